/*
 * Methods on a class with no fields that chain in two places. logAndCreateBuilder calls the
 * private printListAndCreateDate, which prints the strings a helper-driven loop collected and
 * returns a new Date. logAndAllocate logs a line, then calls allocateJarException. Other methods
 * log one debug line or return a new, unstarted Thread.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import android.util.Log;

import text.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class TaskStubs {
    private void allocateManifest(double d, int i) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    /**
     * Returns a Date created after the printing, not the one made at the start, so its time is
     * never earlier than that first one.
     */
    private Date printListAndCreateDate(String str, long j, float f, String str2, long j2, int i, long j3, double d) {
        JarException jarException = new JarException();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        new SimpleDateFormat();
        ArrayList arrayList2 = new ArrayList();
        StringBuilder sb;
        // the helper takes the filled builder and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndStep(sb, i2, arrayList2, i2, 1)) {
            sb = new StringBuilder();
            String str3 = "ringSt";
            // length is 4, the split point in the six-character text, not its length.
            int length = 6 - 2 % 6;
            StringAppender.appendRotated(str3, length, 6, str3.substring(0, length), sb);
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // The cast throws ClassCastException if a stored element is not a String.
            String str4 = (String) it.next();
            System.out.println(str4);
        }
        Date date2 = new Date();
        return date2;
    }

    public void logTagMessage(double d, String str, long j, long j2, int i, long j3, float f) {
        // The tag is what CrashReportUploader.logDebug returns for these three values, and the
        // message is decoded at run time.
        Log.d(CrashReportUploader.logDebug("Fylr", StringDecoder.decode("oR"), "qlJfzJGTEUmm"), StringDecoder.decode("wZY"));
    }

    public void logAndAllocate(boolean z, String str, long j, String str2, long j2, long j3, float f, float f2) {
        // Tag length 8 gives a cut at 6, and message length 15 gives a cut at 13; the callee then
        // reads neither argument it is given.
        Log.d("sLPRccJ_".substring(8 - 2 % 8, "sLPRccJ_".length()) + "sLPRccJ_".substring(0, 8 - 2 % 8), "QbkaEZxYWjQhdUo".substring(15 - 2 % 15, "QbkaEZxYWjQhdUo".length()) + "QbkaEZxYWjQhdUo".substring(0, 15 - 2 % 15));
        allocateJarException(9557, 0.0f);
    }

    public void logSampleTags(long j, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        JarException jarException = new JarException();
        new ArrayList();
        // The four-character tag has its halves swapped. The two-character message has 2 % 2 equal
        // to 0, so it keeps its written order.
        Log.d("OFMn".substring(4 - 2 % 4, "OFMn".length()) + "OFMn".substring(0, 4 - 2 % 4), "UN".substring(0, 2 - 2 % 2) + "UN".substring(2 - 2 % 2, "UN".length()));
    }

    public void allocateDateFormat(float f, String str, float f2, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void allocateJarException(long j, float f) {
        JarException jarException = new JarException();
    }

    public Thread createThreadAndLog(int i, int i2, String str, double d, int i3, float f, boolean z, long j) {
        new Hashtable();
        new HashMap();
        new Hashtable();
        // Both literals have length 9, so each is cut at 7 and its last two characters lead.
        Log.d("kMASTcRDv".substring(9 - 2 % 9, "kMASTcRDv".length()) + "kMASTcRDv".substring(0, 9 - 2 % 9), "ebkaZGoJW".substring(9 - 2 % 9, "ebkaZGoJW".length()) + "ebkaZGoJW".substring(0, 9 - 2 % 9));
        Thread thread = new Thread();
        // Returned unstarted and with no Runnable.
        return thread;
    }

    public StringBuilder logAndCreateBuilder(String str, String str2, String str3, float f, String str4, int i, double d, String str5, long j) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new HashMap();
        // Called for its printed list output. All arguments are fixed or decoded values that the
        // callee reads none of.
        printListAndCreateDate(StringDecoder.decode("kFV"), 8873, 6.228123f, StringDecoder.decode("etKLwkV"), 1734, 7907, 8030, 1.1055732745732625d);
        Log.d(StringDecoder.decode("aJR_IUiASWLN"), StringDecoder.decode("ulqBttGIes"));
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void noOp(int i, double d, int i2, double d2, boolean z) {
    }
}
