/*
 * Loads a page of private rooms into a PrivateRoomViewModel. It writes streamId into the view
 * model's shared timeRange and maps the optional theme to the service's theme type. It then calls
 * fetchRoomList, which may suspend; a resume re-enters with label 1. The Result2 answer is split
 * into Success, which posts roomList and requestSuccess, and Failure, which shows a toast unless
 * the failure is a cancellation.
 */
package app.profile2;

import java.util.concurrent.CancellationException;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.domain.PrivateRoomListRsp;
import app.domain.ThemeType;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.privateroom.PrivateRoomMapper;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import notify.PrivateRoomTheme;

/**
 * Suspend lambda of arity two; label 0 is the first pass and 1 the resume after fetchRoomList.
 */
public final class LiveStreamStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PrivateRoomViewModel viewModel;
    /**
     * Written into vm.timeRange via setLimit before each request; the request itself never reads
     * the field again.
     */
    public final long streamId;
    /**
     * May be null, in which case fetchRoomList receives a null theme.
     */
    public final ThemeType streamParams;

    public LiveStreamStartJob(PrivateRoomViewModel vm, long streamId, ThemeType streamParams, Continuation<? super LiveStreamStartJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
        this.streamId = streamId;
        this.streamParams = streamParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveStreamStartJob(this.viewModel, this.streamId, this.streamParams, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveStreamStartJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // vm is mutated before the call (timeRange) and after it (roomList and requestSuccess), so
        // two overlapping jobs share one timeRange.
        PrivateRoomViewModel vm = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageEnd);
                throw new IllegalStateException(message);
            }
            // A failure handed back on resume is rethrown with no catch here, so it leaves the
            // coroutine instead of producing the toast.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The cursor is written into the shared page's limit (the field the list answer gives
            // back as the next cursor) before the request, so the request reads the new value.
            vm.timeRange.setLimit(this.streamId);
            PrivateRoomService home = ProfileServiceHolder.getService();
            ThemeType themeType = this.streamParams;
            // toProtoTheme is called only for a non-null theme.
            PrivateRoomTheme theme = themeType != null ? PrivateRoomMapper.toProtoTheme(themeType) : null;
            // Set before the call so that a resume lands in the label-1 branch with the Result2 in
            // obj.
            this.label = 1;
            obj = home.fetchRoomList(vm.timeRange, theme, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // If the result is neither Success nor Failure, both checks below fail and nothing is
        // posted.
        Result2 result2 = (Result2) obj;
        // On success the list is posted before requestSuccess becomes true, so observers see data when
        // requestSuccess is set.
        if (result2 instanceof Success) {
            PrivateRoomListRsp roomList = (PrivateRoomListRsp) ((Success) result2).value;
            vm.roomList.postValue(roomList);
            Boolean loaded = Boolean.TRUE;
            vm.requestSuccess.postValue(loaded);
        }
        // A cancelled request leaves requestSuccess unchanged and shows no toast; other failures set it
        // false.
        if ((result2 instanceof Failure) && !(((Failure) result2).error instanceof CancellationException)) {
            // The toast text is a fixed string resource, not the failure's own message.
            ToastUtil.showShort(ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf));
            vm.requestSuccess.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
