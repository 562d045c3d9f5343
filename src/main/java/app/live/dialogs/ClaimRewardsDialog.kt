/*
 * Shows a bottom, full-width, undimmed dialog whose list comes from the activity-scoped
 * RoomTimerViewModel, and which closes itself when an auto-opened instance gets a single winner
 * entry. The nested launcher stores the room role and auto-open flag as arguments, and the lazy
 * properties read them back. getDataBinding assigns the lateinit viewModel, so it must run before
 * the other hooks touch it.
 */
package app.live.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.live.anchorcover.PipUtils
import app.animation2.FadeItemAnimator
import app.base3.BaseDialogFragment2
import app.codec.StringCodec
import app.kv.DeviceUtils
import app.ui.binding2.ClaimRewardsBaseBinding
import ui.databinding.ToggleItemModel
import app.util3.AppUtils
import lat.RoomTimerViewModel

/**
 * Bottom dialog listing winnerLogList from the shared RoomTimerViewModel. It logs a show event when
 * inflated.
 */
class ClaimRewardsDialog : BaseDialogFragment2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Read from the fragment arguments
    val role by lazy {
        // Empty string when the arguments or the key are missing; the bundle is read once, on
        // first access.
        arguments?.getString("om_rolero".substring(7, 9) + "om_rolero".substring(0, 7)) ?: ""
    }
    val autoOpen by lazy {
        // False when there are no arguments, so onDataLoaded then never dismisses the dialog.
        arguments?.getBoolean("_auto_openis".substring(10, 12) + "_auto_openis".substring(0, 10)) ?: false
    }

    lateinit var binding: ClaimRewardsBaseBinding
    /**
     * The factory object serves as the lazy initializer: one ToggleItemModel is built on first use
     * and kept.
     */
    val adapter by lazy(RewardsAdapterFactory)

    override fun onViewInflated() {
        // Null when resultEvents holds no value yet; later updates reach only onDataLoaded's
        // observer, which doesn't resubmit the list.
        adapter.submitList(viewModel.resultEvents.value?.winnerLogList)
        val action = StringCodec.decode("owsh")
        val userRole = AppUtils.rotateString()
        val detail = StringCodec.decode("izepr")
        val entry = StringCodec.decode("per_win_entrancesu")
        // Each put adds one field before send dispatches the single event.
        val logger = EventLogger(StringCodec.decode("per_win_pagesu"))
        logger.put(StringCodec.decode("ent_actionev"), action)
        logger.put(StringCodec.decode("lero"), userRole)
        logger.put(StringCodec.decode("om_rolero"), role)
        logger.put(StringCodec.decode("riodpe"), detail)
        logger.put(StringCodec.decode("omfr"), entry)
        logger.send()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = ClaimRewardsBaseBinding.inflate(layoutInflater)
        if (DeviceUtils.isLowMemoryDevice(activity)) {
            dismiss()
            return binding
        }
        // Taken from the activity's store, so this instance is shared with SuperWinInviteDialog
        // and any other activity-scoped screen.
        viewModel = ViewModelProvider(requireActivity())[RoomTimerViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setUserInfo(viewModel)
        return binding
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    lateinit var viewModel: RoomTimerViewModel

    override fun onViewReady() {
        binding.animationView.setCallback(StateViewUpdater(this))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDataLoaded() {
        viewModel.resultEvents.observe(this) {
            // Example: with autoOpen true, a result with one winner entry closes the dialog; two
            // entries, or autoOpen false, keep it open.
            if (it.winnerLogList.size == 1) {
                if (autoOpen == true) {
                    dismiss()
                }
            }
        }
    }

    override fun onBeforeInit() {
        // Uses the same adapter instance that onViewInflated submits to.
        binding.rewardList.adapter = adapter
        binding.rewardList.itemAnimator = FadeItemAnimator()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
    }

     object RewardsAdapterFactory : () -> ToggleItemModel  {
        override fun invoke(): ToggleItemModel {
            return ToggleItemModel()
        }
    }

    object ClaimRewardsLauncher {

        fun show(activity: FragmentActivity?, role: String, autoOpen: Boolean) {
            // Adds or shows nothing on a low-memory device or while the activity is in
            // picture-in-picture mode.
            if (!DeviceUtils.isLowMemoryDevice(activity) && (activity == null || !PipUtils.isInPipMode(activity))) {
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Reuse an already added dialog instead of stacking a second one
                val existing = fragmentManager.findFragmentByTag("Su" + "welraRenClaimRewardsDialog") as? ClaimRewardsDialog
                if (existing != null) {
                    transaction.show(existing)
                    existing.onDismissListener = null
                } else {
                    val dialog = ClaimRewardsDialog()
                    val bundle = Bundle()
                    bundle.putString("ro" + "om_role", role)
                    bundle.putBoolean("is" + "_auto_open", autoOpen)
                    dialog.arguments = bundle
                    dialog.onDismissListener = null
                    transaction.add(dialog, "Su" + "welraRenClaimRewardsDialog")
                }
                // commitAllowingStateLoss commits even after the activity has saved its state, so
                // the change may be lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
