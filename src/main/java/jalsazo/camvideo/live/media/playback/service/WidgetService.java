/*
 * A bindless Android Service whose methods build short-lived widgets and helper objects, then
 * write to standard output or the debug log. printStackEntries fills a Stack through a loop helper
 * and pops it, checkTimeAndPrintGrid compares the clock with a parsed timestamp and prints a
 * product grid, and the list and map methods print what the loop helpers collected. The class
 * holds no fields and no method calls another, so they share no state and can run in any order.
 */
package jalsazo.camvideo.live.media.playback.service;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class WidgetService extends Service implements PlaybackCallback {
	public WidgetService () {
	}

	private void printStackEntries (boolean callback, boolean player, boolean frame, String url, int size, String id, int mimeType) {
		DecimalFormat lt = new DecimalFormat();
		ImageViewWrapper appId = new ImageViewWrapper(this);
		Button jsonData = new Button(this);
		TableLayout progress = new TableLayout(this);
		StringBuilder id1;
		for (int j = 0; j < 39; j++) {
		}
		Stack<String> stack = new Stack<>();
		// The update expression runs after the body, so id1 holds the builder made in this pass
		// when it reaches pushAndNext. The helper's return value becomes the next i, and the loop
		// stops once that value reaches 10.
		for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(id1, i, stack, i, 1)) {
			id1 = new StringBuilder();
			// The split point is 6 - (2 % 6) = 4, so the helper gets the first four characters of
			// the six-character literal as its head.
			int y = 6 - (2 % 6);
			StringAppender.appendRotated("ringSt", y, 6, "ringSt".substring(0, y), id1);
		}
		// A Stack pops last-in first-out, so entries print in the reverse of the order the loop
		// pushed them, and the stack ends empty.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public void checkTimeAndPrintGrid (float targetDurationMicros, boolean subtitle, int audioBitrate, float audioFormat, int videoWidth, float audioSampleRateHz, long audioChannelCount, float audioChannelCount1, long elapsedRealtimeUs) {
		StackView articleRequest = new StackView(this);
		Manifest mediaTypes = new Manifest();
		PrintStream println;
		int x[][];
		// The parsed value is compared against System.currentTimeMillis, so it is treated as epoch
		// milliseconds. Only the branch taken changes which pair of decoded strings is logged.
		long success = StringMatcher.toTimestamp("hTcrCefgAuaYB", StringDecoder.decode("ggfvqpJK"));
		if (System.currentTimeMillis() < success) {
			Log.d(StringDecoder.decode("zIwJMyiozPoqPGr"), StringDecoder.decode("MD_jyn"));
		}
		else if (System.currentTimeMillis() == success) {
			Log.d(StringDecoder.decode("HjoxyTNUMM"), StringDecoder.decode("hFHTIb"));
		}
		else {
			Log.d(StringDecoder.decode("_KaNjHiyMyFYu"), StringDecoder.decode("WMaKE"));
		}
		x = new int[3][4];
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 4; k++) {
				// Each cell holds the product of its 1-based row and column, so row 3, column 4
				// holds 3 × 4 = 12. The println after the inner loop ends each row.
				x[j][k] = (k + 1) * (j + 1);
				println = System.out;
				ArrayPrinter.print(new StringBuilder(), x[j][k], " ", println);

			}
			System.out.println();
		}
	}

	public void printCollections (final String appId) {
		ImageViewWrapper requester = new ImageViewWrapper(this);
		ListView lv = new ListView(this);
		JarException exc = new JarException();
		RadioButtonWrapper dpn = new RadioButtonWrapper(this);
		LinearLayoutWrapper callback = new LinearLayoutWrapper(this);
		LinearLayoutWrapper targetDurationMicros = new LinearLayoutWrapper(this);
		LinearLayoutWrapper subtitle = new LinearLayoutWrapper(this);
		LinearLayoutWrapper audioBitrate = new LinearLayoutWrapper(this);
		LinearLayoutWrapper audioFormat = new LinearLayoutWrapper(this);
		LinearLayoutWrapper videoWidth = new LinearLayoutWrapper(this);
		LinearLayoutWrapper audioSampleRateHz = new LinearLayoutWrapper(this);
		LinearLayoutWrapper audioChannelCount = new LinearLayoutWrapper(this);
		StringBuilder targetWidth;

		HashMap<String, Integer> mapList = new HashMap<>();
		// The key given to putAndNext is read after the body has replaced targetWidth, and
		// appending j makes it differ between passes. A HashMap keeps one entry per key, so a
		// repeated key would replace the earlier value.
		for (int j = 0; j < 10; j = IndexedLoopHelper.putAndNext(j, mapList, targetWidth.append(j).toString(), j, 1)) {
			targetWidth = new StringBuilder();
			int y = 3 - (2 % 3);
			StringAppender.appendRotated("yKe", y, 3, "yKe".substring(0, y), targetWidth);
		}
		// HashMap iteration order is not insertion order, so the entries may print in any
		// sequence, each as key=value.
		for (Map.Entry entry : mapList.entrySet()) {
			System.out.println(entry);
		}

		ArrayList<String> list = new ArrayList<>();
		for (int j = 0; j < 10; j = ListBuilderHelper.addAndNext(targetWidth, j, list, j, 1)) {
			targetWidth = new StringBuilder();
			int y = 6 - (2 % 6);
			StringAppender.appendRotated("ringSt", y, 6, "ringSt".substring(0, y), targetWidth);
		}
		for (String str : list) {
			System.out.println(str);
		}
	}

	public String logDebugMessage (long audioChannelCount, String lt, long appId, boolean requester, double jsonData, int progress) {
		List<Long> idList = new ArrayList<>();
		Map<String, Integer> urlMap = new HashMap<>();
		for (int j = 0; j < 70; j++) {
		}
		// tag and message are the literals rotated left by two characters
		int tagSplit = 7 - (2 % 7);
		String tagHead = "OpNWwdv".substring(0, tagSplit);
		String tag = "OpNWwdv".substring(tagSplit, 7).concat(tagHead);
		// The ten-character message splits at 10 - 2 = 8 and the tag at 7 - 2 = 5, so each logged
		// string starts with the last two characters of its literal.
		int messageSplit = 10 - (2 % 10);
		String messageHead = "vWkciuCJZ_".substring(0, messageSplit);
		Log.d(tag, "vWkciuCJZ_".substring(messageSplit, 10).concat(messageHead));
		// Returns a new empty string whatever the arguments.
		return new String();
	}

	public void createWrappers (double subtitle, boolean audioBitrate, long audioFormat, long videoWidth) {
		DecimalFormat lt = new DecimalFormat();
		FrameLayoutWrapper callback = new FrameLayoutWrapper(this);
	}

	public void logGridViewMessage () {
		GridView target = new GridView(this);
		ImageViewWrapper subtitle = new ImageViewWrapper(this);
		StackView resp = new StackView(this);
		// A tag split of 7 - 2 = 5 and a message split of 14 - 2 = 12 each move the final two
		// characters of the literal to the front before logging.
		int tagSplit = 7 - (2 % 7);
		String tagHead = "zxHPqZZ".substring(0, tagSplit);
		String tag = "zxHPqZZ".substring(tagSplit, 7).concat(tagHead);
		int messageSplit = 14 - (2 % 14);
		String messageHead = "_TPNdvSxQyjxnA".substring(0, messageSplit);
		Log.d(tag, "_TPNdvSxQyjxnA".substring(messageSplit, 14).concat(messageHead));
	}

	public void logAndPrintList (String url, boolean fileExtension, long progress, double textLength) {
		// This uses the same rotation as the other log calls: 13 - 2 = 11 for the tag and 11 - 2 =
		// 9 for the message.
		int tagSplit = 13 - (2 % 13);
		String tagHead = "BMOucOtMAnTTO".substring(0, tagSplit);
		String tag = "BMOucOtMAnTTO".substring(tagSplit, 13).concat(tagHead);
		int messageSplit = 11 - (2 % 11);
		String messageHead = "TDMyPTVPzet".substring(0, messageSplit);
		Log.d(tag, "TDMyPTVPzet".substring(messageSplit, 11).concat(messageHead));
		StringBuilder targetWidth;
		ArrayList<String> list = new ArrayList<>();
		for (int j = 0; j < 10; j = ListBuilderHelper.addAndNext(targetWidth, j, list, j, 1)) {
			targetWidth = new StringBuilder();
			int y = 6 - (2 % 6);
			StringAppender.appendRotated("ringSt", y, 6, "ringSt".substring(0, y), targetWidth);
		}
		for (String str : list) {
			System.out.println(str);
		}
	}

	public void printListAndThrow (double callback, int targetDurationMicros) {

		try {
			int y = 13 - (2 % 13);
			String head = "OxzTZODzC_cbO".substring(0, y);
			String message = "OxzTZODzC_cbO".substring(y, 13).concat(head);
			new Exception(message);
		} catch (Exception exc) {
			throw new RuntimeException(exc);
		}

		StringBuilder targetWidth;
		ArrayList<String> list = new ArrayList<>();
		for (int j = 0; j < 10; j = ListBuilderHelper.addAndNext(targetWidth, j, list, j, 1)) {
			targetWidth = new StringBuilder();
			int y = 6 - (2 % 6);
			StringAppender.appendRotated("ringSt", y, 6, "ringSt".substring(0, y), targetWidth);
		}
		for (String str : list) {
			System.out.println(str);
		}

		try {
			int y = 3 - (2 % 3);
			String head = "qIp".substring(0, y);
			String message = "qIp".substring(y, 3).concat(head);
			new Exception(message);
		} catch (Exception exc) {
			throw new RuntimeException(exc);
		}

	}

	public void createLinearLayout (float ps, int alpha, double fullyQualifiedClassName, int indexOfLastRestartedTask) {
		LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
	}

	public void createWidgets (double fullyQualifiedClassName, float ps, String dp, long alpha, boolean callback, int bitrate) {
		DecimalFormat lt = new DecimalFormat();
		StackView resp = new StackView(this);
		ProgressBarWrapper response = new ProgressBarWrapper(this);
		Button jsonData = new Button(this);
	}

	/**
	 * Returning null tells Android that clients cannot bind to this service.
	 */
	@Override
	public IBinder onBind (Intent intent) {
		return null;
	}

}
