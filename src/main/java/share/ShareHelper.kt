package share

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config13.DialogHelper
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

/**
 * The invitation share sheet: a bottom dialog offering the share channels ("telegram",
 * "whatsapp") and copying the link.
 */
object ShareHelper {
    /**
     * Shows the sheet over [activity]. A channel tap hands its name to [onChannel], the copy item
     * runs [onCopyLink]; every item closes the sheet first. Returns null, showing nothing, for an
     * activity that is finishing or gone.
     */
    @JvmStatic
    fun showShare(activity: FragmentActivity, onChannel: (String) -> Unit, onCopyLink: () -> Unit): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        val content = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.share_invite_sheet, null)
        val dialog = DialogHelper.showBottomDialog(activity, content, false, 0)
        fun item(id: Int, action: () -> Unit) {
            content.findViewById<View>(id).setOnClickListener {
                dialog.dismiss()
                action()
            }
        }
        item(R.id.share_sheet_telegram) { onChannel("telegram") }
        item(R.id.share_sheet_whatsapp) { onChannel("whatsapp") }
        item(R.id.share_sheet_copy_link, onCopyLink)
        item(R.id.share_sheet_cancel) {}
        dialog.show()
        return dialog
    }
}
