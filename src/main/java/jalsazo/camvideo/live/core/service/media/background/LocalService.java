/*
 * Runs as an Android Service whose only entry point that does anything is onCommand; binding
 * yields no binder because onBind returns null. onCommand works through a fixed sequence. First
 * runTimeCheck logs according to a clock comparison and prints strings it builds. Then
 * initProgressBars creates progress bar wrappers with the service as their context. Last come
 * handleNoop and onEmptyHandler, whose bodies are empty. The remaining public methods are
 * independent helpers: they create view wrappers, write debug log lines with decoded tags and
 * messages, and print small number sequences or a multiplication grid to standard output. The
 * class declares no fields, so calls share no state and may run in any order.
 */
package jalsazo.camvideo.live.core.service.media.background;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;

class LocalService extends Service implements ServiceCommandListener, ServiceCallbacks {

	/**
	 * Empty body, so the call from onCommand returns at once with no effect.
	 */
	public void handleNoop(int input2, String sz, int input3, boolean b, boolean b2, float feature6, long input7,
			boolean b3, String sz2) {
	}

	/**
	 * Logs one of three decoded tag and message pairs chosen by a clock comparison, then builds
	 * ten strings through StringAppender and LoopHelper and prints them.
	 */
	private void runTimeCheck(double feature2, double feature3, float storageNs, boolean b, String sz, String sz2,
			float storageNs2) {
		JarException jarexception = new JarException();
		DecimalFormat decimalFormat = new DecimalFormat();
		ArrayList<String> collection = new ArrayList<String>();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		// now is read first and the clock is read again in each test, so the first branch runs
		// only if the wall clock has stepped backwards, the second if the reads fall in the same
		// millisecond, and the third otherwise.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("spS"), StringDecoder.decode("ZSemSE"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("ilZwBYX"), StringDecoder.decode("ikKiwJGaShmLM"));
		} else {
			Log.d(StringDecoder.decode("ZKBGYYeaBvMkNl"), StringDecoder.decode("k_fVMgwvx_GaI"));
		}
		try {
			Exception rndexception = new Exception(StringDecoder.decode("kjQdd_JVmggeqw"));
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
		Log.d(StringDecoder.decode("ZPrXw"), StringDecoder.decode("sr_gNDlZhwp"));
		ArrayList<String> arrlstArrayList = new ArrayList<String>();
		int nValue = 0;
		// The loop ends only when LoopHelper.addAndIncrement returns a value of 10 or more, so
		// termination depends on that helper returning a larger counter each pass.
		while  (nValue < 10) {
			StringBuilder builder = new StringBuilder();
			// Passes split index 4, length 6 and the first four characters of the same literal;
			// the builder is new on each pass, so entries are built independently.
			StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
			// stores the built text and advances the counter
			nValue = LoopHelper.addAndIncrement(builder, nValue, arrlstArrayList, nValue, 1);
		}
		// Prints the collected strings one per line in the order they were added.
		Iterator<String> collectionItr = arrlstArrayList.iterator();
		while  (collectionItr.hasNext()) {
			System.out.println(collectionItr.next());
		}
	}

	/**
	 * Creates four frame layout wrappers with this service as context, then logs by the same
	 * three-way clock comparison as runTimeCheck.
	 */
	private void logFrameStatus() {
		JarException jarexception = new JarException();
		FrameLayoutWrapper framelayoutwrapper = new FrameLayoutWrapper(this);
		FrameLayoutWrapper framelayoutwrapper2 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper framelayoutwrapper3 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper framelayoutwrapper4 = new FrameLayoutWrapper(this);
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("rI"), StringDecoder.decode("bXyWc"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("UwlCJhUqAyfD"), StringDecoder.decode("WZq"));
		} else {
			Log.d(StringDecoder.decode("tlebRVUzkTX"), StringDecoder.decode("TmAsQudYnVFnYu"));
		}
	}

	/**
	 * Handles a command by running four steps in a fixed order, each with constant arguments
	 * rather than the command's own values.
	 */
	@Override
	public void onCommand(long input2, boolean input3, String sz, int input4, int input5) {
		runTimeCheck(3.5746108290485106, 2.5353222438411334, 2.599036f, false, StringDecoder.decode("iWvqs"),
				StringDecoder.decode("qgBIsCWDI"), -4.774478f);
		initProgressBars(true);
		handleNoop(6017, StringDecoder.decode("MB_CrfYMPE"), 1581, true, false, 4.5701275f, 6045l, false,
				StringDecoder.decode("nb"));

		onEmptyHandler(2370l, 9199l);
	}

	/**
	 * Builds a few widgets with the service as context and an exception message from a rotated
	 * literal, then prints running totals of the odd numbers from 1 to 10.
	 */
	public void sumOdd(double feature2) {
		LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
		TextViewWrapper textviewwrapper = new TextViewWrapper(this);
		EditTextWrapper edittextwrapper = new EditTextWrapper(this);
		ListView listView = new ListView(this);
		try {
			// 2 % 14 is 2, so num2 becomes 14 - 2 = 12; the message is characters 12 and 13
			// followed by characters 0 to 11, which puts the last two characters in front.
			int num2 = 2 % 14;
			num2 = 14 - num2;
			// rotate the text left by two characters
			String prefix = "_JFSQjoamCezcX".substring(0, num2);
			Exception zexception = new Exception("_JFSQjoamCezcX".substring(num2, 14).concat(prefix));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		int dDayOdd = 0;
		int i = 1;
		// Only odd i are added, so the five printed totals are 1, 4, 9, 16 and 25.
		while  (i <= 10) {
			if (i % 2 != 0) {
				dDayOdd = dDayOdd + i;
				System.out.println(dDayOdd);
			}
			i++;
		}
	}

	/**
	 * Writes one decoded log line and returns a newly allocated zero-length String whatever the
	 * arguments.
	 */
	public String createEmptyString(int input2, String sz) {
		Log.d(StringDecoder.decode("dfaJ"), StringDecoder.decode("EMvZZ_tHVoflPN"));
		return new String();
	}

	/**
	 * Creates eight linear layout wrappers and eight default-pattern date formatters, then logs by
	 * the same clock comparison used elsewhere in this class.
	 */
	public void logTimeChecks(double feature2, int input3, int input4, double value) {
		LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper2 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper3 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper4 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper5 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper6 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper7 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearlayoutwrapper8 = new LinearLayoutWrapper(this);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		SimpleDateFormat dateFormat2 = new SimpleDateFormat();
		SimpleDateFormat simpledateformat = new SimpleDateFormat();
		SimpleDateFormat dateFormat4 = new SimpleDateFormat();
		SimpleDateFormat dateFormat5 = new SimpleDateFormat();
		SimpleDateFormat dateFormat6 = new SimpleDateFormat();
		SimpleDateFormat dateFormat7 = new SimpleDateFormat();
		SimpleDateFormat dateFormat8 = new SimpleDateFormat();
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("qoI_ZeIRObBp"), StringDecoder.decode("HYWhhkr"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("fnbKOu"), StringDecoder.decode("zonlbyFpO"));
		} else {
			Log.d(StringDecoder.decode("sqJvRIqfxadQO"), StringDecoder.decode("VsYTMrdE"));
		}
		try {
			Exception exception = new Exception(StringDecoder.decode("_XY_FbpG"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			Exception addinput = new Exception(StringDecoder.decode("XXxqRxFTVdILhx"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public LocalService() {
	}

	/**
	 * Prints ten strings built through StringAppender and then a 3 by 4 multiplication grid.
	 * Before printing, it builds an exception message from a rotated literal.
	 */
	public void printMatrixAndList(long feature2, int input3, boolean b, long input4, double value, String sz, long input5,
			int input6) {
		try {
			// 2 % 3 is 2, so num becomes 1 and the message is characters 1 and 2 followed by
			// character 0, moving the first character to the end.
			int num = 2 % 3;
			num = 3 - num;
			String prefix = "rrl".substring(0, num);
			Exception exception = new Exception("rrl".substring(num, 3).concat(prefix));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ArrayList<String> arrlstArrayList = new ArrayList<String>();
		int n = 0;
		while  (n < 10) {
			StringBuilder builder = new StringBuilder();
			// % binds tighter than -, so split is 6 - (2 % 6) = 4, the same split runTimeCheck
			// passes as a literal.
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
			// stores the built text and advances the counter
			n = LoopHelper.addAndIncrement(builder, n, arrlstArrayList, n, 1);
		}
		Iterator<String> collectionItr = arrlstArrayList.iterator();
		while  (collectionItr.hasNext()) {
			System.out.println(collectionItr.next());
		}
		int[][] matrix2 = new int[3][4];
		int i2 = 0;
		while  (i2 < 3) {
			int j = 0;
			while  (j < 4) {
				// Each cell is (row + 1) * (column + 1), so the rows print as 1 2 3 4, 2 4 6 8 and
				// 3 6 9 12.
				matrix2[i2][j] = (i2 + 1) * (j + 1);
				PrintStream printstreamInner = System.out;
				StringBuilder printingsbInner = new StringBuilder();
				PrintHelper.printValue(printingsbInner, matrix2[i2][j], " ",
						printstreamInner);
				j = j + 1;
			}
			// Ends the row once its four values have gone out through PrintHelper with a space
			// separator.
			System.out.println();
			i2 = i2 + 1;
		}
	}

	/**
	 * Empty body; the last step of onCommand therefore has no effect.
	 */
	public void onEmptyHandler(long input2, long input3) {
	}

	/**
	 * After one decoded log line, prints the running odd sums up to 10 (1, 4, 9, 16, 25), then the
	 * odd entries of {1, 2, 3, 4, 5}, which are 1, 3 and 5.
	 */
	public void showOddSums(boolean b, boolean b2, boolean b3, long input6) {
		TextViewWrapper textviewwrapper = new TextViewWrapper(this);
		try {
			Exception addinput = new Exception(StringDecoder.decode("TcdC"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Log.d(StringDecoder.decode("_aJYyaoTOktqXR"), StringDecoder.decode("ig"));
		int sum = 0;
		int x = 1;
		while  (x <= 10) {
			if (x % 2 != 0) {
				sum = sum + x;
				System.out.println(sum);
			}
			x++;
		}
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
	 * Creates a map and a number formatter, then delegates to initStack with a fixed value, so
	 * every call also builds a StackView.
	 */
	public void initMaps(boolean feature2, long input3) {
		HashMap<String, String> map = new HashMap<String, String>();
		DecimalFormat decimalFormat = new DecimalFormat();
		initStack(9220l);
	}

	/**
	 * Builds a StackView with this service as its context, plus a date, a list and an exception
	 * that stay local.
	 */
	public void initStack(long feature2) {
		Date date = new Date();
		JarException jarexception = new JarException();
		ArrayList<String> collection = new ArrayList<String>();
		StackView stackView = new StackView(this);
	}

	/**
	 * Creates four progress bar wrappers with the service as context; the counting loop ends with
	 * i at 22.
	 */
	public void initProgressBars(boolean feature2) {
		ProgressBarWrapper progressbarwrapper = new ProgressBarWrapper(this);
		ProgressBarWrapper progressbarwrapper2 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressbarwrapper3 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressbarwrapper4 = new ProgressBarWrapper(this);
		int i = 0;
		while  (i < 22) {
			i++;
		}
	}

	/**
	 * Creates six JarException objects without throwing any, plus one linear layout wrapper.
	 */
	public void initJarViews(long input2, String sz, String sz2) {
		JarException jarexception = new JarException();
		JarException jarexception2 = new JarException();
		JarException jarexception3 = new JarException();
		JarException jarexception4 = new JarException();
		JarException jarexception5 = new JarException();
		JarException jarexception6 = new JarException();
		LinearLayoutWrapper linearlayoutwrapper = new LinearLayoutWrapper(this);
	}

	/**
	 * Returning null tells Android that clients cannot bind to this service.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
