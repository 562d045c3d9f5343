/*
 * Pairs the two per-side results at the end of a PK: me for this side and target for the opponent,
 * both optional. PkEndCmd reaches them through the getters to read each side's win flag. equals
 * and hashCode compare the two PkAnchorResult values field by field through that class's own
 * equals.
 */
package app.pk

import com.google.gson.annotations.SerializedName

class PkResult {
  @SerializedName("me")
  private val me: PkAnchorResult? = null

  @SerializedName("target")
  private val target: PkAnchorResult? = null

  fun getMe(): PkAnchorResult? {
    return me
  }

  fun getTarget(): PkAnchorResult? {
    return target
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkResult) return false

    val that = other
    if (me != that.me) {
      return false
    }
    if (target != that.target) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = me?.hashCode() ?: 0
    result = 31 * result + (target?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Labels are stored rotated; move the tail back to the front
    val i = 29 - 2 % 29
    val s = "RoomEndResult(anchorResult=PK".substring(0, i)
    val s1 = "RoomEndResult(anchorResult=PK".substring(i, 29) + s
    // Calls Kotlin's toString on a nullable value, which yields the text null rather than throwing
    // when me is absent.
    val s2 = me.toString()
    // The same rule for the 21-character label gives i1 = 19.
    val i1 = 21 - 2 % 21
    val s3 = "targetAnchorResult=, ".substring(0, i1)
    return s1 + s2 + ("targetAnchorResult=, ".substring(i1, 21) + s3) + target + ")"
  }
}
