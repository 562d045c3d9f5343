/*
 * Click handler for PromoteActivityDialog that works like ThrottledClickListener. It locks the
 * view for 600 ms and launches an AudioProfileHolder coroutine in the dialog's lifecycle scope.
 * The Job is kept in contentBinding, so a click while that job is still running launches nothing.
 */
package app.promote;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottledTextClickListener implements View.OnClickListener {
    public final PromoteActivityDialog viewModel;
    public final View view;

    public ThrottledTextClickListener(TextView textView, PromoteActivityDialog promoteActivityDialog) {
        this.view = textView;
        this.viewModel = promoteActivityDialog;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        // The lock comes first; ReenableTextClickRunnable lifts it 600 ms later whether or not a
        // job was launched.
        target.setClickable(false);
        PromoteActivityDialog promoteActivityDialog = this.viewModel;
        Job contentBinding = promoteActivityDialog.contentBinding;
        // Only start a new request when no previous one is still running.
        if (contentBinding == null || contentBinding.isCompleted()) {
            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(promoteActivityDialog);
            // Storing the Job lets the next click see it; with a null scope the field stays null,
            // so a later click tries again.
            promoteActivityDialog.contentBinding = scope != null ? BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioProfileHolder(promoteActivityDialog, null)) : null;
        }
        target.postDelayed(new ReenableTextClickRunnable(target), 600L);
    }
}
