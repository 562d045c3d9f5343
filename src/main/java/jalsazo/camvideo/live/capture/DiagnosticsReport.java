/*
 * Prints small fixed number sequences to standard output and writes debug log lines through
 * android.util.Log, with tags and messages produced by StringDecoder.decode. The sequences are the
 * odd values of 1 to 5, a 3 by 4 product table, the running sums of odd numbers up to 10, and ten
 * strings gathered by loops whose counter is advanced by a helper call. Two methods chain into
 * others: checkClockAndSum ends by calling printOddSumAndRings, and runDiagnostics calls
 * printOddArray and then allocateDateAndJarObjects before it logs. The class keeps no fields, so
 * calls share no state and can run in any order.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import strings.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReport {
    public void checkClockAndSum() {
        long tick = System.currentTimeMillis();
        // Each test reads the clock again. The first test catches a backward step of the wall
        // clock, which System.currentTimeMillis allows. The second catches a read still in the
        // same millisecond as tick, and the else covers time that moved forward. A first read
        // equal to tick followed by a later second read also falls through to the else.
        if (System.currentTimeMillis() < tick) {
            Log.d(StringDecoder.decode("HQXgqb_pSWeZ"), StringDecoder.decode("qejkm"));
        } else if (System.currentTimeMillis() == tick) {
            Log.d(StringDecoder.decode("ndCaxx"), StringDecoder.decode("ybJF"));
        } else {
            Log.d(StringDecoder.decode("cpd"), StringDecoder.decode("ifICoUdNLCHMD"));
        }
        // printOddSumAndRings does not read these two literals, so its output is the same on every
        // call.
        printOddSumAndRings(8.987182763787917, -0.19654310721417045);
    }

    public void printOddArray(int mark, float swing, String nick, double alpha, float glow, String label) {
        int[] numbers = new int[5];
        int i = 0;
        // Fills numbers with 1 to 5, so the odd test below prints 1, 3 and 5, one per line.
        while (i < 5) {
            numbers[i] = i + 1;
            i = i + 1;
        }
        int idx = 0;
        while (idx < numbers.length) {
            int value = numbers[idx];
            if (value % 2 != 0) {
                System.out.println(value);
            }
            idx = idx + 1;
        }
        Log.d(StringDecoder.decode("nxYFqPwWWZTLg"), StringDecoder.decode("CtYKJwJIMedb"));
    }

    public void allocateManifests(String name, String scan, double path, float lift) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
    }

    public void logStartup(String headline, float energy, int count, String item, String category) {
        Manifest firstManifest = new Manifest();
        ArrayList<String> bucket = new ArrayList<String>();
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<String> anotherBucket = new ArrayList<String>();
        Log.d(StringDecoder.decode("dKB_SvhfVsvE"), StringDecoder.decode("RhgwWu"));
    }

    public void printMatrixTable(float forcePush, String passkey) {
        JarException wrap = new JarException();
        SimpleDateFormat fmtA = new SimpleDateFormat();
        SimpleDateFormat fmtB = new SimpleDateFormat();
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12. Each value goes to PrintHelper.printWithSuffix
                // with a space suffix.
                grid[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), grid[i][j], " ", System.out);
                j = j + 1;
            }
            // Ends the current row, so each of the 3 rows gets its own line.
            System.out.println();
            i = i + 1;
        }
    }

    public void allocateDateAndJarObjects() {
        Date moment = new Date();
        JarException fault = new JarException();
    }

    public void printOddSumAndRings(double sigma, double delta) {
        int total = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                // Adding the odd values 1, 3, 5, 7 and 9 prints the running totals 1, 4, 9, 16 and
                // 25.
                total += j;
                System.out.println(total);
            }
        }
        ArrayList<String> clutter = new ArrayList<String>();
        StringBuilder frag;
        // frag is declared outside the loop but first assigned in the body. The update step runs
        // after the body, so it receives the builder filled in that pass. The counter moves only
        // by the value LoopHelper.addAndIncrement returns, and the loop ends once that value
        // reaches 10.
        for (int k = 0; k < 10; k = LoopHelper.addAndIncrement(frag, k, clutter, k, 1)) {
            frag = new StringBuilder();
            // Because % binds tighter than -, this is 6 - (2 % 6) = 6 - 2 = 4. The prefix passed
            // is therefore "ring", the same cut that other loops write as the literal 4.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), frag);
        }
        // Prints whatever the loop left in clutter, in list order.
        for (String item : clutter) {
            System.out.println(item);
        }
    }

    public void logRingList(boolean gate, String tag, float height) {
        Log.d(StringDecoder.decode("TQu"), StringDecoder.decode("mxN_mTbLny_dGtH"));
        ArrayList<String> aux = new ArrayList<String>();
        StringBuilder piece;
        // Follows the same pattern as printOddSumAndRings, with the cut written as 4. Entries
        // reach aux only through LoopHelper.addAndIncrement.
        for (int p = 0; p < 10; p = LoopHelper.addAndIncrement(piece, p, aux, p, 1)) {
            piece = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), piece);
        }
        for (String x : aux) {
            System.out.println(x);
        }
    }

    public Date createDate(String label, double factor, int buffer, long step, boolean keep, int index, double where, boolean flipped, double bonus) {
        Date pivot = new Date();
        Date dataSlot = new Date();
        // Returns dataSlot, created at call time. pivot is a separate instance, and the parameters
        // play no part in the result.
        return dataSlot;
    }

    public void allocateTableAndJar(boolean toggle, long delta) {
        Hashtable<Object, Object> reservoir = new Hashtable<Object, Object>();
        JarException alarm = new JarException();
    }

    public void runDiagnostics(double ratio, long stamp, double factor, String label, int count, String note, String title, String extra) {
        JarException first = new JarException();
        JarException second = new JarException();
        SimpleDateFormat primaryFmt = new SimpleDateFormat();
        DecimalFormat decimalFmt = new DecimalFormat();
        Manifest manifest = new Manifest();
        Date marker = new Date();

        // printOddArray's output does not depend on these literals, so this step prints 1, 3 and 5
        // and logs once.
        printOddArray(7626, -0.39261484F, StringDecoder.decode("IaM"), -3.1432429567238023, 7.3428307F, StringDecoder.decode("vvejNGK"));
        allocateDateAndJarObjects();

        // This log line is written only after both calls above have returned.
        Log.d(StringDecoder.decode("HT"), StringDecoder.decode("FdQfXRb"));
    }

    public void printMatrixAndClock(boolean enabled, String label, int count, double ratio, int width, int height, float level, long stamp, float scale) {
        int[][] m = new int[3][4];
        for (int ii = 0; ii < 3; ii = ii + 1) {
            for (int jj = 0; jj < 4; jj = jj + 1) {
                m[ii][jj] = (ii + 1) * (jj + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), m[ii][jj], " ", System.out);
            }
            System.out.println();
        }
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            Log.d(StringDecoder.decode("QogUgaVoFv"), StringDecoder.decode("dycoygX_JFIYFEx"));
        } else if (System.currentTimeMillis() == tick) {
            Log.d(StringDecoder.decode("zsBYOKQcWRJnOge"), StringDecoder.decode("oSMhgKoNiI"));
        } else {
            Log.d(StringDecoder.decode("XAqfZmFLMAEEQRS"), StringDecoder.decode("Gm"));
        }
        Stack<String> ring = new Stack<String>();
        StringBuilder builder;
        // These values go through StackLoopHelper.pushAndIncrement onto a Stack rather than a
        // list. The pop loop below therefore prints them last-in first-out, the reverse of the
        // order they were pushed.
        for (int pos = 0; pos < 10; pos = StackLoopHelper.pushAndIncrement(builder, pos, ring, pos, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!ring.isEmpty()) {
            String element = ring.pop();
            System.out.println(element);
        }
    }

    private void allocateHashMap(boolean cap, double ratio) {
        HashMap<Object, Object> arrivals = new HashMap<Object, Object>();
    }
}
