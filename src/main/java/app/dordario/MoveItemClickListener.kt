/*
 * Each click wraps the bound contact item in ListEvent.MoveItemEvent and passes it to the
 * callback.
 */
package app.dordario

import android.view.View
import app.message.ContactItemInfo

class MoveItemClickListener(private val callback: (ListEvent) -> Unit, private val item: ContactItemInfo) :
    (View) -> Unit {
    override fun invoke(v: View) {
        callback(ListEvent.MoveItemEvent(item))
    }
}
