/*
 * Suspend lambda that submits the gift-action panel's items for the current live room. It
 * snapshots the panel list, turns each detail with a numeric gift group into a request GiftAction
 * and sends the lot through RoomApi.queryOrderStatus. A successful reply replaces the view model's
 * gift list, and every reply is passed to CallSession.reportNetException. The coroutine yields
 * TRUE only for a Success, and FALSE when nothing is sent.
 */
package lat;

import java.util.ArrayList;
import java.util.List;

import app.live.model2.ActionTokens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.live.GiftAction;
import app.live.UpdateGiftActionReq;
import okio.ByteString;
import app.live.GiftActionListRsp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.player.util.CallSession;
import app.paging.Result2;
import app.paging.Success;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;

public final class SendPendingGiftsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GiftActionViewModel viewModel;

    public SendPendingGiftsTask(GiftActionViewModel viewModel, Continuation<? super SendPendingGiftsTask> continuation) {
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
        GiftActionViewModel model = viewModel;
        // Resume paths: label 1 follows the completion event and yields FALSE, label 2 carries the
        // update reply in o, and any other label throws IllegalStateException.
        if (label != 0) {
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
            // The panel items are copied into a new list, so later panel changes do not alter this
            // request.
            List items = kotlin.collections.CollectionsKt.toList((Iterable) model.getPanelState().getValue().getInfo());
            // When hasContent reports true for the items, only ActionTokenComplete is emitted on
            // mutableEvents and no request is made.
            if (model.hasContent(items)) {
                ActionTokens.ActionTokenComplete event = ActionTokens.ActionTokenComplete.instance;
                this.label = 1;
                if (model.mutableEvents.emit(event, this) == suspended) {
                    return suspended;
                }
                return Boolean.FALSE;
            }
            RoomApi api = UserServiceHolder.getService();
            LiveRoomInfo info = model.liveRoomInfo;
            String liveId;
            // Without room info or a live id, no request is made and the result is FALSE.
            if (info == null || (liveId = info.getLiveId()) == null) {
                return Boolean.FALSE;
            }
            Iterable iterable = (Iterable) items;
            ArrayList details = new ArrayList<>();
            for (Object item : iterable) {
                // Only GiftActionDetail entries are sent; other panel entries are dropped.
                if (item instanceof app.live.model2.GiftAction.GiftActionDetail) {
                    details.add(item);
                }
            }
            ArrayList actions = new ArrayList<>();
            for (app.live.model2.GiftAction.GiftActionDetail detail : (ArrayList<app.live.model2.GiftAction.GiftActionDetail>) details) {
                // A gift group that does not parse as a long skips the item: "12" becomes group
                // 12, while "abc" is left out.
                Long group = kotlin.text.StringsKt.toLongOrNull(detail.getGiftGroup());
                GiftAction action;
                if (group != null) {
                    long groupId = group;
                    // The request item carries only the action and the group id. Its string fields
                    // are empty, its map is empty and its trailing bytes are ByteString.EMPTY.
                    action = new GiftAction(detail.getAction(), groupId, "", "", "", java.util.Collections.emptyMap(), ByteString.EMPTY);
                } else {
                    action = null;
                }
                if (action != null) {
                    actions.add(action);
                }
            }
            UpdateGiftActionReq request = new UpdateGiftActionReq(liveId, actions, ByteString.EMPTY);
            // label is set to 2 before the call, so a suspended request resumes into the label 2
            // branch.
            this.label = 2;
            o = api.queryOrderStatus(request, this);
            if (o == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) o;
        if (result instanceof Success) {
            model.updateGiftList(((GiftActionListRsp) ((Success) result).value).getList(), false, null);
        }
        CallSession.INSTANCE.reportNetException(result);
        return result instanceof Success;
    }
}
