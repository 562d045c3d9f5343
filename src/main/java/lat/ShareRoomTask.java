/*
 * Runs one call-role request on the private room service for a scene and a room id, then records
 * the reply or reports the error. invokeSuspend is entered at label 0 to start the request. If the
 * request suspended, it is entered again at label 1 with the result.
 */
package lat;

import java.util.concurrent.CancellationException;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import anchor.SpecieSettleInfoRsp;
import app.user2.SpecieSettleScene;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

/**
 * Fetches the settle info of a private room call under the given scene (the service's
 * fetchCallRole), stores it in the view model and shows a toast on failure.
 */
public final class ShareRoomTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * create copies the scene, room id and view model into each new instance, so every run sends
     * the same request arguments.
     */
    public final SpecieSettleScene call;
    public final String roomId;
    public final PrivateRoomViewModel viewModel;

    public ShareRoomTask(SpecieSettleScene call, String roomId, PrivateRoomViewModel viewModel, Continuation<? super ShareRoomTask> continuation) {
        super(2, (Continuation) continuation);
        this.call = call;
        this.roomId = roomId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        String roomId = this.roomId;
        PrivateRoomViewModel viewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new ShareRoomTask(call, roomId, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ShareRoomTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            PrivateRoomService service = ProfileServiceHolder.getService();
            // label is set to 1 before the call, so a suspended call resumes into the label 1
            // branch, which rethrows a failed result.
            this.label = 1;
            o = service.fetchCallRole(call, roomId, this);
            if (o == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) o;
        // Only a Success changes status; on failure the previous value stays.
        if (result instanceof Success) {
            SpecieSettleInfoRsp status = (SpecieSettleInfoRsp) ((Success) result).value;
            viewModel.status.setValue(status);
        }
        // A Failure caused by cancellation shows no toast. Other failures show the rsf string.
        if (result instanceof Failure && !(((Failure) result).error instanceof CancellationException)) {
            Lazy toastState = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShort(ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
