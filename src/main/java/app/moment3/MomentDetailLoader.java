/*
 * Coroutine body that fetches one moment for a MomentDraft and publishes the outcome to
 * MomentDetailViewModel2. It takes the remote source from PushHolder.push and calls fetchMoment,
 * which may suspend. On resume it unwraps the Result2: Success posts the MomentData to moment, and
 * Failure posts the error message to errorMessage. Cancellation is filtered out, so a cancelled
 * load leaves both LiveData untouched.
 */
package app.moment3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

import app.moment.MomentDraft;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.moment4.MomentRemote;
import app.moment4.PushHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.data.model.moment.MomentData;

public final class MomentDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MomentDraft $repository;
    public final MomentDetailViewModel2 $viewModel;
    /**
     * Resume point of the state machine: 0 before the fetch, 1 once fetchMoment has been started.
     */
    public int label;

    public MomentDetailLoader(MomentDraft repository, MomentDetailViewModel2 viewModel, Continuation<? super MomentDetailLoader> completion) {
        super(2, (Continuation) completion);
        $repository = repository;
        $viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MomentDetailLoader($repository, $viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((MomentDetailLoader) (Object) create((CoroutineScope) value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MomentRemote momentRemote = PushHolder.push.getValue();
                final MomentDraft momentDraft = $repository;
                // The label is set before the call, so if fetchMoment suspends, the later resume
                // enters case 1 instead of fetching again.
                this.label = 1;
                Object fetchMoment = momentRemote.fetchMoment(momentDraft, this);
                $result = fetchMoment;
                // A non-suspended return falls through with the result already in hand, taking the
                // same path as a resume.
                if ($result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0 or 1 means the continuation was resumed in a state this
                // body never sets, so it fails.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Object result = $result;
        Result2 result2 = (Result2) result;
        // The Success value is cast to MomentData without a check; a different payload type would
        // raise a ClassCastException.
        if (result2 instanceof Success) {
            MomentData moment = (MomentData) ((Success) result2).value;
            this.$viewModel.moment.postValue(moment);
        }
        Result2 result22 = (Result2) result;
        if (result22 instanceof Failure) {
            Throwable th = ((Failure) result22).error;
            // A CancellationException just means the scope was cancelled, so it is not shown to
            // the user; every other error's message is posted, and that message may be null.
            if (!(th instanceof CancellationException)) {
                this.$viewModel.errorMessage.postValue(th.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
