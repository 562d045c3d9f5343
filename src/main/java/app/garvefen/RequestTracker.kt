package app.garvefen

import app.callbacks3.ProgressListener
import app.draw.AppUtils
import com.jalsazo.lib.offline_resource.model.Project
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks the progress listeners of offline-resource requests by custom id (or stripped web url),
 * and hands each tracked outcome to the listeners of that id: progress (ProgressReporter),
 * completion (ChannelStatus) or an error (BannerClickListener).
 */
class RequestTracker {

    /** Listeners per request id; GarveFenManager.requestConfig adds to these lists. */
    val listeners = ConcurrentHashMap<String, MutableList<ProgressListener>>()

    /** Registers [callback] for the resource [key]; it hears every later outcome of that key. */
    fun request(key: String, callback: ProgressListener) {
        val list = listeners[key] ?: mutableListOf()
        list.add(callback)
        listeners[key] = list
    }

    /** Removes [callback] from [key]'s listeners, or every listener of [key] when it is null. */
    fun unregister(key: String, callback: ProgressListener?) {
        if (callback == null) {
            listeners.remove(key)
        } else {
            listeners[key]?.remove(callback)
        }
    }

    /** Hands one outcome to every listener registered for [key]; a key nobody waits on is a no-op. */
    fun track(key: String, outcome: (ProgressListener) -> Unit) {
        listeners[key]?.toList()?.forEach(outcome)
    }

    /**
     * A project that is already stored locally: its listeners, under its custom id and its
     * stripped web url (the keys GarveFenManager indexes it by), are told it is complete.
     */
    fun track(project: Project) {
        project.extend?.customId?.let { if (it.isNotEmpty()) track(it, ChannelStatus) }
        project.extend?.web?.let { web ->
            val key = AppUtils.stripQuery(web)
            if (key.isNotEmpty()) track(key, ChannelStatus)
        }
    }
}
