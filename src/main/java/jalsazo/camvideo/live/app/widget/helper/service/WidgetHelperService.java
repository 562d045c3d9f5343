/*
 * Android Service that refuses binding and offers helper methods. They build layout wrappers and
 * collections with this service as Context, write debug log lines and print a 3x4 product table.
 * Two methods fill a Stack or an ArrayList with strings built by StringAppender before printing
 * them. initLayouts is the only method that calls another method here, forwarding fixed values to
 * logDecimal. Nothing is shared between calls: each method uses only locals and no argument is
 * read.
 */
package jalsazo.camvideo.live.app.widget.helper.service;

import text.StringAppender;
import text.StringUtils;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

class WidgetHelperService extends Service {

	public WidgetHelperService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A null binder means clients cannot bind, so the service runs only when started.
		return null;
	}

	public void initLayouts(String lockSource) {
		new RelativeLayoutWrapper(this);
		new RelativeLayoutWrapper(this);
		new ImageViewWrapper(this);
		logDecimal(1279L, 6072L, true, 2869L);
	}

	public void setupCollections(float bufSize1) {
		new ArrayList();
		new Hashtable<String, String>();
		new RelativeLayoutWrapper(this);
	}

	public void setupRelativeLayout(double currentLat, long prevTs, boolean extra1, boolean editMode, double currentLong, float currentTs, int bufSize, float sampleRate, double prevLong) {
		new RelativeLayoutWrapper(this);
		new ArrayList();
	}

	public Object createTableObject(float width, double ratio, float height, int rows, double scale, int columns, double spacing) {
		new HashMap<String, String>();
		new TableLayout(this);
		new TableLayout(this);
		return new Object();
	}

	public void logDecimal(long currentSize1, long currentSize2, boolean absTsToggle, long lastResultSize) {
		new DecimalFormat();
		// The tag comes from StringUtils.decode over a literal, a StringDecoder result and a
		// second literal; the message comes from StringDecoder alone.
		Log.d(StringUtils.decode("bSSOkwKgwwMBfeL", StringDecoder.decode("MxJmHAmZfDpZXYp"), "fEheRNSZAqltw"), StringDecoder.decode("hQIO"));
	}

	public void printGridAndLog(String size, long maxPackets, double discardRate) {
		new ProgressBarWrapper(this);
		// Cells get (i+1)*(j+1), e.g. the last cell is 3*4 = 12, and each cell is handed to
		// PrintHelper.appendAndPrint with a space separator.
		int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int i=0; i<3; i++) {
			for (int j=0; j<4; j++) {
				matrix[i][j] = (i+1) * (j+1);
				PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		try {
			// 9 - 2 % 9 is 7, so tt moves the literal's last two characters ahead of its first
			// seven.
			int sub = 9 - 2 % 9;
			String s = "oKggJuMpK".substring(0, sub);
			String tt = "oKggJuMpK".substring(sub, 9).concat(s);
			Exception e = new Exception(tt);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public StringBuilder newBuilder(double bufSize, float sampleRate, float reuseCounter, int timestamp, String discardTs) {
		return new StringBuilder();
	}

	public Date buildStackAndDate() {
		Stack<String> stack = new Stack<>();
		StringBuilder builder;
		// The counter advances only through the value StackLoopHelper.pushAndAdvance returns, so
		// whether the loop ends after ten passes depends on that helper.
		for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
			builder = new StringBuilder();
			// 6 - 2 % 6 is 4, so StringAppender receives index 4 and the literal's first four
			// characters.
			int sub = 6 - 2 % 6;
			StringAppender.append("ringSt", sub, 6, "ringSt".substring(0, sub), builder);
		}
		// Popping drains the stack last-in first-out, so strings print in reverse order of
		// pushing.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
		try {
			// 15 - 2 % 15 is 13, so the final two characters are rotated to the front.
			int sub = 15 - 2 % 15;
			String s = "tNJABGDzk_PHTJk".substring(0, sub);
			String tt = "tNJABGDzk_PHTJk".substring(sub, 15).concat(s);
			Exception e = new Exception(tt);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return new Date();
	}

	public void logButtonEvent(String teamView, double currentTime, double currentSize2, boolean lastResultSize, String packetTs, long absTs) {
		new Button(this);
		new ProgressBarWrapper(this);
		Log.d(StringDecoder.decode("tygNF_fYTb"), StringDecoder.decode("yd_pOlCYpX"));
	}

	public void setupEditText(float samplesPerCut, boolean playbackSelected, boolean cutsSinceRestore, double teardownTime, float automaticConfig, boolean overrideWifi, boolean showingCallControls, String mSabUser) {
		new EditTextWrapper(this);
	}

	public void collectStrings(boolean forced, boolean bKeepRawMetrics, int arAlpha, long arectThickness, double arcColor1, int arcColor2, double arcColor3, double arcAlpha) {
		new EditTextWrapper(this);
		ArrayList<String> list = new ArrayList<>();
		StringBuilder builder;
		// As with the stack loop, LoopHelper.addAndAdvance supplies the next counter value.
		for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
			builder = new StringBuilder();
			int sub = 6 - 2 % 6;
			StringAppender.append("ringSt", sub, 6, "ringSt".substring(0, sub), builder);
		}
		// The list keeps insertion order, so strings print in the order they were added.
		for (String str : list) {
			System.out.println(str);
		}
	}

	public void logStart() {
		Log.d(StringDecoder.decode("zilamgz"), StringDecoder.decode("ehXdGANJS"));
	}

	/**
	 * Empty body: all five arguments are discarded.
	 */
	public void stubHook(float size, long timeout, boolean flag, String teamInviteRequestedUserId1, long color) {

	}

}
