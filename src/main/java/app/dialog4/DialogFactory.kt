/*
 * Builds three inflated dialogs and returns each as an LtrDialog. The first is a centered layout
 * dialog with a dismiss button, the second a bottom guide dialog whose buttons report a confirm
 * result to a listener, and the third a centered gift dialog whose button runs a callback and then
 * dismisses. Each method inflates through InflaterHelper.inflateWithAssets, hands the view to
 * DialogHelper and wires click listeners onto views found by id.
 */
package app.dialog4

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base3.LtrDialog
import app.call.TextResHelper
import app.comInfo.web.ComInfoWebActivity
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.draw.AppUtils
import app.dialog4.ConfirmClick
import app.ui4.ViewUtils
import com.jalsazo.lib.images.InflaterHelper
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

object DialogFactory {

    fun createLayoutDialog(context: Context, useOptimizedLayout: Boolean): LtrDialog {
        val layoutId = if (useOptimizedLayout) {
            R.layout.n8t
        } else {
            R.layout.n8n
        }
        val view = InflaterHelper.inflateWithAssets(context).inflate(layoutId, null)
        val dialog = DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0f, 508)
        view.findViewById<View>(R.id.igy).setOnClickListener(app.dialog4.DialogDismissClick2(dialog, 1))
        return dialog
    }

    /**
     * isUpload chooses the layout and turns on the upload-only parts: the description text, the
     * second confirm button and the rules that hide views.
     */
    fun createGuideDialog(
        tag: String,
        context: Context,
        isUpload: Boolean,
        listener: DialogResultListener
    ): LtrDialog {
        val layoutId = if (isUpload) {
            R.layout.n8s
        } else {
            R.layout.n8m
        }
        val view = InflaterHelper.inflateWithAssets(context).inflate(layoutId, null)
        val dialog = DialogHelper.showBottomDialog(context, view, true, 0)
        val confirmButton = view.findViewById<View>(R.id.ijb)
        val descriptionView = view.findViewById<TextView>(R.id.tvDes)
        if (isUpload) {
            val descriptionTemplate = TextResHelper.getStringByNumber(R.string.shx, 15, 30)
            descriptionView.text = descriptionTemplate
        }
        // Upload dialogs hide the main confirm button for allowed interviewees or when opened from
        // ComInfoWebActivity; the ijh button below still confirms.
        if (isUpload && (AppUtils.isAllowedInterviewee() || context is ComInfoWebActivity)) {
            confirmButton.visibility = View.GONE
        }
        // A tag of from_web_jsb also hides the description and, if it exists, the i_x view.
        if (isUpload && tag == "from_web_jsb") {
            ViewUtils.setGone(descriptionView)
            val imageView = view.findViewById<View>(R.id.i_x)
            if (imageView != null) {
                ViewUtils.setGone(imageView)
            }
        }
        // One flag is shared by both confirm listeners and by UploadDismissListener, so the
        // dismiss listener receives the flag that a confirm click sets before dismissing.
        val confirmed = Ref.BooleanRef()
        // The main button reports 1 for upload dialogs and 0 otherwise.
        confirmButton.setOnClickListener(
            ConfirmClickListener2(confirmed, listener, dialog, isUpload)
        )
        if (isUpload) {
            view.findViewById<View>(R.id.ijh).setOnClickListener(
                ConfirmClickListener2(confirmed, listener, dialog, true)
            )
        }
        val closeView = view.findViewById<View>(R.id.kuy)
        if (closeView != null) {
            // The close view's listener is not given the confirm flag.
            closeView.setOnClickListener(DismissDelayClick(closeView, dialog))
        }
        dialog.setOnDismissListener(UploadDismissListener(confirmed, listener))
        return dialog
    }

    fun createGiftDialog(
        context: Context,
        value: Long,
        imageUrl: String,
        action: () -> Unit
    ): LtrDialog {
        val view = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n72, null)
        val valueText = view.findViewById<TextView>(R.id.ise)
        valueText.text = value.toString()
        val imageView = view.findViewById<TextView>(R.id.isf)
        imageView.text = imageUrl
        val iconView = view.findViewById<ImageView>(R.id.khp)
        // Values below 75 use m9_ and all others use m97: 74 gets m9_, 75 gets m97.
        if (value < 75) {
            iconView.setImageResource(R.mipmap.m9_)
        } else {
            iconView.setImageResource(R.mipmap.m97)
        }
        val dialog = DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0f, 508)
        // The im2 click is throttled and runs the action before dismissing; h4a closes through
        // DialogCloseClick.
        ClickUtils.setThrottledClickListener(view.findViewById<View>(R.id.im2), DismissCallbackAction(action, dialog))
        view.findViewById<View>(R.id.h4a).setOnClickListener(DialogCloseClick(dialog, 1))
        return dialog
    }
}
