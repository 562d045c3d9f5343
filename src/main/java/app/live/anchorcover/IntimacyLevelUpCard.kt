package app.live.anchorcover

import android.view.View
import android.view.ViewGroup
import app.anim.AnimatorFactory
import app.anim.BannerController
import app.anim.BufferPolicy
import app.anim.LevelUpBanner
import app.bus.AutoRegister
import com.jalsazo.lib.ralratia.ServiceLocator
import app.util5.CommonUtils
import app.liveroom.audit.CallNavigator
import liveroom.controller.BaseRoomController
import app.msg.IntimacyLevelUpCmd
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intimacy level-up notification presenter.
 *
 * Displays the intimacy level-up animation banner for level-up events.
 */
@AutoRegister
class IntimacyLevelUpCard(rootView: View, owner: androidx.lifecycle.LifecycleOwner) : BaseRoomController(rootView, owner) {

    /** Intimacy level-up animation presenter. */
    var intimacyPresenter: BannerController? = null

    override fun bindView(rootView: View) {
        // With no container in the layout, the presenter stays null and level-up events are
        // dropped.
        val animatorContainerView = rootView.findViewById<ViewGroup>(R.id.k2h)
        animatorContainerView?.also {
            intimacyPresenter = BannerController(
                it,
                CommonUtils.lifecycleScopeOf(owner),
                BufferPolicy.UnlimitedBuffer.INSTANCE,
                AnimatorFactory.Companion.DEFAULT
            )
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {}

    /**
     * Handles an intimacy level-up event.
     *
     * If the intimacy presenter has already been initialized, it builds a banner model and emits it for display.
     *
     * @param cmd intimacy level-up event data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyLevelUp(cmd: IntimacyLevelUpCmd) {
        intimacyPresenter?.also {
            // Tapping the banner shows the permission hint for the target, with the activity as
            // context.
            val vm = LevelUpBanner(cmd.selfAvatar, cmd.targetAvatar, cmd.levelIcon, cmd.targetUid) {
                ServiceLocator.get(CallNavigator::class.java).showPermissionHint(activity, it)
            }
            // tryEmit does not suspend; it returns false when the flow cannot take the item, and
            // that result is ignored.
            it.eventFlow.tryEmit(vm)
        }
    }
}
