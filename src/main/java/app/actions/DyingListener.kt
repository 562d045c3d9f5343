/*
 * Logs a debug message when a process is reported dying on a scene, and always answers false.
 */
package app.actions

import app.runtime.LoggerProxy

object DyingListener : (String, String, Int) -> Boolean{
    override fun invoke(p1: String, p2: String, p3: Int): Boolean {
        LoggerProxy.d(LoggerHolder.loggerTag,
            "Dying Listener: process $p3-$p2 is dying on scene $p1")
        return false
    }
}
