package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner AdView: a loaded request shows a placeholder "Test ad" text in
 * the banner's place. As the SDK does, loadAd throws while no ad size is set.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        if (adSize == null) {
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        }
        request.answer(getContext(), () -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Test ad");
            removeAllViews();
            addView(placeholder);
        }, error -> { });
    }
}
