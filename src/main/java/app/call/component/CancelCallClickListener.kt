/*
 * Handles a tap on the close button. It disables the button, logs an event, shows a hang-up
 * confirmation dialog through the overlay, and re-enables the button 600 ms later. HangupLogAction
 * and CancelLogAction are passed to the dialog as callbacks, and CancelDialogListener reports a
 * cancelled dialog.
 */
package app.call.component

import android.view.View
import app.analytics4.EventLogger
import app.config13.ResourceUtils
import app.dialog3.ConfirmDialogs
import app.dispatch.FieldAppender
import app.text.StringCodec
import jalsazo.camvideo.live.R

internal class CancelCallClickListener(
    private val view: View,
    private val overlay: CallOverlayComponent,
    ) : View.OnClickListener {

    override fun onClick(v: View) {
        // Blocks repeat taps, so at most one dialog opens per 600 ms window.
        view.isClickable = false
        FieldAppender.append(
            "ng upha",
            5,
            7,
            "ng upha".substring(0, 5),
            overlay.logTag7
        )

        // This whole block is skipped when rootView or its context is null, but the button is
        // still re-enabled below.
        overlay.rootView?.context?.apply {

            with(overlay) {
                val param1Key = ("annel_idch")
                val eventName = StringCodec.restore("d_of_callen")
                val category = ("pe" + "ty")
                val action = ("sh" + "ow")

                // If lastData is null, the channel name is null and retryCount.toString() yields
                // the text "null".
                val param1Value = lastData?.channelName
                val param2Value = lastData?.retryCount.toString()

                val logger = EventLogger(eventName)
                EventLogger.putParams(
                    key = category,
                    eventLogger = logger,
                    value = action,
                    key2 = param1Key,
                    value2 = param1Value,
                )
                logger.putParam(StringCodec.restore("ke_callfa"), param2Value)
                logger.sendDefault()

                // A dialog from an earlier tap is dismissed first, so onDestroy only ever has one
                // dialog to close.
                dialog?.dismiss()
                dialog = ConfirmDialogs.`showConfirmDialog$default`(
                    this@apply,
                    ResourceUtils.getString3(R.string.s8a), null,
                    HangupLogAction(overlay), 0, null,
                    CancelLogAction(overlay), 752,
                )

                // Covers cancelling by back press or an outside tap, which the button callbacks do
                // not report.
                dialog?.setOnCancelListener(CancelDialogListener(overlay))
            }
        }


        val delayResume = CancelButtonResetRunnable(view)

        view.postDelayed(delayResume, 600L)
    }
}
