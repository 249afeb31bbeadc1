package wearable.internal.bridge;

import com.google.android.gms.common.data.DataHolder;

import data.DataRow;
import wearable.AssetEntry;

public final class AssetDataRow extends DataRow implements AssetEntry {
    public AssetDataRow(DataHolder dataHolder, int rowNumIndex) {
        super(dataHolder, rowNumIndex);
    }

    @Override
    public final String getId() {
        // These column names must match the DataHolder's columns exactly.
        return readString("asset_id");
    }

    @Override
    public final String getKey() {
        return readString("asset_key");
    }
}
