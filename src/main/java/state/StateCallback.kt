package state

/**
 * Told when the state it watches is cleared. app.ui.UiUtils (the component's graph) implements it
 * and does nothing.
 */
interface StateCallback {
    fun onCleared()
}
