/*
 * Dismiss listener that completes the waiting Continuation<Boolean> with true whenever the dialog
 * goes away, including by cancel, since Android also calls dismiss listeners after a cancel.
 */
package app.dialog4;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final Continuation<Boolean> callback;
    
    public DismissListener(final Continuation<? super Boolean> callback) {
        this.callback = (Continuation<Boolean>)callback;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Boolean value = Boolean.TRUE;
        this.callback.resumeWith(value);
    }
}
