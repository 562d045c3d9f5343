/*
 * Deletes one moment comment as a coroutine body and then tells the rest of the app about it.
 * invokeSuspend runs as a two-state machine keyed by label. The first pass builds a one-element id
 * list and suspends on the repository, and the resumed pass inspects the Result2. Success sets the
 * view model's errorEvent to TRUE, sends a DeleteCommentEvent, posts a MomentUpdate under tag
 * 90115 and logs. A Failure other than cancellation is logged and sets errorEvent to FALSE. Either
 * way the result then goes to CallSession.reportNetException.
 */
package app.moment3;

import app.config13.Logger2;
import app.bus.EventBus;
import app.flags.StringAppender;
import app.moment.event2.DeleteCommentEvent;
import app.moment.event2.MomentUpdate;
import app.moment.event2.TagHolder;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import app.text.StringDecoder;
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
import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.MomentCommentStats;

public final class DeleteComment extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 before the repository call and 1 after it. Any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final MomentComment comment;
    public final MomentDetailViewModel viewModel;
    /**
     * Passed unchanged into the DeleteCommentEvent; nothing in this class branches on it.
     */
    public final boolean isReply;

    public DeleteComment(MomentComment comment, MomentDetailViewModel momentDetailViewModel, boolean z, Continuation<? super DeleteComment> continuation) {
        // Arity 2 matches invoke's (scope, continuation) pair.
        super(2, (Continuation) continuation);
        this.comment = comment;
        this.viewModel = momentDetailViewModel;
        this.isReply = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored. Only the three captured values and the new continuation
        // carry over, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new DeleteComment(this.comment, this.viewModel, this.isReply, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before any work starts.
        return ((DeleteComment) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MomentComment comment = this.comment;
        if (i != 0) {
            if (i == 1) {
                // Resumed after suspension: obj holds the repository result, or a failure that
                // throwOnFailure rethrows here.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            long commentId = comment.getCommentId();
            List<Long> singletonList = Collections.singletonList(new Long(commentId));
            MomentRepository config = ConfigHolder.getConfig();
            // label has to be set before the call, so that a resume after suspension enters the
            // label 1 branch instead of issuing the request again.
            this.label = 1;
            obj = config.getLikedIds(singletonList, this);
            // The repository suspended. Returning the marker hands control back, and the result
            // arrives as obj on the next invokeSuspend.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        boolean z = result2 instanceof Success;
        MomentDetailViewModel momentDetailViewModel = this.viewModel;
        if (z) {
            List list = (List) ((Success) result2).value;
            momentDetailViewModel.errorEvent.setValue(Boolean.TRUE);
            EventBus.send(new DeleteCommentEvent(comment.getCommentId(), this.isReply));
            String action = StringDecoder.decode("letede");
            MomentCommentStats stats = comment.getCommentStats();
            // The count sent is the comment's reply count plus one. For example, 4 replies gives
            // 5, and a comment with no stats object gives 0 + 1 = 1.
            MomentUpdate momentUpdate = new MomentUpdate(action, comment.getMomentId(), comment.getCommentId(), (stats != null ? stats.getReplies() : 0L) + 1);
            EventBus.post(new TagHolder(90115, momentUpdate));
            Logger2.logDebug(StringDecoder.decode("mentDetailsViewModelMo"), StringDecoder.decode("leteComment successde"));
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation is not treated as an error here: nothing is logged and errorEvent keeps
            // its value.
            if (!(th instanceof CancellationException)) {
                String substring = "mentDetailsViewModelMo".substring(0, 20);
                String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("leteComment message=de", 20, 22, "leteComment message=de".substring(0, 20), sb);
                ErrorLogger.logError(th, sb, concat);
                momentDetailViewModel.errorEvent.setValue(Boolean.FALSE);
            }
        }
        // Reached after both branches, so successes, failures and cancellations are all reported.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
