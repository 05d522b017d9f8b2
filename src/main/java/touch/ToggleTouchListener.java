package touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

import runtime.TouchTracker;

/** A touch listener that hands each touch to a two-argument function; its Boolean result consumes the touch. */
public final class ToggleTouchListener implements View.OnTouchListener {
    public final int kind;
    public final TouchTracker tracker;
    public final Function2 handler;

    public ToggleTouchListener(int kind, TouchTracker tracker, Function2 handler) {
        this.kind = kind;
        this.tracker = tracker;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) handler.invoke(view, event);
    }
}
