package max;

import notify.PrivateRoomStatus;
import app.flags.StringAppender;
import app.gif.GifDrawableEncoder;
import app.live.model.NotificationCmdMessage;
import app.paging.Result2;
import app.paging.Success;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import debug.DebugLog;

import app.bus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomStatusInfo;
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity;

import notify.PrivateRoomAction;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PrivateCallEndWorker extends SuspendLambda implements Function2<Object, Object, Object> {

    public PrivateCallEndWorker(PrivateRoomCallInfo privateRoomCallInfo, boolean z, Continuation<? super PrivateCallEndWorker> continuation) {
        super(2, (Continuation) continuation);
        this.info = privateRoomCallInfo;
        this.showActivity = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateCallEndWorker(this.info, this.showActivity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivateCallEndWorker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PrivateRoomCallInfo privateRoomCallInfo = this.info;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            String roomCallId = privateRoomCallInfo.getRoomCallId();
            PrivateRoomAction privateRoomAction = PrivateRoomAction.PRIVATE_ROOM_ACTION_RING;
            long currentTimeMillis = System.currentTimeMillis();
            this.label = 1;
            obj = PrivateRoomService.Defaults.startCallWithDefaults(service, roomCallId, privateRoomAction, 0L, currentTimeMillis, null, this, 48);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // the message text is kept rotated and put back together here
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        }
        Result2 result = (Result2) obj;
        if (result instanceof Success) {
            PrivateRoomCallInfo privateRoomCallInfo2 = (PrivateRoomCallInfo) ((Success) result).value;
            PrivateRoomStatusInfo statusInfo = privateRoomCallInfo2 != null ? privateRoomCallInfo2.getStatusInfo() : null;
            PrivateRoomStatus status = statusInfo != null ? statusInfo.getStatus() : null;
            if (status != PrivateRoomStatus.PRIVATE_ROOM_STATUS_END) {
                // tag and message texts are kept rotated and put back together here
                String s = "stomNotificationObserverCu".substring(0, 24);
                String tag = "stomNotificationObserverCu".substring(24, 26).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("me is invalid: private call is not end\uff0croomCallId = ti", 52, 54,
                        "me is invalid: private call is not end\uff0croomCallId = ti".substring(0, 52), builder);
                DebugLog.showInfo(tag, builder.append(privateRoomCallInfo.getRoomCallId()).toString());
                if (this.showActivity) {
                    EventBus.dispatch(new NotificationCmdMessage(8215, privateRoomCallInfo2));
                }
                else {
                    PrivateRoomActivity.Launcher.start(GifDrawableEncoder.appContext, privateRoomCallInfo, false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public int label;
    public final PrivateRoomCallInfo info;
    public final boolean showActivity;
}
