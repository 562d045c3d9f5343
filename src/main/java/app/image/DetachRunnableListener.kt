package app.image

import android.view.View

import kotlin.jvm.internal.Ref

/**
 * Posts the held task to the view once it is detached from its window, then unregisters itself.
 */
class DetachRunnableListener(
    @JvmField val view: View,
    @JvmField val runnableHolder: Ref.ObjectRef<Runnable>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    /**
     * Posting defers the task until after the current detach pass. Removing the listener makes the
     * task run only once.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val runnable = runnableHolder.element
        view.post(runnable)
        view.removeOnAttachStateChangeListener(this)
    }
}
