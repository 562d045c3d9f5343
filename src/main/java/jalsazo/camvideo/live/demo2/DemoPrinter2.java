/*
 * Builds small collections and prints them to standard output: a Stack that prints its contents in
 * reverse, an ArrayList that prints in insertion order, and a HashMap whose entries are keyed by
 * strings that end in the loop index. It also prints a 3x4 table of products of row and column
 * numbers. Debug log lines get their tags and messages by moving the end of a literal to its
 * front. The loops build each string through StringAppender and advance their counter with the
 * value returned by a helper class.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import app.callbacks.StackLoopHelper;

import LoopHelper.IndexedLoopHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/** @noinspection ALL*/


public class DemoPrinter2 {

    /**
     * Popping the Stack until it is empty prints the strings last-in first-out, so they come out
     * in the reverse of the order they were pushed.
     */
    public void printStackContents(long startTime, long endTime, int index, int count, long timeout, long delay) {
        new DecimalFormat();
        Stack myStack=new Stack();
        // This is left unassigned on purpose. The loop body assigns it before the update clause
        // reads it, and Java's definite-assignment rules accept that because the update runs only
        // after the body.
        StringBuilder builder;
        // The counter takes the value returned by pushAndAdvance instead of i++. The loop ends
        // once that returned value reaches 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, myStack, i, 1)) {
            builder = new StringBuilder();
            // % binds tighter than -, so split = 6 - (2 % 6) = 4. The first four characters become
            // the prefix passed to appendRotated.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while(!myStack.isEmpty()) {
            // The cast assumes that every element pushed by the helper is a String. Any other
            // element would throw ClassCastException here.
            System.out.println((String) myStack.pop());
        }
    }

    /**
     * Writes two debug log lines and calls initArrays between them.
     */
    public void logSequence(long milliseconds, int index, double baseScore, float score, int threshold, int tag, String name) {
        new Hashtable();

        // moves the last (2 % length) characters of each literal to the front
        int tagSplit = 2 - 2 % 2;
        // For a two-character literal, 2 % 2 is 0, so tagSplit is 2. The prefix is the whole
        // literal and substring(2, 2) is empty, so the tag is the literal unchanged.
        String tagPrefix = "yz".substring(0, tagSplit);
        String logTag = "yz".substring(tagSplit, 2).concat(tagPrefix);
        // messageSplit = 12 - 2 = 10, so the last two of the twelve characters move to the front.
        int messageSplit = 12 - 2 % 12;
        String messagePrefix = "YFFkeOHAKNGQ".substring(0, messageSplit);
        Log.d(logTag, "YFFkeOHAKNGQ".substring(messageSplit, 12).concat(messagePrefix));
        // The loop body is empty. It runs 75 times and changes nothing.
        for(int i=0;i<75;i++) {
        }
        initArrays(-3.48357759691301, 1581, 9155L, 8210L, false, 4548, 7693L);
        // secondTagSplit = 13 - 2 = 11, so two characters of the thirteen are moved.
        int secondTagSplit = 13 - 2 % 13;
        String secondTagPrefix = "zQGWV_laAXfEF".substring(0, secondTagSplit);
        String secondTag = "zQGWV_laAXfEF".substring(secondTagSplit, 13).concat(secondTagPrefix);
        int secondMessageSplit = 8 - 2 % 8;
        String secondMessagePrefix = "PeBPpkyK".substring(0, secondMessageSplit);
        Log.d(secondTag, "PeBPpkyK".substring(secondMessageSplit, 8).concat(secondMessagePrefix));
    }

    public void warmCollections(long timeout, float ratio, String name, float baseScore, String threshold, int mode, float count, int offset, int factor) {
        new Hashtable();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Runs two passes over the same kind of built strings. The ArrayList prints in insertion order
     * through its iterator, then the Stack prints in reverse by popping.
     */
    public void printListAndStack(int count, boolean verbose) {
        new ArrayList();
        new JarException();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // As with the stack loop, the counter comes from addAndAdvance's return value, and builder
        // is assigned in the body before the update clause uses it.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack myStack=new Stack();
        StringBuilder stackBuilder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(stackBuilder, i, myStack, i, 1)) {
            stackBuilder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), stackBuilder);
        }
        while(!myStack.isEmpty()) {
            System.out.println((String) myStack.pop());
        }
    }

    public void allocateLists(long timeout, double threshold, String tag, float multiplier, String name, String timestamp, boolean enabled, boolean disabled) {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    /**
     * Each key is the built string with the loop index appended in decimal, so keys from different
     * iterations differ in their trailing digits.
     */
    public void printMapEntries(double timeout, boolean isValid, boolean force, boolean update, boolean shouldRetry, boolean removeOld) {
        new HashMap();
        new HashMap();
        HashMap mHashMap=new HashMap();
        StringBuilder builder;
        // builder.append(i) runs in the update clause, after the body has filled builder, so the
        // index is added to the end of the built text.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, mHashMap, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // split = 3 - 2 = 1, so only the first character of the three becomes the prefix.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap iteration order follows the hash table, not insertion order. Each entry prints
        // as key=value.
        Iterator iterator = mHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Logs one rotated tag/message pair through LogWriter, then prints the product table.
     */
    private void printMatrix(boolean verbose) {
        new Hashtable();
        new HashMap();

        // tagSplit = 13 - 2 = 11; with the 15-character literal below, split = 15 - 2 = 13.
        int tagSplit = 13 - 2 % 13;
        String tagPrefix = "xANjTy_vmHXrI".substring(0, tagSplit);
        String rotated = "xANjTy_vmHXrI".substring(tagSplit, 13).concat(tagPrefix);
        int split = 15 - 2 % 15;
        LogWriter.logRotated("QXaSHmt_wLFFzXV", split, 15, "QXaSHmt_wLFFzXV".substring(0, split), rotated);

        int[][] array = new int[3][4];

        // loop through the rows
        for (int row = 0; row < array.length; row++) {
            // loop through the columns
            for (int col = 0; col < array[row].length; col++) {
                // Each cell holds the product of its 1-based row and column, so row 2, col 3 holds
                // 3 * 4 = 12. The last cell of the 3x4 table is 12 and the first is 1.
                array[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), array[row][col], " ", System.out);
            }
            // Ends the row so that each of the three rows prints on its own line.
            System.out.println();
        }

    }

    /**
     * Prints the same 3x4 product table, then writes a debug log entry and calls initArrays.
     */
    public void logMatrixAndCall(double baseScore, long maxRetries, int mode, long seconds, int threshold, int minValue, boolean removeOld) {
        new HashMap();
        new DecimalFormat();

        int[][] array = new int[3][4];


        // loop through the rows
        for (int row = 0; row < array.length; row++) {
            // loop through the columns
            for (int col = 0; col < array[row].length; col++) {
                array[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), array[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The log tag is whatever logDebug returns, so its result must be a String usable as a
        // tag.
        Log.d(CrashReportUploader.logDebug("wPjaYtk_iARwIKq",StringDecoder.decode("bfwFFEVDWSa"),"lxspg"), StringDecoder.decode("vdqRKzGygamaT"));
        initArrays(-0.6134029963940233, 7770, 9772L, 20L, false, 6663, 2141L);
    }

    /**
     * Parameters are not read. Each call evaluates the fixed logDebug arguments once and returns.
     */
    public void restartSequence(double timeout, double baseScore, String message, boolean enabled) {
        new Hashtable();

        new Manifest();

        new Manifest();

        CrashReportUploader.logDebug("T_wOfuMduQza",StringDecoder.decode("eRwEqJ"),"Crw");
    }

    /**
     * Allocates two objects and discards them. logSequence and logMatrixAndCall both reach it.
     */
    public void initArrays(double score, int mode, long count, long timeout, boolean isEnabled, int userScore, long endTime) {
        new ArrayList();
        new JarException();
    }

}
