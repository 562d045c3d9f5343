package app.payment.handlers

import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment

/** Bound reference to [PayDialogFragment.reportClose] on the given receiver. */
class PayQuitAction(private val receiver: Any) : Function0<Unit> {
    /**
     * The cast throws ClassCastException when the receiver is not a PayDialogFragment, and it runs
     * on every invoke.
     */
    override fun invoke() {
        PayDialogFragment.reportClose(receiver as PayDialogFragment)
    }
}
