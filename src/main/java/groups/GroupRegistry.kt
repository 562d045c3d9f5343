package groups

/**
 * Holds the group that is current now; factories.CurrentGroupSupplier reads it on every call.
 */
class GroupRegistry {
    companion object {
        @Volatile
        private var currentGroup: Any? = null

        fun current(): Any? = currentGroup

        fun setCurrent(group: Any?) {
            currentGroup = group
        }
    }
}
