/*
 * Toggles the stored "y_call_ability" flag and swaps the button icon to match. It does nothing but
 * show a short toast when video mode is on with tab id 2 selected, or when a nonzero ticket is
 * selected.
 */
package app.live.stub

import android.view.View
import app.live.binders.TabAdapter
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.KvStore
import jalsazo.camvideo.live.R

/**
 * 摄像机开关按钮点击事件监听器
 */
class CameraToggleClick(private val fragment: LiveRoomFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val modePanel = fragment.modePanel
        val gameTypeAdapter = fragment.gameTypeAdapter

        if (modePanel?.isVideoMode() == true &&
            gameTypeAdapter != null &&
            TabAdapter.selectedItemId(gameTypeAdapter) == 2) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.s4g))
            return
        }

        // A missing rank panel counts as ticket 0, so the toggle goes ahead.
        if ((fragment.rankPanel?.getSelectedTicketId() ?: 0) != 0) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.s_4))
            return
        }

        // 切换摄像机能力状态
        val currentEnabled = KvStore.getBoolean("y_call_ability", true)
        val newEnabled = !currentEnabled
        KvStore.putBoolean3("y_call_ability", newEnabled)

        // 更新UI
        fragment.binding.iconView.setImageResource(
            if (newEnabled) {
                R.mipmap.m4a
            } else {
                R.mipmap.m4d
            }
        )
    }
}
