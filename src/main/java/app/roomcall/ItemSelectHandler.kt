/*
 * Handles a tap on a row of the game list dialog. The tapped WinnerQuestion becomes the only
 * checked row, a progress dialog is shown, the view model handles the result for the room, and a
 * report event is sent. Nothing happens when the adapter has no items or when no item is found for
 * the position.
 */
package app.roomcall

import android.view.View
import app.analytics4.EventLogger
import app.domain.WinnerQuestion
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder
import app.util3.AppUtils
import message.ListJoiner

class ItemSelectHandler(private val fragment: GameListDialog) : Function2<View?, Int, Unit> {
    override fun invoke(view: View?, intValue: Int) {
        val items = fragment.adapterLazy.items
        if (items != null) {
            val selected = ListJoiner.getOrNull(intValue, items) as WinnerQuestion?
            if (selected != null) {
                val allItems = fragment.adapterLazy.items
                if (allItems != null) {
                    // Only the tapped item stays checked
                    var i = 0
                    for (item in allItems) {
                        item as WinnerQuestion
                        val idx = i + 1
                        // Each row's flag is recomputed, so a row checked earlier is cleared. For
                        // example, tapping position 2 leaves only the third row checked.
                        item.checked = intValue == i
                        item.notifyPropertyChanged(28)
                        i = idx
                    }
                }
                val dialog = fragment.defaultDialog
                if (dialog != null) {
                    dialog.show()
                }
                val viewModel = fragment.viewModel!!
                val roomId = fragment.roomIdLazy
                val question = selected
                viewModel.handleFunGameResult(roomId, question)
                val timestamp = AppUtils.rotateString()
                val reportRoomId = fragment.roomIdLazy
                val builder = EventLogger(StringDecoder.decode("S_doneRP"))
                EventTracker.track("lero", builder, timestamp, "annel_idch", reportRoomId)
                builder.sendDefault()
            }
        }
    }
}
