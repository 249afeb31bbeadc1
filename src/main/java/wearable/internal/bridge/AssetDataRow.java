/*
 * Exposes one row of a DataHolder as a DataItemAsset, reading the id and the key from the asset_id
 * and asset_key columns each time a getter is called.
 */
package wearable.internal.bridge;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public final class AssetDataRow extends DataBufferRef implements DataItemAsset {
    public AssetDataRow(DataHolder dataHolder, int rowNumIndex) {
        // rowNumIndex picks the row of dataHolder that every getter reads from.
        super(dataHolder, rowNumIndex);
    }

    @Override
    public final String getId() {
        return getString("asset_id");
    }

    @Override
    public final String getDataItemKey() {
        return getString("asset_key");
    }

    /**
     * DataItemAsset is Freezable: a frozen copy no longer reads from the holder.
     */
    @Override
    public final DataItemAsset freeze() {
        return new DataItemAssetParcelable(this);
    }
}
