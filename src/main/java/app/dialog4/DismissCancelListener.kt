package app.dialog4

import android.animation.AnimatorSet
import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Dismiss listener that cancels the animation and the running job
 */
class DismissCancelListener(
    private val animator: AnimatorSet,
    private val requestRef: AtomicReference<Job?>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        animator.cancel()

        // The job may never have been set, and a null reference skips the cancel. The animation is
        // cancelled first in every case.
        requestRef.get()?.cancel(null)
    }
}
