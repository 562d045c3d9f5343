/*
 * Carries match settings from JSON: price, a list of strings under pics_on_earth, free chances and
 * an online count kept as anchorCnt.
 */
package jalsazo.camvideo.live.lib_commons.model

import unnamed.StringBuilders
import decoder.StringDecoder

import com.google.gson.annotations.SerializedName

import unnamed.appendIntAndDecoded

/**
 * price has no default, so Kotlin callers must always pass it.
 */
data class MatchBaseInfo(
  @SerializedName("price") var price: Int,
  @SerializedName("pics_on_earth") var picsOnEarth: ArrayList<String> = ArrayList(),
  @SerializedName("free_chance") var freeChance: Int = 0,
  @SerializedName( "online_anchor") var anchorCnt : Int = 0,
) {

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.decode("tchBaseInfo(price=Ma"))
    appendIntAndDecoded(builder, price, "picsOnEarth=, ")
    // The list is appended through its own toString, between the price and freeChance parts.
    builder.append(picsOnEarth)
    builder.append(StringDecoder.decode("freeChance=, "))
    appendIntAndDecoded(builder, freeChance, "anchorCnt=, ")
    return StringBuilders.appendIntAndChar(builder, anchorCnt, ')')
  }

}
