/*
 * Pairs a key with the composable transition that draws it. Two items are equal only when both
 * their keys and their transitions are equal, and toString prints both.
 */
package app.analytics

class FadeAnimationItem<T>(
	key: T,
	transition: Function3<Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit>
) {
	val key: T = key

	val transition: Function3<Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit> = transition

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is FadeAnimationItem<*>) {
			return false
		}
		val item = other
		val otherKey = item.key
		return if (key != otherKey) {
			false
		} else if (transition != item.transition) {
			false
		} else {
			true
		}
	}

	/**
	 * A null key hashes as 0, so the result is then just the transition's hash; otherwise it is
	 * the key hash times 31 plus the transition hash.
	 */
	override fun hashCode(): Int {
		val i = (key?.hashCode() ?: 0) * 31
		return transition.hashCode() + i
	}

	override fun toString(): String {
		return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")"
	}
}
