/*
 * Mutable combo record holding a time, gift and combo ids, and a count.
 */
package app.live.model2

data class ComboInfo(
    var comboTime: Long = 0,
    var giftId: String? = null,
    var comboId: String? = null,
    var comboCount: Int = 0
)
