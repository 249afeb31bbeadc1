/*
 * Paints soft shadow pieces: radial-gradient corners and linear-gradient edges, each fading from
 * the base color at alpha 68 through 20 to 0. Callers pass a Matrix to place each piece and a
 * RectF that the methods change in place. The gradient color and stop arrays are static and
 * rewritten on each draw, so every instance shares them.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

  public int startColor;

  public int endColor;

  public int middleColor;

  public final Path path = new Path();
  public final Paint cornerPaint;
  public final Paint edgePaint;

  public final Paint fillPaint = new Paint();
  public Paint clipPaint = new Paint();
  public final static int[] threeStopColors = new int[3];
  public final static float[] threeStopPositions = new float[]{0f, .5f, 1f};
  public final static int[] fourStopColors = new int[4];
  public final static float[] fourStopPositions = new float[]{0f, 0f, .5f, 1f};

  public ShadowDrawer() {
    this(Color.BLACK);
  }

  public ShadowDrawer(int baseShadowColor) {
    setBaseColor(baseShadowColor);
    clipPaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(cornerPaint);
  }

  /**
   * A non-negative sweep draws an outer corner: a pie wedge is built from the original bounds, the
   * bounds grow by radius on every side, and the wedge is clipped out so only the ring beyond it
   * is shaded. A negative sweep keeps the bounds and reverses the colors.
   */
  public void drawCorner(Canvas canvas, Matrix matrix, RectF bounds, int radius, float angle, float sweep) {
    boolean inside = sweep < 0;
    Path arcPath = path;
    if (inside) {
      fourStopColors[0] = 0;
      fourStopColors[1] = endColor;
      fourStopColors[2] = middleColor;
      fourStopColors[3] = startColor;
    } else {
      arcPath.rewind();
      arcPath.moveTo(bounds.centerX(), bounds.centerY());
      arcPath.arcTo(bounds, angle, sweep);
      arcPath.close();
      bounds.inset(-radius, -radius);
      fourStopColors[0] = 0;
      fourStopColors[1] = startColor;
      fourStopColors[2] = middleColor;
      fourStopColors[3] = endColor;
    }
    float gradientRadius = bounds.width() / 2;
    if (gradientRadius <= 0) {
      return;
    }
    // Example of an outer corner: bounds 40 wide with radius 10 become 60 wide, so gradientRadius
    // is 30, edge is 1 - 10/30 = 0.667 and the middle stop is 0.833. The ring from 0.667 to 1
    // fades from startColor to endColor.
    float edge = 1 - (radius / gradientRadius);
    fourStopPositions[1] = edge;
    fourStopPositions[2] = edge + ((1 - edge) / 2);
    RadialGradient gradient = new RadialGradient(bounds.centerX(), bounds.centerY(), gradientRadius,
        fourStopColors, fourStopPositions, Shader.TileMode.CLAMP);
    cornerPaint.setShader(gradient);
    canvas.save();
    canvas.concat(matrix);
    // Scales the canvas vertically by height/width so the circular gradient stretches to the
    // bounds' proportions.
    canvas.scale(1, bounds.height() / bounds.width());
    if (!inside) {
      // Excluding the wedge keeps the gradient out of it; the wedge path itself is drawn with the
      // transparent clipPaint.
      canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
      canvas.drawPath(arcPath, clipPaint);
    }
    canvas.drawArc(bounds, angle, sweep, true, cornerPaint);
    canvas.restore();
  }

  /**
   * Extends the rect upward by radius: top 0, bottom 10 and radius 4 give top -4, bottom 10. The
   * gradient runs from endColor at the top to startColor at the bottom, so it is darkest at the
   * bottom.
   */
  public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int radius) {
    bounds.bottom = bounds.bottom + radius;
    bounds.offset(0, -radius);
    threeStopColors[0] = endColor;
    threeStopColors[1] = middleColor;
    threeStopColors[2] = startColor;
    edgePaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
        threeStopColors, threeStopPositions, Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(matrix);
    canvas.drawRect(bounds, edgePaint);
    canvas.restore();
  }

  public Paint getFillPaint() {
    return fillPaint;
  }

  /**
   * Alphas are out of 255, so 68 is about 27% and 20 about 8%; the fill paint takes the start
   * color.
   */
  public void setBaseColor(int baseShadowColor) {
    startColor = ColorUtils.setAlphaComponent(baseShadowColor, 68);
    middleColor = ColorUtils.setAlphaComponent(baseShadowColor, 20);
    endColor = ColorUtils.setAlphaComponent(baseShadowColor, 0);
    fillPaint.setColor(startColor);
  }
}
