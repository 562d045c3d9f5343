/*
 * Passes one interaction straight to the controller's dispatch method.
 */
package app.analytics

import app.gif.ContextProvider

internal suspend fun ZoomInteractionDispatcher(
    controller: MusicRoomController,
    action: ContextProvider
) {
    controller.dispatch(action)
}
