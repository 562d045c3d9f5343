/*
 * Hosts a floating view inside an ordinary parent ViewGroup and moves it by setting its own x and
 * y. setup installs each plugin, makes the view clickable, pins it to the parent's top-left corner
 * at wrap-content size, creates the child view and clears the background. Dragging records the
 * touch point on down. On each move it shifts the view by the finger's travel, passes the result
 * through the PositionCalculator's snap methods, and applies it with moveTo.
 */
package jalsazo.camvideo.live.lib_commons.floatingx.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import geometry.Size;

import fxplugin.Plugin;
import fxplugin.PositionCalculator;

import fxconfig.FloatingConfig;

public final class FxDefaultContainerView extends FxBasicContainerView {
    public float touchDownX;
    public float touchDownY;

    public FxDefaultContainerView(FloatingConfig Config, Context context) {
        super(Config, context, null);
    }

    public final void setup() {
        for (Plugin plugin : plugins) {
            plugin.install(this);
        }

        setClickable(true);
        getHelper().getClass();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.TOP; // Left | Top
        setLayoutParams(params);
        initChildView();
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final Size<Integer, Integer> containerSize() {
        View dm;
        // Container bounds are the parent's current width and height. Null is returned when the
        // parent is not a ViewGroup, including when the view is detached.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            dm = (ViewGroup) parent;
        } else {
            dm = null;
        }
        if (dm == null) {
            return null;
        }
        Integer width = dm.getWidth();
        Integer height = dm.getHeight();
        return new Size(width, height);
    }

    @Override
    public final float currentX() {
        return getX();
    }

    @Override
    public final float currentY() {
        return getY();
    }

    @Override
    public final void onReset() {
        touchDownX = 0.0f;
        touchDownY = 0.0f;
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        // Stored in the view's own coordinates; onTouchMove subtracts it so the grab point stays
        // under the finger.
        touchDownX = motionEvent.getX();
        touchDownY = motionEvent.getY();
    }

    // Keeps the offset between the touch point and the view's origin while dragging
    @Override
    public final void onTouchMove(MotionEvent motionEvent) {
        float motionEventX = motionEvent.getX();
        float positionX = currentX();
        // Event coordinates are relative to the view, which has already moved, so the new x is the
        // current x plus the finger's shift from the down point. For example, x 100, down at 20
        // and now at 35 gives 115.
        float fX = (positionX - touchDownX) + motionEventX;

        float motionEventY = motionEvent.getY();
        float positionY = currentY();
        float fY = motionEventY + (positionY - touchDownY);

        PositionCalculator positionCalculator = this.positionCalculator;
        float calculateX = positionCalculator.snapX(fX, true);
        float calculateY = positionCalculator.snapY(fY, true);
        moveTo(calculateX, calculateY);
    }

    @Override
    public final void moveTo(float x, float y) {
        setX(x);
        setY(y);
    }

}
