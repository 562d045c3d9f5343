/*
 * When the party popup closes without its action having been tapped, meaning the tag is not true,
 * it records a close event with an empty anchor uid and then starts the next scheduled dialog.
 */
package app.call

import android.content.DialogInterface
import android.widget.TextView
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder

class PartyPopupDismissListener(private val view: TextView) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The tag is set once the user tapped the popup's action
        if(view.tag != true) {
            val closeTag = "cl" + "ose"
            val logger = EventLogger(StringDecoder.decode("ter_party_pop_upen"))
            EventTracker.track(
                "ent_actionev",
                logger,
                closeTag,
                "ter_anchor_uiden",
                ""
            )
            logger.sendDefault()

            // This runs only after the close event has been sent; a tapped popup skips both.
            DialogScheduler.startDialogTask()
        }
    }
}
