/*
 * Click handler that closes a dialog and then hands that same dialog to a one-argument callback.
 */
package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function1;

public final class DialogDismissClick implements View.OnClickListener {
    public final Function1 callback;
    public final LtrDialog dialog;

    public DialogDismissClick(LtrDialog ltrDialog, Function1 function1) {
        this.dialog = ltrDialog;
        this.callback = function1;
    }

    /**
     * The dismiss comes first, so the callback always sees an already dismissed dialog.
     */
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke(this.dialog);
    }
}
