/*
 * Watches a native game resource download and forwards progress to an optional ProgressCallback.
 * It sends one preload report to ApmTracker when loading completes or fails. onProgress records
 * that progress arrived. onComplete uses that flag to pick the result code and, when it is set, to
 * hand the downloaded path to Cocos2dxLib. Both terminal methods report first, then call onDone,
 * then notify the listener.
 */
package app.core;

import app.callbacks3.ProgressListener;
import app.callbacks3.ResourceLoader;

import app.report2.ApmTracker;

import app.game.bridge.ProgressCallback;



import com.jalsazo.lib.offline_resource.model.ResourceInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.cocos2dx.lib.Cocos2dxLib;

import strings.StringDecoder;

// Cocos资源下载进度监听器
public final class CocosDownloadTracker implements ProgressListener {

    public final String resourceKey;
    public final long startTime;

    /**
     * 是否收到过加载进度回调
     */
    public boolean loaded = false;
    /**
     * Invoked without a null check, so it must not be null; listener may be null.
     */
    public final Function0<Unit> onDone;
    public final ProgressCallback listener;

    public CocosDownloadTracker(String str, long start, Function0<Unit> onDone, ProgressCallback loadListener) {
        this.resourceKey = str;
        this.startTime = start;
        this.onDone = onDone;
        this.listener = loadListener;
    }

    @Override
    public final void onComplete() {
        // Only when progress was seen is the resource looked up by key. Its path goes to
        // nativeOptBcGame only if Cocos2dxLib.load() returns true.
        if (loaded) {
            ResourceInfo resourceInfo = androidx.transition.GarveFenHelper.queryResource(resourceKey, "");
            if (resourceInfo != null && Cocos2dxLib.load()) {
                Cocos2dxLib.nativeOptBcGame(resourceInfo.getFilePath(), true);
            }
        }

        Pair<String, String> start = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        // Elapsed milliseconds since startTime; a start of 1000 and a clock of 1750 give "750".
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));
        // The result value depends on whether any progress callback arrived before completion.
        Pair<String, String> lre = new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode(this.loaded ? "2" : "1"));
        ApmTracker.reportEvent(StringDecoder.decode("_game_preloadfl"),
                StringDecoder.decode("cosco"), resourceKey,
                start, time, lre);

        onDone.invoke();
        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onComplete();
        }
    }

    @Override
    public final void onProgress(ResourceLoader resourceLoader, float progress) {
        this.loaded = true;
        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onProgress(progress);
        }
    }

    @Override
    public final void onError(final Throwable th) {
        Pair<String, String> start = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));
        // Failures use their own fixed result value, separate from the two completion values.
        Pair<String, String> lre = new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("3"));
        // A throwable whose getMessage() is null is reported with a decoded default instead.
        Pair<String, String> messageEr = new Pair<>(StringDecoder.decode("ror_messageer"), th.getMessage() == null ? StringDecoder.decode("") : th.getMessage());
        ApmTracker.reportEvent(StringDecoder.decode("_game_preloadfl"),
                StringDecoder.decode("cosco"), this.resourceKey,
                start, time, lre, messageEr);

        this.onDone.invoke();

        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onError(th);
        }
    }
}
