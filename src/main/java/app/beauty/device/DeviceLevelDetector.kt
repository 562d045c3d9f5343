/*
 * Works out a device performance level and whether face beautification may run, and holds path and
 * log constants for the beauty module. detectDeviceLevel takes a saved CPU level, or has
 * get2ClassCpu derive one from total memory, the CPU hardware string and the highest core
 * frequency. It then applies remote config, briefly runs a render HandlerThread to request a GPU
 * rank (waiting at most 200 ms), and tears that thread down again. Results go into the shared
 * deviceLevel, cachedDeviceInfo and canSupportFaceBeautify fields and into shared preferences.
 */
package app.beauty.device

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.text.format.Formatter
import app.core4.AppContext
import assets.AssetPath
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import builders.BuilderStart
import cpu.DeviceCpu
import device.DeviceInfo
import flags.FlagAppender
import app.config13.Logger2 as Logger
import pathutil.PathTail
import render.FaceDetectHandler
import render.InitTask
import render.ReleaseTask
import res.Res
import tasks.LatchTask
import textutil.PathConcat
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object DeviceLevelDetector {

    /**
     * Read once, when the object is first touched, so AppContext.application must already be set
     * by then.
     */
    val appContext: Application = AppContext.application
    /**
     * -1 means not yet detected, and detectDeviceLevel does its work only while this is negative.
     * Afterwards it holds either a saved non-negative CPU level or the 0-2 value computed by
     * get2ClassCpu.
     */
    @JvmField var deviceLevel = -1
    /**
     * Snapshot filled at the end of detection; until then its levels are -1 and availMemory is
     * empty.
     */
    val cachedDeviceInfo = DeviceInfo().apply {
        cpuLevel = -1
        gpuLevel = -1
        deviceLevel = -1
        availMemory = ""
    }
    @JvmField val effectDir = PathConcat.join("fectef", StringBuilder(""), File.separator)

    /**
     * Built from effectDir, so it must stay declared after effectDir, because object properties
     * initialize top to bottom.
     */
    @JvmField val beautyDataPath = PathConcat.join("ylest", BuilderStart.of(effectDir), File.separator)

    /**
     * 设备性能等级：0(low)/1(medium)/2(high)
     */
    fun detectDeviceLevel() {
        if (deviceLevel < 0) {
            // A non-negative saved level short-circuits get2ClassCpu. Otherwise that method probes
            // memory and CPU and also writes DeviceCpu.cpuLevel itself.
            val cpuLevel = DeviceCpu.getSavedLevel()
            val deviceLevelTmp = get2ClassCpu(cpuLevel, appContext)

            // Only a saved level needs copying here; the computed path has already stored its own
            // CPU rating.
            if (cpuLevel >= 0) {
                DeviceCpu.cpuLevel = cpuLevel
            }
            deviceLevel = deviceLevelTmp

            val deviceModel = Build.MODEL ?: ""
            val ctx = appContext
            val availMemory = (ctx.getSystemService("ac" + "tivity") as ActivityManager).run {
                val info = ActivityManager.MemoryInfo()
                getMemoryInfo(info)
                info.availMem
            }
            // Human-readable form of the available bytes, used in the log and stored in
            // cachedDeviceInfo.
            val as1 = Formatter.formatFileSize(ctx, availMemory)

            // Memory limit in GiB from remote config; it is 0.5 when the key is missing.
            val memoryLimit =
                ConfigManager.getConfig(Res.text("seba"), Res.text("ce_beautyfa"))
                    .findValue(Res.text("auty_memory_limitbe"))?.asDouble()
                    ?: 0.5

            // Compares available bytes with the limit scaled to bytes. A limit of 0.5 gives
            // 536,870,912 bytes, so 400 MB free disables the AI model.
            val canUseAIModel = availMemory >= memoryLimit * 1024 * 1024 * 1024
            // Per-level remote switch, each defaulting to false; a level outside 0-2 counts as
            // enabled.
            val levelBasedSwitch =
                when (deviceLevel) {
                    0 -> ConfigManager.getConfig(Res.text("seba"), Res.text("ce_beautyfa")).getBoolean(
                        Res.text("vice_low_enablede"),
                        false
                    )
                    1 -> ConfigManager.getConfig(Res.text("seba"), Res.text("ce_beautyfa")).getBoolean(
                        Res.text("vice_mid_enablede"),
                        false
                    )
                    2 -> ConfigManager.getConfig(Res.text("seba"), Res.text("ce_beautyfa")).getBoolean(
                        Res.text("vice_high_enablede"),
                        false
                    )
                    else -> true
                }

            val logTag = Res.text("-face-FUConfigdq")
            val logMessage = StringBuilder()
            FlagAppender.append("moteByLevel=re", logMessage, levelBasedSwitch, "emoryRemote=,m")
            Logger.log(
                logTag,
                logMessage.append(memoryLimit).append(Res.text("vailMemory=,a")).append(as1).toString()
            )

            // 启动渲染线程
            val startHolder = FaceDetectHandler.getInstance()
            // The holder is a shared singleton, and a thread is created only when none exists.
            // InitTask is posted before the GPU request, so it runs first on the same queue.
            if (startHolder.thread == null) {
                val renderThread = HandlerThread("Of" + "fLineRenderHandler")
                startHolder.thread = renderThread
                renderThread.start()
                // HandlerThread.getLooper blocks until the started thread has prepared its looper,
                // so the looper is available here.
                val looper = startHolder.thread!!.looper
                val renderHandler = FaceDetectHandler.RenderHandler(looper)
                startHolder.handler = renderHandler
                renderHandler.post(InitTask)
            }
            /**
             * 获取GPU等级
             * <p>
             * 将GPU等级检测任务发送至渲染线程处理。
             */
            val initGPUlatch = CountDownLatch(1)

            // 异步发送消息以获取 GPU 分级
            val maybeDeviceRank = intArrayOf(-1)
            // The task carries the result array and the latch; maybeDeviceRank[0] stays -1 unless
            // the render thread writes it.
            val message = Message()
            message.obj = LatchTask(5, maybeDeviceRank, initGPUlatch)
            // With no handler, nothing is sent and the await below simply runs out its time.
            FaceDetectHandler.getInstance().handler?.sendMessage(message)
            // Running out of time is not treated as an error: await's return value is ignored, and
            // the rank keeps whatever the array holds.
            try {
                // 等待GPU检测线程的工作完成，超过200ms则跳过
                initGPUlatch.await(200, TimeUnit.MILLISECONDS)

            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // 停止渲染线程
            val releaseHolder = FaceDetectHandler.getInstance()
            // Pending messages, including a GPU request not yet handled, are dropped first.
            // ReleaseTask is then queued, quitSafely lets it run before the loop ends, and join
            // waits for that. The holder fields are cleared only when join is not interrupted.
            if (releaseHolder.thread != null) {
                releaseHolder.handler?.removeCallbacksAndMessages(null)
                releaseHolder.handler?.post(ReleaseTask)
                releaseHolder.thread?.quitSafely()
                try {
                    releaseHolder.thread?.join()
                    releaseHolder.thread = null
                    releaseHolder.handler = null
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // The GPU rank, which is -1 after a timeout, is what gets persisted here, not
            // deviceLevel.
            val actualDeviceLevel: Int = maybeDeviceRank[0]

            AppContext.application.getSharedPreferences("de" + "vice_level", Context.MODE_PRIVATE).edit()
                .putInt("de" + "vice_level", actualDeviceLevel).apply()

            val gpuRank = maybeDeviceRank[0]
            Logger.log(
                Res.text("-face-FUConfigdq"),
                Res.text("eck beauty deviceLevel=ch") + deviceLevel + Res.text("ame=,n") + deviceModel
            )
            // cachedDeviceInfo is written only here, after the render thread has been joined.
            cachedDeviceInfo.availMemory = as1
            cachedDeviceInfo.deviceLevel = deviceLevel
            cachedDeviceInfo.cpuLevel = DeviceCpu.cpuLevel
            cachedDeviceInfo.gpuLevel =
                gpuRank

            //设备大内存且性能档位高才能开启
            canSupportFaceBeautify = (deviceLevel >= 1 && levelBasedSwitch
                    && canUseAIModel)
        }
    }

    /**
     * False until detection finishes. It needs level 1 or higher, the level switch and enough free
     * memory, so level 0 never qualifies.
     */
    var canSupportFaceBeautify = false
    /**
     * Returns the saved CPU level when it is non-negative. Otherwise it buckets total memory in
     * MB, rates the CPU with computeLevel, stores that rating in DeviceCpu.cpuLevel and maps it to
     * 0-2. Devices with 3000 MB or less always get 0. Above that, a rating of 0 stays 0, 1 stays
     * 1, and 2 or 3 become 2; for example, 5800 MB and a rating of 3 give 2.
     */
    private fun get2ClassCpu(cpuLevel: Int, ctx: Context): Int {
        //未取得已保存的CPU等级时，根据内存与CPU信息再次判断
        return if (cpuLevel >= 0) {
            cpuLevel
        } else {
            val activityManager = ctx.getSystemService("ac" + "tivity") as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Converts bytes to MB by dividing by 1,048,576.
            val total = memoryInfo.totalMem / 1048576L
            val classification = when {
                total <= 2000L -> 0
                total > 2000L && total <= 3000L -> 1
                total > 3000L && total <= 4000L -> 2
                total > 4000L && total <= 6000L -> 3
                else -> 4
            }

            // Only the last line of /proc/cpuinfo is kept. If it mentions the hardware key, the
            // part after the first colon and its whitespace is used; for example, "Hardware :
            // ab1234" yields "ab1234". Any other case or read failure falls back to
            // Build.HARDWARE.
            val hardware = try {
                val fr = FileReader("/p" + "roc/cpuinfo")
                val localBufferedReader = BufferedReader(fr)
                var text = ""
                var nextLine: String?
                while (localBufferedReader.readLine()
                        .also { nextLine = it } != null
                ) text = nextLine ?: break
                localBufferedReader.close()
                if (text.contains("Ha" + "rdware")) {
                    text.split(Regex(":\\" + "s+"), 2).toTypedArray()[1]
                } else
                    Build.HARDWARE
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Build.HARDWARE
            } catch (e: Exception) {
                e.printStackTrace()
                Build.HARDWARE
            }

            // Dividing kHz by 1024 approximates MHz, the unit computeLevel's thresholds use. A
            // failed read of -1 becomes 0, which lands in the lowest bucket.
            val count = readMaxCpuFreqKHz() / 1024
            val fr =
                computeLevel(hardware, count)

            DeviceCpu.cpuLevel = fr
            if (classification != 0 && classification != 1) {
                if (fr == 0) 0 else if (fr > 1) 2 else 1
            } else {
                0
            }
        }
    }

    /**
     * 读取CPU最高频率(KHz)，失败时返回 -1
     */
    private fun readMaxCpuFreqKHz(): Int {
        // Highest frequency seen so far across cores; it stays -1 when every source fails.
        var maxFreq = -1
        try {
            // Each pass re-reads the core count and reads one core's max-frequency file. Once core
            // reaches the count, the loop tries /proc/cpuinfo only if nothing was found, then
            // breaks.
            var core = 0
            while (true) {
                val coreCount = try {
                    // The core count falls back from the possible file to the present file, then
                    // to counting matching CPU entries. A security error or a missing listing
                    // gives -1, which skips straight to the fallback.
                    var cores = DeviceCpu.readCoreCount(Res.text("ys/devices/system/cpu/possible/s"))
                    if (cores == -1) {
                        cores = DeviceCpu.readCoreCount(Res.text("ys/devices/system/cpu/present/s"))
                    }
                    if (cores == -1) {
                        cores = File(Res.text("ys/devices/system/cpu//s")).listFiles(DeviceCpu.CPU_FILTER)!!.size
                    }
                    cores
                } catch (e: SecurityException) {
                    -1
                } catch (e: NullPointerException) {
                    -1
                }
                if (core < coreCount) {
                    val file = File(
                        "/s" + "ys/devices/system/cpu/cpu" + core + "/c" + "pufreq/cpuinfo_max_freq"
                    )
                    if (file.exists() && file.canRead()) {
                        // Up to 128 bytes are read and the leading digits parsed; for example,
                        // "2016000\n" gives 2016000. An unparseable value is skipped.
                        val buffer = ByteArray(128)
                        val stream = FileInputStream(file)
                        try {
                            stream.read(buffer)
                            var end = 0
                            while (Character.isDigit(buffer[end].toInt()) && end < 128) {
                                end++
                            }
                            val freq = String(buffer, 0, end).toInt()
                            if (freq > maxFreq) {
                                maxFreq = freq
                            }
                        } catch (e: NumberFormatException) {
                        } finally {
                            stream.close()
                        }
                    }
                    core++
                    continue
                }
                // Fallback: scans the first 1024 bytes of /proc/cpuinfo for a line starting with
                // the MHz key and parses its value with DeviceCpu.parseValueAt.
                if (maxFreq == -1) {
                    val stream = FileInputStream("/p" + "roc/cpuinfo")
                    var mhz = -1
                    try {
                        val key = "cp" + "u MHz"
                        val buffer = ByteArray(1024)
                        try {
                            val read = stream.read(buffer)
                            var i = 0
                            search@ while (i < read) {
                                val b = buffer[i]
                                // A candidate line starts at offset 0 or just after a newline; the
                                // key is compared byte by byte and matching stops at the first
                                // difference.
                                if (b.toInt() == 10 || i == 0) {
                                    if (b.toInt() == 10) {
                                        i++
                                    }
                                    var j = i
                                    while (j < read) {
                                        val offset = j - i
                                        if (buffer[j].toInt() != key[offset].code) {
                                            break
                                        }
                                        if (offset == key.length - 1) {
                                            mhz = DeviceCpu.parseValueAt(buffer, j)
                                            break@search
                                        }
                                        j++
                                    }
                                }
                                i++
                            }
                        } catch (e: IOException) {
                        } catch (e: NumberFormatException) {
                        }
                    } catch (e: Throwable) {
                        // Closes the stream before rethrowing anything not caught inside.
                        stream.close()
                        throw e
                    }
                    // Multiplying MHz by 1024 returns to the caller's unit. A missing key leaves
                    // mhz at -1, giving -1024, so maxFreq stays -1.
                    val freq = mhz * 1024
                    if (freq > maxFreq) {
                        maxFreq = freq
                    }
                    stream.close()
                }
                break
            }
        } catch (e: IOException) {
            // Any I/O failure, such as failing to open a frequency file, reports -1.
            maxFreq = -1
        }
        return maxFreq
    }

    /**
     * Rates the CPU 0-3 from substrings of the hardware string and the approximate MHz in count.
     * Empty or unmatched hardware uses the generic thresholds at the end: up to 1600 gives 0, up
     * to 1950 gives 1, up to 2500 gives 2, and anything higher gives 3; for example, 2200 gives 2.
     */
    private fun computeLevel(hardware: String, count: Int): Int {
        if (!TextUtils.isEmpty(hardware)) {
            if (hardware.contains(Res.text("omqc")) || hardware.contains(Res.text("alcommQu"))) {
                // Hardware that also contains MSM is capped at 1.
                return if (hardware.contains("MS" + "M")) {
                    if (count <= 1600) 0 else if (count <= 2000) 1 else 1
                } else if (count <= 1600) 0 else if (count <= 2000) 1 else if (count <= 2500) 2 else 3
            }

            if (!hardware.contains(Res.text("hi")) && !hardware.contains(Res.text("rinki"))) {
                if (hardware.contains(Res.text("MT"))) {
                    // When the string is longer than five characters, characters 2-5 are parsed as
                    // a number; for example, "ab7000x" gives 7000. A parse failure or a short
                    // string uses the thresholds 1600, 2200 and 2700 instead.
                    val mtCount = if (hardware.length > 5) {
                        hardware.substring(2, 6).let {
                            try {
                                it.toInt()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                -1
                            }
                        }
                    } else -1

                    return if (mtCount == -1) {
                        if (count <= 1600) 0 else if (count <= 2200) 1 else if (count <= 2700) 2 else 3
                    } else {
                        // Numbers below 6771 are capped at 1; the rest use the thresholds 1600,
                        // 1900 and 2500.
                        if (mtCount < 6771) {
                            if (count <= 1600) 0 else 1
                        } else {
                            if (count <= 1600) 0 else if (count <= 1900) 1 else if (count <= 2500) 2 else 3
                        }
                    }
                }
            } else {
                // A string beginning with "hi" gets 1 only for counts from 1601 to 2000, and 0
                // otherwise, including faster chips.
                return if (hardware.startsWith("" + "hi")) {
                    if (count <= 1600 || count > 2000) 0 else 1
                } else if (count <= 1600) 0 else if (count <= 2000) 1 else if (count <= 2500) 2 else 3
            }
        }

        return if (count > 1600) {
            if (count <= 1950) 1 else if (count <= 2500) 2 else 3
        } else {
            0
        }
    }

    val isDebugBuild = true
    val isAICareDebuggable = true
    /**
     * 50 MiB, which is 52,428,800 bytes.
     */
    val maxLogSize = 50 * 1024 * 1024
    val maxLogFiles = 20
    // The app's log directory (the external files directory, as app.debug.LogZipper.logDir holds it).
    val unityLogPath = File(appContext.getExternalFilesDir(null), "fa" + "ce_unity.log").absolutePath

    @JvmField val beautificationModelPath = PathTail.append(
        StringBuilder("").append(Res.text("delmo")),
        File.separator,
        "ce_beautification.bundlefa"
    ).toString()

    val faceProcessorPath =
        AssetPath.build("delmo", StringBuilder(""), File.separator, "_face_processor.bundleai")

    init {
        Res.text("ndmarks.bundlela")
    }
}
