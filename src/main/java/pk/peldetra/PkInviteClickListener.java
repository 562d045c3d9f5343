/*
 * Reacts to a tap in PkCountdownDialog according to the static PkCountdownDialog.pkStatus.
 * Statuses 3 and 5 each show a different short toast. Status 4 sends a reconnectPk request built
 * from FormBodyHolder.getFormBody(). Any other status does nothing but the 600 ms debounce. For
 * status 4, data events go to RematchHandler and error events to the shared
 * PkAgainErrorHandler.INSTANCE, and the flow is bound to the fragment's view lifecycle.
 */
package pk.peldetra;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineStart;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.net9.ApiServiceFactory;
import app.network9.FormBodyHolder;
import app.ui4.LoadingDialogHelper;
import app.config13.ToastUtil;
import live.room.api.LiveRoomApi;

import jalsazo.camvideo.live.R;

public final class PkInviteClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkCountdownDialog countdownDialog;

    public PkInviteClickListener(TextView textView, PkCountdownDialog pkCountdownDialog) {
        this.targetView = textView;
        this.countdownDialog = pkCountdownDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        // For example, a status of 4 skips both toasts and reaches the reconnect branch; a status
        // of 0 falls through all three tests.
        int status = PkCountdownDialog.pkStatus;
        PkCountdownDialog pkCountdownDialog = countdownDialog;
        if (status == 3) {
            ToastUtil.showShort(pkCountdownDialog.getString(R.string.skk));
        } else if (status == 5) {
            ToastUtil.showShort(pkCountdownDialog.getString(R.string.sku));
        } else if (status == 4) {
            FlowResource flow =
                    AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).reconnectPk(FormBodyHolder.getFormBody()));
            flow.dataEvents.observe(pkCountdownDialog, new RematchHandler(pkCountdownDialog));
            // A single shared handler instance is used, so error handling here carries no
            // reference to this dialog.
            flow.errorEvents.observe(null, PkAgainErrorHandler.INSTANCE);
            // getViewLifecycleOwner throws IllegalStateException if the fragment currently has no
            // view.
            flow.observeWith(pkCountdownDialog.getViewLifecycleOwner(), CoroutineStart.DEFAULT);
            LoadingDialogHelper.resetLoading(flow);
        }

        // re-enable the view shortly after to swallow repeated taps
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
