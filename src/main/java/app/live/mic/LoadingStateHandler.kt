package app.live.mic

import app.result.LiveDataWrapper

/**
 * Flags the view model as changed only while the state is LOADING; every other state clears it.
 */
class LoadingStateHandler(private val controller: MicSeatController) : (LiveDataWrapper.State) -> Unit {
    override fun invoke(state: LiveDataWrapper.State) {
        controller.roomViewModel.changed = state == LiveDataWrapper.State.LOADING
    }
}
