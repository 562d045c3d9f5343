package app.profile2;

import java.util.concurrent.CancellationException;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that fetches the private call price setting for targetUid and posts it to
 * priceSetting.
 */
public final class PriceSettingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String targetUid;
    public final PrivateRoomViewModel viewModel;

    public PriceSettingJob(String targetUid, PrivateRoomViewModel privateRoomViewModel, Continuation<? super PriceSettingJob> continuation) {
        super(2, (Continuation) continuation);
        this.targetUid = targetUid;
        this.viewModel = privateRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PriceSettingJob(this.targetUid, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PriceSettingJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageEnd);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            this.label = 1;
            obj = service.fetchPriceSetting(this.targetUid, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            PrivateRoomPriceSetting setting = (PrivateRoomPriceSetting) ((Success) result2).value;
            this.viewModel.priceSetting.postValue(setting);
        }
        // As the other private room jobs: a cancelled request shows no toast.
        if ((result2 instanceof Failure) && !(((Failure) result2).error instanceof CancellationException)) {
            ToastUtil.showShort(ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
