/*
 * Carries an intimacy score update for a target user: the current and next score, the added score,
 * the level and its icon, and a bonus given as a raw integer code plus an amount. The setters are
 * private, so the values come only from deserialization. getBonusType maps the private code to the
 * BonusType enum. equals, hashCode and toString use the raw code and the private level, so two
 * updates that map to the same BonusType can still be unequal.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import intimacy.reward.BonusType
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class IntimacyUpdateCmd : NotificationCmd() {
    @SerializedName("target_uid")
    var targetUid: String? = null
        private set
    @SerializedName("currency_score")
    var currencyScore: Long = 0
        private set
    @SerializedName("next_score")
    var nextScore: Long = 0
        private set
    /**
     * Raw code from bonus_type. Outside this class, read it through getBonusType.
     */
    @SerializedName("bonus_type")
    private var bonusType: Int = 0
    @SerializedName("bonus_value")
    var bonusValue: Long = 0
        private set
    @SerializedName("intimacy_level")
    private var intimacyLevel: Long = 0
    @SerializedName(
        value = "level_icon",
    )
    var levelIcon: String? = null
        private set
    @SerializedName(
        value = "add_score",
    )
    var addScore: Int = 0
        private set

    /**
     * Maps 1 to BEAN and 2 to SPECIE. Code 0 and any other code, for example 7 or -1, fall back to
     * NONE, so an unknown code never throws.
     */
    fun getBonusType(): BonusType {
        return when (bonusType) {
            0 -> BonusType.NONE
            1 -> BonusType.BEAN
            2 -> BonusType.SPECIE

            else -> BonusType.NONE
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyUpdateCmd) return false

        if (targetUid != other.targetUid) return false
        if (currencyScore != other.currencyScore) return false
        if (nextScore != other.nextScore) return false
        if (bonusType != other.bonusType) return false
        if (bonusValue != other.bonusValue) return false
        if (intimacyLevel != other.intimacyLevel) return false
        if (levelIcon != other.levelIcon) return false
        if (addScore != other.addScore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetUid?.hashCode() ?: 0
        result = 31 * result + currencyScore.hashCode()
        result = 31 * result + nextScore.hashCode()
        // Hashes the raw code rather than the mapped enum, which matches equals. Codes 0 and 7
        // both read as NONE, yet they hash differently.
        result = 31 * result + bonusType
        result = 31 * result + bonusValue.hashCode()
        result = 31 * result + intimacyLevel.hashCode()
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        result = 31 * result + addScore
        return result
    }

    override fun toString(): String {
        return buildString {
            append("IntimacyUpdateCmd(")
            append("targetUid=")
            append(targetUid)
            append(", ")
            append("currencyScore=")
            append(currencyScore)
            append(", ")
            append("nextScore=")
            append(nextScore)
            append(", ")
            // Printed as bonusTypeValue and holds the raw integer, so an unknown code such as 7
            // shows as 7 rather than NONE.
            append("bonusTypeValue=")
            append(bonusType)
            append(", ")
            append("bonusValue=")
            append(bonusValue)
            append(", ")
            append("intimacyLevel=")
            append(intimacyLevel)
            append(", ")
            append("levelIcon=")
            append(levelIcon)
            append(", ")
            append("addScore=")
            append(addScore)
            append(')')
        }
    }
}
