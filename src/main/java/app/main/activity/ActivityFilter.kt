/*
 * Predicate that accepts an activity that is a PaymentActivity or that PayLauncher.isPayActivity
 * accepts; VipCardPopupTask uses it to search the activity stack.
 */
package app.main.activity

import android.app.Activity
import app.phoneverify.PaymentActivity
import app.gift7.PayLauncher

object ActivityFilter : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean =
        activity is PaymentActivity || PayLauncher.isPayActivity(activity)
}
