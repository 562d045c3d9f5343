package app.party.mic

import app.live.model2.EmojiItem

/**
 * Shows the given emoji on the controller's mic region view, if it exists.
 */
class RegionShowAction(
    val roomState: EmojiItem,
    val owner: PartyMicController,
) : () -> Unit {

    /**
     * Does nothing until the mic region view exists. The true flag is passed on every show.
     */
    override fun invoke() {
        owner.micRegionGroup?.refreshTakenStatus(roomState, true)
    }
}
