/*
 * Cleans up when the golden egg dialog closes: it clears the GoldenEggPopup.goldenEggShown flag,
 * cancels the countdown Job that CouponRevealListener stored in the hypeText tag, releases the
 * binding, resumes any waiting caller with true, and posts InitiateResponse on the EventBus.
 */
package app.dialog4;

import android.content.DialogInterface;

import app.ui.binding.GoldenEggDialogBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import app.bus.EventBus;

// ─── DismissCallback2 ───────────────────────────────────────────────
public final class DismissCallback2 implements DialogInterface.OnDismissListener {
    public final GoldenEggDialogBinding holder;
    public final Continuation continuation;

    public DismissCallback2(GoldenEggDialogBinding holder,
                            Continuation continuation) {
        this.holder       = holder;
        this.continuation = continuation;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        GoldenEggPopup.goldenEggShown = false;
        // Cancel countdown coroutine
        Object tag = holder.hypeText.getTag();
        if (tag != null && tag instanceof Job) {
            Job countdown = (Job) tag;
            countdown.cancel(null);
        }
        // The Job is read from the binding's view, so it is fetched and cancelled before the
        // binding is released.
        holder.unbind();
        if (continuation != null) {
            continuation.resumeWith(Boolean.TRUE);
        }
        EventBus.INSTANCE.post(new InitiateResponse());
    }
}
