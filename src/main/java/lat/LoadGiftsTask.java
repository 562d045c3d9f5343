/*
 * Suspend lambda that, for a room the user has entered, asks RoomApi.requestRoomJoin for the
 * room's gift actions and passes the list and rule URL to GiftActionViewModel.updateGiftList. The
 * room type picks the scene sent with the request. The coroutine's result is the Result2 from the
 * call, or null when the room has no live id.
 */
package lat;

import java.util.List;

import app.live.model2.RoomEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.live.GetGiftActionRsp;
import app.live.GiftAction;
import app.live.GetGiftActionScene;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.paging.Result2;
import app.paging.Success;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;

public final class LoadGiftsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RoomEvent.SetRoom roomEvent;
    public final GiftActionViewModel viewModel;

    public LoadGiftsTask(Continuation continuation, RoomEvent.SetRoom roomEvent, GiftActionViewModel viewModel) {
        super(2, continuation);
        this.roomEvent = roomEvent;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadGiftsTask(continuation, roomEvent, viewModel);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LoadGiftsTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A nonzero label is a resume: label 1 continues with the call's result in o, and any
        // other value throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            RoomApi api = UserServiceHolder.getService();
            RoomEvent.SetRoom entered = roomEvent;
            String liveId = entered.getRoomInfo().getLiveId();
            // Without a live id, no request is made and the coroutine returns null instead of a
            // Result2.
            if (liveId == null) {
                return null;
            }
            int roomType = entered.getRoomInfo().getRoomType();
            // Room type 0 uses the live scene. Type 2 uses the chat-video scene for video rooms
            // and none otherwise. Every other type uses none.
            GetGiftActionScene scene = roomType != 0
                    ? roomType != 2 ? GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE
                    : entered.getRoomInfo().isVideoRoom() ? GetGiftActionScene.GET_GIFT_ACTION_SCENE_CHAT_VIDEO : GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE
                    : GetGiftActionScene.GET_GIFT_ACTION_SCENE_LIVE;
            // label is set to 1 before the call, so a suspended request resumes past this branch.
            this.label = 1;
            o = api.requestRoomJoin(liveId, scene, this);
            if (o == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) o;
        // Only a Success updates the gift list, with true as the second argument. A failure is
        // returned unchanged for the caller to inspect.
        if (result instanceof Success) {
            GetGiftActionRsp response = (GetGiftActionRsp) ((Success) result).value;
            List<GiftAction> list = response.getList();
            String ruleUrl = response.getRule_url();
            viewModel.updateGiftList(list, true, ruleUrl);
        }
        return result;
    }
}
