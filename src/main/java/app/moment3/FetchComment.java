/*
 * Loads one comment by id and publishes it to the detail view model, as a coroutine body. The
 * first pass of invokeSuspend asks the repository's getCommentMap for a one-element id list and
 * suspends. The resumed pass unpacks the Result2. On Success, the map entry for commentId, if
 * there is one, becomes selectedComment, and the whole map is written to the debug log. A Failure
 * other than cancellation is logged. Unlike the delete and publish coroutines, this one does not
 * pass the result to CallSession.reportNetException.
 */
package app.moment3;

import androidx.lifecycle.MutableLiveData;

import app.config13.Logger2;
import app.flags.StringAppender;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.ErrorLogger;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.data.model.moment.MomentComment;

public final class FetchComment extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the repository call and 1 after it. Other values make invokeSuspend throw.
     */
    public int label;

    public final long commentId;

    public final MomentDetailViewModel viewModel;

    public FetchComment(long j, MomentDetailViewModel momentDetailViewModel, Continuation<? super FetchComment> continuation) {
        super(2, (Continuation) continuation);
        this.commentId = j;
        this.viewModel = momentDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance with the same id and view model, starting at label 0.
        return (Continuation<Unit>) (Continuation) new FetchComment(this.commentId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails.
        return ((FetchComment) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MomentComment momentComment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        long j = this.commentId;
        if (i != 0) {
            if (i == 1) {
                // Resume pass: rethrows a failure carried in obj; otherwise obj is the repository
                // result.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<Long> singletonList = Collections.singletonList(new Long(j));
            MomentRepository config = ConfigHolder.getConfig();
            // Set before the call so that a resume enters the label 1 branch.
            this.label = 1;
            obj = config.getCommentMap(singletonList, this);
            // Suspended. The result is delivered as obj on the next invokeSuspend.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            Map map = (Map) ((Success) result2).value;
            // A null map and a map without this id end the same way, with momentComment null.
            if (map != null) {
                // The lookup key is a boxed Long, so it matches only entries whose keys are equal
                // Longs.
                momentComment = (MomentComment) map.get(new Long(j));
            } else {
                momentComment = null;
            }
            // When no comment is found, selectedComment keeps whatever value it had before.
            if (momentComment != null) {
                ((MutableLiveData) this.viewModel.selectedComment).setValue(momentComment);
            }
            String substring = "mentDetailsViewModelMo".substring(0, 20);
            String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
            StringBuilder sb = new StringBuilder();
            StringAppender.append("tchGetComment onSuccess=ba", 24, 26, "tchGetComment onSuccess=ba".substring(0, 24), sb);
            // StringBuilder.append writes "null" for a null map, so this debug line is written
            // even when nothing was found.
            Logger2.logDebug(concat, sb.append(map).toString());
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation is silent. Other failures are logged, and no view model field changes.
            if (!(th instanceof CancellationException)) {
                String substring = "mentDetailsViewModelMo".substring(0, 20);
                String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("tchGetComment message=ba", 22, 24, "tchGetComment message=ba".substring(0, 22), sb);
                ErrorLogger.logError(th, sb, concat);
            }
        }
        return Unit.INSTANCE;
    }
}
