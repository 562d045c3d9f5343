/*
 * Wraps a Gson-mapped list of file names; equality and hash use only that list, and a null list
 * hashes to 0.
 */
package app.log.upload

import com.google.gson.annotations.SerializedName

class FileNameList(
    @SerializedName("file_name_list")
    var fileNameList: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FileNameList &&
                this.fileNameList == other.fileNameList
    }

    override fun hashCode(): Int = this.fileNameList?.hashCode() ?: 0

    override fun toString(): String {
        // % binds before -, so split is 18: the last two characters move ahead of the first
        // eighteen.
        val split = 20 - 2 % 20
        return "tend(fileNameList=Ex".substring(split, 20) +
                "tend(fileNameList=Ex".substring(0, split) +
                this.fileNameList +
                ")"
    }
}
