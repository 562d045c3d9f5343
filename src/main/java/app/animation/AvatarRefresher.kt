/*
 * Callback that ignores its Boolean argument; each call runs updateAvatarBox on the avatar view.
 */
package app.animation

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class AvatarRefresher(
    private val avatarView: AvatarImageView

) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        avatarView.updateAvatarBox()
    }
}
