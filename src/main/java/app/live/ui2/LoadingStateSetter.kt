/*
 * Mirrors whether a load state is LOADING into RoomInfoLoader's shared loading flag.
 */
package app.live.ui2

import app.result.LiveDataWrapper.Status as LoadState

object LoadingStateSetter : (LoadState) -> Unit {
    override fun invoke(state: LoadState) {
        RoomInfoLoader.loading.set(state == LoadState.LOADING)
    }
}
