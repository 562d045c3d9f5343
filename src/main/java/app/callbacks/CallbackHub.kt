package app.callbacks

import android.view.MotionEvent
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.beauty.adapter.BeautyTabAdapter
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.BeautySettings
import app.billing5.BillingManager
import app.config13.Logger2 as Log2
import app.filter.ui.FilterFragment
import app.futures.AsyncFunctionAdapter
import app.futures.FutureSequence
import app.futures.FutureUtils
import app.media.SwitchFactory
import app.platform.PlatformUtils
import app.storage3.PayAnalytics
import PayLibrary.Logger
import app.util.StringDecoder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import jalsazo.camvideo.live.beauty.view.TouchStateImageView
import util.eventbus.EventBus
import util.pair.IntObjectPair

class CallbackHub(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
  ListenerSet.Event<Any?>,
  ConsumeResponseListener,
  TouchStateImageView.OnTouchStateListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val capture      = target as CaptureUseCase
        val options      = payload as CaptureUseCase.PictureRequest
        val mainExecutor = PlatformUtils.getMainThreadDispatcher()

        capture.sink.setListener(CompleterImageListener(completer), mainExecutor)

        // Create a CaptureRequestConfig for locking the 3A states of camera
        val captureRequestConfig = CaptureUseCase.CaptureState().apply {
            this.captureCallback = androidx.camera.core.impl.u.u_2()
            isAutoFocus = false
            isAutoWhiteBalanceLock = false
        }

        // Locks on the holder so that only the first caller records the pending count; later calls
        // keep the stored value.
        synchronized(capture.cachedValue) {
            if (capture.cachedValue.get() == null) {
                capture.cachedValue.set(capture.pendingCount())
            }
        }

        // When not ready with work still pending, the chain starts from an already-completed null
        // future instead of scheduling a task on the loader.
        val result =
            if (!capture.ready && capture.pendingCount() != 0) {
                FutureUtils.immediate(null)
            } else {
                capture.loader.schedule(TaskHolder(), 0L, null)
            }

        val chain = FutureSequence.from(result)
        val preCaptureStep = PreCaptureStep(capture, captureRequestConfig)
        // Steps run in order on the capture executor: pre-capture, a conditional delay, a check,
        // then applying the picture request.
        val delayed = FutureUtils.chainAsync(
            FutureUtils.chainAsync(chain, preCaptureStep, capture.executor),
            ConditionalDelayFunction(capture, captureRequestConfig),
            capture.executor
        )
        val checked = FutureSequence.from(
            FutureUtils.chainAsync(delayed, AsyncFunctionAdapter(CaptureFunctions(0)), capture.executor)
        )
        val applied = FutureUtils.chainAsync(checked, ApplyModel(capture, options), capture.executor)
        // The close handler runs on both success and failure of the chain, and also receives the
        // completer.
        FutureUtils.addCallback(applied, ChannelCloseHandler(capture, captureRequestConfig, completer), capture.executor)

        val cancelTask = LevelConfigs(applied, 0)
        val sharedExecutor = PlatformUtils.getSharedExecutor()
        // Cancelling the completer's future runs the cancel task against the applied chain.
        completer.addCancellationListener(cancelTask, sharedExecutor)
        // The returned string is the tag for this completer.
        return "takePictureInternal"
    }

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        val billingManager = target as BillingManager
        val purchase       = payload as Purchase
        val pendingPurchases = billingManager.consumingPurchases
        // The purchase leaves the in-flight consume set before the result is handled, so a retry
        // through consumePurchase can add it again.
        pendingPurchases.remove(purchase)

        val responseCode = result.responseCode
        // A zero response code is the only success path; it resets the retry counter and reports
        // the purchase to the server.
        if (responseCode == 0) {
            Logger.debug(BillingManager.LOG_TAG, StringDecoder.decode("nsume suc.co"))
            PayAnalytics.EventReporter.reportPurchase(
                billingManager.userId,
                billingManager.appId,
                StringDecoder.decode("lling_consume_sucbi"),
                billingManager.payConfig,
                purchase.products.get(0),
                purchase.purchaseToken,
                billingManager.productType(purchase.products.get(0)),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            billingManager.sequence = 0
            billingManager.sendPurchaseInfoToServer(purchase)
        } else if (++billingManager.sequence < 3) {
            Logger.debug(
                BillingManager.LOG_TAG,
                "consume fail and retry, code: " + responseCode +  " msg: " + result.debugMessage
            )
            billingManager.consumePurchase(purchase)
        } else {
            // Resets the counter before reporting failure so the next purchase starts with a fresh
            // retry budget.
            billingManager.sequence = 0
            Logger.debug(
                BillingManager.LOG_TAG,
                "consume fail, code: " + responseCode +  " msg: " + result.debugMessage
            )
            PayAnalytics.EventReporter.reportPurchase(
                billingManager.userId,
                billingManager.appId,
                "bi" + "lling_consume_fail",
                billingManager.payConfig,
                purchase.products.get(0),
                purchase.purchaseToken,
                billingManager.productType(purchase.products.get(0)),
                responseCode.toString(),
                result.debugMessage
            )
            // The purchase is still sent to the server after the final failed consume, then the
            // pay result is reported with code 6.
            billingManager.sendPurchaseInfoToServer(purchase)
            billingManager.notifyPayResult(
                6, "consume fail, code: ${result.responseCode} msg: ${result.debugMessage}"
            )
        }
    }

    override fun invoke(params: Any?) {
        val eventTime = target as AnalyticsListener.EventTime
        // A kind of 1 carries media metadata; every other kind is treated as a tracks change.
        when (kind) {
            1    -> { DefaultAnalyticsCollector.uz(eventTime, payload as MediaMetadata, params as AnalyticsListener)      }
            else -> { DefaultAnalyticsCollector.GF(eventTime, payload as Tracks, params as AnalyticsListener) }
        }
    }

    override fun handleTouch(event: MotionEvent) {
        val beautyTabAdapter  = target  as BeautyTabAdapter
        val fragment          = payload as FilterFragment
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { EventBus.post(IntObjectPair(4098, false))  }
            MotionEvent.ACTION_UP   -> { EventBus.post(IntObjectPair(4098, true)) }
        }
        // Only a finger lift enables the toggle, so the control stays disabled while the press is
        // held and for any other action.
        val enable = (event.action == MotionEvent.ACTION_UP)
        if (beautyTabAdapter.model.typeName == BeautyTabModel.faceType) {
            fragment.effectManager?.toggle?.setEnabled(enable)
        } else {
            fragment.styleController?.let {
                // The host must be a SwitchFactory
                it.host as SwitchFactory
                if (enable) {
                    Log2.logDebug(BeautySettings.LOG_TAG, "on" + "StyleEnable=" + enable)
                }
            }
        }
    }
}
