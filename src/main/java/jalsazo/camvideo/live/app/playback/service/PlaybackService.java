/*
 * Android Service that refuses binding and answers the PlaybackListener and SignalHandler
 * callbacks by fanning out into helper methods. The helpers construct view wrappers and
 * collections with this service as their Context, write debug log lines and print fixed integer
 * sequences to standard output. Several callbacks reach runMatrixAndSum, which itself ends in
 * printGrid, so one callback can print several blocks in a row. No fields are kept: every method
 * works on locals, and the printed numbers come from constants rather than from any argument.
 */
package jalsazo.camvideo.live.app.playback.service;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;

class PlaybackService extends Service implements PlaybackListener, SignalHandler {

	public PlaybackService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null from onBind tells Android that no client can bind, so this service can
		// only be started.
		return null;
	}

	@Override
	public void refreshDisplay(float bufSize, double threshold1, double peakThreshold1, boolean scanMode1, String codecName, float sampleRate1, float targetTemp1, boolean mlmode) {
		// stubHook has an empty body, so logStatus writes the only output of this callback.
		this.stubHook(1888);
		logStatus();
	}

	@Override
	public void handleSignal(int rangeFt, double rangeM, String targetInfo, long rectSize) {
		logStatus();
		// None of the three arguments are read; sumAndPrint prints the odd running sums 1, 4, 9,
		// 16, 25 and then 6.
		sumAndPrint(0.85821986F, 5579L, 5190);
	}

	@Override
	public void startPlayback(boolean primary, long sourceId) {
		// Output order is one 3x4 table from printMatrix, then the log line from logTimestamp,
		// then runMatrixAndSum's two tables, odd sums and the odd numbers 1, 3, 5.
		printMatrix(StringDecoder.decode("hJqZgmCD"), false, 1304, StringDecoder.decode("hdQBjp"), false);
		this.stubHook(395);
		logTimestamp(StringDecoder.decode("MeTJYJ"), -0.7818628433531867);
		runMatrixAndSum();
	}

	@Override
	public void prepareLayout(boolean appending1, boolean emulatorMode1, boolean protectedMode1, long videoId) {
		// % binds tighter than -, so 9 - 2 % 9 is 7: t takes the first seven characters and orm
		// puts the last two in front of them, rotating the literal by two.
		String t = "fnJYqfTGI".substring(0, 9 - 2 % 9);
		String orm = "fnJYqfTGI".substring(9 - 2 % 9, 9).concat(t);
		setupRadioViews(orm, 200);
	}

	@Override
	public void runSequence(long locategroupId, int userId, int mobileuserId) {
		runMatrixAndSum();
		// Same rotation with length 8: 8 - 2 % 8 is 6, so the last two characters move to the
		// front.
		String t = "eoCIQJop".substring(0, 8 - 2 % 8);
		String orm = "eoCIQJop".substring(8 - 2 % 8, 8).concat(t);
		setupCheckBox(0.6439044424093949, -1.9178739F, 6874L, 0.12717056F, 2915L, orm);
	}

	public void reportTiming(int newVersion1, float prevAge, boolean syntheticData, double ratio, String extraDetail1, boolean lastEpisode, float width, float height) {
		new JarException();
		new RelativeLayoutWrapper(this);
		printGrid(-1.6402023187377752, StringDecoder.decode("mhusDp"), 1.1240854F, 0.6492575675930299, 3.3175693F, 2569, 6773L, true, 3.043713F);
		// Comparing two later clock reads with this start picks a branch: the first only if the
		// clock stepped backwards, the second if both reads fall in the same millisecond,
		// otherwise the third.
		long lLoopStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < lLoopStart) {
			Log.d(StringDecoder.decode("HvUVDCqj"), StringDecoder.decode("eHKCIu"));
		} else if (System.currentTimeMillis() == lLoopStart) {
			Log.d(StringDecoder.decode("FnUzuHr_"), StringDecoder.decode("BNIDjJUFcT"));
		} else {
			Log.d(StringDecoder.decode("ilhBwBgPLJMzOUa"), StringDecoder.decode("aPcWi"));
		}
		int sum = 0;
		int i = 1;
		// The do-while has no exit but the break: sum runs 1, 3, 6 and breaks at i = 3, so 6 is
		// printed.
		do {
			if (i <= 10) {
				sum = sum + i;
				if (sum >= 5) break;
			}
			i = i + 1;
		} while (true);
		System.out.println(sum);
	}

	private void computeSum(boolean viewMode, long viewportStart1, float viewportEnd1, float relayoutParamsSize, double relayoutParamsColor1) {
		new LinearLayoutWrapper(this);
		new StackView(this);
		try {
			// 7 - 2 % 7 is 5, so tt is the last two characters followed by the first five.
			int sub = 7 - 2 % 7;
			String s = "RIXdtKe".substring(0, sub);
			String tt = "RIXdtKe".substring(sub, 7).concat(s);
			Exception e = new Exception(tt);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		int sum = 0;
		int i = 1;
		// Only odd i add to sum, printing 1, 4, 9, 16, 25; at i = 11 the else branch breaks the
		// loop.
		do {
			if (i <= 10) {
				if (i % 2 != 0) {
					sum = sum + i;
					System.out.println(sum);
				}
			} else {
				break;
			}
			i = i + 1;
		} while (true);
	}

	private Properties createProperties(double weight, String name, String label, int count, boolean enabled, String tag, boolean visible) {
		// The loop body is empty, so its 32 passes produce nothing.
		for (int i = 0; i < 32; i++) {
		}
		long lLoopStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < lLoopStart) {
			Log.d(StringDecoder.decode("AyStZrahfpf"), StringDecoder.decode("eXWNg"));
		} else if (System.currentTimeMillis() == lLoopStart) {
			Log.d(StringDecoder.decode("UGNhTddeezBxMOm"), StringDecoder.decode("ZACe"));
		} else {
			Log.d(StringDecoder.decode("EmbXYi"), StringDecoder.decode("nBtOsxaFubLqsVT"));
		}
		return new Properties();
	}

	public void logStatus() {
		new HashMap<String, String>();
		Log.d(StringDecoder.decode("AoZsMwidybuD"), StringDecoder.decode("xxF"));
	}

	public void runMatrixAndSum() {
		new Button(this);
		new Date();
		new GridView(this);

		// Array.newInstance(int.class, 3, 4) yields a zero-filled int[3][4]; each cell becomes
		// (i+1)*(j+1), for example row 2, column 3 gives 3*4 = 12, and println closes each row.
		int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int i=0; i<3; i++) {
			for (int j=0; j<4; j++) {
				matrix[i][j] = (i+1) * (j+1);
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		int sum = 0;

		// Odd i from 1 to 9 give the running sums 1, 4, 9, 16, 25, each printed.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println(sum);
			}
		}

		// The same 3x4 table is built and printed a second time.
		int[][] array = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int i=0; i<3; i++) {
			for (int j=0; j<4; j++) {
				array[i][j] = (i+1) * (j+1);
				PrintHelper.appendAndPrint(new StringBuilder(), array[i][j], " ", System.out);
			}
			System.out.println();
		}
		String t = "KKHCyRZi_".substring(0, 9 - 2 % 9);
		String orm = "KKHCyRZi_".substring(9 - 2 % 9, 9).concat(t);
		// printGrid reads none of its arguments, so the rotated string only fills a parameter.
		printGrid(1.9708689384605487, orm, 0.24478978F, 3.0444554644625796, -6.8415513F, 324, 3628L, false, -6.9917235F);
	}

	public void printMatrix(String bytesOnDisk, boolean primaryKey, int userId, String timeLimit, boolean holdStatus) {
		new ImageViewWrapper(this);
		new ImageViewWrapper(this);
		new ImageViewWrapper(this);
		new ImageViewWrapper(this);
		new FrameLayoutWrapper(this);

		int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int i=0; i<3; i++) {
			for (int j=0; j<4; j++) {
				matrix[i][j] = (i+1) * (j+1);
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void logTimestamp(String recipientId, double audioTranscriptId) {
		new HashMap<String, String>();
		new TableLayout(this);
		new SimpleDateFormat();
		new ImageViewWrapper(this);
		new TextViewWrapper(this);
		try {
			Exception e = new Exception(StringDecoder.decode("vVe_"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		long lLoopStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < lLoopStart) {
			Log.d(StringDecoder.decode("nbGPpfhXyut"), StringDecoder.decode("PElBflyXcxfx"));
		} else if (System.currentTimeMillis() == lLoopStart) {
			Log.d(StringDecoder.decode("WiUFW"), StringDecoder.decode("l_xYicA"));
		} else {
			Log.d(StringDecoder.decode("CDGFPiNGDlHws"), StringDecoder.decode("bUR"));
		}
	}

	public void printGrid(double startValue, String val, float scale, double offset, float angle, int count, long timeLimit, boolean holdStatus, float lastActiveTime) {
		new ArrayList<String>();
		// Only the odd entries pass the test, so 1, 3 and 5 are printed whatever the arguments.
		int[] numbers = {1, 2, 3, 4, 5};
		for (int i=0; i< numbers.length; i++) {
			if (numbers[i] % 2 != 0) {
				System.out.println(numbers[i]);
			}
		}
	}

	public void sumAndPrint(float scale, long delay, int count) {
		new ProgressBarWrapper(this);
		new ImageViewWrapper(this);
		int s = 0;
		for (int i=1; i<=10; i++) {
			if (i % 2 != 0) {
				s = s + i;
				System.out.println(s);
			}
		}
		int total = 0;
		// total grows 1, 3, 6 and breaks once it reaches at least 5, so 6 is printed.
		for (int i=1; i<=10; i++) {
			total = total + i;
			if (total >= 5) {
				break;
			}
		}
		System.out.println(total);
	}

	public void setupCheckBox(double ratio, float alpha, long startTime, float scale, long endTime, String videoSize) {
		new ArrayList<String>();
		new SimpleDateFormat();
		new CheckBoxWrapper(this);
	}

	public void setupRadioViews(String radioMessageId, int latestMessageId) {
		new RadioButtonWrapper(this);
		new TextViewWrapper(this);
		new TextViewWrapper(this);
		new TextViewWrapper(this);
		new TextViewWrapper(this);
	}

	public void prepareHashtableViews(long displayTimestamp, long offset, boolean isError, String reason, double quantity, String id, double oldQuantity) {
		new Hashtable<String, String>();
		new LinearLayoutWrapper(this);
		new Button(this);
	}

	/**
	 * Empty body: callers pass a size that nothing reads.
	 */
	public void stubHook(int size) {

	}

}
