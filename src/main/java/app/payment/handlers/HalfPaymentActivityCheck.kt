package app.payment.handlers

import android.app.Activity
import jalsazo.camvideo.live.internal.activity.pay.HalfPaymentActivity

/** Tells whether the given activity is a [HalfPaymentActivity]. */
object HalfPaymentActivityCheck : Function1<Activity, Boolean> {
    /**
     * Checks the runtime type only, so subclasses of HalfPaymentActivity match as well.
     */
    override fun invoke(activity: Activity): Boolean {
        return activity is HalfPaymentActivity
    }
}
