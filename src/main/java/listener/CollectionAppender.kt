package listener

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the chat dialog's content above the soft keyboard: the view's bottom padding follows the
 * keyboard's (IME) inset, so the input stays visible while the keyboard is open.
 */
class CollectionAppender : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, ime.bottom)
        return insets
    }
}
