/*
 * Models a notification command that reports a reward, a winner count and a live id, which Gson
 * fills from the JSON keys in the annotations. The private setters stop other code from assigning
 * these fields, and equality, hashing and the text form all use all three.
 */
package app.welraren

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import unnamed.MediaExtractorFactory
import unnamed.appendIntAndDecoded

class WelraRenWinningCmd : NotificationCmd() {
    @SerializedName("reward")
    var reward: Int = 0
        private set

    @SerializedName("winner_cnt")
    var winnerCount: Int = 0
        private set

    @SerializedName("live_id")
    var liveId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelraRenWinningCmd) return false
        // Fields missing from the JSON keep their defaults of null and 0, so two commands that
        // both lack a field still compare equal on it.
        if (liveId != other.liveId) return false
        if (reward != other.reward) return false
        if (winnerCount != other.winnerCount) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, a null liveId with reward 5 and winnerCount 2 gives 0, then 5, then 31 * 5
        // + 2 = 157.
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + reward
        result = 31 * result + winnerCount
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("welraRenWinningCmd(liveId=Su"))
        ImageDiscardingListener.appendStringAndDecoded(builder, liveId, "reward=, ")
        appendIntAndDecoded(builder, reward, "winnerCount=, ")
        return MediaExtractorFactory.appendIntChar(builder, winnerCount, ')')
    }
}
