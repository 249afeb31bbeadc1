/*
 * Checks that ElevationOverlayProvider lightens the surface colour more as elevation rises, but
 * only under the dark Material theme. Elevations are given in pixels scaled by the provider's
 * display density, so 2 * dp means two density-independent pixels.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayProviderTest {

    private static ElevationOverlayProvider provider(int theme) {
        return new ElevationOverlayProvider(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme));
    }

    @Test
    public void higherElevationLightensTheSurfaceOnlyWhereTheThemeTurnsOverlaysOn() {
        ElevationOverlayProvider dark = provider(R.style.Theme_MaterialComponents);
        float dp = dark.displayDensity;
        int low = dark.compositeOverlayWithSurfaceColor(2 * dp);
        int high = dark.compositeOverlayWithSurfaceColor(16 * dp);

        assertTrue(ColorUtils.calculateLuminance(dark.surfaceColor) < ColorUtils.calculateLuminance(low));
        assertTrue(ColorUtils.calculateLuminance(low) < ColorUtils.calculateLuminance(high));
        // Zero elevation leaves the surface colour unchanged.
        assertEquals(dark.surfaceColor, dark.compositeOverlayWithSurfaceColor(0));
        // A colour other than the theme's surface colour comes back unchanged, even at high
        // elevation.
        assertEquals(Color.RED, dark.compositeOverlayIfNeeded(Color.RED, 16 * dp));

        ElevationOverlayProvider light = provider(R.style.Theme_MaterialComponents_Light);
        // The light theme keeps the plain surface colour at any elevation.
        assertEquals(light.surfaceColor, light.compositeOverlayWithSurfaceColor(16 * dp));
    }
}
