/*
 * Stores the received flag as the activity's enabled state, then refreshes its submit state.
 */
package pay.ui2

import app.phoneverify.PhoneVerifyActivity

class FlagUpdater(
    private val activity: PhoneVerifyActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.isEnabled = value
        activity.updateSubmitState()
    }
}
