package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.netease.nimlib.util.f;
import com.netease.nimlib.team.g;

import app.colorspace.AuditScene;
import app.colorspace.DoubleFunction;
import app.crashshield.CrashReporter;
import app.crashwatch.CrashHandlerState;
import app.crashwatch.CrashPoller;
import app.features.CallScene;
import app.graphics.Path;
import app.share.AuditReason;
import app.text.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaExtractorFactory implements MediaFactories,
        DoubleFunction, CallScene.Callback, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, f.a {

    /** Starts the polling task once; failures are passed to CrashReporter. */
    @Override
    public void onCompleted(boolean enabled) {
        // With false, the call does nothing.
        if (enabled) {
            AtomicBoolean started = CrashHandlerState.started;
            Class<CrashHandlerState> lock = CrashHandlerState.class;
            // Serialises start-up on the CrashHandlerState class, and that same class is the key
            // checked in blockedClasses.
            synchronized (lock) {
                Set<Object> blocked = CrashReporter.blockedClasses;
                if (!blocked.contains(lock)) {
                    try {
                        // getAndSet makes the start happen at most once per process, even across
                        // repeated calls. The flag stays set if a later step throws.
                        if (!CrashHandlerState.started.getAndSet(true)) {
                            com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
                            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                CrashHandlerState.enable();
                            }
                            int state = CrashPoller.state;
                            // A blocked CrashPoller skips scheduling but still leaves the started
                            // flag set.
                            if (!blocked.contains(CrashPoller.class)) {
                                try {
                                    // The task runs immediately, then again 500 ms after each run
                                    // ends.
                                    CrashPoller.scheduler.scheduleWithFixedDelay(
                                            CrashPoller.task, 0L, 500L, TimeUnit.MILLISECONDS);
                                } catch (Throwable e) {
                                    // A scheduling failure is reported under CrashPoller, so the
                                    // outer catch does not see it.
                                    CrashReporter.handleThrowable(CrashPoller.class, e);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any other failure is reported under CrashHandlerState instead of being
                        // thrown to the caller.
                        CrashReporter.handleThrowable(lock, e);
                    }
                }
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public double invoke(double x) {
        float[] primaries = AuditScene.primaries;
        // Delegates to the shared transfer function; the primaries read above is not used.
        return AuditScene.transfer(AuditScene.holder, x);
    }

    @Override
    public Object transform(Object it) {
        // The input must be a g, or the cast throws ClassCastException.
        return ((g) it).toString();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(
            int trackType, Format format, boolean enableEmsg,
            List formats, TrackOutput output, PlayerId playerId) {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEmsg, formats, output, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.av.g(this, uri, map);
    }

    public static String appendMap(String text, Map map) {
        return new StringBuilder(text).append(map).toString();
    }

    public static void appendList(StringBuilder builder, List items, ArrayList lines) {
        builder.append(items);
        lines.add(builder.toString());
    }

    public static void put(String firstKey, Bundle bundle, String firstValue, String secondKey, String secondValue) {
        // Both keys are resolved through Strings before use; the values are stored as given.
        bundle.putString(Strings.resolve(firstKey), firstValue);
        bundle.putString(Strings.resolve(secondKey), secondValue);
    }

    public static void rotate(Path path, AuditReason shape) {
        // Adds the shape with counter-clockwise winding.
        path.add(shape, Path.Direction.CounterClockwise);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendAndAdd(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
