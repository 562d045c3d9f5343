/*
 * Shows a centred, full-width invite dialog over a background dimmed to 0.7. Its close button
 * dismisses it and its invite button runs JoinRequestObserver, both through a throttled click
 * listener. The activity-scoped RoomTimerViewModel set in getDataBinding supplies the coroutine
 * scope for that request, and liveId from the arguments names the room.
 */
package app.live.dialogs

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.kv.DeviceUtils
import app.ui.binding2.AbstractFrameBinding2
import lat.RoomTimerViewModel

class SuperWinInviteDialog : BaseDialogFragment2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Read from the fragment arguments
    val liveId by lazy {
        // Empty string when the arguments or the key are missing, and JoinRequestObserver then
        // sends that empty id as it is.
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)) ?: ""
    }

    lateinit var binding: AbstractFrameBinding2
    override fun onViewInflated() {

    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = AbstractFrameBinding2.inflate(layoutInflater)
        if (DeviceUtils.isLowMemoryDevice(activity)) {
            dismiss()
            return binding
        }
        // Shared with the activity, so the request JoinRequestObserver starts lives in the
        // activity's view model scope rather than in this dialog's.
        viewModel = ViewModelProvider(requireActivity())[RoomTimerViewModel::class.java]
        binding.lifecycleOwner = this
        return binding
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    lateinit var viewModel: RoomTimerViewModel

    override fun onViewReady() {
        binding.closeButton.setThrottledClickListener(DismissClickListener(this))
        binding.inviteButton.setThrottledClickListener(JoinRequestObserver(this))
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDataLoaded() {

    }

    override fun onBeforeInit() {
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

}
