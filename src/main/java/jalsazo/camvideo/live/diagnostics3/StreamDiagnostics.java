/*
 * Writes fixed debug output and printed listings. Some methods log tag and message pairs built by
 * rotating literals, and logTimeBranch picks one of three log lines by comparing successive clock
 * readings. Others fill a local list or map through helper calls, print it, and return or end in a
 * try whose catch wraps exceptions. printMapEntries finishes by calling logTimeBranch, the only
 * call between methods of this class. The class keeps no fields, so calls share no state and may
 * run in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import strings.StringRotator;

import app.builders.ListBuilderHelper;

import LoopHelper.IndexedLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StreamDiagnostics {

    /**
     * new String() returns a fresh empty instance on every call, distinct by reference from any
     * other string.
     */
    private String createEmptyString() {
        DecimalFormat unusedFormatter = new DecimalFormat();
        JarException unusedException = new JarException();
        Manifest unusedManifest = new Manifest();
        HashMap<String, String> unusedHashMap = new HashMap<String, String>();
        String unused = new String();
        return unused;
    }

    /**
     * Takes a first clock reading and then compares later readings with it. Within the same
     * millisecond the middle branch logs, and once time advances the last one does. The tag and
     * label arguments do not affect what is logged.
     */
    public void logTimeBranch(long useless1, long useless2, String tag, String label, double useless3, double useless4, long useless5, boolean useless6) {
        ArrayList<Integer> unusedList = new ArrayList<>();
        DecimalFormat unusedFormatter = new DecimalFormat();

        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1) {
            Log.d("GVHF_BVJwz".substring(10 - 2 % 10, 10).concat("GVHF_BVJwz".substring(0, 10 - 2 % 10)),
                    "wADUfxcaz".substring(9 - 2 % 9, 9).concat("wADUfxcaz".substring(0, 9 - 2 % 9)));
        } else if (System.currentTimeMillis() == now1) {
            Log.d("QyGsIqw".substring(7 - 2 % 7, 7).concat("QyGsIqw".substring(0, 7 - 2 % 7)),
                    "bXyWc".substring(5 - 2 % 5, 5).concat("bXyWc".substring(0, 5 - 2 % 5)));
        } else {
            Log.d("UwlCJhUqAyfD".substring(12 - 2 % 12, 12).concat("UwlCJhUqAyfD".substring(0, 12 - 2 % 12)),
                    "WZq".substring(3 - 2 % 3, 3).concat("WZq".substring(0, 3 - 2 % 3)));
        }
    }

    /**
     * Creates five date formatters and a Date that are local to the call, and returns without
     * changing anything outside it.
     */
    public void allocateFormatters(int id, double x, boolean flag1, String label, int number) {
        SimpleDateFormat unusedFormatterA = new SimpleDateFormat();
        SimpleDateFormat unusedFormatterB = new SimpleDateFormat();
        SimpleDateFormat unusedFormatterC = new SimpleDateFormat();
        SimpleDateFormat unusedFormatterD = new SimpleDateFormat();
        SimpleDateFormat unusedFormatterE = new SimpleDateFormat();
        Date unusedDateA = new Date();
    }

    public void printMapEntries(String message, float weight, String title, String content, String caption, int repetitions, long delay, boolean reverse) {
        Hashtable<String, Integer> unusedTable = new Hashtable<>();
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        HashMap<String, Integer> unusedMap = new HashMap<>();
        HashMap<String, Integer> debugMap = new HashMap<>();

        StringBuilder builder;
        // IndexedLoopHelper.putAndAdvance receives the map, a key made of the builder's text plus
        // the counter, and the counter itself. Its return value becomes the next counter. builder
        // is always assigned in the body before the update expression reads it.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, debugMap, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            StringRotator.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), builder);
        }

        // Entries print in HashMap iteration order, which need not match the order of insertion.
        Iterator<Map.Entry<String, Integer>> iterator = debugMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // Passes fixed numbers and two rotated literals to logTimeBranch. Its output depends only
        // on its own clock comparison.
        logTimeBranch(9732L, 8355L, "FCxPJxa".substring(7 - 2 % 7, 7).concat("FCxPJxa".substring(0, 7 - 2 % 7)),
                "dfTcwYtj".substring(8 - 2 % 8, 8).concat("dfTcwYtj".substring(0, 8 - 2 % 8)), -5.796490965861766, 2.6183670843392606, 4779L, true);
    }

    public void failWithException(float useless1, boolean useless2, String desc, double fakeValue, String ignoredTitle, long unused, float unused2, double unused3) {
        Hashtable<String, String> decorative = new Hashtable<>();
        DecimalFormat decoratedFormatter = new DecimalFormat();

        try {
            // With length 4 the split index is 4 - 2 % 4 = 2. The method then returns normally,
            // and the catch rewraps any exception raised here as a RuntimeException.
            Exception ex = new Exception("kqa_".substring(4 - 2 % 4, 4).concat("kqa_".substring(0, 4 - 2 % 4)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates ten maps local to the call and returns. Nothing is stored beyond the method.
     */
    public void allocateMaps(long val1, String msg, long val2, String tag2) {
        HashMap<String, String> one = new HashMap<>();
        HashMap<String, String> two = new HashMap<>();
        HashMap<String, String> three = new HashMap<>();
        HashMap<String, String> four = new HashMap<>();
        HashMap<String, String> five = new HashMap<>();
        HashMap<String, String> six = new HashMap<>();
        HashMap<String, String> seven = new HashMap<>();
        HashMap<String, String> eight = new HashMap<>();
        HashMap<String, String> nine = new HashMap<>();
        HashMap<String, String> ten = new HashMap<>();
    }

    public void printListAndFail(double ghostValue, long dummyDelay, boolean decorative, float opacity, String deadLabel, String whatever, int withoutPoint, double fauxTax) {
        for (int i = 0; i < 25; i++) {
            // Arbitrary loop: does nothing meaningful
        }

        ArrayList<String> unnecessaryList = new ArrayList<>();
        StringBuilder builder;
        // ListBuilderHelper.addAndAdvance receives the builder, counter and list, and its result
        // becomes the next counter. The list is then printed in order.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, unnecessaryList, i, 1)) {
            builder = new StringBuilder();
            StringRotator.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        Iterator<String> iterator = unnecessaryList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            // Control leaves through the return. A failure while building the message surfaces as
            // a RuntimeException.
            Exception ex = new Exception("OnXilZwEDnl".substring(11 - 2 % 11, 11).concat("OnXilZwEDnl".substring(0, 11 - 2 % 11)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one fixed line, and neither parameter affects it. The tag's split index is 5 - 2 % 5 =
     * 3. For the two-character message the index equals its length, so the message keeps its
     * original order.
     */
    public void logTag(String tag, float meaninglessValue) {
        Date unusedDate = new Date();
        Log.d("uCkNv".substring(5 - 2 % 5, 5).concat("uCkNv".substring(0, 5 - 2 % 5)),
                "tY".substring(2 - 2 % 2, 2).concat("tY".substring(0, 2 - 2 % 2)));
    }

    /**
     * Logs one line, prints the running odd sums 1, 4, 9, 16 and 25, and then logs a second line,
     * always in that order.
     */
    public void logSums(long unusedParam) {
        SimpleDateFormat unusedFormatterA = new SimpleDateFormat();
        HashMap<String, String> unusedMapA = new HashMap<>();

        Log.d("USrBcnZczYtAj".substring(13 - 2 % 13, 13).concat("USrBcnZczYtAj".substring(0, 13 - 2 % 13)),
                "Bm".substring(2 - 2 % 2, 2).concat("Bm".substring(0, 2 - 2 % 2)));

        int cumulativeOdd = 0;
        for (int counter = 1; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                cumulativeOdd += counter;
                System.out.println(cumulativeOdd);
            }
        }

        Log.d("OXUFUBiFfWb".substring(11 - 2 % 11, 11).concat("OXUFUBiFfWb".substring(0, 11 - 2 % 11)),
                "VRLZMgL_".substring(8 - 2 % 8, 8).concat("VRLZMgL_".substring(0, 8 - 2 % 8)));
    }

    /**
     * Creates a list and two Dates local to the call and returns. No state outlives it.
     */
    public void allocateDates(boolean trigger, double ignored, float weight, float height, long empty, float length, float width) {
        ArrayList<String> unusedArryListA = new ArrayList<>();
        Date unusedDateA = new Date();
        Date unusedDateB = new Date();
    }
}
