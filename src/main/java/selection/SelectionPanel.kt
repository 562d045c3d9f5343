package selection

/**
 * A panel of several lists, one per type, each with one selected row. A tap on a row selects it
 * (ClickDispatcher kind 4 selects in the type-2 list); [onSelected] hears each selection.
 */
open class SelectionPanel {
    // The selected position of each type's list.
    val selectedPositions = HashMap<Int, Int>()

    var onSelected: ((type: Int, position: Int) -> Unit)? = null

    fun select(type: Int, position: Int) {
        selectedPositions[type] = position
        onSelected?.invoke(type, position)
    }
}
