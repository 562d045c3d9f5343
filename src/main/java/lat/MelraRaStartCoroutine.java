/*
 * Coroutine body that asks the MelraRa repository to start the action for a room and publishes the
 * outcome. On success it logs the returned info, posts it on the EventBus and posts TRUE to the
 * owning MelraRaViewModel's melraRaLiveData; network failures are logged. Every result that
 * reaches the end, success or failure, is then handed to CallSession for network-exception
 * reporting. The label field drives resumption: 0 sends the request, 1 continues with the value
 * that request delivered.
 */
package lat;

import builders.SubstringAppender;
import com.jalsazo.lib.wire.publish.NetException;
import app.events3.AppComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.bus.EventBus;
import live.room.model.IntObjectHolderB;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;
import app.talvovo.MelraRaRepository;
import app.moment2.MelraRaAction;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;

public final class MelraRaStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final String roomId;

    public final MelraRaViewModel melraRaViewModel;

    /**
     * Keeps the room id for the request and the view model whose flag is set on success.
     */
    public MelraRaStartCoroutine(final String str, final MelraRaViewModel str2, final Continuation<? super MelraRaStartCoroutine> str3) {
        super(2, (Continuation) str3);
        this.roomId = str;
        this.melraRaViewModel = str2;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> str) {
        // Each start builds a fresh instance with the same room id and view model, so its label
        // begins at 0.
        return (Continuation<Unit>) (Continuation) new MelraRaStartCoroutine(this.roomId, this.melraRaViewModel, (Continuation) str);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((MelraRaStartCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object f0) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any label other than 0 or 1 means an unexpected resume and throws IllegalStateException.
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(f0);
        } else {
            ResultKt.throwOnFailure(f0);
            MelraRaRepository repository = AppComponents.Holder.getSelf().getAccount();
            MelraRaAction action = MelraRaAction.PICK_ME_ACTION_START;
            // label is set before the suspending call so that, when the fetch resumes this
            // coroutine, the label-1 branch is taken and the delivered result lands in f0.
            this.label = 1;
            f0 = repository.fetchMelraRaInfo(this.roomId, action, this);
            if (f0 == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        final Result2 result = (Result2) f0;
        if (result instanceof Success) {
            final MelraRaInfo a = (MelraRaInfo) ((Success) result).value;
            String tag = Logger2.logTag;
            String prefix = "ckMeViewModelPi".substring(0, 13);
            String logTag = "ckMeViewModelPi".substring(13, 15).concat(prefix);
            StringBuilder builder = new StringBuilder();
            SubstringAppender.append("artMelraRa st", 10, 12, "artMelraRa st".substring(0, 10), builder);
            Logger2.logInfo(logTag, builder.append(a).toString());
            // Other components receive the info through EventBus before the flag flips; postValue
            // delivers the flag on the main thread, so this works from any dispatcher.
            EventBus.post(new IntObjectHolderB(77825, a));
            this.melraRaViewModel.melraRaLiveData.postValue(Boolean.TRUE);
        }
        // Only NetException failures are logged; any other failure passes silently on to the
        // report below.
        if (result instanceof Failure) {
            Throwable error = ((Failure) result).error;
            if (error instanceof NetException) {
                NetException e = (NetException) error;
                String tag = Logger2.logTag;
                String prefix = "ckMeViewModelPi".substring(0, 13);
                String logTag = "ckMeViewModelPi".substring(13, 15).concat(prefix);
                StringBuilder builder = new StringBuilder();
                SubstringAppender.append("artMelraRa onNetError: st", 22, 24, "artMelraRa onNetError: st".substring(0, 22), builder);
                Logger2.logError(logTag, builder.append(e).toString());
            }
        }
        CallSession.INSTANCE.reportNetException(result);
        return Unit.INSTANCE;
    }
}
