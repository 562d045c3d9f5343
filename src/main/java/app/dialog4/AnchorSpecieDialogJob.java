/*
 * Coroutine body that fetches the species guide from the remote scene source. When the reply
 * carries pop-up content, it switches to the main dispatcher and runs ShowSpecieDialog for the
 * owning GuideDialogQueue. The Continuation<Boolean> callback carries the outcome out of this job.
 * It is completed with false when the reply has no content, or when the fetch fails with anything
 * other than a cancellation; otherwise ShowSpecieDialog takes it over. The label field selects the
 * resume point, and the result field keeps the fetched reply across the suspension in withContext.
 */
package app.dialog4;

import java.util.concurrent.CancellationException;

import app.config13.Logger2;
import app.flags.StringDecoder;
import app.game.GameSpecieGuideRsp;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.provider.RemoteServiceHolder;
import app.provider.SceneDataSource;
import app.strings.StringSlices;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class AnchorSpecieDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point, set before each suspending call so that the next invokeSuspend enters the
     * matching branch.
     */
    public int label;
    public Result2 result;
    /**
     * Completed with false here when nothing is shown; once the dialog is shown, its
     * DismissListener completes it with true.
     */
    public final Continuation<Boolean> $callback;
    public final GuideDialogQueue this$0;

    public AnchorSpecieDialogJob(Continuation continuation2, Continuation continuation, GuideDialogQueue resultDialogHolder) {
        super(2, continuation);
        this.$callback = continuation2;
        this.this$0 = resultDialogHolder;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Builds a fresh instance with the same callback and queue for each start, so the copy
        // begins at label 0.
        return (Continuation<Unit>) (Continuation) new AnchorSpecieDialogJob(this.$callback, continuation, this.this$0);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the first step at once; if that step suspends, COROUTINE_SUSPENDED goes back to the
        // caller.
        return ((AnchorSpecieDialogJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Continuation<Boolean> callback = this.$callback;
        Result2 result;
        // label 0: fetch the guide, 1: guide fetched, 2: dialog shown on the main thread
        fetched: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Any label other than 0, 1 or 2 means a resume arrived in a state that
                        // cannot happen, so it throws IllegalStateException.
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    // Resume after the dialog step: the reply comes back from the field, because
                    // the local was lost when the method returned on suspension.
                    result = this.result;
                    ResultKt.throwOnFailure(o);
                    break fetched;
                }
                // Resume after the fetch: o now holds the fetched reply, which falls through to
                // the cast below.
                ResultKt.throwOnFailure(o);
            } else {
                ResultKt.throwOnFailure(o);
                SceneDataSource remoteService = RemoteServiceHolder.getRemoteService();
                // The label is advanced before the call so that a later resume lands in the
                // label-1 branch.
                this.label = 1;
                o = remoteService.fetchSpecieGuideScene(this);
                if (o == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            result = (Result2) o;
            if (result instanceof Success) {
                GameSpecieGuideRsp gameSpecieGuideRsp = (GameSpecieGuideRsp) ((Success) result).value;
                Logger2.logDebug(StringDecoder.decode("ideDialogQueueGu"), StringDecoder.decode("tGameSpecieGuide onSuccessge"));
                String popContent;
                // A null guide, null content or empty content all count as nothing to show.
                // Example: popContent "" has length 0, so the callback gets false and no dialog is
                // built.
                if (gameSpecieGuideRsp != null && (popContent = gameSpecieGuideRsp.getPopContent()) != null && popContent.length() != 0) {
                    Logger2.logDebug(StringDecoder.decode("ideDialogQueueGu"), StringDecoder.decode("owAnchorSpecieDialog onSuccesssh"));
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    GuideDialogQueue queue = this.this$0;
                    ShowSpecieDialog showSpecieDialog = new ShowSpecieDialog(queue, gameSpecieGuideRsp, callback, null);
                    // Saved before withContext so that the label-2 resume can restore it.
                    this.result = result;
                    this.label = 2;
                    if (BuildersKt.withContext(mainDispatcher, showSpecieDialog, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    callback.resumeWith(Boolean.FALSE);
                }
            }
        }
        // Reached with a Failure straight after the fetch; a Success, whether shown or not, never
        // matches here.
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).error;
            // A CancellationException is passed over silently, and the callback is not completed
            // on this path.
            if (!(exception instanceof CancellationException)) {
                String s = "ideDialogQueueGu".substring(0, 14);
                String tag = "ideDialogQueueGu".substring(14, 16).concat(s);
                StringBuilder sb = new StringBuilder();
                StringSlices.appendSlice("owAnchorSpecieDialog onFailure: sh", 32, 34,
                        "owAnchorSpecieDialog onFailure: sh".substring(0, 32), sb);
                // The message ends with the exception's message text; a null message is appended
                // as "null".
                Logger2.logDebug(tag, sb.append(exception.getMessage()).toString());
                callback.resumeWith(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
