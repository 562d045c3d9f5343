/*
 * Builds a MusicListAdapter for the controller's activity, wiring in a room-mode supplier and the
 * handler that routes its callbacks.
 */
package app.call.ui

import app.live.binders.MusicListAdapter

class MusicViewModelFactory(
    val panel: RoomMusicPlayerController
) : () -> MusicListAdapter {
    override fun invoke(): MusicListAdapter = MusicListAdapter(
        panel.activity,
        RoomModeSupplier(panel),
        MusicPanelEventHandler(panel)
    )
}
