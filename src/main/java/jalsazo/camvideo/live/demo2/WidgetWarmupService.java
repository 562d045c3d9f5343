/*
 * An Android Service that creates views and wrapper widgets with itself as the Context, and writes
 * debug log lines. Their tags are rotated literals or strings returned by CrashReportUploader.
 * Some methods pick one of three log branches by comparing clock reads. Others print the 3x4
 * product table or a stack of built strings. configureService builds a ListView and then a
 * FrameLayoutWrapper, and handleFailure reaches configureService after its own try block.
 */
package jalsazo.camvideo.live.demo2;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;

import decoding.StringDecoder;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/** @noinspection ALL*/


class WidgetWarmupService extends Service {

    /**
     * Android creates Service instances through a public no-argument constructor, so this
     * constructor has to stay no-argument.
     */
    public WidgetWarmupService(){

    }

    /**
     * The service passes itself as the Context, which works because a Service is a Context. The
     * log tag is the String that logDebug returns.
     */
    public void initProgressBar(boolean isValid, long timeout, float startTime, boolean update) {
        new ProgressBarWrapper(this);
        new HashMap();

        Log.d(CrashReportUploader.logDebug("jYlNJotyJ",StringDecoder.decode("deAAJjwpMrFEN"),"ZIzGLgKW"), StringDecoder.decode("Exy_KlZVb"));
    }

    /**
     * ListView needs a Context, and this service supplies it.
     */
    public void initListView(boolean shouldRetry, double score, long duration, long startTime, boolean update, long threshold, long delay, boolean enabled) {
        new Hashtable();
        new ListView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creates the wrapper with this service as its argument and discards it.
     */
    public void initFrameLayout(int attempts, int thershold, int x, boolean force, long count, double score) {
        new FrameLayoutWrapper(this);
    }

    public void logTimedMessages(int value, double score, float multiplier, String name, long timeout) {


        // endTime is read right after startTime, so it is normally equal or greater. The first
        // branch runs only if the clock moves backwards.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        // moves the last (2 % length) characters of each literal to the front
        if(endTime < startTime){
            // tagSplit = 5 - 2 = 3 and messageSplit = 8 - 2 = 6.
            int tagSplit = 5 - 2 % 5;
            String tagPrefix = "MonIr".substring(0, tagSplit);
            String logTag = "MonIr".substring(tagSplit, 5).concat(tagPrefix);
            int messageSplit = 8 - 2 % 8;
            String messagePrefix = "wpMZNdTm".substring(0, messageSplit);
            Log.d(logTag, "wpMZNdTm".substring(messageSplit, 8).concat(messagePrefix));
        } else if(System.currentTimeMillis() == startTime){
            int tagSplit = 2 - 2 % 2;
            String tagPrefix = "zf".substring(0, tagSplit);
            String logTag = "zf".substring(tagSplit, 2).concat(tagPrefix);
            int messageSplit = 11 - 2 % 11;
            String messagePrefix = "UYJcBtdGxuR".substring(0, messageSplit);
            Log.d(logTag, "UYJcBtdGxuR".substring(messageSplit, 11).concat(messagePrefix));
        } else{
            int tagSplit = 6 - 2 % 6;
            String tagPrefix = "INDsCH".substring(0, tagSplit);
            String logTag = "INDsCH".substring(tagSplit, 6).concat(tagPrefix);
            int messageSplit = 13 - 2 % 13;
            String messagePrefix = "pNxClKrZBMlZq".substring(0, messageSplit);
            Log.d(logTag, "pNxClKrZBMlZq".substring(messageSplit, 13).concat(messagePrefix));
        }
        // Runs after whichever branch was taken. tagSplit = 12 - 2 = 10 and messageSplit = 6 - 2 =
        // 4.
        int tagSplit = 12 - 2 % 12;
        String tagPrefix = "cAjkuJywPUEF".substring(0, tagSplit);
        String logTag = "cAjkuJywPUEF".substring(tagSplit, 12).concat(tagPrefix);
        int messageSplit = 6 - 2 % 6;
        String messagePrefix = "OMrfma".substring(0, messageSplit);
        Log.d(logTag, "OMrfma".substring(messageSplit, 6).concat(messagePrefix));
        // The loop body is empty. It runs 95 times and changes nothing.
        for (int i = 0; i < 95; i++) {
        }
    }

    /**
     * tagSplit = 14 - 2 = 12 and messageSplit = 4 - 2 = 2, so each literal has its last two
     * characters moved to the front.
     */
    public void logLayoutSize(boolean shouldRetry, float baseScore, double score, int index) {
        new Manifest();

        int tagSplit = 14 - 2 % 14;
        String tagPrefix = "wOfYyXHGlSCJFr".substring(0, tagSplit);
        String logTag = "wOfYyXHGlSCJFr".substring(tagSplit, 14).concat(tagPrefix);
        int messageSplit = 4 - 2 % 4;
        String messagePrefix = "AJFQ".substring(0, messageSplit);
        Log.d(logTag, "AJFQ".substring(messageSplit, 4).concat(messagePrefix));
    }

    /**
     * Prints the 3x4 product table twice: once directly and once inside a loop that runs a single
     * pass.
     */
    public void printMatricesAndLog(long milliseconds, int attempts, int threshold, String message, boolean isValid, String tag) {

        new Hashtable();

        new Hashtable();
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

        // pass starts at 1 and the loop stops when it reaches 0, so the body runs exactly once.
        for (int pass = 1; pass > 0; pass--) {
            int[][] array1 = new int[3][4];


            // loop through the rows
            for (int row = 0; row < array1.length; row++) {
                // loop through the columns
                for (int col = 0; col < array1[row].length; col++) {
                    // Same values as the first table: row 0, col 0 holds 1 and row 2, col 3 holds
                    // 12.
                    array1[row][col] = (row + 1) * (col + 1);
                    ArrayPrinter.printValue(new StringBuilder(), array1[row][col], " ", System.out);
                }
                System.out.println();
            }
        }

    }

    /**
     * Chooses one of three debug log lines by comparing a second clock read with startTime.
     */
    public void logBranchMessages(double score, int priority, float multiplier, int index, double threshold, String message, float userRating) {
        new DecimalFormat();

        new ArrayList();

        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            int tagSplit = 2 - 2 % 2;
            String tagPrefix = "nC".substring(0, tagSplit);
            String logTag = "nC".substring(tagSplit, 2).concat(tagPrefix);
            // messageSplit = 15 - 2 = 13. The two-character tag above comes out unchanged, since
            // its split is 2.
            int messageSplit = 15 - 2 % 15;
            String messagePrefix = "MAutuMNCptkJhuk".substring(0, messageSplit);
            Log.d(logTag, "MAutuMNCptkJhuk".substring(messageSplit, 15).concat(messagePrefix));
        } else if(System.currentTimeMillis() == startTime){
            // Both literals here have 11 characters, so both splits are 9.
            int tagSplit = 11 - 2 % 11;
            String tagPrefix = "JYIOixryESL".substring(0, tagSplit);
            String logTag = "JYIOixryESL".substring(tagSplit, 11).concat(tagPrefix);
            int messageSplit = 11 - 2 % 11;
            String messagePrefix = "rgPuq_LNIiK".substring(0, messageSplit);
            Log.d(logTag, "rgPuq_LNIiK".substring(messageSplit, 11).concat(messagePrefix));
        } else{
            int tagSplit = 2 - 2 % 2;
            String tagPrefix = "qA".substring(0, tagSplit);
            String logTag = "qA".substring(tagSplit, 2).concat(tagPrefix);
            int messageSplit = 9 - 2 % 9;
            String messagePrefix = "GZrYRinbd".substring(0, messageSplit);
            Log.d(logTag, "GZrYRinbd".substring(messageSplit, 9).concat(messagePrefix));
        }
    }

    /**
     * Builds the ListView before the FrameLayoutWrapper, each through its own init method with
     * fixed arguments.
     */
    public void configureService(String tag) {
        new ArrayList();
        new DecimalFormat();
        initListView(true, 0.9349910388887486, 5671L, 2552L, true, 3386L, 5124L, true);
        initFrameLayout(9236, 985, 3624, false, 2238L, 1.5399353880961082);
    }

    public void handleFailure(String threshold, int threshold1, double milliseconds, float baseScore, float newValue1) {
        try {
            // finalI2 = 4 - 2 = 2, so the two halves of the four-character literal swap. The
            // Exception is only constructed, and the catch wraps any throw from the block.
            int finalI2 = 4 - 2 % 4;
            String valueNew2 = "wiJO".substring(0, finalI2);
            String secondString2 = "wiJO".substring(finalI2, 4).concat(valueNew2);
            new Exception(secondString2);
        }catch (Exception exception){
            throw new RuntimeException(exception);
        }
        // For the two-character literal, 2 - 2 % 2 = 2, so the string passed on is the literal
        // unchanged.
        int finalI1 = 2 - 2 % 2;
        String valueNew = "kV".substring(0, finalI1);
        configureService("kV".substring(finalI1, 2).concat(valueNew));
    }

    /**
     * Creates two wrappers, prints the built strings in reverse by popping the stack, then writes
     * one of three LogWriter lines chosen by comparing clock reads.
     */
    public void printStackAndLog() {
        new EditTextWrapper(this);
        new FrameLayoutWrapper(this);
        Stack myStack=new Stack();
        StringBuilder builder;
        // The counter comes from pushAndAdvance's return value. builder is assigned in the body
        // before the update clause reads it.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, myStack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while(!myStack.isEmpty()) {
            System.out.println((String) myStack.pop());
        }

        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            int split = 7 - 2 % 7;
            String prefix = "i_zidto".substring(0, split);
            String rotated = "i_zidto".substring(split, 7).concat(prefix);
            // writerSplit = 14 - 2 = 12, and the rotation split above is 7 - 2 = 5.
            int writerSplit = 14 - 2 % 14;
            LogWriter.logRotated("wOR_NmfheKVQrA", writerSplit, 14, "wOR_NmfheKVQrA".substring(0, writerSplit), rotated);
        } else if(System.currentTimeMillis() == startTime){
            int split = 8 - 2 % 8;
            String prefix = "DszIuUor".substring(0, split);
            String rotated = "DszIuUor".substring(split, 8).concat(prefix);
            int writerSplit = 6 - 2 % 6;
            LogWriter.logRotated("NBgCFk", writerSplit, 6, "NBgCFk".substring(0, writerSplit), rotated);
        } else{
            int split = 9 - 2 % 9;
            String prefix = "LHfQWJfNY".substring(0, split);
            String rotated = "LHfQWJfNY".substring(split, 9).concat(prefix);
            // writerSplit = 2 - 0 = 2, so the prefix passed is the whole two-character literal.
            int writerSplit = 2 - 2 % 2;
            LogWriter.logRotated("jH", writerSplit, 2, "jH".substring(0, writerSplit), rotated);
        }
        try {
            // finalI3 = 11 - 2 = 9. Any throw inside the block is rethrown as RuntimeException,
            // which ends the method.
            int finalI3 = 11 - 2 % 11;
            String valueNew3 = "flntbbyAnnH".substring(0, finalI3);
            String secondString3 = "flntbbyAnnH".substring(finalI3, 11).concat(valueNew3);
            new Exception(secondString3);
        }catch (Exception exception){
            throw new RuntimeException(exception);
        }    }
}
