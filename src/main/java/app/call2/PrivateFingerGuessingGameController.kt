package app.call2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.config13.Logger2
import app.gameroom.viewmodel.LobbyViewModel
import app.user3.UserManager
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import text.StringDecoder

/**
 * The guess (finger-guessing) fun game of a private room call. It holds the screen the game runs
 * on and the call, and the chat panel whose rows the game status handlers post. The question
 * dialog reports back through QuestionDialogDismissHandler; a game won by the current user (the
 * winner uid equals [targetScore]) opens that dialog, any other result posts a chat row instead.
 */
class PrivateFingerGuessingGameController(
    val activity: FragmentActivity,
    val owner: LifecycleOwner,
    val callInfo: PrivateRoomCallInfo?,
    val chatPanel: LobbyViewModel?,
) {
    /**
     * Ids of the questions the dialog has already shown; kept across dialogs so that a closed
     * dialog does not lose the questions it offered.
     */
    val shownQuestionIds = LinkedHashSet<String>()

    /** Posts the game's delayed steps on the main thread. */
    val handler = android.os.Handler(android.os.Looper.getMainLooper())

    /** The signed-in user, read afresh on each access. */
    val userProperties: UserProperties?
        get() = UserManager.getUserProperties()

    /**
     * The score a game result is compared with: the current user's uid as a number (the result
     * carries the winner's uid in its score field). 0 when no user is signed in.
     */
    val targetScore: Long
        get() = userProperties?.uid?.toLongOrNull() ?: 0L

    /**
     * Called off the main thread when the question dialog closed without a question being chosen;
     * the ids it had shown are kept for the next dialog.
     */
    fun handleSelectedQuestions(alreadyIdSet: Set<*>) {
        val ids = alreadyIdSet.mapNotNull { it?.toString() }
        synchronized(shownQuestionIds) {
            shownQuestionIds.addAll(ids)
        }
        Logger2.logInfo(
            StringDecoder.decode("ivateFingerGuessingGameControllerPr"),
            "handleSelectedQuestions ids=" + ids
        )
    }
}
