package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.ServiceStarter;
import com.netease.nimlib.util.f;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import app.config13.Logger2;
import app.text.Strings;
import app.zip.ParamMap;

import java.util.ArrayList;
import java.util.Map;

public final class CrashReportUploader implements MediaFactories,
        DoubleFunction, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, Continuation, f.a {

    /** Collects stored error reports, sorts them and uploads at most 1000. */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // The Facebook SDK's error report start-up: with automatic app event logging on and
            // data processing not restricted, the stored error reports are sorted and at most
            // 1000 of them uploaded as "error_reports".
            ErrorReportHandler.enable();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public double invoke(double x) {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
        // The sRGB inverse transfer (encoding) with the shared sRGB parameters; primaries is not
        // used.
        TransferParameters p = ColorSpaces.INSTANCE.getSrgbTransferParameters$ui_graphics_release();
        return ColorSpaceKt.rcpResponse(x, p.getA(), p.getB(), p.getC(), p.getD(), p.getGamma());
    }

    @Override
    public Object transform(Object input) {
        // The input must be a Long. A null input gives the string "null", because the overload
        // taking Object is chosen.
        return String.valueOf(((Long) input));
    }

    @Override
    public Object then(Task task) {
        // FcmBroadcastProcessor's continuation after the intent was sent to the bound messaging
        // service (its lambda is private): the result is SUCCESS whatever the task holds.
        return ServiceStarter.SUCCESS;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.av.g(this, uri, map);
    }

    public static String resolveAndPut(String valueKey, ParamMap params, String name, String resultKey) {
        params.addEntry(name, Strings.resolve(valueKey));
        return Strings.resolve(resultKey);
    }

    public static void logSubstring(String text, int start, int end, String suffix, String tag) {
        // Throws StringIndexOutOfBoundsException if start and end are outside the text.
        Logger2.e(tag, text.substring(start, end).concat(suffix));
    }

    public static void logError(String prefix, String suffix, StringBuilder builder, Exception error, String tag) {
        builder.append(prefix.concat(suffix));
        builder.append(error);
        Logger2.e(tag, builder.toString());
    }

    public static String debugAndResolve(String key, String tag, String resultKey) {
        Log.d(tag, Strings.resolve(key));
        return Strings.resolve(resultKey);
    }

    public static void append(StringBuilder s, long value, ArrayList list) {
        s.append(value);
        list.add(s.toString());
    }

    public static int multiplyAdd(int a, int b, int c, int d) {
        // Ordinary int arithmetic that overflows silently. Example: 2*3+4+5 = 15.
        return a * b + c + d;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendAndLogException(String text, String text2, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(text2).append(value).append(value2);
        return builder;
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static String logDebug(String text1, Object value2, String text3) {
        return combine(text1, value2, text3);
    }

    public static String join(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static void logRotated(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }
}
