/*
 * invokeSuspend stores the value it is resumed with and sets the sign bit of labelFlags, then
 * calls ApplyAccountInfo again with this continuation, which is how that function picks up where
 * it stopped.
 */
package app.ui3;

import app.anchor.income.SwitchAccountActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SwitchAccountActivity.ApplyAccountInfo, which keeps its suspend label
 * and result in these fields.
 */
public final class LoadContinuation extends ContinuationImpl {

    public final SwitchAccountActivity activity;

    public int labelFlags;
    public Object result;
    public SwitchAccountActivity sourceRef;

    public LoadContinuation(SwitchAccountActivity switchAccountActivity, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = switchAccountActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of labelFlags as they were.
        this.labelFlags |= Integer.MIN_VALUE;
        // null is passed for the account argument; the stored fields carry the state.
        return this.activity.ApplyAccountInfo(null, this);
    }
}
