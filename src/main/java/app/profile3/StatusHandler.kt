package app.profile3

import app.config13.ToastUtil
import app.profile2.ScoreData

/**
 * The picture check of an uploaded content: when the check says its text is to be shown, the
 * text is shown to the user.
 */
class StatusHandler(private val fragment: ProfileFragment) : (ScoreData?) -> Unit {

    override fun invoke(data: ScoreData?) {
        val result = data?.result ?: return
        if (fragment.isAdded && result.is_show_content && result.show_content.isNotEmpty()) {
            ToastUtil.showShort(result.show_content)
        }
    }
}
