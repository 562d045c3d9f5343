/*
 * Holds a player-side utility object whose state lives in its companion: four shared fields record
 * when playback started, how many render or finish reports have been sent, the clip length and a
 * session id. The report functions read and update these fields, so reportPlayStart must run first
 * for a clip: it creates the session id, resets the counter and stamps the start time that
 * reportFirstRender measures from. Each report builds an EventLogger event and sends it through
 * EventLogger.sendDefault. The other companion members are standalone helpers for JSON conversion,
 * value coercion, lifecycle lookup, camera rotation, Compose remembering and opening picture
 * screens. The class also acts as a Glide Encoder that writes a ByteBuffer to a file.
 */
package app.player.util

import app.user3.UserManager
import app.analytics4.EventLogger
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.live.model2.RoomEventInfo
import com.bumptech.glide.util.ByteBufferUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.camera.core.Logger
import codec.StringCodec
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.PictureVideoPlayActivity
import com.jalsazo.lib.images.InflaterHelper
import app.flags.isDebounced
import common.DensityStore
import app.analytics4.EventLogger as EventParams
import androidx.compose.foundation.gestures.FlingBehavior as FlingHandler
import androidx.credentials.exceptions.domerrors.DomError
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec as DensityHolder
import app.base3.LtrDialog
import com.bumptech.glide.load.Options as ContextProvider
import com.bumptech.glide.load.Encoder
import reporting.ListJoiner
import app.bus.EventBus
import app.dispatch.FcmTokenListener
import input.PointerEventWrapper
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.ByteBuffer
import json.wrap.JsonArrayAccessor
import json.wrap.JsonElement2
import json.wrap.WrappedJsonArray
import json.wrap.JsonMap
import json.wrap.JsonObject2
import app.config13.Logger2
import app.config13.DialogHelper
import kotlin.math.abs
import androidx.compose.ui.platform.LocalDensity
import logging.LogUtils
import jalsazo.camvideo.live.R
import live.party.ParamTag
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import navigation.ScreenCloser
import options.CancelOptionClickListener
import options.FirstOptionClickListener
import options.SecondOptionClickListener
import org.json.JSONArray
import org.json.JSONObject
import app.callreport.FromPageTracker
import app.params.ParamHelper
import app.media.EventParams as MediaEventParams
import pay.checkout.PayChannelHelper
import permission.PermissionCallback
import org.acra.ACRA as PluginLogConfig
import org.acra.config.Configuration as PluginConfiguration
import org.acra.config.CoreConfiguration as PluginHost
import registry.Registrable
import app.misc.MediaFactory
import scroll.ScrollStateFactory
import androidx.compose.foundation.ScrollState as ScrollStateModel
import session.LoginSession
import app.kv.KvStore
import androidx.compose.animation.core.DecayAnimationSpec as StateHolder
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.runtime.InternalComposeApi
import support.SupportHandler
import text.StringConcat
import ui.app.page.flow.host.LoginHostActivity
import androidx.compose.ui.unit.Density as DensityInfo

open class VideoUtils : Registrable, Encoder<Any>, SupportHandler {

    /**
     * Writes the buffer through ByteBufferUtil.toFile and reports success as true. An IOException
     * is caught, logged only when debug logging is enabled for the tag, and turned into false. The
     * cast on the first line is not caught, so data that is not a ByteBuffer throws
     * ClassCastException instead of returning false.
     */
    override fun encode(data: Any, file: File, options: ContextProvider): Boolean {
        data as ByteBuffer
        return try {
            ByteBufferUtil.toFile(data, file)
            true
        } catch (e: IOException) {
            val tag = "By" + "teBufferEncoder"
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, "Fa" + "iled to write data", e)
            }
            false
        }
    }

    companion object {
        /**
         * Start time in milliseconds, set by reportPlayStart and reportPlayCompleted;
         * reportFirstRender subtracts it from the current time to get the render delay.
         */
        @JvmField
        var playTimestamp: Long = 0
        /**
         * Clip length that reportPlayPause divides by; while it is zero or negative,
         * reportPlayPause returns without sending anything.
         */
        @JvmField
        var videoDuration: Long = 0
        /**
         * Counts sent first-render and finish reports; reportPlayStart sets it back to 0, and the
         * render, finish and error reports stop sending once it is above 1.
         */
        @JvmField
        var playCount = 0
        /**
         * Set by reportPlayStart and attached to later render, pause, finish and error events so
         * they can be grouped under one playback.
         */
        @JvmField
        var sessionId = ""

        /**
         * Decodes percent-escapes in the URL; on any exception, including a null input, the stack
         * trace is printed and the input is returned as it was.
         */
        @JvmStatic
        fun urlDecode(url: String?): String? {
            var str = url
            try {
                // The charset name is assembled from two parts of the literal
                val split = 5 - 2 % 5
                // split is 5 - (2 % 5) = 3, because % binds tighter than -, so the charset name is
                // the last two characters of the literal followed by its first three.
                val head = "F-8UT".substring(0, split)
                str = URLDecoder.decode(url, "F-8UT".substring(split, 5) + head)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return str
        }

        @JvmStatic
        fun copyList(block: List<*>): ArrayList<Any?> {
            return synchronized(block) { ArrayList<Any?>(block) }
        }

        /**
         * pageType values 1, 0 and 2 each read their own stored flag from KvStore, with defValue
         * used when the flag is absent.
         */
        @JvmStatic
        fun getTabShowFlag(pageType: Int?, defValue: Boolean): Boolean {
            var showTab = true
            // Each key is assembled from two parts of its literal
            showTab = if (pageType == 1) {
                KvStore.getBooleanOrDefault(
                    "ow_game_tabsh".substring(11, 13) + "ow_game_tabsh".substring(0, 11), defValue
                )
            } else if (pageType == 0) {
                KvStore.getBooleanOrDefault(
                    "ow_live_tabsh".substring(11, 13) + "ow_live_tabsh".substring(0, 11), defValue
                )
            } else if (pageType == 2) {
                KvStore.getBooleanOrDefault(
                    "ow_party_tabsh".substring(12, 14) + "ow_party_tabsh".substring(0, 12), defValue
                )
            } else {
                // Any other pageType, null included, returns true and ignores defValue.
                true
            }
            return showTab
        }

        /**
         * Formats array[offset until offset + length] as "[a, b, c]"; a length of 0 gives "[]".
         */
        @JvmStatic
        fun arrayToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            thisCollection: Collection<*>?
        ): String {
            // Capacity is a guess of three characters per element plus the brackets; for length 4
            // it is 14, and the builder grows if it needs more.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            var i = 0
            while (i < length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val e = array[offset + i]
                // An element that is the collection itself prints a placeholder, so a collection
                // holding itself does not recurse into its own toString.
                if (e === thisCollection) builder.append("(this Collection)") else builder.append(
                    e
                )
                i++
            }
            builder.append("]")
            return builder.toString()
        }

        /**
         * Walks from the activity down through the baseContext chain of ContextWrapper and returns
         * the first context that is a LifecycleOwner.
         */
        @JvmStatic
        fun findComponentActivity(activity: FragmentActivity): LifecycleOwner? {
            var context: Context = activity
            // Returns null as soon as it reaches a context that is neither a LifecycleOwner nor a
            // ContextWrapper, so the loop always ends.
            while (context !is LifecycleOwner) {
                context = if (context is ContextWrapper) {
                    context.baseContext
                } else {
                    return null
                }
            }
            return context
        }

        /**
         * Logs the entry source, then sends a first-render event carrying the delay since
         * playTimestamp, the live id, the feature and list type, the session id and the entry
         * source.
         */
        @JvmStatic
        fun reportFirstRender(liveId: String?, feature: String?, listType: String?) {
            Logger2.log(
                StringCodec.decode("-VideoStaticHelperdq"),
                StringBuilder().append(StringCodec.decode("om=fr"))
                    .append(if (FromPageTracker.subSource.length > 0) FromPageTracker.subSource else FromPageTracker.source)
                    .toString()
            )
            // For example, with playTimestamp 10000 and a current time of 10850, the reported
            // duration is 850.
            val duration = System.currentTimeMillis() - playTimestamp
            val vta = StringCodec.decode("-VideoStaticHelperdq")
            val vem = StringBuilder()
            MediaFactory.appendDecodedAroundLong("portFirstRender\uff0cduration=re", vem, duration, "PlayCount=,m")
            LogUtils.logValue(vem, playCount, vta)
            // Only the first two renders after reportPlayStart (playCount 0 and 1) are sent; later
            // calls just log.
            if (playCount > 1) {
                return
            }
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventLogger.putPairs(
                ParamHelper.putDuration(
                    duration,
                    ven,
                    MediaEventParams.putAndGetKey("deo_first_rendervi", ven, StringCodec.decode("b_typesu"), "rationdu"),
                    "chor_uidan"
                ),
                ven,
                liveId,
                "em_idit",
                feature
            )
            EventLogger.putPairs(StringCodec.decode("ssionIdse"), ven, sessionId, "pety", listType)
            ven.put(
                StringCodec.decode("omfr"),
                if (FromPageTracker.subSource.length > 0) FromPageTracker.subSource else FromPageTracker.source
            )
            EventLogger.sendDefault(ven, false, 3)
            // Incremented only after a send, so skipped calls leave the count at its current
            // value.
            playCount++
        }

        /**
         * Starts a new playback. It must run before the other reports because it sets the session
         * id, resets the counter and stamps the start time they depend on.
         */
        @JvmStatic
        fun reportPlayStart(id: String?, liveId: String?, listType: String?) {
            // Joins the user uid, the live id and the current millis; a null user info puts the
            // text "null" in place of the uid.
            sessionId = "${UserManager.getUserInfo2()?.uid}$liveId${System.currentTimeMillis()}"
            val vsta = StringCodec.decode("-VideoStaticHelperdq")
            LogUtils.logValue(
                StringBuilder().append(StringCodec.decode("portPlayStart,mPlayCount=re")),
                playCount,
                vsta
            )
            // The previous count is logged first, then cleared so that reportFirstRender,
            // reportPlayCompleted and reportPlayError can send again.
            playCount = 0
            playTimestamp = System.currentTimeMillis()
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventParams.putPair("deo_startvi", ven, StringCodec.decode("b_typesu"), "chor_uidan", id)
            EventLogger.putPairs(
                ListJoiner.putStringParam("em_idit", ven, liveId, "ssionIdse"),
                ven,
                sessionId,
                "pety",
                listType
            )
            EventLogger.sendDefault(ven, false, 3)
        }

        /**
         * Sends a pause event with the watched duration, the live id, playCount, the session id
         * and a progress fraction of the clip.
         */
        @JvmStatic
        fun reportPlayPause(duration: Long, id: String?, liveId: String?) {
            // Guards the division below, so nothing is sent while the clip length is not known as
            // a positive value.
            if (videoDuration <= 0) {
                return
            }
            val vsta = StringCodec.decode("-VideoStaticHelperdq")
            LogUtils.logValue(
                StringBuilder().append(StringCodec.decode("portPlayPause,mPlayCount=re")),
                playCount,
                vsta
            )
            // For example, 30000 watched of 120000 gives 0.25; there is no cap, so watching past
            // the end gives more than 1.
            val percent = duration.toFloat() / videoDuration
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventParams.putPair("deo_switch_pausevi", ven, StringCodec.decode("b_typesu"), "chor_uidan", id)
            val countKey = ParamHelper.putDuration(
                duration,
                ven,
                ListJoiner.putStringParam("em_idit", ven, liveId, "rationdu"),
                "ay_countpl"
            )
            ven.put(ListJoiner.putStringParam(countKey, ven, playCount.toString(), "ssionIdse"), sessionId)
            // Rounds the fraction to two decimals: 0.33333 becomes 33.333, rounds to 33 and is
            // sent as "0.33". A NaN fraction makes roundToInt throw.
            ven.put(StringCodec.decode("ocesspr"), (roundToInt(percent * 100) / 100.0f).toString())
            EventLogger.sendDefault(ven, false, 3)
        }

        /**
         * Sends a show event for the anchor id and live id and logs both. It does not read or
         * change any of the shared fields.
         */
        @JvmStatic
        fun reportVideoShow(id: String?, liveId: String?) {
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventParams.putPair("deo_showvi", ven, StringCodec.decode("b_typesu"), "chor_uidan", id)
            ven.put(StringCodec.decode("em_idit"), liveId)
            EventLogger.sendDefault(ven, false, 3)
            Logger2.log(
                StringCodec.decode("-VideoStaticHelperdq"),
                StringCodec.decode("portVideoShow,anchorUid=re") + id + "," + liveId
            )
        }

        /**
         * Resets playTimestamp even when nothing is sent, so a later reportFirstRender measures
         * from the end of the clip.
         */
        @JvmStatic
        fun reportPlayCompleted(duration: Long, id: String?, liveId: String?) {
            Logger2.log(
                StringCodec.decode("-VideoStaticHelperdq"),
                StringCodec.decode("portPlayCompleted,mPlayCount=re") + playCount
            )
            playTimestamp = System.currentTimeMillis()
            // The same gate as reportFirstRender: a finish event is sent only while playCount is 0
            // or 1.
            if (playCount > 1) {
                return
            }
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventParams.putPair("deo_finishvi", ven, StringCodec.decode("b_typesu"), "chor_uidan", id)
            val countKey = ParamHelper.putDuration(
                duration,
                ven,
                ListJoiner.putStringParam("em_idit", ven, liveId, "rationdu"),
                "ay_countpl"
            )
            ven.put(ListJoiner.putStringParam(countKey, ven, playCount.toString(), "ssionIdse"), sessionId)
            EventLogger.sendDefault(ven, false, 3)
            // Shares the counter with reportFirstRender, so one first render plus one finish
            // already uses up both sends.
            playCount++
        }

        /**
         * Always logs the error with the current playCount, then sends an error event with the
         * message and the session id.
         */
        @JvmStatic
        fun reportPlayError(id: String?, liveId: String?, errorMessage: String?) {
            val vsta = StringCodec.decode("-VideoStaticHelperdq")
            val vem = StringCodec.decode("portPlayError,mPlayCount=re") + playCount
            Logger2.logError(vsta, vem)
            // Unlike the render and finish reports, a sent error does not increment playCount, so
            // errors keep being sent until a render or finish raises the count above 1.
            if (playCount > 1) {
                return
            }
            val ven = EventLogger(StringCodec.decode("deo_flowvi"))
            EventParams.putPair("deo_errorvi", ven, StringCodec.decode("b_typesu"), "chor_uidan", id)
            EventLogger.putPair("em_idit", ven, liveId, "ror_msger", errorMessage)
            ven.put(StringCodec.decode("ssionIdse"), sessionId)
            EventLogger.sendDefault(ven, false, 3)
        }

        /**
         * Lends the wrapped MotionEvent to channel in coordinates shifted by offset, then puts its
         * location and action back the way they were.
         */
        @JvmStatic
        fun invokeWithOffset(
            pointerEvent: PointerEventWrapper,
            offset: Long,
            channel: (MotionEvent) -> Unit,
            cancel: Boolean
        ) {
            val motionEvent = pointerEvent.motionEvent()
            requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
            val originalAction = motionEvent.action
            // When cancel is set, channel sees ACTION_CANCEL; the original action was saved above
            // so it can be put back afterwards.
            if (cancel) {
                motionEvent.setAction(MotionEvent.ACTION_CANCEL)
            }
            // The offset packs the x and y float bits into the high and low 32 bits
            val xBits = (offset shr 32).toInt()
            val yBits = (offset and 0xffffffffL).toInt()
            // For example, with x = 10f and y = 20f packed in offset, an event at (100, 50) is
            // seen at (90, 30) during the call.
            motionEvent.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
            channel.invoke(motionEvent)
            // The offset is added back and the action restored after the call because the same
            // event object is still used by its owner; skipping this would leave it shifted for
            // later handlers.
            motionEvent.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
            motionEvent.setAction(originalAction)
        }

        /**
         * Applies verticalScroll or horizontalScroll to the modifier with the same state, enabled
         * flag, fling behavior and reverse setting.
         */
        @JvmStatic
        fun scrollableModifier(
            modifier: UiModifier,
            scrollState: ScrollStateModel,
            reverseScrolling: Boolean,
            flingBehavior: FlingHandler,
            enabled: Boolean,
            isVertical: Boolean
        ): UiModifier {
            return if (isVertical) modifier.verticalScroll(scrollState, enabled, flingBehavior, reverseScrolling)
            else modifier.horizontalScroll(scrollState, enabled, flingBehavior, reverseScrolling)
        }

        /**
         * Copies the non-null strings in array order; null entries are skipped, so the result can
         * be shorter than the input.
         */
        @JvmStatic
        fun buildArrayFromStrings(values: Array<String?>): WrappedJsonArray {
            val list = WrappedJsonArray.create()
            for (copyFrom in values) {
                copyFrom?.let {
                    synchronized(list) { list.add(it) }
                }
            }
            return list
        }

        /**
         * For cameras facing opposite ways, the destination rotation is subtracted; otherwise the
         * two rotations are added. The result is logged before it is returned.
         */
        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // With dest 90 and source 270: opposite facing gives (270 - 90 + 360) % 360 = 180,
            // same facing gives 360 % 360 = 0. The + 360 keeps the result non-negative when both
            // inputs are in 0..359.
            return if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }.also {
                val message = String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    destRotationDegrees, sourceRotationDegrees, isOppositeFacing, it
                )
                Logger.d("CameraOrientationUtil", message)
            }
        }

        /**
         * Clears LoginSession.pendingCallback whatever the outcome, so a stale callback is not
         * kept after this event.
         */
        @JvmStatic
        fun postLoginEvent(activity: Activity?, flag: RoomEventInfo<*>, loginCancel: Boolean) {
            var closer: ScreenCloser? = null
            LoginSession.pendingCallback = null
            // The login screen is closed only when login was not cancelled and the activity is a
            // LoginHostActivity; a cancelled login leaves it open.
            if (!loginCancel) {
                if (activity is LoginHostActivity) {
                    closer = activity
                }
                if (closer != null) {
                    closer.closeScreen()
                }
            }
            // The bus event is posted in every case, cancelled or not, carrying the given flag.
            EventBus.post(ParamTag(4121, flag))
        }

        /**
         * With Kotlin's withDefault, only getValue falls back to delegate for an absent key; get()
         * and containsKey still act on the underlying map. The cast to Map<Any?, Any?> is
         * unchecked.
         */
        @JvmStatic
        fun wrapMap(
            map: Map<*, *>,
            delegate: (Any?) -> Any?
        ): Map<*, *> {
            // Nested wrappers are unwrapped recursively, so the resulting map-with-default always
            // sits directly on a non-wrapped map.
            return (map as Map<Any?, Any?>).withDefault(delegate)
        }

        /**
         * Finds the fragment by tag and removes it, using the support fragment manager for a
         * FragmentActivity and the framework manager otherwise.
         */
        @JvmStatic
        fun removePermissionFragment(activity: Activity, callback: PermissionCallback) {
            try {
                // The two branches need separate lookups because fragments added through one
                // fragment manager cannot be found through the other.
                if (activity is FragmentActivity) {
                    // The tag and message are assembled from two parts of their literals
                    val tag = "PermissionFragmentFx".substring(18, 20) + "PermissionFragmentFx".substring(0, 18)
                    val permissionFragment =
                        activity.supportFragmentManager.findFragmentByTag(tag)
                    if (permissionFragment != null) {
                        val fragmentManager = activity.supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        transaction.remove(permissionFragment)
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity has saved its state, where a plain commit would throw.
                        transaction.commitAllowingStateLoss()
                        callback.log(
                            "System-> permission, remove FxPermissionFragment successfx".substring(56, 58) +
                                "System-> permission, remove FxPermissionFragment successfx".substring(0, 56)
                        )
                    }
                } else {
                    // The callback is logged only when a fragment was found and removed. Any
                    // Throwable from either branch is swallowed by the empty catch below.
                    val tag = "PermissionFragmentFx".substring(18, 20) + "PermissionFragmentFx".substring(0, 18)
                    val permissionFragment = activity.fragmentManager.findFragmentByTag(tag)
                    if (permissionFragment != null) {
                        activity.fragmentManager
                            .beginTransaction()
                            .remove(permissionFragment)
                            .commitAllowingStateLoss()
                        callback.log(
                            "System-> permission, remove FxPermissionFragment successfx".substring(56, 58) +
                                "System-> permission, remove FxPermissionFragment successfx".substring(0, 56)
                        )
                    }
                }
            } catch (e: Throwable) {
            }
        }

        /**
         * Uses the same baseContext walk as findComponentActivity and returns the lifecycle of the
         * first LifecycleOwner found, or null.
         */
        @JvmStatic
        fun findLifecycle(context: Context): Lifecycle? {
            var context = context
            while (context !is LifecycleOwner) {
                context = if (context is ContextWrapper) {
                    context.baseContext
                } else {
                    return null
                }
            }
            return context.lifecycle
        }

        /**
         * Returns the first entry in host.pluginConfigurations whose class is type or a subtype of
         * it, in list order; null when none matches.
         */
        @JvmStatic
        fun findPluginConfiguration(host: PluginHost, type: Class<*>): PluginConfiguration? {
            if (PluginLogConfig.DEV_LOGGING) {
                Log.d(
                    PluginLogConfig.LOG_TAG,
                    "Checking plugin Configurations : " + host.pluginConfigurations + " for class : " + type
                )
            }
            for (configuration in host.pluginConfigurations) {
                if (PluginLogConfig.DEV_LOGGING) {
                    Log.d(
                        PluginLogConfig.LOG_TAG,
                        "Checking plugin Configuration : " + configuration + " against plugin class : " + type
                    )
                }
                // isAssignableFrom also accepts subclasses, so asking for a base class returns the
                // first configuration of any subtype.
                if (type.isAssignableFrom(configuration.javaClass)) {
                    return configuration
                }
            }
            return null
        }

        @JvmStatic
        fun throwUnsupportedOperation() {
            throw UnsupportedOperationException()
        }

        /**
         * False for null and for Uri.EMPTY; any other Uri, even an unusual one, counts as valid.
         */
        @JvmStatic
        fun isValidUri(uri: Uri?): Boolean {
            return uri != null && uri != Uri.EMPTY
        }

        /**
         * Returns true as soon as FcmTokenListener.fileExists reports one of the decoded paths,
         * and false only after every path has been checked.
         */
        @JvmStatic
        fun isDeviceRooted(): Boolean {
            val array = arrayOf(
                StringCodec.decode("ystem/bin/su/s"), StringCodec.decode("ystem/xbin/su/s"),
                StringCodec.decode("bin/su/s"), StringCodec.decode("ystem/su/s"),
                StringCodec.decode("ystem/bin/.ext/.su/s"),
                StringCodec.decode("ystem/usr/we-need-root/su-backup/s"),
                StringCodec.decode("ystem/xbin/mu/s"), StringCodec.decode("ata/local/xbin/su/d"),
                StringCodec.decode("ata/local/bin/su/d"),
                StringCodec.decode("ata/local/su/d"), StringCodec.decode("u/bin/su/s"),
                StringCodec.decode("ystem/sd/xbin/su/s"), StringCodec.decode("ystem/bin/failsafe/su/s")
            )

            for (aString in array) {
                if (FcmTokenListener.fileExists(aString)) return true
            }
            return false
        }

        /**
         * Builds the Create variant when the given exception is a
         * CreatePublicKeyCredentialDomException and the Get variant otherwise, passing the same
         * domError and message to either.
         */
        @JvmStatic
        fun createCredentialException(
            domError: DomError,
            message: String?,
            exception: GetPublicKeyCredentialDomException
        ): Exception {
            return if ((exception as Any) is CreatePublicKeyCredentialDomException) {
                CreatePublicKeyCredentialDomException(domError, message)
            } else {
                GetPublicKeyCredentialDomException(domError, message)
            }
        }

        /**
         * Reads LocalDensity and remembers two values in fixed slot order: a decay spec built from
         * the density, then a DensityStore wrapping that spec.
         */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun rememberDensityStore(composer: Composer): DensityStore {
            val density = composer.consume(LocalDensity) as DensityInfo
            val densityChanged = composer.changed(density.density)
            var densityHolder = composer.rememberedValue()
            // The spec is rebuilt on first composition or when density.density changes. Reading
            // both remembered slots in the same order every time keeps the composer's slot table
            // consistent.
            if (densityChanged || densityHolder === Composer.Empty) {
                densityHolder = DensityHolder(density).generateDecayAnimationSpec<Float>()
                composer.updateRememberedValue(densityHolder)
            }
            val densityMutableState = densityHolder as StateHolder<Float>
            val stateChanged = composer.changed(densityMutableState)
            var store = composer.rememberedValue()
            // composer.changed compares the spec with the one from the last composition, so a new
            // DensityStore is made only when the spec above was rebuilt.
            if (stateChanged || store === Composer.Empty) {
                store = DensityStore(densityMutableState)
                composer.updateRememberedValue(store)
            }
            return store as DensityStore
        }

        /**
         * Remembers a factory that creates a scroll state at position 0 and hands it, with
         * ScrollState.Saver, to SaveableRemember.remember.
         */
        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollStateModel {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollStateModel.Saver
            // changed(0) compares a constant, so the factory is created only on first composition
            // and reused afterwards.
            val changed = composer.changed(0)
            var factory = composer.rememberedValue()
            if (changed || factory === Composer.Empty) {
                factory = ScrollStateFactory(0)
                composer.updateRememberedValue(factory)
            }
            return SaveableRemember.remember(inputs, saver, factory as () -> ScrollStateModel, composer, 0) as ScrollStateModel
        }

        /**
         * Inflates the option layout into a bottom dialog and wires three text views: the first
         * two report a choice through onOptionClick and the third calls onCancel.
         */
        @JvmStatic
        fun showOptionsDialog(
            context: Context,
            onOptionClick: (Int) -> Unit,
            onCancel: () -> Unit
        ) {
            val dialogView: View =
                InflaterHelper.inflateWithAssets(context).inflate(R.layout.n_g, null)
            val mBottomSheetDialog: LtrDialog =
                DialogHelper.showBottomDialog(context, dialogView, true, 24)
            // Both a touch outside and the back key close the dialog; neither calls onCancel
            // directly from here.
            mBottomSheetDialog.setCanceledOnTouchOutside(true)
            mBottomSheetDialog.setCancelable(true)
            val positive = dialogView.findViewById<TextView>(R.id.ily)
            val negative = dialogView.findViewById<TextView>(R.id.iow)
            val neutral = dialogView.findViewById<TextView>(R.id.i_f)
            // Each listener gets its own view as well as the callback; which value reaches
            // onOptionClick is decided inside the listener classes.
            positive.setOnClickListener(FirstOptionClickListener(positive, onOptionClick))
            negative.setOnClickListener(SecondOptionClickListener(negative, onOptionClick))
            neutral.setOnClickListener(CancelOptionClickListener(neutral, onCancel))
            mBottomSheetDialog.show()
        }

        /**
         * Existing JsonObject2 values are returned as they are and JSONObject values are wrapped;
         * null and unsupported types give null.
         */
        @JvmStatic
        fun toJsonObject(any: Any?): JsonObject2? = when (any) {
            null -> null
            is JsonObject2 -> any
            is JSONObject -> JsonMap(any)
            else -> try {
                // String, Map and Bundle inputs are parsed into a JSONObject; a parse failure,
                // such as a string that is not an object, is caught and gives null.
                when (any) {
                    is String -> JsonMap(JSONObject(any))
                    is Map<*, *> -> JsonMap(JSONObject(any))
                    is Bundle -> JsonMap(JSONObject(bundleToMap(any)))
                    else -> null
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Existing JsonArrayAccessor values are returned as they are and JSONArray values are
         * wrapped; Collection, String and Java arrays are converted; other types and failures give
         * null.
         */
        @JvmStatic
        fun toJsonArray(any: Any?): JsonArrayAccessor? = when (any) {
            null -> null
            is JsonArrayAccessor -> any
            is JSONArray -> WrappedJsonArray(any)
            else -> try {
                when (any) {
                    is Collection<*> -> WrappedJsonArray(JSONArray(any))
                    is String -> WrappedJsonArray(JSONArray(any))
                    else -> if (any::class.java.isArray) {
                        // Reflection reads both object and primitive arrays, boxing each element,
                        // so an IntArray of 1, 2 becomes [1,2].
                        val array = JSONArray()
                        repeat(java.lang.reflect.Array.getLength(any)) { i ->
                            array.put(java.lang.reflect.Array.get(any, i))
                        }
                        WrappedJsonArray(array)
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Copies each key and value into a new HashMap, so the result can be passed to JSONObject.
         */
        @JvmStatic
        fun bundleToMap(bundle: Bundle): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            for (key in bundle.keySet()) {
                val value: Any? = bundle.get(key)
                // Nested Bundles are turned into nested maps by recursion; other values, including
                // arrays and lists, are copied as they are.
                if (value is Bundle) {
                    map[key] = bundleToMap(value)
                } else {
                    map[key] = value
                }
            }
            return map
        }

        /**
         * Opens the WeChat-style or plain picture preview with the given extras; calls that
         * isDebounced rejects do nothing.
         */
        @JvmStatic
        fun openPreview(
            context: Context,
            enableWechatPreviewStyle: Boolean,
            bundle: Bundle?,
            requestCode: Int
        ) {
            if (isDebounced()) return
            val intent = Intent()
            intent.setClass(
                context,
                if (enableWechatPreviewStyle) {
                    PictureSelectorPreviewWeChatStyleActivity::class.java
                } else {
                    PicturePreviewActivity::class.java
                }
            )
            // A null bundle throws NullPointerException here, before any screen is started.
            intent.putExtras(bundle!!)
            // Only an Activity can receive a result for requestCode; any other context starts the
            // screen without a result.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                // A context that is not an Activity has no task of its own, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Same flow as openPreview, but always opens the video player and uses the fixed request
         * code 166 when the context is an Activity.
         */
        @JvmStatic
        fun openVideoPlay(
            context: Context,
            bundle: Bundle?
        ) {
            if (isDebounced()) return
            val intent = Intent()
            intent.setClass(context, PictureVideoPlayActivity::class.java)
            intent.putExtras(bundle!!)
            if (context is Activity) {
                context.startActivityForResult(intent, 166)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Stops the handler found for the pay channel, if there is one. The activity argument is
         * not read, and the result is always an empty array.
         */
        @JvmStatic
        fun triggerCallback(activity: Context?, mPayChannel: String?): Array<String> {
            val callback = PayChannelHelper.findHandler(mPayChannel)
            callback?.stop()
            return arrayOf()
        }

        /**
         * Compares array[offset until offset + length] with other element by element using equals;
         * a size mismatch returns false before any element is read.
         */
        @JvmStatic
        fun arrayEquals(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            other: List<*>
        ): Boolean {
            if (length != other.size) return false
            var i = 0
            while (i < length) {
                if (array[offset + i] != other[i]) return false
                i++
            }
            return true
        }

        /**
         * Sets the slots from fromIndex inclusive to toIndex exclusive to null; nothing changes
         * when fromIndex >= toIndex.
         */
        @JvmStatic
        fun fillNull(
            fromIndex: Int,
            toIndex: Int,
            array: Array<Any?>
        ) {
            var i = fromIndex
            while (i < toIndex) {
                array[i] = null
                i++
            }
        }

        /**
         * A Number is truncated toward zero, so 3.9 gives 3. A String must be a plain integer, so
         * "3.9" and "abc" give null.
         */
        @JvmStatic
        fun toInteger(value: Any?): Int? {
            return when (value) {
                is Number -> value.toInt()
                is String -> try {
                    value.toInt()
                } catch (e: Throwable) {
                    null
                }
                else -> null
            }
        }

        /**
         * Accepts booleans, the strings "true"/"false"/"1"/"0" in any case, and numbers that
         * truncate to 1 or 0. Anything else falls back to defaultValue.
         */
        @JvmStatic
        fun toBoolean(value: Any?, defaultValue: Boolean?): Boolean? {
            val result = when (value) {
                is Boolean -> value
                is String -> when {
                    true.toString().equals(value, ignoreCase = true) || 1.toString()
                        .equals(value, ignoreCase = true) -> true

                    false.toString().equals(value, ignoreCase = true) || 0.toString()
                        .equals(value, ignoreCase = true) -> false

                    else -> null
                }

                is Number -> when (value.toInt()) {
                    // Numbers are truncated first, so 1.7 counts as true and 0.4 as false, while 2
                    // gives defaultValue.
                    1 -> true
                    0 -> false
                    else -> null
                }

                else -> null
            }
            return result ?: defaultValue
        }

        /**
         * A Number is truncated to a Long and a String must parse as an integer; otherwise, or for
         * null, defaultValue is returned.
         */
        @JvmStatic
        fun toLong(value: Any?, defaultValue: Long?): Long? {
            val result = when (value) {
                is Number -> value.toLong()
                is String -> try {
                    value.toLong()
                } catch (e: Throwable) {
                    null
                }
                else -> null
            }
            return result ?: defaultValue
        }

        /**
         * Rejects NaN, then uses Math.round, which rounds halves up: 2.5f gives 3 and -2.5f gives
         * -2. Infinities clamp to the Int range.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(value)
        }

        /**
         * Same rule as roundToInt for doubles: NaN throws and halves round up, so -0.5 gives 0.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(value)
        }

        /**
         * A Double is returned unchanged, other numbers are widened, and strings are parsed. Parse
         * failures and other types give defaultValue.
         */
        @JvmStatic
        fun toDouble(value: Any?, defaultValue: Double?): Double? {
            val result = when (value) {
                is Double -> value
                is Number -> value.toDouble()
                is String -> try {
                    value.toDouble()
                } catch (e: Throwable) {
                    null
                }
                else -> null
            }
            return result ?: defaultValue
        }

        /**
         * Compares by type: identical references, same-type values, and JSON wrappers through
         * equals. Two nulls are not equal because no branch accepts them.
         */
        @JvmStatic
        fun isValueEqual(value: Any?, other: Any?): Boolean {
            if (value != null && value === other) return true
            if (value is String && other is String) return value == other
            if (value is Boolean && other is Boolean) return value == other
            if (value is Int && other is Int) return value == other
            if (value is Long && other is Long) return value == other
            // Floats within 0.0001 and doubles within 0.000001 count as equal, so 0.1f + 0.2f
            // matches 0.3f.
            if (value is Float && other is Float) return abs(value - other) < 0.0001
            if (value is Double && other is Double) return abs(value - other) < 0.000001
            if (value is JsonObject2 && other is JsonObject2) return value == other
            if (value is JsonArrayAccessor && other is JsonArrayAccessor) return value == other
            if (value is JsonElement2 && other is JsonElement2) return value == other
            // Mixed number types meet only here: Int 1 and Long 1 are equal, and Int 1 and Double
            // 1.00005 are equal too because the gap is under 0.0001.
            if (value is Number && other is Number) return abs(value.toDouble() - other.toDouble()) < 0.0001
            return false
        }

        /**
         * Only strings and JSON wrappers give text; numbers, booleans and null give null.
         */
        @JvmStatic
        fun toStringOrNull(value: Any?): String? {
            return when (value) {
                is String -> value
                is JsonObject2, is JsonArrayAccessor -> value.toString()
                else -> null
            }
        }

        /**
         * Reads every index and skips entries where getString returns null, so the result can be
         * shorter than the JSON array.
         */
        @JvmStatic
        fun toStringArray(array: JsonArrayAccessor): Array<String> {
            val list = mutableListOf<String>()
            for (i in 0 until array.length()) {
                array.getString(i)?.let { list.add(it) }
            }
            return list.toTypedArray()
        }

        /**
         * When returnEmpty is set, an input that cannot be converted gives a new empty array
         * instead of null.
         */
        @JvmStatic
        fun toJsonArrayOrEmpty(value: Any?, returnEmpty: Boolean): JsonArrayAccessor? {
            val array = toJsonArray(value)
            return if (array == null && returnEmpty) WrappedJsonArray.create() else array
        }

        /**
         * Returns the first non-null argument in order; if all are null, or others is empty after
         * two nulls, it returns null.
         */
        @JvmStatic
        fun firstNonNull(
            first: String?,
            second: String?,
            vararg others: String?
        ): String? {
            return first ?: second ?: others.firstOrNull { it != null }
        }

        @JvmStatic
        fun parseUri(value: String?): Uri? {
            // The null check is the only path to null before parsing; any exception from Uri.parse
            // also gives null.
            if (value !is String) {
                return null
            }
            return try {
                Uri.parse(value)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Maps the rotation values 0 to 3 to 0, 90, 180 and 270 degrees; any other value throws
         * IllegalArgumentException with the value in the message.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException(StringConcat.join("Unsupported surface rotation: ", rotation))
            }
        }

        /**
         * Checks for an exact 4x4 identity: 1 on indices 0, 5, 10 and 15 and 0 everywhere else.
         * Floats are compared exactly, with no tolerance.
         */
        @JvmStatic
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            // Arrays shorter than 16 give false; longer arrays are accepted if their first 16
            // values form the identity.
            if (matrix.size < 16) return false
            return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f &&
                    matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f &&
                    matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f &&
                    matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f
        }
    }
}
