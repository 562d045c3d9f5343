/*
 * Accepts a PK invite from PkInviteFragment. The tapped view is disabled and the fragment's
 * loading dialog is shown. An acceptConnect request with the fragment's live id and the value 1 is
 * wrapped as a FlowResource and started in the view model's scope. Success events go to
 * DismissWithAnchorInfo and errors to PkAcceptErrorHandler. After an analytics event is sent, the
 * view becomes clickable again 600 ms later.
 */
package pk.peldetra;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import kotlinx.coroutines.CoroutineStart;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.net9.ApiServiceFactory;
import lat.JobViewModel;
import app.ui4.LoadingDialogHelper;
import live.room.api.LiveRoomApi;

public final class AcceptClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkInviteFragment fragment;

    public AcceptClickListener(TextView textView, PkInviteFragment pkInviteFragment) {
        this.targetView = textView;
        this.fragment = pkInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        // Disabled first, so further taps are ignored until the delayed Runnable below runs, and a
        // quick double tap cannot send a second acceptConnect.
        targetView.setClickable(false);
        int val = PkInviteFragment.DEFAULT_MODE;
        PkInviteFragment pkInviteFragment = fragment;
        Dialog dialog = pkInviteFragment.getDefaultDialog();
        if (dialog != null) {
            dialog.show();
        }
        JobViewModel jobVM = pkInviteFragment.viewModel;
        if (jobVM == null) {
            jobVM = null;
        }
        String liveId = pkInviteFragment.getLiveIdLazy();
        jobVM.getClass();

        FlowResource flow = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).acceptConnect(liveId, 1));
        // viewModelScope is cancelled only when the view model is cleared, so the request is not
        // tied to the fragment's view lifetime.
        flow.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(jobVM), CoroutineStart.DEFAULT);
        flow.dataEvents.observe(
                pkInviteFragment,
                new DismissWithAnchorInfo(pkInviteFragment));
        flow.errorEvents.observe(null, new PkAcceptErrorHandler(pkInviteFragment));

        LoadingDialogHelper.resetLoading(flow);

        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("vite_pkIn".substring(7, 9) + "vite_pkIn".substring(0, 7));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_acceptcl".substring(10, 12) + "ick_acceptcl".substring(0, 10));
        EventLogger.sendDefault(event, false, 3);

        // Re-enabling is driven by time alone, not by the request finishing, so a slow reply can
        // still overlap a second tap after 600 ms.
        targetView.postDelayed(new Runnable() {
            @Override
            public void run() {
                targetView.setClickable(true);
            }
        }, 600L);
    }
}
