/*
 * Click handler for PromoteRoomTypeDialog. It locks the view for 600 ms and launches a
 * CallAnimHost coroutine in the dialog's lifecycle scope. The coroutine's Job is kept in
 * contentBinding, so a click while that job is still running starts nothing new.
 */
package app.promote;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottledClickListener implements View.OnClickListener {
    public final PromoteRoomTypeDialog viewModel;
    public final View view;

    public ThrottledClickListener(View view, PromoteRoomTypeDialog promoteRoomTypeDialog) {
        this.view = view;
        this.viewModel = promoteRoomTypeDialog;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        // The lock comes first; ReenableClickRunnable lifts it 600 ms later whether or not a job
        // was launched.
        target.setClickable(false);
        PromoteRoomTypeDialog promoteRoomTypeDialog = this.viewModel;
        Job contentBinding = promoteRoomTypeDialog.contentBinding;
        // Only start a new request when no previous one is still running.
        if (contentBinding == null || contentBinding.isCompleted()) {
            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(promoteRoomTypeDialog);
            // The Job is written back so the next click can check it; a null scope leaves
            // contentBinding null, so the next click tries again.
            promoteRoomTypeDialog.contentBinding = scope != null ? BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallAnimHost(promoteRoomTypeDialog, null)) : null;
        }
        target.postDelayed(new ReenableClickRunnable(target), 600L);
    }
}
