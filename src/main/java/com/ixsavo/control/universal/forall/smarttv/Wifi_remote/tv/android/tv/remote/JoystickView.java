/*
 * An ImageView whose outline is a circle: each constructor reads a diameter from a dimension
 * resource, and an outline provider traces an oval of that size from the top-left corner, for
 * shadows and clipping.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.ixsavo.control.universal.forall.smarttv.R;

public class JoystickView extends ImageView {
	/**
	 * Diameter in whole pixels; getOutline reads it each time the outline is recomputed, so a
	 * later change applies at that point.
	 */
	public int diameter;

	public JoystickView(Context context) {
		super(context);
		loadDiameter();
	}

	public JoystickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDiameter();
	}

	public JoystickView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadDiameter();
	}

	public void loadDiameter() {
		diameter = getContext().getResources()
				.getDimensionPixelSize(R.dimen.gp_joystick_diameter);
		applyOvalOutline();
	}

	// Clips the view's outline to a circle of the joystick's diameter
	public final void applyOvalOutline() {
		// Outline providers exist only from API 21, so older devices keep the default rectangular
		// outline.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setOutlineProvider(new ViewOutlineProvider() {
				@Override
				public void getOutline(View view, Outline outline) {
					outline.setOval(0, 0, diameter, diameter);
				}
			});
		}
	}
}
