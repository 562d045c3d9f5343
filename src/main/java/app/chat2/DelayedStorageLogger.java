/*
 * Coroutine body that logs the configured delay in seconds and then waits that delay plus 5 ms.
 * After the wait it logs that the delay has ended and posts an ImageWallRecheckEvent on EventBus.
 * Label 0 logs and starts the delay, and label 1 resumes after it.
 */
package app.chat2;

import app.bus.EventBus;
import app.config13.Logger2;
import app.event.ImageWallRecheckEvent;
import app.flags.StringHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * 延迟指定时间后发送事件，再次检查图墙
 */
public final class DelayedStorageLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Delay in milliseconds. It is fixed at construction and carried into each instance that
     * create builds.
     */
    public final long delayMillis;

    public DelayedStorageLogger(long j, Continuation<? super DelayedStorageLogger> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedStorageLogger(this.delayMillis, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((DelayedStorageLogger) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 means an invalid resume and throws.
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String s5 = "ubleTimeLocalStorageDo";
            String logTag = app.config13.Logger2.logTag;
            String s2 = s5.substring(0, 20);
            String logName = "ubleTimeLocalStorageDo".substring(20, 22).concat(s2);
            StringBuilder sb = new StringBuilder();
            StringHelper.StringAppender.appendRotated("art delay st", 10, 12, "art delay st".substring(0, 10), sb);
            long j = this.delayMillis;
            // Integer division rounds down in the log, so a delay of 90500 ms is logged as 90s.
            sb.append(j / 1000);
            sb.append('s');
            app.config13.Logger2.logDebug(logName, sb.toString());
            this.label = 1;
            // The extra 5 ms makes the wait always a little longer than delayMillis. If delay
            // suspends, the run resumes at label 1 and goes straight to posting the event.
            if (DelayKt.delay(j + 5, this) == obj2) {
                return obj2;
            }
        }
        String s6 = "ubleTimeLocalStorageDo";
        String logTag2 = app.config13.Logger2.logTag;
        String s22 = s6.substring(0, 20);
        String logTag3 = "ubleTimeLocalStorageDo".substring(20, 22).concat(s22);
        String sb2 = "lay end! if stay in image wall check againde";
        // logSubstring gets the message literal, the split points 42 and 44, its first 42
        // characters, and the log name built just above.
        StringHelper.logSubstring(sb2, 42, 44, "lay end! if stay in image wall check againde".substring(0, 42), logTag3);
        EventBus eventBus = EventBus.INSTANCE;
        // The event is posted at the end of every completed run. Cancellation during delay throws
        // before this point, so no event is posted then.
        EventBus.post(new ImageWallRecheckEvent());
        return Unit.INSTANCE;
    }
}
