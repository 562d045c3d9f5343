/*
 * Groups routines that print small number sets and write Android debug log entries, with no fields
 * shared between them. printMapEntries fills a map through IndexedLoopHelper using keys built by
 * RotatedText, then prints the map's entries. printOddFromArray calls logTimeBranches before it
 * prints anything. logWithExceptions and rethrowWrapped turn any exception raised in their try
 * blocks into a RuntimeException whose cause is the original exception.
 */
package jalsazo.camvideo.live.diagnostics3;

import rotation.RotatedText;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {
    private void printMapEntries(boolean flag) {
        int i;
        HashMap map = new HashMap();
        HashMap ent = new HashMap();
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the map is filled.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        StringBuilder builder;
        // the helper takes the map and the built key text and yields the next index
        for (int k = 0; k < 10; k = IndexedLoopHelper.putAndAdvance(k, ent, builder.append(k).toString(), k, 1)) {
            // A new builder is made on each pass and filled before the update runs, so the
            // update's append(k) adds the index to this pass's text only. For example, k = 2 gives
            // the rotated pieces followed by "2".
            builder = new StringBuilder();
            // The literal is split at 3 - 2 % 3 = 1: tail start 1, end 3, and head substring(0,
            // 1).
            RotatedText.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), builder);
        }
        // HashMap has no defined iteration order, so the entries may print in a different order
        // from the one in which k produced them.
        Iterator it = ent.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void initHashMap(String s, float ratio, long start, double weight, boolean enabled, boolean active, float scale, double extra) {
        HashMap mp = new HashMap();
    }

    public void printMatrixLoop(int rounds) {
        DecimalFormat df = new DecimalFormat();
        Hashtable h2 = new Hashtable();
        Hashtable h5 = new Hashtable();
        Hashtable h6 = new Hashtable();
        Hashtable h3 = new Hashtable();
        Hashtable h4 = new Hashtable();
        Date d = new Date();
        int i, j;
        int[][] m = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // This builds and prints the same 3 by 4 table as DiagnosticLogger: cell (i + 1) *
                // (j + 1), one row per line, each value followed by a space.
                m[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        i = 0;
        // The loop only advances i to 94.
        while (i < 94) {
            i++;
        }
    }

    public void logTimeBranches(boolean flag) {
        HashMap map = new HashMap();
        Date d = new Date();
        Hashtable size = new Hashtable();
        Hashtable comp = new Hashtable();
        Hashtable sizz = new Hashtable();
        Hashtable comz = new Hashtable();
        Hashtable sigma = new Hashtable();
        Hashtable _comp = new Hashtable();
        Hashtable superType = new Hashtable();
        Manifest man = new Manifest();
        // s is read just before the tests, so the branch depends on whether the clock moved
        // between readings. Each test reads the clock again.
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            // Fourteen-character literals, rotated right by two: substring(12, 14) followed by
            // substring(0, 12).
            Log.d(new StringBuilder().append("lzexXXxqRxFYJC".substring(14 - 2 % 14, 14)).append("lzexXXxqRxFYJC".substring(0, 14 - 2 % 14)).toString(), new StringBuilder().append("inFNWKKaIVslkI".substring(14 - 2 % 14, 14)).append("inFNWKKaIVslkI".substring(0, 14 - 2 % 14)).toString());
        } else if (System.currentTimeMillis() == s) {
            // Tag: substring(9, 11) and then substring(0, 9) of the eleven-character literal.
            // Message: substring(4, 6) and then substring(0, 4) of the six-character one.
            Log.d(new StringBuilder().append("giuISAkyEFk".substring(11 - 2 % 11, 11)).append("giuISAkyEFk".substring(0, 11 - 2 % 11)).toString(), new StringBuilder().append("SxtlYr".substring(6 - 2 % 6, 6)).append("SxtlYr".substring(0, 6 - 2 % 6)).toString());
        } else {
            Log.d(new StringBuilder().append("mGiM".substring(4 - 2 % 4, 4)).append("mGiM".substring(0, 4 - 2 % 4)).toString(), new StringBuilder().append("lLVirwoQb".substring(9 - 2 % 9, 9)).append("lLVirwoQb".substring(0, 9 - 2 % 9)).toString());
        }
    }

    public void rethrowWrapped(double weight, long start, boolean enabled, boolean active, float ratio, int count, boolean flag, float scale) {
        SimpleDateFormat f1 = new SimpleDateFormat();
        try {
            // The message is substring(9, 11) of the literal followed by substring(0, 9). An
            // exception raised inside this block reaches the caller wrapped, with the original
            // kept as the cause.
            new Exception(new StringBuilder().append("BrmdZExhoKh".substring(11 - 2 % 11, 11)).append("BrmdZExhoKh".substring(0, 11 - 2 % 11)).toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddFromArray(String s, float ratio) {
        JarException e1 = new JarException();
        JarException e2 = new JarException();
        JarException e3 = new JarException();
        JarException e4 = new JarException();
        JarException e5 = new JarException();
        JarException e6 = new JarException();
        HashMap map2 = new HashMap();
        int i = 0;
        // Writes the clock-dependent log entry before any output, so the entry always comes first.
        logTimeBranches(false);
        int[] tmp = new int[]{1, 2, 3, 4, 5};
        while (i < 5) {
            // Of the fixed values 1 to 5, only 1, 3 and 5 pass the odd test and are printed.
            if (tmp[i] % 2 != 0) {
                System.out.println(tmp[i]);
            }
            i++;
        }
    }

    public void logWithExceptions(int count, boolean flag, String label, boolean enabled, long start, int limit, double weight) {
        try {
            new Exception(StringDecoder.decode("erB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("NN"), StringDecoder.decode("necBLIXrbOtp"));
        try {
            new Exception(StringDecoder.decode("rrl"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void initDateFormats(String s, float ratio, int count) {
        Manifest m = new Manifest();
        ArrayList ar = new ArrayList();
        SimpleDateFormat format0 = new SimpleDateFormat();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        SimpleDateFormat format9 = new SimpleDateFormat();
    }

    public void logSubstringPair(float ratio, String s, long start, float scale, boolean enabled, String label, long end, int count) {
        JarException e = new JarException();
        SimpleDateFormat format3 = new SimpleDateFormat();
        Manifest man = new Manifest();
        // Tag: substring(4, 6) and then substring(0, 4) of the six-character literal. Message: 2 %
        // 3 = 2, so substring(1, 3) and then substring(0, 1).
        Log.d(new StringBuilder().append("cREiZF".substring(6 - 2 % 6, 6)).append("cREiZF".substring(0, 6 - 2 % 6)).toString(), new StringBuilder().append("lyV".substring(3 - 2 % 3, 3)).append("lyV".substring(0, 3 - 2 % 3)).toString());
    }

    /**
     * The body is empty, so a call returns at once whatever the arguments.
     */
    public void unusedHook(float ratio, boolean flag, double weight, boolean enabled) {
    }
}
