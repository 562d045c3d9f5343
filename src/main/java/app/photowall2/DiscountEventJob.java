/*
 * Coroutine body that waits 2000 ms and then logs an analytics event for one room item, carrying
 * the item's uid and the owner's personal tag. After sending, it puts null for the item in the
 * owner's pendingJobs map. Label 0 starts the delay, label 1 resumes after it, and any other label
 * throws.
 */
package app.photowall2;

import app.analytics4.EventLogger;
import app.media2.LiveRoomInfo2;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class DiscountEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomInfo2 item;
    public final RefreshListFragment owner;

    public DiscountEventJob(LiveRoomInfo2 item, RefreshListFragment owner, Continuation<? super DiscountEventJob> continuation) {
        super(2, (Continuation) continuation);
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DiscountEventJob(item, owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DiscountEventJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Any label other than 0 or 1 means the continuation was resumed out of order, so
            // IllegalStateException is thrown.
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label must be 1 before delay so that resumption lands on the branch that only checks
            // the result.
            this.label = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        String s = "owsh".substring(0, 2);
        String s1 = "owsh".substring(2, 4).concat(s);
        LiveRoomInfo2 item = this.item;
        String uid = item.getUid();
        int initialPage = RefreshListFragment.INITIAL_PAGE;
        RefreshListFragment owner = this.owner;
        String personalTag = owner.getPersonalTag();
        // A null personal tag is logged as an empty string, so the parameter is present in every
        // event.
        String tag = personalTag == null ? "" : personalTag;
        String eventName = StringDecoder.decode("ush_discount_listcr");
        EventLogger eventLogger = new EventLogger(eventName);
        EventLogger.putPair("ent_actionev", eventLogger, s1, "chor_idan", uid);
        eventLogger.putParam(StringDecoder.decode("chor_personal_tagan"), tag);
        EventLogger.sendDefault(eventLogger, false, 3);
        // Runs only after the event is sent; if the coroutine is cancelled during the delay,
        // throwOnFailure throws on resumption and the item's entry is left as it was.
        owner.pendingJobs.put(item, null);
        return Unit.INSTANCE;
    }
}
