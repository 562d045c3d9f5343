/*
 * Groups independent routines that print generated numbers and strings to standard output and
 * write entries to the Android debug log. Outputs include multiplication tables, odd numbers,
 * strings pushed onto a stack and popped in reverse, and log lines chosen by comparing two clock
 * readings. The class has no fields, so methods share no state and may be called in any order.
 * Every log tag and message is produced by StringDecoder.decode at call time. Several methods only
 * construct formatter, collection or exception objects; those that return a Date or Object hand
 * back a new instance.
 */
package jalsazo.camvideo.live.extras;

import text.StringAppender;

import loops.LoopHelper;

import console.ConsolePrinter;

import decoding.StringDecoder;

import android.util.Log;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogRoutines {

    /**
     * Prints the odd entries of the fixed array, so 1, 3 and 5 appear on separate lines.
     */
    private void printOddsAndCount(int i, boolean z, String str, int i2) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        int counter;
        counter = 0;
        int[] iArr = {1, 2, 3, 4, 5};
        for (int m : iArr) {
            if (m % 2 != 0) {System.out.println(m);}}
        // The counter rises by one from 0 and is tested before each step, so it stops at exactly
        // 70.
        while (counter < 70) {counter++;}}

    public void logMessage() {
        // Writes a single debug-level entry, with both tag and message built by
        // StringDecoder.decode on each call.
        Log.d(StringDecoder.decode("_obJIssoTTcZS"), StringDecoder.decode("vdGuepNPfv"));}

    /**
     * Fills a 3 by 4 table and passes each cell to ConsolePrinter.print with a space and
     * System.out. It ends each row with a newline, then writes one debug log entry.
     */
    public void printTableAndLog(boolean z, double d, float f, long j, long j2, double d2, float f2, long j3) {
        int[][] table = new int[3][4];
        for (int row = 0;
             row < 3;
             row++) {
            for (int col = 0;
                 col < 4;
                 col++) {
                // Adding one to each index makes the first row 1 2 3 4 and the last row 3 6 9 12.
                table[row][col] = (row + 1) * (col + 1);
                ConsolePrinter.print(new StringBuilder(), table[row][col], " ", System.out);}
            // Runs after all four cells of a row, so the table takes three output lines.
            System.out.println();}
        Log.d(StringDecoder.decode("zeVNL"), StringDecoder.decode("wOZjXUwNgNxP"));}

    public void createFormatListException() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        JarException jarException = new JarException();}

    public Object logTimeComparison(float f, double d, double d2, int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        JarException jarException = new JarException();
        Hashtable<String, String> hashTable = new Hashtable<>();
        // k holds the first clock reading; each test below reads the clock again, so the tests can
        // see different times.
        long k = System.currentTimeMillis();
        // True only if the wall clock went backwards between readings, which
        // System.currentTimeMillis permits when the system time is adjusted.
        if (System.currentTimeMillis() < k) {
            //输出
            Log.d(StringDecoder.decode("YNt_BBX"), StringDecoder.decode("AGqGkJLVvjsQc"));
        } else if (System.currentTimeMillis() == k) {
            // The middle branch runs when a fresh reading equals k, meaning the same millisecond.
            // Otherwise the else branch runs, the usual case once time has passed.
            Log.d(StringDecoder.decode("eB"), StringDecoder.decode("CXFjQfjwbgwe"));} else {Log.d(StringDecoder.decode("UT_tmvxWJfF"), StringDecoder.decode("XuagWySC"));}
        // The result is a plain new Object on every call, whichever branch logged.
        Object object = new Object();
        return object;
    }

    public void buildRotatedException(int i, String str, double d, double d2, int i2, String str2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        try {
            // With 2 % 4 = 2, the cut index is 4 - 2 = 2. substring(2, 4) supplies the last two
            // characters and substring(0, 2) the first two, giving the literal rotated left by two
            // positions.
            new Exception("nIIh".substring((4 - 2 % 4), 4) + "nIIh".substring(0, 4 - 2 % 4));
        } catch (Exception e) {
            // Any exception from the try block is rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }}

    public Date createDate(String str, double d, double d2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        // Logs one debug entry before the 46-step loop.
        Log.d(StringDecoder.decode("tAdHIKz"), StringDecoder.decode("mrICuc"));
        for (int step = 0;
             step < 46;
             step++) {}
        // This Date is created after the log call and the loop, so it reflects the time at return
        // rather than at entry.
        Date date2 = new Date();
        return date2;
    }

    /**
     * Builds ten strings from slices of a six-character literal, pushes them with
     * IterationHelper.pushAndAdvance, and prints them last-pushed first.
     */
    public void printStackAndCount(int i) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Stack<String> stringStack = new Stack<>();
        StringBuilder sb;
        // The index advances to whatever pushAndAdvance returns, given the builder, the index, the
        // stack and a step of 1. The loop stops once that value reaches 10. The body assigns sb
        // before each update reads it.
        for (int index = 0;
             index < 10;
             index = IterationHelper.pushAndAdvance(sb, index, stringStack, index, 1)) {
            sb = new StringBuilder();
            // 2 % 6 is 2, so cut is 4 and the prefix passed on is the literal's first four
            // characters.
            int cut = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", cut, 6, "ringSt".substring(0, cut), sb);}
        // Stack is last-in first-out, so the latest pushed string prints first, and the loop
        // leaves the stack empty.
        while (!stringStack.isEmpty()) {System.out.println(stringStack.pop());}
        for (int step = 0;
             step < 20;
             step++) {}}

    /**
     * Runs the same ten-string construction twice. The first pass fills a stack that prints in
     * reverse; the second goes through LoopHelper.addAndAdvance into a list printed in list order.
     */
    public void printStackAndList() {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        HashMap<String, String> hashMap = new HashMap<>();
        Date date = new Date();
        Stack<String> stringStack = new Stack<>();
        StringBuilder sb;
        for (int i = 0;
             i < 10;
             i = IterationHelper.pushAndAdvance(sb, i, stringStack, i, 1)) {
            sb = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", cut, 6, "ringSt".substring(0, cut), sb);}
        while (!stringStack.isEmpty()) {System.out.println(stringStack.pop());}
        ArrayList<String> arrayList = new ArrayList<>();
        StringBuilder sb2;
        // Here strings go to the list through LoopHelper.addAndAdvance, and its return value
        // becomes the next index.
        for (int index = 0;
             index < 10;
             index = LoopHelper.addAndAdvance(sb2, index, arrayList, index, 1)) {
            sb2 = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", cut, 6, "ringSt".substring(0, cut), sb2);}
        // ArrayList iteration follows index order, from the first stored item to the last.
        for (String item : arrayList) {System.out.println(item);}}

    public void createObjectsForTask(boolean z, double d, boolean z2, long j, String str, int i, boolean z3, long j2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        JarException jarException = new JarException();}

    /**
     * Logs one of three messages by clock comparison, then prints the 3 by 4 product table and
     * running sums of odd numbers. It ends with one more log entry.
     */
    public void logTimeAndPrintTables(boolean z, String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<>();
        long k = System.currentTimeMillis();
        // Same three-way test as logTimeComparison; the earlier-than-k branch needs the clock to
        // move backwards.
        if (System.currentTimeMillis() < k) {
            //打印
            Log.d(StringDecoder.decode("FNnoaWzO"), StringDecoder.decode("arp_WDJVIaBxiq"));
        } else if (System.currentTimeMillis() == k) {
            Log.d(StringDecoder.decode("xt_wiiFmdGzW"), StringDecoder.decode("bIlLxrkQLcI"));} else {Log.d(StringDecoder.decode("_ZSqg"), StringDecoder.decode("Pa"));}
        int[][] table = new int[3][4];
        for (int row = 0;
             row < 3;
             row++) {
            for (int col = 0;
                 col < 4;
                 col++) {
                table[row][col] = (row + 1) * (col + 1);
                ConsolePrinter.print(new StringBuilder(), table[row][col], " ", System.out);}
            System.out.println();}
        int count = 0;
        // Only odd j are added, so the printed totals are 1, 4, 9, 16 and 25, the squares of 1
        // through 5.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                count += j;
                System.out.println(count);
            }}
        // This closing entry is written on every call, whichever branch ran above.
        Log.d(StringDecoder.decode("dxSsWRAj_LFmAjr"), StringDecoder.decode("ScAlLFttWJQRaUC"));}

    public void createMapManifestTable(float f, long j, boolean z) {
        HashMap<String, String> hashMap = new HashMap<>();
        Manifest manifest = new Manifest();
        Hashtable<String, String> hashTable = new Hashtable<>();}

    /**
     * Takes five arguments and returns immediately with no effect.
     */
    public void idle(int i, int i2, String str, String str2, float f) {
    }
}
