/*
 * Standalone diagnostic routines that print a 3-by-4 product table, running odd sums and stack
 * contents to standard output. Others write one of three debug entries chosen by clock readings,
 * or construct library objects and return new empty ones. Several methods build an Exception
 * message by rotating a string literal, and any Exception in that try block is wrapped in a
 * RuntimeException. There are no fields, and prepareSegment calling spinEmptyLoop is the only
 * internal call, so call order does not matter.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringUtils;
import text.StringAppender;

import text.StackFactory;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeBatchThree {
    private void prepareSegment(double lat, long timeStamp, double lon, boolean isActive, float heading, String user, String token, float distance) {
        HashMap<String, String> cityData = new HashMap<String, String>();
        JarException warn1 = new JarException();
        JarException warn2 = new JarException();
        // spinEmptyLoop runs 95 iterations whatever it is passed, so the phase string built with
        // StringUtils.combine does not change its work.
        spinEmptyLoop(false, 1938, 4738, StringUtils.combine("P_BEVAtdD", StringDecoder.decode("hphYknYAhEYPw"), "dD"), 4641, StringDecoder.decode("lXIhm"), -0.2865990949503162);
    }

    public void printMatrixThenThrow(int radius, double bearing, boolean compact, boolean verbose, boolean strict, boolean fallback, double depth, long tick) {
        Date d1 = new Date();
        Hashtable<String, String> table = new Hashtable<String, String>();
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Cell values run from 1 at the top left, (0 + 1) * (0 + 1), to 12 at the bottom
                // right, (2 + 1) * (3 + 1).
                matrix[r][c] = (r + 1) * (c + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        try {
            // The message rotates the literal. With length 3, the split is 3 - 2 % 3 = 1, so
            // characters 1 to 2 come before character 0. The 2 % L term keeps the split index
            // inside the string for any length L of at least 1.
            new Exception(new StringBuilder().append("vET".substring(3 - 2 % 3, 3)).append("vET".substring(0, 3 - 2 % 3)).toString());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always returns a new empty String after counting to 18. It is a distinct instance, so test
     * it with isEmpty or equals, not ==.
     */
    public String emptyText(String text, long tag, long magnitude, boolean reset, long threshold, String level, long gain, String preset) {
        DecimalFormat fmt = new DecimalFormat();
        int index = 0;
        while (index < 18) {
            index++;
        }

        return new String();
    }

    public void failWithSubstring(float scale, int bias, long var, double saltLevel, String salt, double coefficient, int pepper) {
        Hashtable<String, String> t1 = new Hashtable<String, String>();

        Hashtable<String, String> t2 = new Hashtable<String, String>();

        try {
            // The same rotation with length 14: 14 - 2 % 14 = 12, so the last two characters lead
            // and the first twelve follow.
            new Exception(new StringBuilder().append("vFQKwhOUSJlZmA".substring(14 - 2 % 14, 14)).append("vFQKwhOUSJlZmA".substring(0, 14 - 2 % 14)).toString());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void sumAndDrainStack(String tag, double gain, boolean enabled, float ratio, boolean detailed, double reference, long base, int ceiling) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        int all = 0;
        for (int n = 1; n <= 10; n++) {
            // Running odd totals print as 1, 4, 9, 16 and 25.
            if (n % 2 != 0) {
                all += n;
                System.out.println(all);
            }
        }

        // The stack comes from StackFactory.create rather than new Stack. The loop below adds to
        // it, and the drain after that pops until it is empty, newest first.
        Stack<String> progress = StackFactory.create("ScAnAQVkyyMpC", StringDecoder.decode("wsGGqFMZduJe"));
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, progress, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSlices("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!progress.isEmpty()) {
            System.out.println(progress.pop());
        }
    }

    public Object createFailingObject(boolean warmUp, long scale, long frame, boolean adjust, float intent, float previous) {
        JarException jarEx = new JarException();
        HashMap<String, String> h1 = new HashMap<String, String>();

        HashMap<String, String> h2 = new HashMap<String, String>();

        HashMap<String, String> h3 = new HashMap<String, String>();

        HashMap<String, String> h4 = new HashMap<String, String>();

        HashMap<String, String> h5 = new HashMap<String, String>();

        HashMap<String, String> h6 = new HashMap<String, String>();

        HashMap<String, String> h7 = new HashMap<String, String>();

        HashMap<String, String> h8 = new HashMap<String, String>();

        Date d1 = new Date();
        HashMap<String, String> h9 = new HashMap<String, String>();

        try {
            // With length 8 the split is 8 - 2 % 8 = 6. If this block throws, the caller gets a
            // RuntimeException and no Object is returned.
            new Exception(new StringBuilder().append("XzXjhKzR".substring(8 - 2 % 8, 8)).append("XzXjhKzR".substring(0, 8 - 2 % 8)).toString());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Object();
    }

    public void logProbe(int left, int center, int accent, long timestamp, float confidence, boolean reverse) {
        Log.d(StringDecoder.decode("lj"), StringDecoder.decode("xSH"));
    }

    /**
     * Returns a new, unstarted Thread built without a Runnable, so starting it runs an empty run
     * method. The caller owns its lifecycle.
     */
    public Thread printMatrixAndLogTime(long sample, int interval, double altitude, double distance, String mission, String unit, int checkpoint, int retries) {
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        long timePast = System.currentTimeMillis();
        // Each test reads the clock again. The first branch needs the clock to have moved
        // backwards, the second needs a millisecond to have passed, and the last runs if neither
        // happened.
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("eDjSivUG"), StringDecoder.decode("kH"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("UrRI"), StringDecoder.decode("BGsQKkUn"));
            } else {
                Log.d(StringDecoder.decode("nJLNUOhmYzAz"), StringDecoder.decode("pdehwBTZoagNMpO"));
            }
        }

        return new Thread();
    }

    /**
     * Prints the same 3-by-4 product table as printMatrixThenThrow, after creating a
     * SimpleDateFormat, eight DecimalFormats and a list.
     */
    public void printGrid(double angle, String label) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
        ArrayList<String> a1 = new ArrayList<String>();

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
    }
	}

	/**
	 * Returns an empty Properties with no defaults, as a new instance on each call.
	 */
	public Properties createProperties(boolean lock, float sweep, double threshold, String tag, String channel, boolean hush, int loops, int wait) {
	Manifest man1 = new Manifest();

	Hashtable<String, String> h1 = new Hashtable<String, String>();

	JarException j1 = new JarException();

	Hashtable<String, String> h2 = new Hashtable<String, String>();

	Date d1 = new Date();

	return new Properties();
}

	private void noopPlaceholder(boolean toggle, double slope, long delta, String note, long cycle) {
}

	/**
	 * Always performs exactly 95 iterations; none of the arguments change the count.
	 */
	public void spinEmptyLoop(boolean toggle, int count, int shift, String phase, int om, String marker, double cutoff) {
	int n = 0;
	while (n < 95) {
		n++;
	}
}

	public void allocateDecimal(String text, double measure, int idx, int span, long cadence, double depth) {
	DecimalFormat fmt2 = new DecimalFormat();
}
}
