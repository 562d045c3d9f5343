package app.profile2;

import app.api3.UserApi;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import jalsazo.camvideo.live.lib_commons.model.AnchorDailyIncomeInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests the anchor's income report of one period (uid and the period
 * label without separators) and publishes a non-null report to the view model's observable.
 */
public final class AnchorIncomeLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String uid;
    public final String period;
    public final AnchorIncomeViewModel viewModel;

    public AnchorIncomeLoad(String uid, String period, AnchorIncomeViewModel viewModel, Continuation<? super AnchorIncomeLoad> continuation) {
        super(2, (Continuation) continuation);
        this.uid = uid;
        this.period = period;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnchorIncomeLoad(this.uid, this.period, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchorIncomeLoad) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        try {
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                this.label = 1;
                obj = userApi.getAnchorIncomeReport(this.uid, this.period, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            // A failed request or one without data leaves the shown report as it is.
            if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                this.viewModel.observable.postValue((AnchorDailyIncomeInfo) apiResponse.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
