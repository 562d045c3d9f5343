/*
 * Keeps the state of a suspended ChatFragment2.collectMessages call and re-enters that method with
 * the same frame when the coroutine resumes.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ChatFragment2.collectMessages
public final class BackgroundDialogListener extends ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public final ChatFragment2 viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the top bit of resumeFlags is set before this object is handed
        // back to collectMessages.
        resumeFlags |= 0x80000000;
        return this.viewModel.collectMessages(this);
    }

    public BackgroundDialogListener(ChatFragment2 viewModel, Continuation<? super BackgroundDialogListener> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }
}
