/*
 * Carries a recommended game card (cover, title, content, end image, game id) and compares by
 * value over those five fields.
 */
package app.chat.payload

/**
 * The class is RecommendGameAction, but toString labels it RecommendGameActionData, so search logs
 * for that label.
 */
class RecommendGameAction(
    val coverUrl: String?,
    val title:String?,
    val content:String?,
    val endImageUrl:String?,
    val gameId:String?
) : ActionData() {
    /**
     * The is-check rejects other ActionData kinds even when their shared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendGameAction) return false

        if (coverUrl != other.coverUrl) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (endImageUrl != other.endImageUrl) return false
        if (gameId != other.gameId) return false

        return true
    }

    /**
     * Follows the times-31 polynomial in the same field order as equals; reordering fields here
     * changes hash values but not equality.
     */
    override fun hashCode(): Int {
        var result = coverUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (endImageUrl?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Re"+"commendGameActionData(" +
                "coverUrl=$coverUrl, " +
                "title=$title, " +
                "content=$content, " +
                "endImageUrl=$endImageUrl, " +
                "gameId=$gameId" +
                ")"
    }
}
