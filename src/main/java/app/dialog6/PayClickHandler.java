/*
 * Pay-button listener whose action depends on the dialog's currentTab. On tab 1 it reports a task
 * event and launches LoadPayConfigCoroutine on IO. On tab 2 it reports an event, posts a
 * LiveRoomPay scene for the anchor on EventBus, and dismisses the dialog. Any other tab value does
 * nothing. In every case the button is locked for 600 ms, until PayClickReset re-enables it.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.util5.CommonUtils;
import app.bus.EventBus;
import app.live.model2.EventSceneInfo;
import live.party.ParamTag;
import kotlinx.coroutines.BuildersKt;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PayClickHandler implements View.OnClickListener {
    public final View view;
    public final TaskRewardDialog viewModel;

    public PayClickHandler(TextView view, TaskRewardDialog viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        TaskRewardDialog dialog = viewModel;
        int tab = dialog.currentTab;
        if (tab == 1) {
            String token1 = "aimcl".substring(0, 3);
            dialog.reportTaskEvent("aimcl".substring(3, 5).concat(token1), "");

            // The coroutine runs in the scope that CommonUtils derives from the dialog's view
            // lifecycle owner, on Dispatchers.IO with default start.
            BuildersKt.launch(CommonUtils.lifecycleScopeOf(dialog.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPayConfigCoroutine(dialog, null));
        } else if (tab == 2) {
            String token2 = "eus".substring(0, 1);
            dialog.reportTaskEvent("eus".substring(1, 3).concat(token2), "");

            EventBus eventBus = EventBus.INSTANCE;
            // The ParamTag carries event code 0x1014 and an EventSceneInfo built from the
            // LiveRoomPay scene and the anchor's uid; the post happens before the dismiss.
            EventBus.post(new ParamTag(0x1014, new EventSceneInfo(EventScene.LiveRoomPay, dialog.getAnchorInfo().getAnchorUid())));
            dialog.dismissAllowingStateLoss();
        }
        // The re-enable is scheduled for every tab value, including values that match neither
        // branch.
        view.postDelayed(new PayClickReset(view), 600L);
    }
}
