/*
 * Sends an end action for the popup's live id to the account repository and reacts to the Result2
 * it returns. On Success it logs the returned info and launches DialogDismisser on the main
 * dispatcher to close the popup. On Failure it logs only network errors. The call session's
 * network-error reporter then receives the result whatever its type. The repository call is the
 * only suspension point: label 0 runs before it and label 1 after it.
 */
package app.melrara;

import app.flags.StringHelper;

import com.jalsazo.lib.wire.publish.NetException;

import app.moment2.MelraRaAction;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.talvovo.MelraRaRepository;

import app.events3.AppComponents;

import app.config13.Logger2;

import app.player.util.CallSession;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;

public final class MelraRaActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SimplePopupFragment this$0;

    public MelraRaActionHandler(SimplePopupFragment simplePopupFragment, Continuation<? super MelraRaActionHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = simplePopupFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MelraRaActionHandler(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MelraRaActionHandler) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // The fragment is read once before the branch, so both the first run and the resume use
        // the same reference.
        SimplePopupFragment simplePopupFragment = this.this$0;
        if (label != 0) {
            if (label != 1) {
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MelraRaRepository melraRaRepository = AppComponents.Holder.getSelf().getAccount();
            String liveId = simplePopupFragment.getLiveId();
            // A missing live id is sent as an empty string rather than null.
            String id = liveId == null ? "" : liveId;
            MelraRaAction action = MelraRaAction.PICK_ME_ACTION_END;
            // The label is set before the call so that a suspended call resumes into the label-1
            // branch, where obj holds the result.
            this.label = 1;
            obj = melraRaRepository.fetchMelraRaInfo(id, action, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // The success value is cast to MelraRaInfo and added to the log text through its
            // string form.
            MelraRaInfo melraRaInfo = (MelraRaInfo) ((Success) result2).value;
            String logTag = Logger2.TAG;
            String prefix = "seCommonDialogFragmentBa".substring(0, 22);
            String tag = "seCommonDialogFragmentBa".substring(22, 24).concat(prefix);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSplit("dMelraRa en", 8, 10, "dMelraRa en".substring(0, 8), builder);
            Logger2.info(tag, builder.append(melraRaInfo).toString());
            // The launch is in GlobalScope, so the dismiss is not a child of this coroutine, and
            // cancelling this coroutine afterwards does not cancel it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialogDismisser(simplePopupFragment, null));
        }
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            // Only network failures are logged; other failures still reach reportNetException below.
            if (exception instanceof NetException) {
                NetException netException = (NetException) exception;
                String logTag = Logger2.TAG;
                String prefix = "seCommonDialogFragmentBa".substring(0, 22);
                String tag = "seCommonDialogFragmentBa".substring(22, 24).concat(prefix);
                StringBuilder builder = new StringBuilder();
                StringHelper.appendSplit("dMelraRa onNetError: en", 20, 22, "dMelraRa onNetError: en".substring(0, 20), builder);
                Logger2.error(tag, builder.append(netException).toString());
            }
        }
        // Runs after the logging for every result, success included, so the session sees each
        // outcome of this request.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
