/*
 * Coroutine body that submits a list of content ids through checkPublishLimits on the repository
 * from FeatureFlagsHolder.featureFlags. It reports the outcome as a Boolean on
 * PublishMomentViewModel.publishResult. Success posts TRUE, a non-cancellation failure posts
 * FALSE, and cancellation posts nothing. DeleteFileTask posts to the same LiveData, so its value
 * reflects whichever task finished last.
 */
package app.moment3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.moment2.DelRecordContentResponse;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.moment4.FeatureFlagsHolder;
import app.moment4.PublishMomentRecordRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PublishMomentSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Integer> $contentIds;
    public final PublishMomentViewModel viewModel;
    /**
     * 0 means the call has not been made and 1 means the body is resuming after it; any other
     * value is rejected.
     */
    public int label;

    public PublishMomentSender(List<Integer> list, PublishMomentViewModel publishMomentViewModel, Continuation<? super PublishMomentSender> continuation) {
        super(2, (Continuation) continuation);
        $contentIds = list;
        viewModel = publishMomentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PublishMomentSender($contentIds, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishMomentSender) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                PublishMomentRecordRepository publishMomentRecordRepository = FeatureFlagsHolder.featureFlags.getValue();
                final List<Integer> list = $contentIds;
                // Set before the suspending call so that a resume lands in case 1 and the call is
                // not repeated.
                this.label = 1;
                Object objCheckPublishLimits = publishMomentRecordRepository.checkPublishLimits(list, this);
                $result = objCheckPublishLimits;
                if ($result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Only reached if the continuation is resumed with a label this body never sets.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Object result = $result;
        PublishMomentViewModel $this$apply = viewModel;
        Result2 result2 = (Result2) result;
        if (result2 instanceof Success) {
            DelRecordContentResponse response = (DelRecordContentResponse) ((Success) result2).value;
            // The posted value depends only on the Result2 being Success, not on the contents of
            // the DelRecordContentResponse.
            $this$apply.publishResult.postValue(Boolean.TRUE);
        }
        Result2 result22 = (Result2) result;
        if (result22 instanceof Failure) {
            Throwable p0 = ((Failure) result22).error;
            // A cancelled request leaves publishResult unchanged, so observers waiting for a value
            // get none.
            if (!(p0 instanceof CancellationException)) {
                $this$apply.publishResult.postValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
