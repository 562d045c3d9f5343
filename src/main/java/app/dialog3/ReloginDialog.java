/*
 * Centered dialog fragment, 288 dp wide with wrap-content height, that cannot be closed by back
 * press or outside touch. The only action wired here is the confirm button, which runs LogoutClick
 * type 0.
 */
package app.dialog3;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base3.BaseDialogFragment2;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;

public final class ReloginDialog extends BaseDialogFragment2 {
    
    @Override
    public final int getDialogWidth() {
        return (int) ViewUtils.intDpToPx(288);
    }

    @Override
    public final int getDialogHeight() {
        // -2 is the wrap-content layout size, so the height follows the layout.
        return -2;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final void onBeforeInit() {
        // Set before init so that a back press cannot dismiss the dialog while it waits for
        // confirmation.
        setCancelable(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n99;
    }

    @Override
    public final void onViewReady() {
        View view = this.getContentView();
        // Both the content view and the button are null-checked, so a layout without tvConfirm
        // shows a dialog with no action.
        if (view != null) {
            TextView confirmBtn = view.findViewById(R.id.tvConfirm);
            if (confirmBtn != null) {
                confirmBtn.setOnClickListener(new LogoutClick(0));
            }
        }
    }
    
    public static final int $stable = 0;
}
