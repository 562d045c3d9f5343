/*
 * Implements GiftDisplay by forwarding each request to a helper. Payment goes to GiftPayment,
 * animation goes to GiftSvgHelper.showSvgGift, and clearing works on the SvgGiftView that
 * GiftSvgHelper.findOrCreateGiftView returns for the activity's content frame. The reward dialog
 * is built here, and gift messages are sent from a coroutine bound to the activity's lifecycle. No
 * state is held in this class.
 */
package app.live.feed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import com.jalsazo.lib.gift.view.SvgGiftView;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import app.dialog6.TaskRewardDialog;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;

import giftapi.GiftDisplay;

import app.gift7.GiftMessageSender;
import app.gift7.GiftPayment;

import app.gift.GiftSvgHelper;

import java.util.concurrent.ConcurrentHashMap;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import kotlinx.coroutines.CoroutineStart;

public final class GiftDisplayHandler implements GiftDisplay {
    @Override
    public final Object payGift(String str, GiftInfo giftInfo, int i, int i2, String str2, int i3, String str3, String str4, Context context, int i4, String str5, Continuation<? super Boolean> continuation) {
        // All arguments and the continuation pass through unchanged, so this suspends for as long
        // as GiftPayment.sendGift does and returns its result.
        return GiftPayment.INSTANCE.sendGift(str, giftInfo, i, i2, str2, i3, str3, str4, context, i4, str5, continuation);
    }

    @Override
    public final void playGiftAnimation(FragmentActivity activity, GiftInfo giftInfo, int i, ViewGroup viewGroup, boolean z) {
        // A null activity makes this a no-op; giftInfo is read without a check, so callers must
        // pass a non-null one.
        if (activity != null) {
            ConcurrentHashMap<String, Integer> viewIds = GiftSvgHelper.viewIds;
            GiftSvgHelper.showSvgGift(activity, giftInfo.getGiftId(), giftInfo.getCoins(), giftInfo.getIconUrl(), giftInfo.getAnimationFileUrl(), giftInfo.getAnimationFileType(), i, viewGroup, z);
        }
    }

    @Override
    public final void showTaskDialog(FragmentActivity activity, String str, String str2) {
        int id = TaskRewardDialog.DEFAULT_INDEX;
        // The dialog reads the live id and the owner's info back from its arguments, under the
        // same keys it reads them with.
        TaskRewardDialog dialog = new TaskRewardDialog();
        Bundle args = new Bundle();
        args.putString("ve_idli", str2);
        // Only the first argument reaches AnchorInfo; its other text fields are empty strings, and
        // its numbers and flags are zero, false or null apart from one field set to 1.
        args.putSerializable("ner_infoow".substring(8, 10) + "ner_infoow".substring(0, 8), new AnchorInfo(str, "", "", "", "", "", 0, false, 0, 1, false, null, null, null, 0));
        dialog.setArguments(args);
        // The class's simple name serves as the fragment tag in the activity's fragment manager.
        dialog.show(activity.getSupportFragmentManager(), TaskRewardDialog.class.getSimpleName());
    }

    @Override
    public final void sendGiftMessage(FragmentActivity activity, GiftInfo giftInfo, GiftResultInfo giftResultInfo, String str, String str2, String str3, UserInfo userInfo, String str4, ComboLuckyGift comboLuckyGift, String str5, boolean z) {
        // The coroutine runs on the default dispatcher in the activity lifecycle's scope, so it is
        // cancelled once that lifecycle is destroyed. Every argument, plus the activity, goes into
        // a new GiftMessageSender, whose send suspends inside that coroutine.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(activity.getLifecycle()), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new GiftMessageSender(str5, str, giftResultInfo, giftInfo, userInfo, comboLuckyGift, z, str3, str4, str2, activity).send(continuation));
    }

    @Override
    public final void clearGiftEffects(FragmentActivity activity) {
        if (activity != null) {
            ConcurrentHashMap<String, Integer> concurrentHashMap = GiftSvgHelper.viewIds;
            // The decor view is cast to FrameLayout, and its android.R.id.content child is the
            // container handed to findOrCreateGiftView.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            SvgGiftView findOrCreateGiftView = GiftSvgHelper.findOrCreateGiftView((FrameLayout) decorView.findViewById(android.R.id.content), activity);
            String str = Logger2.logTag;
            Logger2.logDebug("Gi".concat("ftUtil"), "cl".concat("earSvg svgView=") + findOrCreateGiftView);
            // Playback is stopped on both the gift view and its content AnimEffectView, and both
            // queues are emptied, so no queued gift starts after the clear.
            findOrCreateGiftView.setPlaying(false);
            findOrCreateGiftView.getOtherGiftQueue().clear();
            findOrCreateGiftView.getSelfGiftQueue().clear();
            AnimEffectView animEffectView = findOrCreateGiftView.getContentView();
            animEffectView.stopPlayback();
            animEffectView.setPlaying(false);
        }
    }
}
