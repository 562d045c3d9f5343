/*
 * At construction, records the class names of running services that belong to this uid and pid and
 * run in the foreground. Equality, hash code and toString all go by that list, in order.
 */
package app.parse

import android.app.ActivityManager
import android.os.Process
import app.platform.PlatformUtils

class RunningServiceChecker(baseObj: Any? = null) {
    private val matchingServices: MutableList<String>?

    init {
        val baseTag = "me" + "mory-canary:safe-tag"
        val matches = mutableListOf<String>()

        // A null activity manager or any failure from the query gives an empty list instead of an
        // exception.
        val runningServices = try {
            PlatformUtils.activityManager!!.getRunningServices(Int.MAX_VALUE)
        } catch (e: Throwable) {
            emptyList<ActivityManager.RunningServiceInfo>()
        }

        runningServices.forEach { serviceInfo ->
            if (serviceInfo.uid != Process.myUid()) return@forEach
            if (serviceInfo.pid != Process.myPid()) return@forEach
            if (!serviceInfo.foreground) return@forEach
            matches.add(serviceInfo.service.className)
        }

        matchingServices = matches
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RunningServiceChecker -> false
        matchingServices != other.matchingServices -> false
        else -> true
    }

    override fun hashCode(): Int = matchingServices?.hashCode() ?: 0

    override fun toString(): String {
        // Prints in a form like "[com.a.B, com.c.D]"; the list is set in init and is never null.
        return matchingServices!!.toTypedArray().contentToString()
    }

}
