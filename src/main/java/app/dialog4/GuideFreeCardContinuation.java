/*
 * Holds the suspended state of the queue's greeting dialog check; on resume it stores the result
 * and calls checkAndShowUserGreetingDialog again, passing itself.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;
import jalsazo.camvideo.live.internal.dialog.freecard.GuideFreeCardInfo;

public final class GuideFreeCardContinuation extends ContinuationImpl {
    public GuideFreeCardInfo info;
    public int savedIndex;
    public Object result;
    public GuideDialogQueue manager;
    public int flags;
    public final GuideDialogQueue dialogManager;

    public GuideFreeCardContinuation(Continuation continuation, GuideDialogQueue guideDialogQueue) {
        super(continuation);
        this.dialogManager = guideDialogQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so flags turns negative while its
        // lower bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return dialogManager.checkAndShowUserGreetingDialog(this);
    }
}
