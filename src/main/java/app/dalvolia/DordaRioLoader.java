/*
 * Fetches the status of the anchors named in groupNames from SearchApi and, on success, runs
 * DordaRioStatusFilter on the main dispatcher to prune the owner fragment's list. If the fetch
 * ends in a Failure whose error is not a CancellationException, it shows a short toast from a
 * string resource. label records the resume point: 0 before the fetch, 1 after the fetch suspends,
 * 2 after the main-thread filter suspends. result carries the fetched Result2 across that second
 * suspension, because locals are lost when invokeSuspend returns COROUTINE_SUSPENDED.
 */
package app.dalvolia;

import anchor.BatchGetAnchorStatusRsp;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.joint.lse.RalraTiaHolderC;
import app.joint.lse.SearchApi;
import app.paging.Result2;
import app.paging.Failure;
import app.paging.Success;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DordaRioLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Result2 result;
    public final List<String> groupNames;
    public final DordaRioFragment2 owner;

    /**
     * The arity 2 passed to super matches the two-argument invoke below; the continuation is the
     * caller that resumes when this body completes.
     */
    public DordaRioLoader(List<String> list, DordaRioFragment2 dordaRioFragment2, Continuation<? super DordaRioLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.groupNames = list;
        this.owner = dordaRioFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh instance with the same captured list and owner, so each invoke starts at
        // label 0 with no leftover result.
        return (Continuation<Unit>) (Continuation) new DordaRioLoader(this.groupNames, this.owner, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. The new instance is started with Unit as its initial
        // resume value.
        return ((DordaRioLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Result2 apiResult;
        fetch:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // A label other than 0, 1 or 2 means the body was resumed in an unknown
                        // state, so it throws IllegalStateException with a message assembled from
                        // the constant.
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    // Resumed after the main-thread filter: restore the saved Success and skip to
                    // the failure check, which does nothing for a Success.
                    apiResult = this.result;
                    ResultKt.throwOnFailure(obj);
                    break fetch;
                }
                // Resumed after the fetch suspended: obj now holds the fetch's Result2 and falls
                // through to the cast below.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                SearchApi searchApi = RalraTiaHolderC.appLazy.getValue();
                // label is set before the call so that, if fetchByIds suspends, the next resume
                // enters the label-1 branch with the result in obj.
                this.label = 1;
                obj = searchApi.fetchByIds(this.groupNames, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            apiResult = (Result2) obj;
            if (apiResult instanceof Success) {
                // The Success value is cast to BatchGetAnchorStatusRsp; its map is keyed by uid,
                // which is how DordaRioStatusFilter looks each row up.
                Map<String, Integer> anchorStatusMap = ((BatchGetAnchorStatusRsp) ((Success) apiResult).value).getAnchor_status_map();
                CoroutineDispatcher workerDispatcher = Dispatchers.getIO();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                DordaRioStatusFilter dordaRioStatusFilter = new DordaRioStatusFilter(this.owner, anchorStatusMap, null);
                // Saved to the field before suspending, since apiResult is a local and would not
                // survive the suspension.
                this.result = apiResult;
                this.label = 2;
                // withContext runs the filter on the main dispatcher because it removes rows from
                // the adapter and sends it change notifications.
                if (BuildersKt.withContext(mainDispatcher, dordaRioStatusFilter, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Cancellation errors are excluded, so a cancelled load ends silently. Any other Failure
        // shows the toast once.
        if (apiResult instanceof Failure && !(((Failure) apiResult).error instanceof CancellationException)) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
