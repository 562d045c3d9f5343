package app.profile2;

import app.api3.MeetMatchApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;

/**
 * Coroutine that asks for an anchor with the scanned tag and publishes it in anchorData, or the
 * server's message in anchorError when the answer is not a success.
 */
public final class RequestMeetMatchInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MeetMatchViewModel viewModel;
    public final String tag;

    public RequestMeetMatchInfoTask(MeetMatchViewModel viewModel, String tag, Continuation<? super RequestMeetMatchInfoTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestMeetMatchInfoTask(this.viewModel, this.tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestMeetMatchInfoTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                MeetMatchApi api = ApiServiceFactory.create2(MeetMatchApi.class, true, true);
                this.label = 1;
                obj = api.getAnchorByTag(this.tag, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ApiResponse response = (ApiResponse) obj;
            if (response.isSuccess()) {
                this.viewModel.anchorData.postValue((jalsazo.camvideo.live.lib_commons.model.MeetMatchAnchorData) response.getData());
            } else {
                String msg = response.getMsg();
                this.viewModel.anchorError.postValue(msg == null ? "" : msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
