/*
 * Checks the rectangles and shaders that ShadowDrawer uses for an edge and a corner. The canvas
 * subclass records each drawRect and drawArc call instead of painting, so the test can compare the
 * exact areas and gradient types.
 */
package app.ui.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowDrawerTest {

    @Test
    public void edgeAndCornerAreDrawnWithGradients() {
        List<RectF> areas = new ArrayList<>();
        List<Shader> shaders = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                areas.add(new RectF(rect));
                shaders.add(paint.getShader());
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                areas.add(new RectF(oval));
                shaders.add(paint.getShader());
            }
        };
        ShadowDrawer drawer = new ShadowDrawer();
        drawer.drawEdge(canvas, new Matrix(), new RectF(0, 20, 40, 30), 10);
        drawer.drawCorner(canvas, new Matrix(), new RectF(20, 20, 40, 40), 8, 0, 90);

        // The edge rect 0,20–40,30 with size 10 is extended 10 upward to top 10. The corner's oval
        // is the 20–40 square grown by 8 on every side, so 12–48.
        assertEquals(List.of(new RectF(0, 10, 40, 30), new RectF(12, 12, 48, 48)), areas);
        assertTrue(shaders.get(0) instanceof LinearGradient);
        assertTrue(shaders.get(1) instanceof RadialGradient);
    }
}
