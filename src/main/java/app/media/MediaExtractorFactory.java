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

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import app.text.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaExtractorFactory implements MediaFactories,
        DoubleFunction, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, f.a {

    /** Starts the polling task once; failures are passed to CrashReporter. */
    @Override
    public void onCompleted(boolean enabled) {
        // With false, the call does nothing.
        if (enabled) {
            // The Facebook SDK's ANR report start-up: once per process (under its crash shield),
            // the stored ANR reports are sent when automatic app event logging is on, and the
            // detector polls every 500 ms.
            ANRHandler.enable();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public double invoke(double x) {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
        // The sRGB transfer (decoding) with the shared sRGB parameters; the primaries read above
        // is not used.
        TransferParameters p = ColorSpaces.INSTANCE.getSrgbTransferParameters$ui_graphics_release();
        return ColorSpaceKt.response(x, p.getA(), p.getB(), p.getC(), p.getD(), p.getGamma());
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

    public static void rotate(Path path, Rect shape) {
        // Adds the shape with counter-clockwise winding.
        path.addRect(shape, Path.Direction.CounterClockwise);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendAndAdd(StringBuilder builder, Object value, List lines) {
        // The callers' toString: the builder holds "name=", the value completes the line.
        builder.append(value);
        lines.add(builder.toString());
        return builder;
    }
}
