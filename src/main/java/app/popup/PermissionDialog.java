package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A plain dialog showing the given layout (a permission or confirm prompt). The content is set at
 * construction, so callers find its views and set their texts and clicks before show().
 */
public final class PermissionDialog extends Dialog {
    public PermissionDialog(Context context, int layoutResId) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(layoutResId);
    }
}
