/*
 * Copies the source's four edges into the controller and only then calls updateBounds, so the
 * update sees all of them.
 */
package app.analytics

internal suspend fun ZoomStateUpdater(
    state: MusicRoomController,
    source: LiveToolboxSwitchType
) {
    state.left = source.left
    state.top = source.top
    state.right = source.right
    state.bottom = source.bottom
    state.updateBounds()
}
