/*
 * Requests the controller's audio permission from its activity, using request code 5007.
 */
package app.call.ui

import requester.request

class RequestPermissionAction(
    val panel: RoomMusicPlayerController
) : () -> Unit {
    override fun invoke() {
        request(panel.activity, arrayOf(panel.audioPermission), 5007)
    }
}
