/*
 * Prints running odd sums, 3 by 4 product tables and ten-item string lists to standard output. It
 * also writes log lines through LogWriter.logRotated and Log.d, building each text by moving the
 * last two characters of a literal to the front. Several methods pick one of three log calls by
 * comparing clock readings taken in sequence: earlier, same millisecond, or later.
 * runManifestAndListDemo passes constant arguments to createManifests before building its list,
 * and runCollectionsDemo also fills a HashMap keyed by loop-built strings. Methods share no state;
 * each works on its own locals.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import arrays.ArrayPrinter;

import text.StringDecoder;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {

    private void printMatrixWithLog(boolean b1, boolean b2, boolean b3, double d1, boolean b4) {
        HashMap<String, Object> map1 = new HashMap<String, Object>();
        HashMap<String, Object> map2 = new HashMap<String, Object>();
        // logRotated gets the literal, the split 4 - 2 % 4 = 2, the length 4 and the first two
        // characters. The message is rotated here with 9 - 2 % 9 = 7, joining substring(7, 9)
        // ahead of substring(0, 7).
        LogWriter.logRotated("XYiW", 4 - 2 % 4, 4, "XYiW".substring(0, 4 - 2 % 4), "USmyUyqEC".substring(
                9 - 2 % 9,
                9).concat("USmyUyqEC".substring(
                0,
                9 - 2 % 9)));
        // Running sum of odd i from 1 to 10, printed after each add: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Print a 2D array or matrix using nested loops
        int[][] matrix2 = new int[3][4];
        for (int row = 0; row < matrix2.length; row++) {
            for (int col = 0; col < matrix2[row].length; col++) {
                // The cell value is (row + 1) * (col + 1), so the last row reads 3 6 9 12.
                matrix2[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            // Line break after each row of four values.
            System.out.println();
        }
    }

    private void logTimedMessages(float f4, int i, double d1, float f5) {
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        JarException je1 = new JarException();
        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        // The update clause runs after the body, so buffer is always assigned before addAndAdvance
        // sees it. The helper's return value becomes the next i2.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            // 6 - 2 % 6 evaluates to 4 because % binds before -, so the split is 4 of length 6
            // along with the first four characters.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        // Up to three clock readings are taken: startTime, the one in the first condition, and, if
        // that fails, one more in the else-if. The first branch runs only if the second reading is
        // earlier, as after a backward clock change. The second branch runs when the readings fall
        // in the same millisecond; otherwise the else branch runs.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            LogWriter.logRotated(
                    "PmYLT",
                    5 - 2 % 5,
                    5,
                    "PmYLT".substring(0, 5 - 2 % 5),
                    "AieurShym".substring(
                            9 - 2 % 9,
                            9).concat(
                    "AieurShym".substring(
                            0,
                            9 - 2 % 9
                    )));
        } else if (System.currentTimeMillis() == startTime) {
            // Same-millisecond case: the tag split is 5 - 2 % 5 = 3 and the message split is 13 -
            // 2 % 13 = 11.
            LogWriter.logRotated(
                    "WWGhx",
                    5 - 2 % 5,
                    5,
                    "WWGhx".substring(0, 5 - 2 % 5),
                    "PzdskcDj_dHxN".substring(
                            13 - 2 % 13,
                            13).concat(
                    "PzdskcDj_dHxN".substring(
                            0,
                            13 - 2 % 13
                    )));
        } else {
            // Later-reading case: the tag split is 11 of length 13 and the message split is 11 - 2
            // % 11 = 9.
            LogWriter.logRotated(
                    "zDpHLwqEKykdA",
                    13 - 2 % 13,
                    13,
                    "zDpHLwqEKykdA".substring(0, 13 - 2 % 13),
                    "B_wMbgCLEBw".substring(
                            11 - 2 % 11,
                            11).concat(
                    "B_wMbgCLEBw".substring(
                            0,
                            11 - 2 % 11
                    )));
        }

    }

    public void printMatrixAndLogTimed(long j, boolean b) {
        int[][] matrix2 = new int[3][4];
        for (int row = 0; row < matrix2.length; row++) {
            for (int col = 0; col < matrix2[row].length; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Makes the same three-way clock choice as above, taken only after the whole table has
        // printed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            LogWriter.logRotated(
                    "BzgGpgp",
                    7 - 2 % 7,
                    7,
                    "BzgGpgp".substring(0, 7 - 2 % 7),
                    "kZeVz".substring(
                            5 - 2 % 5,
                            5).concat(
                    "kZeVz".substring(
                            0,
                            5 - 2 % 5
                    )));
        } else if (System.currentTimeMillis() == startTime) {
            // The tag split is 12 - 2 % 12 = 10 and the message split is 8 - 2 % 8 = 6.
            LogWriter.logRotated(
                    "OzXbviLRgQll",
                    12 - 2 % 12,
                    12,
                    "OzXbviLRgQll".substring(0, 12 - 2 % 12),
                    "Pp_iKUWQ".substring(
                            8 - 2 % 8,
                            8).concat(
                    "Pp_iKUWQ".substring(
                            0,
                            8 - 2 % 8
                    )));
        } else {
            // The tag split is 15 - 2 % 15 = 13 and the message split is 14 - 2 % 14 = 12.
            LogWriter.logRotated(
                    "hhbLNJldUajeyrt",
                    15 - 2 % 15,
                    15,
                    "hhbLNJldUajeyrt".substring(0, 15 - 2 % 15),
                    "sbbvyzfVegcxXH".substring(
                            14 - 2 % 14,
                            14).concat(
                    "sbbvyzfVegcxXH".substring(
                            0,
                            14 - 2 % 14
                    )));
        }

    }

    public void createManifests(
            float a1,
            String s1,
            double a2,
            String s2,
            double a21,
            boolean a4,
            double a5,
            long a6) {
        // Each new Manifest starts with empty main attributes and no entries.
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
    }

    public void runManifestAndListDemo(int i, double d1, long l, float f) {
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        Manifest m1 = new Manifest();
        // Passes fixed values; before the call, the two strings are rotated with splits 10 - 2 %
        // 10 = 8 and 5 - 2 % 5 = 3.
        createManifests(
                -1.5512352F,
                "mLYXuoUXYK".substring(
                        10 - 2 % 10,
                        10).concat(
                        "mLYXuoUXYK".substring(
                                0,
                                10 - 2 % 10
                        )),
                -0.1036733560184615,
                "Ruoie".substring(
                        5 - 2 % 5,
                        5).concat(
                        "Ruoie".substring(
                                0,
                                5 - 2 % 5
                        )),
                0.38201323088588024,
                true,
                -4.502264406873755,
                7705);

        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        // The list loop runs after createManifests returns, with the same update-clause order as
        // the other list loops.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
    }

    public void runCollectionsDemo() {
        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(buffer, i, strings, i, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
        // The clock choice follows the printed list; the tag splits for the three cases are 10, 3
        // and 7.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            LogWriter.logRotated(
                    "UrgExVLDOJkN",
                    12 - 2 % 12,
                    12,
                    "UrgExVLDOJkN".substring(0, 12 - 2 % 12),
                    "zqcQ_vkEfNnIi".substring(
                            13 - 2 % 13,
                            13).concat(
                    "zqcQ_vkEfNnIi".substring(
                            0,
                            13 - 2 % 13
                    )));
        } else if (System.currentTimeMillis() == startTime) {
            LogWriter.logRotated(
                    "FOhdl",
                    5 - 2 % 5,
                    5,
                    "FOhdl".substring(0, 5 - 2 % 5),
                    "ZCXhuHLK_Vjs".substring(
                            12 - 2 % 12,
                            12).concat(
                    "ZCXhuHLK_Vjs".substring(
                            0,
                            12 - 2 % 12
                    )));
        } else {
            LogWriter.logRotated(
                    "Rx_ZjVpuJ",
                    9 - 2 % 9,
                    9,
                    "Rx_ZjVpuJ".substring(0, 9 - 2 % 9),
                    "xxWPEQlG".substring(
                            8 - 2 % 8,
                            8).concat(
                    "xxWPEQlG".substring(
                            0,
                            8 - 2 % 8
                    )));
        }
        // With length 3, 3 - 2 % 3 = 1, so substring(1, 3) goes before substring(0, 1) for both
        // tag and message.
        Log.d(
                "Vyd".substring(
                        3 - 2 % 3,
                        3).concat(
                "Vyd".substring(
                        0,
                        3 - 2 % 3
                )),
                "YBp".substring(
                        3 - 2 % 3,
                        3).concat(
                "YBp".substring(
                        0,
                        3 - 2 % 3
                )));
        // Maps
        HashMap<String, Object> map = new HashMap<String, Object>();
        StringBuilder buffer2;
        // putAndAdvance is evaluated after the body, when buffer2 holds the rotated text.
        // append(i) then adds the index digits before toString, so each passed string ends with
        // its own index, such as 7 on the eighth pass. The helper's return becomes the next i.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, buffer2.append(i).toString(), i, 1)) {
            buffer2 = new StringBuilder();
            // 3 - 2 % 3 = 1, so the call gets split 1 of length 3 and the first character.
            StringAppender.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(
                    0, 3 - 2 % 3), buffer2);
        }
        // Print the map
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // HashMap iteration order is unspecified, so entries may print in a different order
            // from insertion, each as key=value.
            System.out.println(entry);
        }

    }


    public void printListItems(
            boolean b,
            float g,
            double h,
            int i3,
            long j4,
            float k,
            int m,
            double n) {
        SimpleDateFormat sdf32 = new SimpleDateFormat();
        // Create a list of strings using a loop
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        // The list is filled by the helper-driven loop, with buffer assigned in the body before
        // the update clause reads it.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }
        // Print the list of strings using a loop

        for (String str : strings) {
            System.out.println(str);
        }
    }

    public void logTimedAndList(long d, long e, float f, boolean b, double d2, boolean b2) {
        JarException je = new JarException();
        Hashtable<String, String> table = new Hashtable<String, String>();
        for (int i = 0; i < 52; i++) {
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Earlier-reading case: lengths 12 and 10 give splits 10 and 8.
            LogWriter.logRotated("NCuzZkaQSwx_", 12 - 2 % 12, 12, "NCuzZkaQSwx_".substring(0, 12 - 2 % 12),
                    "LstAgkzKnK".substring(
                    10 - 2 % 10,
                    10).concat("LstAgkzKnK".substring(
                    0,
                    10 - 2 % 10)));
        } else if (System.currentTimeMillis() == startTime) {
            // Same-millisecond case: the tag split is 4 of length 6, and the message split is 3 -
            // 2 % 3 = 1.
            LogWriter.logRotated("azPRmt", 6 - 2 % 6, 6, "azPRmt".substring(0, 6 - 2 % 6),
                    "SNT".substring(
                    3 - 2 % 3,
                    3).concat("SNT".substring(
                    0,
                    3 - 2 % 3)));

        } else {
            // For the message, 2 % 2 is 0, so the split is 2, the first substring is empty and the
            // text is unchanged. The tag split is 8 - 2 % 8 = 6.
            LogWriter.logRotated("iwqeLRPp", 8 - 2 % 8, 8, "iwqeLRPp".substring(0, 8 - 2 % 8),
                    "mm".substring(
                    2 - 2 % 2,
                    2).concat("mm".substring(
                    0,
                    2 - 2 % 2)));

        }
        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
    }

    private void printMatrixAndFormats(boolean b, String s1, float f, String s2, int i, double d) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        for (int i3 = 0; i3 < 42; i3++) {
        }
        // Initialize the array
        int[][] matrix = new int[3][4];

        // Loop through the array and print its contents
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Each cell is (row + 1) * (col + 1), printed row by row with a break after four
                // values.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndPrintMatrix(
            int i,
            double d1,
            long l1,
            double d2,
            int i1,
            long l2,
            boolean b,
            String s) {
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        Hashtable<String, String> table2 = new Hashtable<String, String>();
        // The Exception is only constructed, not thrown. Any Exception raised while decoding its
        // text or creating it is rethrown wrapped in a RuntimeException, which ends the method
        // before the logging and the table.
        try {
            new Exception(StringDecoder.decode("KovSeRSKfEitMx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long startTime = System.currentTimeMillis();
        // Makes the same three-way clock choice, with each tag and message produced by
        // StringDecoder.decode.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ke"), StringDecoder.decode("JmJz_FWk"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("vvySpEGiQliBCaX"), StringDecoder.decode("bq_ZBu"));
        } else {
            Log.d(StringDecoder.decode("nuMprT"), StringDecoder.decode("MGqnTc"));
        }


        // Initialize the array
        int[][] matrix = new int[3][4];

        // Loop through the array and print its contents
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Product table, for example 2 * 4 = 8 at row 1, column 3.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
}
