package app.dialog;

import android.app.Activity;
import android.content.Context;

import ui.dialog.BaseDialog;

/**
 * A {@link BaseDialog} that also tells whether its window may be shown now.
 */
public abstract class DialogWrapper extends BaseDialog {

    public DialogWrapper(Context context) {
        super(context);
    }

    /**
     * False for a missing context and for a finishing or destroyed activity, the same cases in
     * which dismiss does nothing.
     */
    public final boolean canShow() {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
