/*
 * Runs the end-of-call countdown: each animator tick shows the remaining seconds in countText, and
 * a value of zero or less hides the text and picks an exit. The exits are tried in order: a busy
 * chat state launches CallEndActivity for the private-room scene and clears the flag, an
 * established private call just finishes the activity, and otherwise the fragment's back-to-live
 * handler runs.
 */
package app.callend;

import android.animation.ValueAnimator;
import android.app.Activity;

import app.callreport.ChatStateManager;
import app.config13.Logger;
import app.ui4.ViewUtils;
import app.user2.SpecieSettleScene;

import app.main.activity.live.call.end.CallEndActivity;

import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom;

public final class CountdownListener implements ValueAnimator.AnimatorUpdateListener {
    public final CallEndFragment fragment;

    public CountdownListener(CallEndFragment callEndFragment) {
        this.fragment = callEndFragment;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int stableMarker = CallEndFragment.DEFAULT_VALUE;
        // The animator must produce ints; any other value type makes this cast throw
        // ClassCastException.
        int n = (Integer) valueAnimator.getAnimatedValue();
        CallEndFragment callEndFragment = this.fragment;
        callEndFragment.getBinding().countText.setText(n + "s");
        // A tick of 3 shows 3s and returns here; only zero or below goes on.
        if (n > 0) {
            return;
        }
        ViewUtils.setGone(callEndFragment.getBinding().countText);
        ChatStateManager instance = ChatStateManager.instance;
        if (ChatStateManager.ChatStateHolder.getInstance().isBusy().get()) {
            int initialFlag = CallEndActivity.initialFlag;
            androidx.fragment.app.FragmentActivity hostActivity = callEndFragment.getActivity();
            // With no host activity, the launcher is given a null activity.
            CallEndActivity.CallEndLauncher.launch(hostActivity == null ? null : hostActivity,
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                    ChatStateManager.ChatStateHolder.getInstance().getDefaultScene(), FinishFrom.PrivateFinish.toString());
            ChatStateManager.ChatStateHolder.getInstance().isBusy().set(false);
            Activity activity = callEndFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            String tag = Logger.TAG;
            Logger.logInfo("Li".concat("veCallEndV2Fragment"), "au".concat("to back private end"));
            return;
        }
        if (callEndFragment.isPrivateCallEstablished) {
            callEndFragment.requireActivity().finish();
            return;
        }
        callEndFragment.onBackToLiveClick("au".concat("to_back"));
    }
}
