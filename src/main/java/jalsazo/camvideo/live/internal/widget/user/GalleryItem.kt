/*
 * Defines the two kinds of entry GalleryAdapter can show. Both expose an id for diffing and a
 * nullable image URL. Only PhotoItem carries its own media type.
 */
package jalsazo.camvideo.live.internal.widget.user

import strings.unscramble

/**
 * Being sealed lets the adapter's when cover every case without an else branch.
 */
sealed interface GalleryItem {
    /**
     * Used by GalleryAdapter's diff callback to match old and new entries.
     */
    fun getId(): String

    val imageUrl: String?

    data class PhotoItem(
        val itemId: String,
        override val imageUrl: String?,
        val type: GalleryItemView.MediaType,
    ) :
        GalleryItem {
        override fun getId(): String = itemId

        // Overrides the data class toString with text built from the id, URL and type.
        override fun toString(): String =
            "atarFrame(id=Av".unscramble() + itemId +
                "imgUrl=, ".unscramble() + imageUrl +
                "imgType=, ".unscramble() + type + ')'
    }

    data class VideoItem(
        val itemId: String,
        override val imageUrl: String?,
    ) : GalleryItem {
        override fun getId(): String = itemId

        override fun toString(): String {
            val head = "tryCar(id=En"
            // Because % binds tighter than -, i is 10 and j is 7. Each literal is split at that
            // index and its two halves are swapped before the id and URL are added.
            val i = 12 - 2 % 12
            val separator = "imgUrl=, "
            val j = 9 - 2 % 9
            return head.substring(i, 12) + head.substring(0, i) + itemId +
                separator.substring(j, 9) + separator.substring(0, j) + imageUrl + ')'
        }
    }
}
