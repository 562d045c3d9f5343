/*
 * Holds amounts that Gson reads from JSON through the SerializedName keys, with equals, hashCode
 * and toString written over all four fields. Every field is a val with a default, so a key missing
 * from the JSON leaves 0, or an empty icon string.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

class RoundAmountInfo {

	@SerializedName("round_amount")
	val roundAmount = 0

	@SerializedName("total_amount")
	val totalAmount = 0

	/**
	 * This field is private and has no getter, so the icon shows up only through equality, hashing
	 * and toString.
	 */
	@SerializedName("currency_icon")
	private val currencyIcon: String? = ""

	@SerializedName("currency_type")
	val currencyType = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoundAmountInfo) return false

		if (this.roundAmount != other.roundAmount) return false
		if (this.totalAmount != other.totalAmount) return false
		if (this.currencyIcon != other.currencyIcon) return false
		if (this.currencyType != other.currencyType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = roundAmount
		result = 31 * result + totalAmount
		result = 31 * result + (currencyIcon?.hashCode() ?: 0)
		result = 31 * result + currencyType
		return result
	}

	override fun toString(): String {
		return buildString {
			append("SpecieInfo(")
			append("roundAmount=")
			append(roundAmount)
			append(", ")
			append("totalAmount=")
			append(totalAmount)
			append(", ")
			append("currencyIcon=")
			append(currencyIcon)
			append(", ")
			append("currencyType=")
			append(currencyType)
			append(')')
		}
	}
}
