/*
 * Standalone methods on a class with no fields. printMatrix fills a 3 by 4 product table, passes
 * each cell to ArrayPrinter with a space separator and System.out, and ends each row with a
 * newline. printItemsWithProperties first calls createPropertiesWithJarException, then prints the
 * strings a helper-driven loop collected, and returns a new Properties. The other methods return a
 * fresh SimpleDateFormat, Thread or Properties, log one tag, or print odd running sums.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import arrays.ArrayPrinter;

import android.util.Log;

import text.StringDecoder;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

public class MatrixPrinter {
    private void printMatrix(double d, double d2, double d3, boolean z, int i, float f, String str) {
        // Array.newInstance with dimensions {3, 4} gives a 3-row, 4-column int array, zero-filled
        // until the loop writes it.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                // Each cell is the product of its 1-based row and column numbers, so the rows are
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                ArrayPrinter.appendValue(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            // Ends the row after its four values.
            System.out.println();
        }
        Log.d(StringDecoder.decode("gCzJshj"), StringDecoder.decode("uLrPpdJ"));
        try {
            // Any exception raised while building this is rethrown wrapped in RuntimeException.
            new Exception(StringDecoder.decode("yk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat createDateFormatter(double d, String str, long j, boolean z, int i, boolean z2, int i2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public Properties printItemsWithProperties(float f, boolean z, float f2, boolean z2, boolean z3, long j, long j2, long j3) {
        // The literal has length 6, so the cut is at 4 and its last two characters move to the
        // front. The callee reads none of its parameters.
        createPropertiesWithJarException(-0.17603602532108897d, 268, -4.0245266f, -5.8384385f, 2.1661566818249938d, 1071, "qfabZF".substring(6 - 2 % 6, "qfabZF".length()) + "qfabZF".substring(0, 6 - 2 % 6));
        ArrayList values = new ArrayList();
        StringBuilder sb;
        // the helper takes the filled builder and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndStep(sb, i, values, i, 1)) {
            sb = new StringBuilder();
            String tmp = "ringSt";
            int idx = 6 - 2 % 6;
            // idx is 4, so the first four characters are passed as the prefix.
            StringAppender.appendRotated(tmp, idx, 6, tmp.substring(0, idx), sb);
        }
        Iterator it = values.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // This is a new Properties, separate from the one the earlier call built.
        return new Properties();
    }

    public void logStaticTag(int i) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        // Tag length 15 gives a cut at 13, and message length 5 gives a cut at 3.
        Log.d("LVMjfZPbdMSsYWF".substring(15 - 2 % 15, "LVMjfZPbdMSsYWF".length()) + "LVMjfZPbdMSsYWF".substring(0, 15 - 2 % 15), "HFaut".substring(5 - 2 % 5, "HFaut".length()) + "HFaut".substring(0, 5 - 2 % 5));
    }

    public Thread createIdleThread(int i, double d, long j, double d2) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        new Hashtable();
        try {
            new Exception("rbwEJadxTWbNH".substring(13 - 2 % 13, "rbwEJadxTWbNH".length()) + "rbwEJadxTWbNH".substring(0, 13 - 2 % 13));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Built with no Runnable and not started, so starting it would run an empty run().
        Thread thread = new Thread();
        return thread;
    }

    public void printOddSums() {
        Date date = new Date();
        HashMap hashMap = new HashMap();
        int i = 0;
        // Odd i from 1 to 10 give running totals 1, 4, 9, 16, 25, each printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void allocateMaps(float f, boolean z, long j, boolean z2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        HashMap hashMap = new HashMap();
        Date date = new Date();
    }

    public void allocateFormatters(float f) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
    }

    public void allocateHashtable(long j, double d, long j2, long j3, int i) {
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Reads none of its parameters and returns a new empty Properties.
     */
    public Properties createPropertiesWithJarException(double d, int i, float f, float f2, double d2, int i2, String str) {
        JarException jarException = new JarException();
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }
}
