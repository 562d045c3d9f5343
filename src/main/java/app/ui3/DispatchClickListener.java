/*
 * One click listener whose action code picks the behaviour and decides how target is cast: 0
 * finishes an AboutActivity, 1 calls onBackPressed on a BasePayActivity, 2 navigates to a sign-in
 * entrance deeplink and records a click event, 3 invokes a Function0, 4 calls
 * MeFragment.onCoinsClick, and any other code updates a RoomMusicPlayerController's panel. Action
 * and target must agree, otherwise the cast throws ClassCastException.
 */
package app.ui3;

import app.anchor.income.AboutActivity;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.SignInEnterView;

import app.pay.ui.BasePayActivity;
import aftercall.signin.SignInEntranceController;
import app.call.IntimacyNavigator;
import app.activity.HomePagePlActionRsp;
import app.analytics4.EventLogger;
import app.profile3.MeFragment;
import app.call.ui.RoomMusicPlayerController;
import kotlin.jvm.functions.Function0;
import app.text.TextCodec;

public final class DispatchClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Values outside 0 to 4 all reach the default branch.
     */
    public final int action;

    public DispatchClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) obj;
                int aboutValue = AboutActivity.DEFAULT_VALUE;
                aboutActivity.finish();
                return;
            case 1:
                BasePayActivity basePayActivity = (BasePayActivity) obj;
                int resultNone = BasePayActivity.RESULT_NONE;
                basePayActivity.onBackPressed();
                return;
            case 2:
                SignInEntranceController signInEntranceController = (SignInEntranceController) obj;
                IntimacyNavigator intimacyNavigator = IntimacyNavigator.INSTANCE;
                androidx.fragment.app.FragmentActivity host = signInEntranceController.activity;
                if (host == null) {
                    host = null;
                }
                HomePagePlActionRsp homePagePlActionRsp = signInEntranceController.pendingEntrance;
                // With no pending entrance the navigator receives a null deeplink.
                intimacyNavigator.navigate(host, homePagePlActionRsp != null ? homePagePlActionRsp.getDeeplink() : null);
                String clickAction = "cl".concat("ick");
                int viewValue = SignInEnterView.defaultValue;
                HomePagePlActionRsp homePagePlActionRsp2 = signInEntranceController.pendingEntrance;
                // The event's entry code is mapped from the pending entrance's action type, or
                // from null when there is none.
                String entryCode = SignInEnterView.EntryCodeMapper.mapToCode(homePagePlActionRsp2 != null ? homePagePlActionRsp2.getActionType() : null);
                EventLogger logger = new EventLogger(TextCodec.decodeText("rmanent_entrype"));
                // record fills the logger with the click action and entry code before the same
                // logger is handed to send.
                EventLogger.record("ent_actionev", logger, clickAction, "pety", entryCode);
                EventLogger.send(logger, false, 3);
                return;
            case 3:
                ((Function0) obj).invoke();
                return;
            case 4:
                MeFragment meFragment = (MeFragment) obj;
                int meValue = MeFragment.TAG_LOG;
                meFragment.onCoinsClick();
                return;
            default:
                ((RoomMusicPlayerController) obj).updatePanelVisibility();
                return;
        }
    }
}
