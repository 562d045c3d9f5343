/*
 * Pairs an optional list of won lucky gifts with a gift amount; equality compares the lists
 * element by element, then the amounts.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.LuckyGiftWon

/**
 * luck赢得的礼物列表
 */
class LuckyGiftWonList(val wonList: List<LuckyGiftWon>?, val giftAmount: Int) {
    override fun toString(): String {
        return "ShareLuckyGiftWonEvent(list=$wonList, giftAmount=$giftAmount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftWonList) return false

        if (wonList != other.wonList) return false
        if (giftAmount != other.giftAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list contributes 0, so a null list with giftAmount 5 hashes to 31*0+5 = 5.
        var result = wonList?.hashCode() ?: 0
        result = 31 * result + giftAmount
        return result
    }

}
