/*
 * Builds and drops standard JDK objects, runs small fixed loops and writes the results to standard
 * output and the Android debug log. The class has no fields, so each method works only on its own
 * locals and arguments. A few methods chain together: currentDate runs throwAfterAllocations
 * before making its Date, sumOddAndWait ends in waitLoop, and delegateCollect runs collectStrings
 * with fixed arguments. Text comes from rotating string literals or from passing literals to
 * StringDecoder, TextWriter and ListBuilderHelper.
 */
package jalsazo.camvideo.live.diagnostics;

import text.TextWriter;

import app.builders.ListBuilderHelper;

import strings.StringDecoder;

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

public class AllocationProbe {
    public void createListAndManifest(long j, double d, long j2, String str, float f, boolean flag, double d2, boolean flag2, float f2) {
        new ArrayList();
        new Manifest();
    }

    public void throwAfterAllocations() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
        new SimpleDateFormat();
        try {
            // builds a rotated copy of the literal; the exception is created but never thrown
            int cut = 10 - 2 % 10;
            // cut is 10 - (2 % 10) = 8, so head holds the first eight characters and the remaining
            // two are placed in front of them; for any literal longer than two characters, n - 2 %
            // n moves the last two characters to the front.
            String head = "pNRdtjmEbl".substring(0, cut);
            String rotated = "pNRdtjmEbl".substring(cut, 10).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            // Any exception from the block is rethrown inside an unchecked RuntimeException, so
            // the method declares no checked exceptions and a failure here ends the caller as
            // well.
            throw new RuntimeException(e);
        }
    }

    public void collectStrings(double d, double d2, boolean flag, boolean flag2, long j, float f, int i, float f2, long j2) {
        new DecimalFormat();
        new Hashtable();
        new Hashtable();
        ArrayList list = new ArrayList();
        StringBuilder sb;
        // sb is declared outside the loop so the update clause can use the builder that the body
        // has just filled. The index advances only through the value returned by
        // ListBuilderHelper.addAndAdvance, so the loop reaches 10 only if that return moves the
        // counter forward.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(sb, i2, list, i2, 1)) {
            sb = new StringBuilder();
            // For this six-character literal, cut is 6 - 2 = 4, the same split that
            // ListDiagnostics passes as a fixed 4.
            int cut = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), sb);
        }
        // Each element is cast to String, so anything other than a String in the list fails here
        // with ClassCastException; elements print in list order.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public Date currentDate(float f, float f2, boolean flag, int i, String str, String str2, float f3) {
        // throwAfterAllocations runs first, and if it throws, no Date is created or returned.
        throwAfterAllocations();
        return new Date();
    }

    public void compareTimeAndSum(double d, double d2, String str, int i, float f, double d3, String str2) {
        new Date();
        int i2 = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added, so the running total printed is 1, 4, 9,
        // 16, 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The reference time is read once, and each comparison reads the clock again. The first
        // branch is taken only if the clock moves backwards, the second only if the later read
        // falls in the same millisecond, and otherwise the last branch logs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("CWcacl"), StringDecoder.decode("NuAEtFFqsLrAiKt"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("PxEnVcQavjlOaM"), StringDecoder.decode("xHzIs_AFEooAWpq"));
        } else {
            Log.d(StringDecoder.decode("Pa_DdHui"), StringDecoder.decode("ycLdkMALOfqWXH"));
        }
    }

    public void allocateFormats(double d, String str) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new ArrayList();
    }

    public void allocateJarObjects(long j, int z, long b, long c, boolean flag, int i, long j2, float f, String str) {
        new JarException();
        new DecimalFormat();
    }

    public void loopAfterOddSum(long j, boolean flag, String str, float f, double d, String str2, String str3, float f2) {
        new Manifest();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        for (int i3 = 0; i3 < 70; i3++) {
        }
    }

    public void allocateFormatMaps(float f, float f2, int i, float f3, int i2, float f4, double d) {
        new DecimalFormat();
        new SimpleDateFormat();
        new HashMap();
    }

    public void sumOddAndWait(boolean flag, int i, String str, float f, boolean flag2, long j) {
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        // waitLoop reads none of its parameters, so these literal arguments do not change what it
        // does.
        waitLoop(1494, true, 1450, -0.11485734376064027d, 3268L, false, 6414L, false, true);
    }

    public void delegateCollect(int i, int i2, String str, long j) {
        new JarException();
        new ArrayList();
        // collectStrings reads none of its parameters either, so this call behaves the same as any
        // other call to it.
        collectStrings(-2.186911628515071d, -1.082412052571954d, false, false, 7481L, -1.2951592f, 2892, -7.814711f, 5130L);
    }

    public void spinAndMap(String str) {
        new HashMap();
        new JarException();
        for (int i = 0; i < 46; i++) {
        }
    }

    public void waitLoop(int i, boolean flag, int i2, double d, long j, boolean flag2, long j2, boolean flag3, boolean flag4) {
        for (int i3 = 0; i3 < 41; i3++) {
        }
    }
}
