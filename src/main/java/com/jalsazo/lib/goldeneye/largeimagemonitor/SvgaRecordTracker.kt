package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.view.View
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * The SVGA animations being shown, each record keyed by a weak reference to the view that plays
 * it, as [ViewRecordManager] keeps the large images. Collected views come back through
 * [referenceQueue]; GameTaskRunnable code 5 is the loop that drops their records.
 */
class SvgaRecordTracker(
    val records: ConcurrentHashMap<WeakReference<View>, Any>,
    val referenceQueue: ReferenceQueue<View>,
) {
    companion object {
        val TAG: String = "GE#" + "SvgaRecordTracker"
    }
}
