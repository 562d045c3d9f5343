package app.party.mic

/**
 * Zero-arg action: cancels the controller's pending job, if there is one.
 */
class CancelPendingJobAction(
    val owner: PartyMicController,
) : () -> Unit {
    /**
     * Safe to call when no job was ever started, because the null job is skipped.
     */
    override fun invoke() {
        owner.melraRaJob?.cancel()
    }
}
