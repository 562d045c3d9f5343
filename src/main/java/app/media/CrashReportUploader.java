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
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.netease.nimlib.util.f;

import app.colorspace.AuditScene;
import app.colorspace.DoubleFunction;
import app.crashreports.CrashFiles;
import app.errorreports.CrashReportEntry;
import app.errorreports.ReportComparator;
import app.errorreports.ReportFilter;
import app.errorreports.ReportListCallback;
import app.features.CallScene;
import app.features.HeartbeatResponse;
import app.config13.Logger2;
import app.text.Strings;
import app.zip.ParamMap;
import message.ProjectSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReportUploader implements MediaFactories,
        DoubleFunction, CallScene.Callback, Bundleable.Creator, ExtractorsFactory, Continuation, f.a {

    /** Collects stored error reports, sorts them and uploads at most 1000. */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            final com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled() && !HeartbeatResponse.isRestricted()) {
                final File directory = CrashFiles.getDirectory();
                File[] files;
                // As with crash shield files, a missing or unreadable directory yields an empty
                // list.
                if (directory == null) {
                    files = new File[0];
                } else {
                    files = directory.listFiles(new ReportFilter());
                    if (files == null) {
                        files = new File[0];
                    }
                }
                final ArrayList<CrashReportEntry> list = new ArrayList<>();
                for (final File file : files) {
                    final CrashReportEntry crashReportEntry = new CrashReportEntry();
                    final JSONObject report = CrashFiles.readReport(
                            crashReportEntry.name = file.getName());
                    // An unreadable report leaves errorMessage null, so the check below excludes
                    // it.
                    if (report != null) {
                        crashReportEntry.timestamp =
                                report.optLong("ti" + "mestamp", 0L);
                        crashReportEntry.errorMessage =
                                report.optString("er" + "ror_message", null);
                    }
                    // A report missing error_message is dropped; a missing timestamp is read as 0
                    // by optLong.
                    if (crashReportEntry.errorMessage != null && crashReportEntry.timestamp != null) {
                        list.add(crashReportEntry);
                    }
                }
                // Sorting comes before truncation, so the comparator decides which 1000 reports
                // are kept.
                ProjectSorter.sort(list, new ReportComparator());
                final JSONArray jsonArray = new JSONArray();
                // Uploads at most 1000 entries. The callback still receives the full sorted list.
                for (int i = 0; i < list.size() && i < 1000; i++) {
                    jsonArray.put(list.get(i));
                }
                CrashFiles.upload(
                        "er" + "ror_reports", jsonArray, new ReportListCallback(list));
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public double invoke(double x) {
        float[] primaries = AuditScene.primaries;
        // Delegates to the shared inverse transfer; primaries is not used.
        return AuditScene.inverseTransfer(AuditScene.holder, x);
    }

    @Override
    public Object transform(Object input) {
        // The input must be a Long. A null input gives the string "null", because the overload
        // taking Object is chosen.
        return String.valueOf(((Long) input));
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.d1(task);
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
        params.put(name, Strings.resolve(valueKey));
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
