/*
 * A class with no fields whose methods each stand alone. The ones with visible output print the
 * odd values of a fixed array, print the strings collected by a helper-driven loop, or pick one of
 * three debug logs by comparing clock readings. runTimedLogLoop calls logBranchTagsWithTime with
 * fixed arguments, and logTagsAndBuildString hands back a new empty StringBuilder.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class LoopLogger {
    public void printOddArrayElements(long j, boolean z, long j2, float f, double d, String str) {
        JarException jarException = new JarException();
        new ArrayList();
        new Hashtable();
        // Only 1, 3 and 5 pass the odd test, so three lines are printed.
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i : iArr) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    public void allocateLists(long j, int i, int i2, double d, String str, double d2) {
        new ArrayList();
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        new DecimalFormat();
    }

    public void allocateDateAndList(float f, String str, float f2, float f3, double d, double d2, boolean z) {
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
    }

    public void logBranchTagsWithTime(long j, int i, String str) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        // The clock is read once here and again in each condition. Each later read comes
        // afterward, so the less-than branch runs only if the wall clock is set back between
        // reads. The equal branch runs when both reads fall in the same millisecond, and the else
        // branch runs otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ZafY".substring(4 - 2 % 4, "ZafY".length()) + "ZafY".substring(0, 4 - 2 % 4), "pUuLCMsDtm".substring(10 - 2 % 10, "pUuLCMsDtm".length()) + "pUuLCMsDtm".substring(0, 10 - 2 % 10));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // With length 2, 2 % 2 is 0, so the cut is at 2 and this tag keeps its written order.
            // The message uses a cut at 8, moving its last two characters to the front.
            Log.d("Ak".substring(0, 2 - 2 % 2) + "Ak".substring(2 - 2 % 2, "Ak".length()), "kgzZTXveNU".substring(10 - 2 % 10, "kgzZTXveNU".length()) + "kgzZTXveNU".substring(0, 10 - 2 % 10));
        } else {
            // Tag length 12 gives a cut at 10, and message length 5 gives a cut at 3.
            Log.d("_qRsP_GwxhXr".substring(12 - 2 % 12, "_qRsP_GwxhXr".length()) + "_qRsP_GwxhXr".substring(0, 12 - 2 % 12), "xrAVw".substring(5 - 2 % 5, "xrAVw".length()) + "xrAVw".substring(0, 5 - 2 % 5));
        }
    }

    public void allocateMap(boolean z) {
        new HashMap();
    }

    public void runTimedLogLoop(long j, int i, boolean z, float f, long j2) {
        HashMap hashMap = new HashMap();
        Date date = new Date();
        // logBranchTagsWithTime reads none of its three arguments, so only its clock comparison
        // decides which line is logged.
        logBranchTagsWithTime(2138, 3662, "_wjrqDkQpZ".substring(10 - 2 % 10, "_wjrqDkQpZ".length()) + "_wjrqDkQpZ".substring(0, 10 - 2 % 10));
        for (int i2 = 0; i2 < 91; i2++) {
        }
    }

    public void printListItemsOnce(boolean z, double d, String str, double d2, float f, float f2, long j, float f3, int i) {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // the helper takes the filled builder and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndStep(sb, i2, arrayList, i2, 1)) {
            sb = new StringBuilder();
            String str2 = "ringSt";
            // length is 4 here, the split point, not the string's length.
            int length = 6 - 2 % 6;
            StringAppender.appendRotated(str2, length, 6, str2.substring(0, length), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The cast fails with ClassCastException if the helper ever stored a non-String.
            String str3 = (String) it.next();
            System.out.println(str3);
        }
    }

    public StringBuilder logTagsAndBuildString(boolean z) {
        new Date();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < 75; i++) {
        }
        // Tag length 14 gives a cut at 12, and message length 13 gives a cut at 11; each moves two
        // characters to the front.
        Log.d("Cc_MxTGn_AGfYd".substring(14 - 2 % 14, "Cc_MxTGn_AGfYd".length()) + "Cc_MxTGn_AGfYd".substring(0, 14 - 2 % 14), "OsxfiRShcsium".substring(13 - 2 % 13, "OsxfiRShcsium".length()) + "OsxfiRShcsium".substring(0, 13 - 2 % 13));
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void throwWrappedExceptionWithLoop(int i, float f, float f2, long j) {
        new HashMap();
        new java.util.jar.Manifest();
        for (int i2 = 0; i2 < 82; i2++) {
        }
        try {
            // Length 5 gives a cut at 3, so the message starts with the literal's last two
            // characters.
            new Exception("OQGwv".substring(5 - 2 % 5, "OQGwv".length()) + "OQGwv".substring(0, 5 - 2 % 5));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormatters(boolean z, float f, float f2, long j, float f3) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }
}
