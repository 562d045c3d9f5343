/*
 * Acts on a splash screen's jump rule as a suspend lambda. It submits the rule's uid with a room
 * type to the room service. On success it cancels the splash activity's job and switches to the
 * main dispatcher to run RoomJoinNotifier. A failure that is not a CancellationException also
 * cancels that job and shows the error message as a toast. Locals that must survive a suspension
 * are stored in L$0 to L$2 before each suspend call and restored in the matching case.
 */
package app.live2;

import app.telnerix.ui.SplashActivity;

import kotlin.Lazy;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.live.LivingInfoRsp;
import app.live.RoomType;

import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;

import app.banner.SplashScreen;
import app.banner.SplashScreenJumpObject;

import app.config13.ToastUtil;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RoomJoinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Across the first suspension, L$0 to L$2 hold the splash screen, activity and uid; across the
     * second, L$0 and L$1 hold the activity and result.
     */
    public Object L$0;
    public Object L$1;
    public String L$2;
    public int label;
    public final SplashScreen session;
    public final SplashActivity scope;

    public RoomJoinCoroutine(SplashScreen session, SplashActivity scope, Continuation<? super RoomJoinCoroutine> completion) {
        super(2, (Continuation) completion);
        this.session = session;
        this.scope = scope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RoomJoinCoroutine(this.session, this.scope, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomJoinCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SplashActivity splashActivity;
        Result2 result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str;
        SplashScreen splashScreen;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                splashScreen = this.session;
                SplashScreen.JumpRule rule = splashScreen.getJumpRule();
                // Without a jump rule or a uid there is nothing to submit, so the lambda ends
                // without touching the splash job.
                if (rule == null) {
                    return Unit.INSTANCE;
                }
                String uid = rule.getUid();
                if (uid == null) {
                    return Unit.INSTANCE;
                }
                RoomApi service = UserServiceHolder.getService();
                // Example: a CHAT_ROOM jump object gives ROOM_TYPE_CHAT, and any other value, null
                // included, gives ROOM_TYPE_COMMON.
                RoomType roomType = splashScreen.getJumpObject() == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM
                        ? RoomType.ROOM_TYPE_CHAT : RoomType.ROOM_TYPE_COMMON;
                this.L$0 = splashScreen;
                splashActivity = this.scope;
                this.L$1 = splashActivity;
                this.L$2 = uid;
                // Saved state and label are written before the call so that case 1 can rebuild
                // splashScreen, splashActivity and str when submitRoomTag resumes.
                this.label = 1;
                obj = service.submitRoomTag(uid, roomType, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                str = uid;
                break;
            case 1:
                str = this.L$2;
                splashActivity = (SplashActivity) this.L$1;
                splashScreen = (SplashScreen) this.L$0;
                ResultKt.throwOnFailure(obj);
                break;
            // Resuming after the main-thread block restores the activity and stored result, then
            // runs the same failure check as the fall-through path below.
            case 2:
                result = (Result2) this.L$1;
                splashActivity = (SplashActivity) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (result instanceof Failure) {
                    Throwable th = ((Failure) result).error;
                    if (!(th instanceof CancellationException)) {
                        Job s0 = splashActivity.splashJob;
                        if (s0 != null) {
                            s0.cancel(null);
                        }
                        Lazy mainLooper = ToastUtil.INSTANCE.getMainLooper();
                        ToastUtil.showShort(String.valueOf(th.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        result = (Result2) obj;
        if (result instanceof Success) {
            LivingInfoRsp liveInfo = (LivingInfoRsp) ((Success) result).value;
            // The splash job is cancelled before the main-thread block runs.
            Job s02 = splashActivity.splashJob;
            if (s02 != null) {
                s02.cancel(null);
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainImmediate = MainDispatcherLoader.dispatcher;
            RoomJoinNotifier block = new RoomJoinNotifier(liveInfo, splashActivity, splashScreen, str, null);
            this.L$0 = splashActivity;
            this.L$1 = result;
            // The uid is not read in case 2, so its slot is cleared.
            this.L$2 = null;
            this.label = 2;
            if (BuildersKt.withContext(mainImmediate, block, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        if (result instanceof Failure) {
            Throwable th2 = ((Failure) result).error;
            // Cancellation stays silent. Any other error cancels the splash job and shows its
            // message, and String.valueOf turns a null message into the text null.
            if (!(th2 instanceof CancellationException)) {
                Job s03 = splashActivity.splashJob;
                if (s03 != null) {
                    s03.cancel(null);
                }
                Lazy mainLooper2 = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort(String.valueOf(th2.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }
}
