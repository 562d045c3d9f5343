package floatwin

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The user's id row of the live-room user card: the badge icon with the uid beside it. A missing
 * uid hides both.
 */
object BadgeHelper {

    @JvmStatic
    fun bind(badge: ImageView, label: TextView, uid: String?) {
        val shown = !uid.isNullOrEmpty()
        label.text = uid.orEmpty()
        label.visibility = if (shown) View.VISIBLE else View.GONE
        badge.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
