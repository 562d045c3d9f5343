/*
 * Waits 2000 ms, then sends one wall-view event describing roomInfo. The event carries the uid,
 * game id, anchor tag count, room type, call rebate, live id, the owner's tab name, mode type, and
 * a list-source value chosen by the owner's live-like mode. Afterwards it puts roomInfo into the
 * owner's picJobs map with a null value. label 0 is before the delay and label 1 is after it.
 */
package app.dalvolia;

import app.event6.EventReporter;
import app.media2.LiveRoomInfo2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ListExposureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomInfo2 roomInfo;
    public final DordaRioFragment2 owner;

    public ListExposureReporter(LiveRoomInfo2 liveRoomInfo2, DordaRioFragment2 dordaRioFragment2, Continuation<? super ListExposureReporter> continuation2) {
        super(2, (Continuation) continuation2);
        this.roomInfo = liveRoomInfo2;
        this.owner = dordaRioFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ListExposureReporter(this.roomInfo, this.owner, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListExposureReporter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the coroutine is cancelled during the delay, the resume carries a failure that
            // throwOnFailure rethrows, so the event is not sent and picJobs is not touched.
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                // Any label other than 0 or 1 throws IllegalStateException with a message
                // assembled from the constant.
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        }
        LiveRoomInfo2 liveRoomInfo2 = this.roomInfo;
        String str = liveRoomInfo2.getUid();
        String str2 = liveRoomInfo2.getGameId();
        String strValueOf = String.valueOf(liveRoomInfo2.getAnchorTagCount());
        DordaRioFragment2 dordaRioFragment2 = this.owner;
        String sourceHead;
        String sourceTail;
        // The list source is joined from two substrings of one of two constants, picked by
        // isLiveLikeMode.
        if (dordaRioFragment2.isLiveLikeMode()) {
            sourceHead = "llowfo".substring(0, 4);
            sourceTail = "llowfo".substring(4, 6);
        } else {
            sourceHead = "ve_listli".substring(0, 7);
            sourceTail = "ve_listli".substring(7, 9);
        }
        String listSource = sourceTail.concat(sourceHead);
        String str3 = liveRoomInfo2.getRoomType();
        // A null room type, like a null rebate below, is sent as an empty string, while tabName
        // and modeType are passed as returned.
        if (str3 == null) {
            str3 = "";
        }
        String tabName = dordaRioFragment2.getTabNameParam();
        String rebate = liveRoomInfo2.getCallRebateMinute();
        if (rebate == null) {
            rebate = "";
        }
        // The live id and the anchor tag count are sent as their String.valueOf text.
        String liveId = String.valueOf(liveRoomInfo2.getLiveId());
        String modeType = liveRoomInfo2.getModeType();
        String eventHead = "em_showit".substring(0, 7);
        // The event key and the page value are each assembled by swapping two substrings of a
        // constant.
        String eventKey = "em_showit".substring(7, 9).concat(eventHead);
        String pageHead = "veLi".substring(0, 2);
        EventReporter.sendWallViewEvent(eventKey, str, str2, null, strValueOf, "veLi".substring(2, 4).concat(pageHead), listSource, str3, rebate, liveId, tabName, modeType, 584);
        // The value stored for roomInfo is null.
        dordaRioFragment2.getPicJobs().put(liveRoomInfo2, null);
        return Unit.INSTANCE;
    }
}
