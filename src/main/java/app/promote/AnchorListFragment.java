package app.promote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * PromoteActivityDialog's dismiss listener: a task request still running when the dialog closes
 * is cancelled, so its answer no longer acts on a closed dialog.
 */
public final class AnchorListFragment implements Function0<Unit> {
    public final PromoteActivityDialog dialog;

    public AnchorListFragment(PromoteActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        Job job = this.dialog.contentBinding;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
