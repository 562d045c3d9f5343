/*
 * Diagnostic routines that write to the Android debug log and to standard output, with no fields
 * and so no state shared between calls. Several methods sample System.currentTimeMillis, read the
 * clock again, and pick one of three log lines by comparing the two readings. Others print a 3 by
 * 4 product table, the running sums of odd numbers up to 10, or strings gathered by a
 * helper-driven loop. The only calls between methods are logWithList into prepareTables3 and
 * runSegmentCall into logSegment, and no method depends on another having run first.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixReporter {
    /**
     * Works in three phases: a clock check that logs one of three messages, then the table and
     * odd-sum printing, then a second clock check at the end.
     */
    private void logMatrixAndSum() {
        Hashtable ht = new Hashtable();
        long start = System.currentTimeMillis();
        // The clock is read again rather than reusing start, so the branch reports whether the
        // wall clock stepped backwards, stayed in the same millisecond or moved on; exactly one
        // Log.d call runs.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("QUiRXftyomKMdij"), StringDecoder.decode("MKQqDni"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("dRqCp"), StringDecoder.decode("JqygpJfyNmnYQ"));
        } else {
            Log.d(StringDecoder.decode("dbu"), StringDecoder.decode("kfaMkY"));
        }
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column, so the printed rows
                // are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each printed row after its four cells.
            System.out.println();
        }
        int sum = 0;
        // Only odd i are added, and the sum is printed after each addition, so the output is 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long end = System.currentTimeMillis();
        // The same three-way comparison as the first check, now taken against end after all the
        // printing.
        if (System.currentTimeMillis() < end) {
            Log.d(StringDecoder.decode("sB"), StringDecoder.decode("JKYOwwYG"));
        } else if (System.currentTimeMillis() == end) {
            Log.d(StringDecoder.decode("FmWuHtyxch"), StringDecoder.decode("Xoeh_a_gTPZ"));
        } else {
            Log.d(StringDecoder.decode("EQQG"), StringDecoder.decode("ChW_vxZlXcTY"));
        }
    }

    public void logWithList(float event, double averageFramePerStrategy, long averageFrameErrorTolerance, boolean averageFrameWindow, boolean avgFrameTimeStartWindow, double avgFrameTimeEndWindow, long batchFix, float duringDiffBetweenEventsGreaterThanBatch, long eachSizeErrorTolerance) {
        JarException exc = new JarException();
        Log.d(StringDecoder.decode("CciNqQdsoPVrnXC"), StringDecoder.decode("bQKJPbE"));
        // Runs before the list loop, with a fixed argument.
        prepareTables3(-1.3466403f);
        // Creating an Exception does not throw it, so the catch branch is reached only if the
        // construction itself fails; in that case the failure is rethrown unchecked.
        try {
            Exception ex = new Exception(StringDecoder.decode("jAyl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        // The update expression reads sb, which Java accepts only because the body assigns sb on
        // every pass before the update runs. The helper's return value becomes the next i, so the
        // helper decides how many passes happen.
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }

        // Prints whatever the helper added to list during the loop, in list order.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logFormat(boolean timeWithCurrentFrameSortedSinceCurrent, boolean arrayLessThanMaxMaxKGreaterThan, String errorAverageGreaterThan, double percentage, long callsCount, String percentageUseful, String errorForKStrictness) {
        DecimalFormat df = new DecimalFormat();
        Log.d(StringDecoder.decode("iKJC_ZgTwMabl"), StringDecoder.decode("vESfWHoq"));
    }

    /**
     * Prints the same 3 by 4 product table as logMatrixAndSum, but returns a new, empty builder
     * rather than the printed text.
     */
    public StringBuilder buildMatrix() {
        HashMap hm = new HashMap();
        hm = new HashMap();
        hm = new HashMap();
        Hashtable ht = new Hashtable();
        ht = new Hashtable();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void prepareTables3(float dAverageTicks) {

    }

    /**
     * Fills list through the same helper-driven loop as logWithList and prints it. It then logs
     * one of three messages chosen by the clock comparison.
     */
    public void logList(String minimumErrorPercentage, long avgProcTime, boolean eachKGreaterValue, double arrayResulInWarrentOfLengthEq, long averageFrameErrorTolerance, int timeframe) {
        Hashtable ht = new Hashtable();
        DecimalFormat df = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        DecimalFormat df2 = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }

        for (String item : list) {
            System.out.println(item);
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("LNWtawaeRfXo"), StringDecoder.decode("MW"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("LBRuDg_"), StringDecoder.decode("vDAyjQEDnuKRhF"));
        } else {
            Log.d(StringDecoder.decode("_lNtVcM"), StringDecoder.decode("lMDmKTkij"));
        }
    }

    public void prepareTables2(double timeframe, boolean currentTime, int timeMaxFactor, float reportingPercentage) {
        Date date = new Date();
        Hashtable ht = new Hashtable();
        Hashtable ht2 = new Hashtable();
        Hashtable ht3 = new Hashtable();
        Hashtable ht4 = new Hashtable();
        Hashtable ht5 = new Hashtable();
    }

    /**
     * Performs only the clock comparison; the second reading follows the first with no work
     * between them.
     */
    public void logTimingOnly(long arrayResulInWarrentOfLengthEq) {
        Hashtable ht = new Hashtable();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("ZeXvKoVL"), StringDecoder.decode("dAT_PtoSKlvXsP"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("BiQjnCVh"), StringDecoder.decode("TSd"));
        } else {
            Log.d(StringDecoder.decode("q_IexDHvu"), StringDecoder.decode("HpmavktJvLiG"));
        }
    }

    public void prepareManifests(float fairPercentageDiff, long fairPercentageDiff2) {
        Manifest man2 = new Manifest();
        Manifest man = new Manifest();
        Manifest man3 = new Manifest();
    }

    public void runSegmentCall() {
        Manifest manifest = new Manifest();
        // Moves the last two characters to the front
        int split = 8 - 2 % 8;
        String head = "FCwAkxyW".substring(0, split);
        // The rearranged string is passed as event1; every other argument is a fixed literal.
        logSegment(8741, 1096l, true, 3531l, 4627, 1.5154411010310709d, -1.2619016738648008d,
                "FCwAkxyW".substring(split, 8).concat(head), 4234);
    }

    public void logLoop(int eachKNums, String event, boolean onStart, int minuses, String lastEventStrategySuffix, int lim) {
        Date date = new Date();
        date = new Date();
        Log.d(StringDecoder.decode("jpG"), StringDecoder.decode("_gYJz_SS_KNB"));
        for (int i = 0; i < 54; i++) {

        }
    }

    public void logSegment(int per, long event, boolean withSpecifiedPatternPercentage, long timingsForEvent, int errorPercentageShouldHaveMinN, double bytesCurEstimate, double pattern, String event1, int perAfterTimings) {
        Hashtable ht = new Hashtable();
        Manifest man = new Manifest();
        Log.d(StringDecoder.decode("yaZcFeDgba"), StringDecoder.decode("LL_boHzSn_"));
        for (int i = 0; i < 68; i++) {

        }
    }

    public void prepareDateFormat(float first, int count, String text, float second) {
        HashMap hm = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
        for (int i = 0; i < 9; i++) {

        }
    }
}
