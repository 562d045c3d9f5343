package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.logging.LogWriter;

import android.util.Log;

import app.text.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;

public class TimedLogger {
    /**
     * The value parameter is ignored; count only decides whether one nested call is made.
     */
    public void logRecursively(int count, double value) {
        long currentTimeMill = System.currentTimeMillis();
        // Literals are stored rotated and put back in order at runtime
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("HQXgqb_pSWeZ".substring(10, 12).concat("HQXgqb_pSWeZ".substring(0, 10)),
                    "qejkm".substring(3, 5).concat("qejkm".substring(0, 3)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("ndCaxx".substring(4, 6).concat("ndCaxx".substring(0, 4)),
                    "ybJF".substring(2, 4).concat("ybJF".substring(0, 2)));
        } else {
            Log.d("cpd".substring(1, 3).concat("cpd".substring(0, 1)),
                    "ifICoUdNLCHMD".substring(11, 13).concat("ifICoUdNLCHMD".substring(0, 11)));
        }
        // The self-call is made at most once; the nested call passes 3332 and so returns after
        // its log line.
        if (count != 3332) {
            logRecursively(3332, -5.318590248262591);
        }
    }

    public Date sumOddsReturnDate(long velocity, int size, long msg, int velocity2) {
        // Prints the sequence report first; substring(2, 2) is empty, so the last argument is the
        // whole two-character literal.
        printSequenceReport(8457L, 0.14685561901778188, 7.1776414F, "cO".substring(2, 2).concat("cO".substring(0, 2)));
        // Variable to store the sum of odd numbers
        int sum = 0;
        // Prints 1, 4, 9, 16, 25; the returned Date is taken after the printing.
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i; // Add odd number to sum
                // Print the current sum each time an odd number is added
                System.out.println(sum);
            }
        }
        return new Date();
    }

    public void logTimeBranches(String name, float velocity, String velocity2, double velocity3) {
        new HashMap<String, Double>();
        new HashMap<String, Double>();
        new HashMap<String, Double>();
        new HashMap<String, Double>();
        new HashMap<String, Double>();
        new Date();
        new DecimalFormat();
        long currentTimeMill = System.currentTimeMillis();
        // Two clock reads choose one of three log lines; only a backward clock step takes the
        // first.
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("EbFdQfXTg".substring(7, 9).concat("EbFdQfXTg".substring(0, 7)),
                    "zrtHB_QyY_uGm".substring(11, 13).concat("zrtHB_QyY_uGm".substring(0, 11)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("XPEOeiE".substring(5, 7).concat("XPEOeiE".substring(0, 5)),
                    "ZsEqTmcGpy".substring(8, 10).concat("ZsEqTmcGpy".substring(0, 8)));
        } else {
            Log.d("LGmmHKxxVL_MeM".substring(12, 14).concat("LGmmHKxxVL_MeM".substring(0, 12)),
                    "Yw_KrjRk".substring(6, 8).concat("Yw_KrjRk".substring(0, 6)));
        }
    }

    /**
     * Only the list and its log line have effect; the maps and Manifest are discarded.
     */
    public void printSequenceReport(long velocity, double nodeType, float velocity2, String fqn) {
        new Manifest();
        new HashMap<String, Float>();
        new HashMap<String, Float>();
        new HashMap<String, Float>();
        new HashMap<String, Float>();
        new HashMap<String, Float>();
        ArrayList charSeq = new ArrayList<String>();
        StringBuilder stringBuilder;
        // stringBuilder is set in the body before the update reads it, so the helper always gets
        // this pass's builder.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(stringBuilder, i, charSeq, i, 1)) {
            stringBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), stringBuilder);
        }
        Iterator iterator = charSeq.iterator();
        while(iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        LogWriter.logRotated("_StB", 2, 4, "_StB".substring(0, 2),
                "FjWQBtZWXoi".substring(9, 11).concat("FjWQBtZWXoi".substring(0, 9)));
    }

    public void logAndRethrow(double velocity, long num) {
        // Runs the timing log before the exception block; the decoded strings only feed unused
        // parameters.
        logTimeBranches(StringDecoder.decode("qLohqVxO"), -1.3640351F, StringDecoder.decode("FNnUpy_eWS"), -2.8246262662017334);
        try {
            // Construction alone never throws, so the rethrow path is not reached.
            new Exception(StringDecoder.decode("gry"));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
    }

    public void touchMap(String name, float ratio) {
        new HashMap<String, Integer>();
    }

    public void sumOddsAndLog(long time, long velocity, float num) {
        // Variable to store the sum of all numbers
        int sum = 0;
        // Loop to iterate through numbers from 1 to 10
        for (int i = 1; i <= 10; i++) {
            sum += i; // Add the number to the sum
            // If sum is 5 or more, stop the loop
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
       
        // Variable to store the sum of odd numbers
        int sum1 = 0;
        // Independent of the first sum; prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum1 += i; // Add odd number to sum
                // Print the current sum each time an odd number is added
                System.out.println(sum1);
            }
        }
        Log.d("zqIqstwZr_BGLb".substring(12, 14).concat("zqIqstwZr_BGLb".substring(0, 12)),
                "aIghBs".substring(4, 6).concat("aIghBs".substring(0, 4)));
    }

    public void logStamps(float flag, double velocity2, boolean size, double flag2, int flag3) {
        new ArrayList();
        new SimpleDateFormat();
        Log.d("cNezsBYdTA".substring(8, 10).concat("cNezsBYdTA".substring(0, 8)),
                "WRJnbITIorRc".substring(10, 12).concat("WRJnbITIorRc".substring(0, 10)));
    }

    /**
     * Intentionally empty; calling it has no effect.
     */
    public void noOpProbe(long nodeType, String name, double velocity, String velocity2, float scale, int size, boolean enabled, boolean fqn) {
    }

    public void noOpConsume(long add, double flag, String label) {
    }
}
