/*
 * Forwards a target and an argument to one of several handlers chosen by kind, casting both to the
 * types that kind expects. Depending on kind, it hands a queued task to its callback or reports a
 * prepared download helper. It can also register an overlay window for visibility tracking, or
 * open or reset a party game for a live room. It can evaluate JavaScript in a WebView, or deliver
 * an IOException to an ApiRequest's callback.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.actions.ViewTracker;
import app.network.ApiRequest;
import app.draw.AppUtils;
import app.kv.KvStore;
import kotlin.Unit;
import app.lifecycle.WindowVisibilityChecker;
import app.live.config.WebViewJsCaller;
import app.live.partygame.GameCenterFragment;
import app.live.partygame.GameRankGuideLambda;
import app.device6.AppLogger;
import app.reflect.FieldAccessor;
import app.tasks.TaskQueue;
import app.user3.UserManager;
import lat.GameRankGuideViewModel;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.netease.nimlib.report.extension.i;

import java.io.IOException;
import java.util.HashSet;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class DispatchRunnable implements Runnable {
    /**
     * Decides which casts run applies to target and argument.
     */
    public final int kind;
    public final Object target;
    /**
     * Second payload whose type depends on kind, such as a callback, a window, room info, a script
     * or an IOException.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Kinds 0 and 7 to 11 have explicit branches; any other value falls through to the ApiRequest
        // failure branch, not only 12.
        int kind = this.kind;
        if (kind == 0) {
            QueuedTask queuedTask = (QueuedTask) this.target;
            TaskQueue.TaskCallback taskCallback = (TaskQueue.TaskCallback) this.argument;
            taskCallback.onReady(queuedTask);
        } else if (kind == 7) {
            ((DownloadHelper.Callback) this.argument).onPrepared((DownloadHelper) this.target);
        } else if (kind == 8) {
            // The argument is a window object, and its root view is read reflectively through the
            // accessor held by WindowVisibilityChecker.
            Object window = this.argument;
            View view = null;
            try {
                FieldAccessor fieldAccessor = (FieldAccessor) WindowVisibilityChecker.viewRootField.getValue();
                if (fieldAccessor != null) {
                    view = (View) fieldAccessor.getValue(window);
                }
            } catch (Throwable e) {
                // A view that cannot be read reflectively is simply not tracked.
            }
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    final ViewTracker viewTracker = WindowVisibilityChecker.instance;
                    viewTracker.getClass();
                    // Only windows whose layout parameters mark them as app overlays are tracked.
                    if (WindowVisibilityChecker.isAppOverlay(layoutParams)) {
                        HashSet<Object> trackedViews = WindowVisibilityChecker.trackedViews;
                        // Observation starts only when the first window is added to an empty set;
                        // because it is a HashSet, adding the same window twice keeps one entry.
                        if (trackedViews.isEmpty()) {
                            viewTracker.startObserving();
                        }
                        trackedViews.add(window);
                    }
                }
            }
        } else if (kind == 9) {
            com.netease.nimlib.report.u.g((com.netease.nimlib.report.u) this.target, (i) this.argument);
        } else if (kind == 10) {
            final GameCenterFragment gameCenterFragment = (GameCenterFragment) this.target;
            LiveRoomInfo liveRoomInfo = (LiveRoomInfo) this.argument;
            androidx.lifecycle.LifecycleOwner lifecycleOwner = gameCenterFragment.getLifecycleOwner();
            // Runs only while the fragment behind the lifecycle owner is still valid; a
            // non-Fragment owner is passed as null.
            if (!gameCenterFragment.isFragmentInvalid(lifecycleOwner instanceof Fragment ? (Fragment) lifecycleOwner : null)) {
                // Rooms of type two open a game; every other room resets it.
                if (liveRoomInfo.isRoomTypeTwo()) {
                    GameInfo gameInfo = liveRoomInfo.getGameInfo();
                    Unit unit = null;
                    if (gameInfo != null) {
                        // A normal theme requests the game from the room parameters, which is null
                        // when there are none; any other theme opens the room's own game with
                        // false.
                        if (gameInfo.isNormalTheme()) {
                            BaseRoomParams baseRoomParams = gameCenterFragment.roomParams;
                            gameCenterFragment.requestOpenGame(baseRoomParams != null ? baseRoomParams.getGameInfo() : null);
                        } else {
                            gameCenterFragment.openGame(gameInfo, false);
                        }
                        // The game config value is compared with the current epoch millis. For
                        // example, a config of 1000 allows the guide at time 999 or 1000 but not
                        // at 1001.
                        if (System.currentTimeMillis() <= ((Number) gameCenterFragment.getGameConfig()).longValue()) {
                            KvStore kvStore = KvStore.INSTANCE;
                            // The key reads "showed_game_rank_guide" with default false, so the
                            // guide flow runs until something stores true there.
                            String guideKey = "sh".concat("owed_game_rank_guide");
                            Boolean defaultValue = Boolean.FALSE;
                            kvStore.getClass();
                            boolean guideShown = KvStore.getBooleanOrDefault(guideKey, defaultValue);
                            if (!guideShown) {
                                // Eligible when the user is an allowed interviewee or, failing
                                // that, when the user manager's flag is set.
                                boolean eligible = AppUtils.isAllowedInterviewee();
                                if (!eligible) {
                                    UserManager.INSTANCE.getClass();
                                    eligible = UserManager.isFlagSet();
                                }
                                if (eligible) {
                                    GameRankGuideViewModel gameRankGuideViewModel = gameCenterFragment.gameViewModel;
                                    if (gameRankGuideViewModel == null) {
                                        gameRankGuideViewModel = null;
                                    }
                                    // The rank guide result is observed under the fragment's
                                    // lifecycle owner and handled by GameRankGuideLambda.
                                    gameRankGuideViewModel.loadGameRankGuide().observeData(lifecycleOwner, new GameRankGuideLambda(gameCenterFragment));
                                }
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Unit is still null only when the room has no game info, so the request falls
                    // back to the room parameters' game.
                    if (unit == null) {
                        BaseRoomParams baseRoomParams2 = gameCenterFragment.roomParams;
                        gameCenterFragment.requestOpenGame(baseRoomParams2 != null ? baseRoomParams2.getGameInfo() : null);
                    }
                } else {
                    gameCenterFragment.resetGame();
                }
            }
        } else if (kind != 11) {
            // A failing callback is caught here: its message is logged and the original
            // IOException's stack trace is printed, so nothing escapes run.
            ApiRequest apiRequest = (ApiRequest) this.target;
            apiRequest.getClass();
            try {
                apiRequest.callback.onFailure((IOException) this.argument);
            } catch (Exception e) {
                app.support.Logger.error(ApiRequest.LOG_CHANNEL, "ne".concat("twork onFailure exception=") + e.getMessage());
                ((IOException) this.argument).printStackTrace();
            }
        } else {
            WebViewJsCaller webViewJsCaller = (WebViewJsCaller) this.target;
            String script = (String) this.argument;
            WebView webView = webViewJsCaller.webView;
            // The null callback discards the script's result; WebView calls must be made on the
            // thread the WebView belongs to.
            webView.evaluateJavascript(script, null);
        }
    }

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
