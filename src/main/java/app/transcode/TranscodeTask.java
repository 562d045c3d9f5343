/*
 * Builds and starts a transcode for one input. Each task owns a TranscodeEngine rooted at a cache
 * directory and, for each request, a TranscodeConfig whose quality comes from the input's bytes
 * per second. The cache path is a static shared by all instances. It is taken once from the
 * external cache and replaced by the internal cache the first time a constructor finds it empty.
 * state is a static counter that resetCount logs and zeroes, and VideoTranscoder reads it to
 * decide whether to build a new task. startTranscode checks the play window, sets the engine's
 * position and buffered end, and then queues a PrepareTask.
 */
package app.transcode;

import android.content.Context;

import androidx.lifecycle.sl;

import app.analytics4.EventLogger;

import app.callbacks.IntLogHelper;

import app.config13.Logger2;

import app.gif.GifDrawableEncoder;

import app.task3.Defaults;
import app.task3.TranscodeEngine;

import audio.Timestamp;

import builders.BuilderFinish;

import encoding.StringDecoder;

import java.io.File;


import textutil.SwappedText;

import unnamed.BuilderAppends;

public final class TranscodeTask {
    /**
     * The target output rate in bytes per second. 184320 is 180 * 1024.
     */
    public static final int TARGET_SIZE;

    public static int state;
    public static String cacheDirPath;

    public TranscodeEngine engine;

    public TranscodeConfig config;

    public final Context context;

    static {
        // Runs once, when the class is loaded. GifDrawableEncoder.appContext must already be set,
        // or getExternalCacheDir throws NullPointerException and class initialisation fails.
        Context appContext = GifDrawableEncoder.appContext;
        File externalCacheDir = appContext.getExternalCacheDir();
        // A missing external cache dir leaves the path null so the constructor falls back to the internal cache.
        cacheDirPath = externalCacheDir == null ? null : externalCacheDir.toString();
        TARGET_SIZE = 184320;
    }

    public TranscodeTask(Context context) {
        this.context = context;
        try {
            String path = cacheDirPath;
            // The fallback writes the static field, so every later instance also uses the internal
            // cache path. An analytics event and a log entry record the substitution.
            if (path == null || path.length() == 0) {
                Context appContext = GifDrawableEncoder.appContext;
                cacheDirPath = appContext.getCacheDir().toString();
                EventLogger event = new EventLogger(StringDecoder.decode("tion_upload_videoac"));
                event.put(StringDecoder.decode("thpa"), cacheDirPath);
                event.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("r_emptydi"));
                EventLogger.sendDefault(event, false, 3);
                String logTag = Logger2.TAG;
                Logger2.d(StringDecoder.decode("-VideoTranscodedq"), StringDecoder.decode("pty cacheDirPath=em") + cacheDirPath);
            }
            String dirPath = cacheDirPath;
            int defaultId = Defaults.DEFAULT_ID;
            // If any step before this assignment throws, engine stays null, and startTranscode and
            // VideoTranscoder both check for null before using it.
            this.engine = new TranscodeEngine(dirPath);
            String logTag = Logger2.TAG;
            Logger2.d("dq".concat("-VideoTranscode"), "ca".concat("cheDirPath=") + cacheDirPath);
        } catch (Exception e) {
            try {
                String logTag = Logger2.TAG;
                Logger2.d(StringDecoder.decode("-VideoTranscodedq"), StringDecoder.decode("ception cacheDirPath=ex") + cacheDirPath);
                File file = new File(cacheDirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                EventLogger event = new EventLogger(StringDecoder.decode("tion_upload_videoac"));
                event.put(StringDecoder.decode("rorer"), String.valueOf(e.getMessage()));
                event.put(StringDecoder.decode("thpa"), cacheDirPath);
                event.put(StringDecoder.decode("istex"), String.valueOf(file.exists()));
                event.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("r_errordi"));
                EventLogger.sendDefault(event, false, 3);
            } catch (Exception e1) {
                String logTag = Logger2.TAG;
                Logger2.e(StringDecoder.decode("-VideoTranscodedq"), StringDecoder.decode("e=") + e1);
                EventLogger event = new EventLogger(StringDecoder.decode("tion_upload_videoac"));
                event.put(StringDecoder.decode("rorer"), String.valueOf(e1.getMessage()));
                event.put(StringDecoder.decode("thpa"), cacheDirPath);
                event.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("rorer"));
                EventLogger.sendDefault(event, false, 3);
            }
        }
    }

    /**
     * Logs the current value of state and then zeroes it, so the log shows the count that was
     * cleared. The change affects every instance, because the field is static.
     */
    public static void resetCount() {
        String logTag = Logger2.TAG;
        String tagHead = "-VideoTranscodedq".substring(0, 15);
        String tag = "-VideoTranscodedq".substring(15, 17).concat(tagHead);
        StringBuilder sb = new StringBuilder();
        SwappedText.appendSwapped("rState=cu", 7, 9, "rState=cu".substring(0, 7), sb);
        IntLogHelper.appendAndLog(sb, state, tag);
        state = 0;
    }

    public final void startTranscode(long duration, long size, String uri) {
        // duration is divided by 1000, which treats it as milliseconds. With a duration of 0, a
        // non-zero size gives Infinity and a size of 0 gives NaN; both become a ratio of 0 below
        // and so a quality of 4.
        float perSecondSize = size / (duration / 1000.0f);
        String logTag = Logger2.TAG;
        String tag = StringDecoder.decode("-VideoTranscodedq");
        String perSecondLabel = StringDecoder.decode("iSecondSize=or");
        String targetLabel = StringDecoder.decode("NE_SECOND_SIZE=,O");
        int targetSize = TARGET_SIZE;
        Logger2.i(tag, perSecondLabel + perSecondSize + targetLabel + targetSize + StringDecoder.decode("uration=,d") + duration);
        int quality = 100;
        // Quality is the target rate as a percentage of the input rate, kept between 4 and 100.
        // Example: a video of 10,000,000 bytes lasting 20,000 ms runs at 500,000 bytes/s;
        // 18,432,000 / 500,000 = 36.864, which casts to 36. Any ratio above 100 leaves quality at
        // 100.
        int ratio = (int) (targetSize * 100 / perSecondSize);
        if (ratio <= 4) {
            ratio = 4;
        }
        if (ratio <= 100) {
            quality = ratio;
        }
        Logger2.i(StringDecoder.decode("-VideoTranscodedq"), StringDecoder.decode("acnscodeRatio:tr") + quality);
        Context context = this.context;
        String dirPath = cacheDirPath;
        // The config gets quality as its size limit, the uri as its input, and the cache directory
        // as its name.
        this.config = new TranscodeConfig(quality, context, uri, dirPath);
        Logger2.i("dq".concat("-VideoTranscode"), "ta".concat("rgetQuality=") + quality);
        TranscodeConfig transcodeConfig = this.config;
        // config was just assigned, so the engine check is the only one here that can skip the
        // start.
        if (transcodeConfig != null) {
            TranscodeEngine transcodeEngine = this.engine;
            if (transcodeEngine != null) {
                Logger2.log(transcodeEngine.tag, StringDecoder.decode("epare() calledpr"));
                sl startRange = transcodeConfig.getLifecycle();
                sl endRange = transcodeConfig.getViewLifecycle();
                Logger2.log(transcodeEngine.tag,
                        new StringBuilder().append(StringDecoder.decode("tPlayRange(): startTime = se"))
                        .append(((Timestamp) startRange.T).toMicros()).append(StringDecoder.decode("endTime = , ")).append(((Timestamp) endRange.T).toMicros())
                        .toString());
                // Rejects a start before zero or after the end. With the fixed timestamps of 0 and
                // Long.MAX_VALUE from TranscodeConfig, the check passes.
                if (((Timestamp) startRange.T).isNegative() || ((Timestamp) startRange.T).isAfter((Timestamp) endRange.T)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode("legal range: start = Il"));
                    BuilderAppends.appendWithSuffix(sb, ((Timestamp) startRange.T).nanos, ", end = ns");
                    String message = BuilderFinish.appendAndBuild(sb, ((Timestamp) endRange.T).nanos, "ns");
                    throw new IllegalArgumentException(message);
                }
                Timestamp position = transcodeEngine.position;
                Timestamp startTime = (Timestamp) startRange.T;
                // Copies the nanos value into the engine's own position object instead of sharing
                // the config's Timestamp.
                position.nanos = startTime.nanos;
                // The buffered end is the earlier of the requested end and the engine's
                // startLimit, taken in microseconds and multiplied by 1000 to get nanoseconds.
                long min = Math.min(((Timestamp) endRange.T).toMicros(), transcodeEngine.startLimit.toMicros());
                Timestamp bufferedEnd = transcodeEngine.bufferedEnd;
                bufferedEnd.nanos = min * 1000L;
                // Preparation runs as a queued task, and startTranscode returns without waiting
                // for it.
                transcodeEngine.enqueue(new TranscodeEngine.PrepareTask(transcodeEngine, transcodeConfig));
            }
        }
    }
}
