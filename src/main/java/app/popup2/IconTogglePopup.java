/*
 * Popup window whose setChecked stores a flag and shows one of two mipmap drawables at the right
 * end of the binding's title view, which is how the on or off state is displayed.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import kotlin.Unit;

import app.config13.ResourceUtils;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ItemToolbarBinding;

import jalsazo.camvideo.live.R;

// 自定义弹出窗口，用于显示带开关选项的图标菜单
public final class IconTogglePopup extends PopupWindow {
    public Function0<Unit> listener;
    /**
     * Must be assigned before setChecked is called, because that method dereferences it.
     */
    public ItemToolbarBinding binding;
    public boolean checked;

    public IconTogglePopup(final Context context) {
        super(context);
    }

    // 设置开关状态
    public final void setChecked(final boolean checked) {
        this.checked = checked;
        Drawable arrow = ResourceUtils.getDrawable(checked ? R.mipmap.mjd : R.mipmap.mjc);
        if (arrow != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so without this step the
            // image would draw at zero size.
            arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        }
        // A null drawable clears the right-hand image.
        binding.titleView.setCompoundDrawables(null, null, arrow, null);
    }
}
