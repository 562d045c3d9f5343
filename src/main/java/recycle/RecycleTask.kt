package recycle

import com.bumptech.glide.Glide
import memory.MemoryMonitor

/**
 * Frees the decoded images that the image cache holds in memory; run when the system asks the app
 * to trim memory at or above the recycle level. Does nothing before MemoryMonitor has a context.
 */
class RecycleTask : Runnable {
    override fun run() {
        val context = MemoryMonitor.appContext ?: return
        Glide.get(context).clearMemory()
    }
}
