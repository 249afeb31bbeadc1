package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Provides methods for calculating the background overlay applied to a surface to convey elevation.
 */
public class ElevationOverlayProvider {

    /**
     * alpha = (4.5 * ln(1 + elevation / density) + 2) / 100. For example, density 2 and elevation
     * 8px give ln(5) ≈ 1.609, so alpha = (7.24 + 2) / 100 ≈ 0.092.
     */
    private static final float OVERLAY_ACCENT_OPACITY = 4.5F;
    private static final float FORMULA_MULTIPLIER = 100F;
    private static final float FORMULA_BASE = 2F;

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.enabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Divides pixel elevation in calculateOverlayAlpha to get density-independent units.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * @param elevation Elevation in pixels
     * @return Elevation overlay alpha, from 0F to 1F
     */
    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation means no overlay. This also keeps the division and
        // log1p away from zero and negative inputs.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0F;
        }

        float relativeElevation = elevation / displayDensity;
        float alphaPercent =
                (OVERLAY_ACCENT_OPACITY * (float) Math.log1p(relativeElevation)) + FORMULA_BASE;
        alphaPercent /= FORMULA_MULTIPLIER;
        // Any positive elevation yields at least 0.02, so alpha jumps from 0 straight to 2%. The
        // cap at 1 only matters for extremely large elevations.
        return Math.min(alphaPercent, 1F);
    }

    /**
     * Composites the overlay color over the given {@code backgroundColor} for the given elevation,
     * keeping the alpha of {@code backgroundColor}.
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        float alpha = calculateOverlayAlpha(elevation);

        // The background alpha is saved, the color is made opaque for layering, then the saved
        // alpha is restored. Background translucency therefore does not change how the overlay
        // blends.
        int backgroundAlpha = Color.alpha(backgroundColor);
        int backgroundCompositeColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        int backgroundAndColorOverlay = MaterialColors.layer(backgroundCompositeColor, overlayColor, alpha);
        return ColorUtils.setAlphaComponent(backgroundAndColorOverlay, backgroundAlpha);
    }

    /**
     * Returns the given {@code backgroundColor} with the elevation overlay applied, if
     * {@link R.attr#elevationOverlayEnabled} is true in the current theme and the color is
     * the theme's {@link R.attr#colorSurface}. Otherwise {@code backgroundColor} is returned
     * unchanged.
     *
     * @param backgroundColor The base color of a {@link android.view.View} used as its
     *     background color, or a background color drawn behind the view.
     * @param elevation The elevation in pixels.
     */
    public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // Only colors equal to the theme surface color, ignoring their own alpha, get the overlay.
        if (enabled && isSurfaceColor(backgroundColor)) {
            return compositeOverlay(backgroundColor, elevation);
        }
        return backgroundColor;
    }

    /**
     * Returns a color surface overlay color with appropriate opacity for the given {@code elevation}.
     *
     * <p>This is equivalent to calling {@link #compositeOverlayIfNeeded} and passing in {@link
     * R.attr#colorSurface} as the {@code backgroundColor}.
     */
    public int compositeOverlayWithSurfaceColor(float elevation) {
        return compositeOverlayIfNeeded(surfaceColor, elevation);
    }

    /** Returns whether elevation overlays are enabled in the current theme. */
    public boolean isElevationOverlayEnabled() {
        return enabled;
    }

    public final boolean isSurfaceColor(int color) {
        // The argument's alpha is forced to 255 before comparing, so a match requires surfaceColor
        // itself to be fully opaque.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }
}
