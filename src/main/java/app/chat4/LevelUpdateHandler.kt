/*
 * Loops forever, taking level updates from the source's channel and either showing a level-up
 * dialog on the main thread or handing the update back through onLevelUpdate and pausing. For
 * anchors, a dialog needs the ad policy to allow it, a non-empty activity stack, user info and no
 * active call. For everyone else, it needs the current activity to be a LiveRoomActivity. When a
 * check fails the update goes back to the source. When no activity is found the update is dropped.
 */
package app.chat4

import android.app.Activity
import app.blockdialog.LevelUpDialogs
import app.call.ActivityTypePredicate
import app.call3.AdPolicy
import app.config13.ActivityStack
import app.config13.Logger2
import callstate.LiveCallState
import app.kv.DeviceUtils
import app.live.anchorcover.PipController
import app.live.ui.LiveRoomActivity
import app.user3.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.StringDecoder

class LevelUpdateHandler(
    private val source: LevelUpdateHandler2
) {
    suspend fun run() {
        do {
            // receive suspends until an update arrives. The loop has no exit, so it ends only when
            // its coroutine is cancelled at a suspension point.
            val levelUpdate = source.updateChannel.receive()
            if (UserManager.isAnchor()) {
                // Show the dialog on the top activity when allowed, otherwise hand the update back
                if (AdPolicy.shouldShowAd() &&
                    ActivityStack.activityCount != 0 &&
                    UserManager.getUserInfo2() != null &&
                    !LiveCallState.isActive()
                ) {
                    // In picture-in-picture mode the activity is looked up with
                    // ActivityTypePredicate instead of taking the top context.
                    val topActivity: Activity?
                    if (PipController.inPipMode) {
                        topActivity = ActivityStack.findActivity(ActivityTypePredicate)
                    } else {
                        topActivity = ActivityStack.getTopContext(true)
                    }
                    // A null activity here drops the update without returning it to the source.
                    if (topActivity != null) {
                        // The dialog is built and shown on Main because it touches UI.
                        withContext(Dispatchers.Main) {
                            val createLevelUpDialog = LevelUpDialogs.createLevelUpDialog(
                                topActivity,
                                levelUpdate
                            ) { }
                            // Showing a dialog on a destroyed activity's window fails on Android,
                            // so that case is skipped.
                            if (!DeviceUtils.isActivityDestroyed(topActivity)) {
                                createLevelUpDialog.show()
                            }
                        }
                    }
                } else {
                    source.onLevelUpdate(levelUpdate)
                    // The 5-second pause holds the loop before the next receive, so handed-back
                    // updates are not cycled in a tight loop.
                    delay(5000)
                }
            } else {
                Logger2.logDebug(
                    StringDecoder.decode("chorLevelUpdateHandlerAn"),
                    StringDecoder.decode("er level update loopus")
                )
                // With no current activity the update is dropped.
                val activity = ActivityStack.currentActivity
                if (activity != null) {
                    Logger2.logDebug(
                        StringDecoder.decode("chorLevelUpdateHandlerAn"),
                        StringDecoder.decode("tivityUtil.getRunningActivity(): Ac") + ActivityStack.getTopContext(false)
                    )
                    // Only a LiveRoomActivity gets the dialog in this branch.
                    if (activity is LiveRoomActivity) {
                        Logger2.logDebug(
                            StringDecoder.decode("chorLevelUpdateHandlerAn"),
                            StringDecoder.decode("t is BaseLiveActivityac")
                        )
                        withContext(Dispatchers.Main) {
                            val dialog = LevelUpDialogs.createLevelUpDialog(
                                activity,
                                levelUpdate
                            ){}
                            if (!DeviceUtils.isActivityDestroyed(activity)) {
                                dialog.show()
                            }
                        }
                    } else {
                        Logger2.logDebug(
                            StringDecoder.decode("chorLevelUpdateHandlerAn"),
                            StringDecoder.decode("t is ac") + String.format("%s", activity.javaClass.simpleName)
                        )
                        source.onLevelUpdate(levelUpdate)
                        // This branch pauses 3 seconds, shorter than the 5 seconds used for
                        // anchors.
                        delay(3000)
                    }
                }
            }
        } while (true)
    }
}
