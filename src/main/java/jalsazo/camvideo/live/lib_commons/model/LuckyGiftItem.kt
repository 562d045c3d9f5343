/*
 * Holds the won multiplier, coin and type values tied to a target uid, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the seven fields in
 * declaration order and CREATOR reads them back in that same order, so both must change together.
 * toString passes every field to the append helpers.
 */
package jalsazo.camvideo.live.lib_commons.model

import unnamed.StringBuilders
import builders.StringAppender
import android.os.Parcel
import android.os.Parcelable

import decoder.StringDecoder

import com.google.gson.annotations.SerializedName

import unnamed.appendIntAndDecoded

data class LuckyGiftItem(
  @SerializedName("target_uid") var targetUid: String? = null,
  @SerializedName("lucky_gift_won_mul") var luckyGiftWonMul: Int = 0,
  @SerializedName("lucky_gift_won_mul_show") val luckyGiftWonMulShow: Int = 0,
  @SerializedName("lucky_gift_won_coins") var luckyGiftWonCoins: Int = 0,
  @SerializedName("display_lucky_gift_won_coins") var displayLuckyGiftWonCoins: Int = 0,
  @SerializedName("lucky_gift_won_type") var luckyGiftWonType: Int = 0,
  @SerializedName("lucky_gift_won_msg_type") var luckyGiftWonMsgType: Int = 0
) : Parcelable {

  companion object {
    /**
     * Android looks this static field up by name to rebuild instances, which is why it needs
     * JvmField.
     */
    @JvmField val CREATOR = object : Parcelable.Creator<LuckyGiftItem> {
      override fun createFromParcel(parcel: Parcel): LuckyGiftItem {
        // Each read consumes the next value from the parcel, so this order mirrors writeToParcel
        // exactly; a mismatch would shift every later field.
        return LuckyGiftItem(
          targetUid = parcel.readString(),
          luckyGiftWonMul = parcel.readInt(),
          luckyGiftWonMulShow = parcel.readInt(),
          luckyGiftWonCoins = parcel.readInt(),
          displayLuckyGiftWonCoins = parcel.readInt(),
          luckyGiftWonType = parcel.readInt(),
          luckyGiftWonMsgType = parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<LuckyGiftItem?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.decode("ckyGiftItem(targetUid=Lu"))
    StringAppender.appendStringAndDecoded(builder, targetUid, "luckyGiftWonMul=, ")
    appendIntAndDecoded(builder, luckyGiftWonMul, "luckyGiftWonMulShow=, ")
    appendIntAndDecoded(builder, luckyGiftWonMulShow, "luckyGiftWonCoins=, ")
    appendIntAndDecoded(builder, luckyGiftWonCoins, "displayLuckyGiftWonCoins=, ")
    appendIntAndDecoded(builder, displayLuckyGiftWonCoins, "luckyGiftWonType=, ")
    appendIntAndDecoded(builder, luckyGiftWonType, "luckyGiftWonMsgType=, ")
    return StringBuilders.appendIntAndChar(builder, luckyGiftWonMsgType, ')')
  }

  /**
   * Zero signals that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // targetUid may be null; readString hands null back on the reading side.
    dest.writeString(targetUid)
    dest.writeInt(luckyGiftWonMul)
    dest.writeInt(luckyGiftWonMulShow)
    dest.writeInt(luckyGiftWonCoins)
    dest.writeInt(displayLuckyGiftWonCoins)
    dest.writeInt(luckyGiftWonType)
    dest.writeInt(luckyGiftWonMsgType)
  }
}
