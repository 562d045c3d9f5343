/*
 * Describes a lucky-gift animation by index, an array of start positions and a streamer gift, with
 * equality that compares the array by its elements.
 */
package app.event4

import java.util.Arrays
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

class LuckyGiftAnim(val index: Int, val startPositions: IntArray, val streamerGift: StreamerGift) {
    override fun toString(): String {
        // Arrays.toString prints the elements; interpolating the IntArray directly would print
        // only its identity.
        return "SuperLuckyGiftAnimEvent(index=$index, startPosition=${Arrays.toString(startPositions)}, item=$streamerGift)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftAnim) return false

        if (index != other.index) return false
        // This compares the array contents, matching hashCode below, which uses
        // contentHashCode.
        if (!startPositions.contentEquals(other.startPositions)) return false
        if (streamerGift != other.streamerGift) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // contentHashCode matches contentEquals, so distinct arrays with equal elements hash
        // alike; changing the array's elements after the object is stored in a set or map changes
        // its hash.
        result = 31 * result + startPositions.contentHashCode()
        result = 31 * result + streamerGift.hashCode()
        return result
    }
}
