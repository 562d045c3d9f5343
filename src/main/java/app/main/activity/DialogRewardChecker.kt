/*
 * Marks the main activity as resumed and tries to show a guide dialog for each pending reward tip,
 * returning whether any dialog was shown.
 */
package app.main.activity

import app.dialog4.GuideDialogHelper
import app.config13.Logger2
import app.msg.FreeCardCmd

class DialogRewardChecker(
    private val owner: MainActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        return with(owner) {
            isResumed2 = true

            // Shows the reward dialog for each pending "dialog_reward" entry
            return@with pendingRewardTips.asSequence().fold(false) { acc, (key, value) ->
                try {
                    when (key) {
                        "dialog_reward" -> {
                            // The dialog is attempted even when acc is already true, so every
                            // reward entry gets its turn; for example, results false, true, false
                            // give true.
                            val showed = GuideDialogHelper.showGuideDialog(
                                this,
                                value as FreeCardCmd,
                            )

                            // Ensures we return true if any dialog was shown
                            return@fold acc || showed
                        }

                        else -> acc
                    }
                } catch (e: Exception) {
                    Logger2.logDebug("xh" + "s-log", e.message)
                    acc
                }
            }
        }
    }
}
