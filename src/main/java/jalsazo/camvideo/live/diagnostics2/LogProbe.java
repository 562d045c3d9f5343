/*
 * Writes debug log lines and prints an odd-number sum. The tags and messages come from rotating
 * literals at index length - 2, or from StringDecoder and CrashReportUploader calls. The only
 * shared state is the inLoopForever flag, which loopForever uses to limit itself to one nested
 * call. logTimeDiff chooses its first message by comparing clock readings and then always writes a
 * second, fixed log line. Most other methods only allocate local objects and do not read their
 * parameters.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.media.CrashReportUploader;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    /**
     * This flag is true only while loopForever's nested call is running. It is what stops that
     * call from recursing again.
     */
    private boolean inLoopForever;

    public void printOddSum(long j, long j2, double d, float f, long j3, float f2, String str, int i) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        // Only odd values from 1 to 9 are added, so the printed running totals are 1, 4, 9, 16 and
        // 25.
        int i2 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i2 += i4;
                System.out.println(i2);
            }
        }
    }

    public void prepareDates(double d, int i, String str, double d2, long j, float f, double d3, String str2) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
    }

    public void ignoreInput(String str, long j, long j2) {
    }

    public void prepareFormatters(String str, double d, float f, boolean z, boolean z2, boolean z3, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
    }

    public void formatMetrics(long j, long j2, double d, long j3, String str, boolean z, double d2) {
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public StringBuilder logAndCreateBuilder(String str) {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
        Date date2 = new Date();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
        // tag and message are rebuilt by rotating each literal
        int tagCut = 6 - 2 % 6;
        // 2 % 6 is 2, so the cut is 4. Both the tag and the message move their two-character tail
        // ahead of the first four characters.
        String tagHead = "i_CdJI".substring(0, tagCut);
        String tag = "i_CdJI".substring(tagCut, 6).concat(tagHead);
        int msgCut = 6 - 2 % 6;
        String msgHead = "nZYKkL".substring(0, msgCut);
        Log.d(tag, "nZYKkL".substring(msgCut, 6).concat(msgHead));
        // The builder returned is new and empty. The maps, the list and the dates built above are
        // not returned.
        return new StringBuilder();
    }

    public void ignoreParams(String str, long j, int i, double d, float f) {
        JarException jarException = new JarException();
    }

    public void loopForever() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        for (int i = 0; i < 40; i++) {
        }
        // recurses a single level, guarded by a flag
        if (!inLoopForever) {
            // The flag is set before the nested call, so that call sees it as true and skips this
            // block. Clearing it afterwards lets the next outside call recurse one level again.
            inLoopForever = true;
            loopForever();
            inLoopForever = false;
        }
    }

    private void logTimeDiff(long j, int i, int i2, float f, float f2, float f3, double d) {
        HashMap hashMap = new HashMap();
        for (int i4 = 0; i4 < 17; i4++) {
        }
        // A later clock read smaller than this one selects the first message, an equal read in the
        // same millisecond selects the second, and any other case selects the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int tagCut = 8 - 2 % 8;
            String tagHead = "b_GOrzea".substring(0, tagCut);
            String tag = "b_GOrzea".substring(tagCut, 8).concat(tagHead);
            int msgCut = 9 - 2 % 9;
            String msgHead = "vkjgmsyif".substring(0, msgCut);
            Log.d(tag, "vkjgmsyif".substring(msgCut, 9).concat(msgHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagCut = 10 - 2 % 10;
            String tagHead = "HyBoJbArij".substring(0, tagCut);
            String tag = "HyBoJbArij".substring(tagCut, 10).concat(tagHead);
            int msgCut = 8 - 2 % 8;
            String msgHead = "jljAqxcq".substring(0, msgCut);
            Log.d(tag, "jljAqxcq".substring(msgCut, 8).concat(msgHead));
        } else {
            // For the 14-character literal the cut is 12, so only its last two characters move to
            // the front.
            int tagCut = 14 - 2 % 14;
            String tagHead = "KBMvFTpobZrcTs".substring(0, tagCut);
            String tag = "KBMvFTpobZrcTs".substring(tagCut, 14).concat(tagHead);
            int msgCut = 5 - 2 % 5;
            String msgHead = "PdIIO".substring(0, msgCut);
            Log.d(tag, "PdIIO".substring(msgCut, 5).concat(msgHead));
        }
        // This log runs after whichever branch was taken, so each call writes exactly two debug
        // lines.
        int tagCut = 6 - 2 % 6;
        String tagHead = "I_JcdY".substring(0, tagCut);
        String tag = "I_JcdY".substring(tagCut, 6).concat(tagHead);
        int msgCut = 7 - 2 % 7;
        String msgHead = "ufM_eDf".substring(0, msgCut);
        Log.d(tag, "ufM_eDf".substring(msgCut, 7).concat(msgHead));
    }

    public void logStatus() {
        new SimpleDateFormat();
        // The tag comes from two nested CrashReportUploader.logDebug calls. The inner call also
        // uses a decoded string. The message is decoded separately.
        Log.d(CrashReportUploader.logDebug("KjBIGCX", CrashReportUploader.logDebug("huxHsCRkxoC", StringDecoder.decode("kOcKkC"), "GdTlC"), "iGJrN_tGg"), StringDecoder.decode("ucrp_lsfNULH_"));
    }
}
