/*
 * Wraps a single LuckyGiftFloatCmd as an immutable event value.
 */
package app.attachment

import app.msg.LuckyGiftFloatCmd

data class LuckyGiftFloatEvent(
    val cmd: LuckyGiftFloatCmd,
)
