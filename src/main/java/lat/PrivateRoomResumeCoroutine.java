/*
 * Coroutine body that asks the private room service to resume the call for one room and hands the
 * outcome to PrivateRoomViewModel. A successful result's PrivateRoomCallInfo is posted to
 * callInfo; any failure other than a CancellationException shows a long toast with a string
 * resource. label 0 sends the request, label 1 continues with the value it returned after
 * suspension.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import notify.PrivateRoomAction;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

public final class PrivateRoomResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final String roomId;

    public final PrivateRoomViewModel callInfoViewModel;

    /**
     * Keeps the room id for the request and the view model that receives the call info.
     */
    public PrivateRoomResumeCoroutine(final String s, final PrivateRoomViewModel str, final Continuation<? super PrivateRoomResumeCoroutine> str2) {
        super(2, (Continuation) str2);
        this.roomId = s;
        this.callInfoViewModel = str;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> ql) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomResumeCoroutine(this.roomId, this.callInfoViewModel, (Continuation) ql);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((PrivateRoomResumeCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultStr) {
        final CoroutineSingletons g = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(resultStr);
        } else {
            ResultKt.throwOnFailure(resultStr);
            PrivateRoomService service = ProfileServiceHolder.getService();
            String roomId = this.roomId;
            PrivateRoomAction action = PrivateRoomAction.PRIVATE_ROOM_ACTION_RESUME;
            // Both timestamps are read from the wall clock separately, so they can differ by the
            // time between the two reads.
            long startTime = System.currentTimeMillis();
            long actionTime = System.currentTimeMillis();
            // Setting label to 1 before the call makes a later resumption skip the request and go
            // straight to handling its result.
            this.label = 1;
            resultStr = PrivateRoomService.Defaults.startCallWithDefaults(service, roomId, action, startTime, actionTime, null, this, 48);
            if (resultStr == g) {
                return g;
            }
        }
        final Result2 result2 = (Result2) resultStr;
        if (result2 instanceof Success) {
            final PrivateRoomCallInfo strb = (PrivateRoomCallInfo) ((Success) result2).value;
            // postValue hands the value to the main thread, so this works whatever dispatcher runs
            // the coroutine.
            this.callInfoViewModel.callInfo.postValue(strb);
        }
        // A failure carrying CancellationException is dropped without a toast; kotlinx coroutine
        // cancellation uses this same exception type.
        if ((result2 instanceof Failure) && !(((Failure) result2).error instanceof CancellationException)) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
