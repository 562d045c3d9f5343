/*
 * Highlights whichever of two price labels shows exactly the given text, giving it color cjh and
 * the other label f5g; when neither label matches, both get f5g.
 */
package app.dialog4

import android.widget.TextView
import app.call.TextResHelper
import jalsazo.camvideo.live.R

object TabColorHelper {

    fun updateTabColors(
        tvCallPrice: TextView,
        tvIntimacyPrice: TextView,
        message: String
    ) {
        // The text is compared against the labels' current text, so if both labels show the same
        // text, the call price label is the one highlighted.
        if (message == tvCallPrice.text.toString()) {
            tvCallPrice.setTextColor(TextResHelper.getColor(R.color.cjh))
            tvIntimacyPrice.setTextColor(TextResHelper.getColor(R.color.f5g))
        } else if (message == tvIntimacyPrice.text.toString()) {
            tvCallPrice.setTextColor(TextResHelper.getColor(R.color.f5g))
            tvIntimacyPrice.setTextColor(TextResHelper.getColor(R.color.cjh))
        } else {
            tvCallPrice.setTextColor(TextResHelper.getColor(R.color.f5g))
            tvIntimacyPrice.setTextColor(TextResHelper.getColor(R.color.f5g))
        }
    }
}
