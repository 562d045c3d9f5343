package com.jalsazo.lib.goldeneye.lifecycle.supervisor

import java.util.concurrent.CopyOnWriteArrayList

/** What the supervisor tells of the processes it watches. */
object SupervisorCallbacks {
    /** Told (scene, process name, pid, whether the process was asked to die) after a process died. */
    @JvmField
    val processDeathListeners = CopyOnWriteArrayList<(String, String, Int, Boolean) -> Unit>()

    /** Asked (scene, process name, pid) when a process is about to die; true keeps it. */
    @JvmField
    val dyingListeners = CopyOnWriteArrayList<(String, String, Int) -> Boolean>()

    fun notifyDeath(scene: String, processName: String, pid: Int, expected: Boolean) {
        for (listener in processDeathListeners) listener(scene, processName, pid, expected)
    }
}
