package app.cache

import app.context.ServiceLocator
import app.files.SystemUtils
import com.jalsazo.lib.downloader.db.DownloadDatabase
import java.io.File
import java.util.TreeSet

class CacheSpanManager(key: String, cacheDir: File, taskMaxCacheSize: Long, database: DownloadDatabase) {

    /**
     * The list is created on first use and guarded by its own lock, separately from the manager's
     * lock.
     */
    val listeners: ArrayList<EntryListener> by lazy(ListenersFactory)
    @JvmField val cacheDir: File
    @JvmField val database: DownloadDatabase
    @JvmField val evictor: SizeLimitedTracker
    @JvmField val key: String
    val spans: TreeSet<DownloadSpan>

    init {
        this.key = key
        this.cacheDir = cacheDir
        this.database = database
        evictor = SizeLimitedTracker(this, taskMaxCacheSize)
        spans = TreeSet()
        // The size tracker is always the first listener, so it sees every add and remove.
        addListener(evictor)
    }

    object ListenersFactory : Function0<ArrayList<EntryListener>> {
        override operator fun invoke(): ArrayList<EntryListener> {
            return ArrayList(4)
        }
    }

    fun notifyRemoved(span: DownloadSpan) {
        synchronized (this.listeners) {

            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                listener.onRemoved(span)
            }

        }
    }

    /**
     * Removes a span, deletes its file if it is a cache span, and notifies the listeners.
     *
     * @param span The span to remove.
     */
    @Synchronized
    fun removeSpan(span: DownloadSpan) {
        spans.remove(span)
        // Only cache spans (type 1) own their files, so only their files are deleted on removal.
        if (span.type == 1) {
            span.file?.let { SystemUtils.deleteFileCache(ServiceLocator.getContext(), it) }
        }
        notifyRemoved(span)
    }

    fun addListener(listener: EntryListener) {
        // The duplicate check runs outside the lock, so two concurrent adds of the same listener
        // can both pass it.
        if (!listeners.contains(listener)) {
            synchronized(listeners) { this.listeners.add(listener) }
        }
    }

    /**
     * Adds a newly cached [DownloadSpan] to the in-memory representation of the index.
     *
     * @param span The span to be added.
     */
    @Synchronized
    fun addSpan(span: DownloadSpan) {
        with(span) {
            // Type 0 (hole or empty) spans, spans without a file and spans without a positive
            // length are refused.
            if (type == 0) {
                throw IllegalArgumentException("legal span typeil".substring(15, 17) + "legal span typeil".substring(0, 15))
            } else if (file == null) {
                throw IllegalArgumentException("an file can't be nullsp".substring(21, 23) + "an file can't be nullsp".substring(0, 21))
            } else if (length <= 0L) {
                throw IllegalArgumentException("anLength need be setsp".substring(20, 22) + "anLength need be setsp".substring(0, 20))
            } else if (spans.contains(span)) {
                return
            } else {
                // 新span覆盖已存在的span时，移除旧span
                // 向前删被覆盖的span
                var tmp = spans.floor(this)
                // Stored spans that the new span fully covers are removed on both sides of it in
                // sort order, so stored spans never contain one another.
                while (null != tmp && contains(tmp)) {
                    removeSpan(tmp)
                    tmp = spans.floor(this)
                }
                // 向后删被覆盖的span
                tmp = spans.ceiling(this)
                while (null != tmp && contains(tmp)) {
                    removeSpan(tmp)
                    tmp = spans.ceiling(this)
                }
                // 添加
                spans.add(this)
                // Listeners are notified only after the span is in the set.
                notifyAdded(this)
            }
        }
    }

    /**
     * This returns the stored span that fully contains the query span, or null. Only the nearest
     * neighbours on each side are checked.
     */
    fun findSpan(span: DownloadSpan): DownloadSpan? {
        val floor = spans.floor(span)
        if (floor != null && floor.contains(span)) {
            return floor
        }
        val ceiling = spans.ceiling(span)
        return if (ceiling != null && ceiling.contains(span)) {
            ceiling
        } else {
            null
        }
    }

    /**
     * The span that holds [position]: the stored span that covers it, or else a hole (type 0) from
     * [position] up to the next stored span, open-ended (length -1) when none follows.
     */
    @Synchronized
    fun getSpan(position: Long): DownloadSpan {
        val lookup = DownloadSpan.createEmptySpan(position, key)
        val ceiling = spans.ceiling(lookup)
        // A stored span that starts at the position sorts after the lookup, whose length is -1.
        if (ceiling != null && ceiling.position == position) {
            return ceiling
        }
        val floor = spans.floor(lookup)
        if (floor != null && floor.position + floor.length > position) {
            return floor
        }
        return DownloadSpan.createHoleSpan(key, position, ceiling)
    }

    /** Whether a stored span covers [position]. */
    fun hasCachedSpan(position: Long): Boolean = getSpan(position).type != 0

    fun notifyAdded(span: DownloadSpan) {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onAdded(span)
            }
        }
    }
}
