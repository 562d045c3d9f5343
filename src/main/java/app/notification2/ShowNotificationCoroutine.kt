/*
 * Turns a push payload and message into an intent and resolved content. It then asks the
 * registered push handlers whether any of them accepts it. If one does and ActivityStack reports
 * open activities, exposure configs and the top activity decide whether an in-app banner is
 * attached to that activity's content frame and reported. With no open activities, it hands off to
 * ImNotificationHelper to post a system notification. If no handler accepts, it only logs.
 */
package app.notification2

import app.chat.payload.ChatActionData
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import app.config13.ActivityStack
import app.config13.Logger2
import app.config13.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.internal.widget.NotificationInnerView
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import app.chat.message.NotificationMessage
import call.model.SummonBellType
import app.push2.LoadParams
import app.push.PushHandler
import app.chat5.ScreenState
import strings.StringDecoder
import account.login.ui.LoginActivity
import account.login.ui.PhoneLoginActivity
import app.login.verify.VerifyCodeActivity
import app.main.activity.MainActivity
import app.velvoto.invite.VelvoToActivity
import app.call.activity.CallActivity
import app.main.activity.live.call.end.CallEndActivity
import app.call.activity.CallUiActivity
import app.coroutine.impl.ChatActivity
import app.telnerix.ui.WebPageActivity
import app.comInfo.web.GenderBirthdayActivity
import app.phoneverify.PaymentActivity
import app.telnerix.ui.PayGuideActivity
import app.pay.result.PayResultActivity
import app.user3.UserManager
import java.util.UUID

/**
 * payload goes into the intent as an extra, application supplies the package name, and message
 * drives the content and filtering.
 */
class ShowNotificationCoroutine(
    val payload: LoadParams,
    val application: DatingApplication,
    val message: NotificationMessage,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The intent carries the payload and the package name, under keys from StringDecoder.
        val intent = Intent().putExtra(StringDecoder.decodeString("tra_payload_dataex"), (payload))
                .setAction(StringDecoder.decodeString("tion_nim_notificationac"))
                .putExtra(StringDecoder.decodeString("tra_pkgex"), application.packageName)
        // Runs with ImNotificationHelper as receiver, so its extension on NotificationMessage can
        // be called. The result's scene decides the summon-bell handling below.
        val passTask = with(ImNotificationHelper) { message.resolveContent(payload, intent) }

        // The smart cast to ChatActionData lets its own scene field be compared in the same
        // expression.
        val isSummonBell = passTask.scene is ChatActionData && passTask.scene.scene == "summon_bell_anchor_online"
        if (isSummonBell) {
            // Summon-bell intents get an extra scene marker, built from substrings, before any
            // handler sees them.
            intent.putExtra("tra_sceneex".substring(9, 11) + "tra_sceneex".substring(0, 9), "ene_summon_bell_onlinesc".substring(22, 24) + "ene_summon_bell_onlinesc".substring(0, 22))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, a random identifier makes each intent distinct under
            // filterEquals. PendingIntents built from intents that differ only in extras then do
            // not collide.
            intent.setIdentifier(UUID.randomUUID().toString())
        }
        Logger2.logDebug(StringDecoder.decodeString("mNotificationNi"), StringDecoder.decodeString("art process st") + message + StringDecoder.decodeString(", ") + passTask)
        // any stops at the first handler that returns true, so later handlers are not called. An
        // empty handler list means nothing is shown.
        val permiss = PushHandler.handlers.any {
            it.handleIntent(intent, message)
        }
        if (permiss) {
            Logger2.logDebug(StringDecoder.decodeString("-nimdq"), StringDecoder.decodeString("ontActivityCount=fr") + ActivityStack.activityCount)
            if (ActivityStack.activityCount > 0) {
                // Decides whether the in-app notification may be shown on the current page
                val allowShow = if (UserManager.isAnchor() && UserManager.anchorConfig?.imNotifyConfig?.moreExposure == 0) {
                    // Example: for an anchor whose anchorConfig is null, the null == 0 check is
                    // false, and the second branch needs a non-anchor, so control reaches the
                    // general else.
                    ActivityStack.topActivity is MainActivity
                } else if (!UserManager.isAnchor() && ConfigHolder.getUserConfig()?.imNotifyConfig?.moreExposure == 0) {
                    // For non-anchors with moreExposure 0, the banner is limited to MainActivity,
                    // just as for anchors.
                    ActivityStack.topActivity is MainActivity
                } else {
                    // Tip messages return from invoke entirely, skipping the report, unless they
                    // are summon-bell notifications.
                    if (message.imMessage?.msgType == MsgTypeEnum.tip && message.notificationType != SummonBellType.SUMMON_BELL) {
                        Logger2.logDebug("Ni" + "mNotification", "ti" + "p not show")
                        return
                    }
                    val topActivity = ActivityStack.topActivity
                    // Call and private-room screens count as call pages.
                    val isCallPage = topActivity is CallUiActivity || topActivity is CallActivity
                            || topActivity is PrivateRoomActivity
                    // Only a summon-bell notification may appear over a call page.
                    if (isCallPage && isSummonBell) {
                        Logger2.logDebug("Ni" + "mNotification", "ca" + "ll allow show")
                        true
                    } else {
                        // A blocklist of payment, login, verification, profile-setup, chat,
                        // invite, call-end and web pages. It also blocks when ScreenState
                        // suppresses notifications or a call page is on top.
                        val allowPage = topActivity !is PaymentActivity && topActivity !is PayGuideActivity
                                && topActivity !is PayResultActivity && topActivity !is PhoneLoginActivity
                                && topActivity !is LoginActivity && topActivity !is VerifyCodeActivity
                                && topActivity !is GenderBirthdayActivity && topActivity !is ChatActivity
                                && topActivity !is VelvoToActivity && topActivity !is CallEndActivity
                                && topActivity !is WebPageActivity && !ScreenState.suppressNotification && !isCallPage
                        Logger2.logDebug("Ni" + "mNotification", "is" + " allow page:" + allowPage)
                        allowPage
                    }
                }
                // A disallowed page ends processing without reporting the notification.
                if (!allowShow) {
                    return
                }
                // 在前台Activity中内部显示通知
                val currntActivity = ActivityStack.topActivity
                // Only a FragmentActivity gets the banner, but the report below still runs for any
                // other top activity.
                if (currntActivity is FragmentActivity) {
                    val contentView =
                        (currntActivity.window.decorView as FrameLayout).findViewById<FrameLayout>(android.R.id.content)

                    // The tag lookup reuses one banner per content frame, so repeated messages do
                    // not stack views.
                    var notificationView =
                        contentView.findViewWithTag<NotificationInnerView?>(StringDecoder.decodeString("tification_inner_viewno"))

                    if (notificationView == null) {
                        notificationView = NotificationInnerView(currntActivity)
                        notificationView.id = View.generateViewId()
                        // The banner fills the width, wraps its height and is added last, so it
                        // draws above the existing content.
                        contentView.addView(notificationView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        Logger2.logInfo(StringDecoder.decodeString("-nimdq"), StringDecoder.decodeString("owInnerWindow addViewsh"))
                        // The tag is set after insertion, so the next message's lookup finds this
                        // view.
                        notificationView.tag = StringDecoder.decodeString("tification_inner_viewno")
                    }
                    notificationView.showNotification(passTask, intent)
                }
                // Reports the in-app display, then returns so the system-notification branch is
                // not reached.
                ImNotificationHelper.reportNotification(payload, message)
                return
            } else {
                // With no open activity, the intent and resolved content go to
                // ImNotificationHelper for a system notification.
                ImNotificationHelper.showNotification(intent, application, passTask, payload, message)
            }


        }else{
            // Reached only when no push handler accepted the intent. The message is just logged.
            Logger2.logDebug("mNotificationNi".substring(13, 15) + "mNotificationNi".substring(0, 13), "tification not process no".substring(23, 25) + "tification not process no".substring(0, 23) + message)
        }
    }
}
