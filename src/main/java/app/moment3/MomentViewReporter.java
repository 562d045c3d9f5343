/*
 * Coroutine body that sends a batch of moment ids, collected by
 * MomentListViewModel.reportCurrentPosition, to the repository from ConfigHolder by calling
 * deleteMoments with the list. The outcome is only logged: success logs the ids, and a
 * non-cancellation failure goes to ErrorLogger. No view model state is changed and the call is not
 * retried. The ids are passed as given, and the caller only launches this with a non-empty list.
 */
package app.moment3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.concurrent.CancellationException;

import logging.ErrorLogger;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.config13.Logger2;

public final class MomentViewReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Long> $momentIds;
    /**
     * 0 before the repository call and 1 when resuming after it; any other value is rejected.
     */
    public int label;

    public MomentViewReporter(List<Long> list, Continuation<? super MomentViewReporter> continuation) {
        super(2, (Continuation) continuation);
        $momentIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MomentViewReporter($momentIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((MomentViewReporter) (Object) create((CoroutineScope) value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MomentRepository config = ConfigHolder.getConfig();
                final List<Long> list = $momentIds;
                // Set before the call so that a suspended deleteMoments resumes into case 1
                // instead of sending the batch twice.
                this.label = 1;
                Object deleteMoments = config.deleteMoments(list, this);
                $result = deleteMoments;
                if ($result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only through a resume in a state this body never sets.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Object result = $result;
        List<Long> list2 = $momentIds;
        Result2 it = (Result2) result;
        // The Success payload is not read; reaching this branch is enough to log the ids as sent.
        if (it instanceof Success) {
            String logTag = Logger2.logTag;
            String tag = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSplit("ewMomentReport onSuccess momentIds=vi", 35, 37, "ewMomentReport onSuccess momentIds=vi".substring(0, 35), builder);
            Logger2.logDebug(tag, builder.append(list2).toString());
        }
        Result2 result2 = (Result2) result;
        if (result2 instanceof Failure) {
            Throwable error = ((Failure) result2).error;
            // Cancellation is ignored because the view model scope was closed. Any other error is
            // logged together with its throwable, and the ids are dropped, since the caller has
            // already moved lastReportedPosition past them.
            if (!(error instanceof CancellationException)) {
                String logTag2 = Logger2.logTag;
                String tag2 = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
                StringBuilder builder2 = new StringBuilder();
                StringHelper.appendSplit("ewMomentReport message=vi", 23, 25, "ewMomentReport message=vi".substring(0, 23), builder2);
                ErrorLogger.logError(error, builder2, tag2);
            }
        }
        return Unit.INSTANCE;
    }
}
