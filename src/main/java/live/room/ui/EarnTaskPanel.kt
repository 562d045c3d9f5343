/*
 * Room controller for a collapsible panel listing earn tasks. The task list comes from an
 * activity-scoped DefaultViewModel observed in observeRoomInfo. EventBus handlers then refresh the
 * list, play a floating reward animation for gained rewards, and show or hide the panel based on
 * recording state and one notification code. onInitView must create the ViewModel and bindView
 * must assign the views before observation or events touch these lateinit fields, otherwise they
 * throw.
 */
package live.room.ui

import app.ui4.ViewUtils.setGone
import app.files.SystemUtils
import app.kv.intDpToPx
import app.ui4.ViewUtils.setVisible
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.bus.AutoRegister
import app.config13.setThrottledClickListener
import app.kv.setGoneIfHidden
import lat.DefaultViewModel
import app.live.binders.LiveEarnTaskAdapter
import app.live.model.NotificationCmdMessage
import app.live.model2.LiveMode
import app.event4.RecordStatusEvent
import app.msg.TaskRefreshCmd
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.LiveAnchorEarnTaskInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveEarnTaskInfo

@AutoRegister
class EarnTaskPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {


    lateinit var earnTaskLayout: ConstraintLayout
    lateinit var taskList: RecyclerView
    lateinit var toggleIcon: ImageView
    lateinit var panelLayout: ConstraintLayout
    lateinit var closeButton: TextView

    lateinit var taskAdapter: LiveEarnTaskAdapter

    lateinit var earnTaskViewModel: DefaultViewModel
    lateinit var rewardFloatText: TextView
    override fun onInitView() {

        // Scoping the ViewModel to the activity shares one instance with anything else requesting
        // DefaultViewModel from the same activity.
        earnTaskViewModel = ViewModelProvider(activity!!).get(DefaultViewModel::class.java)

    }

    override fun bindView(view: View) {

        toggleIcon = view.findViewById(R.id.h26)
        closeButton = view.findViewById(R.id.il0)
        panelLayout = view.findViewById(R.id.k_x)
        taskList = view.findViewById(R.id.hwk)
        earnTaskLayout = view.findViewById(R.id.ht6)
        rewardFloatText = view.findViewById(R.id.if8)



        taskAdapter = LiveEarnTaskAdapter()

        taskList.layoutManager = LinearLayoutManager(activity)

        taskList.adapter = taskAdapter

        toggleIcon.setThrottledClickListener {

            // The visibility check below runs after this call, so the logged action describes the
            // panel's new state.
            panelLayout.setGoneIfHidden(!panelLayout.isVisible)

            val action = if (panelLayout.isVisible) {
                "sh" + "ow"
            } else {
                "re" + "tract"
            }
            val logger = EventLogger("in" + "timacy_live_reward")
            logger.putParam("ev" + "ent_action", action)
            logger.send()


        }

        // Closing hides the panel no matter its state and always logs the same event with action
        // "retract".
        closeButton.setThrottledClickListener {

            panelLayout.setGone()

            val action = "re" + "tract"
            val logger = EventLogger("in" + "timacy_live_reward")
            logger.putParam("ev" + "ent_action", action)
            logger.send()

        }



        // If loading fails the drawable is null, setBounds is skipped, and the end drawable is
        // cleared instead.
        val drawable =
            SystemUtils.loadDrawable(rewardFloatText.context, R.mipmap.mdn)

        drawable?.setBounds(
            0,
            0,
            app.kv.ViewUtils.dpToPxInt(16),
            app.kv.ViewUtils.dpToPxInt(16)
        )

        // 设置于文字右侧
        rewardFloatText.setCompoundDrawablesRelative(null, null, drawable, null)




        // 空点击，消费面板上的点击事件
        panelLayout.setThrottledClickListener { }



    }

    /**
     * Room info updates need no handling here; the panel reacts only to the task list and events.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()

        val taskResource = earnTaskViewModel.getLiveEarnTaskList()
        // Null data leaves the layout as it is. An empty or null list hides it, and a non-empty
        // list shows it and replaces the adapter data.
        taskResource.observeData(owner) { data: Any? ->
                val it = data as LiveAnchorEarnTaskInfo?

                if (it != null) {
                    if (!it.list.isNullOrEmpty()) {

                        earnTaskLayout.setVisible()

                        taskAdapter.setNewData(it.list)

                    } else {
                        earnTaskLayout.setGone()
                    }
                }
            }
        // Any load error hides the whole task layout.
        taskResource.observeError(owner) { _: Any? ->
                earnTaskLayout.setGone()
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEarnTaskRefresh(earnTaskUpdateEvent: TaskRefreshCmd) {

        // One entry is queued per reward step gained, each holding that task's per-step reward.
        val animatorList = ArrayList<Int>()
        earnTaskUpdateEvent.taskList?.securityForEach {

            // Matching by code against the data still shown matters, because the adapter is only
            // replaced at the end. Replacing it earlier would make every diff zero. Tasks not yet
            // listed add no entries.
            val find = taskAdapter.data.find { ite -> (ite as LiveEarnTaskInfo).code == it.code } as LiveEarnTaskInfo?
            if (find != null) {
                // 当前值 - 当前值
                val rewardDiff = it.currentRewards - find.currentRewards
                // Integer division: previous 100, current 250, reward 50 gives diff 150 and 3
                // entries. A diff of 170 also gives 3, and a diff below one reward gives none.
                val leftAnimatorCount = rewardDiff / it.reward
                for (i in 0 until leftAnimatorCount) {
                    animatorList.add(it.reward)
                }
            }
        }

        val tag = (("omAnchorEarnTaskControllerRo".substring(26,28)) + ("omAnchorEarnTaskControllerRo".substring(0,26)))
        Log.d(tag, ("EarnTaskRefresh: anim times = on".substring(30,32)) + ("EarnTaskRefresh: anim times = on".substring(0,30)) + animatorList.size)

        // Visibility is passed whether any entries were queued, but the animation below is started
        // in either case.
        rewardFloatText.setGoneIfHidden(animatorList.isNotEmpty())

        // 映射   (0-1) -> (dp 0 -> dp -50)
        val floatAnimY = ObjectAnimator.ofFloat(
            rewardFloatText, ("tr" + "anslationY"), 0f, (-50.intDpToPx()).toFloat()
        )
        // 变公透明
        val alphaAnim = ObjectAnimator.ofFloat(
            rewardFloatText, ("al" + "pha"), 1f, 0f
        )
        // Both animations run together for 1600 ms, moving the text up 50 dp while it fades out.
        val totalAnim = AnimatorSet()

        totalAnim.playTogether(floatAnimY, alphaAnim)
        totalAnim.duration = 1600

        // The listener is handed the queued reward list, this panel and the animator set itself.
        totalAnim.addListener(CountUpAnimatorListener(
            animatorList, this, totalAnim
        ))

        totalAnim.start()

        // The new list replaces the adapter data only after the diffs above are computed.
        taskAdapter.setNewData(earnTaskUpdateEvent.taskList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaRecordStatus(status: RecordStatusEvent) {
        val tag = (("omAnchorEarnTaskControllerRo".substring(26,28)) + ("omAnchorEarnTaskControllerRo".substring(0,26)))
        Log.d( tag , (("MediaRecordStatus isStartRecord: on".substring(33,35)) + ("MediaRecordStatus isStartRecord: on".substring(0,33))) + status.isStartRecord)
        val isStartRecord = status.isStartRecord
        // With no tasks loaded, recording changes leave both views untouched. Otherwise both are
        // shown while not recording and hidden while recording.
        if (taskAdapter.data.isNotEmpty()) {
            earnTaskLayout.setGoneIfHidden(!isStartRecord)
            panelLayout.setGoneIfHidden(!isStartRecord)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {

        // Only notification code 8206 is handled, and its payload must be a Boolean or the cast
        // throws.
        if (event.code == 8206) {

            val isOnlyAudience = event.payload as Boolean

            // 非仅观众 并且 正在使用 solo 直播 时显示
            val showPanel =
                !isOnlyAudience && (viewModel.pendingUser.value?.getRoomMode() ?: viewModel.roomInfo.value?.liveModelType) == LiveMode.SOLO_LIVE
            val showFlag = if (showPanel) View.VISIBLE else View.GONE


            // Visibility is set directly, so both showing and hiding apply, but only once tasks
            // are loaded.
            if (taskAdapter.data.isNotEmpty()) {
                earnTaskLayout.visibility = showFlag
                panelLayout.visibility = showFlag
            }
        }
    }

}
