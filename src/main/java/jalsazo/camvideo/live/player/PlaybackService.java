/*
 * An Android Service that implements every PlayerCallback method by calling local helper methods.
 * The helpers build views and wrappers with this service as their Context, print small number
 * tables and running sums to standard output, and write LogWriter entries. onSeek and
 * onStateChanged print tables through printMatrix, onLevelChanged prints one through
 * initButtonAndMatrix, and onTick and onPositionUpdate call configureEditors and failFast. The
 * class declares no fields, so the calls share no state beyond the Service itself and System.out.
 */
package jalsazo.camvideo.live.player;

import logging.LogWriter;

import util.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class PlaybackService extends Service implements PlayerCallback, PlayerMarker {
	/**
	 * Public no-argument constructor, which the Android framework needs in order to instantiate a
	 * Service.
	 */
	public PlaybackService() {
	}

	@Override
	public void onLevelChanged(float level) {
		// Runs three helpers in a fixed order: one prints a table and logs, one builds a linear
		// layout, and one prints odd-number sums.
		initButtonAndMatrix(0.8017687864474233, 7221, true, -2.647029126912739);
		initLinearLayout(false, 3.3865662f, -0.018265247f, 8690L, -3.9937722524786596, 4.3246536f, 1940, 6162);
		// Each string argument built as s.substring(n - 2 % n) + s.substring(0, n - 2 % n) moves
		// the literal's last two characters to the front, because 2 % n is 2 for every n above 2.
		initSeekBar(-0.93433374f, 4.235684344939202, "vgsREoezD".substring(9 - 2 % 9) + "vgsREoezD".substring(0, 9 - 2 % 9), 6238L, 0f, -1.0126215f, 4.106566f, -0.36906874f, false);
	}

	@Override
	public void onTick(long time, double ratio) {
		// configureEditors runs before failFast, so the editor objects are built before failFast's
		// try block runs.
		configureEditors(3803, -2.6646836148708335, "KI_IPn".substring(6 - 2 % 6) + "KI_IPn".substring(0, 6 - 2 % 6), -2.9959866442957916, "fUixZbqaxa".substring(10 - 2 % 10) + "fUixZbqaxa".substring(0, 10 - 2 % 10), true);
		failFast();
	}

	@Override
	public void onSeek(long position) {
		// Delegates to printMatrix, which prints two copies of the fixed 3-by-4 table.
		printMatrix(1098);
	}

	/**
	 * Prints the same 3-by-4 table twice, with one LogWriter.write call between the copies. The
	 * row bound is the literal 3 in both loops, so the output is identical on every call.
	 */
	public void printMatrix(int numRows) {
		int numCols = 4;
		RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);

		int[][] multiplicationTable = new int[3][numCols];

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < numCols; j++) {
				// Cell (i, j) holds (i+1)*(j+1), so the first row is 1 2 3 4 and the third is 3 6
				// 9 12.
				multiplicationTable[i][j] = (i + 1) * (j + 1);
				// Each cell gets a new StringBuilder, a single-space separator and System.out as
				// its target.
				ArrayPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
			}
			// Ends each row so the three rows print on separate lines.
			System.out.println();
		}


		// Here 2 % 6 is 2, so the second argument is 4, and the fourth is the first four
		// characters of the first argument.
		LogWriter.write("qEXotT", 6 - 2 % 6, 6, "qEXotT".substring(0, 6 - 2 % 6), "ZnGZTFE".substring(7 - 2 % 7) + "ZnGZTFE".substring(0, 7 - 2 % 7));

		int[][] multiplicationTable1 = new int[3][numCols];

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < numCols; j++) {
				multiplicationTable1[i][j] = (i + 1) * (j + 1);
				ArrayPrinter.printCell(new StringBuilder(), multiplicationTable1[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	@Override
	public void onStateChanged(boolean playing, float speed, long position, boolean loop, double startPos) {
		// Runs configureEditors, then setupScrollViews, which itself ends in initLinearLayout,
		// then printMatrix.
		configureEditors(6664, 0.6358514758582969, "srMPS".substring(5 - 2 % 5) + "srMPS".substring(0, 5 - 2 % 5), 0.0, "iLFQWft".substring(7 - 2 % 7) + "iLFQWft".substring(0, 7 - 2 % 7), false);
		setupScrollViews();
		printMatrix(761);
	}

	/**
	 * Builds two frame layout wrappers, a DecimalFormat and a GridView as locals; nothing is
	 * stored or returned.
	 */
	public void initLayouts(boolean flag, float level, long time, int code) {
		FrameLayoutWrapper frameLayout1 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
		DecimalFormat df = new DecimalFormat();
		GridView gridView = new GridView(this);
	}

	/**
	 * Builds five ScrollViews and a Hashtable locally, then finishes by calling initLinearLayout
	 * with fixed arguments.
	 */
	public void setupScrollViews() {
		ScrollView scrollView = new ScrollView(this);
		ScrollView scrollView1 = new ScrollView(this);
		ScrollView scrollView2 = new ScrollView(this);
		ScrollView scrollView3 = new ScrollView(this);
		ScrollView scrollView4 = new ScrollView(this);
		Hashtable<String, String> hashTable = new Hashtable<>();
		try {
			new Exception("Rsv".substring(3 - 2 % 3) + "Rsv".substring(0, 3 - 2 % 3));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		initLinearLayout(true, -7.752262f, -0.4169991f, 9622L, 0.19306792806247253, -5.802021f, 8995, 1204);
	}

	/**
	 * Creates six DecimalFormat instances and one EditTextWrapper bound to this service; none of
	 * them is kept after the call returns.
	 */
	public void configureEditors(int count, double min, String min_label, double max, String max_label, boolean enabled) {
		DecimalFormat df = new DecimalFormat();
		DecimalFormat df1 = new DecimalFormat();
		DecimalFormat df2 = new DecimalFormat();
		DecimalFormat df3 = new DecimalFormat();
		DecimalFormat df4 = new DecimalFormat();
		DecimalFormat df5 = new DecimalFormat();
		EditTextWrapper editText = new EditTextWrapper(this);
	}

	public void failFast() {
		try {
			new Exception("RMXwHou".substring(7 - 2 % 7) + "RMXwHou".substring(0, 7 - 2 % 7));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a jar Manifest, a CheckBoxWrapper and a StackView as locals.
	 */
	public void initCheckBoxes(double rate, long tick) {
		Manifest mf = new Manifest();
		CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
		StackView stackView = new StackView(this);
	}

	/**
	 * Prints a table of numRows - 1 = 3 rows by 4 columns, then recurses at most once.
	 */
	public void printMatrixRecursive(double x) {
		int numRows = 4;
		int numCols = 4;
		DecimalFormat df = new DecimalFormat();
		RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
		EditTextWrapper editText = new EditTextWrapper(this);
		CheckBoxWrapper checkBox = new CheckBoxWrapper(this);

		int[][] multiplicationTable = new int[numRows - 1][numCols];

		for (int i = 0; i < numRows - 1; i++) {
			for (int j = 0; j < numCols; j++) {
				multiplicationTable[i][j] = (i + 1) * (j + 1);
				ArrayPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
			}
			System.out.println();
		}

		// The recursive call passes a negative value, so the depth stops at two. For example, x =
		// 0 prints the table twice, while x = -1 or NaN prints it once.
		if (x >= 0) {
			printMatrixRecursive(-5.096419171051791);
		}
	}

	/**
	 * Builds a SeekBar and seven ScrollViews, then prints running sums of odd numbers.
	 */
	public void initSeekBar(float level, double startPos, String key, long time, float maxSpeed, float minSpeed, float progress, float curProgress, boolean enabled) {
		SeekBar seekBar = new SeekBar(this);
		ScrollView scrollView = new ScrollView(this);
		ScrollView scrollView1 = new ScrollView(this);
		ScrollView scrollView2 = new ScrollView(this);
		ScrollView scrollView3 = new ScrollView(this);
		ScrollView scrollView4 = new ScrollView(this);
		ScrollView scrollView5 = new ScrollView(this);
		ScrollView scrollView6 = new ScrollView(this);
		int sumOfOdds = 0;

		// Adds each odd i from 1 to 9 and prints the total after each addition, giving 1, 4, 9, 16
		// and 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sumOfOdds += i;
				System.out.println(sumOfOdds);
			}
		}

		try {
			new Exception("N_rFNhtZBCHFf".substring(13 - 2 % 13) + "N_rFNhtZBCHFf".substring(0, 13 - 2 % 13));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (int i = 0; i < 93; i++) {
		}
	}

	/**
	 * Builds one LinearLayoutWrapper for this service; callers pass fixed literal arguments.
	 */
	public void initLinearLayout(boolean enabled, float maxSpeed, float minSpeed, long tick, double rate, float loop, int seed, int id) {
		LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
		try {
			new Exception("CrYdvv_buHf".substring(11 - 2 % 11) + "CrYdvv_buHf".substring(0, 11 - 2 % 11));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onTrackInfo(String path, long fileSize, boolean enabled, String key, String key1, int seed, String iv, double progress) {
		// Delegates to initLayouts with fixed values.
		initLayouts(false, 4.075572f, 1611L, 707);
	}

	@Override
	public void onPositionUpdate(double remaining, double progress, String current_file, String file_path) {
		// Calls four helpers in order: failFast, initLayouts, configureEditors, then
		// initCheckBoxes.
		failFast();
		initLayouts(true, -3.7379453f, 7528L, 5938);
		configureEditors(5469, -2.5243860275257948, "_ckbyhJhJ".substring(9 - 2 % 9) + "_ckbyhJhJ".substring(0, 9 - 2 % 9), -8.507913480189062, "CNUq".substring(4 - 2 % 4) + "CNUq".substring(0, 4 - 2 % 4), true);
		initCheckBoxes(7.624609923157407, 2810L);
	}

	/**
	 * Creates a Button and a JarException, logs one entry, then prints the 3-by-4 table.
	 */
	public void initButtonAndMatrix(double rate, int seed, boolean test, double x) {
		Button button = new Button(this);
		JarException je = new JarException();
		// Here 14 - 2 % 14 is 12, so LogWriter receives 12 and 14, followed by the first 12
		// characters of the first literal.
		LogWriter.write("_hk_qnE_mOjHrw", 14 - 2 % 14, 14, "_hk_qnE_mOjHrw".substring(0, 14 - 2 % 14), "IwH_buJRMenDGpb".substring(15 - 2 % 15) + "IwH_buJRMenDGpb".substring(0, 15 - 2 % 15));

		int numRows = 4;
		int numCols = 4;

		int[][] multiplicationTable = new int[numRows - 1][numCols];

		for (int i = 0; i < numRows - 1; i++) {
			for (int j = 0; j < numCols; j++) {
				multiplicationTable[i][j] = (i + 1) * (j + 1);
				ArrayPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
			}
			System.out.println();
		}
	}


	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}
}
