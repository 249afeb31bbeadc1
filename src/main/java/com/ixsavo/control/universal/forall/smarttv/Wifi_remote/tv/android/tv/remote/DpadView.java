/*
 * Draws a round five-part directional pad and turns touches and accessibility clicks into key-down
 * and key-up calls on a DpadListener. onMeasure squares the view, and updateSizes derives from
 * that side the radius, select radius, padding and outline that hit testing and accessibility
 * bounds use. A touch point is mapped to a direction by directionAt. setDirection compares it with
 * activeDirection, releases and presses keys, refreshes the old accessibility node and redraws.
 * The inner helper exposes each direction as a virtual view whose id equals the direction
 * constant, and reuses directionAt for hover lookup.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.util.List;

/**
 * Directional pad.
 */
public class DpadView extends View {

    /**
     * Direction constants double as accessibility virtual view ids and, minus one, as indexes into
     * descriptionIds; DIR_NONE means no region.
     */
    private static final int DIR_NONE = 0;
    private static final int DIR_UP = 1;
    private static final int DIR_DOWN = 2;
    private static final int DIR_LEFT = 3;
    private static final int DIR_RIGHT = 4;
    private static final int DIR_SELECT = 5;


    /**
     * Each call builds a new anti-aliased Paint in fill style, so callers can change one paint
     * without touching another.
     */
    public static Paint createFillPaint(int color) {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Keeps the fill style from createFillPaint; the width matters for drawLine, which strokes
     * lines whatever the style.
     */
    public static Paint createStrokePaint(int color, float strokeWidth) {
        final Paint paint = createFillPaint(color);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }


    public Paint backgroundPaint;
    public Paint arcPaint;
    public Paint pressedPaint;
    public Paint centerPaint;
    public Paint centerPressedPaint;
    public Paint chevronPaint;

    public float chevronWidth;
    public float chevronLength;
    public float cutOutWidth;

    /**
     * Geometry fields are in pixels, set by updateSizes on each measure, and stay zero until the
     * first measure.
     */
    public float diameter;
    public float inset;
    public float centerX;
    public float centerY;
    public float radius;
    public float selectRadius;
    public float padding;

    /**
     * Region currently held by touch; only setDirection changes it, and onDraw reads it to choose
     * pressed paints.
     */
    public int activeDirection = DIR_NONE;
    public ExploreByTouchHelper accessibilityHelper;
    /**
     * May be null, in which case dispatchPress and dispatchRelease send nothing.
     */
    public DpadListener listener;

    /**
     * Every constructor runs initPaints, so the accessibility helper exists before
     * dispatchHoverEvent uses it.
     */
    public DpadView(Context context) {
        super(context);
        initPaints(context.getResources());
    }

    public DpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context.getResources());
    }

    public DpadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context.getResources());
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper gets hover events first so touch exploration can focus a virtual view; normal
        // handling runs only if the helper does not consume the event.
        return accessibilityHelper.dispatchHoverEvent(event)
                || super.dispatchHoverEvent(event);
    }

    /**
     * Builds all paints and chevron sizes from resources and installs the accessibility delegate
     * that dispatchHoverEvent relies on.
     */
    public final void initPaints(Resources res) {
        final int fillDpad = res.getColor(R.color.color_text);
        final int strokeDpad = res.getColor(R.color.color_text);
        final int fillButton = res.getColor(R.color.white);
        final int fillButtonPressed = res.getColor(R.color.color_click);
        final int fillCenter = res.getColor(R.color.color_text);
        final int fillCenterPressed = res.getColor(R.color.white);
        final int chevronStroke = res.getColor(R.color.color_text);


        accessibilityHelper = new DpadAccessibilityHelper();
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);

        cutOutWidth = res.getDimension(R.dimen.dpad_cut_out_width);
        chevronWidth = res.getDimension(R.dimen.dpad_chevron_width);
        chevronLength = res.getDimension(R.dimen.dpad_chevron_length);

        backgroundPaint = createFillPaint(fillDpad);
        Paint mCutoutPaint = createStrokePaint(strokeDpad, cutOutWidth);
        arcPaint = createFillPaint(fillButton);
        pressedPaint = createFillPaint(fillButtonPressed);
        centerPaint = createFillPaint(fillCenter);
        centerPressedPaint = createFillPaint(fillCenterPressed);
        chevronPaint = createStrokePaint(chevronStroke, chevronWidth);
    }

    /**
     * Derives hit-test geometry from the square side. Example: size 300 with a select diameter
     * ratio of 0.4 gives radius 150, centre (150,150), selectRadius 60 and padding (300 - 120) / 2
     * = 90.
     */
    public final void updateSizes(int size) {
        diameter = size;

        TypedValue value = new TypedValue();
        // Reads a unitless float ratio from a dimen resource, resolving references because of the
        // true flag.
        getResources().getValue(R.dimen.dpad_inset_ratio, value, true);
        inset = diameter * value.getFloat();

        radius = diameter / 2;
        centerX = radius;
        centerY = radius;

        value = new TypedValue();
        getResources().getValue(R.dimen.dpad_select_diameter_ratio, value, true);
        selectRadius = diameter * value.getFloat() / 2;

        // padding is the gap from each view edge to the select circle; the accessibility bounds
        // are built from it.
        padding = (diameter - selectRadius * 2) / 2;

        // The outline provider reads diameter and inset when asked, so it is set again after each
        // resize.
        updateOutline();
    }

    public final void updateOutline() {

        // Outlines exist only from Lollipop on; older versions get no outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // An oval shrunk by inset on every side of the diameter square, giving the
                    // shape used for the view's shadow.
                    outline.setOval((int) inset, (int) inset,
                            (int) (diameter - inset), (int) (diameter - inset));
                }
            });
        }
    }

    public final boolean isInsideDpad(float x, float y) {
        return isWithinRadius(x, y, centerX, centerY, radius);
    }

    public final boolean isInsideSelectCircle(float x, float y) {
        return isWithinRadius(x, y, centerX, centerY, selectRadius);
    }

    /**
     * radius is also the centre coordinate, so this is true for the upper half of the pad.
     */
    public final boolean isInTopInset(float y) {
        return radius > y;
    }

    /**
     * Likewise true for the left half.
     */
    public final boolean isInLeftInset(float x) {
        return radius > x;
    }

    /**
     * Triangle from the top-left corner to the centre to the bottom-left corner, the left quarter
     * between the two diagonals.
     */
    public final boolean isInLeftTriangle(float x, float y) {
        return isInTriangle(x, y,
                0, 0,
                radius, radius,
                0, diameter);
    }

    /**
     * Mirror of the left triangle against the right edge.
     */
    public final boolean isInRightTriangle(float x, float y) {
        return isInTriangle(x, y,
                diameter, 0,
                radius, radius,
                diameter, diameter);
    }


    @Override
    public void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        super.onMeasure(wMeasureSpec, hMeasureSpec);
        Resources res = getResources();
        int dimen = Math.min(getMeasuredHeight(), getMeasuredWidth());
        dimen = Math.min(res.getDimensionPixelSize(R.dimen.dpad_max_diameter), dimen);
        setMeasuredDimension(dimen, dimen);
        updateSizes(dimen);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draw order matters: the background disc, then four wedges with their chevrons, then the
        // centre ring and button, which cover the inner tips of the wedges.
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // With the square size from onMeasure, d is the pad radius and (cx, cy) its centre.
        float d = (float) ((h > w) ? h / 2.0 : w / 2.0);
        float cx = d;
        float cy = (float) (h / 2.0);
        // Chevron tips sit three quarters of the radius out from the centre; thick, a third of the
        // stroke width, shifts the two strokes of each chevron past each other at the tip.
        float ofs = d * 3 / 4;
        float thick = chevronWidth / 3;
        final RectF combinedRect = new RectF(0, 0, w, h);

        canvas.drawCircle(cx, cy, d, backgroundPaint);

        // Arc angles run clockwise from the positive x axis in degrees: -45 to 45 is right, 45 to
        // 135 down, 135 to 225 left, 225 to 315 up; the held direction gets pressedPaint.
        canvas.drawArc(combinedRect, -45, 90, true, DIR_RIGHT == activeDirection ? pressedPaint : arcPaint);
        canvas.drawLine(cx + ofs - chevronLength, cy + chevronLength - thick, cx + ofs, cy - thick, chevronPaint);
        canvas.drawLine(cx + ofs - chevronLength, cy - chevronLength + thick, cx + ofs, cy + thick, chevronPaint);

        canvas.drawArc(combinedRect, 45, 90, true, DIR_DOWN == activeDirection ? pressedPaint : arcPaint);
        canvas.drawLine(cx - chevronLength + thick, cy + ofs - chevronLength, cx + thick, cy + ofs, chevronPaint);
        canvas.drawLine(cx + chevronLength - thick, cy + ofs - chevronLength, cx - thick, cy + ofs, chevronPaint);

        canvas.drawArc(combinedRect, 135, 90, true, DIR_LEFT == activeDirection ? pressedPaint : arcPaint);
        canvas.drawLine(cx - ofs + chevronLength, cy + chevronLength - thick, cx - ofs, cy - thick, chevronPaint);
        canvas.drawLine(cx - ofs + chevronLength, cy - chevronLength + thick, cx - ofs, cy + thick, chevronPaint);

        canvas.drawArc(combinedRect, 225, 90, true, DIR_UP == activeDirection ? pressedPaint : arcPaint);
        canvas.drawLine(cx - chevronLength + thick, cy - ofs + chevronLength, cx + thick, cy - ofs, chevronPaint);
        canvas.drawLine(cx + chevronLength - thick, cy - ofs + chevronLength, cx - thick, cy - ofs, chevronPaint);

        // A background disc of radius d / 2.4 and, on top, a disc cutOutWidth smaller, leaving a
        // ring between the select button and the wedges.
        canvas.drawCircle(cx, cy, d / (float) 2.4, backgroundPaint);
        canvas.drawCircle(cx, cy, (d / (float) 2.4) - cutOutWidth, DIR_SELECT == activeDirection ? centerPressedPaint : centerPaint);
    }


    /**
     * Reads the pointer at getActionIndex, which for move events is index 0, so with several
     * fingers down the first pointer steers.
     */
    public final int directionForEvent(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        return directionAt(x, y);
    }

    /**
     * Tests the outer circle, then the select circle, then the left or right half, then the
     * matching triangle. Example with diameter 300 and selectRadius 60: (20,150) lies in the left
     * triangle, giving DIR_LEFT; (100,20) is in the left half but outside that triangle and above
     * 150, giving DIR_UP.
     */
    public int directionAt(float x, float y) {
        if (!isInsideDpad(x, y)) {
            return DIR_NONE;
        } else if (isInsideSelectCircle(x, y)) {
            return DIR_SELECT;
        } else if (isInLeftInset(x)) {
            if (isInLeftTriangle(x, y)) {
                return DIR_LEFT;
            } else {
                return isInTopInset(y) ? DIR_UP : DIR_DOWN;
            }
        } else {
            if (isInRightTriangle(x, y)) {
                return DIR_RIGHT;
            } else {
                return isInTopInset(y) ? DIR_UP : DIR_DOWN;
            }
        }
    }

    /**
     * Does nothing when dir matches the held region, so moves within one region send no keys.
     * DIR_NONE maps to KEYCODE_UNKNOWN, which the dispatch methods ignore, so a press starting
     * from or ending in no region sends only one call.
     */
    public final void setDirection(int dir) {
        if (activeDirection != dir) {
            if (activeDirection == DIR_SELECT && dir != DIR_NONE) {
                // Press the new direction before releasing select.
                dispatchPress(keyCodeForDirection(dir));
                dispatchRelease(keyCodeForDirection(activeDirection));
                if (activeDirection != DIR_NONE) {
                    // Tells accessibility services that the region being left changed.
                    accessibilityHelper.invalidateVirtualView(activeDirection, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
                }
            } else {
                // Every other change, including lifting off select, releases the old key before
                // pressing the new one.
                if (activeDirection != DIR_NONE) {
                    accessibilityHelper.invalidateVirtualView(activeDirection, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
                }
                dispatchRelease(keyCodeForDirection(activeDirection));
                dispatchPress(keyCodeForDirection(dir));
            }

            activeDirection = dir;
            // Redraw so onDraw shows the new pressed wedge or centre.
            invalidate();
        }
    }

    /**
     * Resets to inactive state if the pointer goes up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each handled action returns true so the view keeps getting the gesture; any pointer
        // going up, even a second finger, clears the direction.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                setDirection(directionForEvent(event));
                return true;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                setDirection(DIR_NONE);
                return true;

            // Outside and cancel events also release any held key, so no key is left pressed.
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                setDirection(DIR_NONE);
                return true;
        }

        return super.onTouchEvent(event);
    }

    @SuppressWarnings("SameParameterValue")
    public void dispatchPress(int keyCode) {
        // Sends nothing for KEYCODE_UNKNOWN or when no listener is set.
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN && listener != null) {
            listener.onKeyDown(keyCode);
        }
    }

    public void dispatchRelease(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN && listener != null) {
            listener.onKeyUp(keyCode);
        }
    }


    public void setListener(DpadListener listener) {
        this.listener = listener;
    }


    /**
     * 2D cross product of (a - c) and (b - c); its sign tells which side of the line through b and
     * c point a is on.
     */
    public final float crossProduct(float ax, float ay, float bx, float by, float cx, float cy) {
        return (ax - cx) * (by - cy) - (bx - cx) * (ay - cy);
    }

    public final boolean isInTriangle(float x, float y,
                                      float p1x, float p1y,
                                      float p2x, float p2y,
                                      float p3x, float p3y) {
        boolean b1, b2, b3;

        b1 = crossProduct(x, y, p1x, p1y, p2x, p2y) < 0.0f;
        b2 = crossProduct(x, y, p2x, p2y, p3x, p3y) < 0.0f;
        b3 = crossProduct(x, y, p3x, p3y, p1x, p1y) < 0.0f;
        // Inside when the point is on the same side of all three edges, whatever the winding
        // order; a zero result, on an edge, counts as the non-negative side.
        return ((b1 == b2) && (b2 == b3));
    }

    /**
     * Any value other than the five regions, including DIR_NONE, gives KEYCODE_UNKNOWN.
     */
    public int keyCodeForDirection(int direction) {
        switch (direction) {
            case DIR_UP:
                return KeyEvent.KEYCODE_DPAD_UP;
            case DIR_DOWN:
                return KeyEvent.KEYCODE_DPAD_DOWN;
            case DIR_LEFT:
                return KeyEvent.KEYCODE_DPAD_LEFT;
            case DIR_RIGHT:
                return KeyEvent.KEYCODE_DPAD_RIGHT;
            case DIR_SELECT:
                return KeyEvent.KEYCODE_DPAD_CENTER;
        }
        return KeyEvent.KEYCODE_UNKNOWN;
    }


    /**
     * Compares squared distances, avoiding a square root; points exactly on the circle count as
     * inside.
     */
    public final boolean isWithinRadius(float x, float y, float x2, float y2, float radius) {
        float dx = x2 - x;
        float dy = y2 - y;
        return (dx * dx + dy * dy) <= (radius * radius);
    }

    public class DpadAccessibilityHelper extends ExploreByTouchHelper {
        /**
         * Order matches constants 1 to 5, so getDescription looks up id minus one.
         */
        public final int[] descriptionIds = {
                R.string.content_desc_up_button,
                R.string.content_desc_down_button,
                R.string.content_desc_left_button,
                R.string.content_desc_right_button,
                R.string.content_desc_enter_button
        };

        public DpadAccessibilityHelper() {
            super(DpadView.this);
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            int direction = directionAt(x, y);
            // Outside the pad directionAt returns DIR_NONE, which maps to the host view itself.
            return direction == 0 ? ExploreByTouchHelper.HOST_ID : direction;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Up, left, select, right, down gives accessibility traversal in top-to-bottom,
            // left-to-right order.
            virtualViewIds.add(DIR_UP);
            virtualViewIds.add(DIR_LEFT);
            virtualViewIds.add(DIR_SELECT);
            virtualViewIds.add(DIR_RIGHT);
            virtualViewIds.add(DIR_DOWN);
        }

        @Override
        public void onPopulateEventForVirtualView(
                int virtualViewId,
                AccessibilityEvent event
        ) {
            event.setContentDescription(getDescription(virtualViewId));
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            node.setContentDescription(getDescription(virtualViewId));
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);

            // Bounds are rectangles in view coordinates: bands padding wide along each edge, plus
            // the select circle's bounding square. Example with diameter 300, selectRadius 60 and
            // padding 90: left is (0,0,89,299), select (90,90,209,209), right (210,0,299,299).
            Rect r = null;
            switch (virtualViewId) {

                case DIR_SELECT:
                    r = new Rect((int) padding, (int) padding, (int) padding + (int) (selectRadius * 2) - 1, (int) padding + (int) (selectRadius * 2) - 1);
                    break;
                case DIR_LEFT:
                    r = new Rect(0, 0, (int) padding - 1, (int) diameter - 1);
                    break;
                case DIR_RIGHT:
                    r = new Rect((int) padding + (int) (selectRadius * 2), 0, (int) diameter - 1, (int) diameter - 1);
                    break;
                case DIR_UP:
                    r = new Rect(0, 0, (int) diameter - 1, (int) padding - 1);
                    break;
                case DIR_DOWN:
                    r = new Rect(0, (int) padding + (int) (selectRadius * 2), (int) diameter - 1, (int) diameter - 1);
                    break;

            }
            node.setBoundsInParent(r);
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            //noinspection SwitchStatementWithTooFewBranches
            switch (action) {
                // A click sends a press at once followed by a release of that region's key,
                // without changing activeDirection or redrawing.
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    dispatchPress(keyCodeForDirection(virtualViewId));
                    dispatchRelease(keyCodeForDirection(virtualViewId));
                    return true;
            }

            return false;
        }

        public final String getDescription(int virtualViewId) {
            // Expects an id from 1 to 5, as given by getVisibleVirtualViews.
            return getContext().getString(descriptionIds[virtualViewId - 1]);
        }
    }


    /**
     * setDirection sends onKeyUp for the held key whenever the touch direction changes or the
     * touch ends.
     */
    public interface DpadListener {
        void onKeyDown(int keyCode);

        void onKeyUp(int keyCode);
    }
}
