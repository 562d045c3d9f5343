/*
 * Pairs an optional label with an optional Boolean-returning action and gives value equality over
 * both fields, ignoring the type parameter.
 */
package ui.accessibility

/**
 * Represents an accessibility action with an optional label and an action to
 * perform.
 */
class AccessibilityAction<T : () -> Boolean>(
    val label: String?,
    val action: T?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction<*>) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, hashing null as 0, consistent with equals.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
