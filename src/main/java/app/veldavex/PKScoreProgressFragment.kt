/*
 * Keeps the PK score bar and countdown text in a live room in step with room data and bus events.
 * onInitView gets an activity-scoped ScoreProgressViewModel, sends its countdown text to scoreText
 * through TextSetter and its finished state to ScoreProgressFinishLambda, then starts a countdown
 * if the pending user reports time left. Room updates and bus messages then restart or cancel the
 * countdown and push scores into PKScoreProgressView. onRelease clears the ViewModel's LiveData,
 * because that ViewModel lives as long as the activity rather than this controller.
 */
package app.veldavex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.config13.Logger2
import app.flags.StringDecoder
import app.live.model.CustomCmdMessage
import app.live.model2.CountdownTime
import app.pk.PkEndCmd
import app.pk.PkScoreChangeCmd
import app.bus.AutoRegister
import app.bus.EventBusHelper
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.PKPlayMaskingLayerView
import jalsazo.camvideo.live.live.view.PKScoreProgressView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import lat.ScoreProgressViewModel

@AutoRegister
class PKScoreProgressFragment(
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(rootView, lifecycleOwner) {
    
    lateinit var rootView3: View
    lateinit var scoreProgress: PKScoreProgressView
    lateinit var scoreText: TextView
    lateinit var maskLayer: PKPlayMaskingLayerView
    lateinit var pkViewModel: ScoreProgressViewModel
    override fun onInitView() {

        pkViewModel = provideViewModel()
        pkViewModel.countdownTextLiveData.observeNonNull(lifecycleOwner, TextSetter(this))
        pkViewModel.finishedLiveData.observeNonNull(lifecycleOwner, ScoreProgressFinishLambda(this))

        // A missing pending user or PK time gives 0, and no countdown is started for 0 or negative
        // seconds.
        val remainingSeconds = viewModel.pendingUser.value?.getPkTime()?.remainingSeconds ?: 0
        if (remainingSeconds > 0) {
            pkViewModel.startCountdown(remainingSeconds, isAnchorRoom, false)
        }
        
    }

    /**
     * 获取 ScoreProgressViewModel
     *
     */
    private fun provideViewModel(): ScoreProgressViewModel {
        // Scoping to the activity means every controller that asks for this class from the same
        // activity shares one instance and its countdown state.
        return ViewModelProvider(activity)[ScoreProgressViewModel::class.java]

    }


    override fun bindView(root: View) {
        scoreProgress = root.requireViewById(R.id.hxb)
        scoreText = root.requireViewById(R.id.hof)
        maskLayer = root.requireViewById(R.id.jvz)
        val pkVs: PKPlayMaskingLayerView = root.requireViewById(R.id.hoq)

        val contribute = root.findViewById<ImageView>(R.id.hp3)
        // View.post defers the call to the main thread's queue, so it runs after the current pass
        // rather than during binding.
        scoreProgress.post {
            scoreProgress.updateProgress()
        }
    }
    override fun onRelease() {
        val tagText = "omPKScoreProgressControllerRo"
        val destroyText = "RoomScoreProgressViewModel onDestroyPK"
        // The tag and message are built by moving each string's last two characters to the front.
        Logger2.logInfo(tagText.substring(27, 29) + tagText.substring(0, 27), destroyText.substring(36, 38) + destroyText.substring(0, 36))
        with(pkViewModel) {

            // Nulling both values drops this room's countdown state from the shared ViewModel,
            // which would otherwise keep it after this controller is gone.
            countdownTextLiveData.value = null
            finishedLiveData.value = null
            Logger2.logInfo("PK" + "RoomScoreProgressViewModel", "re" +
                    "leaseData")

        }
    }
    /**
     * A countdown is only restarted when the room is in PK and the ViewModel is not already
     * running an active countdown whose statusText equals this roomId, so repeated updates for the
     * same room do not reset it.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        Logger2.logInfo(
            StringDecoder.decode("omPKScoreProgressControllerRo"),
            StringDecoder.decode("RoomInfoChanged RoomMode=on") + roomInfo.liveModelType +
                    StringDecoder.decode("oomInfo.roomId= r") + roomInfo.roomId +
                    StringDecoder.decode("oomId= r") + pkViewModel.statusText
        )
        /*已经开始倒计时了，不需要再初始化啦*/
        if (roomInfo.isPkLive && !( pkViewModel.statusText == roomInfo.roomId && pkViewModel.countdownJob?.isActive == true)) {
            /*开始倒计时。*/
            val remainTime = roomInfo.pkInfo?.remainTime ?: 0
            // A missing pkInfo or remainTime gives 0, which skips the countdown, but the scores
            // below are still applied with 0 for any missing score.
            if (remainTime > 0) {
                pkViewModel.startCountdown(
                    remainTime,isAnchorRoom,
                    roomInfo.pkInfo?.isFinished == true
                )
            }


            scoreProgress.setScores(roomInfo.pkInfo?.selfScore?:0, roomInfo.pkInfo?.targetScore?:0)

        }

    }
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(msg: CustomCmdMessage) {
        val tagText = "omPKScoreProgressControllerRo"
        val eventText = "PKRoomEvent eventCode=on"
        Logger2.logInfo(
            tagText.substring(27, 29) + tagText.substring(0, 27),
            eventText.substring(22, 24) + eventText.substring(0, 22) + msg.code
        )
        // Codes other than the three below are logged and otherwise ignored.
        when (msg.code) {
            69638 -> {
                // This is a hard cast, so a payload of another type throws ClassCastException
                // instead of skipping the update.
                val pkScoreChangeCmd = (msg.payload) as PkScoreChangeCmd
                //更新进度
                scoreProgress.setScores(
                    pkScoreChangeCmd.pkSelfScore,
                    pkScoreChangeCmd.pkTargetScore
                )

            }
            69637 -> {
                val pkEndCmd = (msg.payload) as PkEndCmd
                // Results other than 1, 2 or 3 leave the countdown as it is.
                when (pkEndCmd.result) {
                    1 -> {
                        // Passes true in the same slot that onRoomInfoUpdated fills from
                        // pkInfo.isFinished, unlike the false used at start.
                        pkViewModel.startCountdown(pkEndCmd.getRemainingTime(), isAnchorRoom, true)

                        // A new message with code 69633 and value 4 is posted on the bus for other
                        // subscribers.
                        EventBusHelper.post(
                            CustomCmdMessage(69633, 4)
                        )

                    }
                    2, 3 -> {
                        pkViewModel.cancelCountdown()
                    }
                }
            }
            8205 -> {
                // A safe cast: a payload of another type, or a null remainingSeconds, falls back
                // to a 300-second countdown.
                val countdownTime = (msg.payload) as? CountdownTime

                pkViewModel.startCountdown(countdownTime?.remainingSeconds?:300,isAnchorRoom,false)

                // 分数和进度回到初始状态
                scoreProgress.blueScoreLive.value = 0
                scoreProgress.redScoreLive.value = 0
                scoreProgress.totalScore = 0
                // With both scores and the total at 0, progress is reset to 0.5 and updateProgress
                // then applies the reset values.
                scoreProgress.progress = 0.5F
                scoreProgress.updateProgress()
            }
        }
    }
}
