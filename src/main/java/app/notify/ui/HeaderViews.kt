package app.notify.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jalsazo.camvideo.live.R

/**
 * The views of a screen's common title bar (back icon, title, action text), looked up once under
 * the given header view. Each is null when the header's layout lacks it, so callers use safe calls.
 */
class HeaderViews(val root: View) {
    val backView: ImageView? = root.findViewById(R.id.kv6)
    val titleView: TextView? = root.findViewById(R.id.i_9)
    val actionView: TextView? = root.findViewById(R.id.i_4)
}
