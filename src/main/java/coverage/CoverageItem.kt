package coverage

/**
 * One row of the debug tools list: [title] and the [desc] shown on its button, [type] picks how
 * the row looks (0 a plain button, 1 a button with an input field, 2 a switch that cannot be
 * changed here) and [action] the operation a click runs.
 */
class CoverageItem(
    @JvmField val title: String,
    @JvmField val type: Int,
    @JvmField val action: Int,
    @JvmField val desc: String
) {
    override fun toString(): String = "CoverageItem(title=$title, type=$type, action=$action, desc=$desc)"
}
