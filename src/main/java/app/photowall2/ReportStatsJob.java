/*
 * Coroutine body that reports a photo-wall picture view to analytics two seconds after launch. It
 * waits 2000 ms, then builds one EventLogger event from the fragment's photo source, the captured
 * room info and the captured load timing. It sends the event and then stores null under the room
 * info key in the fragment's pendingLoads. Both captured values are fixed at construction and
 * copied into each new instance by create.
 */
package app.photowall2;

import app.analytics4.EventLogger;
import app.flags.StringAppender;
import app.media2.LiveRoomInfo2;
import app.media2.PicLoadStatus;
import app.reward.ListAppender;
import app.strings.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the game id, uid, live id and request id put into the event, and is the key written
     * into pendingLoads.
     */
    public final LiveRoomInfo2 $stats;
    /**
     * Supplies the from-network flag and the start and end times used for the duration param.
     */
    public final PicLoadStatus $timing;
    public int state;
    public final PhotoWallFragment2 this$0;

    public ReportStatsJob(PhotoWallFragment2 photoWallFragment2, LiveRoomInfo2 liveRoomInfo2, PicLoadStatus picLoadStatus, Continuation<? super ReportStatsJob> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoWallFragment2;
        this.$stats = liveRoomInfo2;
        this.$timing = picLoadStatus;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportStatsJob(this.this$0, this.$stats, this.$timing, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportStatsJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // A failure such as cancellation during the wait is rethrown, so nothing is sent and
            // pendingLoads is not touched.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            this.state = 1;
            if (DelayKt.delay(2000L, this) == object2) {
                return object2;
            }
        }
        EventLogger logBuilder = new EventLogger(StringDecoder.decode("c_wall_viewpi"));
        logBuilder.putParam(StringDecoder.decode("omfr"), this.this$0.photoSource.name());
        logBuilder.putParam(StringDecoder.decode("c_urlpi"), this.$stats.getGameId());
        logBuilder.putParam(StringDecoder.decode("rget_uidta"), this.$stats.getUid());
        String key = StringDecoder.decode("om_net_workfr");
        // each helper adds one param under the given key and returns the next key
        String nextKey = StringAppender.appendParam(this.$timing.isFromNet, logBuilder, key, "ading_durationlo");
        // The duration is end minus start, in the timing's own units; a start of 1000 and an end
        // of 1450 give 450.
        String lastKey = ListAppender.appendParam(this.$timing.endTime - this.$timing.startTime, logBuilder, nextKey, "quest_idre");
        // The value for the last key is decoded from "1" when the request id is positive, and from
        // "0" for zero or negative ids.
        logBuilder.putParam(ListAppender.appendParam(this.$stats.getLiveId(), logBuilder, lastKey, "_discountis"), StringDecoder.decode(this.$stats.getRequestId() > 0 ? "1" : "0"));
        EventLogger.sendDefault$default(logBuilder, false, 3);
        this.this$0.pendingLoads.put(this.$stats, null);
        return Unit.INSTANCE;
    }
}
