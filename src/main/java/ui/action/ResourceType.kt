package ui.action

/**
 * A resource type, under the name that Resources.getIdentifier takes.
 */
enum class ResourceType(private val type: String) {
    DIMEN("dimen");

    fun typeName(): String = type
}
