/*
 * The handle methods implement ReportActions, and each one calls a fixed sequence of helpers with
 * literal arguments while ignoring its own parameters. Several paths converge: logGrid always
 * calls printMatrix, showProgress ends with showRadioMessage, throwWrapped calls buildDate, and
 * makeBuilder is reached from handleBuilder, handleProgress, handleCode, handleDates and
 * startThread. Output goes to Log.d and System.out as strings gathered through LoopHelper or
 * StackLoopHelper, running odd sums, and a 3 by 4 product table. There are no fields, so nothing
 * carries over between calls.
 */
package jalsazo.camvideo.live.app.report;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import strings.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Сервис без привязки: методы создают временные объекты
 * и пишут в лог и в консоль.
 */
class ReportService extends Service implements ReportActions {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void handleBuilder(long time, String text) {
		makeBuilder(8515L, false);
	}

	@Override
	public void handleProgress(int count, float scale) {
		// The steps run in order, and throwWrapped comes last, so any RuntimeException it raises
		// leaves this handler only after the progress and builder steps are done.
		showProgress(1032L, -7.002999566542628D, StringDecoder.decode("kaffwZBT"));
		makeBuilder(1760L, true);
		throwWrapped(StringDecoder.decode("caYqfLU"));
	}

	@Override
	public void handleGrid(long start, long end, long interval, int count) {
		// 6 - 2 % 6 is 4, so head holds the first four characters; the next line appends head
		// after the last two, moving those two characters to the front.
		String head = new StringBuilder().append("oPbSEA".substring(0, 6 - 2 % 6)).toString();
		logGrid(new StringBuilder().append("oPbSEA".substring(6 - 2 % 6, 6)).append(head).toString(), -0.7411532618802392D);
	}

	@Override
	public void handleCode(double value, boolean flag, String text, long time) {
		// 2 - 2 % 2 is 2 - 0 = 2, so head is the whole string and the tail taken on the next line
		// is empty; the rebuilt string keeps its original order.
		String head = new StringBuilder().append("JD".substring(0, 2 - 2 % 2)).toString();
		showProgress(5436L, -5.133236129375771D, new StringBuilder().append("JD".substring(2 - 2 % 2, 2)).append(head).toString());
		makeBuilder(8084L, true);
	}

	@Override
	public void handleFormats(double first, double second, boolean flag, String text, long time, int count) {
		logFormats(2432L, 0.0D, 4260, StringDecoder.decode("VRnItVX"), 5.108648608301518D, StringDecoder.decode("NADissfS_"), false, 6125, true);
		// printMatrix runs here and again inside logGrid below, so this handler prints the sums
		// and the table twice.
		printMatrix(true, false, 580, 1.22223f, 0.00721288310324697D, 5.861358f, 4417);
		logDate(4680, 0.43593943f);
		logGrid(StringDecoder.decode("WZpV"), -0.026734510849129034D);
	}

	public void showRadioMessage(long time) {

		new SimpleDateFormat();
		new RadioButtonWrapper(this);
		new ArrayList();
		Log.d(StringDecoder.decode("KIRMzp"), StringDecoder.decode("AkKlux"));
	}

	public void printMatrix(boolean first, boolean second, int count, float scale, double ratio, float weight, int limit) {
		new Manifest();
		new TextViewWrapper(this);
		new HashMap();
		Stack stack = new Stack();
		StringBuilder builder;
		// builder is assigned in the body before the update expression uses it; the helper
		// receives the stack and returns the next index.
		for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		// Stack pops in reverse push order, so the last pushed entry prints first, unlike the
		// ArrayList versions that print in add order.
		while (!stack.isEmpty()) {
			Object top = stack.pop();
			System.out.println((String) top);
		}

		// The running sum of odd numbers up to 9 prints as 1, 4, 9, 16 and 25.
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}

		// arr[i][j] = (i+1)*(j+1) gives the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; each value goes to
		// PrintHelper with a space suffix argument, and println ends the row.
		int[][] arr = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				arr[i][j] = (i + 1) * (j + 1);
				PrintHelper.printWithSuffix(new StringBuilder(), arr[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public Date buildDate(float scale, String text, int count) {
		new LinearLayoutWrapper(this);
		ArrayList collected = new ArrayList();
		StringBuilder builder;
		for (int index = 0; index < 10; index = LoopHelper.addAndIncrement(builder, index, collected, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		Iterator iterator = collected.iterator();
		while (iterator.hasNext()) {
			String line = (String) iterator.next();
			System.out.println(line);
		}
		// The returned Date holds the time of this call; the scale, text and count arguments are
		// not read.
		return new Date();
	}

	public Date logDate(int count, float scale) {
		new Date();
		new FrameLayoutWrapper(this);
		new RelativeLayoutWrapper(this);
		// A fresh clock reading is compared with now: the first branch runs only if time went
		// backwards, the second if both reads share a millisecond, and the third otherwise.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("EdHmADeEUXzkd"), StringDecoder.decode("B_XizcSStOm"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("acU"), StringDecoder.decode("sXPKbgMexUBHsCu"));
		} else {
			Log.d(StringDecoder.decode("COmMiZ_XsRURFfp"), StringDecoder.decode("AIY"));
		}
		return new Date();
	}

	public void logGrid(String text, double value) {
		new SeekBar(this);
		new LinearLayoutWrapper(this);
		// Every logGrid call prints the whole matrix output, so handleGrid, handleFormats and
		// handleDates all print through here.
		printMatrix(true, false, 7268, 0.069708586f, 0.0D, 0.0f, 9281);
	}

	public void showImageText(String text, String label, double value, boolean flag, String tag, double ratio, boolean enabled, float scale, boolean visible) {
		new ImageViewWrapper(this);
		new TextViewWrapper(this);
		Log.d(StringDecoder.decode("zSB"), StringDecoder.decode("UwUdJUN"));
	}

	@Override
	public void handleDates(float scale, long time) {
		noopDate(StringDecoder.decode("NtpBOQ"), 1929, StringDecoder.decode("xeJXBl"));
		printMatrix(true, true, 4228, 6.3184266f, -0.0433954406143362D, -0.562764f, 2980);
		logGrid(StringDecoder.decode("TmZrpznOJ"), 2.6747675834980216D);
		makeBuilder(5818L, true);
	}

	public void logFormats(long time, double value, int count, String text, double ratio, String label, boolean flag, int limit, boolean enabled) {
		new JarException();
		new SimpleDateFormat();
		new HashMap();
		new HashMap();
		Log.d(StringUtils.combine("jN_dmH", StringDecoder.decode("TW"), "lYNGiUr_jqjC"), StringDecoder.decode("DQndzcxTKKPBca"));
	}

	public void showProgress(long time, double value, String text) {
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new SeekBar(this);
		new SeekBar(this);
		new EditTextWrapper(this);
		ArrayList collected = new ArrayList();
		StringBuilder builder;
		for (int index = 0; index < 10; index = LoopHelper.addAndIncrement(builder, index, collected, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		Iterator iterator = collected.iterator();
		while (iterator.hasNext()) {
			String line = (String) iterator.next();
			System.out.println(line);
		}
		// showProgress always finishes with showRadioMessage, so each handleProgress or handleCode
		// call also emits that log line.
		showRadioMessage(5422L);
	}

	@Override
	public void handleThread(String text, int count, String first, String second, float scale) {
		startThread(true, 2629);
		showCheckBox();
		noopDate(StringDecoder.decode("YMhu"), 3133, StringDecoder.decode("KTlcnGodCW"));
	}

	public Thread startThread(boolean flag, int count) {
		new GridView(this);
		new LinearLayoutWrapper(this);
		makeBuilder(85L, true);
		for (int i = 0; i < 97; i++) {

		}
		// The Thread has no Runnable and is not started, so a caller that starts it runs an empty
		// run().
		return new Thread();
	}

	public void throwWrapped(String text) {
		new Date();
		// 9 - 2 % 9 is 7, so the last two characters are moved ahead of the first seven before the
		// string goes to buildDate, which ignores it.
		String head = new StringBuilder().append("MQeG_Etub".substring(0, 9 - 2 % 9)).toString();
		buildDate(-2.9948292f, new StringBuilder().append("MQeG_Etub".substring(9 - 2 % 9, 9)).append(head).toString(), 6676);
		Stack stack = new Stack();
		StringBuilder builder;
		for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		while (!stack.isEmpty()) {
			Object top = stack.pop();
			System.out.println((String) top);
		}
		// The block only constructs the Exception and returns normally, so the catch wraps an
		// Exception in a RuntimeException only if a statement in the block itself throws.
		try {
			// 14 - 2 % 14 is 12; the message becomes the last two characters followed by these
			// first twelve.
			String tail = "xWStpDUobIkhUN".substring(0, 14 - 2 % 14);
			new Exception("xWStpDUobIkhUN".substring(14 - 2 % 14, 14).concat(tail));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This always returns a new empty StringBuilder; the two loops run 11 and 79 empty passes, and
	 * neither parameter is read.
	 */
	public StringBuilder makeBuilder(long time, boolean flag) {
		new SimpleDateFormat();
		for (int i = 0; i < 11; i++) {

		}
		for (int i = 0; i < 79; i++) {

		}
		return new StringBuilder();
	}

	public void noopDate(String text, int count, String label) {
		new Date();
		new Manifest();
	}

	public ReportService() {}

	@Override
	public void handleCheckBox(String text, double value, long start, long end, boolean flag, long interval, boolean enabled, String label, float scale) {
		showCheckBox();
	}

	/**
	 * handleThread and handleCheckBox both reach this method, and each call builds a new wrapper
	 * with the service as its Context.
	 */
	public void showCheckBox() {
		new CheckBoxWrapper(this);
	}
}
