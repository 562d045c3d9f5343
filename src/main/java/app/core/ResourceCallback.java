/*
 * Wraps a StatusCallback so that each game init outcome is reported to ApmTracker before being
 * passed on. The engine type picks both the report tag and the lookup that finds the game's
 * ResourceInfo. That info supplies the URL and the path checked on disk. onSuccess and onError
 * build the same set of report fields, differing only in the result value and message. Both then
 * forward to next if it is set.
 */
package app.core;

import app.report2.ApmTracker;

import gameengine.GameCallbackManager;

import app.game.bridge.StatusCallback;

import app.game.bridge2.RalroLixController;


import com.jalsazo.lib.offline_resource.model.ResourceInfo;

import java.io.File;

import kotlin.Pair;

import org.cocos2dx.lib.Cocos2dxLib;

import strings.StringDecoder;

// 加载游戏资源监听回调
public final class ResourceCallback implements StatusCallback {
    public final GameCallbackManager.EngineType type;
    /**
     * Reads go through session.session.getGameId(), so both this and its inner session must be
     * non-null when a callback fires.
     */
    public final GameLaunchInfo session;
    public final long startTime;
    public final StatusCallback next;

    public ResourceCallback(GameCallbackManager.EngineType kind, GameLaunchInfo gameLaunchInfo, long start, RalroLixController.GameCallback gameCallback) {
        this.type = kind;
        this.session = gameLaunchInfo;
        this.startTime = start;
        this.next = gameCallback;
    }

    @Override
    public final void onSuccess() {
        ResourceInfo resourceInfo;
        File file;
        boolean startsWith;
        String tag;
        String splitName;
        String message;
        // Web games get a fixed success message and use lookupResourceInfo. Every other engine
        // type takes the native branch, using Cocos2dxLib.getStatusMsg(0) for the message and
        // queryResource for the lookup.
        if (this.type == GameCallbackManager.EngineType.WEB) {
            splitName = StringDecoder.decode("bwe");
            message = StringDecoder.decode("t::SUCCESSED_INTERNET_LOADEDne");
            resourceInfo = androidx.transition.GarveFenHelper.lookupResourceInfo(this.session.session.getGameId(), StringDecoder.decode(""));
        } else {
            splitName = "cosco".substring(3, 5).concat("cosco".substring(0, 3));
            message = Cocos2dxLib.getStatusMsg(0);
            resourceInfo = androidx.transition.GarveFenHelper.queryResource(this.session.session.getGameId(), "");
        }
        // A missing ResourceInfo or path falls back to an empty string so the File below never
        // gets null.
        String path = resourceInfo != null ? resourceInfo.getFilePath() : null;
        if (path == null) {
            path = "";
        }
        file = new File(path);
        // The check flag is "1" only when the resource path names an existing directory.
        startsWith = file.exists() && file.isDirectory();
        tag = startsWith ? "1" : "0";

        // Likewise, a missing URL falls back to a decoded default rather than null.
        String url = resourceInfo != null ? resourceInfo.getUrl() : null;
        if (url == null) {
            url = StringDecoder.decode("");
        }

        // Success always reports a fixed result value; onError reports the error code instead.
        Pair<String, String> initFl = new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0"));
        Pair<String, String> lInitFl = new Pair<>(StringDecoder.decode("urce_pathso"), url);
        Pair<String, String> ckeFl = new Pair<>(StringDecoder.decode("checa"), tag);
        Pair<String, String> erMessageer = new Pair<>(StringDecoder.decode("ror_messageer"), message);
        Pair<String, String> flTime = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        // Elapsed milliseconds since startTime, as in the preload trackers.
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));

        ApmTracker.reportEvent(StringDecoder.decode("_game_initfl"), splitName, this.session.session.getGameId(),
                initFl, lInitFl, ckeFl, erMessageer, flTime, time);

        // Forwarded only after the report, and only if a next callback was given.
        StatusCallback statusCallback = this.next;
        if (statusCallback != null) {
            statusCallback.onSuccess();
        }
    }

    @Override
    public final void onError(int i, String str) {
        ResourceInfo resourceInfo;
        String tag;
        String str2;
        if (this.type == GameCallbackManager.EngineType.WEB) {
            tag = "bwe".substring(1, 3).concat("bwe".substring(0, 1));
            resourceInfo = androidx.transition.GarveFenHelper.lookupResourceInfo(this.session.session.getGameId(), "");
        } else {
            tag = "cosco".substring(3, 5).concat("cosco".substring(0, 3));
            resourceInfo = androidx.transition.GarveFenHelper.queryResource(this.session.session.getGameId(), "");
        }
        String path = resourceInfo != null ? resourceInfo.getFilePath() : null;
        if (path == null) {
            path = "";
        }
        File file = new File(path);
        boolean startsWith = file.exists() && file.isDirectory();
        str2 = startsWith ? "1" : "0";

        String url = resourceInfo != null ? resourceInfo.getUrl() : null;
        if (url == null) {
            url = StringDecoder.decode("");
        }

        // The error code goes in as the result, so -1 is reported as "-1".
        Pair<String, String> initFl = new Pair<>(StringDecoder.decode("sultre"), String.valueOf(i));
        Pair<String, String> lInitFl = new Pair<>(StringDecoder.decode("urce_pathso"), url);
        Pair<String, String> ckeFl = new Pair<>(StringDecoder.decode("checa"), str2);
        // String.valueOf turns a null message into the text "null" rather than failing.
        Pair<String, String> erMessageer = new Pair<>(StringDecoder.decode("ror_messageer"), String.valueOf(str));
        Pair<String, String> flTime = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));

        ApmTracker.reportEvent(StringDecoder.decode("_game_initfl"), tag, this.session.session.getGameId(),
                initFl, lInitFl, ckeFl, erMessageer, flTime, time);

        StatusCallback statusCallback = this.next;
        if (statusCallback != null) {
            // The original code and message are passed through unchanged.
            statusCallback.onError(i, str);
        }
    }
}
