/*
 * Builds a new Bundle of gift arguments from one MicGiftRecord on each call, so callers can use it
 * as a () -> Bundle factory. Every key is produced through StringDecoder when the bundle is built.
 */
package app.live.feed

import android.os.Bundle
import app.live.model2.MicGiftRecord
import strings.StringDecoder

class GiftArgsBundler(private val mgr: MicGiftRecord) : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("ner_uidow"), mgr.nickname)
            putInt(StringDecoder.decode("fect_idef"), mgr.seatIndex)
            // userInfo goes in through putParcelable, so its type has to implement Parcelable.
            putParcelable(StringDecoder.decode("rget_userinfota"), mgr.userInfo)
            putString(StringDecoder.decode("enesc"), mgr.giftName)
            putString(StringDecoder.decode("urceso"), mgr.avatarUrl)

            putInt(StringDecoder.decode("om_typero"), mgr.giftCount)
            putInt(StringDecoder.decode("om_mode_typero"), mgr.comboCount)
            putBoolean(StringDecoder.decode("_part_openis"), mgr.anonymous)
            putBoolean(StringDecoder.decode("en_bag_at_startop"), mgr.vip)
            putString(StringDecoder.decode("omfr"), mgr.giftIconUrl)
            putString(StringDecoder.decode("lect_gift_idse"), mgr.giftId)
            putString(StringDecoder.decode("lect_gift_groupse"), mgr.giftUrl)

            // This flag is fixed to true, so every bundle carries true under this key whatever the
            // record holds.
            val combo2 = true
            putBoolean(StringDecoder.decode("e_new_combous"), combo2)
            putInt(StringDecoder.decode("lect_gift_for_action_indexse"), mgr.price)
        }
    }
}
