/*
 * Decides whether a campaign popup or a recharge start notice can be shown on the screen currently
 * on top, then either shows it or parks it in pendingCommands for later. Each entry point first
 * filters its input (popup type, pop id, a uid that is the signed-in user, non-empty rewards) and
 * then resolves the top activity through ActivityStack. Main, party room and live room screens
 * always qualify; a web page screen qualifies only when its url contains the command's link. The
 * two try methods return true only after handing the popup to a dialog.
 */
package app.dialog4

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.main.activity.MainActivity
import app.live.ui.LiveRoomActivity
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity as PartyRoomActivity
import app.telnerix.ui.WebPageActivity
import androidx.core.os.bundleOf
import codec.StringDecoder
import app.config13.ActivityStack
import app.config13.Logger2
import jalsazo.camvideo.live.adapter.CampaignRewardItem
import jalsazo.camvideo.live.live.dialog.CampaignRewardDialogParams
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import app.misc.MediaFactory
import app.msg.CampaignDialogCmd
import notify.NotifyPopupPush
import app.popup.PopupData as CmdPopupData
import app.popup.PopupType
import rewardlist.RewardListDialog
import text.SplitAppender
import app.user3.UserManager
import app.kv.DeviceUtils

object CampaignRewardLauncher {
    /**
     * Set by showRewardDialog once validation passes and cleared only after the dialog is shown,
     * so it keeps the last command whose display was skipped.
     */
    @JvmField
    @Volatile
    var pendingCommand: CampaignDialogCmd? = null

    // Popups that could not be shown on the current screen yet
    @JvmField
    @Volatile
    var pendingCommands = ArrayList<Any>()

    /**
     * Handles only recharge-activity start notices; any other popup type returns false without
     * being queued. With no top activity and addToPending false, the method still reports and then
     * returns false without queueing.
     */
    @JvmStatic
    fun tryShowStartNoticeDialog(push: NotifyPopupPush, addToPending: Boolean): Boolean {
        if (push.popup_type != PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE) return false
        var currentActivity: Activity? = ActivityStack.getTopContext(true)
        if (currentActivity == null && addToPending) {
            pendingCommands.add(push)
            return false
        } else {
            val cmdPopupData: CmdPopupData? = push.popup_data
            val link: String? = cmdPopupData?.deeplink
            val owPayActDialogsh = "owPayActDialogsh"

            val logTag = Logger2.LOG_TAG
            val head = owPayActDialogsh.substring(0, 14 - 0)
            val reportKey = owPayActDialogsh.substring(14, 16) + head
            // Reports the deeplink under a key assembled from substrings of a literal. The report
            // is sent before the method checks whether the screen qualifies.
            MediaFactory.appendAndReport(StringBuilder().also {
                SplitAppender.append("d.link=cm", 7, 9, "d.link=cm".substring(0, 7), it)
            }, link, reportKey)

            if (currentActivity is MainActivity || currentActivity is PartyRoomActivity || currentActivity is LiveRoomActivity) {
                GuideDialogHelper.showRewardDialog(
                        currentActivity as? FragmentActivity, push.popup_data
                )
                return true
            } else if (currentActivity is WebPageActivity) {
                if (link != null) {
                    val url = currentActivity.url
                    if (url != null && url.contains(link, false)) {
                        GuideDialogHelper.showRewardDialog(
                                currentActivity as? FragmentActivity, push.popup_data
                        )
                        return true
                    }
                }

                if (addToPending) {
                    pendingCommands.add(push)
                }
            } else if (addToPending) {
                pendingCommands.add(push)
            }

            return false
        }
    }

    /**
     * Unlike the try methods, this one never queues into pendingCommands and returns nothing. Any
     * failed check returns silently.
     */
    @JvmStatic
    fun showRewardDialog(cmd: CampaignDialogCmd) {
        if (cmd.getPopId().isNullOrEmpty()) return

        if (cmd.getUid().isNullOrEmpty()) return

        val rewards = cmd.getRewards()
        if (rewards == null || rewards.isEmpty()) return

        // Only commands addressed to the signed-in user are shown.
        if (!UserManager.isMySelf(cmd.getUid())) return

        pendingCommand = cmd

        // Both the top context and a FragmentActivity current activity must exist; if either is
        // missing, the method returns with pendingCommand still set.
        val topActivity = ActivityStack.getTopContext(true) ?: return
        val activity = ActivityStack.currentActivity as? FragmentActivity ?: return

        val shouldShow = when (topActivity) {
            is MainActivity,
            is PartyRoomActivity,
            is LiveRoomActivity -> true

            is WebPageActivity -> {
                val link = cmd.getLink()
                // A null url compares as not true, so it counts as no match.
                link != null && topActivity.url?.contains(link) == true
            }

            else -> false
        }
        if (!shouldShow) return

        val dialogIndex = RewardListDialog.defaultIndex
        val fragmentManager = activity.supportFragmentManager
        // Each reward is mapped to a list item, with a missing image or amount label replaced by
        // empty strings.
        val bundle =
            CampaignRewardDialogParams(cmd.getPopId(), cmd.getRank(), rewards.map { reward: CampaignReward ->
                CampaignRewardItem(
                    reward.img.orEmpty(),
                    reward.amountLabel.orEmpty()
                )
            })

        val findFragmentByTag = fragmentManager.findFragmentByTag(StringDecoder.decode("mpaignRewardDialogCa"))
        // An existing RewardListDialog under the same tag is dismissed first, so only one copy is
        // showing.
        if (findFragmentByTag is RewardListDialog) {
            findFragmentByTag.dismiss()
        }
        RewardListDialog().apply {
            arguments = bundleOf(
                StringDecoder.decode("") to bundle
            )
        }.show(fragmentManager, StringDecoder.decode("mpaignRewardDialogCa"))

        pendingCommand = null
    }

    /**
     * Applies the same screen rules as the notice path, but to CommonCampaignDialogCmd, and
     * returns true only when a CampaignRewardDialog transaction is committed. A command that fails
     * the uid or reward checks returns false without being queued.
     */
    @JvmStatic
    fun tryShowCommandDialog(cmd: CommonCampaignDialogCmd, addToPending: Boolean): Boolean {
        if (cmd.uid.isNullOrEmpty()) return false

        val rewards = cmd.rewards
        if (rewards == null || rewards.isEmpty()) return false

        if (!UserManager.isMySelf(cmd.uid)) return false

        var currentActivity: Activity? = ActivityStack.getTopContext(true)
        if (currentActivity == null) {
            if (addToPending) pendingCommands.add(cmd)
            return false
        } else {
            val logTag = Logger2.LOG_TAG
            val reportKey = StringDecoder.decode("owCommonCampaignRewardDialogsh")
            // Builds a report line from the command's link and the web page url, which is null
            // when the top screen is not a web page. The line is reported before the screen check.
            val appendedStringBuilder = StringBuilder().also {
                val sb = StringDecoder.decode("d.link=cm")
                it.append(sb)
                @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                it.append(cmd.link)
                val sb2 = StringDecoder.decode("opActivity.url=,t")
                it.append(sb2)
                val webActivity = currentActivity as? WebPageActivity
                MediaFactory.appendAndReport(it, webActivity?.url, reportKey)
            }

            val canShow = if (currentActivity is MainActivity || currentActivity is PartyRoomActivity || currentActivity is LiveRoomActivity) {
                true
            } else {
                val link = cmd.link
                currentActivity is WebPageActivity && link != null && currentActivity.url?.contains(link, false) == true
            }

            if (!canShow) {
                if (addToPending) {
                    pendingCommands.add(cmd)
                }
                return false
            }

            val fragmentActivity = currentActivity as? FragmentActivity
            // A destroyed activity skips the dialog and returns false, queueing the command when
            // addToPending is set.
            if (!DeviceUtils.isDestroyed(fragmentActivity)) {
                val fragmentManager = fragmentActivity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val fragment: Fragment = CampaignRewardDialog()
                val bundle = Bundle()
                // The command is parceled into the arguments, where CampaignRewardDialog reads it
                // back in its lazy parse.
                bundle.putParcelable("da" + "ta", cmd)
                fragment.arguments = bundle
                transaction.add(fragment, "Ge" + "neralWinningsRewardDialog")
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, at the cost of losing the dialog if that state is later
                // restored.
                transaction.commitAllowingStateLoss()
                return true
            }
            if (addToPending) pendingCommands.add(cmd)
            return false
        }
    }
}
