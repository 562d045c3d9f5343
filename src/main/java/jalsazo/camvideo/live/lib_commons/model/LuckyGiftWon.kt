/*
 * Holds coins and a multiplier, bound by Gson to won_coins and won_mul, plus giftAmount, which has
 * no SerializedName and so is matched by its own field name under Gson's default naming.
 */
package jalsazo.camvideo.live.lib_commons.model

import unnamed.StringBuilders
import decoder.StringDecoder

import com.google.gson.annotations.SerializedName

import unnamed.appendIntAndDecoded

data class LuckyGiftWon(
  @SerializedName("won_coins") var wonCoins: Int = 0,
  @SerializedName("won_mul") var wonTimes: Int = 0,
  var giftAmount: Int = 0
) {

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.decode("ckyGiftWon(wonCoins=Lu"))
    appendIntAndDecoded(builder, wonCoins, "wonTimes=, ")
    appendIntAndDecoded(builder, wonTimes, "giftAmount=, ")
    return StringBuilders.appendIntAndChar(builder, giftAmount, ')')
  }
}
