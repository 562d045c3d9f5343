package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the gems guide dialog is dismissed: reports the guide's close action.
 */
public final class GemsGuideDismissListener implements Function0<Unit> {
    private final GemsGuideDialog dialog;

    public GemsGuideDismissListener(GemsGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        GemsGuideDialog.reportGuideAction("close");
        return Unit.INSTANCE;
    }
}
