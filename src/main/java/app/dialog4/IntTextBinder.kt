package app.dialog4

import app.kv.ViewUtils
import app.ui.binding.GoldenEggDialogBinding

/**
 * Binds a non-negative seconds value to the footer text as formatted time.
 */
class IntTextBinder(
    private val binding: GoldenEggDialogBinding
) : (Int) -> Unit {
    /**
     * Negative values are skipped and leave the previous text in place. Zero still formats and is
     * shown.
     */
    override fun invoke(seconds: Int) {
        if (seconds >= 0) {
            binding.hypeText.text = ViewUtils.formatTimeHms(seconds)
        }
    }
}
