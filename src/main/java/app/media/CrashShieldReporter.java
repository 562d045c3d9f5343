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

import app.colorspace.AuditScene;
import app.colorspace.DoubleFunction;
import app.crashhandler.CrashHandler;
import app.crashreports.CrashFileFilter;
import app.crashreports.CrashFiles;
import app.crashreports.CrashReport;
import app.crashreports.ReportCallback;
import app.crashreports.ShieldState;
import app.crashshield.CrashReporter;
import app.features.CallScene;
import app.features.HeartbeatResponse;
import app.keyvalue.KeyValueSink;
import app.config13.Logger2;
import app.text.Strings;
import app.threadcheck.ThreadState;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldReporter implements MediaFactories,
        DoubleFunction, CallScene.Callback, Bundleable.Creator, Transformer {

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
            // Installation runs under CrashHandler.lock, so only one handler wraps the previous
            // default handler.
            synchronized (CrashHandler.lock) {
                final com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
                if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) CrashHandler.Reporter.install();
                if (CrashHandler.installed != null) {
                    // A repeat call only logs a warning; the handler is not chained a second time.
                    Log.w("cui.aA", "Al".concat("ready enabled!"));
                } else {
                    // The new handler wraps the current default, which may be null.
                    CrashHandler.installed =
                            new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.installed);
                }
            }
            if (CallScene.isEnabled(CallScene.FeatureFlag.CrashShield)) {
                ShieldState.active = true;
                if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled() && !HeartbeatResponse.isRestricted()) {
                    final File directory = CrashFiles.getDirectory();
                    File[] files;
                    // A missing directory, or a listFiles result of null on an I/O error, is
                    // treated as no files.
                    if (directory == null) {
                        files = new File[0];
                    } else {
                        files = directory.listFiles(new CrashFileFilter());
                        if (files == null) {
                            files = new File[0];
                        }
                    }
                    ArrayList<GraphRequest> list = new ArrayList<>();
                    for (File file : files) {
                        CrashReport report;
                        JSONObject put;
                        report = CrashReport.Factory.load(file);
                        // Invalid reports are skipped without being deleted here.
                        if (report.isValid()) {
                            put = new JSONObject();
                            try {
                                // A JSONException silently drops that report from the batch.
                                put.put("cr".concat("ash_shield"), report.toString());
                                String field = GraphRequest.dG;
                                list.add(GraphRequest.b2.bw(null,
                                        String.format("%s".concat("/instruments"),
                                                new Object[]{com.facebook.FacebookSdk.getApplicationId()}), put,
                                        new ReportCallback(report)));
                            } catch (JSONException ex) {
                            }
                        }
                    }
                    // No batch request is sent when no valid reports were found.
                    if (!list.isEmpty()) {
                        final com.facebook.GraphRequestBatch batch = new com.facebook.GraphRequestBatch(list);
                        final String s = GraphRequest.dG;
                        GraphRequest.b2.d1(batch);
                    }
                }
                // Set even when the upload was skipped because of restriction or gating.
                CrashReporter.reportingEnabled = true;
            }
            if (CallScene.isEnabled(CallScene.FeatureFlag.ThreadCheck)) {
                final int value = ThreadState.value;
            }
        }
    }

    /** Decodes an sRGB encoded value to linear light, keeping its sign. */
    @Override
    public double invoke(double x) {
        float[] primaries = AuditScene.primaries;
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

    public static String putResolved(String valueKey, KeyValueSink sink, String name, String resultKey) {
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
