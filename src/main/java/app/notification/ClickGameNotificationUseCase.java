/*
 * Opens a game from a tapped game notification, written as a suspend-function state machine. The
 * first pass logs the call, saves the activity and game id in a ClickGameNotificationContinuation
 * and fetches the game info on the IO dispatcher. If the fetch suspends, the method returns
 * COROUTINE_SUSPENDED, and the continuation later re-enters with label 1 to restore the saved
 * values. The result is logged as a success or failure. Only a response whose game info has a URL,
 * a name and an id launches the game mall page and then the game activity.
 */
package app.notification;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.telnerix.ui.TelneRixActivity;
import app.telnerix.ui.WebPageActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import gameinfo.FetchGameInfoTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logfmt.StringLog;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GetGameInfoRsp;

import app.net9.ResultUtils;
import app.net9.ApiResult;

import app.config13.Logger2;
import kotlinx.coroutines.Dispatchers;

public final class ClickGameNotificationUseCase {
    /**
     * On completion this returns Unit.INSTANCE whether or not anything was launched; the caller
     * sees COROUTINE_SUSPENDED only while the fetch is pending.
     */
    public static final Object invokeClick(AppCompatActivity fragmentActivity, String id, Continuation continuation) {
        Context context = fragmentActivity;
        ClickGameNotificationContinuation cVar;
        resolve: {
            if (continuation instanceof ClickGameNotificationContinuation) {
                cVar = (ClickGameNotificationContinuation) continuation;
                int i = cVar.label;
                // The sign bit, set by invokeSuspend, marks a resume of this call's own
                // continuation, and subtracting it restores the real label. Any other continuation
                // belongs to the caller and gets wrapped.
                if ((i & Integer.MIN_VALUE) != 0) {
                    cVar.label = i - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cVar = new ClickGameNotificationContinuation(continuation);
        }
        Object obj = cVar.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = cVar.label;
        // Label 1 is the only resume point; any other non-zero label throws.
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
            }
            id = cVar.gameId;
            context = cVar.context;
            // throwOnFailure rethrows an exception delivered as the fetch result, so a failed or
            // cancelled fetch ends the call with that exception.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String tag = Logger2.logTag;
            String logTag = "Re".concat("commendGameNotificationIntent");
            StringLog.appendAndLog(new StringBuilder().append("Cl".concat("ickGameNotificationUseCase invoke ")).append(fragmentActivity).append(' '),
                    id, logTag);
            // These are saved before suspending because the method's locals are lost when it
            // returns COROUTINE_SUSPENDED.
            cVar.context = fragmentActivity;
            cVar.gameId = id;
            cVar.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), new FetchGameInfoTask(id, null), cVar);
            if (obj == obj2) {
                return obj2;
            }
        }
        ApiResult a = (ApiResult) obj;
        // A Failure is logged with the game id, and a Success only logs its data here. The launch
        // below reads the data separately through ResultUtils.getDataOrNull.
        boolean z = a instanceof ApiResult.Failure;
        if (!z && a instanceof ApiResult.Success) {
            GetGameInfoRsp data = (GetGameInfoRsp) ((ApiResult.Success) a).getData();
            String tag = Logger2.logTag;
            Logger2.logDebug("Re".concat("commendGameNotificationIntent"),
                    "on".concat("ClickGameNotification getGameInfo success ") + data);
        }
        if (z) {
            String tag = Logger2.logTag;
            Logger2.logError("Re".concat("commendGameNotificationIntent"),
                    "on".concat("ClickGameNotification getGameInfo failure ") + id);
        } else {
            boolean z2 = a instanceof ApiResult.Success;
        }
        GetGameInfoRsp a2 = (GetGameInfoRsp) ResultUtils.getDataOrNull(a);
        // Each required field is checked in turn; a null game info, URL, name or id returns Unit
        // without starting any activity.
        if (a2 != null) {
            GameInfo gameInfo = a2.getGameInfo();
            if (gameInfo != null) {
                String gameUrl = gameInfo.getGameUrl();
                if (gameUrl != null) {
                    GameInfo gameInfo2 = a2.getGameInfo();
                    if (gameInfo2 != null) {
                        int type = gameInfo2.getType();
                        GameInfo gameInfo3 = a2.getGameInfo();
                        if (gameInfo3 != null) {
                            String gameName = gameInfo3.getGameName();
                            if (gameName != null) {
                                GameInfo gameInfo4 = a2.getGameInfo();
                                if (gameInfo4 != null) {
                                    String gameId = gameInfo4.getGameId();
                                    if (gameId != null) {
                                        // The game mall page starts first, then the game
                                        // activity, so the game is launched on top of it.
                                        WebPageActivity.Launcher.start(context, WebPageActivity.GAME_MALL_URL);
                                        int launchCode = TelneRixActivity.defaultFlag;
                                        TelneRixActivity.Launcher.start(context, gameUrl, type, gameName, gameId,
                                                "ha".concat("ll_game"));
                                        return Unit.INSTANCE;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
