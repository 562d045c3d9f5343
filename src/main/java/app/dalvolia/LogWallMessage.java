/*
 * Coroutine body that reports a dialog pop id through DialogPopRepository.postDialogPop and then
 * writes a log line saying whether the call failed or succeeded. Case 0 starts the call, case 1
 * handles a resumed result, and both paths meet at the logging code. The RankSettleInfo passed in
 * is the only input and is carried into each fresh copy made by create.
 */
package app.dalvolia;

import app.callbacks.StackLoopHelper;
import app.live.model2.RankSettleInfo;
import app.text.StringDecoder;
import app.user3.DialogPopRepository;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogWallMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RankSettleInfo themeHolder;

    public LogWallMessage(RankSettleInfo info, Continuation<? super LogWallMessage> completion) {
        super(2, (Continuation) completion);
        this.themeHolder = info;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LogWallMessage(this.themeHolder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogWallMessage) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object raw;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A null pop id is sent as an empty string inside a one-element array, so the
                // repository always receives exactly one id.
                String[] strArr = {this.themeHolder.getPopId() != null ? this.themeHolder.getPopId() : ""};
                this.label = 1;
                raw = DialogPopRepository.INSTANCE.postDialogPop(strArr, this);
                // If postDialogPop finishes without suspending, raw already holds its return value
                // and the method goes on to logging in the same call.
                if (raw == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // On resume the delivered object is passed through ResultBox.unbox before the
                // failure check below.
                raw = app.user3.ResultBox.unbox(obj);
                break;
            default:
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0,
                                45));
        }

        String tag = StringDecoder.decode("rtyWallV2FragmentPa");
        // The status word depends only on whether raw is a Result.Failure; any other value, null
        // included, takes the success branch.
        String status = StringDecoder.decode((raw instanceof Result.Failure) ? "iledfa" : "cceedsu");

        String message = StringDecoder.decode("move dialog re") + this.themeHolder.getPopId();
        StackLoopHelper.log(new StringBuilder().append(message).append(' '), status, tag);
        return Unit.INSTANCE;
    }
}
