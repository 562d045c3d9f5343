/*
 * Coroutine body that waits two seconds, then sends a wall view event describing one live room
 * shown in a PartyWallFragment and records that room in the fragment's loadingJobs map. The
 * LiveRoomInfo2 supplies the room fields, while the fragment supplies the tab type, the follow
 * mode flag and its own TransParams. create rebuilds the lambda with the same room and fragment
 * for each new run.
 */
package app.dalvolia;

import app.event6.EventReporter;
import app.media2.LiveRoomInfo2;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import jalsazo.camvideo.live.lib_commons.model.TransParams;

public final class ShowEventReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomInfo2 params;
    public final PartyWallFragment state;

    public ShowEventReporter(LiveRoomInfo2 liveParams, PartyWallFragment partyState, Continuation<? super ShowEventReporter> completion) {
        super(2, (Continuation) completion);
        this.params = liveParams;
        this.state = partyState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowEventReporter(this.params, this.state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowEventReporter) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label to 1 first lets a suspended delay resume straight into case 1 and
                // then on to the report.
                this.label = 1;
                if (DelayKt.delay(2000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0,
                                45));
        }

        // The fragment's params and flags are read after the delay, so the event reflects the
        // fragment's state when it fires, not when the coroutine was launched.
        TransParams transParams = this.state.params;
        String modeType = transParams != null ? transParams.getModeType() : null;
        // A missing room type and a missing fragment mode type both fall back to
        // StringDecoder.decode(""). The anchor tag count and the live id are sent as decimal
        // strings, so a live id of 42 is sent as the text 42.
        EventReporter.sendWallViewEvent(
                StringDecoder.decode("em_showit"),
                this.params.getUid(),
                this.params.getGameId(),
                null,
                String.valueOf(this.params.getAnchorTagCount()),
                this.state.tabType.name(),
                StringDecoder.decode(this.state.isFollowMode ? "llowfo" : "rty_listpa"),
                this.params.getRoomType() != null ? this.params.getRoomType() : StringDecoder.decode(""),
                null,
                String.valueOf(this.params.getLiveId()),
                modeType == null ? StringDecoder.decode("") : modeType,
                this.params.getModeType(),
                1608
        );
        // the show event is sent only once per room
        this.state.loadingJobs.put(this.params, null);
        return Unit.INSTANCE;
    }
}
