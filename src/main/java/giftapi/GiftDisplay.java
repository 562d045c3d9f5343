package giftapi;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift;

/**
 * The gift service looked up through ServiceLocator (app.live.feed.GiftDisplayHandler implements
 * it): pays for a gift, plays a gift's animation, opens the task dialog, sends the gift message and
 * clears the gift effects of a screen.
 */
public interface GiftDisplay {
    Object payGift(String str, GiftInfo giftInfo, int i, int i2, String str2, int i3, String str3, String str4, Context context, int i4, String str5, Continuation<? super Boolean> continuation);

    void playGiftAnimation(FragmentActivity activity, GiftInfo giftInfo, int i, ViewGroup viewGroup, boolean z);

    void showTaskDialog(FragmentActivity activity, String str, String str2);

    void sendGiftMessage(FragmentActivity activity, GiftInfo giftInfo, GiftResultInfo giftResultInfo, String str, String str2, String str3, UserInfo userInfo, String str4, ComboLuckyGift comboLuckyGift, String str5, boolean z);

    void clearGiftEffects(FragmentActivity activity);
}
