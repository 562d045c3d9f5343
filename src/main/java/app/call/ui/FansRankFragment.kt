/*
 * Room controller for the fans-count view and an embedded RankTabsFragment. bindView must run
 * first, because it creates rankStore, the views and the inner fragment that every later handler
 * reads. The count shows only while the media switch and visibleFlow are both true. A room-info
 * update loads the top contribution ranking in an activity-scoped view model and hands the results
 * to ContentBinder. Event bus messages either store rank lists, update the count, or animate the
 * tabs in.
 */
package app.call.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import app.liveroom.ui.RankTabsFragment
import rank.RankInfoSaver
import app.live.model.NotificationCmdMessage
import app.event4.FanRankRecord
import app.live.model2.RankTopInfo
import app.kv.ViewUtils
import app.ui4.ViewUtils.setVisible
import app.kv.addFragment
import app.kv.setGoneIfHidden
import app.net9.ApiServiceFactory
import app.draw.AppUtils
import live.room.api.LiveRoomApi
import lat.PairStateHolder
import decoder.decode
import app.analytics4.EventLogger
import app.live3.RoomReporter
import app.bus.AutoRegister
import app.bus.EventBus
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * 粉丝榜
 */
@AutoRegister
class FansRankFragment(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Second input to the visibility combine. Setting it to false hides the count whatever the
     * media switch says.
     */
    @JvmField
    var visibleFlow: MutableStateFlow<Boolean>? = null

    private var rankContainerView: View? = null
    var fansCountView: TextView? = null
    private var innerFragment: RankTabsFragment? = null
    private var rankViewModel: PairStateHolder? = null

    /** 排行数据持久化 */
    var rankStore: RankInfoSaver? = null

    /**
     * 绑定视图
     */
    override fun bindView(view: View) {
        // A new saver is created on every bind, so stored data from an earlier bind is not reused.
        rankStore = RankInfoSaver()
        /**
         * 清除上次数据
         */
        rankStore!!.lazyStore.clear()

        rankContainerView = view.findViewById(R.id.htv)
        fansCountView = view.findViewById(R.id.i8d)

        rankContainerView?.setVisible()
        fansCountView?.setOnClickListener(RankTabClickListener(fansCountView!!, this))

        innerFragment = RankTabsFragment().apply {
            val args = Bundle()
            // The arguments are set before the fragment is added below, so it can read the room
            // params.
            args.putParcelable("ro" + "om_data", this@FansRankFragment.roomParams)
            arguments = args
        }

        (owner as Fragment).childFragmentManager.addFragment(R.id.kon, innerFragment!!)
        // The count stays at "0" until a FanRankRecord with coins 2 arrives.
        fansCountView?.text = "0"

        // 两个开关都为 true 时才显示人数
        val pushStartedEvent = MutableStateFlow(true)
        visibleFlow = pushStartedEvent
        // combine emits only after both flows have a value. For example, enabled true with
        // pushStarted true shows the count, and either false passes false to setGoneIfHidden.
        // Collection follows the owner's lifecycle scope.
        owner.lifecycleScope.launch {
            viewModel!!.mediaSwitch.enabledFlow
                .combine(pushStartedEvent) { a, b -> a && b }
                .collect {
                    fansCountView?.setGoneIfHidden(it)

                }
        }
    }

    /**
     * Each tap collapses the inner tabs under a 200 ms transition, moves the pager to page 0, and
     * reports the click. The view is locked against repeat taps for 600 ms.
     */
    private class RankTabClickListener(private val target: TextView, private val fragment: FansRankFragment) : View.OnClickListener {
        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(view: View) {

            target.isClickable = false
            fragment.innerFragment?.let {
                val transition = AutoTransition()
                transition.setDuration(200L)
                transition.addTarget(it.binding.tabLayout)
                // This call must come before the visibility change so that the change is animated.
                TransitionManager.beginDelayedTransition(it.binding.tabLayout, transition)

                it.binding.tabLayout.setGoneIfHidden(true)
                // When the pager is already on page 0, message 8208 is posted instead of switching
                // pages.
                if (it.binding.pager.currentItem == 0) {
                    EventBus.post(NotificationCmdMessage(8208, 0))
                } else {
                    it.binding.pager.currentItem = 0
                }
            }

            val clickName = "ickcl".decode()
            // Used when RoomReporter has no anchor uid.
            val reportUid = RoomReporter.anchorUid ?: "".decode()
            // A missing roomType is reported as "-1".
            val roomTypeValue = (fragment.roomParams?.roomType ?: -1).toString()
            val roomModeValue = fragment.viewModel!!.roomMode.toString()

            val event = EventLogger("ve_user_listli".decode())
            EventLogger.track("ent_actionev", event, clickName, "chor_uidan", reportUid)
            EventLogger.track("omTypero", event, roomTypeValue, "de_typemo", roomModeValue)

            event.sendDefault()


            // Lifts the click lock set at the start of onClick.
            target.postDelayed(ReenableClickRunnable(target), 600)
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // The holder is fetched once from the activity and reused, so requests run in a scope
        // owned by the activity's view model.
        if (rankViewModel == null) {
            rankViewModel = ViewModelProvider(activity!!).get(PairStateHolder::class)
        }
        val roomUid = info.roomId
        val liveId = info.liveId
        // No request is made unless both roomId and liveId are present.
        if (roomUid != null && liveId != null) {
            val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .getContributionRankingTop(roomUid, liveId))
            request.startIn(rankViewModel!!.viewModelScope, CoroutineStart.DEFAULT)
            request.dataEvents
                .observe(null, ContentBinder(this))
        }


    }

    /**
     * Nothing is released here.
     */
    override fun onRelease() {
    }

    /**
     * 刷新粉丝榜
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFansRankEvent(event: FanRankRecord) {
        // coins selects how uids is read: 1 means comma-separated rank lists, 2 means a count, and
        // any other value is ignored.
        when (event.coins) {
            1 -> {
                val rankTopInfo = RankTopInfo()
                event.uids?.let {
                    // uids fills daily and weekUids fills weekly; a null field leaves that
                    // list at its RankTopInfo default.
                    rankTopInfo.daily = ArrayList(it.split(","))
                }
                event.weekUids?.let {
                    rankTopInfo.weekly = ArrayList(it.split(","))
                }
                // 持久化保存
                rankStore?.saveInfo( rankTopInfo)
            }

            2 -> {
                // Throws if uids is null or not numeric. For example, "12345" becomes 12345L
                // before compact formatting.
                val cals = ViewUtils.formatCompactNumber(event.uids!!.toLong())
                // 刷新粉丝榜人数
                fansCountView?.text = cals
            }

            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        when (event.code) {
            // Does nothing if bindView has not yet created innerFragment. Other codes are ignored.
            8207 -> {
                innerFragment?.animateShow()
            }
            else -> {

            }

        }
    }
}
