package app.ui.pick

/**
 * The outcome of a pick on the gift editor panel: [value] is whether the panel stays shown after
 * the pick (false once the pick closes it).
 */
data class PickResult(val value: Boolean)
