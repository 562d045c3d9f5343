/*
 * Gson model of a prize pool update for one live room: the pool total, the coins spent this time,
 * the number of people who joined and the list of joined users. Equality, hashing and toString
 * cover all five fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import app.drasatec.SuperWinJoinUser
import java.util.ArrayList

/**
 * 大奖池信息
 */
class WelraRenPoolSignal {

	/**
	 * 房间ID
	 */
	@SerializedName("live_id")
	val liveId: String? = null

	/**
	 * 池子币组
	 */
	@SerializedName("coins_pool")
	val coinsPool = 0

	/**
	 * 本次消费组
	 */
	@SerializedName("coins_cost")
	val coinsCost = 0

	/**
	 * 参加人数
	 */
	@SerializedName("coins_join")
	val joinNum = 0

	/**
	 * 参加用户
	 */
	@SerializedName("join_user_list")
	val joinUserList: List<SuperWinJoinUser>? = ArrayList()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WelraRenPoolSignal) return false

		if (this.liveId != other.liveId) return false
		if (this.coinsPool != other.coinsPool) return false
		if (this.coinsCost != other.coinsCost) return false
		if (this.joinNum != other.joinNum) return false
		// The user list is compared element by element, so the result depends on
		// SuperWinJoinUser's equals. An absent key keeps the empty ArrayList default, which equals
		// any other empty list.
		if (this.joinUserList != other.joinUserList) return false

		return true
	}

	override fun hashCode(): Int {
		var result = liveId?.hashCode() ?: 0
		result = 31 * result + coinsPool
		result = 31 * result + coinsCost
		result = 31 * result + joinNum
		result = 31 * result + (joinUserList?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return buildString {
			append("SuperWinPoolSignal(")
			append("liveId=")
			append(liveId)
			append(", ")
			append("coinsPool=")
			append(coinsPool)
			append(", ")
			append("coinsCost=")
			append(coinsCost)
			append(", ")
			append("joinNum=")
			append(joinNum)
			append(", ")
			append("joinUserList=")
			append(joinUserList)
			append(')')
		}
	}
}
