/*
 * Carries a JSON-mapped species amount with its instruction lines, a currency code and a currency
 * icon, plus hand-written equality, hashing and text output.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

class GameSpecieInfo(
        @SerializedName("specie") var specie: Float = 0f,
        @SerializedName("instruction") var instruction: List<String>? = ArrayList(),
        @SerializedName("specie_currency") val specieCurrency: Int = 0,
        @SerializedName("currency_icon") val currencyIcon: String? = ""
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSpecieInfo) return false

        // Uses compareTo rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches the Float hash used below.
        if (specie.compareTo(other.specie) != 0) return false
        if (instruction != other.instruction) return false
        if (specieCurrency != other.specieCurrency) return false
        if (currencyIcon != other.currencyIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the Float hash of specie, then folds in each later field with factor 31; a
        // null list or icon counts as 0.
        var result = specie.hashCode()
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + specieCurrency
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("veGameSpecieInfo(specie=Li")
        sb.append(specie)
        sb.append("instruction=, ")
        sb.append(instruction)
        sb.append("specieCurrency=, ")
        sb.append(specieCurrency)
        sb.append("currencyIcon=, ")
        sb.append(currencyIcon)
        sb.append(')')
        return sb.toString()
    }
}
