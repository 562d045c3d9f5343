/*
 * Suspend lambda that sends the view model's pop id to DialogPopRepository.postDialogPop, then
 * logs the key with a success or failure word. On success it sets isLoaded to true. Step 0 starts
 * the request; step 1 handles a resumed result. cachedKey keeps the pop id across the suspension
 * so the log line can still name it.
 */
package app.dialog6;

import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.LogHelper;
import app.network9.ApiResponse;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.strings.StringCodec;
import app.user3.DialogPopRepository;
import kotlinx.coroutines.CoroutineScope;

public final class RewardRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pop id is saved before suspending so that the log after a step-1 resume uses the same
     * key that was sent.
     */
    public String cachedKey;
    public int step;
    public final CampaignRewardViewModel model;

    public RewardRequestCoroutine(CampaignRewardViewModel campaignRewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = campaignRewardViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RewardRequestCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardRequestCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CampaignRewardViewModel campaignRewardViewModel = this.model;
        String key;
        Object response;
        switch(this.step) {
            case 0: {
                ResultKt.throwOnFailure(value);
                // The repository takes an array, and here it holds exactly one entry: the dialog's
                // pop id.
                String[] keys = new String[1];
                key = campaignRewardViewModel.getDialogParams().getPopId();
                keys[0] = key;
                DialogPopRepository dialogPopRepository = DialogPopRepository.INSTANCE;
                this.cachedKey = key;
                this.step = 1;
                // A direct return skips suspension and is used as is; COROUTINE_SUSPENDED means
                // this object is resumed later with step 1.
                response = dialogPopRepository.postDialogPop(keys, this);
                if(response == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                key = this.cachedKey;
                ResultKt.throwOnFailure(value);
                // Only a resumed value goes through ResultValues.unbox; the direct path keeps the
                // raw return from postDialogPop.
                response = app.util.ResultValues.unbox(value);
                break;
            }
            default: {
                // Any step other than 0 or 1 means an invalid resume, and it raises
                // IllegalStateException.
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
            }
        }
        String tag = StringCodec.decode("mpaignRewardDialogViewModelCa");
        String defaultTag = Logger2.TAG;
        // The log line is built as a decoded prefix, the key, a space, and then the outcome word
        // added by LogHelper.appendAndLog.
        StringBuilder builder = new StringBuilder().append(StringCodec.decode("move dialog re") + key).append(' ');
        // Success here means the response is not a kotlin Result.Failure. For example, a Failure
        // logs the failure word and leaves isLoaded unchanged.
        boolean succeeded = !(response instanceof Result.Failure);
        LogHelper.appendAndLog(builder, StringCodec.decode(succeeded ? "cceedsu" : "iledfa"), tag);
        if(succeeded) {
            ApiResponse apiResponse = (ApiResponse)response;
            // isLoaded is only ever set to true here and is never cleared in this lambda.
            campaignRewardViewModel.isLoaded = true;
        }
        return Unit.INSTANCE;
    }
}
