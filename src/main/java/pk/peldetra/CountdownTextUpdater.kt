/*
 * Shows the countdown as a localized label followed by the seconds, e.g. 12 gives "label(12s)".
 */
package pk.peldetra

import android.widget.TextView
import jalsazo.camvideo.live.R
import app.config13.ResourceUtils

class CountdownTextUpdater(val label: TextView) : (Int) -> Unit {
    override fun invoke(it: Int) {
                label.text = "${ResourceUtils.getString(R.string.r5w)}($it" + "s)"
            }
}
