package app.util

import app.system.SystemProperties

/**
 * Reads system properties, and keeps the ROM type once it has been worked out from them, so the
 * properties are read only on the first check.
 */
object SystemPropUtil {

    /** The ROM type found by the first check, or null before any check. */
    @JvmStatic
    var romType: String? = null

    /** The value of the system property [key], or null when it cannot be read. */
    @JvmStatic
    fun getProp(key: String): String? = SystemProperties.getProperty(key)
}
