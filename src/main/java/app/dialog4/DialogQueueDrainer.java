/*
 * Drains the queue's pending recommendation items, showing a game or live dialog for whichever
 * item is first and suspending until that step returns. The label records which call is awaited,
 * so a resume picks up that call's Boolean result and goes back into the loop, which reads the
 * queue again on each pass. A start line with the queue size and an end line are logged, and the
 * last Boolean result is returned.
 */
package app.dialog4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.config13.Logger2;
import app.logging.LogBuilder;
import app.logs.LogText;
import app.recommend.RecommendItem;
import app.strings.StringRotation;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class DialogQueueDrainer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while waiting on the game dialog check, 2 while waiting on the
     * live one; any other value makes invokeSuspend throw.
     */
    public int label;
    public final GuideDialogQueue dialogHost;

    public DialogQueueDrainer(Continuation continuation, GuideDialogQueue guideDialogQueue) {
        super(2, continuation);
        this.dialogHost = guideDialogQueue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance for the same queue, so each launch runs its own state from
        // label 0.
        return (Continuation<Unit>) (Continuation) new DialogQueueDrainer(continuation, dialogHost);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DialogQueueDrainer) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean z;
        switch (this.label) {
            case 0 -> {
                ResultKt.throwOnFailure(obj);
                int size = dialogHost.pendingItems.size();
                String str = Logger2.logTag;
                String tag = "ideDialogQueueGu".substring(14, 16).concat("ideDialogQueueGu".substring(0, 14));
                StringBuilder sb = new StringBuilder();
                StringRotation.appendRotated("eckNotificationStartUpDialog start ch", 35, 37,
                        "eckNotificationStartUpDialog start ch".substring(0, 35), sb);
                LogBuilder.appendAndLog(sb, size, tag);
                // Starts as false, so a queue that is already empty returns false without showing
                // anything.
                z = false;
            }
            case 1 -> {
                // On resume the suspended call's outcome arrives in obj; throwOnFailure rethrows
                // if that call failed, and otherwise the value becomes the current result.
                ResultKt.throwOnFailure(obj);
                z = (Boolean) obj;
            }
            case 2 -> {
                ResultKt.throwOnFailure(obj);
                z = (Boolean) obj;
            }
            default -> throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // Each pass looks at the current first item again, since this loop removes nothing from
        // pendingItems itself.
        while (!dialogHost.pendingItems.isEmpty()) {
            RecommendItem recommendItem = CollectionsKt.firstOrNull(dialogHost.pendingItems);
            if (recommendItem == null) {
                break;
            }
            if (recommendItem instanceof RecommendItem.GameItem) {
                RecommendItem.GameItem recommendItem2 = (RecommendItem.GameItem) recommendItem;
                // The label is set before the call so that, if the call suspends, the later resume
                // lands in the matching case.
                this.label = 1;
                Object result = dialogHost.checkAndShowRecommendGameDialog(recommendItem2, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                z = (Boolean) result;
            } else {
                if (!(recommendItem instanceof RecommendItem.LiveItem)) {
                    // An item that is neither a game nor a live item throws
                    // NoWhenBranchMatchedException and ends the drain.
                    throw new NoWhenBranchMatchedException();
                }
                RecommendItem.LiveItem recommendItem3 = (RecommendItem.LiveItem) recommendItem;
                this.label = 2;
                Object result = dialogHost.checkAndShowRecommendLiveDialog(recommendItem3, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                z = (Boolean) result;
            }
        }
        String str2 = Logger2.logTag;
        String tag2 = "ideDialogQueueGu".substring(14, 16).concat("ideDialogQueueGu".substring(0, 14));
        LogText.logRotated("eckNotificationStartUpDialog endch", 32, 34, "eckNotificationStartUpDialog endch".substring(0, 32),
                tag2);
        // Returns the Boolean from the last item handled, boxed, or false when nothing was
        // pending.
        return z;
    }
}
