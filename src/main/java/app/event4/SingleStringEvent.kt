/*
 * Wraps one string, compared and hashed by it.
 */
package app.event4

class SingleStringEvent(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleStringEvent) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Logs under the label OfflineEvent, with the field printed as type.
        return "OfflineEvent(type=$value)"
    }
}
