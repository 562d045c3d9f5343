package live.room.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * BackgroundDialogController's dismiss listener for the room background dialog: once the dialog
 * is closed the controller no longer holds it, so a later close event finds nothing to dismiss.
 */
public final class BackgroundDialogListener implements Function0<Unit> {
    public final BackgroundDialogController controller;

    public BackgroundDialogListener(BackgroundDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final Unit invoke() {
        this.controller.dialogRef = null;
        return Unit.INSTANCE;
    }
}
