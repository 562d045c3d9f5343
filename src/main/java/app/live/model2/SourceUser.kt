/*
 * Gson model of a user reference holding uid and nickname, each defaulting to an empty string when
 * its key is absent. Two instances are equal when both fields match.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

class SourceUser {

	@SerializedName("uid")
	val uid: String? = ""

	@SerializedName("nickname")
	val nickname: String? = ""

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SourceUser) return false

		if (this.uid != other.uid) return false
		if (this.nickname != other.nickname) return false

		return true
	}

	override fun hashCode(): Int {
		// For example, a null uid with nickname "a" gives 31 * 0 + 97 = 97.
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (nickname?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return buildString {
			append("SourceUser(")
			append("uid=")
			append(uid)
			append(", ")
			append("nickName=")
			append(nickname)
			append(')')
		}
	}
}
