/*
 * Runs deferred guide work as a Runnable, chosen by taskId. Id 0 shows at most one pending guide
 * through the CallNavigator service, preferring PlatformUtils.guideData over afterCallFollowData.
 * Every other id calls a_2.d1.
 */
package app.live2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.telnerix.ui.PayGuideActivity;

import com.netease.nimlib.apm.event.a_2;

import app.platform.PlatformUtils;

import app.liveroom.audit.CallNavigator;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.config13.ActivityStack;
import app.config13.Logger2;

public final class GuideDialogTask implements Runnable {
    public final int taskId;

    public GuideDialogTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    int guideState = PayGuideActivity.DEFAULT_MODE;
                    // The follow prompt is considered only when no guide data is pending.
                    if (PlatformUtils.guideData != null) {
                        String tag = Logger2.logTag;
                        Logger2.logDebug("dq".concat("-CmdHelper"), "re".concat("al showGuideLiveDialogNow"));
                        ServiceLocator.get(CallNavigator.class).showGuide(PlatformUtils.guideData);
                    } else if (PlatformUtils.afterCallFollowData != null) {
                        String tag = Logger2.logTag;
                        Logger2.logDebug("Cm".concat("dHelper"), "sh".concat("owFollowGuideDialog"));
                        Activity current = ActivityStack.currentActivity;
                        // Nothing is shown without a current activity. A current activity that is
                        // not a FragmentActivity is passed to showFollowPrompt as null.
                        if (current != null) {
                            ServiceLocator.get(CallNavigator.class).showFollowPrompt(
                                    current instanceof FragmentActivity ? (FragmentActivity) current : null,
                                    PlatformUtils.afterCallFollowData);
                        }
                    }
                    return;
                }
            default:
                a_2.d1();
                return;
        }
    }
}
