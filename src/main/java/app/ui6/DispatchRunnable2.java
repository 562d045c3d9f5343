/*
 * Runs one of several small deferred UI or cleanup actions, picked by the integer code set at
 * construction, with the stored host cast to the type that code needs. The actions are
 * independent: dismissing dialogs, releasing app lifecycle resources, stepping a face-detect
 * countdown, focusing an input and raising the keyboard, starting collection of bell events, and
 * telling a wallet web view to mute sound. Codes not listed as cases, such as 1, 2 and 5, all take
 * the default web view branch, so the host must then be a WalletJsBridge.
 */
package app.ui6;

import app.earn.withdraw.FansTaskListActivity;

import android.app.Dialog;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;


import app.call.GiftBellAction;
import app.call.SummonBellHandler;

import app.lens.CouponLenses;

import app.call.ui.FaceDetectView;

import app.lifecycle.AppLifecycle;

import app.blockdialog.GiftResultDialog;

import app.live.config.WalletJsBridge;

import app.config13.Logger2;

import app.ui.UiUtils;



import jalsazo.camvideo.live.square.activity.MomentActivity;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DispatchRunnable2 implements Runnable {
    public final int code;
    public final Object host;

    public DispatchRunnable2(Object obj, int i) {
        this.code = i;
        this.host = obj;
    }

    @Override
    public final void run() {
        int i = this.code;
        Object obj = this.host;
        switch (i) {
            case 0:
                FansTaskListActivity fansTaskListActivity = (FansTaskListActivity) obj;
                int i2 = FansTaskListActivity.DEFAULT_INDEX;
                fansTaskListActivity.getDialog().dismiss();
                return;
            case 3:
                // Any Throwable from the release is swallowed, so a failure there cannot escape
                // run().
                try {
                    AppLifecycle.release();
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            case 4:
                MessageListPanelEx.T((MessageListPanelEx) obj);
                return;
            case 6:
                SummonBellHandler summonBellHandler = (SummonBellHandler) obj;
                SummonBellHandler summonBellHandler2 = SummonBellHandler.INSTANCE;
                // getClass() makes a null host fail here, before the collection starts.
                summonBellHandler.getClass();
                // Collection runs in a fresh main-thread scope created on each run, with
                // GiftBellAction as the action passed along.
                CouponLenses.INSTANCE.getAnchorRecallBellLens().collectEvents(CoroutineScopeKt.MainScope(), GiftBellAction.INSTANCE);
                return;
            case 7:
                FaceDetectView faceDetectView = (FaceDetectView) obj;
                // The counter is decremented before the display refresh, so the view shows the new
                // value; for example, 3 becomes 2 and 2 is shown.
                faceDetectView.countDown--;
                faceDetectView.showCountDown();
                return;
            case 8:
                MomentActivity momentActivity = (MomentActivity) obj;
                int i3 = MomentActivity.REQUEST_CODE;
                // The field is made focusable, including in touch mode, before requestFocus,
                // because a view that cannot take focus would leave the keyboard with no target.
                momentActivity.getBinding().inputField.setFocusable(true);
                momentActivity.getBinding().inputField.setFocusableInTouchMode(true);
                momentActivity.getBinding().inputField.requestFocus();
                UiUtils.toggleKeyboard(true, momentActivity, null);
                return;
            case 9:
                GiftResultDialog giftResultDialog = (GiftResultDialog) obj;
                int i4 = GiftResultDialog.DEFAULT_ANCHOR;
                giftResultDialog.dismiss();
                return;
            default:
                WalletJsBridge walletJsBridge = (WalletJsBridge) obj;
                // The page script sets both sound statuses to 0, then the action is logged under
                // the bridge's channel name.
                walletJsBridge.webView.loadUrl("ja".concat("vascript:soundUpdate({bgmStatus:0,seStatus:0})"));
                String str = Logger2.logTag;
                String str2 = "fo".concat("ldGameActually");
                Logger2.logDebug(walletJsBridge.walletChannelName, str2);
                return;
        }
    }
}
