/*
 * Describes one gift entry, with its icon, count and level as read from JSON, and formats the
 * count for display. addTest builds a list of sample entries.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import com.google.gson.annotations.SerializedName
import app.analytics.NumberFormatter
import kotlin.random.Random

data class UserGiftItem(
    @SerializedName("icon_url") val giftIcon: String? = null,
    @SerializedName("cnt") val count: Int = 0,
    @SerializedName("level") val level: Int = 0
) {
    companion object {
        fun addTest(count: Int): List<UserGiftItem> {
            val unit = mutableListOf<UserGiftItem>()
            // Produces exactly count items, so a count of zero or less returns an empty list.
            for (i in 0 until count) {
                // The URL is stored rotated; the last two characters go back to the front
                val cut = 67 - 2 % 67
                // Because % binds tighter than -, cut is 67 - 2 = 65. head takes the first 65
                // characters, and the two characters at 65 and 66 are placed before it.
                val head = "tp://gift-cdn.example/demo/gift/1698209418095.png?t=1698209418769ht".substring(0, cut)
                val url = "tp://gift-cdn.example/demo/gift/1698209418095.png?t=1698209418769ht".substring(cut, 67) + head
                // Each item gets a random count from 2 to 998, because nextInt excludes its upper
                // bound, and a fixed level of 5.
                val url0 = UserGiftItem(
                    url,
                    Random.nextInt(2, 999),
                    5
                )
                unit.add(url0)
            }
            return unit
        }
    }

    val giftCount: String
        get() {
            return "×${NumberFormatter.formatCount(count)}"
        }
}
