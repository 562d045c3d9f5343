/*
 * Builds the parameter map for one statistics report and hands it to the analytics handler. The
 * constructor seeds the action, the current time in milliseconds, the app id, a random UUID and
 * the version name and code. Callers add more through withParams or put, then finish with send or
 * setRetryCount; both end in AnalyticsHandler.setData.
 */
package app.analytics2;

import android.util.Log;

import app.charmap.ResourceFactory;

import app.core2.AppContext;

import app.device4.DeviceInfo2;

import app.statistics.StatLogger;

import app.strings.StringDecoder;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Collects the key/value parameters of a single statistics report.
 */
public final class ReportParams implements ResourceFactory {
    /**
     * Handed to the handler together with the params on send.
     */
    public int retryCount;
    public final HashMap<String, String> params = new HashMap<>();

    public ReportParams(final String action) {
        this.params.put(StringDecoder.decode("tionac"), action);
        this.params.put(StringDecoder.decode("gtimelo"), String.valueOf(System.currentTimeMillis()));
        this.params.put(StringDecoder.decode("tne"), AppContext.getInstance().getAppId());
        this.params.put(StringDecoder.decode("g_idlo"), UUID.randomUUID().toString());
        this.params.put(StringDecoder.decode("rve"), StatLogger.getVersionName(AppContext.getContext()));
        this.params.put(StringDecoder.decode("rcve"), StatLogger.getVersionCode(AppContext.getContext()));

        final DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
        // Without a device config, collectInfo is skipped and only a warning is logged, so the
        // report goes out with no device fields.
        if (DeviceInfo2.config != null) {
            final HashMap<String, String> collect = deviceInfo.collectInfo();
            final String s = collect.get(StringDecoder.decode("dui"));
            // Each device value is copied only when present, so a missing entry leaves no key
            // rather than a null value.
            if (s != null) {
                this.params.put(StringDecoder.decode("_uidfl"), s);
            }
            final String s2 = collect.get(StringDecoder.decode("erbv"));
            if (s2 != null) {
                this.params.put(StringDecoder.decode("erbv"), s2);
            }
        } else {
            Log.w(StringDecoder.decode("atReporterSt"), StringDecoder.decode("tworkManager is not init nowNe"));
        }
    }

    ;

    @Override
    public final void send() {
        AnalyticsHandler.getInstance().setData(this.params, this.retryCount);
    }

    /**
     * A null map is ignored. Otherwise its entries overwrite any same-named key the constructor
     * set, and returning this lets calls chain before send.
     */
    public final ReportParams withParams(final Map params) {
        if (params == null) {
            return this;
        }
        this.params.putAll(params);
        return this;
    }

    /**
     * Stores the count as a param and then sends at once, handing the params to the handler.
     */
    public final void setRetryCount(final int i) {
        final String s = "rcent_reportpe".substring(0, 12);
        // The key is formed by moving the literal's last two characters to its front.
        final String key = "rcent_reportpe".substring(12, 14).concat(s);
        this.params.put(key, String.valueOf(i));
        this.send();
    }

    @Override
    public final ReportParams put(final String s, final String input) {
        final String s2 = "/\n".substring(0, 2);
        // Strips every occurrence of the pattern built from the literal, case-sensitively, then
        // stores the result under the given key, replacing any earlier value for it.
        final String cleaned = StringsKt.replace(input, "/\n".substring(2, 2).concat(s2), "", false);
        this.params.put(s, cleaned);
        return this;
    }

}
