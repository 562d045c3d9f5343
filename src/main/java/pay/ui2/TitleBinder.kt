package pay.ui2

import app.phoneverify.PhoneVerifyActivity

/**
 * Writes each received message into the hint line of the verify screen (its message view).
 */
class TitleBinder(
    private val activity: PhoneVerifyActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.run {
            hintView.text = value
        }
    }
}
