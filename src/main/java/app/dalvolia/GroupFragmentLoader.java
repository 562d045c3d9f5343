/*
 * Posts the popId of source through DialogPopRepository.postDialogPop and logs the outcome. The
 * flow is the same as FilterGroupLoader except for the log tag string. label 0 issues the post and
 * label 1 resumes after it suspends. A null popId is sent as an empty string.
 */
package app.dalvolia;

import app.callbacks.StackLoopHelper;
import app.config13.Logger2;
import app.live.model2.RankSettleInfo;
import app.user3.DialogPopRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class GroupFragmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RankSettleInfo source;

    public GroupFragmentLoader(RankSettleInfo rankSettleInfo, Continuation<? super GroupFragmentLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.source = rankSettleInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new GroupFragmentLoader(this.source, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupFragmentLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        RankSettleInfo rankSettleInfo = this.source;
        Object objPostDialogPop;
        // A nonzero label means a resume. Only 1 is valid, and there obj holds the post's result,
        // which is unboxed through ResultBox.
        if (i != 0) {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                // Resuming with any other label throws IllegalStateException with a message
                // assembled from the constant.
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
            objPostDialogPop = app.user3.ResultBox.unbox(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DialogPopRepository dialogPopRepository = DialogPopRepository.INSTANCE;
            String[] strArr = new String[1];
            String popId = rankSettleInfo.getPopId();
            // The single popId is wrapped in the one-element array the repository expects, with
            // null replaced.
            strArr[0] = popId == null ? "" : popId;
            // label is set before the call so that, if it suspends, the resume takes the label-1
            // branch.
            this.label = 1;
            objPostDialogPop = dialogPopRepository.postDialogPop(strArr, this);
            // If the post completes without suspending, its returned object is used as is.
            if (objPostDialogPop == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String strGO = StringDecoder.decode("veGroupFragmentLi");
        String str = Logger2.logTag;
        // The logged text is the decoded prefix plus popId and a space, followed by one of two
        // decoded words chosen by whether the result is a kotlin Result.Failure.
        StackLoopHelper.appendAndLog(new StringBuilder().append(StringDecoder.decode("move dialog re") + rankSettleInfo.getPopId()).append(' '),
                StringDecoder.decode(!(objPostDialogPop instanceof Result.Failure) ? "cceedsu" : "iledfa"), strGO);
        return Unit.INSTANCE;
    }
}
