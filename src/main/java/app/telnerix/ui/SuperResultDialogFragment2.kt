package app.telnerix.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jalsazo.camvideo.live.R

/**
 * The Super Win result dialog that the web page's Super Win animation opens: its rule line opens
 * the Super Win rule page from the host page (and closes the dialog), its close button closes it.
 */
class SuperResultDialogFragment2(private val host: WebPageActivity) : Dialog(host) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_super_result)
        setCanceledOnTouchOutside(true)
        val openRule = SuperWinRuleClickListener(host)
        findViewById<TextView>(R.id.super_result_rule).setOnClickListener { v: View ->
            openRule(v)
            dismiss()
        }
        findViewById<ImageView>(R.id.super_result_close).setOnClickListener { dismiss() }
    }
}
