/*
 * Bottom dialog showing PK matching progress, backed by a RoomMatchingViewModel shared through the
 * host activity. getDataBinding must run before onViewInflated and onViewReady, since it sets the
 * lateinit viewModel both use. onViewInflated resets finishEvent, starts the countdown and
 * dismisses when finishEvent emits; onViewReady wires the cancel and close buttons. The launcher
 * reuses a fragment already under its tag or adds a new one carrying the match time, and bus
 * events 4099 and 69636 also close the dialog.
 */
package pk.peldetra

import app.analytics4.EventLogger
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.bus.AutoRegister
import app.ui.binding2.SimpleDialogBaseBinding
import jalsazo.camvideo.live.R
import app.live.model.CustomCmdMessage
import org.greenrobot.eventbus.ThreadMode
import live.party.ParamTag
import app.config13.Logger2 as Logger
import lat.RoomMatchingViewModel

@AutoRegister
class PkMatchingDialog : BaseDialogFragment2() {
    lateinit var binding: SimpleDialogBaseBinding
    lateinit var viewModel: RoomMatchingViewModel
    /**
     * Read once on first access; falls back to 60 when arguments are missing or lack the key.
     */
    val matchTimeSeconds by lazy {
        arguments?.getInt("pk_match_time", 60) ?: 60
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewReady() {

        contentView?.findViewById<TextView>(R.id.hoo)?.setOnClickListener(object : View.OnClickListener {

            /**
             * 取消匹配
             */
            override fun onClick(view: View) {
                // Cancel is handed to the view model; unlike the close button, this listener does
                // not dismiss the dialog itself.
                viewModel.observeMatchResult()
            }
        })

        contentView?.findViewById<TextView>(R.id.hop)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 直接关闭本界面
                dismiss()
            }
        })
    }

    override fun onViewInflated() {
        // Clearing first keeps a value left in the shared activity-scoped LiveData from being
        // redelivered on observe and dismissing this dialog at once.
        viewModel.finishEvent.value = null
        viewModel.startCountDown(matchTimeSeconds)
        viewModel.finishEvent.observe(this, DismissOnBooleanHandler(this))
        EventLogger("match_pk").apply {
            putParam("type", "show")
        }.sendDefault()
    }

    override fun getDataBinding(): ViewDataBinding? {

        // Scoped to the activity, so every screen in the same activity gets this same view model
        // instance.
        viewModel = ViewModelProvider(requireActivity())[RoomMatchingViewModel::class.java]
        binding = SimpleDialogBaseBinding.inflate(layoutInflater)
        binding.setGuest(this)
        binding.setRoomInfo(viewModel)
        return binding
    }

    companion object PkMatchingDialogLauncher {
        fun show(
            activity: FragmentActivity?,
            matchTime: Int
        ) {
            // Does nothing when the activity is null, finishing or destroyed, so no transaction
            // runs on a dead host.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val supportFragmentManager = it.supportFragmentManager
                val fragment = supportFragmentManager.beginTransaction()

                val fragmentTag = "PKRoomMatchingDialog"
                // An existing fragment under the tag is only shown again, keeping its old
                // arguments, so the new matchTime is not applied to it.
                supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
                    fragment.show(it)
                } ?: run {
                    val newFragment = PkMatchingDialog().apply {
                        arguments = Bundle().apply {
                            putInt("pk_match_time", matchTime)
                        }
                    }
                    fragment.add(newFragment, fragmentTag)
                }
                // Allowing state loss lets the commit go through even after the activity has saved
                // its state.
                fragment.commitAllowingStateLoss()
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.position) {
            4099 -> dismiss() // 关闭当前的 Dialog
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(msg: CustomCmdMessage) {
        // Only code 69636 is acted on; any other CustomCmdMessage code is ignored here.
        when (msg.code) {
            69636 -> {
                //清除倒计时
                viewModel.cancelCountDownJob()
                Logger.d("PKRoomMatchingDialog", "EVENT_ANCHOR_PK_MATCH_RESULT")
                dismiss()
            }
        }
    }

}
