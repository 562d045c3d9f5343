/*
 * Collects more diagnostic helpers of the same kinds: clock comparisons written to the Android
 * debug log, fixed tables and lists printed to standard output, and methods that only build local
 * formatters, maps and manifests. The class has no fields, so calls share no state and their order
 * does not matter. printMultiplicationTable is the one method that calls another method of the
 * class: it runs logTimeComparison with a label rearranged from a literal before printing its
 * table. The list printers fill a collection through StackLoopHelper or LoopHelper with strings
 * built by StringAppender and then print it, stack contents last-in first-out and list contents in
 * insertion order.
 */
package jalsazo.camvideo.live.diagnostics;

import text.StringAppender;

import loops.LoopHelper;

import console.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDebugger {

    /**
     * Returns a new Object on every call; the null start is always replaced before the return, and
     * the clock comparison only writes a log entry.
     */
    public Object createPlaceholder(long placeholderSeed, long placeholderNoise, double placeholderRatio, String placeholderNote, boolean placeholderFlag, double placeholderRange) {
        Object placeholderInstance = null;
        JarException jarException = new JarException();
        long toggle = System.currentTimeMillis();

        placeholderInstance = new Object();

        // Logs whether the clock moved between two successive readings
        if (System.currentTimeMillis() < toggle) {
            // Reached only if the wall clock moved back between the reading kept in toggle and
            // this one.
            Log.d(StringDecoder.decode("HewERsIDByZM"), StringDecoder.decode("EJI"));
        } else if (System.currentTimeMillis() == toggle) {
            // The equality test reads the clock again, so it does not see the value the first test
            // compared.
            Log.d(StringDecoder.decode("InljQLXtwBjelZ"), StringDecoder.decode("vemMLb"));
        } else {
            Log.d(StringDecoder.decode("nBQeg"), StringDecoder.decode("cVUud"));
        }

        return placeholderInstance;
    }

    public void makeFormatters(long codecFrames, long bitrate, String bandwidth, int estimator) {
        SimpleDateFormat bwFormatter = new SimpleDateFormat();
        SimpleDateFormat framerateFormatter = new SimpleDateFormat();
        SimpleDateFormat latencyFormatter = new SimpleDateFormat();
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable; none of the arguments is
     * used.
     */
    public Thread createThread(double ratio, long timestamp, String name, String label, boolean enabled, int count, double scale, int priority) {
        return new Thread();
    }

    public void throwWrappedError(String message, int code) {
        Date now = new Date();

        String source = "fQSug";
        try {
            // 2 % 5 is 2, so the split index is 3 and the message is "fQSug".substring(3, 5)
            // followed by substring(0, 3), which moves the last two characters to the front. The
            // exception is built but not thrown, so the method returns normally.
            Exception recyclableHandleError = new Exception(source.substring(5 - ((2 % 5)), 5).concat(source.substring(0, 5 - ((2 % 5)))));
            return;
        } catch (Exception handleError) {
            throw new RuntimeException(handleError);
        }
    }

    public void printMultiplicationTable(int size) {
        String label = "yMl";
        // 2 % 3 is 2, so the split index is 1 and the label passed is label.substring(1, 3) +
        // label.substring(0, 1), which moves the first character to the end; logTimeComparison
        // reads only the clock and none of its arguments.
        logTimeComparison(2912, false, 4.972620839951877, 3.1082099218896304, true, label.substring(3 - ((2 % 3)), 3).concat(label.substring(0, 3 - ((2 % 3)))), 3.0608783F, 6376, false);

        // The table is fixed at 3 rows by 4 columns; each cell is (row + 1) * (column + 1), so row
        // 1, column 2 gives 2 * 3 = 6.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // cells refers to the row array itself, so writing cells[index] fills the
                // table[row][column] that the next line prints.
                int[] cells = table[row];
                int index = column;
                cells[index] = (row + 1) * (column + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), table[row][column], " ", System.out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }
    }

    public void logFormattedDates(boolean enabled, String pattern) {
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Map<String, String> cache = new HashMap<>();

        Log.d(StringDecoder.decode("akDhtYyzDx"), StringDecoder.decode("manotaC"));
    }

    public void printStackContents(int count, long start, long end) {
        Manifest mainManifest = new Manifest();
        Manifest extraManifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        Stack<String> lines = new Stack<>();
        StringBuilder builder;
        // builder is declared outside the loop so the update expression can pass the builder
        // assigned in the body; StackLoopHelper's return value becomes the next i, and the loop
        // stops at 10 or more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), builder);
        }
        // Pops last-in first-out, so lines print in reverse push order and the stack ends empty.
        while (!lines.isEmpty()) {
            System.out.println(lines.pop());
        }
    }

    public void failWithException(boolean enabled, float ratio, int code, String tag, int count, long timestamp, String message) {
        JarException jarException = new JarException();
        Map<String, String> attributes = new HashMap<>();
        // This entry is written before the try. The Exception inside the try is built but not
        // thrown, so the return runs and these steps never reach the catch.
        Log.d(StringDecoder.decode("ndutRkcyXTvtf"), StringDecoder.decode("PWzdi"));

        try {
            Exception handleError = new Exception(StringDecoder.decode("eU"));
            return;
        } catch (Exception handleError) {
            throw new RuntimeException(handleError);
        }
    }

    public void initBuffers(long timestamp, boolean enabled, float width, float height) {
        Map<String, String> buffers = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<String> entries = new ArrayList<>();
    }

    public void printOddValues(float x, float y, String label, long start, long end, long duration, int count) {
        Stack<String> lines = new Stack<>();
        StringBuilder builder;
        // Same build-and-push loop as printStackContents, with the stack drained the same way
        // right after.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), builder);
        }
        while (!lines.isEmpty()) {
            System.out.println(lines.pop());
        }
        for (int i = 0; i < 65; i++) {
        }
        // Only odd entries pass the test, so the output is 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void logTimestamps(long timestamp, String label, float ratio, int width, int height, double scale) {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        Map<String, String> table = new Hashtable<>();
        DecimalFormat fourthFormat = new DecimalFormat();
        long referenceMoment = System.currentTimeMillis();

        // Logs whether the clock moved between two successive readings
        if (System.currentTimeMillis() < referenceMoment) {
            Log.d(StringDecoder.decode("cyHJClqjobw"), StringDecoder.decode("eeaFz"));
        } else if (System.currentTimeMillis() == referenceMoment) {
            Log.d(StringDecoder.decode("jRUxZIkesdMCgEn"), StringDecoder.decode("NlNsvqziC"));
        } else {
            Log.d(StringDecoder.decode("ZXMiXSz"), StringDecoder.decode("vGdv_mRieLIau"));
        }
        // Written after the clock comparison whichever branch ran, so every call writes exactly
        // two debug entries.
        Log.d(StringDecoder.decode("VmMryiXQiQ"), StringDecoder.decode("RNwosNieit_foEy"));
    }

    /**
     * Writes one of three debug entries depending on how fresh clock readings compare with the
     * reference; no argument affects which entry is written.
     */
    private void logTimeComparison(int count, boolean first, double ratio, double scale, boolean second, String label, float factor, int limit, boolean third) {
        long referenceMoment = System.currentTimeMillis();

        // Logs whether the clock moved between two successive readings
        if (System.currentTimeMillis() < referenceMoment) {
            // Reached only when the wall clock stepped back between the two readings.
            Log.d(StringDecoder.decode("beeWFPXHdCK"), StringDecoder.decode("jdjF_AzHnmq"));
        } else if (System.currentTimeMillis() == referenceMoment) {
            Log.d(StringDecoder.decode("FvpoTxbIZUCoB"), StringDecoder.decode("iPd"));
        } else {
            Log.d(StringDecoder.decode("wr_lyIftxHM"), StringDecoder.decode("zZxbH_oaV"));
        }
    }

    public void printListContents(boolean def, float scale) {
        ArrayList<String> firstLines = new ArrayList<>();
        StringBuilder firstBuilder;
        // firstBuilder is declared outside the loop so the update can read the builder assigned in
        // the body; the value LoopHelper.addAndAdvance returns becomes the next i, and the loop
        // ends once it reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(firstBuilder, i, firstLines, i, 1)) {
            firstBuilder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), firstBuilder);
        }
        // ArrayList iteration keeps insertion order, so lines print first-added first, unlike the
        // stack drains elsewhere in the class.
        for (String s : firstLines) {
            System.out.println(s);
        }
        for (int i = 0; i < 90; i++) {
        }

        // The second and third passes repeat the first step for step, each with a fresh list and
        // builder, so no pass sees another's entries.
        ArrayList<String> secondLines = new ArrayList<>();
        StringBuilder secondBuilder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(secondBuilder, i, secondLines, i, 1)) {
            secondBuilder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), secondBuilder);
        }
        for (String s : secondLines) {
            System.out.println(s);
        }
        ArrayList<String> thirdLines = new ArrayList<>();
        StringBuilder thirdBuilder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(thirdBuilder, i, thirdLines, i, 1)) {
            thirdBuilder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), thirdBuilder);
        }
        for (String s : thirdLines) {
            System.out.println(s);
        }
        return;
    }
}
