/*
 * Reacts to the end of a PK match in a live room by showing result icons or, for some end results,
 * switching the room back to solo live. A finished PK seen in a room-info update posts a
 * DelayedRunnable 500 ms later unless that room was already handled, while an event-bus PkEndCmd
 * clears the icons and then calls playResultAnim for result 1 or switchToSolo for results 2 and 3.
 * playResultAnim chains two AnimatorSets, starting the second 2000 ms after the first ends. reset
 * hides the icons and zeroes the translation before each new result and after the second set. The
 * statusText and countdownEnabled fields of the activity-scoped ScoreProgressViewModel carry the
 * last room id and a flag from one update to the next.
 */
package app.veldavex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DelayedRunnable
import app.flags.StringAppender
import app.config13.Logger2
import app.config13.ToastUtil
import app.dispatch.TextPairs
import app.live.model.CustomCmdMessage
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import report.PkReportType
import app.live3.RoomPkReporter
import app.pk.PkEndCmd
import app.kv.ViewUtils as ScreenUtil
import app.settings.AppFlags as DebugFlags
import app.text.TextResolver
import app.ui4.ViewUtils
import app.bus.AutoRegister
import app.bus.EventBus as EventHub
import lat.ScoreProgressViewModel
import liveroom.controller.BaseRoomController
import logutil.ComboLogger
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import textutil.SplitAppender

@AutoRegister
class PKResultPanel(contentView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(contentView,
    lifecycleOwner
) {
    var scoreViewModel: ScoreProgressViewModel? = null
    /**
     * Made visible only when the own side won, at the end of the first animation.
     */
    var winIcon: ImageView? = null
    var resultIcon: ImageView? = null
    var targetResultIcon: ImageView? = null
    var anchorView: View? = null
    /**
     * 10dp converted to pixels and truncated, for example 27.5 becomes 27 at density 2.75; added
     * to the dx and dy offsets in playResultAnim.
     */
    val marginX = ScreenUtil.dpToPxFloat(10).toInt()
    val marginY = ScreenUtil.dpToPxFloat(10).toInt()
    override fun bindView(contentView: View) {
        val vmProvider = ViewModelProvider(
            activity
        )
        scoreViewModel = vmProvider[ScoreProgressViewModel::class.java]

        winIcon = contentView.findViewById(R.id.hp_)
        resultIcon = contentView.findViewById(R.id.hp7)
        anchorView = contentView.findViewById(R.id.h7z)
        targetResultIcon = contentView.findViewById(R.id.hst)
    }

    /**
     * Logs the room state, clears the icons, then decides whether to replay. In an anchor room the
     * result counts as handled when countdownEnabled is true. Otherwise it counts as handled when
     * countdownEnabled is false and statusText equals the room id, so a second finished update for
     * room "r1" is skipped once "r1" has been stored. The room id is stored and countdownEnabled
     * cleared on every call, whether or not PK is live.
     */
    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
        val tag = TextResolver.resolve("omPKResultControllerRo")
        val builder = StringBuilder()
        builder.append(TextResolver.resolve("RoomInfoChanged RoomMode=on"))
        builder.append(liveRoomInfo.liveModelType)
        builder.append(TextResolver.resolve("tatus= s"))
        builder.append(liveRoomInfo.pkInfo?.status)
        builder.append(TextResolver.resolve(""))
        builder.append(liveRoomInfo.roomId)
        builder.append(TextResolver.resolve(""))
        StringAppender.appendWithLabel(builder, scoreViewModel!!.statusText, "sFirstRoomInfoChanged= i")
        Logger2.i(tag, builder.append(scoreViewModel!!.countdownEnabled).toString())
        reset()
        if (liveRoomInfo.isPkLive && liveRoomInfo.pkInfo?.isFinished == true) {
            val roomId = liveRoomInfo.roomId ?: TextResolver.resolve("")
            // skip when the result for this room was already handled
            var handled = false
            if (isAnchorRoom) {
                if (scoreViewModel!!.countdownEnabled) {
                    handled = true
                }
            } else if (!scoreViewModel!!.countdownEnabled && scoreViewModel!!.statusText == roomId) {
                handled = true
            }
            if (!handled) {
                winIcon!!.postDelayed(DelayedRunnable(7, this, liveRoomInfo), 500)
            }
        }
        scoreViewModel!!.statusText = liveRoomInfo.roomId
        scoreViewModel!!.countdownEnabled = false
    }

    /**
     * Returns without showing anything when meWin is null, while a null targetWin falls back to
     * the default icon through iconForResult. The anchor's screen position is read once here, so
     * the second animation aims at where the anchor was when the result arrived.
     */
    fun playResultAnim(meWin: Int?, targetWin: Int?) {
        if (meWin == null) {
            return
        }
        val me = iconForResult(meWin)
        val target = iconForResult(targetWin)
        with(ViewUtils) { resultIcon!!.setVisible() }
        resultIcon!!.setImageResource(me)
        targetResultIcon!!.setImageResource(target)
        val location = IntArray(2)
        anchorView!!.getLocationOnScreen(location)
        // Debug logging runs only while DebugFlags.isEggEnabled() returns true.
        if (DebugFlags.isEggEnabled()) {
            val tagTail = "omPKResultControllerRo".substring(0, 20)
            val tag = "omPKResultControllerRo".substring(20, 22) + tagTail
            val builder = StringBuilder()
            SplitAppender.appendSplit(
                "ayPKResultAnim endPos=pl",
                22,
                24,
                "ayPKResultAnim endPos=pl".substring(0, 22),
                builder
            )
            ComboLogger.appendAndLog(builder.append(location[0]).append('-'), location[1], tag)
        }
        // The first set runs two animators on resultIcon together for 500 ms, each through the
        // values 0, 1.3 and 1.
        val as01 = AnimatorSet()
        as01.setDuration(500)
        val leftXTail = ""
        val objectLeftX =
            ObjectAnimator.ofFloat(resultIcon, "" + leftXTail, 0f, 1.3f, 1f)
        val leftYTail = ""
        val objectLeftY =
            ObjectAnimator.ofFloat(resultIcon, "" + leftYTail, 0f, 1.3f, 1f)
        as01.playTogether(objectLeftX, objectLeftY)
        as01.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                if (meWin == 1) {
                    // show result icon
                    with(ViewUtils) { winIcon!!.setVisible() }
                }
                // The icon's screen position is read after the first set ends, and dx and dy are
                // measured from that point.
                val startLocation = IntArray(2)
                resultIcon!!.getLocationOnScreen(startLocation)
                // move to target location
                resultIcon!!.postDelayed(Runnable {
                    if (DebugFlags.isEggEnabled()) {
                        val tagTail = "omPKResultControllerRo".substring(0, 20)
                        val tag = "omPKResultControllerRo".substring(20, 22) + tagTail
                        val builder = StringBuilder()
                        SplitAppender.appendSplit(
                            "ayPKResultAnim onAnimationEnd startPos=pl",
                            39,
                            41,
                            "ayPKResultAnim onAnimationEnd startPos=pl".substring(0, 39),
                            builder
                        )
                        ComboLogger.appendAndLog(
                            builder.append(startLocation[0]).append('-'),
                            startLocation[1],
                            tag
                        )
                    }
                    // location of anchor view
                    val dx = (location[0] - startLocation[0] - anchorView!!.getWidth() + marginX)
                    val dy = (location[1] - startLocation[1] - anchorView!!.getHeight() + marginY)
                    if (DebugFlags.isEggEnabled()) {
                        val tag = TextResolver.resolve("omPKResultControllerRo")
                        val builder = StringBuilder()
                        TextPairs.appendPair("ayMagicAnim dx=pl", builder, dx, "", dy)
                        Logger2.logD(
                            tag,
                            builder.append(TextResolver.resolve("")).append(anchorView!!.getWidth()).append('-')
                                .append(anchorView!!.getHeight()).append(TextResolver.resolve("ffsetY= o"))
                                .append(marginY).toString()
                        )
                    }
                    // The second set runs for 666 ms. Two animators start from the icon's current
                    // translation values and end at dx and dy, and two go from 1 to 0.4.
                    val am = AnimatorSet()
                    am.setDuration(666)
                    val objectDx = ObjectAnimator.ofFloat(
                        resultIcon,
                        TextResolver.resolve("anslationXtr"), resultIcon!!.getTranslationX(), dx.toFloat()
                    )
                    val objectDy = ObjectAnimator.ofFloat(
                        resultIcon,
                        TextResolver.resolve("anslationYtr"), resultIcon!!.getTranslationY(), dy.toFloat()
                    )
                    val objectScaleX = ObjectAnimator.ofFloat(
                        resultIcon, TextResolver.resolve(""), 1f, 0.4f
                    )
                    val objectScaleY = ObjectAnimator.ofFloat(
                        resultIcon, TextResolver.resolve(""), 1f, 0.4f
                    )
                    am.playTogether(objectDx, objectDy, objectScaleX, objectScaleY)
                    am.addListener(object : AnimatorListenerAdapter() {
                        // reset zeroes the translation and hides the icon, so the icon does not
                        // stay where the second set left it.
                        override fun onAnimationEnd(animator: Animator) {
                            reset()
                        }
                    })
                    am.start()
                }, 2000)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        as01.start()
    }

    /**
     * Called before each room-update decision, on each PkEndCmd, on code 8205 and after the second
     * animation, so every new result starts from zero translation with the icons hidden.
     */
    private fun reset() {
        with(ViewUtils) { resultIcon!!.setInvisible() }
        with(ViewUtils) { targetResultIcon!!.setGone() }
        with(ViewUtils) { winIcon!!.setGone() }
        resultIcon!!.setTranslationX(0f)
        resultIcon!!.setTranslationY(0f)
    }

    /**
     * Runs on the main thread since it touches views. Code 69637 expects a PkEndCmd payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(eventMessage: CustomCmdMessage) {
        when (eventMessage.code) {
            69637 -> {
                val endCmd = eventMessage.payload as PkEndCmd
                reset()
                // Any non-blank error message is shown as a toast, whatever the result code.
                if (!endCmd.errMsg.isNullOrBlank()) {
                    ToastUtil.showShort(endCmd.errMsg!!)
                }
                when (endCmd.result) {
                    1 -> playResultAnim(endCmd.getMeWin(), endCmd.getTargetWin())
                    2 -> switchToSolo()
                    3 -> switchToSolo()
                    else -> {}
                }
                // Every PkEndCmd is reported, with the result as a string and the target anchor
                // uid read null-safely from cInfo.
                RoomPkReporter.reportRoomPk(
                    isAnchorRoom,
                    PkReportType.PK_RESULT,
                    1,
                    "" + endCmd.result,
                    endCmd.cInfo?.getPkResult()?.getTarget()?.anchorUid,
                    endCmd.errMsg
                )
            }

            // This code only clears the icons.
            8205 -> {
                reset()
            }

            else -> {}
        }
    }

    /**
     * Posts CustomCmdMessage(69633, 1) before giving pendingUser a SOLO_LIVE PkRoomInfo with all
     * other fields null; it needs viewModel to be non-null.
     */
    private fun switchToSolo() {
        EventHub.post(CustomCmdMessage(69633, 1))
        viewModel!!.pendingUser.setValue(
            PkRoomInfo(
                LiveMode.SOLO_LIVE, null, null,
                null
            )
        )
    }

    override fun onRelease() {
    }

    companion object {
        /**
         * 1 maps to mov, 2 to mou, and null or any other value to mox, so for example 0 gives mox.
         */
        fun iconForResult(result: Int?): Int {
            var resultIcon = R.mipmap.mox
            if (result != null) {
                resultIcon = if (result == 1) R.mipmap.mov else if (result == 2) R.mipmap.mou else R.mipmap.mox
            }
            return resultIcon
        }
    }
}
