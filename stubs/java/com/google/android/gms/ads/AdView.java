package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner AdView: a loaded request shows a placeholder "Test ad" text in
 * the banner's place.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        request.answer(getContext(), () -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Test ad");
            removeAllViews();
            addView(placeholder);
        }, error -> { });
    }
}
