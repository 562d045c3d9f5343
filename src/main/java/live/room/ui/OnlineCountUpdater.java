/*
 * Coroutine body that pushes a chat room's online user count into the presenter. invoke creates a
 * fresh copy bound to the given continuation and runs it at once. invokeSuspend has no suspension
 * point, so it completes in a single pass. The count is reduced by one unless the presenter's room
 * params report room type two. It is then logged and handed to setMemberCount.
 */
package live.room.ui;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringRotator;
import app.config13.Logger2;

public final class OnlineCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the online user count; it is read once per run.
     */
    public final ChatRoomInfo roomInfo;
    public final RoomConsumeRankController presenter;

    public OnlineCountUpdater(ChatRoomInfo roomInfo, RoomConsumeRankController presenter, Continuation<? super OnlineCountUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.roomInfo = roomInfo;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnlineCountUpdater(this.roomInfo, this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnlineCountUpdater) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        int onlineCount = this.roomInfo.getOnlineUserCount();
        // When roomParams is null, the count is unchanged. Example: 12 online users in a room that
        // is not type two gives 11.
        if (this.presenter.roomParams != null && !this.presenter.roomParams.isRoomTypeTwo()) {
            onlineCount--;
        }
        String s = "-RoomViewerControllerdq".substring(0, 21);
        String tag = "-RoomViewerControllerdq".substring(21, 23).concat(s);
        StringBuilder builder = new StringBuilder();
        StringRotator.appendRotated("eshCount num=fr", 13, 15, "eshCount num=fr".substring(0, 13), builder);
        // The log tag and message prefix come from rearranged literals, and the adjusted count is
        // appended at the end.
        Logger2.logDebug(tag, builder.append(onlineCount).toString());
        // The presenter receives the adjusted value. With zero reported users and the decrement
        // applied, that value is -1.
        this.presenter.setMemberCount(onlineCount);
        return Unit.INSTANCE;
    }
}
