/*
 * InviteGiftClickListener posts this Runnable so its view becomes clickable again after 600 ms.
 */
package app.chat.ui

import android.view.View

class InviteResetTask(
    private val view: View,
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
