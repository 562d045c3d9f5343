/*
 * On click, disables the target view and calls LiveRoomApi.verifyLive with the shared form body,
 * wrapped as a FlowResource. It observes the result with RecordAudioPermissionCallback on the
 * fragment's lifecycle and starts the request in the fragment's lifecycle scope. A loading dialog
 * is shown unless the fragment is being removed or is detached. The view is made clickable again
 * 600 ms later, whatever the request's outcome.
 */
package app.dalvolia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleKt;

import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.net9.ApiServiceFactory;
import app.network9.FormBodyHolder;
import app.ui4.LoadingDialogHelper;
import kotlinx.coroutines.CoroutineStart;
import live.room.api.LiveRoomApi;

public final class ShowLiveClickListener implements View.OnClickListener {
    public final View target;
    public final DordaRioFragment2 owner;

    public ShowLiveClickListener(LinearLayout view, DordaRioFragment2 dordaRioFragment2) {
        this.target = view;
        this.owner = dordaRioFragment2;
    }

    @Override
    public final void onClick(View clicked) {
        View target = this.target;
        // Disabling the view blocks repeat taps, which would start duplicate verifyLive requests
        // during the 600 ms window.
        target.setClickable(false);
        DordaRioFragment2 dordaRioFragment2 = this.owner;
        FlowResource flowResourceWrapFlow = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).verifyLive(FormBodyHolder.getFormBody()));
        RecordAudioPermissionCallback unmatchedResultHandler = new RecordAudioPermissionCallback(dordaRioFragment2);
        // The observer is bound to the fragment as lifecycle owner, so results are delivered only
        // while the fragment's lifecycle is active.
        flowResourceWrapFlow.dataEvents.observe(dordaRioFragment2, unmatchedResultHandler);
        flowResourceWrapFlow.startIn(LifecycleKt.getCoroutineScope(dordaRioFragment2.getLifecycle()), CoroutineStart.DEFAULT);
        // The loading dialog is skipped while the fragment is leaving. resetLoading is still
        // called on the resource afterwards.
        if (!dordaRioFragment2.isRemoving() && !dordaRioFragment2.isDetached()) {
            LoadingDialogHelper.showLoading(flowResourceWrapFlow, dordaRioFragment2, dordaRioFragment2.getContext(), true, null);
        }
        LoadingDialogHelper.resetLoading(flowResourceWrapFlow);
        target.postDelayed(new ReenableClickRunnable(target), 600L);
    }
}
