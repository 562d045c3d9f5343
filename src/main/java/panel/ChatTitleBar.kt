package panel

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.media.AnchorViewHolder
import jalsazo.camvideo.live.R

/**
 * The chat screen's title bar: the layout that holds the peer's title views (the one around the
 * title view k67) and the anchor header shown in it.
 */
class ChatTitleBar(val root: View?, val headerBar: AnchorViewHolder) {

    val titleLayout: ConstraintLayout? =
        root?.findViewById<View>(R.id.k67)?.parent as? ConstraintLayout

    /** Drops the title below the status bar, which the chat screen draws under. */
    fun bind(context: Context) {
        val layout = titleLayout ?: return
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
        layout.setPadding(layout.paddingLeft, statusBarHeight, layout.paddingRight, layout.paddingBottom)
    }
}
