/*
 * Fetches one batch of good-case items for the video activity as a suspend lambda and appends them
 * to the activity's list. label records the resume point: 0 starts the request, and 1 receives its
 * result after a suspension. A successful response appends its data, marks the end when the batch
 * is empty, and shows a case when the request count is 1. Each exception is logged under the
 * activity's tag and ends the coroutine with Unit instead of propagating.
 */
package app.ui3;

import app.anchor.income.GoodCaseVideoActivity;
import app.api3.AssetService;
import app.config13.Logger2;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GoodCaseVideoActivity this$0;

    public LoadListCoroutine(GoodCaseVideoActivity activity, Continuation<? super LoadListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a new instance bound to the same activity, so label begins at 0.
        return (Continuation<Unit>) (Continuation) new LoadListCoroutine(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance from the scope and completion, then runs it from label 0 with Unit
        // as its input.
        return ((LoadListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GoodCaseVideoActivity activity = this.this$0;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    AssetService service = app.net9.ApiServiceFactory.create2(AssetService.class, true, true);
                    String type = activity.type;
                    int pageCount = activity.requestCount;
                    // label is set to 1 before the call, so if listGoodCases suspends, the resume
                    // lands in case 1 with the response as obj.
                    this.label = 1;
                    obj = service.listGoodCases(type, pageCount, this);
                    // A suspended call returns the marker, which must be handed back unchanged.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    String logTag = app.config13.Logger2.logTag;
                    app.config13.Logger2.logDebug(activity.logTag, e.getMessage());
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // On resume obj may carry the request's failure, and this rethrows it so the
                    // catch logs it.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    String logTag = app.config13.Logger2.logTag;
                    app.config13.Logger2.logDebug(activity.logTag, e.getMessage());
                    return Unit.INSTANCE;
                }
                break;
            // Any label other than 0 or 1 means the state machine was resumed out of order, so it
            // throws.
            default:
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String text = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(text);
        }
        try {
            app.network9.ApiResponse response = (app.network9.ApiResponse) obj;
            // A response that is not successful leaves the list and isEnd unchanged.
            if (response.isSuccess()) {
                // An empty batch sets isEnd, and addAll then adds nothing.
                if (((List) response.getData()).isEmpty()) {
                    activity.isEnd = true;
                }
                activity.goodCases.addAll((Collection) response.getData());
                // Only a request count of 1 triggers showNextCase here.
                if (activity.requestCount == 1) {
                    activity.showNextCase();
                }
            }
        } catch (Exception e) {
            String logTag = app.config13.Logger2.logTag;
            app.config13.Logger2.logDebug(activity.logTag, e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
