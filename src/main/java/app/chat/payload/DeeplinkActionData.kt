/*
 * Holds the display data for a deeplink card: a cover image and style, and an optional gradient
 * background with colour stops and an end image. It also holds title and content text with their
 * colours, and the deeplink to navigate to. As an ActionData it can be stored in a
 * NotificationMessage's pushPayloadAction, and it compares by value across all ten fields.
 */
package app.chat.payload

class DeeplinkActionData(
    val coverUrl:String?,
    val coverStyle:Int,
    val bgGradientColors:List<String>?,
    val bgGradientColorOffsets:List<Float>?,
    val bgEndImageUrl:String?,
    val title:String?,
    val titleColor:String?,
    val content:String?,
    val contentColor:String?,
    val navigationDeeplink:String?
) : ActionData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkActionData) return false

        if (coverUrl != other.coverUrl) return false
        if (coverStyle != other.coverStyle) return false
        // Lists compare element by element in order, and nothing checks that the colour and offset
        // lists have the same length.
        if (bgGradientColors != other.bgGradientColors) return false
        // Boxed Float equality applies, so NaN equals NaN while 0.0f and -0.0f count as different.
        if (bgGradientColorOffsets != other.bgGradientColorOffsets) return false
        if (bgEndImageUrl != other.bgEndImageUrl) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (content != other.content) return false
        if (contentColor != other.contentColor) return false
        if (navigationDeeplink != other.navigationDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coverUrl?.hashCode() ?: 0
        // coverStyle is an Int, so it is added as is, while each null field adds 0.
        result = 31 * result + coverStyle
        result = 31 * result + (bgGradientColors?.hashCode() ?: 0)
        result = 31 * result + (bgGradientColorOffsets?.hashCode() ?: 0)
        result = 31 * result + (bgEndImageUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (contentColor?.hashCode() ?: 0)
        result = 31 * result + (navigationDeeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "De"+"eplinkActionData(" +
                "coverUrl=$coverUrl, " +
                "coverStyle=$coverStyle, " +
                "bgGradientColors=$bgGradientColors, " +
                "bgGradientColorOffsets=$bgGradientColorOffsets, " +
                "bgEndImageUrl=$bgEndImageUrl, " +
                "title=$title, " +
                "titleColor=$titleColor, " +
                "content=$content, " +
                "contentColor=$contentColor, " +
                "navigationDeeplink=$navigationDeeplink" +
                ")"
    }
}
