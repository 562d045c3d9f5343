/*
 * Wraps an interests string; events compare and hash by that string and log under the label
 * ChooseInterestsEvent.
 */
package app.event4

class InterestsEvent(val interests: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestsEvent) return false

        return interests == other.interests
    }

    override fun hashCode(): Int {
        return interests.hashCode()
    }

    override fun toString(): String {
        return "ChooseInterestsEvent(interests=$interests)"
    }
}
