/*
 * Completes a review-info request: the task's success flag is always added as text to the given
 * event logger and sent, then on success the result is stored as ReviewInfo on
 * GifDrawableEncoder's companion, and on failure the outcome is only logged.
 */
package app.call;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import app.analytics4.EventLogger;
import app.codec.StringCodec;
import app.config13.Logger2;
import app.gif.GifDrawableEncoder;

public final class ReviewRequestListener implements OnCompleteListener {
    public final EventLogger flow;

    public ReviewRequestListener(EventLogger flow) {
        this.flow = flow;
    }

    @Override
    public final void onComplete(Task task) {
        String stateKey = StringCodec.decode("quest_statere");
        String state = String.valueOf(task.isSuccessful());
        EventLogger eventLogger = this.flow;
        // The param goes onto the logger passed in, so the sent event also carries any params the
        // caller set before.
        eventLogger.putParam(stateKey, state);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        if (task.isSuccessful()) {
            // The result is read only after isSuccessful, since getResult throws on a failed task.
            GifDrawableEncoder.Companion.setReviewInfo((ReviewInfo) task.getResult());
            Logger2.logInfo(StringCodec.decode("oglePlayReviewCenterGo"),
                    StringCodec.decode("itReview requestReviewFlow success reviewInfo:in") + GifDrawableEncoder.Companion.getReviewInfo());
        } else {
            Logger2.logInfo(StringCodec.decode("oglePlayReviewCenterGo"),
                    StringCodec.decode("itReview requestReviewFlow failedin"));
        }
    }
}
