/*
 * Writes debug log lines whose tags and messages are either decoded by StringDecoder or made by
 * moving the last characters of a literal to its front. Some methods choose among three log
 * branches by comparing a fresh clock reading with one taken just before. restartProbe and
 * printStringList go through runDateCheck, which goes on to initTables. buildThread fills and
 * prints a HashMap and an ArrayList before returning a new Thread.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

import decoding.StringDecoder;

import LoopHelper.IndexedLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/** @noinspection ALL*/


public class StartupLogger {

    public void createJarError(long milliseconds, int attempts, boolean isValid, double score, int threshold, double userRating, long startTime, boolean enabled) {
        new JarException();
    }

    /**
     * logTimeBranch runs first, so anything it throws escapes before this method writes any log
     * line.
     */
    public void logEvents(String data){
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        logTimeBranch(1.4519205399207897, true, 4.177328f, 9736L, 1.6514509480561432, false, 7965, 7.858806708375706, -0.65779245f);
        // The Exception is only constructed. The catch wraps anything the block throws, such as a
        // failure inside decode, in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("dblEdl"));
        }catch (Exception exception){
            throw new RuntimeException(exception);
        }
        // The three branches below compare a second clock read with this one. The first branch
        // runs only if the clock moves backwards in between, and the second only if both reads
        // fall in the same millisecond.
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            Log.d(StringDecoder.decode("jMm_qMKawu"), StringDecoder.decode("UYRbsvoGitsBSfJ"));
        }else if(System.currentTimeMillis() == startTime){
            Log.d(StringDecoder.decode("cL"), StringDecoder.decode("hYzZf"));
        }else{
            Log.d(StringDecoder.decode("hdRzrDUMKJMl"), StringDecoder.decode("YZLPpIZxBgb"));
        }
        // Written on every path that gets past the branches, whichever branch ran.
        Log.d(StringDecoder.decode("RLrocfIDr"), StringDecoder.decode("ypfCFo"));
    }

    /**
     * Picks one of three LogWriter calls by comparing a second clock read with startTime, then
     * writes a decoded debug line.
     */
    public void logTimeBranch(double score, boolean isValid, float multiplier, long milliseconds, double threshold, boolean isEnabled, int maxRetries, double baseScore, float userScore) {
        new JarException();
        new HashMap();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable();

        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            // Here the split is written directly: 6 of 8 characters form the prefix, so the last
            // two move to the front. The writer call uses split 3 of 5.
            String prefix = "jIfKDKBV".substring(0, 6);
            String rotated = "jIfKDKBV".substring(6, 8).concat(prefix);
            LogWriter.logRotated("JvKlL", 3, 5, "JvKlL".substring(0, 3), rotated);
        }else if(System.currentTimeMillis() == startTime){
            // Same pattern: a split of 9 of 11 for the rotated text and 7 of 9 for the writer
            // literal. Each pair moves two characters.
            String prefix = "xFobaUpuHJk".substring(0, 9);
            String rotated = "xFobaUpuHJk".substring(9, 11).concat(prefix);
            LogWriter.logRotated("_MFiioyzK", 7, 9, "_MFiioyzK".substring(0, 7), rotated);
        }else{
            String prefix = "wRRSoxkkZyZ".substring(0, 9);
            String rotated = "wRRSoxkkZyZ".substring(9, 11).concat(prefix);
            LogWriter.logRotated("dKhm_hDxJarVab", 12, 14, "dKhm_hDxJarVab".substring(0, 12), rotated);
        }
        Log.d(StringDecoder.decode("EPrfF"), StringDecoder.decode("mlv"));
        try {
            new Exception(StringDecoder.decode("pIV_rRkQ"));
        }catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }

    /**
     * tagSplit = 13 - 2 = 11 and messageSplit = 5 - 2 = 3, so two characters of each literal move
     * to the front.
     */
    public void logTagMessage(float score, double threshold, double milliseconds, String tag, double maxRetries) {
        new SimpleDateFormat();
        new ArrayList();

        // moves the last (2 % length) characters of each literal to the front
        int tagSplit = 13 - 2 % 13;
        String tagPrefix = "iBlJFSLHHXZEG".substring(0, tagSplit);
        String logTag = "iBlJFSLHHXZEG".substring(tagSplit, 13).concat(tagPrefix);
        int messageSplit = 5 - 2 % 5;
        String messagePrefix = "UXzId".substring(0, messageSplit);
        Log.d(logTag, "UXzId".substring(messageSplit, 5).concat(messagePrefix));
    }

    public void warmUpFormatters(boolean isValid, boolean shouldRetry) {
        new JarException();
        new DecimalFormat();
    }

    /**
     * The returned Thread is new and not started, and it has no Runnable, so starting it runs
     * nothing. It is built only after both collections are printed.
     */
    public Thread buildThread(float ratio) {
        new SimpleDateFormat();
        new Manifest();
        HashMap map = new HashMap();
        StringBuilder builder;
        // Each key is the built string followed by the decimal loop index. The counter is the
        // value putAndAdvance returns.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // tagSplit = 4 - 2 = 2 and messageSplit = 11 - 2 = 9.
        int tagSplit = 4 - 2 % 4;
        String tagPrefix = "EQaM".substring(0, tagSplit);
        String logTag = "EQaM".substring(tagSplit, 4).concat(tagPrefix);
        int messageSplit = 11 - 2 % 11;
        String messagePrefix = "hVjsdrZidPS".substring(0, messageSplit);
        Log.d(logTag, "hVjsdrZidPS".substring(messageSplit, 11).concat(messagePrefix));
        ArrayList list = new ArrayList();
        StringBuilder listBuilder;
        // The list is filled the same way as in printStringList, and its strings print in
        // insertion order below.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(listBuilder, i, list, i, 1)) {
            listBuilder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), listBuilder);
        }
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            System.out.println((String) listIterator.next());
        }
        return new Thread();
    }

    /**
     * Reached through runDateCheck. Allocates two objects and discards them.
     */
    public void initTables() {
        new JarException();
        new Hashtable();
    }

    /**
     * Parameters other than force are not read. Each call runs runDateCheck and, unless force is
     * set, calls itself once with fixed arguments that set force, which ends the chain.
     */
    public void restartProbe(double score, boolean isValid, boolean force, long timeout, boolean update, boolean shouldRetry, boolean enabled, double threshold) {
        // runDateCheck may throw RuntimeException. If it does, the recursive call is never
        // reached.
        runDateCheck(0.0);
        if (!force) {
            restartProbe(3.0013453644713373, false, true, 4825L, true, true, false, 1.3328794275937743);
        }
    }

    /**
     * The argument is not used in the computation. The method rotates a literal, wraps any failure
     * in RuntimeException, then calls initTables.
     */
    public void runDateCheck(double startProbability) {
        new Date();
        try {
            // For a two-character literal, split = 2 - 0 = 2, so the rotation leaves the literal
            // unchanged.
            int split = 2 - 2 % 2;
            String prefix = "Ob".substring(0, split);
            String rotated = "Ob".substring(split, 2).concat(prefix);
            new Exception(rotated);
        }catch (Exception exception){
            throw new RuntimeException(exception);
        }
        initTables();
    }

    public void printStringList() {
        // Runs before the list is built, so a RuntimeException from it means nothing is printed.
        runDateCheck(4.215222260689305);
        ArrayList list = new ArrayList();
        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

}
