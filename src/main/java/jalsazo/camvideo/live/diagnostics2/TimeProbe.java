package jalsazo.camvideo.live.diagnostics2;

import text.StringAppender;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Diagnostic probe methods; none reads its parameters, and each result depends only on local
 * values and the clock.
 */
public class TimeProbe {

    /**
     * Prints a 3 by 4 table where cell (i, j) holds (i+1)*(j+1), so the last row reads 3 6 9 12.
     */
    public void printMatrix(boolean verbose, double scale, float ratio, long timestamp) {
        Date date = new Date();

        Hashtable<String, String> hashtable = new Hashtable<>();
        int[][] matrix = new int[3][4];  // Matrix of rows 3 and columns 4
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1); // Just calculating values for the matrix
                System.out.print(matrix[i][j] + " "); // Print the values with space
            }
            System.out.println();  // Move to the next line
        }
        // The catch can only see exceptions from the decode call, since the created exception is
        // never thrown; any such failure is rethrown unchecked.
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("tWfOSjvWwPy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs only after the table is printed and the exception is created without error.
        Log.d(StringDecoder.decode("vnZAYCMpR_"), StringDecoder.decode("OwaZCJcRxc"));
    }

    /**
     * Logs once and then returns from inside the try, so nothing after the try block would run.
     */
    public void throwProbeError(int code, boolean fatal, long timestamp) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        Log.d(StringDecoder.decode("sj"), StringDecoder.decode("qK"));
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("rwyS"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initDateFormatters() {
        new SimpleDateFormat();
        Date date = new Date();
    }

    /**
     * The clock is read again for each comparison, so the branch taken depends on how much time
     * passes between reads.
     */
    public void logClockState(float ratio, boolean enabled, int count, double scale, int limit, long startTime, long endTime, float weight, long timeout) {
        long startMillis = System.currentTimeMillis();
        // Because the second read comes after the first, this branch runs only if the system clock
        // is set back between them.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("HsRgQguucAh"), StringDecoder.decode("lOixCZwJVnnznRm"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("_JmLScNIuh"), StringDecoder.decode("zDSamc"));
        } else {
            Log.d(StringDecoder.decode("iMvKFeam"), StringDecoder.decode("HgFHC_pyh"));
        }
    }

    public void probeHashTables(String label, double scale, int count, double offset, double factor, float ratio, double threshold) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        new HashMap<>();

        // Fixed argument values; logClockState does not read any of them.
        this.logClockState(0.26096785F, false, 2197, -7.89646797266311, 774, 5513L, 1916L, -3.3587246F, 4448L);
    }

    public void logTimeCompare(long timestamp, float ratio, String label, double scale) {
        new HashMap<>();
        new ArrayList<>();

        // Same three-way clock comparison as logClockState, with its own log messages.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("lwFo"), StringDecoder.decode("_ymcd_DTUpwfWok"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("mkEfjGDuk"), StringDecoder.decode("aw_JRqHWeBagbL"));
        } else {
            Log.d(StringDecoder.decode("QlQASDJwZAHelmD"), StringDecoder.decode("QOnhOqPcnEUI"));
        }
    }

    /**
     * Always returns a fresh Object; the stack output is written to standard out only.
     */
    public Object buildStackOutput(int count, double scale, int limit, float ratio, float weight, float factor, boolean enabled, int offset, String label) {
        new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // Each pass pushes the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4 and the rotation cuts the six-letter text after its fourth
            // character.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Popping prints the entries in reverse order of pushing, so the entry for index 9 comes
        // first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new Object();
    }

    public void createDateFormats(double scale, long timestamp, String label, boolean enabled, int count, float ratio) {
        new SimpleDateFormat();
        new Manifest();

        new SimpleDateFormat();
    }

    /**
     * Two separate clock checks; each takes its own start time, so the two may take different
     * branches.
     */
    public void logTimeChecks(boolean enabled, int count, boolean verbose, int limit, long timestamp) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Ijwdjj"), StringDecoder.decode("wxVkRyaAlUJwSZ_"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("LKIR"), StringDecoder.decode("Bx"));
        } else {
            Log.d(StringDecoder.decode("JBaPY"), StringDecoder.decode("EeExyH"));
        }
        long secondStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStartMillis) {
            Log.d(StringDecoder.decode("RrcigyThGRCxS"), StringDecoder.decode("a_fcUfxGY"));
        } else if (System.currentTimeMillis() == secondStartMillis) {
            Log.d(StringDecoder.decode("WmSl"), StringDecoder.decode("XsuUcFROOHHSIap"));
        } else {
            Log.d(StringDecoder.decode("FR"), StringDecoder.decode("FNDDCvRlJpUDAp"));
        }
    }

    /**
     * Private and not called from within this class as shown.
     */
    private void runDecimalProbe(boolean enabled) {
        new DecimalFormat();
        new JarException();
        new DecimalFormat();

        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList<>();

        // Fixed argument values; logTimeChecks reads none of them.
        this.logTimeChecks(false, 3082, true, 9748, 6178L);
    }

    /**
     * Private and not called from within this class as shown.
     */
    private void dumpCollections(long timestamp, String label, float ratio) {
        ArrayList<String> temp = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        Date date = new Date();

        new Manifest();
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder keyBuilder;
        // Each pass stores the index under the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = MapLoopHelper.putAndIncrement(index, map, keyBuilder.append(index).toString(), index, 1)) {
            keyBuilder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), keyBuilder);
        }
        // HashMap iteration order is not the insertion order, so the printed order of entries may
        // differ from 0 to 9.
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            System.out.println(entries.next());
        }
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // Each pass pushes the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateDatesAndMaps(int count, double scale) {
        new ArrayList<>();
        new Date();
        new Date();
        new HashMap<>();
    }

    public void createDecimalFormats(boolean enabled, long timestamp, double scale, int count, boolean verbose) {
        new DecimalFormat();
        new DecimalFormat();
    }

}
