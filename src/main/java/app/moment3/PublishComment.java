/*
 * Publishes a new comment or reply on a moment as a coroutine body. The first pass builds a
 * CommentDraft from momentState and the optional replyTo, then suspends on the repository's
 * getMomentComment. On Success, commentInput becomes TRUE. If a comment came back and commentList
 * holds a value, the comment is prepended to a copy of the list, which is written back;
 * momentState is then reset and a MomentUpdate is posted under tag 90115. A Failure other than
 * cancellation sets commentInput to FALSE and is logged. Both outcomes go to
 * CallSession.reportNetException.
 */
package app.moment3;

import app.config13.Logger2;
import app.bus.EventBus;
import app.flags.StringAppender;
import app.moment.CommentDraft;
import app.moment.Text;
import app.moment.event2.MomentUpdate;
import app.moment.event2.TagHolder;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import app.livedata.SafeLiveData;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import okio.ByteString;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;

public final class PublishComment extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the repository call and 1 after it. Any other value throws IllegalStateException.
     */
    public int label;

    /**
     * When null, the draft is a top-level comment and all reply ids are 0.
     */
    public final MomentComment replyTo;

    public final MomentDetailViewModel viewModel;

    public final long momentId;

    public PublishComment(MomentDetailViewModel momentDetailViewModel, long j, MomentComment momentComment, Continuation<? super PublishComment> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = momentDetailViewModel;
        this.momentId = j;
        this.replyTo = momentComment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // New instance at label 0 with the same view model, moment id and reply target.
        return (Continuation<Unit>) (Continuation) new PublishComment(this.viewModel, this.momentId, this.replyTo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((PublishComment) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = label;
        MomentDetailViewModel viewModel = this.viewModel;
        MomentComment replyTo = this.replyTo;
        if (i2 != 0) {
            if (i2 == 1) {
                // Resumed: rethrows a failure held in obj, otherwise obj is the published comment
                // result.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // The draft text is read here, once, on the first pass. Later edits to momentState do
            // not affect this request.
            String input = viewModel.momentState.getValue();
            // For a reply, the target comment's id fills both the third and fourth arguments and
            // its uid the fifth. For a top-level comment all three are 0. A null momentState
            // becomes "".
            CommentDraft commentDraft = new CommentDraft(0L, this.momentId, replyTo != null ? replyTo.getCommentId() : 0L, replyTo != null ? replyTo.getCommentId() : 0L, replyTo != null ? replyTo.getUid() : 0L, new Text(input == null ? "" : input, "", 0L, ByteString.EMPTY), null, null, ByteString.EMPTY);
            MomentRepository config = ConfigHolder.getConfig();
            // Set before the call so that a resume lands in the label 1 branch.
            this.label = 1;
            obj = config.getMomentComment(commentDraft, this);
            // Suspended. The result is delivered as obj on the next invokeSuspend.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        long j = this.momentId;
        if (result2 instanceof Success) {
            MomentComment momentComment = (MomentComment) ((Success) result2).value;
            Logger2.logDebug(StringDecoder.decode("mentDetailsViewModelMo"), StringDecoder.decode("blishComment pu") + momentComment);
            // Set to TRUE for any Success, even when the returned comment is null.
            viewModel.commentInput.setValue(Boolean.TRUE);
            if (momentComment != null) {
                SafeLiveData<RefreshInfo<MomentComment>> safeLiveData = viewModel.commentList;
                RefreshInfo<MomentComment> value = safeLiveData.getValue();
                // Without a current commentList value, the comment is not inserted, momentState is
                // left as is, and no update is posted.
                if (value != null) {
                    List<MomentComment> list = value.getList();
                    List<MomentComment> arrayList;
                    if (list != null) {
                        // The current list is copied into a new ArrayList, so the object held by
                        // the old RefreshInfo is not modified in place. A null list starts empty.
                        arrayList = new ArrayList<>(list);
                    } else {
                        arrayList = new ArrayList<>();
                    }
                    // the new comment goes to the top of the list
                    arrayList.add(0, momentComment);
                    value.setList(arrayList);
                    // Clears the refreshing flag before the value is re-emitted.
                    value.setRefreshing(false);
                    safeLiveData.setValue(value);
                    viewModel.momentState.setValue(StringDecoder.decode(""));
                    // The MomentUpdate carries the moment id and the replied-to comment id, or 0
                    // for a top-level comment.
                    TagHolder tagHolder = new TagHolder(90115, new MomentUpdate(StringDecoder.decode("dad"), j, replyTo != null ? replyTo.getCommentId() : 0L));
                    EventBus.post(tagHolder);
                }
            }
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            if (!(th instanceof CancellationException)) {
                // Only non-cancellation failures set commentInput to FALSE; a cancelled publish
                // leaves it unchanged.
                viewModel.commentInput.setValue(Boolean.FALSE);
                String substring = "mentDetailsViewModelMo".substring(0, 20);
                String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("blishComment pu", 13, 15, "blishComment pu".substring(0, 13), sb);
                ErrorLogger.logError(th, sb, concat);
            }
        }
        // Runs after both branches, so cancelled publishes are reported too.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
