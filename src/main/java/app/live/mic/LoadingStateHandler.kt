/*
 * Sets the room view model's changed flag to true for LOADING and to false for every other status.
 */
package app.live.mic

import app.result.LiveDataWrapper

class LoadingStateHandler(private val controller: MicSeatController) : (LiveDataWrapper.Status) -> Unit {
    override fun invoke(state: LiveDataWrapper.Status) {
        controller.roomViewModel.changed = state == LiveDataWrapper.Status.LOADING
    }
}
