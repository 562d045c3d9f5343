/*
 * Runs the follow request for a room's anchor as a coroutine body. The first resume builds the
 * room API and calls followUser with the room id, a fixed string, the room params' source and the
 * user id, then suspends. Any throw while building or awaiting the call becomes a Result.Failure,
 * so a failed request is logged and handled like an unsuccessful one instead of escaping. On a
 * successful ApiResponse it switches to the main dispatcher and runs FollowStatusUpdater. label
 * records which of the three resume points comes next.
 */
package live.room.ui;

import app.codec.StringCodec;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import liveroom.controller.BaseRoomController;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

public final class FollowAnchorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create, read back as the CoroutineScope on the first resume.
     */
    private Object L$0;
    public int label;
    public final AnchorInfoController context;
    public final String userId;
    public final String roomId;

    public FollowAnchorAction(String roomId, AnchorInfoController context, String userId, Continuation<? super FollowAnchorAction> completion) {
        super(2, (Continuation) completion);
        this.roomId = roomId;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with label 0, carrying over the captured room id,
        // controller and user id.
        FollowAnchorAction action = new FollowAnchorAction(this.roomId, this.context, this.userId, (Continuation) completion);
        action.L$0 = value;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope; the new instance is started with Unit as
        // its initial result.
        return ((FollowAnchorAction) (Object) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        // The follow request runs as in runCatching: any thrown error ends up as a Result.Failure
        succeeded: {
            Throwable error;
            failed: {
                // Label 0 is the first entry, 1 resumes after followUser and 2 resumes after the
                // main-thread update; any other label ends in IllegalStateException.
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        CoroutineScope $this$launch = (CoroutineScope) this.L$0;
                        String str = this.roomId;
                        BaseRoomController $this$runCatching$iv = this.context;
                        String str2 = this.userId;
                        try {
                            LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                            // The second argument to followUser is assembled by moving the first two
                            // characters of the literal to the end.
                            String substring = "veli".substring(0, 2);
                            String substring2 = "veli".substring(2, 4).concat(substring);
                            BaseRoomParams baseRoomParams = $this$runCatching$iv.roomParams;
                            // A missing roomParams sends a null source rather than failing.
                            String str3 = baseRoomParams != null ? baseRoomParams.getFrom() : null;
                            // Set before the call so that a suspended followUser resumes at case
                            // 1.
                            this.label = 1;
                            result = liveRoomApi.followUser(str, substring2, str3, str2, this);
                            // If followUser returns without suspending, the break below leads to
                            // the same cast that case 1 reaches.
                            if (result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // The awaited response arrives as result; a failure carried in it is
                            // caught and turned into a Result.Failure.
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        break;
                    case 2:
                        // Nothing remains after the main-thread update, so the coroutine finishes
                        // here.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        String str4 = "ll to 'resume' before 'invoke' with coroutineca";
                        String substring3 = str4.substring(0, 45);
                        String substring4 = str4.substring(45, 47);
                        throw new IllegalStateException(substring4.concat(substring3));
                }
                try {
                    // The cast sits inside the try, so a result of an unexpected type is also
                    // treated as a failure.
                    outcome = (ApiResponse) result;
                    break succeeded;
                } catch (Throwable th) {
                    error = th;
                }
            }
            outcome = new Result.Failure(error);
        }
        // A failure maps to null, so the log shows null and the success check below is false.
        ApiResponse apiResponse = (ApiResponse) (!(outcome instanceof Result.Failure) ? outcome : null);
        String logTag = Logger2.TAG;
        Logger2.d(StringCodec.decode("-AnchorInfoControllerdq"),
                new StringBuilder().append(StringCodec.decode("-live follow dq")).append(this.roomId).append(StringCodec.decode("esult=,r"))
                .append(apiResponse).toString());
        boolean z;
        // Only a non-null response whose isSuccess is true counts; for example, a thrown network
        // error gives null, z becomes false and no UI update runs.
        if (apiResponse != null && apiResponse.isSuccess()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            // z is true whenever this line is reached, so the updater always receives true as its
            // follow flag.
            FollowStatusUpdater updater = new FollowStatusUpdater(this.context, this.roomId, z, this.userId, null);
            // Set before withContext so that a suspended switch resumes at case 2, which only
            // returns.
            this.label = 2;
            if (BuildersKt.withContext(dispatcher, updater, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
