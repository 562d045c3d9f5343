/*
 * Shows a centred, wrap-content dialog with one label. Tapping the label opens the link text from
 * the fragment arguments through the CallNavigator service and then closes the dialog. onViewReady
 * uses the binding created in getDataBinding, so getDataBinding must run first.
 */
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
     * The argument key is built by joining two slices of a literal. A missing key gives the empty
     * default, but absent arguments give null, so arguments must be set before the label is
     * tapped, or the non-null assertion in the click handler throws.
     */
    private val linkText: String? by lazy {
        arguments?.getString("eplinkde".substring(6, 8) + "eplinkde".substring(0, 6), "")
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.6f
    /**
     * This value is fixed at true and is only used to answer isCancelableOnTouchOutside.
     */
    private val cancelable: Boolean = true
    override fun getDataBinding(): ViewDataBinding {
            // Each read of dataBinding inflates a fresh layout and replaces binding, so onViewReady
            // relies on the base class having read it once beforehand.
            binding = AbstractLabelBinding.inflate(layoutInflater, null, false).apply {
                setItem(this@LinkDialogFragment)
            }
            return binding!!
        }
    override fun isCancelableOnTouchOutside(): Boolean = cancelable
    override fun onViewReady() {
        binding!!.mLabel.setThrottledClickListener {
            // When the activity is finishing or destroyed, the tap does nothing: it neither
            // navigates nor dismisses.
            if (!DeviceUtils.isFinishingOrDestroyed(activity)) {
                ServiceLocator.get(CallNavigator::class.java)
                    .openDeepLink(requireActivity(), linkText!!)
                // The dialog is dismissed only after openDeepLink has been called with the current
                // activity.
                dismiss()
            }
        }
    }

    override fun onDataLoaded() {}

    override fun onBeforeInit() {}
}
