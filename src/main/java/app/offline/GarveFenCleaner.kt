/*
 * Keeps the offline resource files on disk and the stored resource and SSR configs in step with
 * each other, and also turns frame-timing reports into key/value maps that it posts onward. As a
 * suspend task, execute first removes files in each type's resource directory whose type and MD5
 * match no configured project. It then drops configured projects whose file is missing, and runs
 * the same two passes for SSR index files. The config passes hold the manager's resourceLock or
 * ssrLock across load, filter and save, while the file passes read the config without a lock. The
 * companion also holds helpers for mapping primitive classes to boxed ones, building a two-button
 * dialog, reading DER elements and reading a preferences flag.
 */
package app.offline

import app.common.util.Analytics
import app.flags.StringAppender
import app.text.StringUtils
import app.draw.AppUtils
import app.download2.BaseRoomBinding as WebResourceLoader
import app.offline.ssr.SuspendTask
import app.metrics.MetricsSink
import app.framemetrics.FrameMetric
import app.framemetrics.DropType
import app.gaze.detect.Gaze
import app.config7.CanaryInitializer
import app.garvefen.GarveFenManager
import app.garvefen.OfflineResources
import app.garvefen.ResourceLimits
import app.zip.LogFacade
import app.runtime.LoggerProxy
import app.runtime.DeviceInfo
import app.ui4.ViewUtils
import app.config13.ResourceUtils
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.base3.LtrDialog
import app.dialog3.DismissWithResult
import app.dialog3.DismissWithResultAlt
import app.dialog3.ToggleDrawableAction
import fileutil.FileHasher
import app.strings.StringDecoder
import asn1.encoding.BitStringElement
import asn1.encoding.DerReader
import asn1.encoding.Element
import asn1.encoding.IntegerElement
import asn1.encoding.ObjectIdentifierElement
import asn1.encoding.OctetStringElement
import asn1.encoding.PrimitiveElement
import asn1.encoding.SequenceElement
import asn1.encoding.TagClass
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.ResourceConfig
import com.jalsazo.lib.offline_resource.model.SSRConfig
import com.jalsazo.lib.offline_resource.model.SSRProject
import com.jalsazo.lib.offline_resource.model.getFileName
import jalsazo.camvideo.live.R
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import java.io.File
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import org.json.JSONException

/**
 * The instance keeps no fields, so every step of the cleanup works only through the resource
 * manager's stored configs and the resource directories.
 */
class GarveFenCleaner() : SuspendTask, MetricsSink {

    // The argument is ignored; this constructor behaves like the no-argument one.
    constructor(variant: Int) : this()

    /**
     * The order matters: orphan files go before config entries are checked, so a project whose
     * file was just removed in the first pass is then dropped from the config in the second.
     */
    override suspend fun execute() {
        // Any Throwable from any step is caught once here, so a failure in one step skips all the
        // later steps, and the error is only logged.
        try {
            LogFacade.i("ed4a9", "a53108")
            pruneFilesOfType(1)
            pruneFilesOfType(2)
            pruneFilesOfType(3)
            pruneFilesOfType(6)
            pruneFilesOfType(7)
            // The fixed types 1, 2, 3, 6 and 7 are pruned first, then each type in
            // ResourceLimits.portRange in turn.
            for (type in ResourceLimits.portRange) {
                pruneFilesOfType(type)
            }
            pruneMissingProjects()
            pruneStaleSsrFiles()
            pruneMissingSsrProjects()
            LogFacade.i("ed4a9", "8f658e691ef")
        } catch (t: Throwable) {
            LogFacade.e("ed4a9", "f3bab23b0e8${t.message}", t)
        }
    }

    /**
     * Does nothing, like begin and end; among the MetricsSink methods only reportFrames does any
     * work.
     */
    override fun flush() {
    }

    override fun begin() {

    }

    override fun end() {}

    /**
     * durations is indexed by FrameMetric ordinal and counts by DropType ordinal, so each must be
     * at least as long as its enum. A shorter array throws, and only JSONException is caught here.
     */
    override fun reportFrames(
        label: String?,
        durations: LongArray,
        counts: IntArray,
        frameSkipRatio: Float,
        freshFrameRatio: Float,
        refreshRate: Float
    ) {
        LoggerProxy.i("9058525914", "1de0cef6c3$refreshRate")
        try {
            // Without a Gaze instance or a registered CanaryInitializer there is no Application to
            // read device stats from, so the report is dropped silently.
            val appContext: Application = Gaze.getInstance()
                ?.findByClass(CanaryInitializer::class.java)
                ?.application ?: return
            // A linkedMapOf keeps insertion order, so the posted map lists its keys in the order
            // they are added below.
            val data = linkedMapOf<String, String>().apply {
                this[StringDecoder.decode("enesc")] = label ?: StringDecoder.decode("")
                this[StringDecoder.decode("sfp")] = refreshRate.toString()
                // Adds one entry per DropType, keyed by DropType.keyOf of its name and valued by
                // counts at its ordinal.
                DropType.values().forEach {
                    this[DropType.keyOf(it.name)] = counts[it.ordinal].toString()
                }
                this[StringDecoder.decode("chinema")] = DeviceInfo.firstStat(appContext).toString()
                this[StringDecoder.decode("mme")] = DeviceInfo.secondStat(appContext).toString()
                this[StringDecoder.decode("m_freeme")] = DeviceInfo.thirdStat(appContext).toString()
                // Metrics are copied in enum order up to and including TOTAL, so any FrameMetric
                // declared after TOTAL is left out here.
                for (metric in FrameMetric.values()) {
                    this[metric.name] = durations[metric.ordinal].toString()
                    if (metric == FrameMetric.TOTAL) {
                        break
                    }
                }

                // The GPU duration is added only on API level S or newer; on older devices the key
                // is absent, not zero.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    this["u_durationgp".substring(10, 12) + "u_durationgp".substring(0, 10)] =
                        durations[FrameMetric.GPU.ordinal].toString()
                }
                // The key is built by moving the literal's last two characters to the front; the
                // ratio is stored as its plain Float string.
                this["op_countdr".substring(8, 10) + "op_countdr".substring(0, 8)] = frameSkipRatio.toString()
                // The fresh-frame ratio is rounded to the nearest Int before storing, so 0.6
                // becomes "1" and 0.4 becomes "0".
                this["fresh_ratere".substring(10, 12) + "fresh_ratere".substring(0, 10)] =
                    freshFrameRatio.roundToInt().toString()
            }
            // Gaze.getInstance is checked again at post time; if it is null by now, the built map
            // is discarded.
            if (Gaze.getInstance() != null) {
                Gaze.post(CanaryInitializer.ResultFactory.buildSuccess(data), null)
            }
        } catch (e: JSONException) {
            LoggerProxy.e("9058525914", "b1b2377f387", e)
        }
    }

    companion object {

        @JvmStatic
        fun pruneFilesOfType(type: Int) {
            val resourceDir: File =
                WebResourceLoader.getResourceDir(type)
            if (!resourceDir.exists()) {
                return
            }
            if (!resourceDir.isDirectory) {
                return
            }
            val files: Array<File>? =
                resourceDir.listFiles()
            // A missing, non-directory or empty resource directory is a no-op, and a null from
            // listFiles, after an I/O error, is treated the same way.
            if (files == null || files.isEmpty()) {
                return
            }
            for (file in files) {
                // Files are matched by content hash, not by name, so a renamed file survives as
                // long as its MD5 and type match a project.
                val fileMd5 = FileHasher.hash(file)
                val configManager: GarveFenManager =
                    OfflineResources.resourceManager
                // The config is loaded again for each file. When it is null or has no projects,
                // inConfig stays false and every file in the directory is passed to deleteFile.
                val config: ResourceConfig? = configManager.loadResourceConfig()
                val projects: List<Project>? = config?.projects
                var inConfig = false
                if (projects != null) {
                    inConfig = projects.any { it.type == type && it.fullMD5 == fileMd5 }
                }
                if (!inConfig) {
                    Analytics.deleteFile(file)
                    LogFacade.w("ed4a9", "838879c28${file.absolutePath}")
                }
            }
        }

        /**
         * Removes each project whose expected file no longer exists, then saves the config.
         * Returning early on a null config or project list still releases the lock, because
         * withLock unlocks in a finally block.
         */
        @JvmStatic
        fun pruneMissingProjects() {
            val manager: GarveFenManager =
                OfflineResources.resourceManager
            val lock = manager.resourceLock
            lock.withLock {
                val config: ResourceConfig = manager.loadResourceConfig()
                    ?: return; val it = config.projects as MutableList<Project>? ?: return;
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val e = iterator.next()
                    val dl = e.fullUrl ?: ""
                    val noUnzip = e.extend?.noUnzip == 1
                    val isZip: Boolean = AppUtils.getUrlExtension(dl) == ".zip"
                    // The file name depends on the URL. With noUnzip set and a type in 8000..8999
                    // it is extension plus MD5, for example ".zip" plus "abc" gives ".zipabc". Any
                    // other ".zip" URL gives the bare MD5 "abc", and other URLs give extension
                    // plus MD5.
                    val fileName = if (noUnzip && e.type in 8000..8999) {
                        (e.fullUrl?.let { url -> AppUtils.getUrlExtension(url) }
                            ?: "") + e.fullMD5
                    } else if (isZip) {
                        e.fullMD5 ?: ""
                    } else {
                        (e.fullUrl?.let { url -> AppUtils.getUrlExtension(url) }
                            ?: "") + e.fullMD5
                    }
                    val file: File =
                        File(WebResourceLoader.resolveResourcePath(e.type, fileName))
                    // A file that cannot be checked counts as missing.
                    val b = try {
                        !file.exists()
                    } catch (e: Exception) {
                        true
                    }
                    if (b) {
                        iterator.remove()
                        LogFacade.w("ed4a9", "a50e5c0d1${e.id}")
                    }
                }
                // The config is saved after every pass, even when no project was removed.
                manager.saveResourceConfig(config)
            }
        }

        /**
         * Same pass as pruneMissingProjects, but for SSR projects under ssrLock. Each project's
         * index file path comes from getSsrIndexPath applied to its getFileName.
         */
        @JvmStatic
        fun pruneMissingSsrProjects() {
            val manager: GarveFenManager =
                OfflineResources.resourceManager
            manager.ssrLock.withLock {
                val config: SSRConfig = manager.loadSsrConfig()
                    ?: return; val it = config.projects as MutableList<SSRProject>? ?: return;
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val e = iterator.next()
                    val md5: String = e.getFileName()
                    val file: File =
                        File(WebResourceLoader.getSsrIndexPath(md5))
                    // A file that cannot be checked counts as missing.
                    val b = try {
                        !file.exists()
                    } catch (e: Exception) {
                        true
                    }
                    if (b) {
                        iterator.remove()
                        LogFacade.w("ed4a9", "eb22f${e.id}")
                    }
                }
                manager.saveSsrConfig(config)
            }
        }

        @JvmStatic
        fun pruneStaleSsrFiles() {
            // The SSR index directory sits under the app's filesDir, with the suffix put together
            // by StringUtils.appendAndBuild from parts of the literal.
            val dir = File(
                StringUtils.appendAndBuild(
                    "ebview/ssr_index/w",
                    16,
                    18,
                    "ebview/ssr_index/w".substring(0, 16),
                    StringBuilder().append(OfflineResources.getAppContext().getFilesDir().absolutePath)
                )
            )
            if (!dir.exists()) {
                return
            }
            if (!dir.isDirectory) {
                return
            }
            val files: Array<File>? = dir.listFiles()
            if (files == null || files.isEmpty()) {
                return
            }
            for (file in files) {
                val fileName = file.name
                val manager: GarveFenManager =
                    OfflineResources.resourceManager
                val config: SSRConfig? = manager.loadSsrConfig()
                val projects: List<SSRProject>? = config?.projects
                // Unlike pruneFilesOfType, files here are matched by name against each SSR
                // project's getFileName. A null config or project list yields false, so every file
                // is passed to deleteFile.
                val keep = projects?.any { it.getFileName() == fileName } == true
                if (!keep) {
                    Analytics.deleteFile(file)
                    LogFacade.w("ed4a9", "87ed65a" + file.absolutePath)
                }
            }
        }

        /**
         * Returns the boxed class for a primitive type, or the class itself otherwise.
         */
        @JvmStatic
        fun boxedJavaClass(type: KClass<*>): Class<*> {
            // Kotlin's Int::class.java is the primitive int class, so Int::class reaches the when
            // below and returns java.lang.Integer.
            val javaClass: Class<*> = type.java
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            // Matches on the primitive's Java name. void maps to java.lang.Void, and any name not
            // listed falls back to the primitive class itself.
            return when (javaClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> javaClass
            }
        }

        /**
         * Shows the two-button dialog. Each set bit of [mask] (0x2 to 0x80) replaces the
         * matching argument, in order, with its default value.
         */
        @JvmStatic
        fun showDialog(
            context: Context,
            message: CharSequence?,
            primaryText: String?,
            secondaryText: String?,
            styledMessage: SpannedString?,
            checkboxText: String?,
            onPrimary: ((Boolean) -> Unit)?,
            onSecondary: ((Boolean) -> Unit)?,
            mask: Int
        ) {
            // For example, mask 0x06 clears the message and empties the primary text, while every
            // other argument is used as passed.
            val shownMessage: CharSequence? = if (mask and 2 != 0) null else message
            // An empty string here, whether set by the mask or passed in, later makes the button
            // show its default string resource instead.
            val primary: String? = if (mask and 4 != 0) "" else primaryText
            val secondary: String? = if (mask and 8 != 0) "" else secondaryText
            val shownStyledMessage: SpannedString? = if (mask and 0x10 != 0) null else styledMessage
            val checkbox: String? = if (mask and 0x20 != 0) null else checkboxText
            val primaryCallback: ((Boolean) -> Unit)? = if (mask and 0x40 != 0) null else onPrimary
            val secondaryCallback: ((Boolean) -> Unit)? = if (mask and 0x80 != 0) null else onSecondary
            val view: View = InflaterHelper.from(context).inflate(R.layout.n94, null)
            val dialog: LtrDialog =
                DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0.0f, 508)
            dialog.setCanceledOnTouchOutside(true)
            val messageView = view.findViewById<TextView>(R.id.i_d)
            val primaryView = view.findViewById<TextView>(R.id.iaf)
            val secondaryView = view.findViewById<TextView>(R.id.ifw)
            val checkboxView = view.findViewById<TextView>(R.id.kd2)
            // One BooleanRef is shared by the checkbox toggle action and both dismiss actions, so
            // all of them see the same checked state.
            val checkState = BooleanRef()
            // The checkbox row is shown and made clickable only when its text is non-blank;
            // otherwise the view is left as the layout inflates it.
            if (!checkbox.isNullOrBlank()) {
                val drawable: Drawable? = ResourceUtils.getDrawable(R.mipmap.lq9)
                val toggledDrawable: Drawable? = ResourceUtils.getDrawable(R.mipmap.lq_)
                // Bounds are set to each drawable's intrinsic size, so the toggle action can use
                // them with no further measuring.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                toggledDrawable?.setBounds(0, 0, toggledDrawable.intrinsicWidth, toggledDrawable.intrinsicHeight)
                checkboxView.text = checkbox
                ViewUtils.setVisible(checkboxView)
                ClickUtils.setThrottledClickListener(
                    checkboxView,
                    ToggleDrawableAction(checkState, checkboxView, drawable, toggledDrawable)
                )
            }
            // A styled message takes precedence over the plain message whenever both are present.
            messageView.text = shownStyledMessage ?: shownMessage
            primaryView.text = if (primary!!.length == 0) ResourceUtils.getString(R.string.r5y) else primary
            secondaryView.text = if (secondary!!.length == 0) ResourceUtils.getString(R.string.r38) else secondary
            // Both buttons use throttled click listeners that wrap the callback, the shared check
            // state and the dialog.
            ClickUtils.setThrottledClickListener(primaryView, DismissWithResult(primaryCallback, checkState, dialog))
            ClickUtils.setThrottledClickListener(secondaryView, DismissWithResultAlt(secondaryCallback, checkState, dialog))
            dialog.show()
        }

        /**
         * Reads one ASN.1 element, including nested sequence elements.
         */
        @JvmStatic
        fun parseElement(reader: DerReader): Element {
            // The tag is one byte, and each branch below then reads the length with readLength,
            // except NILL, followed by that many content bytes.
            val tag = reader.readBytes(1).first()
            if (tag == TagClass.SEQUENCE.tag) {
                // A sequence's content bytes become a new DerReader, and children are parsed
                // recursively until that reader's position reaches its data size.
                val nested = DerReader(reader.readBytes(reader.readLength()))
                val children = ArrayList<Element>()
                while (nested.position < nested.data.size) {
                    children.add(parseElement(nested))
                }
                return SequenceElement(children)
            }
            if (tag == TagClass.INTEGER.tag) {
                return IntegerElement(reader.readBytes(reader.readLength()))
            }
            val nullTag = TagClass.NILL
            if (tag == nullTag.tag) {
                // The byte after a NILL tag is consumed as its length without being checked, and
                // the element carries a null value.
                reader.readBytes(1)
                return PrimitiveElement(nullTag, null)
            }
            if (tag == TagClass.OBJECT.tag) {
                return ObjectIdentifierElement(reader.readBytes(reader.readLength()))
            }
            if (tag == TagClass.BITSTRING.tag) {
                return BitStringElement(reader.readBytes(reader.readLength()))
            }
            // Every tag outside the six handled ones throws. The tag is appended as a signed Int,
            // so tag byte 0xA0 is reported as -96.
            if (tag != TagClass.OCTETSTRING.tag) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "supported ASN.1 Type: Un",
                    22,
                    24,
                    "supported ASN.1 Type: Un".substring(0, 22),
                    builder
                )
                throw UnsupportedOperationException(builder.append(tag.toInt()).toString())
            }
            return OctetStringElement(reader.readBytes(reader.readLength()))
        }

        /**
         * Returns true unless the preferences say otherwise. When the enable key is stored, its
         * value wins; when only the disable key is stored as true, the result is false.
         */
        @JvmStatic
        fun readEnabledFlag(preferences: SharedPreferences): Boolean {
            var enabled = true
            try {
                val disableKeyTail = "ra.disableac".substring(0, 10)
                // Each key is built by moving the literal's last two characters in front of the
                // rest.
                val disabled = preferences.getBoolean("ra.disableac".substring(10, 12) + disableKeyTail, false)
                val enableKeyTail = "ra.enableac".substring(0, 9)
                // The disable flag is used only as the default for this read, so it matters only
                // when the enable key is absent.
                enabled = preferences.getBoolean("ra.enableac".substring(9, 11) + enableKeyTail, !disabled)
            } catch (e: Exception) {
                // A stored value of another type leaves the default in place.
            }
            return enabled
        }
    }
}
