/*
 * Logs a debug message when a process is reported dead on a scene, appending the boolean flag.
 */
package app.actions

import app.runtime.LoggerProxy

object ProcessDeathListener : (String, String, Int, Boolean) -> Unit{
    override fun invoke(p1: String, p2: String, p3: Int, p4: Boolean) {
        LoggerProxy.d(LoggerHolder.loggerTag,
            "Death Listener: process $p3-$p2 died on scene $p1$p4")
    }

}
