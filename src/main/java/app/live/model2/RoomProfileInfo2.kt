/*
 * Wraps a room profile with the follow status, the member count, a privilege list and an income
 * report, all filled by Gson from JSON. roomFollowStatus is the only mutable field and feeds
 * isFollowed, so changing it locally flips that flag without touching the other fields. equals and
 * hashCode cover all five stored fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import listing.ListFormatter
import unnamed.ValueFormatter

class RoomProfileInfo2
{
	@SerializedName("profile")
	val profile : RoomProfileInfo? = null

	// Only the value 2 counts as followed. 0, which is the default when the key is missing, and
	// every other code read as not followed.
	@SerializedName("room_follow_status")
	var roomFollowStatus : Int = 0
	val isFollowed get() = roomFollowStatus == 2

	@SerializedName("room_member_cnt")
	val roomMemberCount : Int = 0

	@SerializedName("privilege_desc")
	val privilegeDesc : List<ClubPrivilege>? = null

	@SerializedName("income_report")
	val incomeReport : ChorIncomeReport? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoomProfileInfo2) return false

		if (profile != other.profile) return false
		if (roomFollowStatus != other.roomFollowStatus) return false
		if (roomMemberCount != other.roomMemberCount) return false
		if (privilegeDesc != other.privilegeDesc) return false
		if (incomeReport != other.incomeReport) return false

		return true
	}

	override fun hashCode(): Int {
		var result = profile?.hashCode() ?: 0
		result = 31 * result + roomFollowStatus
		result = 31 * result + roomMemberCount
		result = 31 * result + (privilegeDesc?.hashCode() ?: 0)
		result = 31 * result + (incomeReport?.hashCode() ?: 0)
		return result
	}

	// The roomFollowStatus label is written on its own before the first appendAndDecode call,
	// because each later call supplies the following field's label. The list goes through
	// ListFormatter.appendList with the incomeReport label.
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("omProfileInfo(profile=Ro")).append(profile)
		builder.append(StringDecoder.decode("roomStatus=, "))
		ValueFormatter.appendAndDecode(builder, roomFollowStatus, "roomMemberCount=, ")
		ValueFormatter.appendAndDecode(builder, roomMemberCount, "fansPrivilege=, ")
		ListFormatter.appendList(builder, privilegeDesc, "incomeReport=, ")
		return builder.append(incomeReport).append(')').toString()
	}
}
