/*
 * Controls a toggle button for MelraRa and broadcasts its state as code-77828 events carrying a
 * Boolean. The local melraRaActive flag is flipped by taps and reset from the view model on
 * room-info updates. It is also driven by status changes from MelraRaLenses, which are written
 * back into the view model's room info. Taps and status changes post the matching event; a
 * room-info update posts only when the mode is active.
 */
package live.room.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import ui.action.AnimatorUtil
import liveroom.controller.BaseRoomController
import app.bus.EventBus as EventPoster
import app.lens.MelraRaLenses
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import melrara.status.MelraRaStatus
import live.room.model.IntObjectHolderB
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setVisible
import app.kv.ViewUtils as ViewHelper

class MelraRaView(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * MelraRa 按钮视图
     */
    private var melraRaButton: ImageView? = null

    /**
     * MelraRa 激活状态标志
     */
    private var melraRaActive: Boolean = false

    /**
     * 绑定视图，初始化 MelraRa 按钮和点击事件
     *
     * @param rootView 根视图
     */
    override fun bindView(rootView: View) {
        melraRaButton = rootView.findViewById(R.id.kz_)

        melraRaButton?.apply {
            setOnClickListener {
                // Clicks stay disabled for 600 ms, so rapid taps cannot flip the state several
                // times; the delayed post re-enables them.
                isClickable = false

                // A tap changes only local state, the image and the event; the view model is not
                // written, so the next room-info update replaces the flag with the view model's
                // value.
                melraRaActive = !melraRaActive
                melraRaButton?.setImageResource(
                    if (melraRaActive) R.mipmap.m6u else R.mipmap.m6x
                )
                EventPoster.post(IntObjectHolderB(77828, melraRaActive))

                postDelayed({ isClickable = true }, 600)
            }
        }

    }

    /**
     * 房间信息更新回调，同步 MelraRa 状态
     *
     * @param roomInfo 房间信息
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        melraRaActive = viewModel.isMelraRaActive()
        melraRaButton?.apply {
            // Visibility follows the view model's flag through setGoneIfHidden.
            ViewHelper.setGoneIfHidden(this, viewModel.isMelraRaActive())
        }

        if (viewModel.isMelraRaActive()) {
            EventPoster.post(IntObjectHolderB(77828, true))
        }

    }

    /**
     * 观察 MelraRa 状态变化
     */
    override fun observeRoomInfo() {
        super.observeRoomInfo()

        // Each status change is stored into the current room info, if one is loaded, before the
        // button reacts.
        MelraRaLenses.melraRaStatusLens.collectEvents(owner.lifecycleScope) { changeData, _ ->
            changeData.info?.status?.let { status ->
                viewModel.roomInfo.value?.melraRaInfo?.status = status.value
                when (status) {
                    MelraRaStatus.PICK_ME_STATUS_END -> {
                        melraRaActive = false
                        // Ending cancels any animator on the button but leaves its image and
                        // visibility as they are.
                        melraRaButton?.let { AnimatorUtil.cancelAnimator(it) }
                        EventPoster.post(IntObjectHolderB(77828, false))
                    }

                    MelraRaStatus.PICK_ME_STATUS_PROCESSING -> {
                        melraRaActive = true
                        melraRaButton?.let { it.setVisible() }
                        // melraRaActive was just set to true, so this always selects the active
                        // image.
                        melraRaButton?.setImageResource(
                            if (melraRaActive) R.mipmap.m6u else R.mipmap.m6x
                        )
                        EventPoster.post(IntObjectHolderB(77828, true))
                    }

                    else -> {

                    }
                }
            }

        }

    }

}
