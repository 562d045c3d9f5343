package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.MessageQueue
import android.widget.ImageView
import java.lang.ref.WeakReference

/**
 * Watches one monitored ImageView (MonitorImageView, MonitorImageViewNormal): it holds what was
 * last set on the view, the image and the background, each as a drawable and as a resource id, and
 * runs [MonitorImageView.ImageSizeChecker.checkImage] on them. The size check needs the view's
 * measured size, so a change made before layout waits: [needsIdleCheck] is set and the watcher,
 * as an idle handler of the main queue (registered while the view is attached), runs the waiting
 * checks when the queue is next idle with the view measured.
 */
class ImageViewWatcher(@JvmField val viewRef: WeakReference<ImageView>) : MessageQueue.IdleHandler {

    @JvmField
    var needsIdleCheck = false

    @JvmField
    var background: Drawable? = null

    @JvmField
    var backgroundResId = 0

    @JvmField
    var image: Drawable? = null

    @JvmField
    var imageResId = 0

    private var imagePending = false
    private var backgroundPending = false

    /** The image drawable changed (posted as LevelConfigs kind 3); runs on the main thread. */
    fun onImageChanged() {
        imagePending = true
        checkPending()
    }

    /** The background drawable changed (posted as BackgroundTask kind 7); runs on the main thread. */
    fun onBackgroundChanged() {
        backgroundPending = true
        checkPending()
    }

    private fun checkPending() {
        val view = viewRef.get() ?: return
        if (view.measuredWidth == 0 || view.measuredHeight == 0) {
            // Not laid out yet: wait for an idle queue. The view registers the handler when it is
            // attached; one already attached registers it here.
            if (!needsIdleCheck) {
                needsIdleCheck = true
                if (view.isAttachedToWindow) {
                    Looper.myQueue().removeIdleHandler(this)
                    Looper.myQueue().addIdleHandler(this)
                }
            }
            return
        }
        if (imagePending) {
            imagePending = false
            image?.let { check(view, it, "image", imageResId) }
        }
        if (backgroundPending) {
            backgroundPending = false
            background?.let { check(view, it, "background", backgroundResId) }
        }
    }

    private fun check(view: ImageView, drawable: Drawable, source: String, resId: Int) {
        // A drawable set on the view has no url; a resource is named by its resource name.
        val url = if (resId != 0) {
            runCatching { view.resources.getResourceName(resId) }.getOrNull() ?: resId.toString()
        } else {
            ""
        }
        MonitorImageView.ImageSizeChecker.checkImage(view, url, drawable, source, resId)
    }

    /**
     * Stays registered while the view is still unmeasured; once the waiting checks have run it
     * unregisters itself.
     */
    override fun queueIdle(): Boolean {
        val view = viewRef.get()
        if (view == null) {
            needsIdleCheck = false
            return false
        }
        if (view.measuredWidth == 0 || view.measuredHeight == 0) {
            return true
        }
        needsIdleCheck = false
        checkPending()
        return false
    }
}
