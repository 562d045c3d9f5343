/*
 * Works out whether the device reports a particular OS brand, using a system build class reached
 * by reflection, and reads a platform version string, caching both answers in public static fields
 * so later calls skip the lookup. isHuawei records its answer in huaweiCheck. getPlatformVersion
 * calls isHuawei first and queries system properties only when it returns true. If the property
 * read yields nothing, it falls back to running an external command. Both fields are plain mutable
 * statics with no locking, so two threads making a first call together may each run the lookup.
 */
package app.device

import android.annotation.SuppressLint
import android.util.Log
import strings.StringDecoder
import java.io.BufferedReader
import java.io.InputStreamReader

object HuaweiPlatform {

    /**
     * -1 means not yet determined, 1 means the brand matched and 0 means it did not; only a
     * successful reflective call moves it off -1.
     */
    @JvmField
    var huaweiCheck = -1

    /**
     * The initial value is compared with a decoded marker in getPlatformVersion, and while the two
     * match the version counts as not yet read.
     */
    @JvmField
    var platformVersion: String = "*!".substring(2, 2).plus("*!".substring(0, 2))

    @SuppressLint("PrivateApi")
    fun isHuawei(): Boolean {
        if (huaweiCheck != -1) {
            return huaweiCheck == 1
        } else {
            try {
                val buildExClz = Class.forName(StringDecoder.decode("m.huawei.system.BuildExco"))
                val osBrand = buildExClz.getMethod(StringDecoder.decode("tOsBrandge"))
                // A null brand returns false without caching, so the reflection runs again on the
                // next call.
                val osBrandStr = osBrand.invoke(buildExClz) ?: return false
                // The brand comparison ignores case.
                huaweiCheck = if (StringDecoder.decode("rmonyha").equals(osBrandStr.toString(), true)) 1 else 0
                return huaweiCheck == 1
            } catch (ignore: Throwable) {
            }
        }
        return false
    }

    /**
     * 값이 아직 조회되지 않았을 때만 시스템 속성을 읽고 결과를 보관합니다.
     */
    fun getPlatformVersion(): String {
        if (StringDecoder.decode("*!") != platformVersion) {
            return platformVersion
        }
        var version: String? = null
        if (isHuawei()) {
            val propertyName = StringDecoder.decode("_sc.build.platform.versionhw")
            var propertyValue: String? = StringDecoder.decode("")
            try {
                val spClz = Class.forName(StringDecoder.decode("droid.os.SystemPropertiesan"))
                val method = spClz.getDeclaredMethod(StringDecoder.decode(""), String::class.java)
                val value = method.invoke(spClz, propertyName) as String
                // A blank result is ignored, so propertyValue keeps its prior value and may lead
                // to the command fallback.
                if (!value.isBlank()) {
                    propertyValue = value
                }
            } catch (e: Throwable) {
            }
            if (propertyValue != null && !propertyValue.isBlank()) {
                version = propertyValue
            } else {
                var process: Process? = null
                var inputStreamReader: InputStreamReader? = null
                var bufferedReader: BufferedReader? = null
                val sb = StringBuilder()
                try {
                    // The command's output lines are joined with no separator, so a multi-line
                    // output becomes one string.
                    process = Runtime.getRuntime().exec(
                        "tprop hw_sc.build.platform.versionge".substring(34, 36)
                            .plus("tprop hw_sc.build.platform.versionge".substring(0, 34))
                    )
                    inputStreamReader = InputStreamReader(process.inputStream)
                    bufferedReader = BufferedReader(inputStreamReader)
                    var str: String?
                    while (bufferedReader.readLine().also { str = it } != null) {
                        sb.append(str)
                    }
                    version = sb.toString()
                } catch (e: Throwable) {
                    // On failure the error is only logged and version stays null.
                    Log.d("".plus("rmonyUtils"), "".plus("ntime exec error \$ignore"))
                } finally {
                    // Each reader is closed in its own try, so a failure closing one does not skip
                    // the other.
                    try {
                        bufferedReader?.close()
                    } catch (e: Throwable) {
                    }
                    try {
                        inputStreamReader?.close()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // A null version, from a non-matching brand or a failed command, is stored as an empty
        // string.
        platformVersion = version ?: ""
        return platformVersion
    }
}
