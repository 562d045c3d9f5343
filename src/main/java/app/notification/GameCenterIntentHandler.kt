/*
 * Routes game notifications either into the guide dialog queue or into a click use case. The
 * action route needs three game extras, while the type route needs only the game id. handleIntent
 * wraps the Boolean result in a tagged Outcome and logs it. The type route suspends the caller
 * until the click handling resumes it.
 */
package app.notification

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.Outcome
import app.recommend.RecommendItem
import text.StringDecoder
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue

/**
 * 推荐游戏跳转通知处理器
 * 处理推荐游戏跳转
 *
 * @param dialog 用于显示推荐游戏对话框的队列
 */
class GameCenterIntentHandler(
    private val dialog: GuideDialogQueue,
) : NotificationHandler {

    /**
     * 处理推荐游戏跳转
     */
    suspend fun handleGameCenterOrRecommend(context: AppCompatActivity, intent: Intent): Boolean {
        // 游戏中心动作：弹出推荐游戏对话框
        if (intent.getStringExtra(StringDecoder.decode("sh_data_actionpu")) == "game_center") {
            // The action is consumed before the game extras are checked. An intent with the action
            // but a missing id, cover or content therefore returns false and cannot match this
            // branch again.
            intent.removeExtra(StringDecoder.decode("sh_data_actionpu"))
            val gameId = intent.getStringExtra(StringDecoder.decode("me_idga")) ?: return false
            val gameCover = intent.getStringExtra(StringDecoder.decode("me_cover_urlga")) ?: return false
            val dialogContent = intent.getStringExtra(StringDecoder.decode("me_dialog_contentga")) ?: return false
            val gameItem = RecommendItem.GameItem(
                coverUrl = gameCover,
                content = dialogContent,
                gameId = gameId
            )
            // Returning true here only means the item was queued; when the queue shows it is up to
            // the queue.
            dialog.enqueueDialog(gameItem)
            return true
        }
        // 推荐游戏通知类型
        if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) != "reco_game") {
            // Only the type route reaches this point, and only when the action did not match.
            return false
        }
        val gameId = intent.getStringExtra(StringDecoder.decode("me_idga")) ?: return false
        // If invokeClick returns COROUTINE_SUSPENDED, the coroutine waits until the continuation
        // is resumed; any other return value continues at once. The value is discarded, and this
        // route reports true whenever a game id is present.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ClickGameNotificationUseCase.invokeClick(context, gameId, cont) }
        return true
    }

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val isIntercept = handleGameCenterOrRecommend(context, intent)
        Logger2.logDebug(
            StringDecoder.decode("commendGameNotificationIntentRe"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("in_recommend_gamema"), isIntercept)
    }
}
