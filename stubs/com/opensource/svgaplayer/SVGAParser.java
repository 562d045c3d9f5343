// Stand-in for SVGAPlayer-Android's parser (com.opensource.svgaplayer.SVGAParser), which no registry
// serves (the R8 name aA_2 in the app's code is this class). It does the real work: it reads an SVGA
// file from the app's assets, a URL or a stream on a background thread, parses it into an
// SVGAVideoEntity (see SVGAVideoEntity for the format), and hands the entity, or the failure, to the
// completion on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public class SVGAParser {

    /** Receives the parsed entity or the failure; called on the main thread. */
    public interface ParseCompletion {
        /** The file was parsed. */
        void g(SVGAVideoEntity videoItem);

        default void onError() {
        }

        /** An optional callback for the file's audio; none of the app's completions supply one. */
        default PlayCallback T() {
            return null;
        }

        /** The size the file's images are decoded for; null decodes them at full size. */
        default TargetSize getTargetSize() {
            return null;
        }

        final class TargetSize {
            public final int width;
            public final int height;

            public TargetSize(int width, int height) {
                this.width = width;
                this.height = height;
            }

            @Override
            public String toString() {
                return "TargetSize(width=" + width + ", height=" + height + ")";
            }
        }
    }

    /** Marker for a completion's audio callback. */
    public interface PlayCallback {
    }

    /** Numbers the parser's threads. */
    public static final AtomicInteger counter = new AtomicInteger(0);

    /** The parser threads. */
    public static final ThreadPoolExecutor Y = (ThreadPoolExecutor) Executors.newCachedThreadPool(
            runnable -> new Thread(runnable, "SVGAParser-Thread-" + counter.getAndIncrement()));

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The application context; files are only read while it is set. */
    public Context g;

    public SVGAParser(Context context) {
        this.g = context == null ? null : context.getApplicationContext();
    }

    /** Parses the asset file {@code name}. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (g == null) {
            return;
        }
        try {
            InputStream stream = g.getAssets().open(name);
            Y.execute(new SvgaParseTask(this, stream, SVGACache.buildKey("file:///assets/" + name), callback, true, null));
        } catch (Exception e) {
            reportFailure(e, callback);
        }
    }

    /** Downloads and parses the file at {@code url}. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        if (g == null) {
            return;
        }
        Y.execute(() -> {
            InputStream stream;
            try {
                stream = url.openStream();
            } catch (Exception e) {
                reportFailure(e, callback);
                return;
            }
            new SvgaParseTask(this, stream, SVGACache.buildKey(url.toString()), callback, true, null).run();
        });
    }

    /** Same as {@link #decodeFromAssets}. */
    public static void g(SVGAParser parser, String name, ParseCompletion callback) {
        parser.decodeFromAssets(name, callback);
    }

    /** Same as {@link #decodeFromURL}. */
    public static void T(SVGAParser parser, URL url, ParseCompletion callback) {
        parser.decodeFromURL(url, callback);
    }

    /** Tells the completion, on the main thread, that the file could not be read or parsed. */
    public static void reportFailure(Exception e, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }

    /**
     * Decodes the entity's images for the completion's target size and then hands the entity to
     * the completion on the main thread. The key names the file the entity came from.
     */
    public static void prepareEntity(ParseCompletion callback, SVGAVideoEntity entity, String key) {
        entity.decodeImages(callback == null ? null : callback.getTargetSize());
        if (callback != null) {
            entity.callback = () -> {
                callback.g(entity);
                return kotlin.Unit.INSTANCE;
            };
            mainHandler.post(() -> {
                kotlin.jvm.functions.Function0<kotlin.Unit> ready = SVGAVideoEntity.takeCallback(entity);
                if (ready != null) {
                    ready.invoke();
                }
            });
        }
    }
}
