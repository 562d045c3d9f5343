/*
 * Holds an icon parsed from JSON by Gson with a count, a creation time and a local selected flag;
 * equals and hashCode look only at createTime, iconUrl and num.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

class CountedIcon {
    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("num")
    var num: Long = 0
    /**
     * Left out of equals and hashCode, so two icons that differ only in selection compare equal.
     */
    var selected = false

    @SerializedName("ctime")
    var createTime: Long = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val item = other as? CountedIcon ?: return false
        if (createTime != item.createTime) {
            return false
        }
        return iconUrl == item.iconUrl &&
                num == item.num
    }

    override fun hashCode(): Int {
        // Uses 31-multiplier mixing over the fields that equals compares. A null iconUrl hashes
        // to 0.
        var result = createTime.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + num.hashCode()
        return result
    }
}
