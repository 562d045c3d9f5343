/*
 * Builds and configures a PopupWindow from a supplied content view or from a layout inflated
 * through InflaterHelper, sized by the width and height fields. createPopup must run before the
 * window is used. It creates the window, installs the content, measures to resolve non-positive
 * sizes, and registers a one-shot layout listener that later replaces those sizes with laid-out
 * ones. bindPopup then sets focus, background and listeners, and outsideTouchable chooses between
 * a transparent-background window and one that intercepts touches and the back key itself.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalsazo.lib.images.InflaterHelper;

public abstract class BasePopup<T extends BasePopup<?>>
        implements PopupWindow.OnDismissListener {

    /**
     * Read only by PopupLayoutListener, as the anchor for update.
     */
    public View anchorView;
    public View contentView;
    public Context context;
    /**
     * Inflated only when contentView is still null.
     */
    public int layoutId;

    //--------------------------------------------------PopupWindow的创建 start--------------------------------------------------//

    /**
     * 获取 PopupWindow 的内容视图
     *
     * @return 内容视图
     */
    public View getContentView() {
        // Returns null until createPopup has created the window.
        if (popupWindow != null) {
            return popupWindow.getContentView();
        }
        return null;
    }

    /**
     * 创建 PopupWindow
     */
    public void createPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        if (contentView == null) {
            // Inflating needs both a layout id and a context; without either, createPopup throws
            // before any size is set.
            if (layoutId == 0 || context == null) {
                throw new IllegalArgumentException(
                        "".concat("e content view is null,the layoutId=") + layoutId
                                + "".concat("ontext=")
                                + context);
            }
            this.contentView = InflaterHelper.inflateWithAssets(context).inflate(layoutId, null);
        }
        popupWindow.setContentView(contentView);
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through unchanged; any other value at or
        // below 0 falls back to WRAP_CONTENT.
        if (width > 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setWidth(width);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setHeight(height);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 获取 PopupWindow 的内容视图
        View contentView = getContentView();

        // 如果 PopupWindow 的宽度或高度小于等于 0，则进行测量
        if (width <= 0 || height <= 0) {
            // For DefaultPopup's width of -2, the window keeps WRAP_CONTENT, measure(0, 0) passes
            // unspecified specs, and the width field becomes the measured pixel width, for example
            // 320. MATCH_PARENT is measured the same way.
            contentView.measure(0, 0);
        }

        // 更新 PopupWindow 的宽度和高度
        if (width <= 0) {
            width = contentView.getMeasuredWidth();
        }
        if (height <= 0) {
            height = contentView.getMeasuredHeight();
        }
        // A new listener is added on each call; it removes itself after its first callback.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
        bindPopup();
    }

    private void bindPopup() {
        // Input method and soft input modes are set on every call, whatever outsideTouchable is.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // 当前实例必须是 DefaultPopup
        // 默认的 PopupWindow ： outsideTouchable = true、width 和 height 为 wrap_content
        final DefaultPopup defaultPopup = (DefaultPopup) this;
        // The cast above throws ClassCastException for any subclass other than DefaultPopup. In
        // this branch, the null background, the key listener and the touch interceptor take over
        // back-key and outside-touch handling.
        if (!outsideTouchable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // 将此参数设置为 null 点击 PopupWindow 按钮时，按钮才会响应
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            // 设置 PopupWindow 按键监听
            popupWindow.getContentView().setOnKeyListener(new PopupKeyListener(this));
            // 设置 PopupWindow 触摸监听
            popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        } else {
            // 设置 PopupWindow 可获得焦点
            popupWindow.setFocusable(true);
            // 设置 PopupWindow 以外可响应
            popupWindow.setOutsideTouchable(true);
            // 设置 PopupWindow 以外背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // 设置 PopupWindow 的 OnDismissListener
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Null until createPopup runs.
     */
    public PopupWindow popupWindow;
    /**
     * Holds the requested size spec before createPopup, and pixels after measuring or layout.
     */
    public int width;
    public int height;
    public boolean outsideTouchable;
    /**
     * When true, PopupLayoutListener resizes and repositions a window that is showing.
     */
    public boolean updateOnLayout;
    /**
     * In the shown code it is only ever set to false.
     */
    public boolean layoutPending;

    @Override
    public final void onDismiss() {
        // Dismisses only while the window is still showing, so repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //--------------------------------------------------PopupWindow的创建 end--------------------------------------------------//
}
