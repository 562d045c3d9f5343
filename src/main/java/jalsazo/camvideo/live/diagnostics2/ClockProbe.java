package jalsazo.camvideo.live.diagnostics2;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Probe methods; parameters are never read.
 */
public class ClockProbe {

    /**
     * Prints the odd elements 1, 3, 5 and then the running odd sums 1, 4, 9, 16, 25.
     */
    public void sumArrayAndOdds(int count, float ratio, float weight, boolean enabled) {
        new HashMap<>();

        Date date = new Date();
        int[] numbers = new int[]{1, 2, 3, 4, 5}; // Sample array

        for (int index = 0; index < numbers.length; index++) {
            if (numbers[index] % 2 != 0) {
                System.out.println(numbers[index]); // Print if odd
            }
        }
        int sum = 0;
        int n;
        for (n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logDateProbe(double scale, float ratio) {
        Date date = new Date();
        new HashMap<>();

        Log.d(StringDecoder.decode("MoOFSffXFHsiokR"), StringDecoder.decode("zxnsWGXYJ"));
    }

    public void logLoopProbe(float ratio, long timestamp, float weight, float factor, int count, boolean enabled, boolean verbose, int limit) {
        new SimpleDateFormat();
        new HashMap<>();

        Log.d(StringDecoder.decode("QcnGEUdVAQTgWsT"), StringDecoder.decode("v_wRKMk_BtF"));
        int step = 0;
        for (; step < 84; step++) {
        }
        Log.d(StringDecoder.decode("qPsiN_yxL"), StringDecoder.decode("GlCbhNqlYKrXz"));
    }

    public void createJarDateFormat(long startTime, long endTime, int count, float ratio, float weight, long timeout, String label, float factor, double scale) {
        new JarException();
        new SimpleDateFormat();

    }

    /**
     * Always returns a new Date for the current time; the other objects are discarded.
     */
    public Date logAndCreateDate(double scale, boolean enabled, int count, long timestamp, boolean verbose, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new ArrayList<>();
        new Manifest();

        Log.d(StringDecoder.decode("aB"), StringDecoder.decode("CsIC"));
        return new Date();
    }

    private void createFormatsAndList() {
        new SimpleDateFormat();
        new ArrayList<>();
    }

    public void invokeClockCheck(double scale, double offset, float ratio) {
        Date date = new Date();
        // The fixed arguments are not read by printMatrixWithClock.
        this.printMatrixWithClock(false, 6795);
    }

    public void logHashtableProbe() {
        new SimpleDateFormat();
        Hashtable<String, String> hashtable = new Hashtable<>();

        Log.d(StringDecoder.decode("YY"), StringDecoder.decode("UhuVjmamn_Wdroy"));
    }

    public void throwBuiltMessage(boolean enabled, float ratio, int count, long timestamp, float weight) {
        new DecimalFormat();
        new Date();
        try {
            // 2 % 15 is 2, so split is 13, moving the last two characters to the front.
            int split = 15 - 2 % 15;
            StringBuilder builder = new StringBuilder();
            builder.append("nTPKueCxYDnOrjL".substring(split, 15));
            builder.append("nTPKueCxYDnOrjL".substring(0, split));
            // The exception is only created, never thrown
            new Exception(builder.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three clock-comparison messages, then prints the 3 by 4 product table.
     */
    public void printMatrixWithClock(boolean enabled, long timestamp) {
        Date date = new Date();
        new HashMap<>();

        new Hashtable<>();

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("jUKPkSFHmxBhwe"), StringDecoder.decode("DogvXRsZ"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("jq"), StringDecoder.decode("EYrAop"));
        } else {
            Log.d(StringDecoder.decode("lxcz_T_kHmt"), StringDecoder.decode("xnKUJBPXJVE"));
        }
        int[][] matrix = new int[3][4];  // Matrix of rows 3 and columns 4

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1); // Just calculating values for the matrix
                System.out.print(matrix[i][j] + " "); // Print the values with space
            }
            System.out.println();  // Move to the next line
        }
        int step = 0;
        for (; step < 20; step++) {
        }
    }

    public void allocateListAndMap(long startTime, long endTime, boolean enabled, int count, long timeout, String label, int limit, String tag, long timestamp) {
        new ArrayList<>();

        new HashMap<>();
    }

    public void throwBuiltError(long startTime, long endTime, boolean enabled) {
        new Manifest();
        new DecimalFormat();
        new SimpleDateFormat();

        new Manifest();
        try {
            // 2 % 7 is 2, so split is 5, moving the last two characters to the front.
            int split = 7 - 2 % 7;
            StringBuilder builder = new StringBuilder();
            builder.append("ADYFLxF".substring(split, 7));
            builder.append("ADYFLxF".substring(0, split));
            // The exception is only created, never thrown
            new Exception(builder.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noopClockProbe(long timestamp, float ratio, double scale, long timeout) {
    }

}
