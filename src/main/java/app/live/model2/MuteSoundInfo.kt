/*
 * Holds an immutable pair of a mute flag and an optional source string, with value equality over
 * both fields and a hand-built toString.
 */
package app.live.model2

import rotation.RotatedText
import unnamed.ValueFormatter

class MuteSoundInfo(@JvmField val muteSound: Boolean, @JvmField val from: String?) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MuteSoundInfo) return false

		if (muteSound != other.muteSound) return false
		if (from != other.from) return false

		return true
	}

	override fun hashCode(): Int {
		var result = muteSound.hashCode()
		result = 31 * result + (from?.hashCode() ?: 0)
		return result
	}

	/**
	 * % binds tighter than -, so 24 - 2 % 24 is 22 and the first 22 characters of the literal are
	 * passed as the prefix. The same rule gives 7 - 2 = 5 for the second literal.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		val muteSoundSplit = 24 - 2 % 24
		RotatedText.appendRotated("omMuteSound(muteSound=Ro", muteSoundSplit, 24, "omMuteSound(muteSound=Ro".substring(0, muteSoundSplit), builder)
		builder.append(muteSound)
		val fromSplit = 7 - 2 % 7
		RotatedText.appendRotated("from=, ", fromSplit, 7, "from=, ".substring(0, fromSplit), builder)
		return ValueFormatter.appendString(builder, from, ')')
	}
}
