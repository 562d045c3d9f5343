package app.dialog;

import android.view.View;

import app.base3.LtrDialog;
import app.pay.ProductDetails;

/**
 * The second button of the retrieve dialog (RetrieveDialogs): the user stays on the purchase, so
 * the dialog only closes and onConfirm (the leave action that RetrieveConfirmClick runs) is not
 * called. kind is the listener kind the dialog passes (2); no other kind is used.
 */
public final class RetrieveActionClick implements View.OnClickListener {
    public final int kind;
    public final ProductDetails info;
    public final LtrDialog dialog;

    public RetrieveActionClick(int kind, ProductDetails info, LtrDialog dialog) {
        this.kind = kind;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
