/*
 * Holds a mic seat id and its reward tips info, and when invoked as a no-argument function writes
 * one debug log line made from a decoded tag, a decoded message, the seat id and the info.
 */
package party.micreward

import app.config13.Logger2
import app.live.model2.RewardTipsInfo
import text.StringDecoder
import unnamed.IntAppender

/**
 * Logs that the anchor animation of a mic seat has finished.
 */
class AnchorAnimFinishAction(val micId: Int, val micInfo: RewardTipsInfo) : () -> Unit {
    override fun invoke() {
        val logTag = Logger2.logTag
        val tag = StringDecoder.decode("omPartyMicRewardControllerRo")
        val builder = java.lang.StringBuilder()
        builder.append(StringDecoder.decode("eckAnchorAnim finish micId=ch"))
        IntAppender.appendInt(builder, micId, "")
        Logger2.logDebug(tag, builder.append(micInfo).toString())
    }
}
