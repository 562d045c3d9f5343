package pages

import androidx.fragment.app.FragmentActivity
import app.roomcall.MoreToolsDialog

/**
 * The room's tools page (the toolbar's util item): the more-tools dialog, shown under [tag].
 */
object UtilPage {
    @JvmStatic
    fun start(activity: FragmentActivity, tag: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager
        // A page already shown under the tag is kept rather than stacked a second time.
        if (fragmentManager.findFragmentByTag(tag) != null) return
        MoreToolsDialog().show(fragmentManager, tag)
    }
}
