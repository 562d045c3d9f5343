/*
 * Handles the music panel's upload button, which has three outcomes. If songs are already selected
 * and the info layout is visible, it logs a click event and reloads the list from selectedMusics.
 * Otherwise, without the audio permission, it builds a centered dialog whose confirm button
 * requests that permission. With the permission, it asks the controller to restart music recovery.
 */
package app.call.ui

import app.analytics4.EventLogger as TrackEvent
import android.view.View
import android.widget.TextView
import com.jalsazo.lib.images.InflaterHelper
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.config13.AppInfoProvider
import app.config13.ClickUtils
import app.dialog6.CallbackThenDismiss
import app.dialog6.DismissOnClickListener
import ext.isVisible
import jalsazo.camvideo.live.R
import app.permission.PermissionHelper
import strings.TextDecoder

class UploadClickAction(
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Clicks are ignored while loading or before binding exists. updateMusicCount(0) runs
        // before any branch is chosen.
        if (panel.isLoading) return
        val holder = panel.binding ?: return
        panel.updateMusicCount(0)
        // show is true when the info layout is hidden, so the first branch needs a visible info
        // layout and at least one selected song.
        val show = !holder.infoLayout.isVisible
        if (panel.selectedMusics.isNotEmpty() && !show) {
            val eventId = "cl" + "ick_upload"
            val beforeSize = panel.musicAdapter.selectedList.size.toString()
            val roomType = (panel.roomParams?.getRoomType() ?: -1).toString()
            val roleName = panel.getRoleName()
            val modeType = panel.roomParams?.modeType?.toString() ?: ""
            val event = TrackEvent(TextDecoder.decode("sic_panelmu"))
            TrackEvent.putPair("ent_actionev", event, eventId, "sic_quantitymu", beforeSize)
            TrackEvent.putPair("om_typero", event, roomType, "lero", roleName)
            event.put(TextDecoder.decode("de_typemo"), modeType)
            event.send()

            panel.showMusicList()
            panel.loadMusicList(panel.selectedMusics, false)
        } else if (!PermissionHelper.hasPermissions(panel.activity, panel.audioPermission)) {
            val ctx = panel.activity
            val requestAction = RequestPermissionAction(panel)
            val dialogView = InflaterHelper.from(ctx).inflate(R.layout.n4o, null)
            val dialog = DialogHelper.showCenterDialog(ctx, dialogView, false, false, false, false, false, false, 0.0f, 508)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val messageText = dialogView.findViewById<TextView>(R.id.iil)
            val cancelText = dialogView.findViewById<TextView>(R.id.tvCancel)
            val confirmText = dialogView.findViewById<TextView>(R.id.tvConfirm)
            // Bind event
            messageText.text = ResourceUtils.getFormattedString(R.string.s58, AppInfoProvider.getVersion(ctx))
            ClickUtils.setThrottledClickListener(cancelText, DismissOnClickListener(dialog))
            // Both listeners are throttled. Confirm is wired to the permission request action
            // together with the dialog, and cancel to the dialog alone.
            ClickUtils.setThrottledClickListener(confirmText, CallbackThenDismiss(requestAction, dialog))
            // The dialog is built and wired in every case but shown only outside private rooms, so
            // in a private room this click shows nothing.
            if (!panel.isPrivateRoom()) {
                dialog.show()
            }
        } else {
            panel.restartMusicRecover()
        }
    }
}
