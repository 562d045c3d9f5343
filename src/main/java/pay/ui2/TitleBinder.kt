package pay.ui2

import app.phoneverify.PhoneVerifyActivity

/**
 * Writes each received string into the title view of the verify screen.
 */
class TitleBinder(
    private val activity: PhoneVerifyActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.run {
            titleText.text = value
        }
    }
}
