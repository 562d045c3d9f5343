/*
 * Carries the two gift contribution rank lists of a PK: this side's list under the key me and the
 * opponent's under target. Both lists are nullable. equals and hashCode delegate to List equality,
 * so two commands match only if the elements are equal in the same order. toString writes the me
 * list first and then the target list.
 */
package app.pk

import app.flags.StringAppender
import app.format.CollectionAppender
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.PKRoomGiftRankInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class PkRankListCmd : NotificationCmd() {
  @SerializedName("me")
  private val meRankList: List<PKRoomGiftRankInfo>? = null

  @SerializedName("target")
  private val targetRankList: List<PKRoomGiftRankInfo>? = null


  fun getTargetRankList(): List<PKRoomGiftRankInfo>? {
    return targetRankList
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkRankListCmd) return false
    
    val that: PkRankListCmd = other
    if (meRankList != that.meRankList) {
      return false
    }
    if (targetRankList != that.targetRankList) {
      return false
    }

    return true
  }

  fun getMeRankList(): List<PKRoomGiftRankInfo>? {
    return meRankList
  }

  override fun hashCode(): Int {
    // A null list counts as 0, so a missing me list and a missing target list give hash 0.
    var result = meRankList?.hashCode() ?: 0
    result = 31 * result + (targetRankList?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    // Labels are stored rotated; the helper appends them in reading order
    val i = 39 - 2 % 39
    StringAppender.appendRotated("RoomChangeContributionCmd(meRankList=PK", i, 39,
        "RoomChangeContributionCmd(meRankList=PK".substring(0, i), builder)
    builder.append(meRankList)
    // The same rule for the 17-character label gives i1 = 15.
    val i1 = 17 - 2 % 17
    StringAppender.appendRotated("targetRankList=, ", i1, 17, "targetRankList=, ".substring(0, i1), builder)
    // By this point the builder already holds both labels and the me list; the helper adds the
    // target list and the closing parenthesis.
    return CollectionAppender.appendAndClose(builder, targetRankList, ')')
  }
}
