/*
 * Turns drags on a square pad into D-pad key codes for a TouchListener. The first finger down is
 * tracked by pointer id and sets an anchor. Once that finger moves beyond tapRadius, the dominant
 * axis fixes one of four directions for the rest of the gesture. Each move sends a direction event
 * if no repeat is queued, and the distance along that direction from the anchor sets how often
 * RepeatHandler resends it. Lifting without a direction sends the center key or ends a long press.
 * Both cancel and lift call reset.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixsavo.control.universal.forall.smarttv.R;

public class TrackpadView extends View {
    public float anchorX;
    public float anchorY;
    // 0 = not yet decided, 1 = left, 2 = right, 3 = up, 4 = down
    public int direction;
    /**
     * Lets vibrateOnce fire once each time the finger leaves the pad; it is set back to false
     * whenever a move lands inside the bounds.
     */
    public boolean hasVibrated;
    public int longInterval;
    public int longPressTimeout;
    /**
     * True from onLongPressStart until the matching onLongPressEnd, so a gesture reports at most
     * one start and ends it on lift or cancel.
     */
    public boolean longPressActive;
    public int longSwipeDistance;
    public int normalInterval;
    public RepeatHandler repeatHandler;
    /**
     * The current repeat period in milliseconds; 0 stops RepeatHandler from rescheduling.
     */
    public int repeatDelay = 0;
    public int shortInterval;
    public int shortSwipeDistance;
    public int tapRadius;
    /**
     * Cached square, so onMove compares squared distances without a square root.
     */
    public int tapRadiusSquared;
    /**
     * Called without null checks, so setListener must run before the first touch.
     */
    public TouchListener listener;
    public Vibrator vibrator;
    /**
     * -1 means no pointer is tracked; only the first finger down is followed.
     */
    public int activePointerId = -1;
    public long touchStartTime;

    /**
     * Created without a Looper argument, so it runs on the thread that built the view. Message 0
     * is the only one used.
     */
    public class RepeatHandler extends Handler {
        public RepeatHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            // Sends the current direction without the long-press flag. It then removes every
            // queued 0, since setTimer can stack one per move, and queues exactly one more if
            // repeating is on.
            if (message.what == 0) {
                sendDirectionEvent(direction, false);
                removeMessages(0);
                if (repeatDelay > 0) {
                    sendEmptyMessageDelayed(0, (long) repeatDelay);
                }
            }
        }
    }

    public TrackpadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = context.getResources();
        this.tapRadius = resources.getDimensionPixelSize(R.dimen.touchpad_tap_radius);
        int radius = this.tapRadius;
        this.tapRadiusSquared = radius * radius;
        this.shortSwipeDistance = resources.getDimensionPixelSize(R.dimen.touchpad_short_swipe_distance);
        this.longSwipeDistance = resources.getDimensionPixelSize(R.dimen.touchpad_long_swipe_distance);
        this.longInterval = resources.getInteger(R.integer.touchpad_interval_long_ms);
        this.normalInterval = resources.getInteger(R.integer.touchpad_interval_normal_ms);
        this.shortInterval = resources.getInteger(R.integer.touchpad_interval_short_ms);
        this.longPressActive = false;
        this.hasVibrated = false;
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        ViewConfiguration.get(context);
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.repeatHandler = new RepeatHandler();
    }

    private long getTime() {
        return System.currentTimeMillis();
    }

    // The farther the finger has travelled, the faster the key repeats.
    private void setTimer(float distance) {
        // Checks run in this order: below tapRadius cancels repeats, and then longInterval,
        // normalInterval and shortInterval apply. With tapRadius 10, shortSwipeDistance 50 and
        // longSwipeDistance 150, a distance of 30 repeats every longInterval ms and a distance of
        // 200 every shortInterval ms.
        if (distance < ((float) this.tapRadius)) {
            this.repeatDelay = 0;
            this.repeatHandler.removeMessages(0);
        } else if (distance < ((float) this.shortSwipeDistance)) {
            this.repeatDelay = this.longInterval;
            this.repeatHandler.sendEmptyMessageDelayed(0, (long) this.repeatDelay);
        } else if (distance < ((float) this.longSwipeDistance)) {
            this.repeatDelay = this.normalInterval;
            this.repeatHandler.sendEmptyMessageDelayed(0, (long) this.repeatDelay);
        } else {
            this.repeatDelay = this.shortInterval;
            this.repeatHandler.sendEmptyMessageDelayed(0, (long) this.repeatDelay);
        }
    }

    // Distance moved along the current direction; moving backwards pulls the anchor along.
    public final float computeDelta(float x, float y) {
        float delta;
        int currentDirection = this.direction;
        // Example for direction 2 with anchorX 100: x 130 gives 30, while x 90 gives 0 and moves
        // the anchor to 90, so a later x 110 gives 20.
        if (currentDirection == 1) {
            float anchor = this.anchorX;
            delta = anchor - x;
            if (anchor - x < 0.0f) {
                delta = 0.0f;
                this.anchorX = x;
            }
        } else if (currentDirection == 2) {
            float anchor = this.anchorX;
            delta = x - anchor;
            if (x - anchor < 0.0f) {
                delta = 0.0f;
                this.anchorX = x;
            }
        } else if (currentDirection == 3) {
            float anchor = this.anchorY;
            delta = anchor - y;
            if (anchor - y < 0.0f) {
                delta = 0.0f;
                this.anchorY = y;
            }
        } else if (currentDirection != 4) {
            // Direction 0 (undecided) yields 0, which makes setTimer cancel any queued repeat.
            return 0.0f;
        } else {
            float anchor = this.anchorY;
            delta = y - anchor;
            if (y - anchor < 0.0f) {
                delta = 0.0f;
                this.anchorY = y;
            }
        }
        return delta;
    }

    public final void onPointerDown(MotionEvent motionEvent) {
        // Later fingers are ignored while one is tracked. The start time feeds the long-press
        // check in handleMove.
        if (this.activePointerId == -1) {
            int actionIndex = motionEvent.getActionIndex();
            float x = motionEvent.getX(actionIndex);
            float y = motionEvent.getY(actionIndex);
            this.activePointerId = motionEvent.getPointerId(actionIndex);
            this.anchorX = x;
            this.anchorY = y;
            this.touchStartTime = getTime();
        }
    }

    public final void onPointerMove(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // Only the tracked pointer drives the pad, whatever its index in this event.
            if (motionEvent.getPointerId(i) == this.activePointerId) {
                onMove(motionEvent.getX(i), motionEvent.getY(i));
            }
        }
    }

    public final void onPointerUp(MotionEvent motionEvent) {
        if (motionEvent.getPointerId(motionEvent.getActionIndex()) == this.activePointerId) {
            // With no direction chosen, a plain tap sends 23 (center), while a held press ends the
            // long press instead.
            if (this.direction == 0) {
                if (!this.longPressActive) {
                    this.listener.onDirection(23);
                } else {
                    this.listener.onLongPressEnd();
                }
            } else if (this.longPressActive) {
                this.listener.onLongPressEnd();
            }
            reset();
        }
    }

    public final void onMove(float x, float y) {
        if (this.direction == 0) {
            float dx = x - this.anchorX;
            float dy = y - this.anchorY;
            // The direction is chosen once the finger leaves the tap circle and then stays fixed
            // until reset, with ties going horizontal. Example with tapRadius 20: dx 30 and dy -10
            // give 1000 > 400, |dx| ≥ |dy| and dx ≥ 0, so the direction is 2 (right).
            if ((dx * dx) + (dy * dy) > ((float) this.tapRadiusSquared)) {
                if (Math.abs(dx) >= Math.abs(dy)) {
                    if (dx >= 0.0f) {
                        this.direction = 2;
                    } else {
                        this.direction = 1;
                    }
                } else if (dy >= 0.0f) {
                    this.direction = 4;
                } else {
                    this.direction = 3;
                }
            }
        }
        handleMove(computeDelta(x, y));
    }

    public final void handleMove(float distance) {
        boolean longPress;
        // An event is sent at once only while no repeat is queued. While the direction is 0, this
        // is the only place a hold longer than longPressTimeout can start a long press, since
        // RepeatHandler always passes false.
        if (!this.repeatHandler.hasMessages(0)) {
            if (getTime() - this.touchStartTime > this.longPressTimeout) {
                longPress = true;
            } else {
                longPress = false;
            }
            sendDirectionEvent(this.direction, longPress);
        }
        setTimer(distance);
    }

    /**
     * Clears the gesture state and queued repeats; hasVibrated and touchStartTime are left as they
     * are.
     */
    public void reset() {
        this.activePointerId = -1;
        this.direction = 0;
        this.repeatDelay = 0;
        this.repeatHandler.removeMessages(0);
        this.longPressActive = false;
    }

    // Key codes: 19 up, 20 down, 21 left, 22 right, 23 center of the D-pad.
    public void sendDirectionEvent(int direction, boolean longPress) {
        if (direction == 0) {
            // longPressActive limits onLongPressStart to once per gesture.
            if (longPress && !this.longPressActive) {
                this.listener.onLongPressStart();
                this.longPressActive = true;
            }
        } else if (direction == 1) {
            this.listener.onDirection(21);
        } else if (direction == 2) {
            this.listener.onDirection(22);
        } else if (direction == 3) {
            this.listener.onDirection(19);
        } else if (direction == 4) {
            this.listener.onDirection(20);
        }
    }

    public final void vibrateOnce() {
        if (!this.hasVibrated) {
            // Vibrates for 100 ms.
            this.vibrator.vibrate(100);
            this.hasVibrated = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // Makes the view square using the smaller side, so 600 by 400 measures as 400 by 400.
        if (measuredHeight >= measuredWidth) {
            measuredHeight = measuredWidth;
        }
        setMeasuredDimension(measuredHeight, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // The masked actions are 0 down, 1 up, 2 move, 3 cancel, 5 pointer down and 6 pointer up.
        if (actionMasked == 0) {
            onPointerDown(motionEvent);
            return true;
        } else if (actionMasked == 1 || actionMasked == 5 || actionMasked == 6) {
            onPointerUp(motionEvent);
            return true;
        } else if (actionMasked == 3) {
            // A cancelled gesture still ends an active long press, so start and end stay paired.
            if (this.longPressActive) {
                this.listener.onLongPressEnd();
            }
            reset();
            return true;
        } else if (actionMasked != 2) {
            return true;
        } else {
            onPointerMove(motionEvent);
            // The bounds are checked with the event's first pointer, and a move back inside
            // re-arms the vibration.
            if (motionEvent.getX() >= 0.0f && motionEvent.getY() >= 0.0f && motionEvent.getX() < ((float) getWidth()) && motionEvent.getY() < ((float) getHeight())) {
                this.hasVibrated = false;
                return true;
            } else {
                // The finger left the pad.
                vibrateOnce();
                return true;
            }
        }
    }

    public void setListener(TouchListener touchListener) {
        this.listener = touchListener;
    }

    public interface TouchListener {
        void onDirection(int keyCode);

        void onLongPressEnd();

        void onLongPressStart();
    }
}
