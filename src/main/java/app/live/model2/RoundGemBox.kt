/*
 * Describes one gem-box round read from JSON by Gson: round and box type ids, acDuration and
 * targetDuration values, a reward, claim text and a default game. All setters are private, so the
 * object is read-only after parsing. equals, hashCode and toString cover the same seven fields.
 */
package app.live.model2

import textformat.StringLabelAppender
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import unnamed.ValueFormatter

class RoundGemBox
{
	@SerializedName("round_id")
	var roundId : Int = 0
		private set

	@SerializedName("box_type")
	var boxType = 0
		private set

	@SerializedName("ac_duration")
	var acDuration = 0
		private set

	@SerializedName("target_duration")
	var targetDuration = 0
		private set

	@SerializedName("reward")
	var reward = 0
		private set

	// claimText and defaultGameInfo start as null and stay null when their keys are absent.
	@SerializedName("claim_text")
	var claimText : String? = null
		private set

	@SerializedName("default_game_info")
	var defaultGameInfo : GameInfo? = null
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoundGemBox) return false

		if (roundId != other.roundId) return false
		if (boxType != other.boxType) return false
		if (acDuration != other.acDuration) return false
		if (targetDuration != other.targetDuration) return false
		if (reward != other.reward) return false
		if (claimText != other.claimText) return false
		if (defaultGameInfo != other.defaultGameInfo) return false

		return true
	}

	// On a nullable value, hashCode resolves to Kotlin's Any?.hashCode extension, which gives 0
	// for null. For example, roundId 1, boxType 2 and the rest 0 or null give (1*31+2)*31^5 =
	// 944761983.
	override fun hashCode(): Int {
		var result = roundId
		result = 31 * result + boxType
		result = 31 * result + acDuration
		result = 31 * result + targetDuration
		result = 31 * result + reward
		result = 31 * result + claimText.hashCode()
		result = 31 * result + defaultGameInfo.hashCode()
		return result
	}

	// The five Ints go through ValueFormatter.appendAndDecode, each with the next field's label,
	// and then claimText follows. defaultGameInfo is appended directly and prints as "null" when
	// missing.
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("omRoundGemBox(roundId=Ro"))
		ValueFormatter.appendAndDecode(builder, roundId, "boxType=, ")
		ValueFormatter.appendAndDecode(builder, boxType, "acDuration=, ")
		ValueFormatter.appendAndDecode(builder, acDuration, "targetDuration=, ")
		ValueFormatter.appendAndDecode(builder, targetDuration, "reward=, ")
		ValueFormatter.appendAndDecode(builder, reward, "claimText=, ")
		StringLabelAppender.appendResolved(builder, claimText, "gameInfo=, ")
		return builder.append(defaultGameInfo).append(')').toString()
	}
}
