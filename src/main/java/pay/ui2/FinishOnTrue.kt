/*
 * Finishes the phone verify activity when called with true; false does nothing.
 */
package pay.ui2

import app.phoneverify.PhoneVerifyActivity

class FinishOnTrue(
    private val activity: PhoneVerifyActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
