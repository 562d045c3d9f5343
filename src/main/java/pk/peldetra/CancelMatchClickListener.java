/*
 * Cancels matching from PkMatchingDialog. The dialog's loading dialog is shown. A ResourceHolder
 * is then taken from the dialog's RoomMatchingViewModel via observeMatchResult, and its data
 * events are routed to CloseMatchHandler and its error events to DismissOnResultHandler. No flow
 * is built in this listener; it works only with the holder the view model returns. Loading is
 * reset for the holder, an analytics event is sent, and clickability returns after 600 ms.
 */
package pk.peldetra;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.lifecycle2.ResourceHolder;
import lat.RoomMatchingViewModel;
import app.ui4.LoadingDialogHelper;

public final class CancelMatchClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkMatchingDialog matchingDialog;

    public CancelMatchClickListener(TextView view, PkMatchingDialog pkMatchingDialog) {
        this.targetView = view;
        this.matchingDialog = pkMatchingDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        PkMatchingDialog.PkMatchingDialogLauncher launcher = PkMatchingDialog.PkMatchingDialogLauncher;
        PkMatchingDialog pkMatchingDialog = matchingDialog;
        // getDefaultDialog may return null, in which case no loading dialog is shown but the
        // cancel still proceeds.
        Dialog dialog = pkMatchingDialog.getDefaultDialog();
        if (dialog != null) {
            dialog.show();
        }
        RoomMatchingViewModel matchVM = pkMatchingDialog.viewModel;
        if (matchVM == null) {
            matchVM = null;
        }

        ResourceHolder holder = matchVM.observeMatchResult();

        holder.dataEvents.observe(pkMatchingDialog, new CloseMatchHandler(pkMatchingDialog));
        holder.errorEvents.observe(null, new DismissOnResultHandler(pkMatchingDialog));
        LoadingDialogHelper.resetLoading(holder);

        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("tch_pkma".substring(6, 8) + "tch_pkma".substring(0, 6));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_cancelcl".substring(10, 12) + "ick_cancelcl".substring(0, 10));
        // Sent right after the observers are registered, before any result has necessarily
        // arrived.
        EventLogger.sendDefault(event, false, 3);

        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
