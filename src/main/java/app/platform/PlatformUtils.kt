/*
 * Gathers static helpers for OpenGL ES 2.0 shader compiling and program linking, Dagger
 * entry-point lookup from any Context, building a device information map from system files, build
 * fields and activation data, AES file decryption, coroutine join helpers and small Compose and
 * paint conversions. linkProgram relies on compileShader, and both report failure by throwing
 * instead of returning a zero handle. The GL helpers need a current GL context on the calling
 * thread. The mutable companion fields are public static slots that none of these helpers read or
 * write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.platform

import androidx.lifecycle.viewModelScope
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.opengl.GLES20
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextPaint
import android.text.TextUtils
import android.view.KeyEvent

import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Applier
import androidx.lifecycle.ViewModel

import app.font.FontUtils
import app.draw.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

import app.activation.ActivationInfo
import app.activation.ActivationInfo.ActivationInfoLocator
import app.locale.CallMessageHelper
import app.locale.CountryResolver
import entrypoints.DaggerEntryPoints
import androidx.compose.ui.unit.IntRect
import app.zip.LogFacade
import app.garvefen.OfflineResources
import app.debug.DebugUtils
import app.player.util.CallSession
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import userinfo.UserInfoStatic
import app.config13.Logger2 as Logger
import androidx.compose.ui.graphics.Color

import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData
import jalsazo.camvideo.live.lib_commons.model.GuideData

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * Has only a companion, so instances carry no state and create just returns a new empty object.
 */
class PlatformUtils {
    companion object {
        @JvmStatic
        fun create(): PlatformUtils {
            return PlatformUtils()
        }

        @JvmStatic
        fun compileShader(shaderType: Int, source: String): Int {
            // glCreateShader returns 0 when it cannot create a shader, for example with no current
            // context, which skips compiling and falls through to the throw below.
            var shader = GLES20.glCreateShader(shaderType)
            if (shader != 0) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)
                val compiled = IntArray(1)
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
                // A failed compile deletes the shader and resets the handle to 0, so the single
                // check below reports it the same way as a creation failure, with only a fixed
                // message.
                if (compiled[0] == 0) {
                    val tagTail = "imPlayer.ShaderUtilAn".substring(0, 19)
                    "imPlayer.ShaderUtilAn".substring(19, 21) + tagTail
                    val messageTail = "ror compiling shader: Er".substring(0, 22)
                    "ror compiling shader: Er".substring(22, 24) + messageTail
                    GLES20.glGetShaderInfoLog(shader)
                    GLES20.glDeleteShader(shader)
                    shader = 0
                }
            }
            if (shader == 0) {
                // The message is built by moving the literal's last two characters to its front.
                val messageTail = "ror creating shader.Er".substring(0, 20)
                throw RuntimeException("ror creating shader.Er".substring(20, 22) + messageTail)
            }
            return shader
        }

        @JvmStatic
        fun linkProgram(vertexCode: String, fragmentCode: String): Int {
            // Each source is compiled first, so a bad shader throws before any program object is
            // created.
            val vertexShader: Int = compileShader(GLES20.GL_VERTEX_SHADER, vertexCode)
            val fragmentShader: Int = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode)
            var program = GLES20.glCreateProgram()
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader)
                GLES20.glAttachShader(program, fragmentShader)
                GLES20.glLinkProgram(program)
                val linkStatus = IntArray(1)
                GLES20.glGetProgramiv(
                    program,
                    GLES20.GL_LINK_STATUS,
                    linkStatus,
                    0
                )
                // A failed link deletes the program and resets the handle to 0 so the check below
                // throws.
                if (linkStatus[0] == 0) {
                    "An" + "imPlayer.ShaderUtil"
                    "Er" + "ror compiling program: "
                    GLES20.glGetProgramInfoLog(program)
                    GLES20.glDeleteProgram(program)
                    program = 0
                }
            }
            if (program == 0) {
                throw RuntimeException("Er" + "ror creating program.")
            }
            return program
        }

        /**
         * Volatile makes a write from one thread visible to readers on other threads without
         * locking.
         */
        @Volatile
        @JvmField
        var application: Application? = null
        @JvmField
        var primaryValue = 0
        @JvmField
        var activityManager: ActivityManager? = null
        @JvmField
        var guideData: GuideData? = null
        @JvmField
        var secondaryValue = 0
        @JvmField
        var afterCallFollowData: AfterCallActionFollowData? = null
        @Volatile
        @JvmField
        var initialized = false

        @JvmStatic
        fun <T> findService(context: Context, serviceInterface: Class<T>): T {
            val app: Application
            // Usually the application context is the Application itself; the loop below handles
            // wrapped contexts.
            val applicationContext = context.applicationContext
            app = if (applicationContext is Application) {
                applicationContext
            } else {
                // Walk the wrapper chain until the Application is reached.
                var ctx = applicationContext
                // Each pass unwraps one ContextWrapper level through baseContext; a context that
                // is neither an Application nor a wrapper ends the search with
                // IllegalStateException.
                while (ctx !is Application) {
                    if (ctx is ContextWrapper) {
                        ctx = ctx.baseContext
                    } else {
                        throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                    }
                }
                ctx as Application
            }
            // The entry point comes from the Application-level component, so the context passed in
            // only serves to reach that Application.
            return DaggerEntryPoints.get(serviceInterface, app)
        }

        /* Packs the given bit indices into 32-bit words, joined with commas. */
        @JvmStatic
        fun toBitmaskString(bits: List<Int>): String {
            val longs: ArrayList<Long> = ArrayList<Long>()

            for (value in bits) {
                val iValue = value

                // Index 33 gives word 1 and bit 1, so bits [0, 33] produce "1,2"; repeated indices
                // OR the same bit again and change nothing.
                val idx = iValue / 32
                val bit = 1L shl (iValue % 32)

                // Words are appended on demand, so gaps stay as 0 entries; a value of -33 or less
                // gives a negative word index and throws.
                while (idx >= longs.size) {
                    longs.add(0L)
                }

                longs[idx] = longs[idx] or bit
            }

            // An empty list gives the single word "0" rather than an empty string.
            if (longs.isEmpty()) {
                return """0"""
            }

            val b = StringBuilder()

            for (i in longs.indices) {
                b.append(longs[i])
                if (i < longs.size - 1) {
                    b.append(",")
                }
            }
            return b.toString()
        }

        @JvmStatic
        fun collectDeviceInfo(): HashMap<String, String> {
            val map = HashMap<String, String>()
            val devid = ActivationInfoLocator.locate().cachedDeviceKey
            val deviceGaId = ActivationInfoLocator.locate().cachedDeviceId
            val idKey = UserInfoStatic.paramKey("di")
            val encodedDevid = CallMessageHelper.lookupText(devid)
            val encodedGaId = CallMessageHelper.lookupText(deviceGaId)
            val devidPair = CallMessageHelper.keyValue(UserInfoStatic.paramKey("dai"), encodedDevid)
            // When the device key pair is empty, only the GAID pair is used; otherwise the two
            // pairs are joined with a comma.
            val deviceMergeGaid = if (TextUtils.isEmpty(devidPair)) {
                CallMessageHelper.keyValue(UserInfoStatic.paramKey("idga"), encodedGaId)
            } else {
                devidPair + "," + CallMessageHelper.keyValue(UserInfoStatic.paramKey("idga"), encodedGaId)
            }
            // If the merged pair is empty, the value comes from paramKey with an empty argument
            // instead of lookupText.
            map[idKey] =
                if (!TextUtils.isEmpty(deviceMergeGaid)) CallMessageHelper.lookupText(deviceMergeGaid)
                else UserInfoStatic.paramKey("")
            map[UserInfoStatic.paramKey("sw")] = CallSession
                .getScreenWidth(FontUtils.appContext).toString()
            map[UserInfoStatic.paramKey("sh")] = CallSession
                .getScreenHeight(FontUtils.appContext).toString()
            val cpuUrl = UserInfoStatic.paramKey("ucp")
            var strCpu: String? = null
            try {
                // Only the first line of the CPU info file is read, and the text after its first
                // colon and the following whitespace becomes the CPU value.
                BufferedReader(
                    FileReader(
                        "/p" + "roc/cpuinfo"
                    )
                ).use { streamReader ->
                    streamReader.readLine()
                        .split(Pattern.compile(":\\" + "s+"), 2)
                        .toTypedArray()[1].also { strCpu = it }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // An I/O failure leaves the CPU value as an empty string.
            map[cpuUrl] = if (strCpu == null) "" else strCpu!!
            // The key is formed by moving the literal's last two characters to its front, as with
            // the other split literals below.
            val cpuFreqTail = "ufcp".substring(0, 2)
            val cpuFreqKey = "ufcp".substring(2, 4) + cpuFreqTail
            var totalHz = 0
            try {
                BufferedReader(
                    FileReader(
                        "/s" + "ys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
                    )
                ).use { br ->
                    val line: String = br.readLine()
                    // The file holds kHz, so 2841600 becomes 2841 after the division below; any
                    // failure leaves 0.
                    totalHz = line.trim { it <= ' ' }.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            map[cpuFreqKey] = (totalHz / 1000).toString()
            val ramTail = "mra".substring(0, 1)
            val ramKey = "mra".substring(1, 3) + ramTail
            val memInfoPath = "/p" + "roc/meminfo"
            var totalMem: String? = null
            try {
                val bi = BufferedReader(FileReader(memInfoPath), 8192)
                // Splitting a line such as "MemTotal: 3809112 kB" on non-digit runs gives an empty
                // first element, so index 1 is the kB figure.
                totalMem = Pattern.compile("[^" + "0-9]+").split(bi.readLine())[1]
                bi.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Rounds kB up to whole MB: 3809112 / 1024 is about 3719.8, giving 3720; a failed read
            // gives 0.
            val imem = if (totalMem != null) Math.ceil(totalMem.toFloat() / 1024.0).toInt() else 0
            map[ramKey] = imem.toString()
            map[UserInfoStatic.paramKey("dbr")] = Build.BRAND.trim()
            map[UserInfoStatic.paramKey("dmo")] = Build.MODEL.trim()
            val packageKey = UserInfoStatic.paramKey("gpk")
            val packageName = FontUtils.appContext.packageName
            map[packageKey] = packageName ?: ""
            map[UserInfoStatic.paramKey("stverla")] =
                ActivationInfoLocator.locate().getVersionLabel() ?: ""
            map[UserInfoStatic.paramKey("topenfs")] =
                ActivationInfoLocator.locate().cachedChannel.toString()
            map[UserInfoStatic.paramKey("stinfoin")] =
                ActivationInfoLocator.locate().getStoredInfo() ?: ""
            map[UserInfoStatic.paramKey("bsu")] =
                ActivationInfoLocator.locate().getDescription() ?: ""
            val launchTimeKey = UserInfoStatic.paramKey("sttimein")
            ActivationInfoLocator.locate()
            map[launchTimeKey] = ActivationInfo.getLaunchTime().toString()
            val whoKey = UserInfoStatic.paramKey("owh")
            ActivationInfoLocator.locate()
            map[whoKey] = ActivationInfo.getWho().toString()
            val simCountryKey = UserInfoStatic.paramKey("m_countrysi")
            val context = FontUtils.appContext
            var simCountry = ""
            // Locking on the CountryResolver class serializes this with any other code that locks
            // the same class object.
            synchronized(CountryResolver::class.java) {
                try {
                    // "ph" + "one" is the telephony service name, so the cast gives the
                    // TelephonyManager.
                    val simCountryIso = (context.getSystemService("ph" + "one") as TelephonyManager)
                        .simCountryIso
                    // A blank ISO code or any exception leaves the country empty; otherwise it is
                    // uppercased with Locale.ROOT so the result does not depend on the device
                    // locale.
                    if (!simCountryIso.isBlank()) {
                        simCountry = simCountryIso.uppercase(Locale.ROOT)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            map[simCountryKey] = simCountry
            val storeKeyTail = "ore_fromst".substring(0, 8)
            map["ore_fromst".substring(8, 10) + storeKeyTail] =
                app.graphics.color.Logger.getInstallerPackage(FontUtils.appContext)
            return map
        }

        /* @return A shared instance of the helper, created on the first call. */
        @JvmStatic
        fun getSharedExecutor(): Executor {
            // The direct executor runs each task at once on the thread that calls execute, with no
            // queue or pool.
            return CameraXExecutors.directExecutor()
        }

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decryptFile(keyStr: String, inFilePath: String, outFilePath: String) {
            // The paths are logged only in a debuggable build or when DebugUtils reports debug
            // mode.
            if (OfflineResources.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 || DebugUtils.isDebug()
            ) {
                LogFacade.d(
                    "d6602e2752",
                    """455bba853b${"ca2ca"}$inFilePath${"7ac8802a"}$outFilePath""",
                )
            }
            val transformationTail = "S/CBC/PKCS5PaddingAE".substring(0, 18)
            // Moving the last two characters to the front gives the AES CBC transformation with
            // PKCS5 padding.
            val cipher: Cipher = Cipher.getInstance("S/CBC/PKCS5PaddingAE".substring(18, 20) + transformationTail)
            val algorithmTail = "SAE".substring(0, 1)
            // The key bytes are the UTF-8 bytes of keyStr, so the string must encode to 16, 24 or
            // 32 bytes or init throws InvalidKeyException.
            val key = SecretKeySpec(keyStr.toByteArray(charset = Charsets.UTF_8), "SAE".substring(1, 3) + algorithmTail)
            // The same bytes serve as the IV, which CBC requires to be exactly 16 bytes, so in
            // practice only a 16-byte key string passes init.
            val ivSpec = IvParameterSpec(keyStr.toByteArray(charset = Charsets.UTF_8))
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
            // The whole file is read and decrypted in memory; a padding or length error throws
            // before the output file is written.
            val enc_data: ByteArray = File(inFilePath).readBytes()
            val data: ByteArray = cipher.doFinal(enc_data)
            File(outFilePath).writeBytes(data)
        }

        @JvmStatic
        suspend fun joinAll(threads: List<Job>) {
            // Jobs are joined one after another, so this returns only when every job has
            // completed; cancelling the caller interrupts the join in progress.
            for (thread in threads) {
                thread.join()
            }
        }

        @JvmStatic
        suspend fun <T> awaitAll(deferreds: Array<out Deferred<T>>): Any? {
            // An empty array returns an empty list right away without suspending.
            if (deferreds.isEmpty()) {
                return emptyList<Any?>()
            }
            return kotlinx.coroutines.awaitAll(*deferreds)
        }

        /* Width and height are packed as float bits in the high and low 32 bits. */
        @JvmStatic
        fun fitScale(required: Long, available: Long): Float {
            // Each ratio is available over required for one dimension: required 200x100 and
            // available 100x100 give min(0.5, 1.0) = 0.5, the largest scale that fits both.
            return minOf(
                Float.fromBits((available shr Int.SIZE_BITS).toInt()) /
                        Float.fromBits((required shr Int.SIZE_BITS).toInt()),
                Float.fromBits((available and 0xffffffffL).toInt()) /
                        Float.fromBits((required and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun keyActionType(keyEvent: KeyEvent): Int {
            // Down maps to 2 and up to 1; any other action, such as ACTION_MULTIPLE, maps to 0.
            return when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun skipToGroupEnd(writer: SlotWriter, applier: Applier<*>, offset: Int) {
            // Leave groups until the offset lies inside the current parent group.
            while (true) {
                val parent = writer.parent
                // Stops once the offset lies strictly between the current parent and its group
                // end, or when both are at the root 0.
                if (offset > parent && offset < writer.currentGroupEnd || parent == 0 && offset == 0) {
                    return
                }
                // Each pass finishes the current group and leaves it, moving one level up toward
                // the root.
                writer.skipToGroupEnd()
                // The applier must step up along with the writer when the group being left is a
                // node, or it would stay at a deeper node than the slot table.
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        /* @return A shared instance of the helper, created on the first call. */
        @JvmStatic
        fun getSharedInstanceU(): Executor {
            // Returns the same direct executor as getSharedExecutor, which runs each task on the
            // calling thread.
            return CameraXExecutors.directExecutor()
        }

        @JvmStatic
        fun getViewModelScope(scopeManager: ViewModel): CoroutineScope {
            scopeManager.viewModelScope
            // The scope is stored on the ViewModel under its own key, so later calls return the
            // same scope; a stored closeable that is not a CoroutineScope makes this cast throw.
            val scope = scopeManager.getCloseable<AutoCloseable>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY_NEW") as CoroutineScope?
            if (scope != null) {
                return scope
            }
            // The new scope combines AppUtils.newDefaultState() with Dispatchers.IO, so its
            // coroutines default to the IO pool.
            val newScope = androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope(AppUtils.newDefaultState().plus(Dispatchers.IO))
            // Registering it as a closeable makes the ViewModel close it, cancelling its
            // coroutines, when the ViewModel is cleared.
            scopeManager.addCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY_NEW", newScope)
            return newScope
        }

        @JvmStatic
        fun FloatRect.toIntRect(): IntRect {
            // Math.round rounds halves up, so 1.5 gives 2 and -1.5 gives -1.
            return IntRect(
                Math.round(left),
                Math.round(top),
                Math.round(right),
                Math.round(bottom),
            )
        }

        /* @return A shared instance of the helper, created on the first call. */
        @JvmStatic
        fun getMainThreadDispatcher(): ScheduledExecutorService {
            // The executor posts tasks to the main thread's Looper, so they run on the UI thread.
            return CameraXExecutors.mainThreadExecutor()
        }

        @JvmStatic
        fun setTextAlpha(paint: TextPaint, alpha: Float) {
            // Clamp to [0, 1] before scaling to the 0-255 paint range.
            if (java.lang.Float.isNaN(alpha)) return
            var floatAlpha = alpha
            if (floatAlpha < 0) {
                floatAlpha = 0f
            }
            if (floatAlpha > 1) {
                floatAlpha = 1f
            }
            // An alpha of 0.5 gives round(127.5) = 128.
            paint.alpha = Math.round(floatAlpha * 255)
        }

        @JvmStatic
        fun applyAlpha(alpha: Float, color: Long): Long {
            // NaN or any alpha of 1 or more returns the color unchanged, so alpha can only be
            // reduced.
            if (java.lang.Float.isNaN(alpha) || alpha >= 1f) {
                return color
            }
            // The Long holds the packed Compose color bits, and its alpha is scaled by the factor:
            // 0.5 on an opaque color gives alpha 0.5.
            val c = Color(color.toULong())
            return c.copy(alpha = c.alpha * alpha).value.toLong()
        }
    }
}
