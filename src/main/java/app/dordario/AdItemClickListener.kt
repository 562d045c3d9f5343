/*
 * Each click wraps the bound contact item in ListEvent.AdItemEvent and passes it to the callback.
 */
package app.dordario

import android.view.View
import app.message.ContactItemInfo

class AdItemClickListener(private val callback: (ListEvent) -> Unit, private val item: ContactItemInfo) :
    (View) -> Unit {
    override fun invoke(v: View) {
        callback(ListEvent.AdItemEvent(item))
    }
}
