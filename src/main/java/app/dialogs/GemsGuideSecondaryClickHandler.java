package app.dialogs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gems guide's second button: closes the dialog (the dismiss listener reports the close).
 */
public final class GemsGuideSecondaryClickHandler implements Function1<View, Unit> {
    private final GemsGuideDialog dialog;

    public GemsGuideSecondaryClickHandler(GemsGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(View view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
