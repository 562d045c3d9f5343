/*
 * Back-key handler installed only when outsideTouchable is false. It dismisses the popup and
 * consumes the key, and passes every other key on.
 */
package popup;

import android.view.KeyEvent;
import android.view.View;

/**
 * 用于PopupWindow的按键事件拦截器
 */
public final class PopupKeyListener implements View.OnKeyListener {

    /**
     * PopupWindow
     */
    public final BasePopup popup;

    public PopupKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 判断是否按下了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭PopupWindow
            popup.popupWindow.dismiss();
            // The key action is not checked, so both the down and the up event of a back press
            // reach dismiss.
            return true;
        }
        return false;
    }
}
