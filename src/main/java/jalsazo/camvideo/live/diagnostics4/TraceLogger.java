/*
 * Writes Android debug log lines with rotated literal tags and messages, and prints running odd
 * sums and a 3-by-4 multiplication table. It also builds a list of strings through
 * ListBuilderHelper and StringAppender and then prints each entry. printCollected is the only
 * method whose output depends on helper calls; the others print or log fixed values. There are no
 * fields, so the methods are independent.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceLogger {
    
    private void logHeader(int header, float size) {
        // Length 15, so 2 % 15 is 2 and the last two characters are placed before the first
        // thirteen.
        String tag = "ojyiyGzjXAFLkRD".substring(15 - 2 % 15) + "ojyiyGzjXAFLkRD".substring(0, 15 - 2 % 15);
        Log.d(tag, "zArnTTcAm".substring(9 - 2 % 9) + "zArnTTcAm".substring(0, 9 - 2 % 9));
    }

    private void printOddSum(int header, String source, boolean text, float p1, float heigt, int header2, String sourc) {
        new Manifest();
        new HashMap<>();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            // Only odd i count, so the printed running sums are 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void logMessage(boolean flag, int count, long duration, long duration2) {
        // Iterates 14 times with an empty body before the single log call.
        for (int i = 0; i < 14; i++) {
        }
        Log.d("TohgCQoon".substring(9 - 2 % 9) + "TohgCQoon".substring(0, 9 - 2 % 9), "ufbbvGLigDf".substring(11 - 2 % 11) + "ufbbvGLigDf".substring(0, 11 - 2 % 11));
    }

    public void printCollected(double count, long limit, double start) {
        new ArrayList<>();
        new HashMap<>();
        new SimpleDateFormat();
        ArrayList<String> result = new ArrayList<>();
        StringBuilder sb;
        // The update step takes i from the helper's return value, so how soon i reaches 10, and
        // how many entries end up in result, depend on appendAndAdvance. sb is assigned in the
        // body before the update step first runs.
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdvance(sb, i, result, i, 1)) {
            sb = new StringBuilder();
            // 6 - 2 % 6 is 4, so the prefix argument is the first four characters of the
            // six-character literal.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Prints the collected strings in insertion order, one per line.
        for (String s : result) {
            System.out.println(s);
        }
    }

    public void printMatrix(int count, long limit, float text, String start, boolean flag) {
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell is (row + 1) * (col + 1), giving rows that start at 1, 2 and 3.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void allocateDates(float text, long limit, float x, double duration2, float newX, boolean flag, String start, long duration3) {
        new ArrayList<>();
        new JarException();
        new JarException();
        new JarException();
        new Date();
    }

    public void logDetail(long count, String limit, float text, long duration2, String start, long duration3) {
        // The three-character tag and the eight-character message each have their last two
        // characters moved to the front.
        Log.d("QcA".substring(3 - 2 % 3) + "QcA".substring(0, 3 - 2 % 3), "xY_dQBaC".substring(8 - 2 % 8) + "xY_dQBaC".substring(0, 8 - 2 % 8));
    }

    public void warmUpFormatters(boolean flag, boolean flag2, float text, String start, double y, boolean flag3) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public void stubStep(float text, String limit, int limit2, long duration, long newX, long startX, long text2) {
    }

    public void stubCheck(int x, double newX, float newCount, float startCount, String limit, String limit2) {
    }
}
