/*
 * Hosts a floating view as a separate window added through the WindowManager, so its position
 * lives in WindowManager.LayoutParams rather than in the view's x and y. setup installs each
 * plugin and creates the child view; only when that returns non-null does it build the window
 * parameters. layoutParams stays null until then, and every position method reads it. Dragging
 * uses raw screen coordinates. Touch down stores the offset between the window origin and the
 * finger. Each move adds that offset back, snaps through the PositionCalculator, writes x and y
 * into layoutParams and calls updateViewLayout.
 */
package jalsazo.camvideo.live.lib_commons.floatingx.view;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import geometry.Size;

import app.player.util.CallSession;

import fxplugin.Plugin;
import fxplugin.PositionCalculator;

import fxconfig.FloatingHelper;

public final class FxSystemContainerView extends FxBasicContainerView {
    public final FloatingHelper helper;
    public final WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public float touchOffsetX;
    public float touchOffsetY;

    public FxSystemContainerView(FloatingHelper helper, WindowManager windowManager, Application application) {
        super(helper, application, null);
        this.helper = helper;
        this.windowManager = windowManager;
    }

    public final void setup() {
        for (Plugin plugin : plugins) {
            plugin.install(this);
        }

        // When no child view is created, setup stops here and layoutParams is never assigned.
        if (initChildView() == null) {
            return;
        }
        WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
        getHelper().getClass();
        Params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getHelper().getClass();
        Params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Params.format = 1;
        Params.gravity = Gravity.START | Gravity.TOP; // Left | Top
        // The window takes no key focus and lets touches outside its bounds reach the windows
        // behind it.
        Params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY, and earlier
        // releases use TYPE_PHONE. Both types need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // 2038
        } else {
            Params.type = WindowManager.LayoutParams.TYPE_PHONE;  // 2003
        }

        layoutParams = Params;
    }

    @Override
    public final Size<Integer, Integer> containerSize() {
        Context context = getHelper().context;
        CallSession screenUtils = CallSession.INSTANCE;
        String string = "ndowwi".substring(0, 4);
        String string2 = "ndowwi".substring(4, 6);
        // The system service name is put together from two substrings of the literal, and the
        // result is cast to WindowManager to read the default display.
        Object systemService = context.getSystemService(string2.concat(string));
        Display dm = ((WindowManager) systemService).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        dm.getMetrics(metrics);

        // Width comes from the default display's metrics, and height comes from CallSession.
        Integer width = metrics.widthPixels;
        Integer height = screenUtils.getScreenHeight(getHelper().context);
        return new Size(width, height);
    }

    @Override
    public FloatingHelper getHelper() {
        return helper;
    }

    @Override
    public final float currentX() {
        return (layoutParams == null ? null : layoutParams).x;
    }

    @Override
    public final float currentY() {
        return (layoutParams == null ? null : layoutParams).y;
    }

    @Override
    public final void onReset() {
        touchOffsetX = 0.0f;
        touchOffsetY = 0.0f;
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        // The offset between the window origin and the raw touch point. For example, window x 300
        // and finger at raw x 320 give -20, so a later raw x of 400 places the window at 380.
        touchOffsetX = (layoutParams == null ? null : layoutParams).x - motionEvent.getRawX();
        touchOffsetY = (layoutParams == null ? null : layoutParams).y - motionEvent.getRawY();
    }

    /**
     * 命中检测
     *
     * @param motionEvent The motion event.
     * @return True if the event falls inside the bounds of the floating view, false otherwise.
     */
    @Override
    public final boolean isTouchInside(MotionEvent motionEvent) {
        // Raw screen coordinates are compared with the view's on-screen rectangle, edges included,
        // because the window can sit anywhere on the display.
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        int[] array = new int[2];
        getLocationOnScreen(array);
        int locationOnScreenX = array[0];
        int locationOnScreenY = array[1];
        int width = getWidth() + locationOnScreenX;
        int height = getHeight() + locationOnScreenY;
        return rawX >= locationOnScreenX && rawX <= width && rawY >= locationOnScreenY && rawY <= height;
    }

    /**
     * SYSTEM:
     * <p>
     * position.x = motionEvent.getRawX() + touchOffsetX;
     * position.y = motionEvent.getRawY() + touchOffsetY;
     */
    @Override
    public final void onTouchMove(MotionEvent motionEvent) {
        float fX = (touchOffsetX + motionEvent.getRawX());
        float fY = (touchOffsetY + motionEvent.getRawY());

        PositionCalculator positionCalculator = this.positionCalculator;
        float calculateX = positionCalculator.snapX(fX, true);
        float calculateY = positionCalculator.snapY(fY, true);
        moveTo(calculateX, calculateY);
    }

    @Override
    public final void moveTo(float x, float y) {
        (layoutParams == null ? null : layoutParams).x = (int) x;
        (layoutParams == null ? null : layoutParams).y = (int) y;
        WindowManager.LayoutParams params = layoutParams == null ? null : layoutParams;
        // Changing layoutParams does not move the window by itself; updateViewLayout applies the
        // new position. The float x and y are truncated to whole pixels first.
        windowManager.updateViewLayout(this, params);
    }

}
