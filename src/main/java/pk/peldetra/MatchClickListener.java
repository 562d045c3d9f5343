/*
 * Starts PK matching from PkRoomEnterDialog. The image view is disabled, the dialog's loading
 * dialog is shown, and a startConnect(1, 102) request is wrapped in a FlowResource. Data events
 * are routed to JoinResultHandler and error events to MatchStartHandler before the flow is started
 * in the dialog lifecycle's coroutine scope. An analytics event follows, and the view is
 * re-enabled after 600 ms.
 */
package pk.peldetra;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import kotlinx.coroutines.CoroutineStart;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.net9.ApiServiceFactory;
import app.ui4.LoadingDialogHelper;
import live.room.api.LiveRoomApi;

public final class MatchClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkRoomEnterDialog fragment;

    public MatchClickListener(ImageView imageView, PkRoomEnterDialog pkRoomEnterDialog) {
        this.targetView = imageView;
        this.fragment = pkRoomEnterDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        int state = PkRoomEnterDialog.defaultState;
        PkRoomEnterDialog pkRoomEnterDialog = fragment;
        Dialog customDialog = pkRoomEnterDialog.getDefaultDialog();
        if (customDialog != null) {
            customDialog.show();
        }

        FlowResource flow =
                AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).startConnect(1, 102));
        // Observers are attached before startIn is called, so they are in place before the flow
        // begins running.
        flow.dataEvents.observe(pkRoomEnterDialog, new JoinResultHandler(pkRoomEnterDialog));
        flow.errorEvents.observe(null, new MatchStartHandler(pkRoomEnterDialog));
        // The lifecycle coroutine scope is cancelled when the dialog's lifecycle is destroyed, so
        // the request does not outlive the dialog, unlike the view-model scope the invite
        // listeners use.
        flow.startIn(androidx.lifecycle.LifecycleKt.getCoroutineScope(pkRoomEnterDialog.getLifecycle()), CoroutineStart.DEFAULT);
        // Called after the flow has started, so the helper receives a running flow.
        LoadingDialogHelper.resetLoading(flow);

        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("chor_pkan".substring(7, 9) + "chor_pkan".substring(0, 7));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_match_pkcl".substring(12, 14) + "ick_match_pkcl".substring(0, 12));
        EventLogger.sendDefault(event, false, 3);
        viewClicked.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
