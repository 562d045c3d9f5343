/*
 * Holds an image URL, an optional item id and an optional PictureData result, compared by value.
 * equals checks all three fields. hashCode combines them as (imgUrl hash × 31 + itemId hash) × 31
 * + result hash, counting null as 0, so equal objects hash equally. toString lists the fields.
 */
package app.profile2

import anchor.PictureData
import app.text.StringDecoder

class ScoreData(
    val imgUrl: String,
    val itemId: String?,
    val result: PictureData?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreData) return false
        if (imgUrl != other.imgUrl) return false
        if (itemId != other.itemId) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = imgUrl.hashCode() * 31 + (itemId?.hashCode() ?: 0)
        hash = hash * 31 + (result?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("ctureScoreData(imgUrl=Pi"))
            .append(imgUrl)
            .append(StringDecoder.decode("itemId=, "))
            .append(itemId)
            .append(StringDecoder.decode("result=, "))
            .append(result)
            .append(')')
        return sb.toString()
    }
}
