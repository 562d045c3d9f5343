/*
 * Coroutine body that asks DialogPopRepository to post a dialog pop for the settle info's pop id,
 * then writes a log line with the id and a success or failure word. It runs as a two-step state
 * machine: state 0 starts the request and may suspend, and state 1 picks up the resumed result.
 * Both states then fall into the shared logging code, and any other state is rejected.
 */
package app.liveroom.ui;

import app.callbacks.StackLoopHelper;
import app.config13.Logger2;
import app.live.model2.RankSettleInfo;
import app.user3.DialogPopRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Calls DialogPopRepository with the pop id and logs whether it succeeded.
 */
public final class MoveDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once postDialogPop has been called; any other value makes
     * invokeSuspend throw.
     */
    public int state;
    public final RankSettleInfo info;

    public MoveDialogCoroutine(RankSettleInfo info, Continuation<? super MoveDialogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same settle info, so its state starts at
        // 0.
        return (Continuation<Unit>) (Continuation) new MoveDialogCoroutine(this.info, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MoveDialogCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object delayed = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            // Rethrows if the coroutine was started with a failure result.
            ResultKt.throwOnFailure(result);
            DialogPopRepository repo = DialogPopRepository.INSTANCE;
            String[] args = new String[1];
            String str = this.info.getPopId();
            // A missing pop id is sent as an empty string rather than null.
            str = str != null ? str : "";
            args[0] = str;
            // The state is set before the call so that a resume after suspension enters the state
            // 1 branch.
            this.state = 1;
            Object posted = repo.postDialogPop(args, this);
            // When postDialogPop suspends, the marker is returned to the caller; otherwise its
            // value is used directly, skipping the resume path.
            if (posted == delayed) {
                return delayed;
            }
            result = posted;
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
            result = app.util.ResultValues.unbox(result);
        } else {
            // Any other state means the body was resumed without a valid start, so an
            // IllegalStateException is thrown with a message built from slices of a fixed string.
            String str = "ll to 'resume' before 'invoke' with coroutineca";
            throw new IllegalStateException(
                    "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str.substring(0, 45));
        }
        StringBuilder sb = new StringBuilder();
        String prefix = StringDecoder.decode("move dialog re");
        sb.append(prefix).append(this.info.getPopId());
        sb.append(' ');
        Object outcome = result;
        // A Result.Failure outcome picks the failure word; any other value picks the success word.
        boolean isFailure = outcome instanceof Result.Failure;
        String statusText = StringDecoder.decode(isFailure ? "iledfa" : "cceedsu");
        String tag = StringDecoder.decode("omEffectFragRo");
        String logTag = Logger2.logTag;
        StackLoopHelper.logMessage(sb, statusText, tag);
        return Unit.INSTANCE;
    }
}
