/*
 * Holds the suspended state of GuideDialogQueue.checkAndShowRecommendGameDialog, with L$ fields
 * typed for the queue, a RecommendItem and an activity kept across a suspension.
 */
package app.dialog4;

import app.recommend.RecommendItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class DialogResultContinuation extends ContinuationImpl
{
    public GuideDialogQueue L$0;
    public RecommendItem L$1;
    public androidx.fragment.app.FragmentActivity L$2;
    public int label;
    public Object result;
    public final GuideDialogQueue this$0;
    
    public DialogResultContinuation(final Continuation continuation, final GuideDialogQueue this$0) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with the sign bit set on label and with null for the first argument; the saved
        // RecommendItem is held in L$1.
        return this.this$0.checkAndShowRecommendGameDialog(null, this);
    }
}
