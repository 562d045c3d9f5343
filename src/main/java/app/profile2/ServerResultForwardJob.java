/*
 * Fetches an EntryRsp for a channel id through PrivateRoomService.fetchUserDetail and posts it to
 * a PrivateRoomViewModel's callState. The first pass (label 0) makes the call, which may suspend;
 * a resume comes back with label 1 and the Result2 in obj. A Success posts its value. A Failure
 * shows a generic toast unless its error is a CancellationException, and posts nothing.
 */
package app.profile2;

import java.util.concurrent.CancellationException;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import notify.EntryRsp;

/**
 * Suspend lambda of arity two holding the launch arguments; create copies them into a fresh
 * instance for each start.
 */
public final class ServerResultForwardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Passed unchanged as the first argument of fetchUserDetail.
     */
    public final String channelId;
    public final PrivateRoomViewModel viewModel;

    public ServerResultForwardJob(String str, PrivateRoomViewModel privateRoomViewModel, Continuation<? super ServerResultForwardJob> continuation) {
        super(2, (Continuation) continuation);
        this.channelId = str;
        this.viewModel = privateRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServerResultForwardJob(this.channelId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerResultForwardJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // A failure handed back on resume is rethrown with no catch here, so it propagates out
            // of the coroutine.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            // Set before the call so that a resume lands in the label-1 branch.
            this.label = 1;
            obj = service.fetchUserDetail(this.channelId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            EntryRsp entryRsp = (EntryRsp) ((Success) result2).value;
            // Only a Success touches callState; after a Failure, observers keep the previous
            // value.
            this.viewModel.callState.postValue(entryRsp);
        }
        if ((result2 instanceof Failure) && !(((Failure) result2).error instanceof CancellationException)) {
            // The toast uses a fixed string resource, not the Failure's error; a cancellation gets
            // neither a toast nor a post.
            ToastUtil.showShort(ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
