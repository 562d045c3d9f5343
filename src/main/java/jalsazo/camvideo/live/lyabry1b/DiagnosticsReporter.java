/*
 * Builds and prints small numeric or string sequences to System.out, and writes debug logs whose
 * tags and messages come from StringDecoder.decode. No fields exist, so methods share no state.
 * composeTag and logTimeComparison both end up in prepareState, and printStackAndSums fills a
 * stack from StackFactory and drains it before printing running sums.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import text.StackFactory;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReporter {

    private void composeTag(double value, long seed, int count) {
        JarException scratch = new JarException();
        ArrayList<String> trail = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
        }
        // The last two characters are moved to the front.
        int cut1 = 2 % 7;
        // 2 % 7 is 2, so the split falls at index 5. Characters 5 and 6 form part1 and are placed
        // before characters 0 to 4, and the joined string becomes the label for prepareState.
        String part2 = "WaOBXtB".substring(0, 7 - cut1);
        String part1 = "WaOBXtB".substring(7 - cut1, 7);
        prepareState(8174L, part1 + part2, -1.5540214F, 9346L);
    }

    private void printMatrix(boolean flag, int count, double value, boolean verbose, long seed) {
        JarException jex = new JarException();
        HashMap<String, String> tag = new HashMap<>();
        ArrayList<String> scratch = new ArrayList<>();
        JarException marker = new JarException();
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // This uses the same 3 by 4 product table, where cell (r, c) is (r + 1) * (c + 1),
                // printed row by row with a newline after every fourth value.
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initBuffers(boolean flag, String label, double value, boolean verbose, boolean strict, String tag, boolean extra) {
        HashMap<String, HashMap<String, String>> flags = new HashMap<>();
        JarException gate = new JarException();
        HashMap<String, String> cache = new HashMap<>();
    }

    public void prepareState(long stamp, String label, float scale, long seed) {
        ArrayList<String> rows = new ArrayList<>();
        Hashtable<String, String> pairs = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void logPair(double first, double second) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        ArrayList<String> entries = new ArrayList<>();
        Log.d(StringDecoder.decode("TKjPhqLXv"), StringDecoder.decode("DlEAnzywpY"));
    }

    public void printOddValues(String label) {
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();
        int[] list = {1, 2, 3, 4, 5};
        for (int val : list) {
            // Only the odd entries pass this test, so 1, 3 and 5 print, one per line.
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }
        for (int j = 0; j < 55; j++) {
        }
    }

    public void allocateTables(float scale, double value, boolean flag) {
        HashMap<String, int[]> dimA = new HashMap<>();
        HashMap<String, int[]> dimB = new HashMap<>();
        HashMap<String, int[]> dimC = new HashMap<>();
        HashMap<String, int[]> dimD = new HashMap<>();
        HashMap<String, int[]> dimE = new HashMap<>();
        HashMap<String, int[]> dimF = new HashMap<>();
        HashMap<String, int[]> dimG = new HashMap<>();
        Manifest mA = new Manifest();
        Manifest mB = new Manifest();
        HashMap<String, int[][]> dimH = new HashMap<>();
    }

    public void createFormatters() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        DecimalFormat f2 = new DecimalFormat();
        Manifest mA = new Manifest();
    }

    public void logStatus() {
        JarException jex = new JarException();
        HashMap<String, HashMap<String, String>> map = new HashMap<>();
        Log.d(StringDecoder.decode("buDsrZT"), StringDecoder.decode("orCmLjumDXfKnH"));
    }

    public void printStackAndSums(double value) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
        // The stack comes from StackFactory.create. Whatever it holds at the start is printed
        // along with the pushed strings, because the drain loop pops until empty.
        Stack<String> stack = StackFactory.create("maRSyMVX_erYzbt", StringDecoder.decode("Zpcuglxu"));
        StringBuilder sb;
        // The counter is the return value of StackLoopHelper.pushAndAdvance, and the loop ends
        // when it reaches 10. Each pass hands over a builder given the first four characters of
        // the literal.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // Stack pops in last-in, first-out order, so the most recently pushed string prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        // The odd values 1, 3, 5, 7 and 9 are added, so the running sums printed are 1, 4, 9, 16
        // and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public Properties createProperties(double value, long seed, float scale) {
        Manifest mA = new Manifest();
        return new Properties();
    }

    public void logTimeComparison(String label, long stamp, float scale, float ratio, int count) {
        // prepareState runs before the clock is read, so its allocations are not counted in the
        // timing comparison.
        prepareState(993L, StringDecoder.decode("_fxvbm"), -5.4559236F, 4484L);
        long nowA = System.currentTimeMillis();
        // Each test reads the clock again. The less-than branch needs the clock to go backward,
        // and the equal branch needs a third read within the same millisecond as nowA; otherwise
        // the else branch logs.
        if (System.currentTimeMillis() < nowA) {
            Log.d(StringDecoder.decode("CcmekmFWQn"), StringDecoder.decode("_VEDO"));
        } else if (System.currentTimeMillis() == nowA) {
            Log.d(StringDecoder.decode("czPOOO"), StringDecoder.decode("NXRND"));
        } else {
            Log.d(StringDecoder.decode("XfEEEn"), StringDecoder.decode("XoYayeC"));
        }
    }

    public void idleLoop(String label, double value, boolean flag, String first, String second, String third, double ratio, long stamp, long seed) {
        for (int i = 0; i < 79; i++) {
        }
    }
}
