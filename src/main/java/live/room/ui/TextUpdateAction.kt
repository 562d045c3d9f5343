/*
 * Wraps the fragment's loadList for item and textView as a one-argument function that ignores its
 * argument.
 */
package live.room.ui

import android.widget.TextView
import app.live.binders.UserItemBinder

class TextUpdateAction(
    val fragment: LiveUtilDialogFragment,
    val item: UserItemBinder,
    val textView: TextView
) : Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        fragment.loadList(item, textView)
    }
}
