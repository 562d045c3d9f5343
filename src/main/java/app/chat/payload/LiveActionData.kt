/*
 * Describes a live room to open from a notification (anchor, live id, cover, title, subtitle),
 * with value equality over those five fields.
 */
package app.chat.payload

/**
 * Every field defaults to null, so LiveActionData() equals any other all-null instance and hashes
 * to 0.
 */
class LiveActionData(
    val anchorUid: String? = null,
    val liveId: String? = null,
    val liveCover: String? = null,
    val title: String? = null,
    val subTitle: String? = null
) : ActionData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveActionData) return false

        if (anchorUid != other.anchorUid) return false
        if (liveId != other.liveId) return false
        if (liveCover != other.liveCover) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    /**
     * Worked example: with only liveId = "a", the result is 97 after liveId. Multiplying by 31 for
     * each of the three null fields after it gives 2889727.
     */
    override fun hashCode(): Int {
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (liveCover?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Li"+"veActionData(" +
                "anchorUid=$anchorUid, " +
                "liveId=$liveId, " +
                "liveCover=$liveCover, " +
                "title=$title, " +
                "subTitle=$subTitle" +
                ")"
    }
}
