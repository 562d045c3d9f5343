/*
 * Click handler that opens the gift wall for its gallery view, ignoring which view was clicked.
 */
package app.gift6

import android.view.View
import jalsazo.camvideo.live.internal.widget.user.UserGiftGalleryView

class GiftGalleryClickTwo(val view: UserGiftGalleryView) : (View) -> Unit {
    override fun invoke(clicked: View) {
        UserGiftGalleryView.openGiftWall(view)
    }
}
