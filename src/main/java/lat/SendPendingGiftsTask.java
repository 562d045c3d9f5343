package lat;

import java.util.ArrayList;
import java.util.List;

import LiveModels.ActionItem;
import LiveModels.PanelEvent;
import collections.ListJoiner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import giftproto.GiftAction;
import giftproto.GiftActionComplete;
import app.live.GiftActionListRsp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import reporting.RequestReporter;
import app.paging.Result2;
import app.paging.Success;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;
import text.IntParser;

/**
 * Reports pending gift actions for the current live room and yields a Boolean telling whether the
 * request succeeded.
 */
public final class SendPendingGiftsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveGiftViewModel viewModel;

    public SendPendingGiftsTask(LiveGiftViewModel viewModel, Continuation<? super SendPendingGiftsTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendPendingGiftsTask(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SendPendingGiftsTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveGiftViewModel model = viewModel;
        if (label != 0) {
            // Label 1 resumes after the event emit and always yields false; label 2 resumes with
            // the request result.
            if (label == 1) {
                ResultKt.throwOnFailure(o);
                return Boolean.FALSE;
            }
            if (label != 2) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            List items = ListJoiner.toList((Iterable) model.panelState.getValue().items);
            // If the panel has content, a completion event is emitted instead of sending anything.
            if (LiveGiftViewModel.hasContent(items)) {
                PanelEvent.ActionTokenComplete event = PanelEvent.ActionTokenComplete.INSTANCE;
                this.label = 1;
                if (model.mutableEvents.emit(event, this) == suspended) {
                    return suspended;
                }
                return Boolean.FALSE;
            }
            RoomApi api = UserServiceHolder.getService();
            LiveRoomInfo info = model.liveRoomInfo;
            String liveId;
            // With no room or live id there is nothing to send, so the task yields false without a
            // request.
            if (info == null || (liveId = info.getLiveId()) == null) {
                return Boolean.FALSE;
            }
            Iterable iterable = (Iterable) items;
            ArrayList details = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof ActionItem.GiftActionDetail) {
                    details.add(item);
                }
            }
            ArrayList actions = new ArrayList<>();
            for (ActionItem.GiftActionDetail detail : (ArrayList<ActionItem.GiftActionDetail>) details) {
                // Details whose group does not parse as a long are skipped rather than failing the
                // whole batch.
                Long group = IntParser.parseLong(detail.giftGroup);
                GiftAction action;
                if (group != null) {
                    long groupId = group;
                    action = new GiftAction(detail.action, groupId, 124);
                } else {
                    action = null;
                }
                if (action != null) {
                    actions.add(action);
                }
            }
            GiftActionComplete request = new GiftActionComplete(4, liveId, actions);
            this.label = 2;
            o = api.queryOrderStatus(request, this);
            if (o == suspended) {
                return suspended;
            }
        }
        // On success the gift list is replaced, not appended; every result, success or not, is
        // reported.
        Result2 result = (Result2) o;
        if (result instanceof Success) {
            LiveGiftViewModel.updateGiftList(model, ((GiftActionListRsp) ((Success) result).value).getList(), false, null);
        }
        RequestReporter.report(result);
        return result instanceof Success;
    }
}
