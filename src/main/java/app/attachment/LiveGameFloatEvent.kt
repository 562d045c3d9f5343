/*
 * Wraps a single GameFloatCmd as an immutable event value.
 */
package app.attachment

import app.msg.GameFloatCmd

data class LiveGameFloatEvent(
    val cmd: GameFloatCmd,
)
