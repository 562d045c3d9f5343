/*
 * Shows a bottom dialog with three option rows and a cancel row, each wired to the same
 * DialogCallback and dialog. The top option goes through DebouncedClick, which calls onConfirm,
 * dismisses the dialog and blocks repeat taps. The other rows use listeners that are given a
 * number selecting their action. A system cancel is forwarded to onCancel through CancelListener.
 */
package app.dialog3;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.debug.DialogClickListener;
import app.kv.ViewUtils;
import app.dordario.ActionClickListener;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;

public final class CustomDialogs {
    
    public static final LtrDialog showCustomDialog(FragmentActivity fragmentActivity, DialogCallback dialogCallback, boolean showTop) {
        View inflate = InflaterHelper.inflateWithAssets(fragmentActivity).inflate(R.layout.n7n, null);
        final LtrDialog dialog = DialogHelper.showBottomDialog(fragmentActivity, inflate, true, 24);
        TextView topOption = inflate.findViewById(R.id.ij9);
        TextView bottomOption = inflate.findViewById(R.id.if3);
        TextView middleOption = inflate.findViewById(R.id.ie3);
        TextView cancelText = inflate.findViewById(R.id.tvCancel);
        topOption.setOnClickListener(new DebouncedClick(topOption, dialogCallback, dialog));
        bottomOption.setOnClickListener(new com.youth.banner.adapter.DialogCloseClickListener(2, dialogCallback, dialog));
        middleOption.setOnClickListener(new DialogClickListener(1, dialogCallback, dialog));
        cancelText.setOnClickListener(new ActionClickListener(3, dialogCallback, dialog));
        dialog.setOnCancelListener(new CancelListener(dialogCallback, dialog));
        // Hands the top row and showTop to ViewUtils.setGoneIfHidden before the dialog shows, so
        // any change is in place when it appears.
        ViewUtils.setGoneIfHidden(topOption, showTop);
        dialog.show();

        return dialog;
    }
}
