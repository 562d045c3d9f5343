/*
 * Runs as a suspend block that asks the shared service whether the controller's follow target may
 * be followed, logs the answer, and shows the follow guide dialog only when the answer is yes and
 * the room's current anchor uid still equals that target. The dialog work is handed to UiLauncher
 * so the fragment transaction runs in that launched block rather than inline after the fetch.
 * State is read from the controller (followTargetUid, viewModel, activity), so followTargetUid
 * must be set before invoke runs. Failed fetches are only logged, and only when the error is a
 * NetException.
 */
package live.room.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.codec.StringDecoder
import app.config13.Logger2
import app.flags.StringAppender
import app.zenlevex.AnchorGuideDialog
import app.holder.AppServiceHolder
import app.live.anchorcover.PipUtils
import app.paging.Failure
import app.paging.Success
import app.kv.DeviceUtils
import com.jalsazo.lib.wire.publish.NetException
import dispatch.UiLauncher
import kotlinx.coroutines.CoroutineScope
import textparts.TextJoiner

/**
 * 关注检查协程
 * 查询关注状态，条件满足且主播未变化时在主线程显示关注礼物引导弹窗
 */
class FollowCheckCoroutine(val controller: WishGiftBtnController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The `!!` throws NullPointerException if followTargetUid is null when this starts; the
        // fetch suspends, so controller state can change before the result is handled.
        val result = AppServiceHolder.service.value.fetch(controller.followTargetUid!!)
        when (result) {
            is Success -> {
                val allowed = result.value
                // The anchor uid is stored as a string; a missing or non-numeric value becomes
                // null, which never equals the target, so the dialog is skipped.
                val anchorUid = controller.viewModel.roomInfo.value?.anchorInfo?.anchorUid?.toLongOrNull()
                val tag = StringDecoder.decode("omWishGiftBtnControllerRo")
                val builder = StringBuilder()
                StringAppender.appendFlag("eckFollowGuide canFollow=ch", builder, allowed, "ollowTargetUid= f")
                Logger2.logD(
                    tag,
                    builder.append(controller.followTargetUid)
                        .append(StringDecoder.decode("ewAnchorUid= n"))
                        .append(anchorUid)
                        .toString()
                )
                // Read again after the suspending fetch, so the check uses the target as it is
                // now. Example: target 123 with anchor uid "123" and allowed true shows the
                // dialog; anchor uid "456" skips it.
                val followTargetUid = controller.followTargetUid
                if (followTargetUid != null && allowed && anchorUid == followTargetUid) {
                    UiLauncher.launch {
                        // The tag is built by moving the last two characters of the literal in
                        // front of its first 23.
                        val head = "omWishGiftBtnControllerRo".substring(0, 23)
                        val showTag = "omWishGiftBtnControllerRo".substring(23, 25) + head
                        val showBuilder = StringBuilder()
                        TextJoiner.appendJoined(
                            "eckFollowGuide show followTargetUid=ch", 36, 38,
                            "eckFollowGuide show followTargetUid=ch".substring(0, 36), showBuilder
                        )
                        Logger2.logD(showTag, showBuilder.append(controller.followTargetUid).toString())
                        val activity: FragmentActivity? = controller.activity
                        val owner = controller.viewModel.roomInfo.value?.anchorInfo
                        val liveId = controller.viewModel.roomName
                        // Skips when the activity is gone or in picture-in-picture mode; the
                        // trailing null check also smart-casts activity for the lines below.
                        if (!DeviceUtils.isActivityGone(activity) && (activity == null || !PipUtils.isInPipMode(activity)) && activity != null) {
                            val fm = activity.supportFragmentManager
                            if (fm != null) {
                                val transaction = fm.beginTransaction()
                                // Reusing a fragment already added under this tag keeps a repeated
                                // check from stacking a second dialog.
                                val fragment = fm.findFragmentByTag("Li" + "veRoomFollowZenleVexDialog")
                                if (fragment != null) {
                                    transaction.show(fragment)
                                } else {
                                    val dialog = AnchorGuideDialog()
                                    val args = Bundle()
                                    args.putString("ke" + "y_live_id", liveId)
                                    // owner may be null when room info has no anchor info; it is
                                    // stored as is.
                                    args.putSerializable("ow" + "ner", owner)
                                    dialog.arguments = args
                                    transaction.add(dialog, "Li" + "veRoomFollowZenleVexDialog")
                                }
                                // Allowing state loss lets the commit go through after the
                                // activity saved its state, instead of throwing.
                                transaction.commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            is Failure -> {
                // Failures whose error is not a NetException pass without any log.
                if (result.error is NetException) {
                    val e = result.error as NetException
                    val head = "omWishGiftBtnControllerRo".substring(0, 23)
                    val tag = "omWishGiftBtnControllerRo".substring(23, 25) + head
                    val builder = StringBuilder()
                    TextJoiner.appendJoined(
                        "eckFollowGuide onNetError ch", 26, 28,
                        "eckFollowGuide onNetError ch".substring(0, 26), builder
                    )
                    Logger2.logE(tag, builder.append(e).toString())
                }
            }
        }
    }
}
