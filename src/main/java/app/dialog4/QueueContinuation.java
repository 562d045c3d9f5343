/*
 * Keeps the suspended state for the queue's free-card dialog; on resume it stores the result, sets
 * the sign bit of stateBits and calls showFakeVideoFreeCardDialog again, passing itself.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class QueueContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final GuideDialogQueue dialogManager;

    public QueueContinuation(Continuation continuation, GuideDialogQueue guideDialogQueue) {
        super(continuation);
        this.dialogManager = guideDialogQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Only the continuation argument carries state here; the other arguments are null or 0.
        return dialogManager.showFakeVideoFreeCardDialog(null, 0, null, null, this);
    }
}
