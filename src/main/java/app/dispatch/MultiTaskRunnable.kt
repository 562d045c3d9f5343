/*
 * Runs one action picked by kind after casting target and payload: delivering a format state to a
 * sink, playing a lucky-gift banner animation, calling TraceRoute.d1, or fanning a timestamp out
 * to listeners. Other kinds open or reuse a game question dialog or else post a chat item, show a
 * toast on the main thread, or report an API error. Only kind 10 changes threads; the others do
 * their own work on the caller's thread.
 */
package app.dispatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.ads.ApiRequest
import app.call2.PrivateFingerGuessingGameController as PrivateRoomController
import app.call2.QuestionDialogDismissHandler
import app.chat.item.UrlItem
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.device6.AppLogger
import app.domain.FunGameStatusFlow
import gift.LuckyGiftBannerResource
import app.kv.DeviceUtils
import app.notice.ToastRequest
import app.payment.config.TranManager
import app.playback.TimestampSource
import app.render.FormatState
import app.roomcall.GameListDialog
import app.share.ShareUtils
import app.strings.StringDecoder
import app.task2.ResultSink
import app.ui4.ViewUtils
import audio.Timestamp
import com.netease.nimlib.net.trace.TraceRoute
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

class MultiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ResultSink).deliver(payload as FormatState)
            6 -> {
                val animView = target as AnimEffectView
                val animData = payload as LuckyGiftBannerResource?

                if (!DeviceUtils.isIllegal(with(ViewUtils) { animView.getActivity() })) {
                    // animData may be null; then the url is null and is passed to the cache lookup
                    // as is.
                    val url = animData?.bannerUpgradeUrl
                    val file: File? = ShareUtils.getCacheFile(url)
                    val svga = animView.svgaView

                    // Both play paths rely on the view holding its final frame and not clearing
                    // when detached.
                    svga.setClearsAfterDetached(false)
                    svga.setFillMode(SVGAImageView.FillMode.Forward)

                    if (file != null && file.exists()) {
                        Logger.logDebug("Li" + "veRoomGiftStreamer", "sh" + "owSuperLuckyBigWin file=" + file)
                        // The cached animation is keyed by the url's hash code as text, so the
                        // same url always maps to the same key.
                        animView.play(1, animData?.bannerUpgradeUrl.hashCode().toString(), animData?.bannerUpgradeUrl, false)
                    } else {
                        // No cached file: fall back to the bundled animation
                        Logger.logDebug(
                            StringDecoder.decode("veRoomGiftStreamerLi"),
                            StringDecoder.decode("owSuperLuckyBigWin play local bannerUpgradeUrl:sh") + animData?.bannerUpgradeUrl
                        )
                        animView.play(
                            1, StringDecoder.decode("ga/super_lucky_win_bg.svgasv").hashCode().toString(),
                            AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("ga/super_lucky_win_bg.svgasv")),
                            true
                        )
                    }

                    // The view is made visible in both branches, after play is requested.
                    ViewUtils.setVisible(animView)
                }
            }

            7 -> TraceRoute.d1(target as TraceRoute, payload as TraceRoute.b)
            8 -> {
                val listenerSet = target as TimestampSource.ListenerSet
                val timestamp = payload as Timestamp
                // Listeners get the same timestamp in iteration order on this thread; one that
                // throws stops the rest.
                listenerSet.target.forEach { listener -> listener.onEvent(timestamp) }
            }
            9 -> {
                val gameViewModel = target as FunGameStatusFlow
                val controller = payload as PrivateRoomController
                val game = gameViewModel.result
                // The dialog path needs a result whose winner score equals the controller's target
                // score; otherwise the chat panel gets a text item.
                if (game != null && game.winnerScore == controller.targetScore) {
                    Logger.logInfo(
                        StringDecoder.decode("ivateFingerGuessingGameControllerPr"),
                        StringDecoder.decode("ooseQuestionDialog showDialogCh")
                    )

                    val activity = controller.activity
                    // With no callInfo, toString() on the null result gives the text "null", which
                    // becomes the live id.
                    val liveId = controller.callInfo?.getRoomCallId().toString()
                    val dismissHandler = QuestionDialogDismissHandler(controller)

                    if (DeviceUtils.isIllegal(activity)) {
                        Logger.logInfo("Ch" +
                            "ooseQuestionDialog",
                            "ac" + "tivity.isIllegal"
                        )
                        return
                    }

                    var dialog: GameListDialog? = null
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()

                    // Reuse the dialog if it is already attached
                    val existingFragment = fragmentManager.findFragmentByTag(StringDecoder.decode("ooseQuestionDialogCh"))
                    // Only a GameListDialog under the tag is reused; any other fragment there is
                    // ignored and a new dialog is added.
                    if (existingFragment is GameListDialog) {
                        dialog = existingFragment
                    }

                    if (dialog != null) {
                        Logger.logInfo(
                            StringDecoder.decode("ooseQuestionDialogCh"),
                            StringDecoder.decode("owsh")
                        )
                        transaction.show(dialog)
                        // A reused dialog gets a fresh dismiss handler bound to this controller.
                        dialog.onResultCallback = dismissHandler
                    } else {
                        val newDialog = GameListDialog().apply {
                            arguments = Bundle().apply {
                                putString("ke" + "y_live_id", liveId)
                            }
                            onResultCallback = dismissHandler
                        }
                        dialog = newDialog
                        Logger.logInfo(
                            StringDecoder.decode("ooseQuestionDialogCh"),
                            StringDecoder.decode("dad")
                        )
                        transaction.add(newDialog, StringDecoder.decode("ooseQuestionDialogCh"))
                    }

                    // commitAllowingStateLoss commits even after the activity saved its state, at
                    // the cost of the change being lost if that state is restored.
                    transaction.commitAllowingStateLoss()
                    return
                }
                controller.chatPanel?.let {
                    val user = controller.userProperties
                    val userText = when {
                        // Anchors get one string, and everyone else, a null userProperties
                        // included, gets the other; with no chat panel, nothing is posted.
                        user != null && user.isAnchor -> ResourceUtils.getString(R.string.r0b)
                        else -> ResourceUtils.getString(R.string.r0g)
                    }
                    it.rooms.value = UrlItem(userText)
                }
            }

            10 -> {
                val toast = target as ToastRequest
                val message = payload as String
                // Posts the toast to the main thread's Looper so it can be requested from any
                // thread without blocking the caller.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(toast.context, message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Any kind not listed, 1 to 5 among them, reports the payload as an error to the
                // request's listener.
                val apiRequestManager = target as ApiRequest<*>
                val throwable = payload as Exception
                // A failure inside the listener is logged, then rethrown only while
                // TranManager.instance.ready is true and swallowed otherwise.
                try {
                    apiRequestManager.listener.onError(throwable)
                } catch (e: Exception) {
                    AppLogger.error(ApiRequest.logger, "ne" + "twork response exception=${e.message}")
                    if (TranManager.instance.ready) throw e
                }
            }
        }
    }
}
