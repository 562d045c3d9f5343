/*
 * Shows a centered reward dialog whose amount comes from fragment arguments, and counts in app
 * config how often it has been set up. DialogLauncher.show either re-shows an instance found by
 * its tag or adds a new one with the amount bundled. It does nothing when DeviceUtils reports the
 * activity as restricted. onBeforeInit formats the amount into valueView and increments the
 * counter. A tap on the label dismisses the dialog.
 */
package app.reward2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.config10.AppConfigReader
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.config13.DialogHelper
import lat.GiftSendViewModel
import app.kv.DeviceUtils
import app.ui.binding.SimpleRowBaseBinding
import kotlin.Lazy
import jalsazo.camvideo.live.R

class ReceiveRewardDialog : BaseDialogFragment2() {

    // Argument key assembled from the two parts of the split string
    private val rewardAmount by lazy {
        arguments?.getInt("wardre".substring(4, 6) + "wardre".substring(0, 4)) ?: DEFAULT_AMOUNT
    }

    init {
        DialogHelper()
    }

    /**
     * Set only by getDataBinding; onViewReady and onBeforeInit rely on it being non-null.
     */
    private var binding: SimpleRowBaseBinding? = null

    override fun getDataBinding(): ViewDataBinding {
        binding = SimpleRowBaseBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding!!.labelView) { dismiss() }
    }

    override fun onDataLoaded() {}

    override fun onBeforeInit() {
        val viewModel = ViewModelProvider(this)[GiftSendViewModel::class.java]
        binding!!.valueView.text =
            ResourceUtils.getFormattedString(R.string.rpm, rewardAmount)

        // Read-increment-write, so a stored 2 becomes 3. A missing value starts from 0, so the
        // first display stores 1.
        val count =
            AppConfigReader.INSTANCE.getInt(
                "ke" + "y_show_anchor_money_making_count",
                0
            ) + 1
        AppConfigReader.INSTANCE.put(count, "ke" + "y_show_anchor_money_making_count")
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6f

    companion object {
        // Default reward amount, used if not passed in arguments
        private const val DEFAULT_AMOUNT = 0
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    object DialogLauncher {

        fun show(activity: FragmentActivity, rewardAmount: Int) {
            // Returns before any transaction is begun, so nothing is added or shown.
            if (DeviceUtils.isRestricted(activity)) return
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Fragment tag assembled from the two parts of the split string
            val tag = "neyMakingReceiveDialogMo".substring(22, 24) + "neyMakingReceiveDialogMo".substring(0, 22)
            var dialogFragment: Fragment? =
                fragmentManager.findFragmentByTag(tag)

            // Reusing the tagged instance avoids adding a second copy. That instance keeps its
            // original arguments, so the rewardAmount passed here is not applied to it.
            if (dialogFragment != null) {
                transaction.show(dialogFragment)
            } else {
                dialogFragment = ReceiveRewardDialog()
                val arguments = Bundle()
                // This key must match the one read by rewardAmount, or the dialog falls back to 0.
                arguments.putInt("re" + "ward", rewardAmount)
                dialogFragment.arguments = arguments
                transaction.add(dialogFragment, tag)
            }
            // commitAllowingStateLoss lets the commit go through after the activity has saved its
            // state instead of throwing. The change can then be lost when that state is restored.
            transaction.commitAllowingStateLoss()
            (dialogFragment as? ReceiveRewardDialog)?.let {
            }
        }
    }
}
