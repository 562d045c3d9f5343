/*
 * Shows each received string as an error message on the phone verify screen.
 */
package pay.ui2

import app.phoneverify.PhoneVerifyActivity

class ValueForwarder(
    private val activity: PhoneVerifyActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.showError(message = value)
    }
}
