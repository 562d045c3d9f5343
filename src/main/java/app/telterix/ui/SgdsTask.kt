package app.telterix.ui

import android.content.Context
import app.analytics4.EventLogger
import app.call.IntimacyNavigator

/**
 * A club task's go-to action (FansDialogFragment's task list): set up with the task's action link
 * and its tracking path, id and name, run() reports the click and opens the link.
 */
class SgdsTask(init: SgdsTask.() -> Unit) {
    var action: String = ""
    var trackPath: String = ""
    var trackItemId: String = ""
    var trackItemName: String = ""

    init {
        init()
    }

    fun run(context: Context?) {
        EventLogger("click")
            .putParam("path", trackPath)
            .putParam("item_id", trackItemId)
            .putParam("item_name", trackItemName)
            .report()
        IntimacyNavigator.open(context, action)
    }
}
