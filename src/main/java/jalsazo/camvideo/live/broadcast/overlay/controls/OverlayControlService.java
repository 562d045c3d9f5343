/*
 * Android Service with no fields whose methods create objects they never keep, print fixed
 * multiplication tables and odd-number running sums to standard output, and write debug log lines
 * whose tag and message come from StringDecoder.decode. Some methods chain into others:
 * checkAndLogTime ends by calling logTimeCheck, and printMatrix ends with runTimingPass, which
 * calls printOddSums. Parameters are ignored throughout, so output varies between calls only where
 * a log line is chosen by the clock. onBind returns null, so the service offers no binding
 * interface.
 */
package jalsazo.camvideo.live.broadcast.overlay.controls;

import textutil.StringAppender;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class OverlayControlService extends Service
{

	public OverlayControlService()
	{
	}

	public void placeholderAction(double scale, String b, float g, int r, float l)
	{
	}

	/**
	 * Reads the clock once into startTime, then reads it again in each condition, so the branch
	 * depends on how the clock moved in between. The first log runs only if the clock went
	 * backwards, the second if both reads fall in the same millisecond, and the third once the
	 * clock has advanced.
	 */
	public void logTimeCheck(long m, int o, double l)
	{
		new JarException();
		new TableLayout(this);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("EyOLn"), StringDecoder.decode("nqlrRywqX"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("HtivBeQMPnEa"), StringDecoder.decode("vAmSFf"));
		} else {
			Log.d(StringDecoder.decode("yhTMANkqQSoNz"), StringDecoder.decode("K_LvCTwMC"));
		}
	}

	public void runTimingPass(boolean localDecimalFormatSymbols, double modeNow)
	{
		printOddSums(true, 2.3648164F);
	}

	public void initFormats(float scale, boolean enabled, long timestamp, double value, String label, int count, long duration)
	{
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new LinearLayoutWrapper(this);
	}

	public void checkAndLogTime(double value, boolean flag, float factor, boolean enabled)
	{
		new SimpleDateFormat();
		new JarException();
		new ArrayList<>();
		// Constructing an Exception does not throw it, so this block normally completes; anything
		// raised while building it is rethrown wrapped in an unchecked RuntimeException.
		try {
			new Exception(StringDecoder.decode("cLzPHABnWTkz"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			new Exception(StringDecoder.decode("Ra"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Every call ends with logTimeCheck on fixed arguments, so it always produces one of that
		// method's three log lines.
		logTimeCheck(5105L, 840, 7.775494228709069);
	}

	public void dumpMatrices(String _value)
	{
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new TableLayout(this);
		new Hashtable<>();
		new ProgressBarWrapper(this);
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				// Each cell is (i + 1) * (j + 1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12;
				// the println after the inner loop ends each row.
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
			}
			System.out.println();
		}
		try {
			// rotates the string left by one character
			int split = 3 - 2 % 3;
			// Since % binds before -, split is 3 - 2 = 1, so the head is one character and the
			// tail is the remaining two.
			String head = "kVP".substring(0, split);
			String rotated = "kVP".substring(split, 3).concat(head);
			new Exception(rotated);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// The second table repeats the same fill and print, so the method prints the 3x4 table
		// twice.
		int[][] secondMatrix = new int[3][4];
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				secondMatrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				PrintHelper.appendAndPrint(new StringBuilder(), secondMatrix[i][j], " ", out);
			}
			System.out.println();
		}
	}

	public void initControls(int milliseconds, float b, float scale, int r, String modeLocal)
	{
		new HashMap<>();
		new Button(this);
		Log.d(StringDecoder.decode("puXrvAYjzt"), StringDecoder.decode("jnJ"));
	}

	public void attachSeekBar(long s, String str, boolean mode3, int mode2, String modeLocal, float scale, float r, boolean formatNow2, float formatNow3)
	{
		new SeekBar(this);
		new CheckBoxWrapper(this);
	}

	/**
	 * Returns a new Date for the moment of the call; the parameters are not used.
	 */
	public Date getCurrentDate(boolean mode1, int mode2, int frame_segment)
	{
		new RelativeLayoutWrapper(this);
		new Manifest();
		new SimpleDateFormat();
		return new Date();
	}

	public void printMatrix()
	{
		new TableLayout(this);
		new SimpleDateFormat();
		int n = 3;
		int m = 4;
		int[][] matrix = new int[n][m];
		// fills and prints a 3x4 multiplication table
		for (int i = 0; i < n; i++)
		{
			for (int j = 0; j < m; j++)
			{
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
			}
			System.out.println();
		}
		// After the table, control continues through runTimingPass into printOddSums.
		runTimingPass(false, -0.016731779942046998);
	}

	public void handlePoll() {
		new ArrayList<>();
		Stack stack = new Stack<>();
		StringBuilder builder;
		// the helper pushes the built string and returns the next index
		for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
			// builder is declared outside the loop so the update expression can pass it to the
			// helper; this assignment always runs before the update does.
			builder = new StringBuilder();
			StringAppender.appendSlice("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
		}
		// Stack pops the most recently pushed entry first, so the strings print in reverse order
		// of pushing.
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		Log.d(StringDecoder.decode("hFWbT"), StringDecoder.decode("tsVXrZLArAl"));
		try {
			new Exception(StringDecoder.decode("H_HjJGuGmAH"));
			// The return inside try leaves the method once the Exception is built; the catch
			// applies only if building it raises.
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyConcat(double d1, double d2, float ca, double mode3, float mode4, boolean mode5, String mode6)
	{
		try {
			// rotates the string left by the computed offset
			int split = 2 - 2 % 2;
			// Here 2 % 2 is 0, so split is 2: the head is the whole two-character literal and the
			// tail substring(2, 2) is empty, leaving the string unchanged.
			String head = "Wm".substring(0, split);
			String rotated = "Wm".substring(split, 2).concat(head);
			new Exception(rotated);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
			}
			System.out.println();
		}
	}

	public void printOddSums(boolean modeNow, float formatNow2)
	{
		new DecimalFormat();
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("CLgaj"), StringDecoder.decode("fj"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("jo_"), StringDecoder.decode("fW"));
		} else {
			Log.d(StringDecoder.decode("Wcjdk"), StringDecoder.decode("FaCd_XGEidhNf"));
		}
		Log.d(StringDecoder.decode("bDwdekLxRM"), StringDecoder.decode("DdDydnhQzDG"));
		// prints the running sum of the odd numbers from 1 to 10
		int sum = 0;
		// The odd numbers 1, 3, 5, 7 and 9 give running sums 1, 4, 9, 16 and 25, each printed on
		// its own line.
		for (int number = 1; number <= 10; number++) {
			if (number % 2 != 0) {
				sum += number;
				System.out.println(sum);
			}
		}
	}

	/**
	 * Returning null offers no interface to clients that try to bind.
	 */
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
