/*
 * Holds the suspended state of GuideDialogQueue.checkAndShowRecommendLiveDialog, with L$ fields
 * typed for the queue and an activity kept across a suspension.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class DialogFragmentContinuation extends ContinuationImpl
{
    public GuideDialogQueue L$0;
    public androidx.fragment.app.FragmentActivity L$1;
    public int label;
    public Object result;
    public final GuideDialogQueue this$0;
    
    public DialogFragmentContinuation(final Continuation continuation, final GuideDialogQueue this$0) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with the sign bit set on label and with null for the first argument; the
        // values saved across the suspension sit in the L$ fields.
        return this.this$0.checkAndShowRecommendLiveDialog(null, this);
    }
}
