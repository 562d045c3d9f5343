/*
 * Handles the end of the review flow task. Success sends a rating analytics event and logs it.
 * Failure runs the stored callback, then logs.
 */
package app.call;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.analytics4.EventLogger;
import app.codec.StringCodec;
import app.config13.Logger2;
import kotlin.jvm.functions.Function0;

public final class ReviewFlowListener implements OnCompleteListener<Void> {
    public final Function0 callback;

    public ReviewFlowListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            EventLogger eventLogger = new EventLogger(StringCodec.decode("tion_gp_ratingac"));
            eventLogger.putParam(StringCodec.decode("b_actionsu"), StringCodec.decode("en_rating_successop"));
            EventLogger.sendDefault$default(eventLogger, false, 3);
            Logger2.logInfo(StringCodec.decode("oglePlayReviewCenterGo"), StringCodec.decode("unchReviewFlow successla"));
        } else {
            // The callback runs only on a failed task, never after success.
            this.callback.invoke();
            Logger2.logInfo("Go".concat("oglePlayReviewCenter"), "la".concat("unchReviewFlow failed"));
        }
    }
}
