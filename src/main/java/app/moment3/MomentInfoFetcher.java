/*
 * Coroutine body that loads pre-publish info and stores it in MomentDetailViewModel2.detailInfo.
 * It calls fetchFeed on the remote source from PushHolder.push, suspending if needed, then
 * branches on the Result2. Success posts the BeforePublishInfoRsp. A failure that is not a
 * cancellation leaves detailInfo unchanged and instead shows a short toast with the R.string.rsf
 * resource text. The body's only entry point is fetchInfo.
 */
package app.moment3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

import app.moment2.BeforePublishInfoRsp;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.moment4.MomentRemote;
import app.moment4.PushHolder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;

public final class MomentInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MomentDetailViewModel2 $viewModel;
    /**
     * 0 means the fetch has not been started and 1 means the body is resuming after fetchFeed; any
     * other value is rejected.
     */
    public int label;

    public MomentInfoFetcher(MomentDetailViewModel2 momentDetailViewModel, Continuation<? super MomentInfoFetcher> continuation) {
        super(2, (Continuation) continuation);
        $viewModel = momentDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MomentInfoFetcher($viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((MomentInfoFetcher) (Object) create((CoroutineScope) value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MomentRemote momentRemote = PushHolder.push.getValue();
                // Set before the call so that a suspended fetchFeed resumes into case 1, where the
                // result is only checked for failure.
                this.label = 1;
                Object objFetchFeed = momentRemote.fetchFeed(this);
                $result = objFetchFeed;
                if ($result == coroutineSingletonsCOROUTINE_SUSPENDED) {
                    return coroutineSingletonsCOROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only if the continuation is resumed with a label this body never sets.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Object obj = $result;
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // The Success payload is cast to BeforePublishInfoRsp without a check.
            BeforePublishInfoRsp detailInfo = (BeforePublishInfoRsp) ((Success) result2).value;
            this.$viewModel.detailInfo.postValue(detailInfo);
        }
        Result2 result22 = (Result2) obj;
        if (result22 instanceof Failure) {
            Throwable p0 = ((Failure) result22).error;
            // Cancellation is filtered out, so leaving the screen mid-request shows no toast;
            // other errors never reach detailInfo, which keeps its previous value.
            if (!(p0 instanceof CancellationException)) {
                Lazy mainLooper = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort(ResourceUtils.getString3(R.string.rsf));
            }
        }
        return Unit.INSTANCE;
    }
}
