/*
 * Coroutine body that waits the number of seconds carried by a guide event, then fetches guide
 * data only when the main screen is both the current and the top activity. It follows the
 * suspend-lambda state machine: label 0 logs and starts the delay, and label 1 resumes after it.
 * The scope kept in L$0 survives the suspension, so fetchGuideData runs in the scope the task was
 * started in.
 */
package app.call;

import android.app.Activity;

import app.codec.StringCodec;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.logs.FlagLogger;
import app.main.activity.MainActivity;
import app.flags.StringAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.GuideEvent;

public final class LiveGuideTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope passed to create; it is saved again before suspending so the
     * resumed call can read it back.
     */
    private Object L$0;
    public int label;
    public final GuideEvent $data;

    public LiveGuideTask(GuideEvent event, Continuation<? super LiveGuideTask> completion) {
        super(2, (Continuation) completion);
        $data = event;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per start, so label begins at 0 even if this object already ran; the
        // event is copied across.
        LiveGuideTask task = new LiveGuideTask($data, (Continuation) completion);
        task.L$0 = value;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveGuideTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        GuideEvent event = $data;
        boolean inMainActivity = true;
        CoroutineScope scope;
        // Any label other than 0 or 1 is a state this body never sets, so it throws.
        if (state != 0) {
            if (state != 1) {
                String messageHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageHead);
                throw new IllegalStateException(message);
            }
            scope = (CoroutineScope) L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) L$0;
            Logger2.logDebug(StringCodec.decode("s-LiveGuideTaskUtilxh"),
                    StringCodec.decode("ecute second=ex") + event.getAcSEC() + StringCodec.decode("ype= t") + event.getType());
            // Multiplied by 1000L so the product is long, e.g. 5 seconds gives a 5000 ms delay;
            // zero or negative values make delay return at once.
            long delayMillis = event.getAcSEC() * 1000L;
            L$0 = scope;
            // Label is set before delay so that a resume enters the state-1 branch; when delay
            // does not suspend, the code falls straight through to the checks below.
            this.label = 1;
            if (DelayKt.delay(delayMillis, this) == suspended) {
                return suspended;
            }
        }
        // The guide only runs when both the current and the top activity are the main screen.
        Activity currentActivity = ActivityStack.currentActivity;
        Activity topActivity = ActivityStack.getTopContext(true);
        // A null activity fails instanceof too, so the guide is skipped while either activity is
        // missing.
        if (!(currentActivity instanceof MainActivity) || !(topActivity instanceof MainActivity)) {
            inMainActivity = false;
        }
        String head = "s-LiveGuideTaskUtilxh".substring(0, 19);
        String tag = "s-LiveGuideTaskUtilxh".substring(19, 21).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendPieces("ecuteJob isInMainActivity ex", 26, 28,
                "ecuteJob isInMainActivity ex".substring(0, 26), builder);
        // The flag is logged whether or not the guide runs.
        FlagLogger.logFlag(builder, inMainActivity, tag);
        if (inMainActivity) {
            GuideTaskManager.fetchGuideData(event, scope);
        }
        return Unit.INSTANCE;
    }
}
