/*
 * Tracks a web game resource download and sends progress to an optional ProgressCallback.
 * Completion or failure sends one preload report to ApmTracker tagged for the web engine, then
 * calls onDone and then the listener. Unlike CocosDownloadTracker, completion does no extra engine
 * work.
 */
package app.core;

import app.callbacks3.ProgressListener;
import app.callbacks3.ResourceLoader;

import app.report2.ApmTracker;

import app.game.bridge.ProgressCallback;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class WebDownloadTracker implements ProgressListener {
    public final String resourceKey;
    public final long startTime;
    public final Function0<Unit> onDone;
    public final ProgressCallback listener;
    /**
     * Starts false and is set by the first onProgress; onComplete uses it to choose between its
     * two result values.
     */
    public boolean loaded;

    public WebDownloadTracker(String str, long start, Function0<Unit> onDone, ProgressCallback loadListener) {
        this.resourceKey = str;
        this.startTime = start;
        this.onDone = onDone;
        this.listener = loadListener;
    }

    @Override
    public final void onComplete() {
        Pair<String, String> start = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        // Elapsed milliseconds since startTime; a start of 2000 and a clock of 2600 give "600".
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));
        Pair<String, String> lre = new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode(this.loaded ? "2" : "1"));
        ApmTracker.reportEvent(StringDecoder.decode("_game_preloadfl"),
                StringDecoder.decode("bwe"), this.resourceKey,
                start, time, lre);
        // onDone has no null check and must be non-null; the listener may be null.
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
    public final void onError(Throwable th) {
        Pair<String, String> start = new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime));
        Pair<String, String> time = new Pair<>(StringDecoder.decode("tm"), String.valueOf(System.currentTimeMillis() - this.startTime));
        // Errors use a third fixed result value and add the message, or a decoded default when
        // getMessage() is null.
        Pair<String, String> lre = new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("3"));
        Pair<String, String> messageEr = new Pair<>(StringDecoder.decode("ror_messageer"), th.getMessage() == null ? StringDecoder.decode("") : th.getMessage());
        ApmTracker.reportEvent(StringDecoder.decode("_game_preloadfl"),
                StringDecoder.decode("bwe"), this.resourceKey,
                start, time, lre, messageEr);

        // Same order as completion: report, then onDone, then the listener.
        this.onDone.invoke();

        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onError(th);
        }
    }
}
