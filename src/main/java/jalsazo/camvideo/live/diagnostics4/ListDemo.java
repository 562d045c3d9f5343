/*
 * Prints ten helper-built strings from an ArrayList in insertion order and writes debug log lines
 * with decoded tags and messages. The remaining methods return fresh empty objects. Both list
 * methods follow the same sequence: StringAppender builds a string, LoopHelper adds it and returns
 * the next index, and the list is then iterated and printed. There are no fields, so each method
 * stands alone. No result depends on argument values.
 */
package jalsazo.camvideo.live.diagnostics4;

import strings.StringUtils;
import strings.StringAppender;

import loops.LoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListDemo {
    /**
     * Fills and prints the list, runs 51 empty iterations, then logs one decoded line.
     */
    public void printListAndIdle(float floatValue, long firstLong, double doubleValue, long secondLong) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // Length 4 and total 6 are passed as literals here; they are the same values the other
            // demos compute as 6 - (2 % 6).
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            // The helper returns the next index, and the loop ends only once that returned value
            // reaches 10.
            i = LoopHelper.addAndAdvance(sb, i, arrayList, i, 1);
        }
        // ArrayList iterates in insertion order, so the strings print in the order the helper
        // added them.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        for (int j = 0; j < 51; j++) {
        }
        Log.d(StringDecoder.decode("Npx"), StringDecoder.decode("DtTbhMeCxStpdo"));
    }

    public StringBuilder logTimeAndCreateBuilder(long firstLong, long secondLong, String firstText, int intValue, String secondText, double doubleValue) {
        new JarException();
        // Compares a stored clock read with later reads to pick one of three log lines (backwards,
        // same millisecond, forwards). It then logs one fixed line and returns a new empty
        // builder.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("rvgEVSHjm"), StringDecoder.decode("OpCFuKaKcEqEdZc"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("TRNFwzxTOF"), StringDecoder.decode("tPIRw"));
        } else {
            Log.d(StringDecoder.decode("GaM"), StringDecoder.decode("CgzFRncDL"));
        }
        Log.d(StringDecoder.decode("byeve"), StringDecoder.decode("N_zYlwoD"));
        return new StringBuilder();
    }

    public void idleLoop73(long longValue, double doubleValue, float firstFloat, String firstText, String secondText, float secondFloat, boolean firstFlag, boolean secondFlag, float thirdFloat) {
        new SimpleDateFormat();
        new ArrayList();
        new Manifest();
        for (int i = 0; i < 73; i++) {
        }
    }

    public void createManifestAndDates() {
        new Manifest();
        new JarException();
        new Date();
        new Date();
    }

    public void logManifest(boolean firstFlag, double doubleValue, boolean secondFlag, String text, float floatValue, int firstInt, int secondInt, int thirdInt) {
        new Manifest();
        Log.d(StringDecoder.decode("oJFbfq"), StringDecoder.decode("rTQZSsVxDsgZBY"));
    }

    /**
     * Runs the same fill-and-print sequence as printListAndIdle, then logs with a tag composed
     * around a decoded piece.
     */
    public void printListAndLog(long longValue, boolean flag, float floatValue, double doubleValue) {
        new Hashtable();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            i = LoopHelper.addAndAdvance(sb, i, arrayList, i, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringUtils.compose("qqvDKrQcYCS", StringDecoder.decode("TrTIwUZ"), "TcfsTaEwYVdLRF"), StringDecoder.decode("AlazUXCMKfN"));
    }

    /**
     * Returns a plain new Object; nothing created before it reaches the caller.
     */
    public Object createObject() {
        new HashMap();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        return new Object();
    }

    public void logHashtable(long longValue, String text, double firstDouble, int firstInt, int secondInt, double secondDouble, float floatValue, int thirdInt) {
        new Hashtable();
        Log.d(StringDecoder.decode("xtHygQaKq"), StringDecoder.decode("mqnwcDYTGP"));
    }

    /**
     * new String() is equal to the empty string literal but is a distinct instance, so callers
     * must compare it with equals, not ==.
     */
    public String createEmptyText(String firstText, boolean firstFlag, String secondText, boolean secondFlag, long longValue, double doubleValue) {
        new ArrayList();
        new Manifest();
        new ArrayList();
        return new String();
    }

    public void createFormatterSet(long longValue, String text, float floatValue) {
        new JarException();
        new HashMap();
        new ArrayList();
        new SimpleDateFormat();
    }

    public void idleLoop13(String text, double doubleValue, boolean flag) {
        // Runs 13 iterations with an empty body; no state changes.
        for (int i = 0; i < 13; i++) {
        }
    }

    public void createHashMap(float firstFloat, double doubleValue, float secondFloat, float thirdFloat) {
        new HashMap();
    }

    public void createException(double doubleValue, boolean firstFlag, float firstFloat, float secondFloat, int intValue, boolean secondFlag, long longValue, float thirdFloat) {
        new JarException();
    }
}
