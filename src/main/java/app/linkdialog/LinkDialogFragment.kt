package app.linkdialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.kv.DeviceUtils
import app.liveroom.audit.CallNavigator
import app.ui.binding2.AbstractLabelBinding
import com.jalsazo.lib.ralratia.ServiceLocator

class LinkDialogFragment : BaseDialogFragment2() {
    private var binding: AbstractLabelBinding? = null

    /**
     * Null when the fragment has no arguments; an empty string when the key is absent.
     */
    private val linkText: String? by lazy {
        arguments?.getString("eplinkde".substring(6, 8) + "eplinkde".substring(0, 6), "")
    }

    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val gravity: Int
        get() = Gravity.CENTER
    override val dimAmount: Float
        get() = 0.6f
    private val cancelable: Boolean = true
    override val dataBinding: ViewDataBinding
        get() {
            // Each read of dataBinding inflates a fresh layout and replaces binding, so init
            // relies on the base class having read it once beforehand.
            binding = AbstractLabelBinding.inflate(layoutInflater, null, false).apply {
                item = this@LinkDialogFragment
            }
            return binding!!
        }
    override val cancelableOnTouchOutside: Boolean
        get() = cancelable
    override fun init() {
        binding!!.mLabel.setThrottledClickListener {
            // Skips navigation when the host is finishing or destroyed, because requireActivity
            // throws once the fragment is detached.
            if (!DeviceUtils.isFinishingOrDestroyed(activity)) {
                ServiceLocator.get(CallNavigator::class.java)
                    .openLink(requireActivity(), linkText!!)
                dismiss()
            }
        }
    }

    override fun onDataLoaded() {}

    override fun onBeforeInit() {}
}
