/*
 * Gson-mapped notification command describing a wanted gift and three optional counts; every field
 * may be null, so equality and hashing handle nulls.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

 /**
  * collect, target and beans have no SerializedName, so Gson matches them by their property names.
  */
 data class WantGiftCmd(
    @SerializedName("anchor")
     val anchorId: String? = null,

    @SerializedName("gift_id")
     val giftId: String? = null,

    @SerializedName("gift_icon_url")
     val giftIconUrl: String? = null,

     val collect: Int? = null,

     val target: Int? = null,

     val beans: Int? = null,
) : NotificationCmd() {

    /**
     * Kotlin == is null-safe, so two absent values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WantGiftCmd) return false

        if (anchorId != other.anchorId) return false
        if (giftId != other.giftId) return false
        if (giftIconUrl != other.giftIconUrl) return false
        if (collect != other.collect) return false
        if (target != other.target) return false
        if (beans != other.beans) return false

        return true
    }

    /**
     * Each null field adds 0; with only giftId set to h's string, the result is 31^4 times its
     * hash, because anchorId starts at 0.
     */
    override fun hashCode(): Int {
        var result = anchorId?.hashCode() ?: 0
        result = 31 * result + (giftId?.hashCode() ?: 0)
        result = 31 * result + (giftIconUrl?.hashCode() ?: 0)
        result = 31 * result + (collect?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (beans?.hashCode() ?: 0)
        return result
    }
}
