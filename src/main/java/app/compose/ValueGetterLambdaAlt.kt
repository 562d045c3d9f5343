/*
 * Returns the controller's current position from getPosition on each call.
 */
package app.compose

import app.media.PlaybackController

class ValueGetterLambdaAlt(val source: PlaybackController) : () -> Any? {
  override fun invoke(): Any? {
    return source.getPosition()
  }
}
