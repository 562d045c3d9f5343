/*
 * Confirm handler for the retrieve dialog. It reports a payment event carrying the product's name
 * and description, runs onConfirm, and then dismisses the dialog.
 */
package app.dialog3;

import android.view.View;

import app.base3.LtrDialog;
import app.event6.EventReporter;
import app.pay.ProductDetails;
import kotlin.jvm.functions.Function0;

public final class RetrieveConfirmClick implements View.OnClickListener {
    public final ProductDetails info;
    public final Function0 onConfirm;
    public final LtrDialog dialog;

    public RetrieveConfirmClick(ProductDetails productDetails, Function0 onConfirm, LtrDialog ltrDialog) {
        this.info = productDetails;
        this.onConfirm = onConfirm;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.sendPaymentEvent("re" + "trieve_page", "re" + "trieve_page_quite", null, null, null, null, null, null, null, null, null, null, info.name, null, null, info.description, null, null, null, null, null, null, null, null, 16740348);
        // onConfirm runs while the dialog is still showing, and the dialog is dismissed only after
        // the callback returns, so a throwing callback leaves it open.
        onConfirm.invoke();
        dialog.dismiss();
    }
}
