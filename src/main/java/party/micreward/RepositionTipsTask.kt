package party.micreward

/**
 * Posted when the anchor mode or the party game status changes: moves every reward tips view to
 * the current position of its mic seat, since positionTipsView's offset depends on anchorMode.
 */
class RepositionTipsTask(val owner: MicGameWonController) : Runnable {
    override fun run() {
        for ((micId, tipsView) in owner.tipsViews) {
            // A seat whose position cannot be worked out keeps its view where it is.
            val parts = owner.getMicPosition(micId) ?: continue
            owner.positionTipsView(micId, tipsView, parts)
        }
    }
}
