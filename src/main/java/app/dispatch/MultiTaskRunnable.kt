package app.dispatch

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.Pair
import androidx.camera.view.PreviewView
import app.ads.ApiRequest
import app.call2.PrivateRoomController
import app.call2.QuestionDialogDismissHandler
import app.callbacks.PendingRequest
import app.chat.item.UrlItem
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.device6.AppLogger
import app.domain.FunGameStatusFlow
import app.gift.GiftBannerInfo
import app.kv.DeviceUtils
import app.notice.ToastRequest
import app.payment.config.TranManager
import app.playback.TimestampSource
import app.relay.Delivery
import app.relay.Relay
import app.roomcall.GameListDialog
import app.share.ShareUtils
import app.strings.StringDecoder
import app.toast.ToastUtils
import app.ui4.ViewUtils
import audio.Timestamp
import com.facebook.GraphRequest
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.netease.nimlib.net.trace.TraceRoute
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

/**
 * Runs one of several unrelated actions chosen by kind; target and payload are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException when run.
 */
class MultiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as Relay).deliver(payload as Delivery)
            1 -> (target as PreviewView.u).g(payload as PendingRequest)
            2 -> {
                val viewImpl = target as androidx.camera.view.cc
                val pendingGesture = payload as PendingRequest
                // The pending fields are cleared only when the stored request is this same
                // instance, so a newer request set since posting is left in place.
                viewImpl.eq?.takeIf { it === pendingGesture }?.let {
                    viewImpl.eq = null
                    viewImpl.bo = null
                }
                // gO is released and nulled unconditionally, even when the pending request did not
                // match.
                viewImpl.gO?.g()
                viewImpl.gO = null
            }
            3 -> {
                val opInfo = target as androidx.fragment.app.SpecialEffectsController.Operation
                val cancelSignal = payload as androidx.fragment.app.b2.eq
                // The guard skips building the message string unless verbose logging is on for
                // this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $opInfo has completed")
                }
                opInfo.b2(cancelSignal)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val pending = target as ArrayList<Pair<GraphRequest.av, com.facebook.GraphResponse>>
                val start = payload as com.facebook.GraphRequestBatch
                // Every queued pair is handled before the dR entries are notified.
                pending.forEach { pair ->
                    pair.first.g(pair.second)
                }
                start.dR.forEach { it.g() }
            }
            5 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val counters = payload as DecoderCounters
                VideoRendererEventListener.EventDispatcher.g(dispatcher, counters)
            }

            6 -> {
                val animView = target as AnimEffectView
                val animData = payload as GiftBannerInfo?

                if (!DeviceUtils.isIllegal(ViewUtils.getActivity(animView))) {
                    val url = animData?.bannerUpgradeUrl
                    val file: File? = ShareUtils.getCacheFile(url)
                    val svga = animView.svgaView

                    // Fill mode Forward keeps the last frame on screen after playback ends, and
                    // the image is not cleared when detached.
                    svga.setClearsAfterDetached(false)
                    svga.setFillMode(SVGAImageView.FillMode.Forward)

                    if (file != null && file.exists()) {
                        Logger.logDebug("Li" + "veRoomGiftStreamer", "sh" + "owSuperLuckyBigWin file=" + file)
                        // The hash of the URL serves as the play key; with a null URL the key is
                        // the hash of the string "null".
                        animView.play(1, animData?.bannerUpgradeUrl.hashCode().toString(), animData?.bannerUpgradeUrl, false)
                    } else {
                        // No cached file: fall back to the bundled animation
                        Logger.logDebug(
                            StringDecoder.decode("veRoomGiftStreamerLi"),
                            StringDecoder.decode("owSuperLuckyBigWin play local bannerUpgradeUrl:sh") + animData?.bannerUpgradeUrl
                        )
                        animView.play(
                            1, StringDecoder.decode("ga/super_lucky_win_bg.svgasv").hashCode().toString(),
                            AnimEffectView.assetPath(StringDecoder.decode("ga/super_lucky_win_bg.svgasv")),
                            true
                        )
                    }

                    // The view is made visible on both the cached and the bundled path.
                    ViewUtils.visible(animView)
                }
            }

            7 -> TraceRoute.d1(target as TraceRoute, payload as TraceRoute.b)
            8 -> {
                val listenerSet = target as TimestampSource.ListenerSet
                val timestamp = payload as Timestamp
                listenerSet.target.forEach { listener -> listener.onEvent(timestamp) }
            }
            9 -> {
                val gameViewModel = target as FunGameStatusFlow
                val controller = payload as PrivateRoomController
                val game = gameViewModel.result
                // The dialog path runs only when the winner score equals the controller's target
                // score; otherwise a text item is added to the chat panel.
                if (game != null && game.winnerScore == controller.targetScore) {
                    Logger.logInfo(
                        StringDecoder.decode("ivateFingerGuessingGameControllerPr"),
                        StringDecoder.decode("ooseQuestionDialog showDialogCh")
                    )

                    val activity = controller.activity
                    // With no callInfo this yields the string "null", which is what the dialog
                    // receives as its live id.
                    val liveId = controller.callInfo?.getRoomCallId().toString()
                    val dismissHandler = QuestionDialogDismissHandler(controller)

                    if (DeviceUtils.isIllegal(activity)) {
                        Logger.logInfo("Ch" +
                            "ooseQuestionDialog",
                            "ac" + "tivity.isIllegal"
                        )
                        // Returns without showing anything and without adding the chat item.
                        return
                    }

                    var dialog: GameListDialog? = null
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()

                    // Reuse the dialog if it is already attached
                    val existingFragment = fragmentManager.findFragmentByTag(StringDecoder.decode("ooseQuestionDialogCh"))
                    // A fragment found under the tag that is not a GameListDialog is ignored and a
                    // new dialog is added.
                    if (existingFragment is GameListDialog) {
                        dialog = existingFragment
                    }

                    if (dialog != null) {
                        Logger.logInfo(
                            StringDecoder.decode("ooseQuestionDialogCh"),
                            StringDecoder.decode("owsh")
                        )
                        transaction.show(dialog)
                        // The dismiss handler is replaced so the reused dialog reports to this
                        // controller.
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

                    // Both the reuse and the new-dialog branches commit through this single
                    // transaction.
                    transaction.commitAllowingStateLoss()
                    return
                }
                controller.chatPanel?.let {
                    val user = controller.userProperties
                    val userText = when {
                        // Anchors and other users get different strings.
                        user != null && user.isAnchor() -> ResourceUtils.getString(R.string.r0b)
                        else -> ResourceUtils.getString(R.string.r0g)
                    }
                    it.rooms.add(UrlItem(userText))
                }
            }

            10 -> {
                val toast = target as ToastRequest
                val message = payload as String
                // Prepares a Looper on the current thread so the toast can be shown off the main
                // thread; Looper.prepare throws if this thread already has one, and Looper.loop
                // blocks until that looper quits.
                Looper.prepare()
                ToastUtils.show(toast.context, message)
                Looper.loop()
            }

            else -> {
                val apiRequestManager = target as ApiRequest
                val throwable = payload as Exception
                // Errors thrown by the listener are logged, and rethrown only when TranManager
                // reports ready; otherwise they are swallowed.
                try {
                    apiRequestManager.listener.onError(throwable)
                } catch (e: Exception) {
                    AppLogger.error(ApiRequest.logger, "ne" + "twork response exception=${e.message}")
                    if (TranManager.instance.isReady) throw e
                }
            }
        }
    }
}
