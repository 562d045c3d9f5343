/*
 * Constraint-layout wrapper that logs every touch it sees. Both the intercept hook and the touch
 * hook write the event's action code under one decoded tag, then return the superclass result
 * unchanged, so touch handling matches the base layout.
 */
package jalsazo.camvideo.live.internal.widget;

import android.view.MotionEvent;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import decoding.StringDecoder;

import app.config13.Logger2;

public final class TouchConstraintLayout extends ConstraintLayoutWrapper {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        String defaultTag = Logger2.defaultTag;
        String TouchConstraintLayoutTo = StringDecoder.decode("uchConstraintLayoutTo");
        // getAction returns the raw action value, which for multi-touch events also carries
        // pointer-index bits, so logged numbers can exceed the basic action constants.
        Logger2.log(TouchConstraintLayoutTo, StringDecoder.decode("InterceptTouchEvent: on") + event.getAction());
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        String defaultTag = Logger2.defaultTag;
        String TouchConstraintLayoutTo = StringDecoder.decode("uchConstraintLayoutTo");
        Logger2.log(TouchConstraintLayoutTo, StringDecoder.decode("TouchEvent: on") + event.getAction());
        return super.onTouchEvent(event);
    }

    protected TouchConstraintLayout() {
        super(null);
    }
}
