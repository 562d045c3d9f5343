/*
 * Handles a boolean result for a CallBackActivity and closes the activity in both cases: after a
 * delay on success, at once on failure.
 */
package app.consent;

import app.call.activity.CallBackActivity;

import app.call3.CallResultCallback;

import app.config13.ToastUtil;

import app.util5.CommonUtils;

import kotlinx.coroutines.BuildersKt;

import jalsazo.camvideo.live.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentListener implements CallResultCallback {
    public final CallBackActivity activity;

    public ConsentListener(CallBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            // Launches DelayedFinish with default start in the scope CommonUtils.lifecycleScopeOf
            // gives for the activity; it waits 300 ms before finishing.
            BuildersKt.launch(CommonUtils.lifecycleScopeOf(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedFinish(activity, null));
        } else {
            ToastUtil.showLongRes(R.string.mvk);
            activity.finish();
        }
    }
}
