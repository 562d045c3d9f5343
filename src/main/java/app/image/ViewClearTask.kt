package app.image

import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.device3.MemoryManager
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Clears the view groups that ViewRecycler.recycleViewTree collected under one root: each group
 * still alive has its leaves released and its nested groups removed. In debug mode it logs the
 * label, the leaf count, how many views were released and how long the scan and the clearing took.
 */
class ViewClearTask(
    @JvmField val groupRefs: ArrayList<WeakReference<ViewGroup>>,
    @JvmField val scanTime: Ref.LongRef,
    @JvmField val rootRef: WeakReference<View>,
    @JvmField val label: String,
    @JvmField val viewCount: Ref.IntRef
) : Runnable {
    override fun run() {
        val clearStart = if (MemoryManager.isEnabled) SystemClock.uptimeMillis() else 0L
        var released = 0
        // The groups were listed parent first, so they are cleared from the end: a nested group
        // releases its own leaves before its parent removes it from the layout.
        for (index in groupRefs.indices.reversed()) {
            val group = groupRefs[index].get() ?: continue
            released += ViewRecycler.recycleChildren(group, false)
        }
        groupRefs.clear()
        if (MemoryManager.isEnabled) {
            val clearTime = SystemClock.uptimeMillis() - clearStart
            Log.d(
                "Re".plus("leaseViewUtils"),
                "$label root=${rootRef.get()} views=${viewCount.element} released=$released " +
                    "scan=${scanTime.element}ms clear=${clearTime}ms"
            )
        }
    }
}
