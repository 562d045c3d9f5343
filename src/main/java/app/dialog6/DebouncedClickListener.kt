/*
 * Debounces clicks on an image: each click disables the view, runs the callback, and a posted
 * runnable turns clicking back on 600 ms later.
 */
package app.dialog6

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class DebouncedClickListener(imageView: ImageView, private val callback: (Int) -> Unit, private val elementRef: Ref.IntRef) : View.OnClickListener {
    private val view: View = imageView

    class ClickableResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(p1: View?) {
        view.isClickable = false
        // Reads the shared reference when the click happens, so changes made to it after
        // construction reach the callback.
        callback(elementRef.element)
        view.postDelayed(ClickableResetRunnable(view), 600)
    }
}
