/*
 * Follows a user from the private room banner as a coroutine. It calls LiveRoomApi.followUser with
 * the target uid and the room's from value, logs the response, and on a successful response
 * switches to the main dispatcher to run FollowBannerUpdateCoroutine. As a Kotlin SuspendLambda,
 * label records where to resume: 0 starts the request, 1 resumes after followUser, and 2 resumes
 * after the UI update. An exception from the request or its result becomes a Result.Failure, which
 * is read as a null response and ends the run without the UI update.
 */
package app.liveroom.follow;

import live.room.api.LiveRoomApi;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import text.StringDecoder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FollowBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope object passed to create; invokeSuspend does not read it.
     */
    private Object L$0;
    public int label;
    public final String targetUid;
    public final PrivateRoomTitleFragment fragment;

    public FollowBannerCoroutine(String str, PrivateRoomTitleFragment pr, Continuation<? super FollowBannerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.targetUid = str;
        this.fragment = pr;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch gives each run its own label state, starting at 0.
        FollowBannerCoroutine pr = new FollowBannerCoroutine(this.targetUid, this.fragment, (Continuation) continuation);
        pr.L$0 = obj;
        return (Continuation<Unit>) (Continuation) pr;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Starting the lambda means creating a bound copy and running its state machine with Unit
        // as the first resume value.
        return ((FollowBannerCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PrivateRoomTitleFragment fragment = this.fragment;
        boolean z = false;
        Object result;
        resolved: {
            Throwable error;
            failed: {
                switch (i) {
                    case 0:
                        // At label 0 a failed start value is rethrown to the caller, because this
                        // check sits outside the try that guards the request.
                        ResultKt.throwOnFailure(obj);
                        String uid = this.targetUid;
                        try {
                            LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                            String veLiString = "veli".substring(2, 4) +
                                    "veli".substring(0, 2);
                            // from is null when the fragment has no room params.
                            String from = fragment.getRoomParams() != null ? fragment.getRoomParams().getFrom() :
                                    null;
                            String banner = "ivate_room_banner_followpr".substring(24, 26) +
                                    "ivate_room_banner_followpr".substring(0, 24);
                            // label is set before the suspending call so that resuming enters case
                            // 1.
                            this.label = 1;
                            obj = api.followUser(uid, veLiString, from, banner, this);
                            // A suspended call returns the marker to the caller; an immediate
                            // result falls through to the cast below.
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // Inside the try, so a failed follow request is turned into a
                            // Result.Failure instead of being thrown.
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        break;
                    case 2:
                        // Resumed after the main-thread update, so there is nothing left to do.
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        // Any other label means the state machine was resumed in an invalid state.
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) +
                                "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                try {
                    // A result that is not an ApiResponse also ends up as a failure through the
                    // catch.
                    result = (ApiResponse) obj;
                    break resolved;
                } catch (Throwable th) {
                    error = th;
                }
            }
            result = new Result.Failure(error);
        }
        // A failure maps to a null response, so the log shows null and the success check fails.
        ApiResponse apiResponse = (ApiResponse) (result instanceof Result.Failure ? null : result);
        Logger2.logDebug(StringDecoder.decode("ivateRoomTitleFragmentPr"),
                StringDecoder.decode("llow fo") + this.targetUid +
                        StringDecoder.decode("esult=,r") + apiResponse);
        // z is true only for a non-null response whose isSuccess() is true. For example, a network
        // exception gives a null response, z stays false, and the run returns Unit.
        if (apiResponse != null && apiResponse.isSuccess()) {
            z = true;
        }
        if (z) {
            CoroutineContext applicationScope = MainDispatcherLoader.dispatcher;
            // z is always true at this point, so the update coroutine is always told the follow
            // happened.
            FollowBannerUpdateCoroutine updateCoroutine = new FollowBannerUpdateCoroutine(fragment, this.targetUid, z, null);
            // label 2 makes the resume after withContext end at case 2.
            this.label = 2;
            if (BuildersKt.withContext(applicationScope, updateCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
