package app.dordario;

import android.view.View;

import app.base3.LtrDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancel button of the trader confirm dialog: closes the dialog. */
public final class CancelClickListener implements Function1<View, Unit> {
    public final LtrDialog dialog;

    public CancelClickListener(LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(View view) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
