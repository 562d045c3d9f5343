/*
 * Gathers helpers in a companion object and exposes them to Java as static members. The reflection
 * helpers read an AudioManager static field or invoke a public method by name; they log each
 * failure and return null instead of throwing. The geometry helpers share one layout, with the
 * first float in the high 32 bits and the second in the low 32, and rectToPoints yields x,y pairs
 * in the form boundsOfPoints reads. The rest encrypt and decrypt strings as Base64 AES text, build
 * JSON from traffic details, send report events, check the user's role, search interval lists and
 * convert between two page types. No call order is needed.
 */
package app.draw

import android.content.Context
import android.graphics.RectF
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import app.crypto.CipherKeys
import app.gift7.ChatSource
import app.gift7.TrackingLaunchBlock
import app.gift7.TrackingScene
import app.lifecycle2.FlowResource
import com.jalsazo.lib.ralratia.ServiceLocator
import app.logging.LogFacade
import app.paging.Page2
import app.result.LiveDataWrapper
import app.charmap.SingleResourceFactory
import app.stats.network.ExtendedTrafficDetail
import app.stats.network.TrafficDetail
import app.text.TextDecoder
import app.user3.UserManager
import com.adjust.sdk.Util
import com.jalsazo.lib.scommon.Page
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import net.zalrorix.ReportItem
import org.json.JSONException
import org.json.JSONObject
import pay.marker.Marker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The class has no state or behaviour beyond the Marker type; every helper lives in the companion,
 * so callers never need an instance.
 */
open class AppUtils : Marker {
    companion object {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var startTimeMillis: Long = 0

        /** Whether the server offers message translation; set by TranslateSwitchTask's status fetch. */
        @JvmField
        var translationAvailable: Boolean = false

        /**
         * Returning the value as a nullable Boolean forces it into a boxed java.lang.Boolean for
         * Java callers.
         */
        @JvmStatic
        fun boxBoolean(z: Boolean): Boolean? {
            return z
        }

        /**
         * Boxes through the Integer constructor rather than Integer.valueOf, so each call yields a
         * distinct object even for small values; the cast to Int? only changes the static type.
         */
        @JvmStatic
        fun boxInt(i: Int): Int? {
            return java.lang.Integer(i) as Int?
        }

        /**
         * Throws only when value is null; a non-null value returns with no effect.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                // Because % binds tighter than -, split is 21 - 2 = 19, so the message moves the
                // literal's last two characters in front of its first nineteen.
                val split = 21 - 2 % 21
                val head = "ram can not be nullpa".substring(0, split)
                val message = "ram can not be nullpa".substring(split, 21) + head
                throw NullPointerException(message)
            }
        }

        /**
         * Reads a static field of AudioManager by its declared name. get(null) supplies no
         * instance, so only static fields can succeed, and every failure is logged and ends in
         * null.
         */
        @JvmStatic
        fun getStaticFieldValue(str: String): Any? {
            try {
                return AudioManager::class.java.getDeclaredField(str).get(null)
            } catch (e: NoSuchFieldException) {
                Log.e(
                    TextDecoder.decode("rorer"),
                    TextDecoder.decode("n not find ca") + str + TextDecoder.decode("n  i") + AudioManager::class.java.name
                )
            } catch (e: IllegalAccessException) {
                // This handler and the two after it build the same tag by swapping two slices of
                // one literal, and build their message the same way.
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder(str)
                builder.append("s not accessable i".substring(16, 18))
                builder.append("s not accessable i".substring(0, 16))
                Log.e(tag, builder.toString())
            } catch (e: IllegalArgumentException) {
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder()
                builder.append("guments error when get ar".substring(23, 25))
                builder.append("guments error when get ar".substring(0, 23))
                Log.e(tag, builder.append(str).toString())
            } catch (e: Exception) {
                // Catches whatever the earlier handlers miss, such as the exception Field.get
                // throws when the named field is not static.
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder()
                builder.append("n not get constantca".substring(18, 20))
                builder.append("n not get constantca".substring(0, 18))
                Log.e(tag, builder.append(str).toString())
            }
            return null
        }

        @JvmStatic
        fun getUrlExtension(url: String?): String {
            var extension = ""
            try {
                val path = Uri.parse(Uri.parse(url).buildUpon().clearQuery().toString()).path
                if (path != null) {
                    // lastIndexOf picks the final dot, so a.tar.gz gives .gz; a path with no dot
                    // leaves extension at its initial value.
                    val index = path.lastIndexOf('.')
                    if (index != -1) {
                        extension = path.substring(index)
                    }
                }
            } catch (e: Exception) {
                // malformed input yields an empty extension
            }
            return extension
        }

        /**
         * Calls a public method of the caller's runtime class by name and parameter types;
         * getMethod also finds inherited public methods. The four reflective failures are logged
         * and give null, as does a void method, while any other exception reaches the caller.
         */
        @JvmStatic
        fun invokeMethodReflectively(caller: Any, methodName: String, argsType: Array<Class<*>>, args: Array<Any?>): Any? {
            val cls = caller.javaClass
            try {
                // args are spread as varargs, so their count and types must match argsType, or the
                // IllegalArgumentException handler below logs the call.
                return cls.getMethod(methodName, *argsType).invoke(caller, *args)
            } catch (e: NoSuchMethodException) {
                Log.e(
                    TextDecoder.decode("rorer"),
                    TextDecoder.decode("n not find ca") + methodName + TextDecoder.decode("n  i") + cls.name
                )
            } catch (e: IllegalAccessException) {
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder(methodName)
                builder.append("s not accessible i".substring(16, 18))
                builder.append("s not accessible i".substring(0, 16))
                Log.e(tag, builder.toString())
            } catch (e: IllegalArgumentException) {
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder()
                builder.append("guments are error when invoking ar".substring(32, 34))
                builder.append("guments are error when invoking ar".substring(0, 32))
                Log.e(tag, builder.append(methodName).toString())
            } catch (e: InvocationTargetException) {
                val head = "rorer".substring(0, 3)
                val tag = "rorer".substring(3, 5) + head
                val builder = StringBuilder()
                builder.append(" exception was thrown by the invoked method when invoking an".substring(58, 60))
                builder.append(" exception was thrown by the invoked method when invoking an".substring(0, 58))
                Log.e(tag, builder.append(methodName).toString())
            }
            return null
        }

        /**
         * Starts a TrackingLaunchBlock on GlobalScope and returns at once, so the work can outlive
         * the caller; its fifth argument is always null.
         */
        @JvmStatic
        fun launchTracking(
            context: Context,
            uid: String,
            source: ChatSource,
            content: String? = null,
            fromScene: String? = null,
            scene: TrackingScene? = null,
            mask: Int = 0
        ) {
            // set bits in mask drop the matching optional arguments
            val contentArg = if ((mask and 8) != 0) null else content
            // Example: mask = 0x28 sets bits 8 and 0x20, so content and fromScene are dropped
            // while scene passes through; other bits have no effect.
            val fromSceneArg = if ((mask and 0x20) != 0) null else fromScene
            val sceneArg = if ((mask and 0x80) != 0) null else scene
            GlobalScope.launch(block = TrackingLaunchBlock(context, uid, contentArg, fromSceneArg, null, source, sceneArg))
        }

        /**
         * Puts float1's raw IEEE bits in the high 32 bits and float2's in the low 32; unpackRect
         * reads them back in that order.
         */
        @JvmStatic
        fun packFloats(float1: Float, float2: Float): Long {
            // The mask matters: for float2 = -1f the raw bits 0xBF800000 sign-extend on toLong to
            // 0xFFFFFFFFBF800000, which would overwrite float1's half without the and.
            return (float1.toRawBits().toLong() shl 32) or (float2.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Lists the four corners as x,y pairs, (left,top), (right,top), (right,bottom),
         * (left,bottom), which is the layout boundsOfPoints takes back.
         */
        @JvmStatic
        fun rectToPoints(rect: RectF): FloatArray {
            return FloatArray(8).apply {
                set(0, rect.left)
                set(1, rect.top)
                set(2, rect.right)
                set(3, rect.top)
                set(4, rect.right)
                set(5, rect.bottom)
                set(6, rect.left)
                set(7, rect.bottom)
            }
        }

        /**
         * offset holds left and top, and size holds width and height, both in packFloats' layout;
         * right is left + width and bottom is top + height. Example: offset (10, 20) and size (30,
         * 40) give Rect(10, 20, 40, 60).
         */
        @JvmStatic
        fun unpackRect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            return androidx.compose.ui.geometry.Rect(
                Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((offset and 0xffffffffL).toInt()),
                Float.fromBits((size shr 32).toInt()) + Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((offset and 0xffffffffL).toInt())
            )
        }

        /**
         * Returns the bounding box of x,y pairs. i always points at a y value, so a trailing
         * unpaired value is skipped.
         */
        @JvmStatic
        fun boundsOfPoints(points: FloatArray): RectF {
            // Starting inverted at ±infinity lets the first point set every edge. With an empty
            // array nothing changes, and sort then swaps the edges to left = top = -infinity and
            // right = bottom = +infinity.
            val min = RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
            )
            var i = 1
            while (i < points.size) {
                // coordinates rounded to one decimal place
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                // Example: 1.26 gives Math.round(12.6f) = 13, then 13 / 10 = 1.3.
                val y = Math.round(points[i] * 10.0f) / 10.0f
                if (x < min.left) {
                    min.left = x
                }
                if (y < min.top) {
                    min.top = y
                }
                if (x > min.right) {
                    min.right = x
                }
                if (y > min.bottom) {
                    min.bottom = y
                }
                i += 2
            }
            // Once at least one point has been read, left ≤ right and top ≤ bottom already hold,
            // so sort only changes the empty case.
            min.sort()
            return min
        }

        /**
         * Encrypts text with AES in CBC mode without padding and returns Base64. Any failure,
         * including a null text hitting text!!, is printed and gives null.
         */
        @JvmStatic
        fun encryptString(text: String?): String? {
            val keyIndices = CipherKeys.keyIndices
            val index = Random(System.currentTimeMillis()).nextInt(16)
            val keys = CipherKeys.keys
            val size = keys.size()
            var result: String? = null
            // When the random index is at or past keys.size(), key is null and key!! fails inside
            // the try, so the call returns null.
            val key = if (index < size) keys.get(keyIndices[index].code) else null
            try {
                val keyBytes = key!!.toByteArray(Charset.defaultCharset())
                val cipher = Cipher.getInstance("AE" + "S/CBC/NoPadding")
                // NoPadding makes the cipher reject input that isn't a whole number of blocks,
                // hence the zero padding: with AES's 16-byte blocks, 20 bytes grow to 32 while 32
                // stay 32.
                val blockSize = cipher.blockSize
                val input = text!!.toByteArray(Charset.defaultCharset())
                val length = input.size
                // zero-pad the input to a whole number of blocks
                val padded = ByteArray(if (length % blockSize != 0) length + (blockSize - length % blockSize) else length)
                System.arraycopy(input, 0, padded, 0, input.size)
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, SecretKeySpec(keyBytes, "AE" + "S"), IvParameterSpec(keyBytes))
                // Base64 flag 0 is DEFAULT, which breaks long output into lines.
                result = Base64.encodeToString(cipher.doFinal(padded), 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Base64-decodes, decrypts with a key chosen the same way as in encryptString, and cuts
         * the text at the first zero byte. Null or empty input skips all of this and returns null,
         * as does any failure.
         */
        @JvmStatic
        fun decryptString(encrypted: String?): String? {
            val keyIndices = CipherKeys.keyIndices
            val index = Random(System.currentTimeMillis()).nextInt(16)
            val keys = CipherKeys.keys
            val size = keys.size()
            var result: String? = null
            val key = if (index < size) keys.get(keyIndices[index].code) else null
            if (!TextUtils.isEmpty(encrypted)) {
                try {
                    val keyBytes = key!!.toByteArray(Charset.defaultCharset())
                    val data = Base64.decode(encrypted, 0)
                    val cipher = Cipher.getInstance(TextDecoder.decode("S/CBC/NoPaddingAE"))
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, SecretKeySpec(keyBytes, TextDecoder.decode("SAE")), IvParameterSpec(keyBytes))
                    val plain = cipher.doFinal(data)
                    if (plain == null) {
                        result = TextDecoder.decode("")
                    } else {
                        // the text ends at the first zero byte of the padding
                        var length = 0
                        for (b in plain) {
                            if (b.toInt() == 0) {
                                break
                            }
                            length++
                        }
                        // Example: the bytes of "hi" followed by 14 zero bytes give length 2; a
                        // zero byte inside the text also ends it at that point.
                        result = String(plain, 0, length, Charset.defaultCharset())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toBasicJson(bean: TrafficDetail): JSONObject {
            val json = JSONObject()
            json.put(TextDecoder.decode("lur"), bean.url)
            json.put(TextDecoder.decode("rvicese"), bean.service)
            json.put(TextDecoder.decode("thodme"), bean.method)
            json.put(TextDecoder.decode("_newis"), if (bean.isNew) 1 else 0)
            json.put(TextDecoder.decode("_bytestx"), bean.txBytes)
            json.put(TextDecoder.decode("_bytesrx"), bean.rxBytes)
            json.put(TextDecoder.decode("untco"), bean.count)
            json.put(TextDecoder.decode("pety"), bean.type)
            return json
        }

        /**
         * Repeats toBasicJson's eight puts with the same keys, then adds channelId and bizType.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toDetailedJson(bean: ExtendedTrafficDetail): JSONObject {
            val json = JSONObject()
            json.put(TextDecoder.decode("lur"), bean.url)
            json.put(TextDecoder.decode("rvicese"), bean.service)
            json.put(TextDecoder.decode("thodme"), bean.method)
            json.put(TextDecoder.decode("_newis"), if (bean.isNew) 1 else 0)
            json.put(TextDecoder.decode("_bytestx"), bean.txBytes)
            json.put(TextDecoder.decode("_bytesrx"), bean.rxBytes)
            json.put(TextDecoder.decode("untco"), bean.count)
            json.put(TextDecoder.decode("pety"), bean.type)
            json.put(TextDecoder.decode("annel_idch"), bean.channelId)
            json.put(TextDecoder.decode("z_typebi"), bean.bizType)
            return json
        }

        /**
         * Sends a report item through the event factory found by ServiceLocator and returns the
         * outcome as a Result. An invalid item is skipped and still counts as success. Any
         * exception, from validation to send, is caught by runCatching, logged with its stack
         * trace and returned as a failure rather than thrown.
         */
        @JvmStatic
        @JvmName("reportBiEvent")
        fun reportBiEvent(reportItem: ReportItem): Result<Unit> {
            val result = runCatching {
                if (reportItem.isValid()) {
                    LogFacade.getInstance().d(
                        TextDecoder.decode("ReportManagerBi"),
                        TextDecoder.decode("tion=ac") + reportItem.getName2() + TextDecoder.decode(">  -") + reportItem.getParams()
                    )
                    // The factory creates an event for the item's name, and the item's params are
                    // attached before send.
                    val name = reportItem.getName2()
                    val event = ServiceLocator.get(SingleResourceFactory::class.java).create(name)
                    event.withParams(reportItem.getParams())
                    event.send()
                }
            }
            val e = result.exceptionOrNull()
            if (e != null) {
                val head = "ReportManagerBi".substring(0, 13)
                LogFacade.getInstance().e("ReportManagerBi".substring(13, 15) + head, e.stackTraceToString())
            }
            return result
        }

        @JvmStatic
        fun stripQuery(str: String): String {
            val stripped = Uri.parse(str).buildUpon().clearQuery().toString()
            return if (stripped.endsWith("/")) stripped.substring(0, stripped.lastIndex) else stripped
        }

        /** Compose's TraversableNode.findNearestAncestor, merged into this class by R8. */
        @JvmStatic
        fun findAncestorNode(node: TraversableNode): TraversableNode? {
            // Only an ancestor sharing this node's traverseKey qualifies; null means none was
            // found.
            return node.findNearestAncestor()
        }

        /** Compose's TraversableNode.traverseAncestors. */
        @JvmStatic
        fun visitMatchingAncestors(node: TraversableNode, block: (TraversableNode) -> Boolean) {
            // The walk goes upward from the parent and stops early once block returns false.
            node.traverseAncestors(block)
        }

        /** Compose's TraversableNode.traverseDescendants. */
        @JvmStatic
        fun visitMatchingSubtree(
            node: TraversableNode,
            block: (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction
        ) {
            // The action that block returns decides, for each node, whether to go on, skip that
            // node's subtree or stop.
            node.traverseDescendants(block)
        }

        @JvmStatic
        fun isInterviewee(): Boolean {
            // With no user info the safe call yields null, which never equals the string, so the
            // result is false.
            return UserManager.getUserInfo2()?.utype == "interviewee"
        }

        @JvmStatic
        fun isAllowedInterviewee(): Boolean {
            // Anchors pass without reading user info; otherwise a null user or a null flag counts
            // as false.
            return UserManager.isAnchor() || UserManager.getUserInfo2()?.isInterviewee == true
        }

        @JvmStatic
        fun newDefaultState(): kotlinx.coroutines.CompletableJob {
            // A SupervisorJob with no parent: a failing child doesn't cancel the job or its other
            // children, and cancelling the job reaches all of them.
            return kotlinx.coroutines.SupervisorJob(null)
        }

        /**
         * Finds the interval holding targetId in items sorted by ascending startIndex, meaning the
         * index whose start is ≤ targetId and whose next start is greater. Every element must be
         * an IntervalList.Interval, or the cast throws.
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun binarySearchIndex(targetId: Int, items: MutableVector<*>): Int {
            var lowerBound = 0
            // An empty vector gives upperBound -1, so the loop is skipped and 0 is returned.
            var upperBound = items.size - 1
            while (lowerBound < upperBound) {
                // Computing lowerBound plus half the span keeps the sum from overflowing Int.
                val midpoint = lowerBound + (upperBound - lowerBound) / 2
                val foundKey = (items[midpoint] as IntervalList.Interval<*>).startIndex
                if (foundKey == targetId) {
                    // Found exact match, binary search complete
                    lowerBound = midpoint
                    break
                }
                // Inside the loop midpoint is below upperBound, so midpoint + 1 is always a valid
                // index.
                if (foundKey < targetId) {
                    // Need to look after
                    if (targetId < (items[midpoint + 1] as IntervalList.Interval<*>).startIndex) {
                        // Found place it would be
                        lowerBound = midpoint
                        break
                    }
                    lowerBound = midpoint + 1
                } else {
                    // Need to look before
                    upperBound = midpoint - 1
                }
            }
            // Example: starts [0, 5, 12] with target 7 give midpoint 1 and 5 ≤ 7 < 12, so 1.
            // Target 12 moves lowerBound to 2 and returns 2. Target 3 sets upperBound to 0 and
            // returns 0, as does any target below the first start.
            return lowerBound
        }

        @JvmStatic
        fun stringHelperForHashCode(hashCode: Int, name: String): Int {
            // Int arithmetic wraps on overflow, so the product can be negative.
            return (Util.hashString(name) + hashCode) * 37
        }

        /**
         * Each call pairs the flow with its own new LiveDataWrapper, built with null.
         */
        @JvmStatic
        fun <T> wrapFlow(flow: Flow<T>): FlowResource<T> {
            val mutableLiveData = LiveDataWrapper<T>(null)
            return FlowResource(flow, mutableLiveData)
        }

        /**
         * Copies the five paging fields across unchanged; toPageState maps them back the same way.
         */
        @JvmStatic
        fun toPage(page: Page2): Page {
            return Page(page.total, page.offset, page.limit, page.has_more, page.session)
        }

        @JvmStatic
        fun toPageState(paginatedData: Page): Page2 {
            return Page2(
                paginatedData.total,
                paginatedData.offset,
                paginatedData.limit,
                paginatedData.has_more,
                paginatedData.session
            )
        }
    }
}
