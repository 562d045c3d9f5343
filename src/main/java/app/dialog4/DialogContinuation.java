/*
 * Holds the suspended state of GuideDialogQueue.checkTransferBeansToGemsGuide. The L$ fields keep
 * a queue and a FragmentManager across a suspension, and label marks the resume point.
 */
package app.dialog4;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class DialogContinuation extends ContinuationImpl
{
    public GuideDialogQueue L$0;
    public FragmentManager L$1;
    public int label;
    public Object result;
    public final GuideDialogQueue this$0;
    
    public DialogContinuation(final Continuation continuation, final GuideDialogQueue this$0) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the coming call as a resume, so the re-entered method can
        // tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkTransferBeansToGemsGuide(this);
    }
}
