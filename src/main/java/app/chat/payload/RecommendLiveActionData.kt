/*
 * Carries a recommended live card: cover, title, content, end and middle images, plus the anchor
 * and live id it points to, with value equality over all seven fields.
 */
package app.chat.payload

class RecommendLiveActionData(
    val coverUrl:String?,
    val title:String?,
    val content:String?,
    val endImageUrl:String?,
    val midImageUrl:String?,
    val anchorUid:String?,
    val liveId:String?
) : ActionData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another RecommendLiveActionData can match, so a LiveActionData with the same
        // anchorUid and liveId is never equal to this one.
        if (other !is RecommendLiveActionData) return false

        if (coverUrl != other.coverUrl) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (endImageUrl != other.endImageUrl) return false
        if (midImageUrl != other.midImageUrl) return false
        if (anchorUid != other.anchorUid) return false
        if (liveId != other.liveId) return false

        return true
    }

    /**
     * Each null field contributes 0 before the next multiply. An all-null instance hashes to 0,
     * the same as an all-null LiveActionData, and equals still tells the two apart.
     */
    override fun hashCode(): Int {
        var result = coverUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (endImageUrl?.hashCode() ?: 0)
        result = 31 * result + (midImageUrl?.hashCode() ?: 0)
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Re"+"commendLiveActionData(" +
                "coverUrl=$coverUrl, " +
                "title=$title, " +
                "content=$content, " +
                "endImageUrl=$endImageUrl, " +
                "midImageUrl=$midImageUrl, " +
                "anchorUid=$anchorUid, " +
                "liveId=$liveId" +
                ")"
    }


}
