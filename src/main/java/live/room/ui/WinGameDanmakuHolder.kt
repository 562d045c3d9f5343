/*
 * Shows game-win bullet chats on a WinGameDanmakuView found in the bound layout. bindView sets the
 * item display time from remote config and starts collecting bullet-chat batches in the owner's
 * lifecycleScope. Each batch becomes clickable items that are appended to the view's pending
 * queue, and every room info update clears the view.
 */
package live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lens.ChatLenses
import app.config13.Logger2 as Log2
import app.flags.StringHelper
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import liveroom.controller.BaseRoomController
import textops.TextChecks
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 中奖弹幕Holder
 *
 * 功能：接收游戏中奖的弹幕消息并展示
 */
class WinGameDanmakuHolder(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
        // If the id is not found, the view stays null, no duration is set, and incoming batches
        // are dropped.
        danmakuView = view.findViewById(R.id.iwk)
        danmakuView?.let { danmaku ->
            val section = StringHelper.decode("seba")
            val key = StringHelper.decode("n_live_room_danmakufu")
            TextChecks.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo)
            // A missing key gives 5000 ms, and any value under 100 is raised to 100, so 40 becomes
            // 100.
            var duration = ConfigManager.getConfig(section, key).getLong(StringHelper.decode("ration_msdu"), 5000L)
            if (duration < 100) {
                duration = 100
            }
            danmaku.duration = duration
        }
        // 注册弹幕回调
        ChatLenses.gameRewardBulletChatLens.collectEvents(lifecycleOwner.lifecycleScope) { megas, _ ->
            if (megas != null) {
                Log2.i("Ro".plus("omDanmakuController"), "re".plus("ceive bullet ") + megas)
                val list = megas.bullet_chats.map { bullet ->
                    WinGameDanmakuView.DanmakuItem(
                        text = bullet.bullet_chat_text,
                        onItemClick = WinHistoryClickHandler(this, bullet)
                    )
                }
                val items = list.toTypedArray()
                danmakuView?.let { danmaku ->
                    if (items.isNotEmpty()) {
                        // at most 150 pending items are kept
                        val pending = danmaku.pendingItems
                        // The size is checked once per batch, so 145 pending items plus a batch of
                        // 10 gives 155. At 151 pending, a whole batch is dropped.
                        if (pending.size <= 150) {
                            for (item in items) {
                                pending.addLast(item)
                                // tryShowNextDanmaku is called after each add, so the view can start playing
                                // while the batch is still being added.
                                danmaku.tryShowNextDanmaku()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // Clear danmaku when room info loaded
        danmakuView?.clearAll()
    }

    /**
     * Stays null until bindView finds the view.
     */
    var danmakuView: WinGameDanmakuView? = null
}
