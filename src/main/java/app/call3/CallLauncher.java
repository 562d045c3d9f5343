/*
 * Entry point for starting a call from an activity. Without network it shows a toast and reports
 * failure; otherwise it launches StartCallJob on a main-thread scope.
 */
package app.call3;

import android.app.Activity;

import com.netease.nim.base.common.util.NetworkUtil;

import app.config13.ToastUtil;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.R;

import java.util.LinkedHashSet;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CallLauncher {
    public static final LinkedHashSet pendingCalls;

    static {
        pendingCalls = new LinkedHashSet<>();
    }

    /**
     * The callback gets true as soon as the job is launched and before it runs, so true means only
     * that the start was scheduled. A null callback is skipped on both paths.
     */
    public static void startCall(Activity activity, String str, CallResultCallback completionCallback,
                                 String str2, boolean z, int i) {
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.showShortRes(R.string.rsf);
            if (completionCallback != null) {
                completionCallback.onResult(false);
            }
            return;
        }

        // A new MainScope is created on each call and is not kept, so the launched job cannot be
        // cancelled from here.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new StartCallJob(str, z, activity,
                        str2, i, null));
        if (completionCallback != null) {
            completionCallback.onResult(true);
        }
    }
}
