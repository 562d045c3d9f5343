/*
 * Coroutine body that fetches connection match info once and passes a successful payload to
 * MatchViewModel. invokeSuspend is a two-step state machine: step 0 builds an AssetService and
 * calls getConnectionMatchInfo with the Normal call scene, and step 1 resumes with that call's
 * result. A successful ApiResponse has its data posted to the view model's observable, and a
 * non-success response posts nothing. An exception from the call or from handling its result is
 * logged at info level and not rethrown, so the coroutine then completes with Unit.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.api3.AssetService;
import app.config13.Logger2;
import app.network9.ApiResponse;
import app.config11.CallScene;
import strings.SplitText;

// 获取匹配信息
public final class MatchInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the request is sent, 1 once the service call has
     * suspended and is being resumed.
     */
    public int step;
    public final MatchViewModel viewModel;

    public MatchInfoLoader(MatchViewModel viewModel, Continuation<? super MatchInfoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance starting at step 0, sharing the same view model.
        return (Continuation<Unit>) (Continuation) new MatchInfoLoader(viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((MatchInfoLoader) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        done: {
            Exception error;
            failed: {
                // Any step other than 0 or 1 is a state this class never sets, so it throws
                // IllegalStateException.
                if (step != 0) {
                    if (step != 1) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // A failure delivered by the suspended service call is rethrown here and
                        // caught, so it goes to the log branch.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        AssetService service = app.net9.ApiServiceFactory.create2(AssetService.class, true, true);
                        String scene = CallScene.Normal.getValue();
                        // step is set before the call, so that when the service suspends and later
                        // resumes, invokeSuspend re-enters through the step 1 branch.
                        this.step = 1;
                        result = service.getConnectionMatchInfo(scene, this);
                        // Returning the marker hands control back to the dispatcher. The method
                        // runs again with the response as result once the response arrives.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse response = (ApiResponse) result;
                    // postValue queues the data for the main thread, so this works on whatever
                    // dispatcher runs the coroutine. Only successful responses reach the
                    // observable.
                    if (response.isSuccess()) {
                        ((MutableLiveData) viewModel.observable).postValue(response.getData());
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            String head = "tMatchInfoge".substring(0, 10);
            String logTag = "tMatchInfoge".substring(10, 12).concat(head);
            StringBuilder builder = new StringBuilder();
            SplitText.appendTo("tMatchInfo: ge", 12, 14, "tMatchInfo: ge".substring(0, 12), builder);
            // Exceptions from the request, from resuming it, or from the cast and post all end
            // here. They are logged with the exception appended and then dropped.
            Logger2.logInfo(logTag, builder.append(error).toString());
        }
        return Unit.INSTANCE;
    }
}
