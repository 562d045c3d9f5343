package app.animation

import app.ui4.ViewUtils
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class AvatarBindingUpdater (
    private val avatarView: AvatarImageView,

    ) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; every call makes the handler view visible.
     */
    override fun invoke(it: Boolean) {
        ViewUtils.setVisible(avatarView.binding.handler)
    }

}
