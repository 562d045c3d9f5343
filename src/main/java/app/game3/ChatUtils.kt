/*
 * Gathers helpers shared across the app. Event reporters decode an event name, fetch a
 * SingleResourceFactory from ServiceLocator, put decoded keys with their values and send. Other
 * helpers format numbers and times, parse loose values, check coroutine Jobs, run a Compose
 * restart group by hand, scan a semantics tree for vertical scrollers, and build a popup and a tip
 * dialog. Everything lives in the companion object as @JvmStatic or @JvmField, so Java calls it
 * without an instance. The only shared mutable state is the two plain static fields versionCode
 * and lastClickTime, and padTwoDigits feeds both duration formatters.
 */
package app.game3

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob

import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException


import app.analytics4.EventLogger
import app.audit.AuditScreenContent
import app.audit.ComposeContentWrapper
import app.base3.LtrDialog
import app.capture.CandidateCallback
import app.capture.ScrollCandidate
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect
import app.charmap.SingleResourceFactory
import app.core3.AppComponent
import app.flavor.AppFlavor
import app.inject.ComponentProvider
import app.compose2.ProvideAppTheme
import kotlin.coroutines.CoroutineContext
import app.callreport.DeviceIdHelper.getDeviceId
import ui.dialog2.DismissClickListener
import app.config13.ScreenUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.text.TextCodec.decodeText
import com.jalsazo.lib.images.InflaterHelper
import ui.spans.SafeBitmapSpan

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * 通用工具方法
 */
 class ChatUtils() {

    companion object {
        // The pay SDK's cache version code, read from its prefs once and kept for the process.
        @JvmField
        var versionCode: String? = null

        /**
         * 格式化两位数字符串
         * @param number 要格式化的数字
         * @return 如果数字在0-9之间，返回"0"+数字的两位数字符串形式；否则返回普通数字字符串
         */
        @JvmStatic
        fun padTwoDigits(number: Int): String {
            // Only 0 through 9 get a leading zero, so 7 gives "07", 12 gives "12" and -3 stays
            // "-3".
            return if (number in 0..9) "0$number" else number.toString()
        }


        /**
         * Epoch time in ms of the last click isDoubleClick accepted. It is one static field, so
         * every caller shares a single debounce window.
         */
        @JvmField
        var lastClickTime = 0L
        @JvmStatic
        fun isDoubleClick() : Boolean {
            val nowTime = System.currentTimeMillis()
            // A click less than 500 ms after the last accepted one counts as double and leaves
            // lastClickTime unchanged, so the window is measured from the accepted click: clicks
            // at t, t+300 and t+600 give false, true, false.
            return if (nowTime - lastClickTime < 500) true
            else {
                lastClickTime = nowTime
                false
            }
        }

        /**
         * 上报事件，参数为页面类型
         */
        @JvmStatic
        fun sendRegisterEvent(pageType: String?) {
            // The event name and the parameter key below are each assembled from two slices of one
            // literal, and the joined text is what the logger receives.
            val nameTail = "gisterre".substring(0, 6)
            val name = "gisterre".substring(6, 8) + nameTail
            // A fresh EventLogger is built per call, and the parameter is set inside apply before
            // flush is invoked, so it is part of what gets flushed.
            EventLogger(name).apply {
                val keyTail = "pety".substring(0, 2)
                putParam("pety".substring(2, 4) + keyTail, pageType)
                flush(true, true, true, true)
            }
        }

        /**
         * 上报页面创建事件
         */
        @JvmStatic
        fun logPageCreate(omfr: String?, gin_modelo: String?) {
            // Each reporter follows the same path: decode the event name, look up the factory in
            // ServiceLocator on every call, create the event, put decoded keys and values, then
            // send. The Elvis fallbacks keep a null argument from being passed straight to put.
            val event = decodeText("gin_page_createlo")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("omfr"), omfr ?: decodeText(""))
                    put(decodeText("gin_modelo"), gin_modelo ?: decodeText(""))
                }.send()
        }

        /**
         * 上报页面返回按钮事件
         */
        @JvmStatic
        fun logPageBack(omfr: String?) {
            // Same path as logPageCreate, with one parameter.
            val event = decodeText("p_back_btnot")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("omfr"), omfr ?: decodeText(""))
                }.send()
        }

        /**
         * 上报协议弹窗按钮事件
         */
        @JvmStatic
        fun logAgreementDialogButton(thpa: String?, haviorbe: String?) {
            // Both button arguments are optional, and each null falls back to decodeText of an
            // empty literal.
            val event = decodeText("gin_agreement_dialog_btnlo")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("thpa"), thpa ?: decodeText(""))
                    put(decodeText("haviorbe"), haviorbe ?: decodeText(""))
                }.send()
        }

        /**
         * 上报跳过按钮事件
         */
        @JvmStatic
        fun logPhoneSkipEvent(omfr: String?) {
            val event = decodeText("nd_phone_skip_btnbi")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("omfr"), omfr ?: decodeText(""))
                }.send()
        }

        /**
         * 上报登录成功事件
         */
        @JvmStatic
        fun logLoginSuccess(
            userInfo: UserInfo?,
            errorMsg: String?,
            code: Int
        ) {
            val event = decodeText("est_login_sucgu")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    // A null userInfo still sends the event, and only the uid field falls back.
                    put(decodeText("dui"), userInfo?.uid ?: decodeText(""))
                    // The device id is fetched anew on every report rather than held here.
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), errorMsg ?: decodeText(""))
                    // The numeric result code goes in as its decimal string, so -1 becomes "-1".
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录失败事件
         */
        @JvmStatic
        fun logEstLoginError(
            code: Int,
            errorCode: String?,
            errorMessage: String?
        ) {
            val event = decodeText("est_login_errorgu")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("gms"), errorCode)
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), errorMessage ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录成功事件
         */
        @JvmStatic
        fun logStLoginSuccess(
            userInfo: UserInfo?,
            errorMsg: String?,
            code: Int
        ) {
            // Same fields as logLoginSuccess under a different event name.
            val event = decodeText("st_login_sucfa")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("dui"), userInfo?.uid ?: decodeText(""))
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), errorMsg ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录失败事件
         */
        @JvmStatic
        fun logStLoginError(
            code: Int,
            errorCode: String?,
            errorMessage: String?
        ) {
            // Same layout as logEstLoginError under a different event name.
            val event = decodeText("st_login_errorfa")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("gms"), errorCode)
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), errorMessage ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录失败事件
         */
        @JvmStatic
        fun logOneLoginError(
            code: Int,
            errorCode: String?,
            errorMessage: String?,
        ) {
            // Every nullable argument here has an Elvis fallback before put.
            val event = decodeText("one_login_errorph")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("gms"), errorCode ?: decodeText(""))
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), errorMessage ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录失败事件
         */
        @JvmStatic
        fun logFacebookLoginError(
            code: Int,
            errorCode: String?,
            errorMessage: String,
            accessToken: String?
        ) {
            val event = decodeText("cebook_login_errorfa")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("gms"), errorCode ?: decodeText(""))
                    // errorMessage is non-null by signature and goes in without a fallback. The
                    // access token is stored under the same decoded key the other reporters use
                    // for the error message.
                    put(decodeText("t0ex"), errorMessage)
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), accessToken ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * 上报登录失败事件
         */
        @JvmStatic
        fun logGoogleLoginError(
            code: Int,
            errorCode: String?,
            errorMessage: String?,
            token: String,
            clientErrorMessage: String?
        ) {
            val event = decodeText("ogle_login_errorgo")
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(event).apply {
                    put(decodeText("deco"), errorCode ?: decodeText(""))
                    put(decodeText("gms"), errorMessage ?: decodeText(""))
                    // token is non-nullable and is put as given.
                    put(decodeText("t0ex"), token)
                    put(decodeText("d_clientdi"), getDeviceId())
                    put(decodeText("enesc"), clientErrorMessage ?: decodeText(""))
                    put(decodeText("deco"), code.toString())
                }.send()
        }

        /**
         * long类型转字符串，不是正长的默认为0
         */
        @JvmStatic
        fun longToString(value: Long?): String {
            // Null, zero and negatives all map to "0", and 42 gives "42".
            return if (value == null || value <= 0) "0"
            else "$value"
        }

        /**
         * 两个时间都为正数时返回差值（不小于0），否则返回0
         */
        @JvmStatic
        fun positiveDuration(start: Long?, end: Long?): Long {
            // Both ends must be positive. A reversed pair such as start 1000 and end 400 is
            // clamped to 0 rather than going negative, and a null on either side also gives 0.
            return if (start != null && start > 0L && end != null && end > 0L)
                Math.max(0L, end - start) else 0L
        }

        /**
         * 1表示是，0表示否，默认0
         */
        @JvmStatic
        fun boolToFlag(value: Boolean?): String {
            // Only a real true maps to "1"; false and null both give "0".
            return if (value == true) "1" else "0"
        }

        @JvmStatic
        fun showPopupWindow(
            anchor: TextView,
            view: View,
            width: Int,
            height: Int,
            marginEnd: Int
        ): PopupWindow {
            // Focusable and outside-touchable, with a background drawable set, let a touch outside
            // the popup close it.
            val window = PopupWindow(view, width, height).apply {
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(BitmapDrawable())
            }

            // 计算X轴偏移量为父容器中心
            val parentWidth = anchor.width
            val offsetX = (parentWidth / 2) - (window.width / 2)

            // 第一个参数为父容器,是PopupWindow的位置参照物
            // 第二个参数为Gravity属性,这里采用START
            // 第三个参数为X轴的偏移量,负数向左,整数向右
            // 第四个参数为Y轴的偏移量,负数向上,整数向下
            window.showAtLocation(anchor, Gravity.START, 0, marginEnd)
            // The popup is placed with Gravity.START against the anchor's window, at x 0 with
            // marginEnd as the y offset. The window is then handed back so the caller can dismiss
            // it.
            return window
        }

        /**
         * Works through the Composer restart-group protocol by hand. It opens a group, decides
         * whether param changed, then either composes the themed content or skips, and finally
         * registers how to restart.
         */
        @JvmStatic
        fun showComposable(
            param: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            var tempChange = changed
            val restartComposer = composer.startRestartGroup(-482664411)
            // When the caller's bits for param under mask 6 are unset, the composer compares param
            // itself: 4 marks it changed and 2 marks it unchanged.
            if (changed and 6 == 0) {
                tempChange = tempChange or if (restartComposer.changed(param)) 4 else 2
            }
            // Content runs unless param is known unchanged (low bits equal 2) and the composer is
            // skipping. In that case skipToGroupEnd keeps the earlier output.
            if (tempChange and 3 != 2 || !restartComposer.skipping) {
                // The AuditScreenContent built from param is wrapped as a tracked composable
                // lambda, then invoked inside ProvideAppTheme below.
                val content = composableLambda(restartComposer, 1082384472, true, AuditScreenContent(param))
                // ProvideAppTheme is source-level compose code: it is reached through a composable
                // lambda, which the compose plugin compiles to a (Composer, Int) function.
                val themed: @Composable () -> Unit = { ProvideAppTheme { content(currentComposer, 0) } }
                @Suppress("UNCHECKED_CAST")
                (themed as (Composer, Int) -> Unit).invoke(restartComposer, 0)
            }
            else restartComposer.skipToGroupEnd()
            // endRestartGroup returns a scope only when this group can be recomposed. Registering
            // ComposeContentWrapper with the original changed bits gives the runtime a block that
            // reruns this call.
            restartComposer.endRestartGroup()?.updateScope(ComposeContentWrapper(changed, param))
        }


        @JvmStatic
        fun createJob(): CompletableJob {
            // Job(null) creates a root job with no parent, so cancelling it reaches no other job.
            return Job(null)
        }

        /**
         * 获取标准的时间格式
         */
        @JvmStatic
        fun formatIso8601(date: Date): String {
            // The pattern and the zone id are each assembled from two slices of their literal.
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val locale = Locale.US
            val patternTail = "yy-MM-dd'T'HH:mm:ss.SSS'Z'yy".substring(0, 26)
            val pattern = "yy-MM-dd'T'HH:mm:ss.SSS'Z'yy".substring(26, 28) + patternTail
            val zoneTail = "CUT".substring(0, 1)
            return SimpleDateFormat(pattern, locale).apply {
                // Setting the zone on this fresh formatter makes the output independent of the
                // device's default zone.
                timeZone = TimeZone.getTimeZone("CUT".substring(1, 3) + zoneTail)
            }.format(date)
        }

        /**
         * 格式化日期
         */
        @JvmStatic
        fun formatDateCompact(date: Date): String {
            // A new SimpleDateFormat is created per call, so no formatter instance is shared
            // between calls. Pattern and zone are assembled the same way as in formatIso8601.
            val locale = Locale.US
            val patternTail = "yyMMddyy".substring(0, 6)
            val pattern = "yyMMddyy".substring(6, 8) + patternTail
            val zoneTail = "CUT".substring(0, 1)
            return SimpleDateFormat(pattern, locale).apply {
                timeZone = TimeZone.getTimeZone("CUT".substring(1, 3) + zoneTail)
            }.format(date)
        }


        /**
         * @Description 将非法类型转 int 防止崩溃
         */
        @JvmStatic
        fun Any?.toIntSafe(): Int {
            // Input is turned into text and trimmed, so "  42 " gives 42. Text containing a dot is
            // cut at its last dot, which truncates rather than rounds: "12.9" gives 12 and "-3.7"
            // gives -3.
            return try {
                this?.toString()?.trim()?.let {
                    if (it.contains(".")) {
                        // Only the last dot is cut, so "1.2.3" becomes "1.2", which fails to parse
                        // and ends in the catch.
                        it.substring(0, it.lastIndexOf(".")).toInt()
                    } else {
                        it.toInt()
                    }
                } ?: 0
            } catch (e: java.lang.Exception) {
                // Every parse failure returns 0, including blank text and values beyond Int range
                // such as "3000000000". A null receiver returns 0 through the Elvis instead.
                0
            }
        }

        /**
         * @Description 将非法类型转 Long 防止崩溃
         */
        @JvmStatic
        fun Any?.toLongSafe(): Long {
            // Same rules as toIntSafe with Long range, so "3000000000" parses here and "9.99"
            // gives 9.
            return try {
                this?.toString()?.trim()?.let {
                    if (it.contains(".")) {
                        it.substring(0, it.lastIndexOf(".")).toLong()
                    } else {
                        it.toLong()
                    }
                } ?: 0L
            } catch (e: java.lang.Exception) {
                0L
            }
        }

        /**
         * @Description 将Number转String 防止类型不对转换崩溃
         */
        @JvmStatic
        fun Number?.numberToStringSafe(): String {
            return try {
                // On null, !! throws and the catch turns that into an empty string. Any other
                // number gives its own toString, so the Double 2.50 gives "2.5".
                this!!.toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 获取对象的描述字符串，格式为 类名@七位十六进制哈希。
         */
        @JvmStatic
        fun Any.describeObject(): String {
            // Anonymous classes have an empty simpleName, so their full binary name is used
            // instead.
            val className = if (javaClass.isAnonymousClass) {
                javaClass.name
            } else {
                javaClass.simpleName
            }
            // The identity hash is used, not hashCode, so overrides cannot change it. %07x pads to
            // at least seven hex digits, so 0x1f prints as "000001f".
            return "$className@${String.format("%07x", System.identityHashCode(this))}"
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Valid radixes are Character.MIN_RADIX through MAX_RADIX, that is 2 to 36. Anything
            // else throws IllegalArgumentException.
            if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
                throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
            }
        }

        @JvmStatic
        fun Throwable.addSuppressedSafe(suppressed: Throwable) {
            // addSuppressed throws IllegalArgumentException when a throwable would suppress
            // itself, so that case is skipped.
            if (this !== suppressed) this.addSuppressed(suppressed)
        }

        @JvmStatic
        fun Throwable.stackTraceToString(): String {
            // The full trace, with causes and suppressed entries, is printed into an in-memory
            // buffer. The flush comes before reading so nothing is left inside the PrintWriter.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Math.round rounds half up to a Long, so 1.5 gives 1500 and 0.0004 gives 0.
         */
        @JvmStatic
        fun Double.secondsToMillis() = Math.round(this * 1000.0)

        /**
         * Converts the ms elapsed since this timestamp to seconds, rounded to four decimals: 1234
         * ms ago gives 1.234.
         */
        @JvmStatic
        fun Long.elapsedSecondsSince() =
            Math.round((System.currentTimeMillis() - this) / 1000.0 * 10000.0) / 10000.0

        /**
         * 格式化时间显示
         */
        @JvmStatic
        fun formatDuration(seconds: Int): String = if (seconds / 60 < 60) {
            // Under an hour the result is mm:ss, so 125 gives "02:05".
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            ("${padTwoDigits(minutes)}:" +
                    padTwoDigits(remainingSeconds).toString())
        } else {
            // From 3600 up the result is hh:mm:ss. For 3725: hours 1, minutes 62 % 60 = 2, seconds
            // 3725 - 3600 - 120 = 5, so "01:02:05". 360000 gives "100:00:00", since padding adds
            // digits and never trims them.
            val hours = seconds / 3600
            val remainingMinutes = (seconds / 60) % 60
            val remainingSeconds = seconds - 3600 * hours - 60 * remainingMinutes
            ("${padTwoDigits(hours)}:" +
                    "${padTwoDigits(remainingMinutes)}:" +
                    padTwoDigits(remainingSeconds).toString())
        }

        /**
         * 将秒数格式化为时:分:秒形式
         * 小于等于0或小时数大于99时返回固定的字符串
         */
        @JvmStatic
        fun formatSecondsHms(seconds: Int): String {
            // Zero and negative input return a fixed text assembled from two slices of the
            // literal.
            if (seconds <= 0) {
                val split = 8 - 2 % 8
                val head = ":00:0000".substring(0, split)
                return ":00:0000".substring(split, 8) + head
            }
            val minutes = seconds / 60
            // Below an hour the result is a fixed prefix built from the ":00" literal followed by
            // mm:ss. For 125 that is the prefix then "02:05".
            return if (minutes < 60) {
                val second = seconds % 60
                val split = 3 - 2 % 3
                val head = ":00".substring(0, split)
                ":00".substring(split, 3) + head + padTwoDigits(minutes) + ":" + padTwoDigits(second)
            } else {
                val hours = minutes / 60
                // From 100 hours up, i.e. 360000 seconds or more, a fixed capped text is returned
                // instead of a three-digit hour.
                if (hours > 99) {
                    val split = 8 - 2 % 8
                    val head = ":59:5999".substring(0, split)
                    return ":59:5999".substring(split, 8) + head
                }
                // For 3725: minutes 62, hours 1, minute 2, seconds 3725 - 3600 - 120 = 5, giving
                // "01:02:05".
                val minute = minutes % 60
                padTwoDigits(hours) + ":" + padTwoDigits(minute) + ":" +
                        padTwoDigits(seconds - hours * 3600 - minute * 60)
            }
        }

        /**
         * 将Long的高低32位分别作为int转为float，再把float的位打包成Long
         */
        @JvmStatic
        fun packAsBits(value: Long): Long {
            // Each 32-bit half is read as a signed int and converted to float by value, not
            // reinterpreted. Its float bit pattern is then stored back in the same half, so high 2
            // and low 3 become the bits of 2.0f and 3.0f. Ints beyond 2^24 lose precision:
            // 16777217 becomes 16777216.0f.
            val high = java.lang.Float.floatToRawIntBits((value shr 32).toInt().toFloat()).toLong()
            // The mask stops a negative low float's sign bit from spreading into the high half
            // through sign extension.
            return (java.lang.Float.floatToRawIntBits(value.toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Both Java whitespace and Unicode space separators count as blank, so the no-break space
         * U+00A0, which isWhitespace rejects, is blank here.
         */
        @JvmStatic
        fun isBlankChar(char: Char) =
            Character.isWhitespace(char) || Character.isSpaceChar(char)

        /**
         * 比较两个字符，可选择忽略大小写
         */
        @JvmStatic
        fun charEquals(char: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (char == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Upper cases are compared first, then the lower cases of those, which catches pairs
            // whose upper forms differ but whose lower forms match.
            val upper = Character.toUpperCase(char)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        /**
         * Both times are read in the device's default zone and calendar, so the result depends on
         * that zone. Year plus day-of-year identifies a day: 23:30 and 00:30 the next day give
         * false.
         */
        @JvmStatic
        fun isSameDay(time1: Long, time2: Long): Boolean {
            // 获取Date对象
            val date1 = Date(time1)
            val date2 = Date(time2)
            // 创建Calendar对象并设置时间为date1和date2
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.time = date1
            calendar2.time = date2
            // 比较年份和一年中的天数来判断是否为同一天
            return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
        }

        /**
         * Passes a coroutine failure to every CoroutineExceptionHandler found by ServiceLoader,
         * then to the current thread's uncaught exception handler.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in java.util.ServiceLoader.load(kotlinx.coroutines.CoroutineExceptionHandler::class.java, kotlinx.coroutines.CoroutineExceptionHandler::class.java.classLoader)) {
                try {
                    // If a handler throws the ExceptionSuccessfullyProcessed marker, the method
                    // returns at once and the thread handler is never called.
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // ExceptionSuccessfullyProcessed is internal to kotlinx.coroutines: matched by name.
                    if (t.javaClass.name == "kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed") return
                    // Use thread's handler if exception cannot be handled
                    val currentThread = Thread.currentThread()
                    // Any other handler failure is reported at once. If the handler rethrew the
                    // original exception, that exception goes alone; otherwise it is wrapped, with
                    // the original added as suppressed. The loop then moves on to the next
                    // handler.
                    currentThread.uncaughtExceptionHandler.uncaughtException(
                        currentThread, if (exception === t) exception else RuntimeException(
                            "Exception while trying to handle coroutine exception", t
                        ).apply { this.addSuppressedSafe(exception) }
                    )
                }
            }
            try {
                // The context's text is attached as a suppressed exception, so the report shows
                // which coroutine failed. Any failure while attaching it is ignored.
                exception.addSuppressedSafe(RuntimeException(context.toString()))
            } catch (ignored: Throwable) {
            }
            val currentThread = Thread.currentThread()
            // Reached when no handler signalled success, including when none is registered.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureJobActive(context: CoroutineContext) {
            // context[Job] looks up the Job element, and a context without one never throws here.
            val job = context[Job]
            if (job != null && !job.isActive) {
                // The job's own CancellationException is thrown, so the caller ends as cancelled
                // with the job's cause.
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun isJobActive(context: CoroutineContext): Boolean {
            val job = context[Job]
            // A context without a Job counts as active, in line with ensureJobActive doing nothing
            // in that case.
            return if (job == null) true
            else job.isActive
        }


        @JvmStatic
        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            // Without a Job nothing happens. A null cause lets the job build its default
            // cancellation exception.
            context[Job]?.cancel(cause)
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // error throws IllegalStateException, with the context text in the message.
            return context[Job] ?: error("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            // Both counts must be at least 1 and min must not exceed max: (1, 3) passes, while (0,
            // 3) and (4, 2) throw IllegalArgumentException.
            if (!(minLines > 0 && maxLines > 0)) {
                throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        /**
         * 对象为null、true或空字符串时抛出AssertionError
         */
        @JvmStatic
        fun requireNonEmpty(obj: Any?, errorMessage: String?) {
            // Null, "" and Boolean true throw AssertionError. False, " " and any other object
            // pass.
            val isEmptyString = (obj is String && obj.isEmpty())
            val isTrueBoolean = (obj is Boolean && obj)

            if (obj == null || isEmptyString || isTrueBoolean) {
                throw AssertionError(errorMessage)
            }
        }

        /**
         * 动态获取组件，每次调用时重新获取
         */
        @JvmStatic
        fun <T> getComponent(componentClass: Class<T>, componentHolder: Any?): T {
            // Providers are unwrapped recursively until an AppComponent is reached. cast throws
            // ClassCastException if that holder is not a T.
            return if (componentHolder is AppComponent) {
                componentClass.cast(componentHolder)
            } else if (componentHolder is ComponentProvider) {
                // Each nested ComponentProvider costs one recursive call until an AppComponent or
                // some other holder turns up.
                getComponent(componentClass, componentHolder.getComponent())
            } else {
                // A holder of neither type ends here, with the message format assembled from two
                // slices of a literal. A null holder throws NullPointerException at !! before the
                // IllegalStateException is built.
                val formatTail = "ven component holder %s does not implement %s or %sGi".substring(0, 51)
                throw IllegalStateException(
                    String.format(
                        "ven component holder %s does not implement %s or %sGi".substring(51, 53) + formatTail,
                        componentHolder!!.javaClass,
                        AppComponent::class.java,
                        ComponentProvider::class.java
                    )
                )
            }
        }

        /**
         * 判断某一位是否为1
         */
        @JvmStatic
        fun isBitSet(value: Byte, bitPosition: Int): Boolean {
            // The byte is sign-extended to Long, so for a negative byte every position from 8 to
            // 63 reads as set. 5 (binary 101) gives true at 2 and false at 1, while -1 gives true
            // at 40. A Long shift uses only the low six bits of bitPosition, so position 64 tests
            // bit 0.
            val mask = 1L shl bitPosition
            return value.toLong() and mask != 0L
        }

        /**
         * 将版本号字符串按点拆分后格式化为数字字符串，段数不足3时原样返回
         */
        @JvmStatic
        fun toVersionNumber(version: String): String {
            // Text after the first '-' is dropped before splitting, so "1.2.3-beta" gives [1, 2,
            // 3]. With fewer than three parts, as in "1.2", the input is returned unchanged.
            var parts = version.substringBefore('-').split(".")
            if (parts.size < 3) {
                return version
            }
            if (parts.size > 3) {
                parts = parts.subList(0, 3)
            }
            val formatTail = "%02d%02d%d".substring(0, 8)
            val format = "%02d%02d%d".substring(8, 10) + formatTail
            // The format is assembled from two slices of its literal. A non-numeric part makes
            // toInt throw NumberFormatException to the caller.
            return String.format(
                Locale.US, format,
                parts[0].toInt(), parts[1].toInt(), parts[2].toInt()
            )
        }

        /**
         * 遍历节点的子节点，找出可滚动的候选节点并回调，带深度递归
         */
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNode, depth: Int, callback: CandidateCallback) {
            // Depth-first walk with an explicit stack. Children are appended and the last one is
            // popped first, so siblings are visited in reverse order.
            val stack = MutableVector<SemanticsNode>(16)
            var children: List<SemanticsNode> = node.children
            while (true) {
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val current = stack.removeAt(size)
                    // Nodes marked InvisibleToUser or Disabled are dropped along with their whole
                    // subtree, since their children are never pushed.
                    if (!current.config.contains(SemanticsProperties.InvisibleToUser)) {
                        val disabledKey = SemanticsProperties.Disabled
                        val config = current.config
                        if (config.contains(disabledKey)) {
                            continue
                        }
                        val coordinator = current.layoutInfo.coordinates
                        val bounds = coordinator.boundsInWindow().roundToIntRect()
                        // Zero-area nodes are dropped with their subtree as well.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollHandler = config.getOrNull(SemanticsActions.ScrollBy)
                            val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                            // A candidate needs a ScrollBy action and a vertical axis range whose
                            // max is above 0, meaning it has room to scroll vertically.
                            if (scrollHandler != null && verticalRange != null && verticalRange.maxValue.invoke() > 0.0f) {
                                val nextDepth = depth + 1
                                callback.invoke(ScrollCandidate(current, nextDepth, bounds, coordinator))
                                // A candidate's subtree is searched by a recursive call one level
                                // deeper rather than on this stack, so nested scrollers are
                                // reported with rising depth.
                                collectScrollableNodes(current, nextDepth, callback)
                                continue
                            }
                            // A visible node that does not scroll pushes its children, then
                            // control returns to the outer loop to carry on the walk.
                            children = current.children
                            break
                        }
                    }
                }
            }
        }

        /**
         * 创建带图标提示文字的弹窗
         */
        @JvmStatic
        fun createTipDialog(count: Int, context: Context): LtrDialog {
            // The icon placeholder is assembled from two slices of a literal, and its length sets
            // how many characters each icon span covers.
            val placeholderTail = "con][i".substring(0, 4)
            val placeholder = "con][i".substring(4, 6) + placeholderTail
            val length = placeholder.length
            val view = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n4_, null)
            val dialog = DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0f, 508)
            // Touches outside the dialog do not cancel it, leaving the confirm button's listener
            // as the way out.
            dialog.setCanceledOnTouchOutside(false)
            val titleView = view.findViewById<TextView>(R.id.i_a)
            val firstTipView = view.findViewById<TextView>(R.id.i_b)
            val secondTipView = view.findViewById<TextView>(R.id.i_g)
            val imageView = view.findViewById<ImageView>(R.id.h68)
            val confirmView = view.findViewById<TextView>(R.id.tvConfirm)
            // Both the title and the image depend on AppFlavor.isVariant().
            titleView.text = if (AppFlavor.isVariant()) ResourceUtils.getString(R.string.rxa)
            else ResourceUtils.getString(R.string.rxg)

            // count and the placeholder are formatted into the string resource, and the
            // placeholder's position in the result is where the icon goes.
            val firstText = ResourceUtils.formatString(R.string.rxh, count, placeholder)
            val firstSpannable = SpannableString(firstText)
            val firstDrawable = ResourceUtils.getDrawable(R.mipmap.m6s)
            if (firstDrawable != null) {
                // Bounds must be set before the drawable goes into a span, since a drawable's
                // bounds start empty. The two icons are 18x15 dp and 18x16 dp.
                firstDrawable.setBounds(0, 0, ScreenUtils.dpToPx(18f), ScreenUtils.dpToPx(15f))
                val span = SafeBitmapSpan(firstDrawable)
                val start = firstText.indexOf(placeholder)
                if (start >= 0) {
                    val end = start + length
                    // The span is set only when the placeholder is found and ends before the
                    // text's last character. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge does not join the span.
                    if (end < firstSpannable.length) {
                        firstSpannable.setSpan(span, start, end, 33)
                    }
                }
            }
            firstTipView.text = firstSpannable

            val secondText = ResourceUtils.formatString(R.string.rxe, placeholder)
            val secondSpannable = SpannableString(secondText)
            val secondDrawable = ResourceUtils.getDrawable(R.mipmap.m6v)
            if (secondDrawable != null) {
                secondDrawable.setBounds(0, 0, ScreenUtils.dpToPx(18f), ScreenUtils.dpToPx(16f))
                val span = SafeBitmapSpan(secondDrawable)
                val start = secondText.indexOf(placeholder)
                if (start >= 0) {
                    val end = length + start
                    if (end < secondSpannable.length) {
                        secondSpannable.setSpan(span, start, end, 33)
                    }
                }
            }
            imageView.setImageResource(if (AppFlavor.isVariant()) R.mipmap.mds else R.mipmap.moa)
            secondTipView.text = secondSpannable
            // The confirm listener is given both the button and the dialog, and the dialog is
            // returned for the caller to keep.
            confirmView.setOnClickListener(DismissClickListener(confirmView, dialog))
            return dialog
        }

    }
}
