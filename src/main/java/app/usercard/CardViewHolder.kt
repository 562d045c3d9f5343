/*
 * Wraps a LiveRoomBaseBinding as a ViewHolder and defines CardItem, the value type whose fields
 * CardItemBinder shows on the card.
 */
package app.usercard

import app.anim.ViewHolder
import app.strings.StringDecoder
import app.ui.binding.LiveRoomBaseBinding

class CardViewHolder(val binding: LiveRoomBaseBinding) : ViewHolder(binding.root) {
    class CardItem(
        val badgeCount: Int,
        val name: String,
        val avatarUrl: String?,
        val buttonText: String,
        val subtitle: String,
        val badgeText: String?,
        val topImageUrl: String?,
        val bottomImageUrl: String?
    ) {
        /**
         * Compares all eight fields, so two items are equal only when every field matches, with
         * two nulls counting as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardItem) return false
            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            if (buttonText != other.buttonText) return false
            if (subtitle != other.subtitle) return false
            if (badgeText != other.badgeText) return false
            if (badgeCount != other.badgeCount) return false
            if (topImageUrl != other.topImageUrl) return false
            if (bottomImageUrl != other.bottomImageUrl) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the same eight fields as equals, multiplying by 31 before each one, so equal
            // items hash alike; each null field adds 0 before the next multiply.
            var result: Int = name.hashCode()
            result = 31 * result + (avatarUrl?.hashCode() ?: 0)
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + (badgeText?.hashCode() ?: 0)
            result = 31 * result + badgeCount.hashCode()
            result = 31 * result + (topImageUrl?.hashCode() ?: 0)
            result = 31 * result + (bottomImageUrl?.hashCode() ?: 0)
            return result
        }

        /**
         * Each value is followed by a fixed text piece, and the result ends with a closing
         * parenthesis; null fields print as null.
         */
        override fun toString(): String = buildString {
            append(StringDecoder.decode("ta(name=Da"))
            append(name)
            append("avatarUrl=, ")
            append(avatarUrl)
            append("content=, ")
            append(buttonText)
            append("buttonText=, ")
            append(subtitle)
            append("gender=, ")
            append(badgeText)
            append("age=, ")
            append(badgeCount)
            append("countryUrl=, ")
            append(topImageUrl)
            append("topEndImgUrl=, ")
            append(bottomImageUrl)
            append(')')
        }
    }
}
