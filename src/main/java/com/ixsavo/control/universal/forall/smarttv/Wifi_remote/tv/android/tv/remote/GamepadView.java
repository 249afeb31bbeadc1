package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Provides a virtual gamepad control.
 * <p/>
 * A button follows the user's touchpoint inside the circle and is confined to the edge of the
 * circle outside it. The direction of the touchpoint from the centre is sent out as d-pad key
 * presses, except inside the dead zone.
 */
public class GamepadView extends FrameLayout {

    /**
     * Bit values match the bitfield returned by directionForOffset. Diagonals set two bits, so
     * each bit is pressed or released on its own, and each bit may list several key codes.
     */
    public static final Map<Integer, int[]> keyCodesByBit = new HashMap<Integer, int[]>() {
        {
            put(1, new int[]{KeyEvent.KEYCODE_DPAD_UP});
            put(2, new int[]{KeyEvent.KEYCODE_DPAD_DOWN});
            put(4, new int[]{KeyEvent.KEYCODE_DPAD_LEFT});
            put(8, new int[]{KeyEvent.KEYCODE_DPAD_RIGHT});
        }
    };

    /**
     * Zero until setButton runs, so before then no offset falls in the dead zone.
     */
    public int deadZoneSquared;

    public GamepadListener listener;

    public View button;
    public int buttonState = 0;
    public int elevationActivated;
    public int elevationNormal;
    public float touchX = 0;
    public float touchY = 0;
    public int activePointerId = -1;

    public GamepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float lengthSquared(float x, float y) {
        return x * x + y * y;
    }

    /**
     * Must run before any touch, since moveButton and onPointerDown read button and the dead zone.
     */
    public void setButton(View button) {
        this.button = button;

        Resources res = getContext().getResources();

        this.elevationActivated = res.getDimensionPixelSize(R.dimen.joystick_button_elevation_activated);
        this.elevationNormal = res.getDimensionPixelSize(R.dimen.joystick_button_elevation);

        int deadZoneRadius = res.getDimensionPixelSize(R.dimen.gp_deadzone_radius);
        this.deadZoneSquared = deadZoneRadius * deadZoneRadius;

        setButtonElevation(elevationNormal);
    }

    public final void setButtonElevation(float elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setElevation(elevation);
        }
    }

    /**
     * Prevents ancestors from intercepting touch events while this view is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ViewParent parent = getParent();
        // Keeps scroll containers from stealing drags that leave the pad.
        parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Marks the current button held down state in both the local button
     * as well as the remote target.
     */
    public final void updateButtons(int newButtonState) {
        // Only bits whose state changed send a key: DOWN for a newly set bit and UP for a cleared
        // one. With several changes, the order follows HashMap iteration, which is not defined.
        for (Map.Entry<Integer, int[]> mapping : keyCodesByBit.entrySet()) {
            int buttonBit = mapping.getKey();
            boolean pressed = (newButtonState & buttonBit) != 0;
            boolean prevPressed = (buttonState & buttonBit) != 0;

            int action = (pressed) ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;

            if (pressed != prevPressed) {
                for (int keyCode : mapping.getValue()) {
                    sendKey(action, keyCode);
                }
            }
        }

        this.buttonState = newButtonState;
    }

    /**
     * Dispatches the specified key action to the target.
     *
     * @param action The type of key action.
     * @param keyCode The key code to dispatch.
     */
    public final void sendKey(int action, int keyCode) {
        // Throws NullPointerException when no listener is set, so any touch that changes direction
        // before setListener fails.
        Objects.requireNonNull(listener, "Cannot send keycodes before assigning a listener.");
        listener.onKey(action, keyCode);
    }

    public void setListener(GamepadListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Case labels match regardless of position. ACTION_UP and ACTION_POINTER_UP reach
        // onPointerUp, ACTION_CANCEL releases all directions, and ACTION_MOVE updates the pointer
        // then falls into default to place the button. Every other action, such as
        // ACTION_POINTER_DOWN, only repositions the button. ACTION_DOWN and the up and cancel
        // actions leave the button where it is until the next event.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onPointerDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onPointerMove(event);
                // fall through
            default:
                if (activePointerId != -1) {
                    moveButton(true, touchX, touchY, buttonState);
                } else {
                    moveButton(false, 0, 0, buttonState);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                onPointerUp(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                updateButtons(0);
                activePointerId = -1;
                break;
        }

        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Moves the button to the given location, or snaps it to the edge of the
     * circle if the location lies outside of it.
     *
     * @param hasTouch true if a touch event has occurred, false otherwise (ie. button is not being
     * moved by the user)
     * @param centerX The horizontal location the button is centered to.
     * @param centerY The vertical location the button is centered to.
     * @param buttonState The button bitfield state for the button beneath the pointer.
     */
    public final void moveButton(boolean hasTouch, float centerX, float centerY, int buttonState) {
        // These coordinates are relative to the view, with [0,0] at the top left
        if (!hasTouch) {
            // Without a touch, the button rests at the view centre.
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
        }

        // Any pressed direction gives elevationNormal; a zero state gives elevationActivated.
        if (buttonState != 0) {
            setButtonElevation(elevationNormal);
        } else {
            setButtonElevation(elevationActivated);
        }

        // Calculate X/Y positions when given center as 0,0
        float x = centerX - getWidth() / 2;
        float y = centerY - getHeight() / 2;

        // Uses half the width as the limit on both axes. The integer division drops half a pixel
        // for odd widths.
        float radius = getWidth() / 2;
        if (lengthSquared(x, y) < radius * radius) {
            button.setX(centerX - button.getWidth() / 2);
            button.setY(centerY - button.getHeight() / 2);

        } else { // Confine button movement to the edge surrounding the circle
            // Calculate the direction as a fraction of a full turn, starting
            // from the positive x axis.
            float direction = (float)(Math.atan2(y, x)* 360f / (Math.PI * 2f));
            // Example: an offset of (-100, 0) gives atan2 of 180 degrees, a fraction of 0.5 and an
            // angle of pi, placing the button radius pixels left of centre. The round trip only
            // normalises atan2 into 0 to 2 pi.
            direction = (360f + direction) % 360f;
            direction /= 360f;

            // Scale to the edge of the control bounds and add the offset back
            // in to snap to the center of the view.
            double angle = (float) (direction * 2 * Math.PI);
            x = (float)(getWidth() / 2 + Math.cos(angle) * radius);
            button.setX(x - button.getWidth() / 2);

            y = (float)(radius * Math.sin(angle) + getHeight() / 2);
            button.setY(y - button.getHeight() / 2);
        }
    }

    /**
     * Records the pointer if it lands on the button and updates the pressed directions.
     *
     * @param event the MotionEvent occurring
     */
    public final void onPointerDown(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        // Recorded before the hit check, so a touch that misses the button still becomes the last
        // known point.
        touchX = x;
        touchY = y;

        float dx = x - getWidth() / 2;
        float dy = y - getHeight() / 2;

        float radius = button.getWidth() / 2;
        float radiusSquared = radius * radius;
        // Touches outside the button's radius around the view centre are ignored for tracking.
        if (radiusSquared < (dx * dx + dy * dy)) {
            return;
        }

        // Only the first pointer to land on the button is tracked, until that pointer lifts.
        if (activePointerId == -1) {
            activePointerId = event.getPointerId(pointerIndex);

            int buttonBitField = directionForOffset((int)dx, (int)dy);
            updateButtons(buttonBitField);
        }
    }

    /**
     * update pointer's tracked location
     *
     * @param event the MotionEvent occurring
     */
    public final void onPointerMove(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; ++i) {
            final int pointerId = event.getPointerId(i);
            if (pointerId != activePointerId) {
                continue;
            }

            // Coordinates are truncated to whole pixels before the direction lookup.
            int x = (int)event.getX(i);
            int y = (int)event.getY(i);

            touchX = x;
            touchY = y;

            // x,y originate from the top-left corner of the view so calculate
            // radial coordinates by centering the view on the origin first.
            int dx = x - getWidth() / 2;
            int dy = y - getHeight() / 2;

            int buttonBitField = directionForOffset(dx, dy);
            updateButtons(buttonBitField);
        }
    }

    /**
     * Releases all directions when the tracked pointer goes up.
     *
     * @param event the MotionEvent occurring
     */
    public final void onPointerUp(MotionEvent event) {
        final int eventPointerIndex = event.getActionIndex();
        final int eventPointerId = event.getPointerId(eventPointerIndex);
        // Other pointers lifting do not release the directions.
        if (eventPointerId == activePointerId) {
            updateButtons(0);
            activePointerId = -1;
        }
    }

    /**
     * Returns the direction bitfield (1 up, 2 down, 4 left, 8 right) for an
     * offset from the centre, or 0 inside the dead zone.
     *
     * @param x the x axis offset from the centre increasing to the right
     * @param y the y axis offset from the centre increasing down
     */
    public final int directionForOffset(int x, int y) {
        int direction = 0;

        // Compares squared lengths, so no square root is needed.
        if (lengthSquared(x, y) < deadZoneSquared) {
            return direction;
        }

        double rawAngle = Math.atan2(y, x);
        // y grows downward, so 90 degrees is down and 270 is up. Adding 360 keeps truncated
        // negative angles positive before the modulo. Example: offset (0, 50) gives 90 + 360 - 5 =
        // 445, then 85, which falls in the down band.
        int shiftedAngle = (int)(rawAngle * 360.0 / (2 * Math.PI)) + 360;

        // Shift the angle by 5 degrees.
        shiftedAngle -= 5;
        // The bands below are in shifted degrees, so each boundary sits 5 degrees later in raw
        // angle. For example, right spans raw 338 to 32.
        shiftedAngle %= 360;

        if (shiftedAngle <= 27) {
            direction |= 1 << 3;

        } else if (shiftedAngle <= 63) {
            // 10 is right plus down (8 | 2). Likewise, 6 is down plus left, 5 is left plus up and
            // 9 is up plus right.
            direction |= 10;

        } else if (shiftedAngle <= 117) {
            direction |= 1 << 1;

        } else if (shiftedAngle <= 153) {
            direction |= 6;

        } else if (shiftedAngle <= 207) {
            direction |= 1 << 2;

        } else if (shiftedAngle <= 243) {
            direction |= 5;

        } else if (shiftedAngle <= 297) {
            direction |= 1 << 0;

        } else if (shiftedAngle <= 333) {
            direction |= 9;

        } else {
            direction |= 1 << 3;
        }

        return direction;
    }

    public interface GamepadListener {
        void onKey(int action, int keyCode);
    }
}
