/*
 * Builds a bottom-anchored, full-width, undimmed dialog showing a four-column grid of tool buttons
 * for the live room, and keeps two of those buttons' icons in step with live state. getDataBinding
 * inflates the layout, gets a dialog-scoped FlagsViewModel and an activity-scoped
 * PrivateRoomViewModel2, and registers liveCallback on the latter's counter. onBeforeInit copies
 * the joined and previewing flags into the FlagsViewModel and builds the item list from them. Taps
 * go to ToolClickListener, which reads toolsAdapter and moreViewModel, and the callback is
 * unregistered again in onDestroyView.
 */
package app.roomcall

import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.ui2.ChatItemBinder
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.bus.EventBus as AppAgooPushReceiver
import app.call12.ChatScreenHost
import app.config13.ResourceUtils
import app.ui.binding2.AbstractRecyclerBinding2
import app.live3.FeatureKeys
import logging.ComboLogger
import app.live.model2.ButtonItem
import app.live.model2.TypedValueWrapper
import lat.PrivateRoomViewModel2
import app.rtc.FaceBeautyConfig
import app.rtc.RtcHelper
import com.jalsazo.lib.ralratia.ServiceLocator
import app.flags.StringAppender
import app.draw.AppUtils
import app.gameroom.viewmodel.FlagsViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

/**
 * 底部更多工具弹窗
 */
class MoreToolsDialog : BaseDialogFragment2() {
    private lateinit var binding: AbstractRecyclerBinding2
    /**
     * Public because ToolClickListener reads isEnabled from it; isLoading mirrors whether the room
     * counter has joined and isEnabled whether local preview is on, both seeded in onBeforeInit
     * and later updated by liveCallback.
     */
    lateinit var moreViewModel: FlagsViewModel
    private lateinit var liveViewModel: PrivateRoomViewModel2

    /**
     * Shared with ToolClickListener, which resolves a tap by indexing into items, so the order
     * built in onBeforeInit is the order taps are matched against.
     */
    val toolsAdapter: ChatItemBinder by lazy { ChatItemBinder() }

    override fun getDataBinding(): ViewDataBinding {
        binding = AbstractRecyclerBinding2.inflate(layoutInflater)
        // Scoped to this dialog, so its flags start fresh for each new dialog instance.
        moreViewModel =
            ViewModelProvider(this)[FlagsViewModel::class.java]

        // Scoped to the activity, so the dialog sees the same room state as the screen that opened
        // it.
        liveViewModel =
            ViewModelProvider(requireActivity())[PrivateRoomViewModel2::class.java]
        // Registered so that state changes while the dialog is open can update the icons; removed
        // again in onDestroyView.
        liveViewModel.counter.addCallback(liveCallback)
        binding.item = this
        return binding
    }

    override fun onPreCreate() {}

    override fun onBeforeInit() {
        moreViewModel.isLoading = liveViewModel.counter.joined
        moreViewModel.isEnabled = liveViewModel.counter.previewing
        // Both branches add the spa, sc8, s3n and rgw tools in different orders; only when
        // AppUtils.isAllowedInterviewee() and FaceBeautyConfig.localEnabled are both true do sof
        // and sm5 lead the list, giving six tools instead of four.
        val tt = arrayListOf<ButtonItem>()
        if (AppUtils.isAllowedInterviewee()) {
            if (FaceBeautyConfig.localEnabled) {
                tt.add(
                    ButtonItem(ResourceUtils.getString3(R.string.sof), 2).apply {
                        resId = R.mipmap.m30
                    })
                tt.add(ButtonItem(ResourceUtils.getString3(R.string.sm5), 2).apply {
                    resId = R.mipmap.m47
                    // Marked new until FeatureKeys.stickerToggle reports enabled.
                    isNew = !FeatureKeys.stickerToggle.isEnabled()
                })
            }
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.sc8), 2).apply {
                resId = R.mipmap.m3z
                // The red dot shows whenever ChatScreenHost reports any tabs: a getTabCount() of 1
                // shows it, 0 hides it.
                setShowRedDot(
                    ServiceLocator.get(
                        ChatScreenHost::class.java
                    ).getTabCount() > 0
                )
                isNew = !FeatureKeys.bottomMessageToggle.isEnabled()
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.spa), 2).apply {
                // Icon follows the joined flag, m43 when joined and m46 otherwise; liveCallback
                // flips it later by matching this same label.
                resId = if (!moreViewModel.isLoading) R.mipmap.m46 else R.mipmap.m43
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.s3n), 2).apply {
                resId = R.mipmap.m2y
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.rgw), 2).apply {
                // Icon follows the preview flag, lw0 when previewing and lwv otherwise;
                // localCameraPreview updates it by label.
                resId = if (!moreViewModel.isEnabled) R.mipmap.lwv else R.mipmap.lw0
            })

        } else {
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.spa), 2).apply {
                resId = if (!moreViewModel.isLoading) R.mipmap.m46 else R.mipmap.m43
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.sc8), 2).apply {
                resId = R.mipmap.m3z
                setShowRedDot(
                    ServiceLocator.get(
                        ChatScreenHost::class.java
                    ).getTabCount() > 0
                )
                isNew = !FeatureKeys.bottomMessageToggle.isEnabled()
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.s3n), 2).apply {
                resId = R.mipmap.m2y
            })
            tt.add(ButtonItem(ResourceUtils.getString3(R.string.rgw), 2).apply {
                resId = if (!moreViewModel.isEnabled) R.mipmap.lwv else R.mipmap.lw0
            })


        }
        toolsAdapter.items = tt
        // Four columns, so a six-tool list wraps onto a second row.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.list.adapter = toolsAdapter
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0f
    }


    override fun onViewInflated() {}

    override fun onViewReady() {
        binding.list.setOnItemClickListener(true, ToolClickListener(this))
    }

    override fun onDataLoaded() {}

    override fun onDestroyView() {
        super.onDestroyView()
        liveViewModel.counter.callbacks.remove(liveCallback)
        RtcHelper.instance.removeCallBack(liveCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The log tag and message are assembled from substrings of literals before ComboLogger
        // writes them together with requestCode.
        val tag = "omMoreToolsDialogRo".substring(17, 19) + "omMoreToolsDialogRo".substring(0, 17)
        val builder = StringBuilder()
        StringAppender.appendPart(
            "RequestPermissionsResult requestCode=on", 37, 39,
            "RequestPermissionsResult requestCode=on".substring(0, 37), builder
        )
        ComboLogger.appendAndLog(builder, requestCode, tag)
        // 5001 is the code ToolClickListener uses when requesting permissions for the rgw tool;
        // event 81939 is posted here whatever the grant result, the same event it posts when the
        // permissions are already held.
        if (requestCode == 5001) {
            AppAgooPushReceiver.post(TypedValueWrapper(81939, null))
        }
    }

    /** Runs [action] on every tool in the adapter whose name equals [name]. */
    private fun forEachToolNamed(name: String, action: (ButtonItem) -> Unit) {
        // Each item is cast to ButtonItem, so the adapter must hold only ButtonItem entries; a
        // null list makes this a no-op, and every item carrying the label is updated.
        toolsAdapter.items?.forEachIndexed { _, item ->
            if ((item as ButtonItem).name == name) {
                action(item)
            }
        }
    }

    private val liveCallback = object : ILiveCallback {
        override fun onSuccess(code: Int, extra: Int, message: String) {

        }

        override fun onFailed(code: Int, message: String) {

        }

        override fun onAudioPublishStateChanged(channel: String, oldState: Int, newState: Int, elapsed: Int) {
            // While the static PrivateRoomViewModel2.isEnabled is true, the state change is
            // ignored and the icon stays as it was.
            if (PrivateRoomViewModel2.isEnabled) return
            // state 3: the audio stream is published
            moreViewModel.isLoading = newState == 3
            forEachToolNamed(ResourceUtils.getString3(R.string.spa)) {
                it.resId =
                    if (moreViewModel.isLoading) R.mipmap.m43 else R.mipmap.m46
            }
        }

        override fun localCameraPreview(enabled: Boolean) {
            // Keeps isEnabled current, which ToolClickListener checks before letting the sof or
            // sm5 tools proceed.
            moreViewModel.isEnabled = enabled
            forEachToolNamed(ResourceUtils.getString3(R.string.rgw)) {
                it.resId = if (!enabled) R.mipmap.lwv else R.mipmap.lw0
            }
        }
    }

}
