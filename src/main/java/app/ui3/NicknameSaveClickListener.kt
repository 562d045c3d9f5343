/*
 * Click handler that reads the typed nickname and either closes the screen when it is unchanged,
 * or shows the loading dialog, saves it through ProfileViewModel and logs an event. The clicked
 * view is made unclickable at the start, and the nested runnable restores it after 600 ms on every
 * path the click takes.
 */
package app.ui3

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.anchor.income.NicknameActivity
import app.profile2.ProfileViewModel

class NicknameSaveClickListener(
    nicknameView: TextView,
    private val activity: NicknameActivity
) : View.OnClickListener {

    private val nicknameView: View = nicknameView

    override fun onClick(v: View?) {
        nicknameView.isClickable = false
        // The trimmed nickname is saved only when it has at least 3 characters
        val nickname = activity.nicknameInput?.text?.toString()?.trim() ?: ""
        // Whitespace-only input trims to empty and skips everything except the re-enable below.
        if (!nickname.isNullOrEmpty()) {
            if (nickname.length >= 3) {
                if (nickname == activity.currentNickname) {
                    activity.finish()
                } else {
                    activity.loadingDialog.show()
                    ProfileViewModel.saveUserInfo(activity.userViewModel, nickname, null, null, null, null, null, null, null, null, null, 3958)
                    val event = EventLogger("ange_nickname_act")
                    event.putParam("ck_name", nickname)
                    EventLogger.sendDefault(event, false, 3)
                }
            }
        }

        // Re-enable the view shortly afterwards to block repeated clicks
        nicknameView.postDelayed(EnableClickRunnable(nicknameView), 600)
    }

    /**
     * Posted by onClick to turn clickability back on for the same view it disabled.
     */
    class EnableClickRunnable(
        private val nicknameView: View
    ) : Runnable {
        override fun run() {
            nicknameView.isClickable = true
        }
    }
}
