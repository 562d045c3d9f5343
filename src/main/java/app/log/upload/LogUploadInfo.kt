/*
 * Carries two Gson-mapped string lists, log paths and log file names, with value equality over
 * both lists in order.
 */
package app.log.upload

import app.reward.ListAppender
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class LogUploadInfo(
    @SerializedName("log_paths")
    val logPaths: List<String>? = null,
    @SerializedName("log_file_names")
    val logFileNames: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LogUploadInfo &&
                this.logPaths == other.logPaths &&
                this.logFileNames == other.logFileNames
    }

    /**
     * Hash is the logPaths hash times 31 plus the logFileNames hash, null counting 0; e.g. both
     * null gives 0, and equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = this.logPaths?.hashCode() ?: 0
        return result * 31 + (this.logFileNames?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("t(logPaths=Ex"))
        ListAppender.appendList(sb, this.logPaths, "logFileNames=, ")
        sb.append(this.logFileNames)
        sb.append(StringDecoder.decode(")"))
        return sb.toString()
    }
}
