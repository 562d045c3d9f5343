package jalsazo.camvideo.live.widget

import android.graphics.drawable.Drawable

// Sets a drawable on the avatar frame ImageView.
class AvatarFrameSetter(private val view: RoomVideoPartyMicRegionView) : Function1<Drawable, Unit> {
    /**
     * Used as a Drawable callback. It replaces whatever frame image was set before.
     */
    override fun invoke(drawable: Drawable) {
        view.binding.avatarView.binding.frame.setImageDrawable(drawable)
    }
}
