package interaction

import androidx.fragment.app.FragmentActivity
import app.ui.UiUtils

/**
 * What a room entry does first when it is tapped, before its own panel opens.
 */
object ClickActions {
    /**
     * Puts the soft keyboard away, so the panel the entry opens is not covered by it.
     */
    @JvmStatic
    fun onEntryClick(activity: FragmentActivity) {
        UiUtils.hideKeyboard(activity)
    }
}
