/*
 * Tracks clock-sync exchanges keyed by protocol serial id and keeps the adopted sample in the
 * inherited holder. A record opens with a request-sent time, then gets a response-received time in
 * b(short,long) and a server time in a(i). The private a(short,f) check runs after each of those
 * two steps, so it can only pass once both have happened. It adopts a record outright once the
 * configured interval has elapsed since the last such adoption, and otherwise only when its round
 * trip passes two limits. Adopted samples go to ProviderClient.updateValue and to the callback
 * stored under that serial id.
 */
package com.netease.nimlib.o;

import android.os.Handler;
import android.os.Looper;

import app.actions.CleanupRunnable;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.response.misc.i;
import com.netease.nimlib.biz.l;

import java.util.HashMap;
import java.util.Map;

import app.thumbnail.CommonUtils;

public class d extends b {

    /**
     * Wall-clock millis of the last adoption through the interval branch. Starting at 0 sends the
     * first valid record down that branch while f_3.d() is below the current epoch millis.
     */
    private long b = 0L;

    /**
     * Posted on retryHandler when the provider update reports no updated rows.
     */
    private final Runnable g = new CleanupRunnable(this, 2);

    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    private final l e;

    private final com.netease.nimlib.o.a f_3;
    /**
     * Counts successful server responses since the last d(). Inside the interval, a refresh is
     * answered locally once this exceeds f_3.c().
     */
    private int a_4;

    /**
     * Open records by serial id. An entry leaves once it passes the validity test or its server
     * response fails, and a later entry with the same id replaces it.
     */
    private final Map<Short, f> c;

    /**
     * Callbacks by serial id, stored when the server response arrives and removed together with
     * the record. A value is null when the refresh had no callback.
     */
    private final Map<Short, a> d_3;

    public d(l requestSender, com.netease.nimlib.o.a config) {
        int tagSplit = 9 - 2 % 9;
        String tagHead = "pDaemonNt".substring(0, tagSplit);
        String tag = "pDaemonNt".substring(tagSplit, 9).concat(tagHead);
        int formatSplit = 12 - 2 % 12;
        String formatHead = "pDaemon %sNt".substring(0, formatSplit);
        com.netease.nimlib.log.c.b.a.d(tag, String.format("pDaemon %sNt".substring(formatSplit, 12).concat(formatHead), config));
        this.e = requestSender;
        this.f_3 = config;
        this.a_4 = 0;
        this.c = new HashMap<>();
        this.d_3 = new HashMap<>();
    }

    /**
     * Opens a record that holds only the request-sent time.
     */
    public synchronized void a(short serialId, long localTime) {
        int tagSplit = 9 - 2 % 9;
        String tagHead = "pDaemonNt".substring(0, tagSplit);
        String tag = "pDaemonNt".substring(tagSplit, 9).concat(tagHead);
        int formatSplit = 60 - 2 % 60;
        String formatHead = "rkNtpRequestSentUi serialId %s elapsedRealtime %s cache %sma".substring(0, formatSplit);
        com.netease.nimlib.log.c.b.a.d(tag, String.format("rkNtpRequestSentUi serialId %s elapsedRealtime %s cache %sma".substring(formatSplit, 60).concat(formatHead), serialId, localTime, com.netease.nimlib.p.f.f(c.entrySet())));
        f ntpRecord = new f();
        ntpRecord.a(localTime);
        c.put(serialId, ntpRecord);
    }

    /**
     * Returns false when no record is open for the id, and true only when the record was adopted.
     */
    public synchronized boolean b(short serialId, long localTime) {
        com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("rkNtpResponseReceivedUi serialId %s elapsedRealtime %s cache %sma"), serialId, localTime, com.netease.nimlib.p.f.f(c.entrySet())));
        f ntpRecord = c.get(serialId);
        if (ntpRecord == null) {
            com.netease.nimlib.log.c.b.a.f(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("rkNtpResponseReceived no record serialId %s %s %sma"), serialId, c.containsKey(serialId), localTime));
            return false;
        }
        // If the server time has not arrived yet, the validity test fails and the record stays
        // open for a(i) to complete.
        ntpRecord.b(localTime);
        return a(serialId, ntpRecord);
    }

    public synchronized void d() {
        a_4 = 0;
    }

    /**
     * Publishes the current sample's c() string. It does nothing without a sample, and any
     * exception is logged and swallowed.
     */
    public synchronized void e() {
        try {
            if (!a()) {
                return;
            }
            int updated = com.netease.nimlib.ipc.cp.client.ProviderClient.getInstance(com.netease.nimlib.c_2.e(), CommonUtils.decodeText("MNI"))
                    .updateValue(CommonUtils.decodeText("Y_UPDATE_NTPKE"), b().c().toString());
            com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("dateNtpToPush ipcUpdated %sup"), updated));
            // Removing any queued g first keeps at most one retry pending.
            if (updated <= 0) {
                // retry
                retryHandler.removeCallbacks(g);
                retryHandler.postDelayed(g, 3000L);
            }
        } catch (Exception e) {
            String tagHead = "pDaemonNt".substring(0, 7);
            String tag = "pDaemonNt".substring(7, 9).concat(tagHead);
            String messageHead = "dateNtpToPush up".substring(0, 14);
            com.netease.nimlib.log.c.b.a.e(tag, "dateNtpToPush up".substring(14, 16).concat(messageHead) + e, e);
        }
    }

    public static Map a(d client) {
        return client.d_3;
    }

    /**
     * Without force, while a sample exists and the interval is still open, it answers from c()
     * instead of sending. That happens when a_4 exceeds f_3.c() (4 responses against a limit of
     * 3), or when the sample's b().a().b() is at most f_3.a(). Otherwise it sends a request.
     */
    public synchronized void a(a ntpCallback, boolean force) {
        com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("freshNow with callback %s forceRequest %sre"), ntpCallback, force));
        // an unforced refresh within the configured interval may reuse the current sample
        if (a() && !force && System.currentTimeMillis() - b <= f_3.d()) {
            if (a_4 > f_3.c()) {
                com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("freshNow skip as requestCount %s config %s %sre"), a_4, f_3, ntpCallback));
                if (ntpCallback != null) {
                    ntpCallback.a(c());
                }
                return;
            }
            if (b().a().b() <= f_3.a()) {
                com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("freshNow skip as best rtt: %s originTimestamp %s config %s callback %sre"), b().a().b(), b(), f_3, ntpCallback));
                if (ntpCallback != null) {
                    ntpCallback.a(c());
                }
                return;
            }
        }
        com.netease.nimlib.biz.d.e.l request = new com.netease.nimlib.biz.d.e.l();
        e.a(new com.netease.nimlib.biz.g.b(request) {
            @Override
            public void a(a_2 packet) {
                // The response runs later and touches both maps, so it takes this object's lock.
                synchronized (d.this) {
                    i response = (i) packet;
                    if (packet.n()) {
                        int tagSplit = 9 - 2 % 9;
                        String tagHead = "pDaemonNt".substring(0, tagSplit);
                        String tag = "pDaemonNt".substring(tagSplit, 9).concat(tagHead);
                        int formatSplit = 50 - 2 % 50;
                        String formatHead = "ID 6 , CID 23] response: serialId %s code %s %s [S".substring(0, formatSplit);
                        com.netease.nimlib.log.c.b.a.d(tag, String.format("ID 6 , CID 23] response: serialId %s code %s %s [S".substring(formatSplit, 50).concat(formatHead), packet.j().k(), packet.r(), response.a()));
                    } else {
                        int tagSplit = 9 - 2 % 9;
                        String tagHead = "pDaemonNt".substring(0, tagSplit);
                        String tag = "pDaemonNt".substring(tagSplit, 9).concat(tagHead);
                        int formatSplit = 46 - 2 % 46;
                        String formatHead = "ID 6 , CID 23] response: serialId %s code %s[S".substring(0, formatSplit);
                        com.netease.nimlib.log.c.b.a.d(tag, String.format("ID 6 , CID 23] response: serialId %s code %s[S".substring(formatSplit, 46).concat(formatHead), packet.j().k(), packet.r()));
                    }
                    // Stored before a(response) runs, so whichever call completes the record, now
                    // or later from b(short,long), finds the callback.
                    d.a(d.this).put(packet.j().k(), ntpCallback);
                    d.this.a(response);
                }
            }
        });
    }

    /**
     * When n() is false, the record and callback are dropped and the callback's a(int, String)
     * gets r(). Otherwise the record stores a() and the local wall clock, and the check decides.
     */
    public synchronized boolean a(i response) {
        short serialId = response.j().k();
        com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("ndleNtpResponse serialId %s resCode %s serverTime %s cache %sha"), serialId, response.r(), response.a(), com.netease.nimlib.p.f.f(c.entrySet())));
        f ntpRecord = c.get(serialId);
        if (ntpRecord == null) {
            com.netease.nimlib.log.c.b.a.f(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("ndleNtpResponse no record serialId: %s %sha"), serialId, c.containsKey(serialId)));
            return false;
        }
        if (!response.n()) {
            c.remove(serialId);
            a ntpCallback = d_3.remove(serialId);
            if (ntpCallback != null) {
                ntpCallback.a(response.r(), CommonUtils.decodeText(""));
                com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("ndleNtpResponse ntpCallback onFailed: %s %sha"), serialId, response.r()));
            }
            return false;
        }
        // The count grows before the check, so responses that are later rejected still count
        // toward f_3.c().
        a_4++;
        ntpRecord.a(response.a(), System.currentTimeMillis());
        return a(serialId, ntpRecord);
    }

    /**
     * An invalid record stays open. A valid one leaves both maps before the decision, so a
     * rejected record is never checked again.
     */
    private boolean a(short serialId, f ntpRecord) {
        com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("eckNtpRecord: %s %sch"), serialId, ntpRecord));
        if (!ntpRecord.a()) {
            com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("eckNtpRecord response received timestamp invalid: %s %sch"), serialId, ntpRecord));
            return false;
        }
        c.remove(serialId);
        a ntpCallback = d_3.remove(serialId);
        long time = System.currentTimeMillis();
        // With f_3.d() = 60000, b = 1000 and time = 62000, the gap of 61000 exceeds the interval,
        // so the record is adopted whatever its round trip and b restarts at 62000.
        if (time - b > f_3.d()) {
            b = time;
            a(ntpRecord.c());
            com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("eckNtpRecord > TTL,serialId %s originTimestamp %s ntpRecord %s now %sch"), serialId, b(), ntpRecord, c()));
            e();
            if (ntpCallback != null) {
                ntpCallback.a(c());
            }
            return true;
        }
        // A round trip above the f_3.b() ceiling is rejected. The callback still gets c() if a
        // sample exists, or else code -200 with the message.
        if (ntpRecord.b() > f_3.b()) {
            String msg = String.format(CommonUtils.decodeText("eckNtpRecord skip as rtt exceed: serialId %s ntpRecord %s ntpConfig %sch"), serialId, ntpRecord, f_3);
            if (a()) {
                com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText(" now %s%s"), msg, c()));
            } else {
                com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pDaemonNt"), msg);
            }
            if (ntpCallback != null) {
                if (a()) {
                    ntpCallback.a(c());
                } else {
                    ntpCallback.a(-200, msg);
                }
            }
            return false;
        }
        // A round trip larger than b().a().b() of the current sample is rejected.
        if (a() && ntpRecord.b() > b().a().b()) {
            com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("eckNtpRecord skip as rtt worse: serialId %s %s > %s ntpRecord %s originTimestamp %s now %sch"), serialId, ntpRecord.b(), b().a().b(), ntpRecord, b(), c()));
            if (ntpCallback != null) {
                ntpCallback.a(c());
            }
            return false;
        }
        // Adopted on round trip alone, so b stays unchanged and the interval keeps running from
        // the last interval adoption.
        a(ntpRecord.c());
        com.netease.nimlib.log.c.b.a.d(CommonUtils.decodeText("pDaemonNt"), String.format(CommonUtils.decodeText("eckNtpRecord serialId %s originTimestamp %s ntpRecord %s now %sch"), serialId, b(), ntpRecord, c()));
        e();
        if (ntpCallback != null) {
            ntpCallback.a(c());
        }
        return true;
    }

    /**
     * a(int, String) reports a failure code and message. a(long) receives the holder's c() after
     * the decision.
     */
    public interface a {
        void a(int code, String message);

        void a(long ntpTime);
    }
}
