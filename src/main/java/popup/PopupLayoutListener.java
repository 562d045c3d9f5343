/*
 * One-shot global layout callback, registered by createPopup, that copies the content view's
 * laid-out size into the popup's width and height.
 */
package popup;

import android.view.ViewTreeObserver;

/**
 * 用于监听 PopupWindow 内容视图布局完成后的事件。
 * 当布局完成后，会获取内容视图的宽度和高度，并停止布局监听器。
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BasePopup popup;

    public PopupLayoutListener(BasePopup popup) {
        this.popup = popup;
    }

    /**
     * 当全局布局发生变化时回调此方法。
     */
    @Override
    public void onGlobalLayout() {
        // 移除布局监听器，避免频繁回调
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // 获取内容视图的宽度和高度
        popup.width = popup.getContentView().getWidth();
        // These values overwrite the measured or requested sizes set in createPopup.
        popup.height = popup.getContentView().getHeight();

        // 清除挂起布局标志
        popup.layoutPending = false;

        // 更新 PopupWindow 的位置和尺寸（如果需要）
        if (popup.popupWindow != null
                && popup.popupWindow.isShowing()
                && popup.updateOnLayout) {
            // Runs only while the window is showing and updateOnLayout is set. It re-anchors with
            // an x offset of minus the width (a width of 200 gives -200) and applies the new size.
            popup.popupWindow.update(popup.anchorView, -popup.width, 0, popup.width, popup.height);
        }
    }
}
