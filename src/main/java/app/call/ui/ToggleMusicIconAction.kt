/*
 * Click listener that switches the play image between two icons depending on whether the time text
 * is visible. It calls setGoneIfHidden(false) on the time text and divider when the text is
 * visible, and setGoneIfHidden(true) when it is not.
 */
package app.call.ui

import android.view.View
import app.ui.binding2.PlayerPanelBaseBinding
import ext.isVisible
import ext.setGoneIfHidden
import jalsazo.camvideo.live.R

class ToggleMusicIconAction(
    val holder: PlayerPanelBaseBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        val timeView = holder.timeText
        val timeVisible = timeView.isVisible
        val divider = holder.divider
        if (timeVisible) {
            holder.playImage.setImageResource(R.mipmap.mjb)
            timeView.setGoneIfHidden(false)
            divider.setGoneIfHidden(false)
        } else {
            holder.playImage.setImageResource(R.mipmap.mjj)
            timeView.setGoneIfHidden(true)
            divider.setGoneIfHidden(true)
        }
    }
}
