/*
 * Runnable posted for several unrelated deferred tasks, with action picking the task and the type
 * target is cast to. It selects the requested starting tab on the user info screen, hands a
 * finished transcode result to its callback, runs a plain function, resumes a fragment's web view,
 * asks for screen capture, hides a text view, or, for any other action, restarts the chat
 * fragment's send job. Each branch returns after its one task, and a target of the wrong type
 * makes the cast throw.
 */
package app.callbacks5;

import android.view.View;
import app.call.ui.ScreenRecordController;
import app.chat3.ChatFragment;
import app.chat3.UserInfoMessageSender;
import app.config13.LocalVideoHelper;
import app.config13.Logger2;
import app.gift7.UserInfoTab;
import app.liveroom.ui.TelneRixFragment;
import app.live.user.UserInfoActivity;
import app.transcode.CompressCallback;
import app.transcode.VideoTranscoder;

import kotlinx.coroutines.Job;
import app.draw.AppUtils;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


import kotlin.NoWhenBranchMatchedException;

import jalsazo.camvideo.live.R;

import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DispatchRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                // A null initialTab means no tab was requested, and the run ends without touching
                // the tab layout.
                UserInfoTab userInfoTab = userInfoActivity.initialTab;
                if (userInfoTab != null) {
                    Logger2.logDebug("Us".concat("erInfoAct"), "in".concat("itUserInfoTab: ") + userInfoTab);
                    // Each tab is found by the position of its title resource in tabIds, so a tab
                    // missing from the list gives index -1 and is skipped without error.
                    if (userInfoTab == UserInfoTab.Information) {
                        Integer titleRes = R.string.sik;
                        int index = userInfoActivity.tabIds.indexOf(titleRes);
                        if (index >= 0) {
                            // getTabAt can still return null when the layout holds fewer tabs than
                            // tabIds lists, so that case is skipped as well.
                            TabLayout.Tab tabAt = userInfoActivity.tabLayout.getTabAt(index);
                            if (tabAt != null) {
                                tabAt.select();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Only Information and Moment are handled; any other enum value throws
                    // NoWhenBranchMatchedException.
                    if (userInfoTab != UserInfoTab.Moment) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Integer momentTitleRes = R.string.rjv;
                    int momentIndex = userInfoActivity.tabIds.indexOf(momentTitleRes);
                    if (momentIndex >= 0) {
                        TabLayout.Tab momentTab = userInfoActivity.tabLayout.getTabAt(momentIndex);
                        if (momentTab != null) {
                            momentTab.select();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                VideoTranscoder videoTranscoder = (VideoTranscoder) this.target;
                CompressCallback compressCallback = videoTranscoder.callback;
                // With no callback set, the compressed result is dropped.
                if (compressCallback != null) {
                    compressCallback.onCompressed(videoTranscoder.videoInfo);
                    return;
                }
                return;
            }
            case 4: {
                ((Function0) this.target).invoke();
                return;
            }
            case 5: {
                WebView webView = ((TelneRixFragment) this.target).webView;
                // When the fragment has no web view, nothing is resumed.
                if (webView != null) {
                    webView.onResume();
                    return;
                }
                return;
            }
            case 6: {
                ScreenRecordController controller = (ScreenRecordController) this.target;
                ArrayList records = LocalVideoHelper.records;
                // Asks for screen capture permission from the controller's activity.
                LocalVideoHelper.requestScreenCapture(controller.activity);
                return;
            }
            case 7: {
                ((TextView) this.target).setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                int i = ChatFragment.DEFAULT_INDEX;
                // The send job is restarted only when the user is neither an interviewee nor an
                // allowed interviewee; otherwise the run does nothing.
                if (!AppUtils.isInterviewee() && !AppUtils.isAllowedInterviewee()) {
                    Job connectJob = chatFragment.inputHost;
                    // Any running job is cancelled before a new one is launched, so this path
                    // never leaves two of its send jobs running at once.
                    if (connectJob != null) {
                        connectJob.cancel(null);
                    }
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(chatFragment);
                    // The new job runs on the immediate main dispatcher and is stored in inputHost
                    // so the next run can cancel it; with no lifecycle scope the field is set to
                    // null.
                    chatFragment.inputHost = lifecycleScope != null ? UserInfoMessageSender.launchSend(lifecycleScope, MainDispatcherLoader.dispatcher.getImmediate(), chatFragment) : null;
                    return;
                }
                return;
            }
        }
    }
}
