package app.dalvolia;

import app.callbacks.StackLoopHelper;
import app.config13.Logger2;
import app.live.model2.RankSettleInfo;
import app.user3.DialogPopRepository;
import continuation.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import suspension.SuspendLambda;

/**
 * Coroutine that posts a dialog-pop removal for one popId and logs the outcome under its own tag.
 */
public final class GroupFragmentLoader extends SuspendLambda implements Function2 {
    public int label;
    public final RankSettleInfo source;

    public GroupFragmentLoader(RankSettleInfo rankSettleInfo, Continuation2<? super GroupFragmentLoader> continuation2) {
        super(2, (Continuation2) continuation2);
        this.source = rankSettleInfo;
    }

    @Override
    public final Continuation2<ResultConstants.Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<ResultConstants.Unit>) (Continuation2) new GroupFragmentLoader(this.source, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupFragmentLoader) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The label is 0 on the first run and 1 after resuming from postDialogPop. Any other value
        // throws.
        int i = this.label;
        RankSettleInfo rankSettleInfo = this.source;
        Object objPostDialogPop;
        if (i != 0) {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultConstants.ResultKt.throwOnFailure(obj);
            // After a resume, the result may be a Failure, which only changes the log text below.
            objPostDialogPop = ((ResultConstants.Result2) obj).getValue();
        } else {
            ResultConstants.ResultKt.throwOnFailure(obj);
            DialogPopRepository dialogPopRepository = DialogPopRepository.INSTANCE;
            String[] strArr = new String[1];
            String popId = rankSettleInfo.getPopId();
            // A null popId is sent as an empty string.
            strArr[0] = popId == null ? "" : popId;
            // The label must be set before suspending so the resume continues at branch 1.
            this.label = 1;
            objPostDialogPop = dialogPopRepository.postDialogPop(strArr, this);
            if (objPostDialogPop == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String strGO = StringDecoder.decode("veGroupFragmentLi");
        String str = Logger2.logTag;
        // The outcome is only logged, never rethrown.
        StackLoopHelper.appendAndLog(new StringBuilder().append(StringDecoder.decode("move dialog re") + rankSettleInfo.getPopId()).append(' '),
                StringDecoder.decode(!(objPostDialogPop instanceof ResultConstants.Result2.Failure) ? "cceedsu" : "iledfa"), strGO);
        return ResultConstants.Unit.INSTANCE;
    }
}
