@file:JvmName("RomInfo")

package app.flags

import android.os.Build
import strings.StringDecoder

/**
 * Any reflection failure returns null instead of throwing.
 */
fun getSystemProperty(key: String): String? = try {
    val s2 = "droid.os.SystemPropertiesan".substring(0, 25)
    val c = Class.forName("droid.os.SystemPropertiesan".substring(25, 27) + s2)
    invokeHiddenGet(c, key)
} catch (e: Exception) {
    null
}

@Suppress("DiscouragedPrivateApi")
private fun invokeHiddenGet(clazz: Class<*>, key: String): String? {
    val m = clazz.getMethod("tge".substring(1, 3) + "tge".substring(0, 1), String::class.java)
    // A null or blank value is turned into null, so callers only get usable strings.
    return (m.invoke(null, key) as? String).takeIf { !it.isNullOrBlank() }
}

fun getRomVersion(): String {
    // The first property that is present and non-blank wins, so the order of these checks decides
    // the label when several are set.
    getSystemProperty(StringDecoder.decode(".miui.ui.version.namero"))?.let { return "Xiaomi/MIUI/$it" }
    getSystemProperty(StringDecoder.decode(".build.version.emuiro"))?.let { return "Huawei/EMUI/$it" }
    getSystemProperty(StringDecoder.decode(".build.version.opporomro"))?.let { return "Oppo/ColorOS/$it" }
    getSystemProperty(StringDecoder.decode(".vivo.os.versionro"))?.let { return "Vivo/Funtouch/$it" }
    getSystemProperty(StringDecoder.decode(".vivo.os.build.display.idro"))?.let { return "Vivo/Funtouch/$it" }

    // This check matches Build.DISPLAY without regard to case, rather than reading a system
    // property.
    Build.DISPLAY?.let { if (it.contains(StringDecoder.decode("ymeFl"), true)) return "Meizu/Flyme/$it" }
    getSystemProperty(StringDecoder.decode(".build.version.oneuiro"))?.let { return "Samsung/OneUI/$it" }
    getSystemProperty(StringDecoder.decode(".letv.release.versionro"))?.let { return "LeEco/EUI/$it" }
    getSystemProperty(StringDecoder.decode(".smartisan.versionro"))?.let { return "Smartisan/SmartisanOS/$it" }
    getSystemProperty(StringDecoder.decode(".htc.sense.versionro"))?.let { return "HTC/Sense/$it" }
    getSystemProperty(StringDecoder.decode(".build.nubia.rom.codero"))?.let { return "Nubia/UI/$it" }

    // Falls back to the build fingerprint when no known property matched.
    return Build.FINGERPRINT ?: ""
}
