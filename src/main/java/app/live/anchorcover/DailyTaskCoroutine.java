/*
 * Suspending job that fetches the user's daily task from the user API and hands it to a view
 * holder for display when it may be shown. It runs as a two-state machine: state 0 builds the API
 * service and issues the request, and returns early if the call suspends; state 1 resumes with the
 * result. Any exception from the request or from reading the response is caught and printed, and
 * the job still ends with Unit.
 */
package app.live.anchorcover;

import app.api3.UserApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;

public final class DailyTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request and 1 after it is issued; any other value throws on
     * resume.
     */
    public int state;
    public final DailyTaskViewHolder viewModel;

    public DailyTaskCoroutine(DailyTaskViewHolder viewHolder, Continuation<? super DailyTaskCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same holder, so it starts at state 0 with
        // its own continuation.
        return (Continuation<Unit>) (Continuation) new DailyTaskCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyTaskCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DailyTaskViewHolder dailyTaskViewHolder = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        done: {
            Throwable e;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        // This throw sits outside every try block, so a bad resume state escapes
                        // as an IllegalStateException instead of being printed.
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    try {
                        // On resume the result may carry the request's exception; throwOnFailure
                        // rethrows it so it takes the same failed path as a synchronous error.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                        // The state is set before the call so that a suspended call resumes into
                        // the result branch.
                        this.state = 1;
                        obj = UserApi.DefaultUserApis.getUserDailyTask(userApi, this);
                        // If the call did not suspend, obj already holds the response and
                        // execution falls through to the result handling.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        int status = ((UserDailyTaskModel) apiResponse.getData()).getStatus();
                        // Only statuses 1 and 2 with canShow true are displayed; status 3, or
                        // status 1 with canShow false, returns without touching the holder.
                        if (status != 1 && status != 2 || !((UserDailyTaskModel) apiResponse.getData()).getCanShow()) {
                            return Unit.INSTANCE;
                        }
                        // The model is stored before inflateTaskView, which reads it from the holder.
                        dailyTaskViewHolder.userTaskModel = (UserDailyTaskModel) apiResponse.getData();
                        DailyTaskViewHolder.inflateTaskView(dailyTaskViewHolder);
                    }
                    // An unsuccessful response is dropped with no log; only thrown exceptions
                    // reach the printStackTrace below.
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Reached only through break failed; the success and early-return paths never get
            // here.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
