/*
 * Coroutine body that waits 2000 ms and then logs an analytics event for one room item. The event
 * carries the owner's source type and sub tag enum, the item's game id, uid and live id, whether
 * the picture came from the network, its load duration, a flag from the request id, and the parent
 * tag name. It then puts null for the item in the owner's loadJobs map. Label 0 starts the delay
 * and label 1 resumes after it.
 */
package app.photowall2;

import app.analytics4.EventLogger;
import app.flags.StringAppender;
import app.media2.LiveRoomInfo2;
import app.media2.PicLoadStatus;
import app.reward.ListAppender;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag;

public final class ViewStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoWallFragment owner;
    public final LiveRoomInfo2 item;
    public final PicLoadStatus detail;

    public ViewStatsJob(PhotoWallFragment owner, LiveRoomInfo2 item, PicLoadStatus detail, Continuation<? super ViewStatsJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.item = item;
        this.detail = detail;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LiveRoomInfo2 item = this.item;
        PicLoadStatus detail = this.detail;
        return (Continuation<Unit>) (Continuation) new ViewStatsJob(owner, item, detail, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewStatsJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before delay so that resumption skips straight to logging.
            this.label = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        String s = StringDecoder.decode("c_wall_viewpi");
        EventLogger eventLogger = new EventLogger(s);
        String s1 = StringDecoder.decode("omfr");
        PhotoWallFragment owner = this.owner;
        eventLogger.putParam(s1, owner.sourceType.name());
        String s2 = StringDecoder.decode("c_urlpi");
        LiveRoomInfo2 item = this.item;
        eventLogger.putParam(s2, item.getGameId());
        eventLogger.putParam(StringDecoder.decode("rget_uidta"), item.getUid());
        String s3 = StringDecoder.decode("om_net_workfr");
        PicLoadStatus detail = this.detail;
        // Each helper call passes a value, the logger, the current key and a raw next key, and its
        // result is the key of the following put, so these calls must stay in this order.
        String s4 = StringAppender.append(detail.isFromNet, eventLogger, s3, "ading_durationlo");
        // The duration is endTime minus startTime; for example, a start of 1500 and an end of 1820
        // log 320.
        String s5 = ListAppender.append(detail.endTime - detail.startTime, eventLogger, s4, "aits_typetr");
        HotAndLiveSubTag subTag = owner.getSubTag();
        // A null sub tag logs a null value for this key.
        eventLogger.putParam(s5, subTag != null ? subTag.getTagEnum() : null);
        String s6 = StringDecoder.decode("quest_idre");
        // The flag is decoded from 1 when the request id is positive and from 0 otherwise, so an
        // id of 0 or below gives the 0 form.
        eventLogger.putParam(ListAppender.append(item.getLiveId(), eventLogger, s6, "_discountis"), StringDecoder.decode(item.getRequestId() > 0 ? "1" : "0"));
        eventLogger.putParam(StringDecoder.decode("chor_personal_tagan"), owner.getParentTagName());
        EventLogger.sendDefault(eventLogger, false, 3);
        // Runs only after the event is sent; a cancellation during the delay throws on resumption
        // and leaves the loadJobs entry as it was.
        owner.loadJobs.put(item, null);
        return Unit.INSTANCE;
    }
}
