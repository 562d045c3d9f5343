package app.capture

/**
 * Receives each scrollable candidate that ChatUtils.collectScrollableNodes finds.
 */
fun interface CandidateCallback {
    fun invoke(candidate: ScrollCandidate)
}
