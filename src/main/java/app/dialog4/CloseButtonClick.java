/*
 * Click handler that dismisses a dialog, with an extra analytics event for every action code other
 * than zero.
 */
package app.dialog4;

import android.view.View;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;

public final class CloseButtonClick implements View.OnClickListener {
    public final LtrDialog dialog;
    public final int action;

    public CloseButtonClick(LtrDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only dismisses; any other value dismisses first and then logs the close event.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                EventLogger logger = new EventLogger("up".concat("date_normal_close"));
                EventLogger.sendDefault(logger, false, 3);
        }
    }
}
