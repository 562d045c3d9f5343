/*
 * Controls a two-button chat/video mode selector in a room view and keeps the chosen mode in
 * currentMode as a RoomModeType value. bindView looks up the icons and indicators, installs
 * throttled click handlers and sets their drawables. Clicks then call switchMode, which records
 * the mode and updates icon alpha and indicator visibility. isVideoMode and isChatMode read
 * currentMode, so they reflect the last switchMode call or the chat default. In host mode clicks
 * never change the mode.
 */
package app.call.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.setThrottledClickListener
import app.bus.EventBus
import live.room.model.IntObjectHolderDefault
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import ext.gone
import ext.visible

class ChatVideoModeHolder(view: View, lifecycleOwner: LifecycleOwner, val hostMode: Boolean) :
    BaseRoomController(view, lifecycleOwner) {
    lateinit var chatIcon: ImageView
    lateinit var videoIcon: ImageView
    lateinit var modeLabel: TextView
    lateinit var videoIndicator: View
    lateinit var chatIndicator: View

    /**
     * Starts as chat mode, so isChatMode returns true before any switchMode call, even though
     * bindView sets no icon alpha.
     */
    var currentMode: Int = RoomModeType.MODE_CHAT.value

    override fun bindView(view: View) {
        chatIcon = view.findViewById(R.id.kzb)
        videoIcon = view.findViewById(R.id.kzg)
        modeLabel = view.findViewById(R.id.if0)
        videoIndicator = view.findViewById(R.id.iw7)
        chatIndicator = view.findViewById(R.id.ixy)
        chatIcon.setThrottledClickListener {
            // Hosts cannot switch from here. Tapping the mode that is already current does
            // nothing; tapping the other one shows a toast and leaves currentMode unchanged.
            if (hostMode) {
                if (currentMode != RoomModeType.MODE_CHAT.value) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.s6o))
                }
            } else {
                // The non-host path updates currentMode and the UI first, then posts on EventBus,
                // so listeners run after the new mode is recorded.
                switchMode(true)
                EventBus.post(IntObjectHolderDefault())
            }
        }
        videoIcon.setThrottledClickListener {
            if (hostMode) {
                if (currentMode != RoomModeType.MODE_VIDEO.value) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.s6o))
                }
            } else {
                switchMode(false)
                EventBus.post(IntObjectHolderDefault())
            }
        }
        videoIndicator.setBackgroundResource(R.drawable.g04)
        chatIndicator.setBackgroundResource(R.drawable.g04)

        chatIcon.setImageResource(R.mipmap.m3i)
        videoIcon.setImageResource(R.mipmap.m3j)
    }

    /**
     * Switch mode
     */
    fun switchMode(isChatMode: Boolean) {
        val primaryIcon = if (isChatMode) chatIcon else videoIcon
        val secondaryIcon = if (isChatMode) videoIcon else chatIcon
        val primaryIndicator = if (isChatMode) videoIndicator else chatIndicator
        val secondaryIndicator = if (isChatMode) chatIndicator else videoIndicator

        currentMode = if (isChatMode) RoomModeType.MODE_CHAT.value else RoomModeType.MODE_VIDEO.value

        // Set transparency: selected is 100%, others are 50%
        primaryIcon.alpha = 1.0f
        secondaryIcon.alpha = 0.5f

        // Show the primary indicator, hide the secondary one
        primaryIndicator.visible()
        secondaryIndicator.gone()
    }

    // Check if it is video mode
    fun isVideoMode(): Boolean {
        return currentMode == RoomModeType.MODE_VIDEO.value
    }

    // Check if it is chat mode
    fun isChatMode(): Boolean {
        return currentMode == RoomModeType.MODE_CHAT.value
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }
}
