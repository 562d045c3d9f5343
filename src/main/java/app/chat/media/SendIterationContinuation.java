/*
 * Resumes MediaPicker.compressMedia after that function suspends. It stores the incoming result
 * and sets the sign bit of label before passing itself back as the continuation, which marks the
 * call as a resumption rather than a fresh start.
 */
package app.chat.media;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendIterationContinuation extends ContinuationImpl {

    public MediaPicker owner;
    public final MediaPicker owner2;
    public Iterator iterator;
    public Object result;
    public int label;

    public SendIterationContinuation(MediaPicker picker, Continuation<? super SendIterationContinuation> completion) {
        super((Continuation) completion);
        this.owner2 = picker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.compressMedia(null, this);
    }
}
