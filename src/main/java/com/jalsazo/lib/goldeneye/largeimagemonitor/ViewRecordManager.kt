/*
 * Keeps one process-wide table from weakly held views to their ImageRecord, plus a daemon thread
 * that drops entries once their views are collected. The cleaner only sees keys whose
 * WeakReference was created with queue.
 */
package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.view.View
import android.widget.ImageView

import app.net.ImageRecord

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

import kotlin.concurrent.thread

class ViewRecordManager(
    val records: ConcurrentHashMap<WeakReference<View>, ImageRecord>,
    val queue: ReferenceQueue<View>,
) {

    companion object {
        /**
         * Volatile so the unlocked first read in instance sees a fully built manager.
         */
        @Volatile
        var INSTANCE: ViewRecordManager? = null
        val tag: String =
            "GE#" + ("ageViewRecordManagerIm".substring(20, 22) + "ageViewRecordManagerIm".substring(0, 20))

        val instance: ViewRecordManager
            get() {
                // Double-checked creation. INSTANCE is re-read inside the lock, so a second
                // thread that waited on the lock reuses the manager and cleaner thread already
                // started.
                return INSTANCE ?: synchronized(Companion) {
                    INSTANCE ?: ViewRecordManager(
                        records = ConcurrentHashMap(),
                        queue = ReferenceQueue<View>()
                    ).also {
                        INSTANCE = it
                        thread(
                            isDaemon = true,
                            name = "Im" + "ageViewRecordCleaner",
                        ) {
                            // Drops records whose views have been collected.
                            while (true) {
                                runCatching {
                                    // Waits up to 10,000 ms; on a timeout, null just restarts the
                                    // wait, and caught failures keep the thread alive.
                                    val ref = it.queue.remove(10_000) ?: return@runCatching
                                    // Works because the queue returns the same WeakReference
                                    // object used as the key.
                                    it.records.remove(ref)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Scans every entry; cleared references hold null and never match, and null is returned if
     * nothing matches.
     */
    fun findRecord(view: ImageView): ImageRecord? {
        return records.entries
            .filter { it.key.get() == view }
            .map { it.value }
            .firstOrNull()
    }
}
