/*
 * Reports to DialogPopRepository that a campaign dialog's pop was shown, then logs whether the
 * request succeeded. It runs as a two-state coroutine: state 0 reads the pop id from the host
 * dialog's command and sends it, and state 1 picks up the response after a suspension. The pop id
 * is saved across the suspension so the log line can include it either way.
 */
package app.dialog4;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd;

import app.config13.Logger2;
import app.network9.ApiResponse;
import app.user3.DialogPopRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;
import text.LogBuilder;

// ─── CampaignDialogCoroutine ───────────────────────────────────────
public final class CampaignDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CampaignRewardDialog host;
    /**
     * Holds the pop id while the coroutine is suspended in postDialogPop; it is read back in state
     * 1.
     */
    public String message;
    /**
     * Resume point: 0 before the request, 1 after postDialogPop completes asynchronously.
     */
    public int label;

    public CampaignDialogCoroutine(CampaignRewardDialog host, Continuation<? super CampaignDialogCoroutine> obj) {
        super(2, (Continuation) obj);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> obj2) {
        return (Continuation<Unit>) (Continuation) new CampaignDialogCoroutine(host, (Continuation) obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CampaignDialogCoroutine) (Object) create((CoroutineScope) obj, 
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String fullMessage;
        Object response;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                int initToken = CampaignRewardDialog.defaultIndex;
                fullMessage = null;
                CommonCampaignDialogCmd field = host.getCommand();
                if(field != null) {
                    fullMessage = field.getPopId();
                }
                // A missing command or pop id becomes an empty string, so the request is still
                // sent with one element rather than a null.
                if (fullMessage == null) {
                    fullMessage = "";
                }
                DialogPopRepository dialogPopRepo = DialogPopRepository.INSTANCE;
                String[] fullArr = new String[]{fullMessage};
                // label and message are set before the call because, if postDialogPop suspends,
                // the coroutine later re-enters at state 1 with only these fields to go on.
                label = 1;
                message = fullMessage;
                obj = dialogPopRepo.postDialogPop(fullArr, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                response = obj;
                break;
            case 1:
                fullMessage = message;
                ResultKt.throwOnFailure(obj);
                response = app.util.ResultValues.unbox(obj);
                break;
            // Any other label means the coroutine was resumed in an invalid state, which is
            // reported by throwing IllegalStateException.
            default:
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException(message2.concat(prefix));
        }
        String logTag = StringDecoder.decode("neralWinningsRewardDialogGe");
        String tag = Logger2.logTag;
        StringBuilder logMsg = new StringBuilder()
                .append(StringDecoder.decode("move dialog re") + fullMessage)
                .append(' ');
        // Any response that is not a Result.Failure counts as success; the outcome chooses which
        // word is appended to the log line.
        boolean success = !(response instanceof Result.Failure);
        LogBuilder.appendAndLog(logMsg, StringDecoder.decode(success ? "cceedsu" : "iledfa"), logTag);
        if(success) {
            ApiResponse apiResponse = (ApiResponse) response;
            Logger2.logDebug(StringDecoder.decode("neralWinningsRewardDialogGe"),
                    StringDecoder.decode("portDialogShowed onSuccessre"));
        }
        return Unit.INSTANCE;
    }
}
