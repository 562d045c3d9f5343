/*
 * Carries the outcome of a PK match request: a result code and the nested PkMatchInfo. The boolean
 * helpers turn those codes into decisions. Result 1 counts as success and 3 as refused, and a
 * match only counts when it also has match type 1. isMatched combines the result check with the
 * matchType check.
 */
package app.pk

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class PkMatchResultCmd : NotificationCmd() {
    @SerializedName("result")
    private var result = 1

    @SerializedName("c_info")
    private var cInfo: PkMatchInfo? = null

    fun getResult(): Int {
      return result
    }

    fun getCInfo(): PkMatchInfo? {
      return cInfo
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkMatchResultCmd) return false

        if (this.result != other.result) {
            return false
        }
        if (this.cInfo != other.cInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.result
        result = 31 * result + (cInfo?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        // Labels are stored rotated; move the tail back to the front
        val i = 30 - 2 % 30
        // 2 % 30 is taken before the subtraction, so i is 28: s holds the first 28 characters and
        // s1 puts the last 2 in front of them.
        val s = "chorPKMatchResultCmd(result=An".substring(0, i)
        val s1 = "chorPKMatchResultCmd(result=An".substring(i, 30) + s
        // The same split for the 8-character label gives i1 = 6.
        val i1 = 8 - 2 % 8
        val s2 = "cInfo=, ".substring(0, i1)
        return s1 + this.result + ("cInfo=, ".substring(i1, 8) + s2) + this.cInfo + ")"
    }

    fun hasValidMatch(): Boolean {
        // A null cInfo makes the left side null, which never equals 1, so the result is false.
        return cInfo?.matchType == 1
    }

    fun isMatchSuccess(): Boolean {
        return result == 1
    }

    fun isRefused(): Boolean {
        // True only for 3. Since isMatched needs 1, a refused command can never also report
        // matched.
        return result == 3
    }

    fun isMatched(): Boolean {
        // The !! is reached only after the null check on the same line.
        return this.result == 1 && this.cInfo != null && this.cInfo!!.matchType == 1
    }
}
