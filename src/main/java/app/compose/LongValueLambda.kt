/*
 * Converts the second argument to Long and returns it only when PlaybackChecks accepts it for the
 * controller, else null.
 */
package app.compose

import media.PlaybackChecks
import app.media.PlaybackController

class LongValueLambda(val source: PlaybackController) :
  Function2<Any, Any, Long?> {
  override fun invoke(p1: Any, p2: Any): Long? {
    val p_long = (p2 as Number).toLong()

    return if (PlaybackChecks.accepts(source, p_long)) p_long else null
  }
}
