/*
 * Implements RechargeDialogHandler by showing a RechargeRewardDialog with the given info in its
 * arguments, and by forwarding pay requests to PayLauncher.awaitPayResult.
 */
package app.live.feed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.gift7.PayLauncher;
import live.room.api.RechargeDialogHandler;
import pay.dialog.RechargeRewardDialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.live.data.RechargeRewardInfo;

public final class RewardDialogPresenter implements RechargeDialogHandler {
    @Override
    public final void showRechargeRewardDialog(FragmentManager manager, RechargeRewardInfo info) {
        RechargeRewardDialog dialog = new RechargeRewardDialog();
        Bundle bundle = new Bundle();
        // info is stored as a Parcelable, so the dialog gets it through its arguments Bundle,
        // which a fragment keeps across recreation.
        bundle.putParcelable("re".concat("ward_info"), info);
        dialog.setArguments(bundle);
        String tag = "chargeRewardDialogFragmentRe".substring(0, 26);
        // The show tag is the literal's last two characters followed by its first 26.
        Object who = "chargeRewardDialogFragmentRe".substring(26, 28).concat(tag);
        dialog.show(manager, (String) who);
    }

    @Override
    public final Object payForScene(Context context, EventScene scene, PayExtraInfo info, Continuation completion) {
        // The third argument is always null here; completion is passed straight through, so a
        // suspended call resumes the caller directly with awaitPayResult's value.
        Object out = PayLauncher.awaitPayResult(context, scene, null, info, completion);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        // When the call does not suspend, its result is dropped and Unit is returned instead.
        return Unit.INSTANCE;
    }
}
