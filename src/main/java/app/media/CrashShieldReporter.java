package app.media;

import android.os.Bundle;
import android.util.Log;

import com.facebook.GraphRequest;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.push.packet.a_2;
import com.squareup.wire.internal.Internal;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;
import app.keyvalue.KeyValueSink;
import app.config13.Logger2;
import app.text.Strings;

import java.util.ArrayList;

public final class CrashShieldReporter implements MediaFactories,
        DoubleFunction, FeatureManager.Callback, Bundleable.Creator, Transformer {

    @Override
    public Object apply(Object input) {
        return ((MessagingClientEventExtension) input).toByteArray();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
    }

    /**
     * Installs the uncaught exception handler and, with the crash shield feature on,
     * uploads the stored crash shield reports.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // The Facebook SDK's crash report start-up: install its uncaught exception handler
            // (once; a repeat call only logs "Already enabled!"), then the crash shield and thread
            // check parts when their features are on. ExceptionAnalyzer.enable uploads the stored
            // crash shield reports unless data processing is restricted.
            CrashHandler.Companion.enable();
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable();
                CrashShieldHandler.enable();
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable();
            }
        }
    }

    /** Decodes an sRGB encoded value to linear light, keeping its sign. */
    @Override
    public double invoke(double x) {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
        double value;
        if (x < 0.0) {
            value = -x;
        } else {
            value = x;
        }
        // The inverse of the encoder: 0.9479·v + 0.0521 equals (v + 0.055)/1.055, raised to 2.4,
        // with a linear segment below 0.04045. Example: 0.5 gives about 0.214.
        return Math.copySign(value >= 0.04045 ? Math.pow(0.9478672985781991 * value + 0.05213270142180095, 2.4)
                : value * 0.07739938080495357, x);
    }

    public static String putAndGet(String valueKey, KeyValueSink sink, String name, String resultKey) {
        sink.put(name, Strings.resolve(valueKey));
        // Both keys are resolved; only the second resolved key is returned.
        return Strings.resolve(resultKey);
    }

    public static StringBuilder appendSanitized(
            String str, StringBuilder value, ArrayList arrayList) {
        value.append(Internal.sanitize(str));
        arrayList.add(value.toString());
        // Returns a fresh builder, so the caller's builder is not reset.
        return new StringBuilder();
    }

    public static void append(StringBuilder stringBuilder, boolean flag, String str) {
        stringBuilder.append(flag);
        Logger2.i(str, stringBuilder.toString());
    }

    public static StringBuilder join(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static byte readByte(String str, a_2 packet) {
        b_2.J(Strings.resolve(str));
        // Logs the resolved string, then reads one byte from the packet.
        return packet.i();
    }

    public static byte readByte(String str, com.netease.nimlib.push.packet.Packet packet) {
        b_2.J(Strings.resolve(str));
        // The same for the stand-in header: its command id is the byte that a_2.i() returns.
        return packet.getCommandId();
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendEntry(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static void logBoolean(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static void logWithBoolean(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }
}
