/*
 * Click handler that shows a centered, cancelable info dialog whose title and body come from fixed
 * string resources. It inflates the layout through the assets-aware inflater and fills the title.
 * It hides the body view when the body string is empty. It wires the icon to dismiss the dialog
 * through a throttled click.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalsazo.lib.images.InflaterHelper
import app.config13.ClickUtils
import app.config13.getString3
import app.config13.DialogHelper
import app.dialog6.DialogDismissAction
import jalsazo.camvideo.live.R
import text.StringUtils
import app.ui4.ViewUtils
import app.kv.DeviceUtils

class InfoDialogLambda(val owner: LiveUtilDialogFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.let {
            val context = owner.activity
            val title: String = R.string.ref.getString3()
            val content: String = R.string.rek.getString3()

            // Returns before anything is inflated when the fragment has no activity or the context
            // is judged invalid.
            if (context == null || DeviceUtils.isInvalid(context)) return

            val dialogView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n9_, null)
            val dialog = DialogHelper.showCenterDialog(context, dialogView)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            val icon = dialogView.findViewById<ImageView>(R.id.h69)
            val titleView = dialogView.findViewById<TextView>(R.id.iil)
            val contentView = dialogView.findViewById<TextView>(R.id.i_d)

            titleView.text = title
            if (StringUtils.isEmpty(content)) {
                ViewUtils.setGone(contentView)
            } else {
                contentView.text = content
                ViewUtils.setVisible(contentView)
            }

            ClickUtils.setThrottledClickListener(icon, DialogDismissAction(dialog))

            // Rechecks validity just before showing; if the check fails, the built dialog is never
            // shown.
            if (!DeviceUtils.isInvalid(context)) dialog.show()
        }
    }
}
