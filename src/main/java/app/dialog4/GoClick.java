/*
 * Click handler for the daily task dialog's go button. It logs an analytics event tagged with the
 * dialog's tag, then launches LoadUsersCoroutine in the activity's lifecycle scope. The button
 * stays disabled for 600 ms to absorb repeated taps.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.strings.StringDecoder;
import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GoClick implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog dialog;

    public GoClick(TextView textView, DailyTaskDialog dailyTaskDialog) {
        this.view = textView;
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        String firstParam = "ick_gocl".substring(6, 8).concat("ick_gocl".substring(0, 6));
        String secondParam = "finishedun".substring(8, 10).concat("finishedun".substring(0, 8));
        EventLogger logger = new EventLogger(StringDecoder.decode("sk_pop_upta"));
        EventLogger.addParams("pety", logger, firstParam, "atest", secondParam);
        logger.put(StringDecoder.decode("omfr"), this.dialog.tag);
        EventLogger.sendDefault(logger, false, 3);
        // The dialog is not dismissed here. LoadUsersCoroutine dismisses it only after a
        // successful, non-empty result, and the job is bound to the activity's lifecycle.
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(this.dialog.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUsersCoroutine(this.dialog, null));
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                GoClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
