/*
 * Drives two new-user overlays in the room: a rotating panel of unfinished tasks and a lucky-gift
 * banner. Task data from viewModel.gameDetail rebuilds the list and restarts the cycle. In that
 * cycle showNextTask runs one countdown per task, shows the task midway and moves on at the end.
 * Lucky-gift events store the giver fields, show the banner and start a short countdown. Click
 * handlers post gift or room actions on the event bus and report analytics, and onRelease stops
 * both jobs.
 */
package live.room.ui

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.config13.FlowUtils
import app.live.model.NotificationCmdMessage
import app.bus.EventBus
import app.image3.ImageLoader
import app.lens.ChatLenses
import app.live.model2.GiftSendEvent
import app.drasatec.NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM
import app.drasatec.NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT
import app.drasatec.NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC
import app.drasatec.NewUserEvbeRoTaskDetail
import live.party.ParamTag
import app.strings.StringDecoder
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.util5.CommonUtils
import kotlinx.coroutines.Job
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class NewUserTaskHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {
    /**
     * The view fields are assigned in bindView and must not be read before it runs.
     */
    lateinit var taskLayout: ConstraintLayout
    lateinit var bannerLayout: ConstraintLayout
    lateinit var nameText: TextView
    lateinit var descText: TextView
    lateinit var statusText: TextView
    lateinit var actionText: TextView
    lateinit var iconView: ImageView
    /**
     * Holds only the pending tasks of the latest gameDetail; taskIndex points at the one being
     * cycled.
     */
    val taskList = ArrayList<NewUserEvbeRoTaskDetail>()
    var currentTask: NewUserEvbeRoTaskDetail? = null
    /**
     * Replaced by each showNextTask call, and cancelled when new task data arrives or on release.
     */
    var taskJob: Job? = null
    var taskIndex: Int = 0
    var countdownJob: Job? = null
    /**
     * Filled from the latest lucky-gift event and sent with the invite gift request; empty until
     * such an event arrives.
     */
    var giverName: String = ""
    var giverId: String = ""
    override fun bindView(view: View) {
        taskLayout = view.findViewById(R.id.k7e)
        bannerLayout = view.findViewById(R.id.k__)
        nameText = view.findViewById(R.id.ilr)
        statusText = view.findViewById(R.id.ilw)
        descText = view.findViewById(R.id.idx)
        actionText = view.findViewById(R.id.idu)
        iconView = view.findViewById(R.id.jz1)
        // Clicks are disabled for 600 ms to drop repeats. With no current task nothing is posted
        // or reported, but the button is still re-enabled.
        statusText.setOnClickListener {
            val tv = statusText
            tv.isClickable = false
            currentTask?.let {
                when (it.taskCode) {
                    NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT -> {
                        EventBus.post(NotificationCmdMessage(8216,
                            GiftSendEvent(true, SendGiftFromType.NewUserTask.type)))
                    }

                    NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC -> {
                        EventBus.post(ParamTag(4199, null))
                    }

                    NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM -> {
                        EventBus.post(ParamTag(4201, null))
                    }

                    else -> {}
                }
                // Every click that has a current task is reported, whatever its code.
                reportTaskClick("go", currentTask?.taskCodeStr ?: "")
            }
            tv.postDelayed({
                tv.isClickable = true
            }, 600L)
        }
        actionText.setOnClickListener {
            val tv = actionText
            tv.isClickable = false

            val viewType = "ickcl".substring(3, 5) + "ickcl".substring(0, 3)

            val roomId = viewModel.getRoomName()
            val modeType = viewModel.getRoomMode().toString()
            // If ownerId has no value, toString gives the text "null" here.
            val targetId = viewModel.ownerId.value.toString()

            val liveLogger = EventLogger(StringDecoder.decode("per_lucky_invitesu"))
            EventLogger.addPair("pety", liveLogger, viewType, "ve_idli", roomId)
            EventLogger.addPair("de_typemo", liveLogger, modeType, "rget_uidta", targetId)

            liveLogger.report()
            // Unlike the task button, this request passes false and the invite source, plus the
            // giver fields from the last lucky-gift event.
            EventBus.post(NotificationCmdMessage(8216, GiftSendEvent(
                false,
                SendGiftFromType.InviteSendGift.type,
                giverId,
                giverName)))
            tv.postDelayed({
                tv.isClickable = true
            }, 600L)
        }
    }

    override fun onRoomInfoUpdated(it: LiveRoomInfo) {}

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        ChatLenses.superLuckyGiftLens.collectEvents(CommonUtils.lifecycleScopeOf(owner)) { ci, _ ->
            giverId = ci.gift_id.toString()
            giverName =ci.gift_group
            bannerLayout.setVisible()
            descText.text = Html.fromHtml(ci.tips_msg)
            // Each event starts a new five-step countdown, handled by ErrorEventLambda with this
            // holder and the event.
            countdownJob = FlowUtils.launchCountdown(5, CommonUtils.lifecycleScopeOf(owner), null, ErrorEventLambda(this, ci), 0)
        }
        viewModel.gameDetail.observe(owner) { response ->
            response?.newUserEvbeRoTask?.let { task ->
                taskJob?.cancel()
                // New task data stops the running cycle and hides the panel before the list is
                // rebuilt. If no pending task remains, nothing is shown.
                taskJob = null
                taskLayout.setGone()
                taskList.clear()
                // 只保留未完成（状态为 0）的任务
                taskList.addAll(task.taskList.filter { it.taskStatus == 0 })
                if (taskList.isNotEmpty()) {
                    // The index restarts at 0 so the new list is shown from its first task.
                    taskIndex = 0
                    showNextTask()
                }
            }
        }
    }

    fun showNextTask() {
        // Past the last task the cycle ends, and the panel stays hidden until new task data
        // arrives.
        if (taskIndex >= taskList.size) return
        currentTask = taskList[taskIndex]
        taskJob = FlowUtils.launchCountdown(20, CommonUtils.lifecycleScopeOf(owner), {
            // Only ticks 10 and 0 do anything. The panel appears at 10; at 0 it hides, the index
            // moves on and the next countdown starts.
            when (it) {
                // 计数为 0 时隐藏并切换到下一个任务
                0 -> {
                    taskLayout.setGone()
                    taskIndex++
                    showNextTask()
                }

                // 计数为 10 时展示当前任务
                10 -> {
                    taskLayout.setVisible()
                    nameText.text = currentTask?.taskDesc ?: ""
                    ImageLoader.loadWithOptions(activity, iconView, currentTask?.taskBgIcon)
                    // taskButtonColor must be a string Color.parseColor accepts, such as #RRGGBB,
                    // or the call throws.
                    statusText.setTextColor(Color.parseColor(currentTask?.taskButtonColor))
                    reportTaskClick("sh" + "ow", currentTask?.taskCodeStr ?: "")
                }
            }
        }, null, 0
        )
    }

    override fun onRelease() {
        taskJob?.cancel()
        taskJob = null
        taskLayout.setGone()
        countdownJob?.cancel()
    }

    /**
     * Shared by the show and go paths. The room id falls back to empty when roomInfo is unset, and
     * the three pairs are sent in one report.
     */
    fun reportTaskClick(action: String, code: String) {
        val roomId = viewModel.roomInfo.value?.roomId ?: ""
        val targetId = viewModel.ownerId.value.toString()
        val roomMode = viewModel.getRoomName()
        val roomType = viewModel.getRoomMode().toString()

        val eventLogger = EventLogger(StringDecoder.decode("w_user_task_guidedne"))
        EventLogger.addPair("pety", eventLogger, action, "skta", code)
        EventLogger.addPair("om_idro", eventLogger, roomId, "rget_uidta", targetId)
        EventLogger.addPair("ve_idli", eventLogger, roomMode, "de_typemo", roomType)
        eventLogger.report()
    }
}
