/*
 * Groups standalone routines that print generated numbers and strings, log a debug entry, or
 * return new empty Properties objects. Numeric output comes from fixed loops: odd values from a
 * five-element array, a 3 by 4 product table, and running sums of odd numbers. Text is assembled
 * from slices of short literals with StringAppender and handed to MapLoopHelper or
 * IterationHelper. Those helpers return the next loop index. There are no fields, so calls share
 * no state and need no order.
 */
package jalsazo.camvideo.live.extras;

import text.StringAppender;

import console.ConsolePrinter;

import maps.MapLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintRoutines {

    /**
     * Fills a HashMap through MapLoopHelper.putAndAdvance, then prints every entry.
     */
    public void printMapEntries(double d, float f) {
        Hashtable<String, String> hashTable = new Hashtable<>();
        HashMap<String, Integer> hashMap = new HashMap<>();
        StringBuilder sb;
        // In the update, sb.append(i) runs before putAndAdvance is called, so the string passed
        // along ends with the current index. The helper's return value becomes the next i, and the
        // loop ends once it reaches 10.
        for (int i = 0;
             i < 10;
             i = MapLoopHelper.putAndAdvance(i, hashMap, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            // 2 % 3 is 2, so cut is 1 and only the literal's first character is passed as the
            // prefix.
            int cut = 3 - 2 % 3;
            StringAppender.appendParts("yKe", cut, 3, "yKe".substring(0, cut), sb);}
        // HashMap iteration order depends on key hashes, not insertion order, so entries may print
        // in any order.
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {System.out.println(entry);}}

    public void createFormatManifestList(float f, long j, long j2, boolean z, long j3, boolean z2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<>();}

    /**
     * Prints odd numbers 1, 3 and 5, then the product table with rows 1 2 3 4, 2 4 6 8 and 3 6 9
     * 12. Last come the stack-held strings in pop order.
     */
    public void printOddsTableAndStack(int i, double d) {
        JarException jarException = new JarException();
        HashMap<String, String> hashMap = new HashMap<>();
        int[] iArr = {1, 2, 3, 4, 5};
        for (int m : iArr) {
            if (m % 2 != 0) {System.out.println(m);}}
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
        Stack<String> stringStack = new Stack<>();
        StringBuilder sb;
        // As in the map loop, the helper's return value sets the next index, with a step argument
        // of 1.
        for (int index = 0;
             index < 10;
             index = IterationHelper.pushAndAdvance(sb, index, stringStack, index, 1)) {
            sb = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", cut, 6, "ringSt".substring(0, cut), sb);}
        // Pop order reverses push order, and the loop ends with the stack empty.
        while (!stringStack.isEmpty()) {System.out.println(stringStack.pop());}
    }

    public void createListAndMap(boolean z, boolean z2, int i, String str, long j) {
        ArrayList<String> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();}

    public void createTableAndManifest() {
        Hashtable<String, String> hashTable = new Hashtable<>();
        Manifest manifest = new Manifest();}

    /**
     * Prints running totals of odd numbers from 1 to 10: 1, 4, 9, 16 and 25, each the square of
     * how many odds were added.
     */
    public void printOddRunningSums(String str, int i, double d, float f, boolean z, boolean z2, long j, float f2, float f3) {
        Date date = new Date();
        date = new Date();
        int count = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                count += number;
                System.out.println(count);}}}

    /**
     * Returns a fresh, empty Properties object on every call.
     */
    public Properties buildEmptyProperties(boolean z, boolean z2, int i, String str, long j, String str2, boolean z3, double d, String str4) {
        HashMap<String, String> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Returns a new, empty Properties after both try blocks. Any exception raised while building
     * the decoded messages surfaces wrapped in RuntimeException.
     */
    public Properties buildPropertiesAfterChecks(String str, boolean z, int i, long j, double d, float f) {
        JarException jarException = new JarException();
        HashMap<String, String> hashMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("csTl_PMFE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("OJT_QLgXxan"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Prints only the product table; cell (row, col) holds (row+1)*(col+1), so row 1, col 2 gives
     * 2*3 = 6.
     */
    public void printMultiplicationTable(int i, String str, int i2, float f) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] table = new int[3][4];
        for (int row = 0;
             row < 3;
             row++) {
            for (int col = 0;
                 col < 4;
                 col++) {
                table[row][col] = (row + 1) * (col + 1);
                ConsolePrinter.print(new StringBuilder(), table[row][col], " ", System.out);}
            System.out.println();}}

    public void logDebugMessage(boolean z, double d, double d2, double d3, double d4, int i, long j, long j2) {
        Manifest manifest = new Manifest();
        // Writes one debug entry whose tag and message come from StringDecoder.decode.
        Log.d(StringDecoder.decode("SE"), StringDecoder.decode("wCpMtsWVWqChtkF"));}

    public void idle() {
    }

    /**
     * Constructs three SimpleDateFormat instances in turn, each replacing the last in the same
     * local.
     */
    public void createDateFormats(int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();}

    public void standBy() {
    }
}
