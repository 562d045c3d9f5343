/*
 * Shows a centered retrieve dialog for a product and reports a payment show event as soon as the
 * dialog is built. The confirm view uses RetrieveConfirmClick, which reports an event, runs
 * onConfirm and dismisses. The second view goes to RetrieveActionClick with the product and the
 * dialog. info must be non-null, because its name and description are read before any view is
 * wired.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.dialog.RetrieveActionClick;
import app.event6.EventReporter;
import app.pay.ProductDetails;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;
import kotlin.jvm.functions.Function0;

public final class RetrieveDialogs {
    public static final LtrDialog showRetrieveDialog(Context context, ProductDetails info, Function0 onConfirm) {
        View inflate = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n_v, null);
        final LtrDialog dialog = DialogHelper.showCenterDialog(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        View confirmView = inflate.findViewById(R.id.ikm);
        View actionView = inflate.findViewById(R.id.ii1);
        // The event is sent before dialog.show(), so it is reported whether or not the dialog is
        // then displayed.
        EventReporter.sendPaymentEvent("re" + "trieve_page", "re" + "trieve_page_show", null, null, null, null, null, null, null, null, null, null, info.name, null, null, info.description, null, null, null, null, null, null, null, null, 16740348);

        confirmView.setOnClickListener(new RetrieveConfirmClick(info, onConfirm, dialog));
        actionView.setOnClickListener(new RetrieveActionClick(2, info, dialog));
        dialog.show();
        return dialog;
    }
}
