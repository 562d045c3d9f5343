package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's cover card (a single image or the video): previews the media from the
 * first entry, as a tap on the grid previews from the tapped one.
 */
class CardClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        itemView.selectItem(0)
    }
}
