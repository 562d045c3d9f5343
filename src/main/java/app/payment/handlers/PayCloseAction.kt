/*
 * No-argument callback that reports closing of the given pay dialog fragment.
 */
package app.payment.handlers

import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment

class PayCloseAction(@JvmField val activity: PayDialogFragment) : Function0<Unit> {
    override fun invoke() {
        PayDialogFragment.reportClose(activity)
    }
}
