/*
 * Helpers shared across the app. Some build Compose fonts, modifiers and densities, and some
 * create or start raw coroutines. Others turn download failures into key-value reports and numeric
 * ErrorInfo codes, decide whether a call-info entry should replace the current one, and run one
 * step of a queued event-sending job. The only shared state is DownloadConfig.samplePercent, which
 * isReportSampledOut fills on its first call and reuses afterwards. reportHttpError relies on both
 * isReportSampledOut and buildExceptionReport.
 */
@file:JvmName("AppHelpers")

package app.flags

import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.widget.TextView
import androidx.compose.runtime.Composer
import app.backfill.EventQueue
import app.backfill.EventRequest
import app.charmap.ResourceFactory
import app.charmap.SingleResourceFactory
import app.config13.ResourceUtils as ResUtil
import app.config3.DownloadConfig
import app.core.Logger
import app.download.error.DownloadException2
import app.download.param.ErrorInfo
import app.job2.JobOutcome
import app.job2.JobParams
import app.job2.SimpleJobResult
import app.job3.JobContext
import app.tracker.ProfileManager
import app.ui4.ViewUtils
import app.util.ActivityHelper
import app.logging5.AdClient
import helpers.LogHelper
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.downloader.exception.DownloadException
import com.jalsazo.lib.downloader.exception.DownloadFileException
import com.jalsazo.lib.downloader.exception.DownloadHttpException
import com.jalsazo.lib.downloader.exception.DownloadThreadUnknownException
import com.jalsazo.lib.downloader.exception.DownloadWriteCacheException
import com.jalsazo.lib.downloader.exception.TorrentException
import com.jalsazo.lib.game.model.NetworkCallback
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight as Weight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import json.wrap.JsonMap
import jalsazo.camvideo.live.R
import callstate.CallStatus
import callstate.PrivateRoomCallInfo2
import app.analytics2.ReportParams as ResourceBuilder
import kotlin.random.Random
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import textutil.RotatedBuilder
import unnamed.ConfigHelper

/**
 * Builds an asset-backed Font whose variation settings carry both a weight axis and an italic
 * axis. The italic Int is used as the FontStyle value and, converted to float, as the 'ital' axis,
 * so only 0 and 1 pass the range check. A weight of 400 passes, while 0 or 1001 throw before any
 * Font is created.
 */
fun createVariableTypeface(
    name: String,
    assets: AssetManager,
    weight: Weight,
    italic: Int
): Font {
    // Empty, so the spread at the end adds no settings beyond weight and italic.
    val features = emptyArray<FontVariation.Setting>()
    val weightValue = weight.weight
    if (1 > weightValue || weightValue >= 1001) {
        throw IllegalArgumentException("'wght' value must be in [1, 1000]. Actual: $weightValue")
    }
    val weightSetting = FontVariation.weight(weightValue)
    val slant = italic.toFloat()
    if (!(0.0f <= slant) || !(slant <= 1.0f)) {
        throw IllegalArgumentException("'ital' must be in 0.0f..1.0f. Actual: $slant")
    }
    val italicSetting = FontVariation.italic(slant)
    return Font(name, assets, weight, FontStyle(italic), FontVariation.Settings(weightSetting, italicSetting, *features))
}

/**
 * Unwraps the failure one layer at a time. A DownloadException2 adds its file URL and is replaced
 * by its raw throwable. A DownloadException adds its class name and detail and moves on to its
 * cause. At most two further causes add class name and message. Example: a DownloadException2
 * wrapping an HTTP failure caused by an IOException caused by an EOFException records the URL, the
 * HTTP exception, the IOException and the EOFException, and stops there.
 */
fun buildExceptionReport(tag: String, e: Throwable): ResourceFactory {
    var error: Throwable = e

    val bodyRf = ServiceLocator.get(SingleResourceFactory::class.java)
    val rf = bodyRf.create(StringDecoder.decode("wnload_exceptiondo"))
    rf.put(StringDecoder.decode("tion_typeac"), tag)

    if (error is DownloadException2) {
        rf.put(StringDecoder.decode("le_urlfi"), error.fileUrl)
        error = error.rawThrowable
    }
    var cause: Throwable? = error
    if (error is DownloadException) {
        rf.put(StringDecoder.decode("rd_idca"), error.javaClass.simpleName)
        rf.put(StringDecoder.decode("rd_tagca"), error.detail)
        cause = error.cause
    }
    if (cause != null) {
        rf.put(StringDecoder.decode("r_idse"), cause.javaClass.simpleName)
        rf.put(StringDecoder.decode("r_wordse"), cause.message ?: StringDecoder.decode(""))
        cause = cause.cause
    }

    if (cause != null) {
        rf.put(StringDecoder.decode("g_idta"), cause.javaClass.simpleName)
        rf.put(StringDecoder.decode("g_nameta"), cause.message ?: StringDecoder.decode(""))
    }
    // The stack trace is taken from error, which after the unwrap above is the raw throwable
    // rather than the outer wrapper.
    rf.put(StringDecoder.decode("t0ex"), Log.getStackTraceString(error))

    ActivityHelper.log(StringDecoder.decode("port err: re") + error.message)
    error.printStackTrace()
    return rf
}

fun applyGraphicsLayer(modifier: UiModifier, btn: ShapeSpec): UiModifier {
    return modifier.graphicsLayer(shape = btn, clip = true)
}

/**
 * Wraps the block as a suspend lambda with a receiver and creates it without starting it or
 * attaching an interceptor. The caller must resume the result, and can pass it through intercept
 * first so that it is dispatched.
 */
fun createContinuation(receiver: Any?, coroutine: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, coroutine) as Continuation<Any?>
}

fun applyDefaultGraphicsLayer(modifier: UiModifier): UiModifier {
    return modifier.graphicsLayer(clip = true)
}

fun intercept(continuation: Continuation<Any?>): Continuation<Any?> {
    return continuation.intercepted()
}

/** Returns true when the report is skipped by sampling; the percentage is cached after the first read. */
fun isReportSampledOut(): Boolean {
    val shouldReport = DownloadConfig.logLevel
    // A value of -1 marks "not read yet". The remote value, which defaults to 100, is stored back
    // so that later calls skip the config lookup.
    if (DownloadConfig.samplePercent == -1) {
        DownloadConfig.samplePercent = ConfigHelper.logAndCreateConfig(
            "pl", "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"), StringDecoder.decode("wnload_sdkdo"))
            .getInt(StringDecoder.decode("ception_report_percentex"), 100)
        ActivityHelper.log(StringDecoder.decode("nfig get exception_report_percent = co") + DownloadConfig.samplePercent)
    }

    val percent = DownloadConfig.samplePercent
    // At 100 or more, no report is dropped.
    if (percent >= 100) return false

    val tk = SystemClock.uptimeMillis()
    val rnd = Random(tk)
    // Draws from 0 to 99. With percent 30, draws 31 to 99 drop the report and draws 0 to 30 keep
    // it.
    if (rnd.nextInt(0, 100) > percent) return true

    return false
}

/**
 * Stops early when sampling drops the report. Otherwise it takes the base report from
 * buildExceptionReport and adds the item, the source and the byte offset and length, written as
 * strings.
 */
fun reportHttpError(srcId: String, itemId: String, offset: Long, len: Long, e: DownloadHttpException) {
    if (isReportSampledOut()) return

    val rf = buildExceptionReport(StringDecoder.decode("readth"), e) as ResourceBuilder
    rf.put(StringDecoder.decode("em_idit"), itemId)
    rf.put(StringDecoder.decode("em_srcit"), srcId)
    rf.put(StringDecoder.decode("r_posse"), offset.toString())
    rf.put(StringDecoder.decode("d_sizevi"), len.toString())
    rf.retryCount = 1
}

/**
 * Density 1 and font scale 1, so 1 dp equals 1 px and 1 sp equals 1 dp.
 */
fun createDefaultSize(): Density {
    return Density(1f, 1f)
}

fun shouldUpdate(
    lastInfo: PrivateRoomCallInfo2?,
    nextInfo: PrivateRoomCallInfo2?,
    callStatus: CallStatus
): Boolean {
    // A null next value, or no last value yet, always triggers an update. A priority entry
    // replaces a regular one, and a regular entry never replaces a priority one. Every other case
    // reaches the else branch, where lastInfo is non-null.
    return when {
        nextInfo == null -> true
        lastInfo == null -> true
        nextInfo is PrivateRoomCallInfo2.Priority && lastInfo is PrivateRoomCallInfo2.Regular -> true
        lastInfo is PrivateRoomCallInfo2.Priority && nextInfo is PrivateRoomCallInfo2.Regular -> false

        else -> {
            // Only entries of the same kind reach this point. Any change of id or type updates,
            // and so does a strictly greater weight under the given call status. Equal id, type
            // and weight returns false.
            nextInfo.id != lastInfo!!.id
                    || nextInfo.type != lastInfo.type
                    || nextInfo.weight(callStatus) > lastInfo.weight(callStatus)
        }
    }
}

/**
 * Maps a failure to a code band: 1xxxx for file and IO, 2xxxx for HTTP, 30000 for cache writes,
 * 40000 for thread failures, 5xxxx for torrent errors and 90000 for anything else, including null.
 */
fun toErrorInfo(e: Throwable?): ErrorInfo {
    return when (e) {
        is DownloadHttpException -> {
            // A positive status code is added to 20000
            val code = if (e.httpCode > 0) 20000 + e.httpCode
            else if (e.cause is EOFException) 10011
            else 20000
            // The message is assembled by moving the literal's last two characters to its front.
            // The other branches build their messages the same way.
            ErrorInfo(code, "tp errorht".substring(8, 10) + "tp errorht".substring(0, 8), e)
        }

        is DownloadFileException -> {
            val cause = e.cause
            // FileNotFoundException and EOFException are IOException subclasses, so they must be
            // tested before the generic IOException branches. Any other IOException cause ends at
            // 10000, so the checksum and deleted-file message tests only apply when the cause is
            // not an IOException.
            val code = when {
                cause is FileNotFoundException -> 10010
                cause is EOFException -> 10011
                cause is IOException && e.message != null && e.message!!
                    .contains(" space left on deviceNo".substring(21, 23) + " space left on deviceNo".substring(0, 21), false) -> 10012

                cause is IOException && e.message != null && e.message!!
                    .contains("OSPCEN".substring(4, 6) + "OSPCEN".substring(0, 4), false) -> 10012

                cause is IOException -> 10000

                e.message != null && e.message!!
                    .contains("5 does not matchmd".substring(16, 18) + "5 does not matchmd".substring(0, 16), false) -> 10013
                e.message == "File is deleted in download" -> 10014

                else -> 10000
            }
            ErrorInfo(code, "le errorfi".substring(8, 10) + "le errorfi".substring(0, 8), e)
        }

        is DownloadWriteCacheException -> ErrorInfo(
            30000,
            "ite cache errorwr".substring(15, 17) + "ite cache errorwr".substring(0, 15),
            e
        )

        is DownloadThreadUnknownException -> ErrorInfo(
            40000,
            "wnload thread errordo".substring(19, 21) + "wnload thread errordo".substring(0, 19),
            e
        )

        is TorrentException -> {
            // The torrent code is offset by 50000, so code 3 gives 50003. The message is a fixed
            // prefix followed by the exception's own message.
            val code = e.code + 50000
            val builder = StringBuilder()
            RotatedText.append("wnload torrent error, do", 22, 24, "wnload torrent error, do".substring(0, 22), builder)
            ErrorInfo(code, builder.append(e.message).toString(), e)
        }

        else -> {
            // A null exception gets a fixed text. Otherwise the class name and message are placed
            // inside brackets after a prefix.
            val message = if (e == null) {
                "her errorot".substring(9, 11) + "her errorot".substring(0, 9)
            } else {
                val builder = StringBuilder()
                RotatedText.append("her error[ot", 10, 12, "her error[ot".substring(0, 10), builder)
                builder.append(e.javaClass.name)
                RotatedText.append(": ", 2, 2, ": ".substring(0, 2), builder)
                builder.append(e.message).append(']').toString()
            }
            ErrorInfo(90000, message, e)
        }
    }
}

/**
 * Reads the density of the current composition and converts a dp value to sp. The conversion
 * divides by the font scale, so 16 dp at font scale 2 gives 8 sp.
 */
@OptIn(InternalComposeApi::class)
fun resolveCurrentLocal(value: Float, composer: Composer): TextUnit {
    // The group must be closed by endReplaceableGroup() below. Returning between the two calls
    // would leave the composer unbalanced.
    composer.startReplaceableGroup(1110333069)
    val provider = with(composer.consume(LocalDensity)) { value.dp.toSp() }
    composer.endReplaceableGroup()
    return provider
}

/**
 * One job step for the head of the event queue. The second element of the Pair is the job outcome.
 * The first element is true only on the retry path. Each drop path and the success path flush the
 * queue and complete, while the rate-limit path waits and leaves the queue unchanged.
 */
fun sendQueuedPayload(
    client: AdClient, attempt: Int, context: JobContext, queue: EventQueue
): Pair<Boolean, JobOutcome<*>> {
    val event: EventRequest?
    synchronized(queue) {
        // Only reading and parsing the head happen under the queue's lock. The flush and remove
        // calls below run outside it.
        val stored = queue.queue.peekHead()
        event = stored?.let { EventRequest.fromStore(JsonMap.parse(it, true)) }
    }

    if (event == null) {
        LogHelper.logSplit("iled to retrieve payload from the queue, dropping payloadfa", 57, 59,
            "iled to retrieve payload from the queue, dropping payloadfa".substring(0, 57), client)
        queue.flush()
        return Pair(false, SimpleJobResult.completeResult())
    }

    if ((context.host as ProfileManager).getConfig().getResponse().idSettings.enabled) {
        LogHelper.logSplit("K disabled, dropping payloadSD", 28, 30, "K disabled, dropping payloadSD".substring(0, 28), client)
        queue.flush()
        return Pair(false, SimpleJobResult.completeResult())
    }

    // State is applied before the readiness check so that isReady sees it.
    event.applyState(context.postData.context, context.sink)

    val state = context.postData.context
    if (!event.isReady(context.sink)) {
        LogHelper.logSplit("yload is disabled, dropping payloadpa", 35, 37,
            "yload is disabled, dropping payloadpa".substring(0, 35), client)
        queue.flush()
        return Pair(false, SimpleJobResult.completeResult())
    }

    // On a rate limit the queue is left untouched, so the same head is read again when the job
    // resumes.
    if (!context.limiter.acquire().allowed) {
        val s = "te limited, waiting for limit to be liftedRa".substring(0, 42)
        client.log("te limited, waiting for limit to be liftedRa".substring(42, 44) + s)
        return Pair(false, SimpleJobResult<Any?>(JobParams.GoWaitForDependencies, null, -1L))
    }

    // The attempt number and the configured delay list decide whether the result is valid, whether
    // it may be retried, and how long to wait.
    val result = event.buildRequest(
        context.postData.context,
        attempt,
        (context.host as ProfileManager).getConfig().getResponse().linkSettings.getDelaysMillis()
    )

    // No longer retryable: the attempt count is logged and the queue is flushed.
    if (!result.valid && !result.retryable) {
        val builder = StringBuilder()
        RotatedText.append("ansmit failed, out of attempts after Tr", 37, 39,
            "ansmit failed, out of attempts after Tr".substring(0, 37), builder)
        val builder1 = builder.append(attempt)
        client.log(RotatedBuilder.appendToString("ttempts a", 7, 9, "ttempts a".substring(0, 7), builder1))
        queue.flush()

        return Pair(false, SimpleJobResult.completeResult())
    }

    if (!result.valid) {
        val builder = StringBuilder()
        RotatedText.append("ansmit failed, retrying after Tr", 30, 32,
            "ansmit failed, retrying after Tr".substring(0, 30), builder)
        // The delay is logged in seconds, so 1500 ms prints as 1.5.
        val builder1 = builder.append(result.delayMillis / 1000.0)
        client.log(RotatedBuilder.appendToString("econds s", 6, 8, "econds s".substring(0, 6), builder1))
        queue.remove(event)

        return Pair(true, SimpleJobResult.delayResult(result.delayMillis))
    }

    // A valid result completes the job after flushing the queue.
    queue.flush()

    return Pair(false, SimpleJobResult.completeResult())
}

/**
 * Runs the block at once on the caller's thread. It returns either the block's value or the
 * suspension marker, and in the latter case the result later reaches the given continuation.
 */
fun runCoroutine(
    receiver: Any?,
    coroutine: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>
): Any? {
    // An EmptyCoroutineContext gets the restricted wrapper; any other context is carried into it.
    @Suppress("UNCHECKED_CAST")
    return (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, coroutine)
}
