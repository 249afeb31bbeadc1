/*
 * A DrawerLayout that, once inflated, makes its drawer child consume the system window insets it
 * is given, so those insets are not passed on to the drawer's own children.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixsavo.control.universal.forall.smarttv.R;

public class RemoteDrawerLayout extends DrawerLayout {
    public RemoteDrawerLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public RemoteDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after super.onFinishInflate(). The inflated layout must contain a
        // view with this id, or the listener call below throws on API 21 and later.
        View drawer = findViewById(R.id.remote_drawer);
        // View.OnApplyWindowInsetsListener exists only from API 21, so older versions keep the
        // default inset handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    return windowInsets.consumeSystemWindowInsets();
                }
            });
        }
    }
}
