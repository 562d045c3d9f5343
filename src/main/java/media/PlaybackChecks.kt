package media

import app.media.PlaybackController

/**
 * Checks on positions handed to a [PlaybackController] (LongValueLambda passes each position
 * through [accepts] and drops the rejected ones as null).
 */
object PlaybackChecks {

    /**
     * A position is accepted when it is not negative and is not where the controller already
     * stands, so an unchanged position is not applied a second time.
     */
    @JvmStatic
    fun accepts(controller: PlaybackController, position: Long): Boolean =
        position >= 0L && position != controller.position
}
