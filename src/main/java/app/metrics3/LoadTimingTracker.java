/*
 * Measures how long each URL takes to load and hands the figure to PerfReporter. onLoadStart
 * stores a start time keyed by URL. onLoadFinish or onLoadError removes it, subtracts it from the
 * current time and reports the difference. SystemClock.elapsedRealtime counts milliseconds since
 * boot, so changing the wall clock does not distort the figures. A finish or error that comes
 * without a start is only logged.
 */
package app.metrics3;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.kv.PerfReporter;

import app.config13.Logger2;

import app.text.StringDecoder;

import android.os.SystemClock;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadTimingTracker {
    /**
     * Maps a URL string to its start time as a Long. A second start for the same URL overwrites
     * the first.
     */
    public final LinkedHashMap pendingLoads = new LinkedHashMap();

    public final void onLoadStart(@Nullable String url) {
        if (url == null) {
            return;
        }
        // Start times use the same clock that the finish and error paths subtract from.
        long start = SystemClock.elapsedRealtime();
        Long start2 = start;
        this.pendingLoads.put(url, start2);
        String defaultTag = Logger2.defaultTag;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendJoined(" url load start on", 16, 18, " url load start on".substring(0, 16), builder);
        Logger2.logDebug("bPrefReporterWe".substring(13, 15).concat("bPrefReporterWe".substring(0, 13)), builder.append(start).append(' ').append(url).toString());
    }

    public final void onLoadFinish(@Nullable String url) {
        long begin;
        if (url == null) {
            return;
        }
        // Removing the entry means each start is reported once. A second finish for the same URL
        // finds nothing and takes the begin == 0 path.
        Long longValue = (Long) this.pendingLoads.remove(url);
        if (longValue == null) {
            begin = 0;
        } else {
            begin = longValue.longValue();
        }
        // A missing entry is treated as 0, so a load that had no matching start is logged and
        // never reported.
        if (begin == 0) {
            String defaultTag = Logger2.defaultTag;
            StringHelper.logJoined("t call onLoadStart when onLoadFinishno", 36, 38, "t call onLoadStart when onLoadFinishno".substring(0, 36), "bPrefReporterWe".substring(13, 15).concat("bPrefReporterWe".substring(0, 13)));
            return;
        }
        // For example, with a start at 10000 ms and a finish at 12500 ms, diff is 2500 ms.
        long diff = SystemClock.elapsedRealtime() - begin;
        String defaultTag = Logger2.defaultTag;
        Logger2.logDebug(StringDecoder.decode("bPrefReporterWe"), StringDecoder.decode(" url load finish on") + url);
        // A finished load is reported with code 0, next to the real codes that onLoadError passes.
        PerfReporter.reportWebLoad(0, url, diff, StringDecoder.decode(""));
    }

    public final void onLoadError(int code, @Nullable String url, @NotNull String error) {
        long begin;
        if (url == null) {
            return;
        }
        // This uses the same remove-then-check logic as onLoadFinish, so an error after a finish
        // for the same URL is not reported.
        Long longValue = (Long) this.pendingLoads.remove(url);
        if (longValue == null) {
            begin = 0;
        } else {
            begin = longValue.longValue();
        }
        if (begin == 0) {
            String defaultTag = Logger2.defaultTag;
            StringHelper.logJoined("t call onLoadStart when onLoadErrorno", 35, 37, "t call onLoadStart when onLoadErrorno".substring(0, 35), "bPrefReporterWe".substring(13, 15).concat("bPrefReporterWe".substring(0, 13)));
            return;
        }
        long diff = SystemClock.elapsedRealtime() - begin;
        String defaultTag = Logger2.defaultTag;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendJoined(" url load error on", 16, 18, " url load error on".substring(0, 16), builder);
        Logger2.logDebug("bPrefReporterWe".substring(13, 15).concat("bPrefReporterWe".substring(0, 13)), builder.append(diff).append(' ').append(url).toString());
        // Reports the caller's code and error text with the measured time, so failed loads and
        // successful ones share one report call.
        PerfReporter.reportWebLoad(code, url, diff, error);
    }
}
