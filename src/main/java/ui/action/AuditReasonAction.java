package ui.action;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The throttled click listener's action form: runs the given action with the clicked view, at most
 * once per 500 ms (ThrottledClickListener decides).
 */
public final class AuditReasonAction extends ThrottledClickListener {
    public final Function1<View, Unit> action;

    public AuditReasonAction(Function1<? super View, Unit> action) {
        this.action = (Function1<View, Unit>) action;
    }
}
