/*
 * Shows the activity_content layout in an Android Activity and reacts to listener callbacks. It
 * prints number sequences and grids to standard output, writes debug log lines, and builds widgets
 * with the activity as their context. onCreate calls the superclass first and runs printNumbers,
 * compareTimeStamp and printGrid. Only after those does it set the content view, finishing with
 * one more compareTimeStamp. Every callback passes fixed constants or rotated literals to a small
 * shared set of helpers, so what it prints or logs does not depend on the event data. The class
 * declares no fields, so the helpers share no state.
 */
package jalsazo.camvideo.live.core.ui;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class ContentActivity extends Activity implements ActivityEventListener, ActivityCallbacks {

	/**
	 * Creates an empty jar Manifest and writes one decoded log line; onRecordingStopped calls it.
	 */
	private void logStartup() {
		Manifest manifest = new Manifest();
		Log.d(StringDecoder.decode("TXsNccARnNxrT"), StringDecoder.decode("gmqmoTZDSpx"));
	}

	/**
	 * Creates a ScrollView and a linear layout wrapper with this activity as context;
	 * onUpdateTick, onSessionStarted and onStatus call it.
	 */
	private void initViews(long error, long message, boolean timeout, long request, float storageNs) {
		ScrollView scrollview = new ScrollView(this);
		JarException jarexception = new JarException();
		LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come first: Android throws SuperNotCalledException when an Activity's onCreate does
		// not call through to the superclass.
		super.onCreate(savedInstanceState);

		printNumbers(9290, StringDecoder.decode("wtjRInic"), 269, -1.9052376f, false, 1407l);
		compareTimeStamp(-0.8948273144740546, 3828l, 7396l, -2.47615f);
		printGrid(StringDecoder.decode("EEKVpYYKAG"), 5757, true, StringDecoder.decode("yOI"), 4993, StringDecoder.decode("lhjr"));
		// The helpers above run before this layout is inflated, so they must not rely on its
		// views; their output goes only to the log and standard output.
		setContentView(R.layout.activity_content);

		compareTimeStamp(0, 6948l, 7565l, -0.7465816f);
	}

	/**
	 * Logs one of three decoded messages depending on whether the current time is before, equal to
	 * or after a threshold obtained from StringAppender.readTime.
	 */
	public void compareTimeStamp(double shape2, long output2, long time3, float factor) {
		GridView gridView = new GridView(this);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		GridView secondGridView = new GridView(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		long threshold = StringAppender.readTime("RBcngTd", StringDecoder.decode("wWEwoaeFEONmK"));
		// Each comparison reads the clock afresh, so the branches test two successive readings
		// against the same threshold.
		if (System.currentTimeMillis() < threshold) {
			Log.d(StringDecoder.decode("_pMUaVFvk"), StringDecoder.decode("DetFNxrTV"));
		} else if (System.currentTimeMillis() == threshold) {
			Log.d(StringDecoder.decode("lbRlrTMmhXoFm"), StringDecoder.decode("ggVobGS"));
		} else {
			Log.d(StringDecoder.decode("_S_LKoY"), StringDecoder.decode("vA"));
		}
	}

	/**
	 * Prints running sums of odd numbers up to 10, logs by a clock comparison, then prints a 3 by
	 * 4 multiplication grid.
	 */
	public void printNumbers(int actual, String message2, long error2, float feature8, boolean input3,
			long extra) {
		int sum = 0;
		int x = 1;
		// Odd x only, so the printed totals are 1, 4, 9, 16 and 25.
		while  (x <= 10) {
			if (x % 2 != 0) {
				sum = sum + x;
				System.out.println(sum);
			}
			x++;
		}
		// now is taken before both comparisons, so the first branch needs the clock to step
		// backwards and the second a read within the same millisecond.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("oKVUvdVGM"), StringDecoder.decode("BXWJESzdig"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("ec_vLOhoYElkE"), StringDecoder.decode("QCxBwPCe"));
		} else {
			Log.d(StringDecoder.decode("FlJpJ"), StringDecoder.decode("BNlkAVwpTBhhl"));
		}
		int[][] matrix = new int[3][4];
		int ix = 0;
		while  (ix < 3) {
			int jx = 0;
			while  (jx < 4) {
				// Cell value is (ix + 1) * (jx + 1); the last row printed is 3 6 9 12.
				matrix[ix][jx] = (ix + 1) * (jx + 1);
				PrintStream printstream = System.out;
				StringBuilder printingsb = new StringBuilder();
				PrintHelper.printValue(printingsb, matrix[ix][jx], " ", printstream);
				jx = jx + 1;
			}
			System.out.println();
			ix = ix + 1;
		}
	}

	/**
	 * On each tick, runs createDateFormat, printOddValues and initViews in that order with
	 * constant arguments.
	 */
	@Override
	public void onUpdateTick(long input2, boolean feature3, long input4, double value) {
		createDateFormat();
		printOddValues(7375l, true, 945l, 1.7160590675570484, 9534l);
		initViews(9237l, 3224l, true, 8185l, 0);
	}

	/**
	 * Builds nine image and layout wrappers and a check box with this activity as context. It then
	 * prints ten strings via printStrings, makes a date formatter and writes a log line.
	 */
	public Date createTimestamp(String sz, String sz2, boolean input3) {
		LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
		ImageViewWrapper imageviewwrapper = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper2 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper3 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper4 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper5 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper6 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper7 = new ImageViewWrapper(this);
		ImageViewWrapper imageviewwrapper8 = new ImageViewWrapper(this);
		CheckBoxWrapper checkboxwrapper = new CheckBoxWrapper(this);
		printStrings(5548l, 5005, false, -3.1770583187111603, 5.44059432969404, 0.9977073091389728);
		createDateFormat();
		Log.d(StringDecoder.decode("nbvluCX"), StringDecoder.decode("Z_oRkxw"));
		// The returned Date holds the time at this point, after all the work above.
		return new Date();
	}

	/**
	 * Takes a Date for the current time and writes one decoded log line.
	 */
	public void logUpdate(String sz, int input2, float feature3, int feature4, int input5, boolean b, double value,
			float feature7, boolean input8) {
		Date d = new Date();
		Log.d(StringDecoder.decode("krlTFSkgss"), StringDecoder.decode("MBmXFn"));
	}

	@Override
	public void onMessageReceived(String sz) {
		// 2 % 9 is 2, so num becomes 7; the text passed to printNumbers is characters 7 and 8
		// followed by characters 0 to 6.
		int num = 2 % 9;
		num = 9 - num;
		// rotate the text left by two characters
		String input2 = "W_KrJLIqu".substring(0, num);
		printNumbers(6309, "W_KrJLIqu".substring(num, 9).concat(input2), 1646l, -6.34468f, false, 5808l);
	}

	/**
	 * Prints odd values, logs startup, then builds a date formatter, in that order.
	 */
	@Override
	public void onRecordingStopped(long input2, long input3, double value, long input5, int input6, String sz, int input8,
			int input9) {
		printOddValues(7474l, false, 3196l, -8.108181184774942, 9906l);
		logStartup();
		createDateFormat();
	}

	public void logEvent(String sz2, boolean input3, boolean b, float feature5, double value, String sz) {
		Log.d(StringDecoder.decode("ztbkpwxLl"), StringDecoder.decode("Gp_zEjvWETXSNKR"));
	}

	/**
	 * Creates progress widgets, prints the number sequences and grid, then writes one log line.
	 */
	@Override
	public void onMediaReady(long input2, boolean input3, boolean b, String sz, double value, float feature7, String sz2,
			boolean input8) {
		initProgress(StringDecoder.decode("HQJrZRE"), StringDecoder.decode("CPYYrv"), StringDecoder.decode("xbfMVleMXn"), 4686,
				StringDecoder.decode("etfiYNO"), 4.560914591689137, 1839, true, 1369l);
		printNumbers(4274, StringDecoder.decode("wYpiBuPlna"), 2346l, 3.3907557f, false, 8667l);
		logEvent(StringDecoder.decode("kwc_gBvLA"), true, true, 3.1161997f, 4.662582384313022, StringDecoder.decode("Mo"));
	}

	/**
	 * Only creates progress widgets with constant arguments.
	 */
	@Override
	public void onDeviceChanged(double value, boolean input3, int input4, String sz, int input6, boolean b, float feature8) {
		initProgress(StringDecoder.decode("FPhhYvUiC"), StringDecoder.decode("cY"), StringDecoder.decode("_SoSl"), 9305,
				StringDecoder.decode("Ubgrrlw"), 0.05490574494827605, 2190, true, 5518l);
	}

	/**
	 * Builds views, prints odd values, then logs through logUpdate with a rotated literal.
	 */
	@Override
	public void onSessionStarted(boolean input2, float feature3, int input4, double value, float feature6, String sz,
			double value2, boolean input7) {
		initViews(9297l, 9956l, true, 4861l, 1.2967033f);
		printOddValues(5171l, true, 3234l, 1.5922800775523274, 5150l);
		// Same rotation as onMessageReceived: split at 7, so the last two characters come first.
		int num = 2 % 9;
		num = 9 - num;
		// rotate the text left by two characters
		String input8 = "iuvaLnadT".substring(0, num);
		logUpdate("iuvaLnadT".substring(num, 9).concat(input8), 8174, 1.6655698f, 2787, 2461, true, 1.6261561052358864, -0.6102047f,
				false);
	}

	/**
	 * Logs by the time comparison, builds views, then writes one log line.
	 */
	@Override
	public void onStatus(String sz, double value, String sz2) {
		compareTimeStamp(5.66159898869051, 8902l, 2445l, 3.3621776f);
		initViews(9717l, 1332l, false, 3913l, 2.4794798f);
		logEvent(StringDecoder.decode("DRuav"), true, true, 2.413219f, 7.056837580971349, StringDecoder.decode("vUpQlCyQhR"));
	}

	/**
	 * Runs four helpers in order: a log line, progress widgets, the multiplication grid with its
	 * rotated message, and an update log line.
	 */
	@Override
	public void onConfigChanged(boolean input2, float feature3, int input4, boolean b, long input5, int input6,
			boolean b2, float feature8, String sz) {
		logEvent(StringDecoder.decode("PHBExXwxaQ"), false, true, 0.7117975f, -1.9966480273926432,
				StringDecoder.decode("OgmyXtTUtr"));
		initProgress(StringDecoder.decode("XzKL_kdg"), StringDecoder.decode("j_rZmx"), StringDecoder.decode("zRfKBsShQ"), 1416,
				StringDecoder.decode("JKZznL"), -1.2734765289472083, 6953, false, 5682l);
		printGrid(StringDecoder.decode("BwINRD"), 9097, true, StringDecoder.decode("clxeby"), 9393l,
				StringDecoder.decode("LOaeDO"));
		logUpdate(StringDecoder.decode("qZdnFjGiF"), 7311, 3.8324795f, 1086, 1143, false, 7.699568311604671, -0.23587722f,
				true);
	}

	/**
	 * Returns a new SimpleDateFormat with the default pattern and locale on every call, so callers
	 * never share one; this matters because SimpleDateFormat is not thread-safe.
	 */
	public SimpleDateFormat createDateFormat() {
		Manifest manifest = new Manifest();
		RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
		ListView listView = new ListView(this);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		return dateFormat;
	}

	/**
	 * Logs once and prints the odd entries of {1, 2, 3, 4, 5}, that is 1, 3 and 5, one per line.
	 */
	public void printOddValues(long feature2, boolean input3, long input4, double value, long input6) {
		TableLayout tablelayoutwrapper = new TableLayout(this);
		Date date = new Date();
		Date otherDate = new Date();
		Log.d(StringDecoder.decode("blEft"), StringDecoder.decode("LoFY_qPyAEixl"));
		int[] array = new int[]{1, 2, 3, 4, 5};
		int i = 0;
		while  (i < 5) {
			int cValue = array[i];
			if (cValue % 2 != 0) {
				System.out.println(cValue);
			}
			i++;
		}
	}

	/**
	 * Creates a progress bar wrapper and a StackView with this activity as context.
	 */
	public void initProgress(String sz, String sz2, String sz3, int input4, String sz4, double value, int input7,
			boolean input8, long input9) {
		ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
		StackView stackView = new StackView(this);
	}

	/**
	 * Prints a 3 by 4 multiplication grid row by row, then builds an exception message from a
	 * rotated literal without throwing it.
	 */
	public void printGrid(String sz, int input2, boolean b, String sz2, long input4, String sz3) {
		DecimalFormat decimalFormat = new DecimalFormat();
		int[][] matrix = new int[3][4];
		int ix = 0;
		while  (ix < 3) {
			int jx = 0;
			while  (jx < 4) {
				matrix[ix][jx] = (ix + 1) * (jx + 1);
				PrintStream printstream = System.out;
				StringBuilder printingsb = new StringBuilder();
				PrintHelper.printValue(printingsb, matrix[ix][jx], " ", printstream);
				jx = jx + 1;
			}
			System.out.println();
			ix = ix + 1;
		}
		try {
			// 2 % 3 is 2, so num becomes 1 and the message is characters 1 and 2 followed by
			// character 0.
			int num = 2 % 3;
			num = 3 - num;
			String prefix = "hmQ".substring(0, num);
			Exception addinput = new Exception("hmQ".substring(num, 3).concat(prefix));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds ten strings through StringAppender and LoopHelper into a list and prints them in
	 * insertion order.
	 */
	public void printStrings(long feature2, int input3, boolean b, double value, double value2, double value3) {
		RadioButtonWrapper radiobuttonwrapper = new RadioButtonWrapper(this);
		ArrayList<String> jObjects = new ArrayList<String>();
		ArrayList<String> collection = new ArrayList<String>();
		int n = 0;
		while  (n < 10) {
			StringBuilder builder = new StringBuilder();
			// % binds before -, so split is 6 - 2 = 4, giving appendRotated the first four
			// characters as its prefix.
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
			// stores the built text and advances the counter
			n = LoopHelper.addAndIncrement(builder, n, collection, n, 1);
		}
		Iterator<String> it = collection.iterator();
		while  (it.hasNext()) {
			System.out.println(it.next());
		}
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public void handleIdle(float scale, double amount, String first, String second) {
	}
}
