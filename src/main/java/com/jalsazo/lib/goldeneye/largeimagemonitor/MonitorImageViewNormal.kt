/*
 * Adds the same recording hooks as MonitorImageView to a plain ImageView created with a null
 * context, but has no size check of its own. Each setter stores the drawable or resource id on a
 * lazily created ImageViewWatcher. The drawable setters then run a watcher task on the main
 * thread, either inline or through BuildState.runOnMain. Attaching registers the watcher as a
 * looper idle handler when it asks for an idle check, and detaching removes it, so the two window
 * callbacks must stay paired.
 */
package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.ImageView
import callbacks.LevelConfigs
import dispatch.BuildState
import net.NetRunnable
import tasks.BackgroundTask
import java.lang.ref.WeakReference

open class MonitorImageViewNormal protected constructor() : ImageView(null) {

    /**
     * Created on first use by any hook, and it reaches the view only through a WeakReference.
     */
    @JvmField
    var watcher: ImageViewWatcher? = null

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        if (watcher!!.needsIdleCheck) {
            try {
                // Removing before adding stops repeated attaches from registering the handler
                // twice; exceptions are swallowed so attaching never fails.
                Looper.myQueue().removeIdleHandler(watcher!!)
                Looper.myQueue().addIdleHandler(watcher!!)
            } catch (_: Exception) {

            }
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        if (watcher!!.needsIdleCheck) {
            try {
                // Only unregisters the handler; the watcher is kept for the next attach.
                Looper.myQueue().removeIdleHandler(watcher!!)
            } catch (_: Exception) {

            }
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        watcher!!.background = background

        val task = BackgroundTask(watcher!!, 7)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            // Calls from a thread other than the main one are deferred through
            // BuildState.runOnMain instead of touching the watcher task directly.
            BuildState.runOnMain(NetRunnable(task, null))
        }
    }

    override fun setBackgroundResource(resId: Int) {
        @Suppress("SENSELESS_COMPARISON")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))
        // Stored before the superclass call, which applies the drawable through
        // setBackgroundDrawable, so the id is already recorded when that override runs.
        watcher!!.backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        watcher!!.image = drawable

        val task = LevelConfigs(watcher!!, 3)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            BuildState.runOnMain(NetRunnable(task, null))
        }
    }

    override fun setImageResource(resId: Int) {
        @Suppress("SENSELESS_COMPARISON")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))
        // The id is recorded before the superclass loads the image.
        watcher!!.imageResId = resId
        super.setImageResource(resId)
    }

}
