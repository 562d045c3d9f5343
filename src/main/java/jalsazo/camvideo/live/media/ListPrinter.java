/*
 * Each method fills a short list through helper calls and prints it, prints a 3-by-4
 * multiplication table, or writes debug logs whose tag and message come from rotating fixed
 * strings. Several methods pick a log branch by comparing two clock readings. The methods share no
 * fields, so any of them can be called in any order. The list builders depend on
 * ListBuilderHelper.addAndAdvance to move their loop index forward.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {
    /**
     * Builds a list of lines in a loop driven by ListBuilderHelper, then prints each entry on its
     * own line. None of the parameters are read.
     */
    private void printBuiltList(long key, double priority, long value, double flag, String timestamp, float length, double ratio, java.lang.String level, java.lang.String protocol){
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder sb;
        // The next index is whatever addAndAdvance returns, given the current builder, the index,
        // the list and a step of 1. The loop stops once that value is 10 or more. sb is assigned
        // in the body before the update runs, so the helper never sees an unassigned builder.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(sb, index, lines, index, 1)) {
            sb = new StringBuilder();
            // For a length n greater than 2, n - 2 % n is n - 2, because 2 % n is 2; here that
            // gives 6 - 2 = 4.
            int split = 6 - 2 % 6;
            // appendParts gets the literal, the split point, the literal's length, the first split
            // characters as a head, and the fresh builder it should write into.
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Prints the entries in list order, whatever the helper added; if it added none, nothing
        // is printed.
        Iterator<String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void touchFormatAndDate(float main, boolean timestamp, float threshold, float description){
        new DecimalFormat();
        new Date();
    }

    private void loopWithDates(String label, boolean request, float length, float duration, int id){
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        for (int i = 0; i < 6 + 56; i += 1) {
        }
    }

    public void touchJarExceptionTwo(float response, long key, double priority){
        new JarException();
    }

    /**
     * A second clock reading is compared with the first: earlier runs the first branch, the same
     * millisecond runs the second, and a later reading runs the last. Each branch logs exactly one
     * debug line.
     */
    public void logTimestampBranchesTwo(double flag, int length, boolean priority){
        new Manifest();
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // The tag is the literal rotated: characters from split to the end, followed by the
            // first split characters. With length 12 the split is 10, so the tag is the last 2
            // characters followed by the first 10.
            int split = 12 - 2 % 12;
            String head = "VhfeQERkxWaw".substring(0, split);
            String tag = "VhfeQERkxWaw".substring(split, 12).concat(head);
            int split2 = 9 - 2 % 9;
            String head2 = "wMCOUhvEJ".substring(0, split2);
            Log.d(tag, "wMCOUhvEJ".substring(split2, 9).concat(head2));
        } else if (System.currentTimeMillis() == startTime) {
            // With length 2, 2 % 2 is 0, so split is 2; the tail is empty and the tag keeps the
            // literal's own order.
            int split = 2 - 2 % 2;
            String head = "fx".substring(0, split);
            String tag = "fx".substring(split, 2).concat(head);
            int split2 = 5 - 2 % 5;
            String head2 = "InnmU".substring(0, split2);
            Log.d(tag, "InnmU".substring(split2, 5).concat(head2));
        } else {
            int split = 9 - 2 % 9;
            String head = "fEGCMiDYg".substring(0, split);
            String tag = "fEGCMiDYg".substring(split, 9).concat(head);
            int split2 = 12 - 2 % 12;
            String head2 = "DQu_RxzrKijN".substring(0, split2);
            Log.d(tag, "DQu_RxzrKijN".substring(split2, 12).concat(head2));
        }
    }

    public void touchDateFormat(boolean timestamp){
        new SimpleDateFormat();
    }

    public void printTableAndLog(String count, boolean length){
        new JarException();
        new DecimalFormat();
        // Each cell holds (row+1)*(col+1), so the rows print as "1 2 3 4 ", "2 4 6 8 " and "3 6 9
        // 12 ", each ended by a newline.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            java.lang.System.out.println();
        }
        // Same three-way clock comparison as logTimestampBranchesTwo, except that the message
        // parts go to LogWriter.logParts with the rotated tag.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            int split = 12 - 2 % 12;
            String head = "b_w_hJQLQchI".substring(0, split);
            String tag = "b_w_hJQLQchI".substring(split, 12).concat(head);
            int split2 = 8 - 2 % 8;
            // logParts gets the raw literal, split2, its length and the head, so the message is
            // assembled inside LogWriter rather than here.
            LogWriter.logParts("xDPeXHYJ", split2, 8, "xDPeXHYJ".substring(0, split2), tag);
        } else if (System.currentTimeMillis() == startTime) {
            int split = 14 - 2 % 14;
            String head = "vfgkHozpOKSobH".substring(0, split);
            String tag = "vfgkHozpOKSobH".substring(split, 14).concat(head);
            int split2 = 11 - 2 % 11;
            LogWriter.logParts("kJSPJmORuQH", split2, 11, "kJSPJmORuQH".substring(0, split2), tag);
        } else {
            int split = 2 - 2 % 2;
            String head = "kB".substring(0, split);
            String tag = "kB".substring(split, 2).concat(head);
            int split2 = 8 - 2 % 8;
            LogWriter.logParts("hRFuiEav", split2, 8, "hRFuiEav".substring(0, split2), tag);
        }
        // Runs after whichever clock branch was taken, so every call ends with this one extra
        // logParts call.
        int split = 14 - 2 % 14;
        String head = "uDK_lqVSklCkcv".substring(0, split);
        String tag = "uDK_lqVSklCkcv".substring(split, 14).concat(head);
        int split2 = 4 - 2 % 4;
        LogWriter.logParts("EYql", split2, 4, "EYql".substring(0, split2), tag);
    }

    public void touchFormatAndList(boolean description, float metadata, double flag, boolean count, double priority, double value){
        new DecimalFormat();
        new ArrayList<>();
    }

    /**
     * Runs the same build-and-print sequence as printBuiltList three times. Each run uses its own
     * list and builder, so the output of one run never mixes with another.
     */
    public void printBuiltListThrice(String request, double threshold, int length, boolean timestamp, long duration){
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder sb;
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(sb, index, lines, index, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        Iterator<String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // A new list, so the second run starts empty and does not add to the lines already
        // printed.
        ArrayList<String> lines2 = new ArrayList<>();
        StringBuilder sb2;
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(sb2, index, lines2, index, 1)) {
            sb2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb2);
        }
        Iterator<String> iterator2 = lines2.iterator();
        while (iterator2.hasNext()) {
            System.out.println(iterator2.next());
        }
        for (int i0 = 0; i0 < 28; i0 += 1) {
        }
        ArrayList<String> lines3 = new ArrayList<>();
        StringBuilder sb3;
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(sb3, index, lines3, index, 1)) {
            sb3 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb3);
        }
        Iterator<String> iterator3 = lines3.iterator();
        while (iterator3.hasNext()) {
            System.out.println(iterator3.next());
        }
    }

    public void printTableAndLoop(float flag, int timestamp){
        new Manifest();
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        // Prints the same 3-by-4 table as printTableAndLog: "1 2 3 4 ", "2 4 6 8 ", "3 6 9 12 ".
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            java.lang.System.out.println();
        }
        for (int i1 = 0; i1 < 8 - 1; i1 += 1) {
        }
    }

}
