/*
 * Places gifts that won super lucky ahead of those that did not, then orders by coins from high to
 * low; a null gift counts as not winning, with 0 coins.
 */
package app.gift.anim

import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

object SuperLuckyComparator : (StreamerGift?, StreamerGift?) -> Int {
    override fun invoke(left: StreamerGift?, right: StreamerGift?): Int {
        val leftWin = left?.isWinSuperLucky == true
        val rightWin = right?.isWinSuperLucky == true
        return when {
            rightWin && !leftWin -> 1
            leftWin && !rightWin -> -1
            else -> (right?.giftInfo?.coins ?: 0) - (left?.giftInfo?.coins ?: 0)
        }
    }

}
