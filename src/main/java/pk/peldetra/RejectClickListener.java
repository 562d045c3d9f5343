/*
 * Rejects a PK invite from PkInviteFragment, following the same steps as AcceptClickListener but
 * sending acceptConnect with 2 in place of 1. The view is disabled, the loading dialog is shown,
 * and the request is started in the view model's scope. Data events go to AnchorInfoHandler and
 * error events to PkInviteErrorHandler. An analytics event is logged, and the view is re-enabled
 * after 600 ms.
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
import live.room.api.LiveRoomApi;

public final class RejectClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkInviteFragment fragment;

    public RejectClickListener(TextView textView, PkInviteFragment pkInviteFragment) {
        this.targetView = textView;
        this.fragment = pkInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        // Blocks further taps until the delayed Runnable runs, so one tap sends at most one
        // request in that window.
        viewClicked.setClickable(false);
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

        FlowResource flow =
                AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).acceptConnect(liveId, 2));
        // viewModelScope is cancelled only when the view model is cleared, not when the fragment's
        // view goes away.
        flow.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(jobVM), CoroutineStart.DEFAULT);

        flow.dataEvents.observe(pkInviteFragment, new AnchorInfoHandler(pkInviteFragment));
        flow.errorEvents.observe(null, new PkInviteErrorHandler(pkInviteFragment));

        // event keys are assembled from rotated string pieces
        EventLogger activeEvent = new EventLogger("vite_pkIn".substring(7, 9) + "vite_pkIn".substring(0, 7));
        activeEvent.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_rejectcl".substring(10, 12) + "ick_rejectcl".substring(0, 10));
        // Sent once the request has been started and its observers registered.
        EventLogger.sendDefault(activeEvent, false, 3);

        viewClicked.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
