/*
 * Coroutine state machine that follows the anchor of a FollowGuideDialog and then hands the
 * outcome to the main thread. At label 0 it reads the anchor uid from the dialog's data and calls
 * followUser with itself as the continuation. At label 1 it takes the response, and any thrown
 * error becomes a Result.Failure rather than an exception. It then logs the result and runs
 * ApplyFollowStatusCoroutine on the main dispatcher, and finishes at label 2.
 */
package app.follow3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.api3.UserApi2;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import app.config13.Logger2;

import app.text.IneffectiveResourceWorkaround;

import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AfterCallFollowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create on the first run, then the anchor uid while the request is
     * suspended, so the uid is still there after resuming; cleared before the main-thread step.
     */
    private Object savedValue;
    /**
     * Resume point: 0 before the request, 1 after followUser suspends, 2 after the main-thread
     * step suspends.
     */
    public int label;
    public final FollowGuideDialog viewModel;

    public AfterCallFollowCoroutine(FollowGuideDialog followGuideDialog, Continuation<? super AfterCallFollowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = followGuideDialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AfterCallFollowCoroutine afterCallFollowCoroutine = new AfterCallFollowCoroutine(this.viewModel, (Continuation) completion);
        afterCallFollowCoroutine.savedValue = value;
        return (Continuation<Unit>) (Continuation) afterCallFollowCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AfterCallFollowCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FollowGuideDialog followGuideDialog = this.viewModel;
        String anchorUid = "";
        // Any label other than 0, 1 or 2 means the continuation resumed in a state it never set,
        // so it throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                // Label 2: the main-thread step has finished; a failure is rethrown, otherwise the
                // coroutine completes.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Label 1: obj carries the request outcome; a failure is wrapped as Result.Failure
            // instead of propagating, so the flow still reaches the status step.
            String str = (String) this.savedValue;
            try {
                ResultKt.throwOnFailure(obj);
                result = (ApiResponse) obj;
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            anchorUid = str;
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.savedValue;
            AfterCallActionFollowData data = followGuideDialog.getData();
            // A null data object and a null uid both fall back to the empty string, so the request
            // and the log never get null.
            if (data != null) {
                anchorUid = data.getAnchorUid();
            }
            if (anchorUid == null) {
                anchorUid = "";
            }
            try {
                UserApi2 liveRoomApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                String firstParam = IneffectiveResourceWorkaround.decode("");
                String secondParam = IneffectiveResourceWorkaround.decode("");
                String thirdParam = IneffectiveResourceWorkaround.decode("ll_end_guide_pop-upca");
                this.savedValue = anchorUid;
                this.label = 1;
                // If followUser suspends it returns COROUTINE_SUSPENDED; this method then returns
                // and is re-entered at label 1 with the response.
                obj = liveRoomApi.followUser(anchorUid, firstParam, secondParam, thirdParam, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                try {
                    result = (ApiResponse) obj;
                } catch (Throwable castError) {
                    result = new Result.Failure(castError);
                }
            } catch (Throwable requestError) {
                // Errors from creating the service or making the call are captured the same way as
                // a failed response.
                result = new Result.Failure(requestError);
            }
        }
        // A failure becomes a null response. For example, a thrown network error gives followed =
        // false below, which sends ApplyFollowStatusCoroutine down its failure branch.
        ApiResponse apiResponse = (ApiResponse) (result instanceof Result.Failure ? null : result);
        String tag = Logger2.TAG;
        Logger2.logDebug(IneffectiveResourceWorkaround.decode("seCommonDialogFragmentBa"), IneffectiveResourceWorkaround.decode("llow targetUid=fo") + anchorUid + IneffectiveResourceWorkaround.decode("esult=,r") + apiResponse);
        boolean followed = apiResponse != null && apiResponse.isSuccess();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // withContext runs the UI step on the main dispatcher, because that step shows toasts and
        // changes the dialog.
        ApplyFollowStatusCoroutine applyTask = new ApplyFollowStatusCoroutine(followed, anchorUid, followGuideDialog, null);
        // Nothing from savedValue is needed after resuming at label 2, so it is cleared.
        this.savedValue = null;
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, applyTask, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
