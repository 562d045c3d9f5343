/*
 * Represents a media choice as either Empty or a SelectedMedia item carrying its id and cover URL.
 */
package app.audit

sealed interface MediaSelection {
    object Empty : MediaSelection {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Empty) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 1856380514

        override fun toString(): String {
            // Because % binds before -, split is 9. The result puts the literal's characters from
            // index 9 before its first 9 characters.
            val split = 11 - 2 % 11
            val tail = "tSelectedNo".substring(0, split)
            return "tSelectedNo".substring(split, 11) + tail
        }
    }

    data class SelectedMedia(
        val itemId: String,
        val coverUrl: String,
    ) : MediaSelection
}
