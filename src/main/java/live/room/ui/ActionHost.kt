package live.room.ui

/**
 * Holds one pending action; ClearViewModelAction drops it.
 */
interface ActionHost {
    var action: (() -> Unit)?
}
