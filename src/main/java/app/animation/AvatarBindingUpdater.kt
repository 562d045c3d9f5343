package app.animation

import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class AvatarBindingUpdater (
    private val avatarView: AvatarImageView,

    ) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; every call makes the frame view visible.
     */
    override fun invoke(it: Boolean) {
        avatarView.binding.frame.setVisible()
    }

}
