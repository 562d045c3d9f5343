/*
 * Once the view reaches a window, sets its bottom margin to the navigation-bar inset height, after
 * first unregistering this listener from the given image view.
 */
package app.call.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class BottomMarginAttachListener(
    private val imageView: ImageView,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        imageView.removeOnAttachStateChangeListener(this)
        // Root insets can be null here, and then the margin is left unchanged. Writing
        // layoutParams back is what makes the view lay out again with the new margin.
        ViewCompat.getRootWindowInsets(v)?.let { holder ->
            val diff = holder.getInsets(WindowInsetsCompat.Type.navigationBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = diff.bottom
            v.layoutParams = params
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
