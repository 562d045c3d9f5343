/*
 * A centred dialog 288dp wide with wrapped height that shows rules text from its arguments through
 * a data-bound layout, and it closes when the avatar view is tapped. getDataBinding assigns
 * binding and sets this fragment as the layout's user variable. onViewReady depends on
 * getDataBinding having run first.
 */
package app.telterix.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.ui.binding2.ImageTextBinding
import jalsazo.camvideo.live.R
import app.kv.intDpToPx

class RulesDialogFragment : BaseDialogFragment2() {

    /**
     * Lazy, and empty when the arguments or the key are missing.
     */
    val rulesText: String by lazy {
        (arguments?.let { it.getString("y_rules_contentke".substring(15, 17) + "y_rules_contentke".substring(0, 15)) }) ?: ""
    }

    lateinit var binding: ImageTextBinding
    override fun onViewInflated() {
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = ImageTextBinding.inflate(layoutInflater)
        binding.user = this
        return binding
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun onViewReady() {
        binding.avatar.setThrottledClickListener {
            this.dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onBeforeInit() {
    }

    override fun getDialogWidth(): Int {
        return (288).intDpToPx().toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
