/*
 * Logs analytics events for intimacy banner items in the chat title. Both callbacks act only on
 * items whose point is CopywriterType.IntimacyDetail. Each builds an EventLogger, applies an
 * action with an action type and a key from buildActionKey, and sends it. The two differ only in
 * the action type string.
 */
package app.chat3

import app.analytics4.EventLogger
import app.draw.AppUtils
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import app.chat.CopywriterType
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleIntimacyListener
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleIntimacyView

class IntimacyClickHandler : ChatTitleIntimacyListener {

    companion object {
        /**
         * Returns the suffix followed by the prefix of one of two literals, chosen by
         * AppUtils.isAllowedInterviewee; swapping the halves of a string like "abcd" split at 2
         * gives "cdab".
         */
        @JvmStatic
        fun buildActionKey(): String {
            val prefix: String
            val suffix: String
            if (AppUtils.isAllowedInterviewee()) {
                prefix = "choran".substring(0, 4)
                suffix = "choran".substring(4, 6)
            } else {
                prefix = "erus".substring(0, 2)
                suffix = "erus".substring(2, 4)
            }
            return suffix + prefix
        }
    }

    override fun onChanged(item: ChatTitleIntimacyView.BannerItem) {
        when (item.point) {
            CopywriterType.IntimacyDetail -> {
                val prefix = "ickcl".substring(0, 3)
                // Uses the same half-swap as buildActionKey, splitting at index 3.
                val actionType = "ickcl".substring(3, 5) + prefix
                val actionKey = buildActionKey()
                val logger = EventLogger(StringDecoder.decode("timacy_instructionsin"))
                EventTracker.applyAction("ent_actionev", logger, actionType, "lero", actionKey)
                logger.sendDefault()
            }

            else -> Unit
        }
    }

    override fun onClicked(item: ChatTitleIntimacyView.BannerItem) {
        when (item.point) {
            CopywriterType.IntimacyDetail -> {
                val prefix = "owsh".substring(0, 2)
                // Uses the same half-swap, splitting at index 2.
                val actionType = "owsh".substring(2, 4) + prefix
                val actionKey = buildActionKey()
                val logger = EventLogger(StringDecoder.decode("timacy_instructionsin"))
                EventTracker.applyAction("ent_actionev", logger, actionType, "lero", actionKey)
                logger.sendDefault()
            }

            else -> Unit
        }
    }
}
