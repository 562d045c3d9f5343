/*
 * Touch interceptor installed when outsideTouchable is false. It consumes presses that land
 * outside the popup's width-by-height area, and it consumes outside-touch events. Consumed events
 * do not reach the window's own handling, and all other events pass through.
 */
package popup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.thumbnail.StringDecoder;

/**
 * 用于拦截 PopupWindow 的 Touch 事件
 * 通过重写 onTouch 方法，可以处理或忽略特定的触摸事件
 */
public final class PopupTouchListener implements View.OnTouchListener {

    public final BasePopup popup;

    public PopupTouchListener(BasePopup popup) {
        this.popup = popup;
    }

    /**
     * 处理触摸事件
     *
     * @param view  触发事件的视图
     * @param event 触摸事件
     * @return 是否拦截此触摸事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Coordinates are relative to the popup's view and are truncated to whole pixels.
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // 处理触摸按下事件，判断是否在 PopupWindow 范围内
        if ((event.getAction() == MotionEvent.ACTION_DOWN)
                && ((x < 0) || (x >= popup.width || y < 0 || y >= popup.height))) {
            // With a width of 300 and a height of 200, a press at (310, 50) is consumed here,
            // while one at (120, 80) falls through.
            Log.d(
                    StringDecoder.decodeText(""),
                    StringDecoder.decodeText("Touch outside:mWidth=on")
                            + popup.width
                            + StringDecoder.decodeText("Height=,m")
                            + popup.height);
            return true;
        }
        // 处理 PopupWindow 外部的触摸事件
        else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // This event arrives for a touch outside the window entirely; it is consumed as well.
            Log.d(
                    StringDecoder.decodeText(""),
                    StringDecoder.decodeText("Touch outside event:mWidth=on")
                            + popup.width
                            + StringDecoder.decodeText("Height=,m")
                            + popup.height);
            return true;
        }
        // 未处理此触摸事件
        return false;
    }
}
