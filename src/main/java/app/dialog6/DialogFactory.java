/*
 * Builds and shows three kinds of dialog. Each builder inflates a layout through InflaterHelper,
 * shows it with DialogHelper, wires its buttons to the Function0 callbacks, and returns the
 * LtrDialog that is already showing. The builders differ in placement (bottom or center), in how
 * the dialog can be cancelled, and in whether a callback runs before or after dismiss. Every
 * confirm-style button uses a handler that blocks double taps for 600 ms.
 */
package app.dialog6;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.dialog.DialogClickListener;
import app.config13.DialogHelper;
import kotlin.jvm.functions.Function0;
import app.kv.ViewUtils;
import com.jalsazo.lib.images.InflaterHelper;
import com.youth.banner.adapter.DialogCloseClickListener;
import jalsazo.camvideo.live.R;

public final class DialogFactory {
    /**
     * Bottom dialog that closes on an outside touch. Cancel is handled by DialogClickListener with
     * cancelCallback; confirm dismisses first and then runs confirmCallback.
     */
    public static final LtrDialog showTwoButtonDialog(Context context, String message, Function0 confirmCallback, Function0 cancelCallback) {
        View dialogView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n4w, null);
        LtrDialog dialog = DialogHelper.showBottomDialog(context, dialogView, false, 28);
        dialog.setCanceledOnTouchOutside(true);
        final TextView tvCancel = (TextView) dialogView.findViewById(R.id.tvCancel);
        final TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tvConfirm);
        // The message text is written onto the confirm button itself, not into a separate body
        // view.
        tvConfirm.setText(message);
        tvCancel.setOnClickListener(new DialogClickListener(1, dialog, cancelCallback));
        tvConfirm.setOnClickListener(new DialogActionClickHandler(tvConfirm, dialog, confirmCallback));
        return dialog;
    }

    public static final LtrDialog showInfoDialog(Context context, String title, String message, Function0 confirmCallback) {
        View dialogView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n7g, null);
        LtrDialog dialog = DialogHelper.showCenterDialog(context, dialogView, false, false, false, false, false, false, 0.0f, 508);
        // With both flags off, neither an outside touch nor the back key cancels the dialog, so
        // the only way out is tvConfirm and its confirmCallback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final TextView tvTitle = (TextView) dialogView.findViewById(R.id.iil);
        final TextView tvMessage = (TextView) dialogView.findViewById(R.id.i_d);
        final TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tvConfirm);
        tvTitle.setText(title);
        tvMessage.setText(message);
        // The visibility flag is false when title or message is null or empty. For example, an
        // empty title with a message gives false for tvTitle and true for tvMessage.
        ViewUtils.setGoneIfHidden(tvTitle, !TextUtils.isEmpty(title));
        ViewUtils.setGoneIfHidden(tvMessage, !TextUtils.isEmpty(message));
        // In this dialog the callback runs before dismiss; in the other two builders dismiss comes
        // first.
        tvConfirm.setOnClickListener(new CallbackDismissClickHandler(tvConfirm, confirmCallback, dialog));
        return dialog;
    }

    public static final LtrDialog showActionDialog(Context context, Function0 rechargeCallback, Function0 closeCallback) {
        View dialogView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n92, null);
        LtrDialog dialog = DialogHelper.showCenterDialog(context, dialogView, false, false, false, false, false, false, 0.0f, 508);
        // Only outside touches are blocked here; cancelable is left as DialogHelper configured it.
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvClose = (TextView) dialogView.findViewById(R.id.k6j);
        final TextView tvRecharge = (TextView) dialogView.findViewById(R.id.kd5);
        tvClose.setOnClickListener(new DialogCloseClickListener(3, dialog, closeCallback));
        // Recharge dismisses the dialog and then runs rechargeCallback. Close goes through
        // DialogCloseClickListener together with closeCallback.
        tvRecharge.setOnClickListener(new ConfirmClickHandler(tvRecharge, rechargeCallback, dialog));
        return dialog;
    }
}
