package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a screen's content area: the soft keyboard open over it is put away.
 */
object ViewHelper {
    @JvmStatic
    fun handleTap(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
