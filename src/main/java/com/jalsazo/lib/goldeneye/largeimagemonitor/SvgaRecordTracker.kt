package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.view.View
import android.widget.ImageView
import app.net.SvgaRecord
import app.widget.GameTaskRunnable
import com.opensource.svgaplayer.SVGADrawable
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * The SVGA animations being shown, each record keyed by a weak reference to the view that plays
 * it, as [ViewRecordManager] keeps the large images. Collected views come back through
 * [referenceQueue]; GameTaskRunnable code 5 is the loop that drops their records.
 */
class SvgaRecordTracker(
    val records: ConcurrentHashMap<WeakReference<View>, Any>,
    val referenceQueue: ReferenceQueue<View>,
) {
    /** The record of the view that shows this drawable, or null. */
    fun find(drawable: SVGADrawable): SvgaRecord? {
        return records.entries
            .firstOrNull { (it.key.get() as? ImageView)?.drawable === drawable }
            ?.value as? SvgaRecord
    }

    companion object {
        val TAG: String = "GE#" + "SvgaRecordTracker"

        /** The one tracker; made on first use, with its cleaner loop on a daemon thread. */
        val holder: Lazy<SvgaRecordTracker> = lazy {
            SvgaRecordTracker(ConcurrentHashMap(), ReferenceQueue()).also {
                thread(isDaemon = true, name = "SvgaRecordCleaner") { GameTaskRunnable(it, 5).run() }
            }
        }
    }
}
