/*
 * Orders gifts by coins from high to low, with a null gift or null gift info counting as 0 coins:
 * a=10 and b=30 give 20, so b comes first.
 */
package app.gift.anim

import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

object CoinsComparator : (StreamerGift?, StreamerGift?) -> Int {
    override fun invoke(a: StreamerGift?, b: StreamerGift?): Int {
        return (b?.giftInfo?.coins ?: 0) - (a?.giftInfo?.coins ?: 0)
    }

}
