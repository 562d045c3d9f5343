/*
 * Handles taps on the feedback text and picks its action from the host's state. In state 1, which
 * RatingStarClickListener sets on the first star tap, it launches ResultCheckCoroutine wrapped in
 * SafeInvokeTask in the activity's lifecycle scope. In any other state it logs a feedback event,
 * opens FeedbackActivity and dismisses the dialog.
 */
package app.dialog4;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.EventLogger;
import app.anchor.income.FeedbackActivity;
import app.call.AppBootstrap;
import app.call.SafeInvokeTask;
import app.handler.ReportConfig;
import app.util5.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DismissFeedbackClickListener implements android.view.View.OnClickListener {

    public final android.view.View view;
    public final ChatDialogFragment host;

    public DismissFeedbackClickListener(android.widget.TextView textView, ChatDialogFragment chatDialogFragment) {
        view=textView;
        host=chatDialogFragment;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final android.view.View target = this.view;
        final ChatDialogFragment host2 = host;
        // The text stays locked for 600 ms on both paths, so a double tap cannot start the check
        // or open the feedback screen twice.
        target.setClickable(false);
        int i = host2.state;
        FragmentActivity activity = host2.activity;
        if (i == 1) {
            ResultCheckCoroutine resultCheck = new ResultCheckCoroutine(host2, null);
            ReportConfig reportConfig = AppBootstrap.Companion.getReportConfig();
            BuildersKt.launch(CommonUtils.lifecycleScopeOf(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeInvokeTask(resultCheck, null));
        } else {
            EventLogger.sendDefault(host2.createEvent("gr".concat("ade_feedback")), false, 3);
            FeedbackActivity.Launcher.INSTANCE.start(activity, "gr".concat("ade"));
            host2.dismiss();
        }
        target.postDelayed(new ReenableClickTask(target), 600L);
    }
}
