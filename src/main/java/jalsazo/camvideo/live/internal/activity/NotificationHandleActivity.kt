/*
 * A transparent pass-through activity for notification taps: it reports the tap for analytics,
 * then offers the intent to a fixed list of handlers in order and finishes. The first handler
 * reporting success ends the search. If the main screen is not in the activity stack, or no
 * handler accepts the intent, the app is restarted through the splash screen with the intent's
 * extras. Each launch or new intent runs in a lifecycle coroutine, and starting one cancels the
 * previous job held in handleJob.
 */
package jalsazo.camvideo.live.internal.activity

import app.main.activity.MainActivity
import app.telnerix.ui.SplashActivity

import util.LogHelper
import app.params.ParamHelper

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope

import app.config13.ActivityStack
import app.config13.Logger2 as Logger

import codec.StringDecoder

import app.notification.AnchorRecommendIntentHandler
import app.notification.ChatRoomIntentHandler
import app.notification.CommonPushIntentHandler
import handlers.GameIntentHandler
import app.notification.ChatStartNotificationHandler
import app.notification.StartLiveIntentHandler
import app.notification.MomentNoticeIntentHandler
import app.notification.RewardIntentHandler
import app.notification.RushIntentHandler
import app.notification.CheckInIntentHandler
import app.dialogs.SignInDialog
import androidx.fragment.app.FragmentActivity
import app.notification.VipCardIntentHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


import jalsazo.camvideo.live.DatingApplication

import app.push.NotificationHandler
import app.push.Outcome

import app.push2.LoadParams

import call.model.SummonBellType

import app.analytics4.EventLogger as TrackParams

/**
 * 来自通知栏点击跳转
 */
class NotificationHandleActivity : AppCompatActivity() {
    /**
     * Only the latest handling coroutine is kept, so a new intent cancels a run that has not
     * finished yet.
     */
    private var handleJob: Job? = null
    //按顺序尝试的跳转处理器
    private val handlers by lazy {
        // Order matters: for an intent that several handlers could accept, the earliest one in
        // this list wins.
        listOf<NotificationHandler>(
            ChatStartNotificationHandler(), StartLiveIntentHandler(), ChatRoomIntentHandler(), CommonPushIntentHandler(),
            AnchorRecommendIntentHandler(), MomentNoticeIntentHandler(), RewardIntentHandler(), VipCardIntentHandler(),
            // A sign-in click on a warm start opens the sign-in dialog over the main screen, since
            // this pass-through activity finishes at once.
            CheckInIntentHandler {
                SignInDialog.Launcher.show(ActivityStack.findActivity(MainActivity::class.java) as? FragmentActivity, StringDecoder.decode("me_entranceho"))
            }, GameIntentHandler(), RushIntentHandler()
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch from recent-apps history carries the old notification intent again; with no
        // main screen alive, the app cold-starts through the splash screen and that intent is not
        // handled.
        if (intent != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            if (!ActivityStack.hasActivity(MainActivity::class.java)) {
                SplashActivity.Launcher.start(-1, this)
                finish()
                return
            }
        }
        // Nothing is drawn here, so the screen underneath stays visible while the handlers run.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Main.immediate runs the coroutine at once inside onCreate, up to its first suspension,
        // instead of posting it to a later frame.
        val job = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            handleIntent(intent, false).let {
                // A null result (splash fallback) or any other outcome type finishes right away;
                // only a start_live route waits 100 ms first.
                if (it?.type == "start_live") {
                    //开播跳转时稍等再关闭
                    delay(100)
                }
                finish()
            }
        }
        // Cancel before replacing, so an older run cannot call finish after a newer one has taken
        // over.
        handleJob?.cancel(null)
        handleJob = job
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handlers receive true here, which lets them tell a reused instance from a fresh launch;
        // unlike onCreate, there is no start_live delay before finishing.
        val job = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            handleIntent(intent, true)
            finish()
        }
        handleJob?.cancel(null)
        handleJob = job
    }

    /**
     * Returns the Outcome of the first handler that succeeds, or null when routing fell back to
     * the splash screen. The tap is reported before any routing, so it is counted even when the
     * fallback runs.
     */
    private suspend fun handleIntent(intent: Intent?, newIntent: Boolean): Outcome? {
        reportNotificationClick(intent)
        Logger.logDebug(
            TAG, "ha" + "ndleIntent " + newIntent + " " + intent!!.extras)
        // Without the main activity, the handlers are skipped and the extras go straight to the
        // splash screen.
        if (ActivityStack.findActivity(MainActivity::class.java) == null) {
            startActivity(Intent(this, SplashActivity::class.java).putExtras(intent))
            return null
        }
        // The return inside this inline forEach leaves handleIntent itself, so no later handler is
        // tried and the splash fallback below is skipped.
        handlers.iterator().forEach { m ->
            val result = m.handleIntent(this, intent, newIntent) as Outcome
            if (result.success) {
                Logger.logDebug(TAG, "ha" + "ndleIntent")
                return result
            }
        }
        // Reached only when every handler returned an unsuccessful outcome.
        startActivity(Intent(this, SplashActivity::class.java).putExtras(intent))
        return null
    }

    companion object {
        //上报通知点击
        private fun reportNotificationClick(intent: Intent?) {
            if (intent != null && intent.action == "action_nim_notification") {
                Logger.logInfo(StringDecoder.decode("-nimdq"), StringDecoder.decode("port notify click intent=re") + intent);
                if (intent.hasExtra(StringDecoder.decode("tra_pkgex"))) {
                    // When the package extra is present and names a different package, the tap is
                    // not reported; when it is absent, reporting goes ahead.
                    if (intent.getStringExtra(StringDecoder.decode("tra_pkgex")) != DatingApplication.appContext.packageName) {
                        return
                    }
                }
                val param = TrackParams(StringDecoder.decode("m_notificationni"))
                val frontKey = ParamHelper.chainParam("ickcl", param, StringDecoder.decode("enesc"), "Frontis")
                // Records whether any activity was alive at tap time, e.g. an activity count of 0
                // gives "false".
                param.put(frontKey, (ActivityStack.activityCount != 0).toString());
                // A missing type extra falls through to the else branch below and is reported as
                // IM.
                val extra = intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) ?: StringDecoder.decode("");
                val value = intent.getStringExtra(StringDecoder.decode("tra_target_uidex"))
                val typeKey = StringDecoder.decode("_typeim")
                // Each known notification type string maps to one SummonBellType name; any
                // unlisted value, including the fallback from a missing extra, becomes IM.
                val type: String = when (extra) {
                    "co" + "mmon_push" -> {
                        SummonBellType.COMMON_PUSH.name;
                    }

                    "hq" + "_anchor_recommend" -> {
                        SummonBellType.RECOMMEND_ANCHOR.name;
                    }

                    "re" + "co_game" -> {
                        SummonBellType.RECOMMEND_GAME.name;
                    }

                    "ch" + "at_room_mic_take" -> {
                        SummonBellType.RECOMMEND_CHATROOM.name;
                    }

                    "on" + "line_push_anchor" -> {
                        SummonBellType.ANCHOR_ONLINE.name;
                    }

                    "ac" + "tivation_reward" -> {
                        SummonBellType.ACTIVATION_REWARD.name;
                    }

                    "mo" + "nthly_card_remind" -> {
                        SummonBellType.VIP_CARD.name;
                    }

                    "ch" + "eck_in_notice" -> {
                        SummonBellType.SIGN_IN.name;
                    }

                    "st" + "art_live_anchor" -> {
                        SummonBellType.ANCHOR_LIVE.name;
                    }

                    "re" + "co_live" -> {
                        SummonBellType.RECOMMEND_LIVE.name;
                    }

                    "su" + "per_win_countdown" -> {
                        SummonBellType.SUPER_WIN.name;
                    }

                    "ru" + "sh_hour_push" -> {
                        SummonBellType.ANCHOR_RUSH_HOUR_PUSH.name;
                    }

                    "sh" + "are_rooms" -> {
                        SummonBellType.SHARE_LIVE_ROOM.name;
                    }

                    "mo" + "ment_notice" -> {
                        SummonBellType.MOMENT_NOTICE.name;
                    }

                    else -> {
                        SummonBellType.IM.name;
                    }
                }

                TrackParams.putPair(typeKey, param, type, "rget_uidta", value)
                if (intent.hasExtra(StringDecoder.decode("tra_payload_dataex"))) {
                    // Any exception while reading the payload is logged, and the report at the end
                    // still goes out with whatever fields were added before the failure.
                    try {
                        val payLoadBean = intent.getSerializableExtra(StringDecoder.decode("tra_payload_dataex")) as LoadParams;
                        val modelId = payLoadBean.modelId
                        // Push content is attached only when the payload has no model id.
                        if (TextUtils.isEmpty(modelId)) {
                            param.put(StringDecoder.decode("ntentco"), intent.getStringExtra(StringDecoder.decode("tra_push_contentex")) ?: StringDecoder.decode(""));
                        }
                        param.put(StringDecoder.decode("del_idmo"), modelId);
                        // This overwrites the target uid set from the intent extra above with the
                        // payload's anchor id.
                        param.put(StringDecoder.decode("rget_uidta"), payLoadBean.anchorId);
                        param.put(StringDecoder.decode("ent_trackingev"), payLoadBean.eventTracking);
                        param.put(StringDecoder.decode("t_logex"), payLoadBean.extLog);
                        Logger.logInfo(StringDecoder.decode("-nimdq"), StringDecoder.decode("port payLoadBean=re") + payLoadBean);
                    } catch (e: Exception) {
                        LogHelper.logError("fc", "m parse error ", StringBuilder(), e, "xh" + "s-log")
                    }
                }
                TrackParams.report(param, false, 3)
            }
        }
        private const val TAG = "No" + "tificationHandleActivity"
    }
}
