package app.live.model2

/**
 * One slot of the room background list (RoomBackgroundDialog fills it, RoomBackgroundItemView
 * shows it): an empty placeholder slot, or a background from the user's bag.
 */
sealed class RoomDecorationItem {

    /** A placeholder slot shown while the bag holds no backgrounds. */
    object EmptyDecorationItem : RoomDecorationItem()

    /** A background from the bag: its images, whether it is locked and whether it is in use. */
    data class DecorationItem(
        val id: String,
        val imageUrl: String,
        val detailUrl: String,
        val animUrl: String,
        val locked: Boolean,
        val worn: Boolean,
        val requireLevel: Int,
    ) : RoomDecorationItem() {

        /** The background is the one the room uses now. */
        val isWearing: Boolean
            get() = worn

        /** The background is locked behind its required level, whose note the slot shows. */
        val requireLevelFlag: Boolean
            get() = locked
    }
}
