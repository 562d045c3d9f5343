/*
 * A suspending three-argument lambda that, for each (LiveRoomInfo, PartyFeatures) pair, chooses a
 * Boolean flow and emits all of its values into the given collector. In public mode the chain is
 * the repository's config flow for the room id, then RoomConfigFlow (which fills in null configs),
 * then PartOpenChatGate (which compares counts). Otherwise a single constant Boolean is emitted.
 * invoke creates a new instance per pair, which holds that pair's collector and value across
 * suspension.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RoomConfigCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private FlowCollector collector;
    public Object pair;
    public int label;
    public final LiveRoomViewModel viewModel;

    public RoomConfigCombiner(Continuation continuation, LiveRoomViewModel viewModel) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object pair, Object continuation) {
        // A fresh combiner per call keeps the collector, the pair and the label separate for each
        // upstream pair.
        RoomConfigCombiner combiner = new RoomConfigCombiner((Continuation) continuation, this.viewModel);
        combiner.collector = (FlowCollector) collector;
        combiner.pair = pair;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow resultFlow;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector flowCollector = this.collector;
                Pair roomAndFeatures = (Pair) this.pair;
                boolean isRealLive = true;
                LiveRoomInfo room = (LiveRoomInfo) roomAndFeatures.getFirst();
                PartyFeatures state = (PartyFeatures) roomAndFeatures.getSecond();
                // In public mode the result follows the room's open-chat count; otherwise it mirrors the mode flag.
                if (state.isPublicMode()) {
                    String id = room.getRoomId();
                    // A null room id becomes an empty string, so observeRoomConfig and
                    // RoomConfigFlow always receive a non-null id.
                    if (id == null) {
                        id = "";
                    }
                    Flow configFlow = this.viewModel.roomRepository.observeRoomConfig(id);
                    resultFlow = new PartOpenChatGate(new RoomConfigFlow(configFlow, id), state);
                } else {
                    // Reached only when the first isPublicMode() call returned false. If that call
                    // returns the same value here, the flag becomes false and this branch emits a
                    // single false.
                    if (!state.isPublicMode()) {
                        isRealLive = false;
                    }
                    resultFlow = FlowKt.flowOf(Boolean.valueOf(isRealLive));
                }
                this.label = 1;
                // emitAll suspends until resultFlow completes. In public mode that lasts as long
                // as the repository's config flow keeps running.
                if (FlowKt.emitAll(flowCollector, resultFlow, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the resumed emitAll ended with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }

        return Unit.INSTANCE;
    }
}
