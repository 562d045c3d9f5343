/*
 * Turns a recommend-live intent into entering its live room, and reports the result as an Outcome
 * under a fixed handler name. handleIntent is a hand-built suspend state machine. At label 0 it
 * saves the activity in a RecommendLiveContinuation and calls processAsync. At label 1 it resumes
 * with the saved context after a suspension. Both paths then log and wrap processAsync's Boolean.
 * processAsync as written returns a Boolean directly and never suspends, so in practice
 * handleIntent completes in one call.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.config13.Logger2;

import app.push.NotificationHandler;
import app.push.NotificationHelper;
import app.push.Outcome;

import text.StringDecoder;

public final class RecommendLiveNotificationHandler implements NotificationHandler {
    @Override
    public final Object handleIntent(AppCompatActivity activity, Intent intent, boolean launched, Continuation continuation) {
        Context context = activity;
        RecommendLiveContinuation recommendLiveContinuation;
        resolve: {
            if (continuation instanceof RecommendLiveContinuation) {
                recommendLiveContinuation = (RecommendLiveContinuation) continuation;
                int label = recommendLiveContinuation.label;
                // A set sign bit means this continuation was created here and is being resumed.
                // The bit is cleared and the object reused; any other continuation is wrapped in a
                // fresh one.
                if ((label & Integer.MIN_VALUE) != 0) {
                    recommendLiveContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            recommendLiveContinuation = new RecommendLiveContinuation(this, continuation);
        }
        Object obj = recommendLiveContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = recommendLiveContinuation.label;
        // Label 1 is the only resume state; any other non-zero label throws.
        if (label != 0) {
            if (label != 1) {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String fullMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message);
                throw new IllegalStateException(fullMessage);
            }
            // On resume the activity argument is null, so the context to log has to come from the
            // continuation.
            context = recommendLiveContinuation.context;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The activity is saved before the call so that a resumed run can still log it; the
            // label is set so the resume takes the label-1 branch.
            recommendLiveContinuation.context = activity;
            recommendLiveContinuation.label = 1;
            obj = processAsync(activity, intent, recommendLiveContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        // processAsync yields only Boolean.TRUE or Boolean.FALSE, so the cast holds on this path.
        boolean handled = ((Boolean) obj).booleanValue();
        String str = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("commendLiveNotificationIntentRe"),
                StringDecoder.decode("ntext co") + context + StringDecoder.decode("andle  h") + handled);
        String strDecode = StringDecoder.decode("fault_recommend_livede");
        return new Outcome(strDecode, handled);
    }

    /**
     * Enters the room that RecommendLiveNotificationHandler2 put on a recommend-live intent (its
     * live id and the owner's uid), as the start-live handler enters its room; any other intent
     * is left to the next handler.
     */
    public final Object processAsync(AppCompatActivity activity, Intent intent, Continuation continuation) {
        // The constant is compared on the left, so a missing type extra (null) simply fails the
        // match instead of throwing.
        if (!StringDecoder.decode("co_livere").equals(intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")))) {
            return Boolean.FALSE;
        }
        // Mask 48: the room id and buff id are left at their defaults.
        NotificationHelper.showNotification(activity, intent.getStringExtra(StringDecoder.decode("tra_live_owner_uidex")),
                intent.getStringExtra(StringDecoder.decode("tra_live_idex")), false, null, null, 48);
        return Boolean.TRUE;
    }
}
