package jalsazo.camvideo.live.widget

// Refreshes the avatar view of the mic region.
class AvatarRefreshAction(private val view: RoomVideoPartyMicRegionView) : Function0<Unit> {
    /**
     * Used as a no-argument callback to redraw the avatar.
     */
    override fun invoke() {
        view.binding.avatarView.updateAvatarBox()
    }
}
