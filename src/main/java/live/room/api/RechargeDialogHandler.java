/*
 * Declares callbacks for recharging: showing a recharge-reward dialog through a FragmentManager,
 * and a Kotlin suspend payment for an event scene, exposed through a raw trailing Continuation.
 */
package live.room.api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.live.data.RechargeRewardInfo;

public interface RechargeDialogHandler {
    void showRechargeRewardDialog(FragmentManager fragmentManager, RechargeRewardInfo rechargeRewardInfo);
    Object payForScene(Context context, EventScene eventScene, PayExtraInfo payExtraInfo, Continuation continuation);
}
