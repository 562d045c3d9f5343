/*
 * Activity whose lifecycle methods and EventCallback handlers each call a fixed sequence of helper
 * methods with literal arguments. The helpers construct widgets and wrapper views bound to this
 * activity, print generated lines or a small multiplication grid to standard output, and rotate
 * literal strings before passing them on. The class keeps no fields, so calls share no state and
 * can run in any order. The only layout is set in onCreate from R.layout.lb2.
 */
package jalsazo.camvideo.live.layoutdemo;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;

import jalsazo.camvideo.live.R;

import stacks.StackBuilderHelper;

public class LayoutDemoActivity extends Activity implements EventCallback {

	/**
	 * Builds three views for this context, then assembles a rotated message; the try block returns
	 * normally, and the catch would only wrap a checked or unchecked exception from those steps in
	 * a RuntimeException.
	 */
	public void verifyState(long first, double ratio, long second, int count, long third) {
		new RadioButtonWrapper(this);

		new CheckBoxWrapper(this);

		new ListView(this);

		try {
			// 2 % 15 is 2, so k is 13: the last two characters are placed ahead of the first
			// thirteen.
			int k = 15 - 2 % 15;
			String head = "vHYJjVGjzAYSViG".substring(0, k);
			String message = "vHYJjVGjzAYSViG".substring(k, 15).concat(head);
			// the exception is only built, never thrown
			new Exception(message);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onBufferUpdate(float percent, long currentMs,
			double totalMs, boolean isBuffering) {
		// The returned formatter is discarded; only the printing done inside createDateFormatter
		// has an effect here.
		createDateFormatter(9751, 1664L,
				0.8277180663904588, 3900L);

		setupLayout();
	}

	@Override
	public void onStreamError(String msg, int err, long currentMs) {
		refreshViews(true, 4644);
		// Runs after refreshViews, so the progress wrapper is created before the state check's
		// views.
		verifyState(1386L, -0.3843316909711386, 1701L, 1798, 1306L);
	}

	@Override
	public void onVolumeChanged(int curVol, double minVol, boolean checkVol, double rate, boolean callbackVol) {
		printTable(1880L, true, 642);
		verifyState(3217L, 1.615369316288948, 5224L, 6391, 315L);
	}

	@Override
	public void onTrackSelected(int trackIndex, boolean wasSelected, String mime, long durationMs, int id,
			double channels, float playRate, boolean checkState, boolean isSelected) {
		printTable(1450L, false, 8115);
	}

	/**
	 * Collects lines in a loop whose next index comes from ListBuilderHelper.addAndAdvance, prints
	 * them in insertion order, then returns a SimpleDateFormat using the default pattern for the
	 * default locale.
	 */
	public SimpleDateFormat createDateFormatter(int style, long start,
			double scale, long end) {
		ArrayList lines = new ArrayList();

		StringBuilder builder;
		// builder is declared outside the loop because the update expression, which runs after
		// each body, must see the builder made in that pass.
		for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, lines, index, 1)) {
			builder = new StringBuilder();
			// 2 % 6 is 2, so split is 4 and appendRotated gets the first four characters as the
			// head.
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}

		Iterator i = lines.iterator();

		while (i.hasNext()) {
			String line = (String) i.next();

			System.out.println(line);

		}

		SimpleDateFormat formatter = new SimpleDateFormat();
		return formatter;
	}

	/**
	 * Prints a 3 by 4 grid where each cell is (row + 1) times (column + 1); for example row 2,
	 * column 3 gives 3 × 4 = 12.
	 */
	public void printTable(long value, boolean flag, int count) {
		new Hashtable();

		new ScrollView(this);

		new ProgressBarWrapper(this);

		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
			}

			// Ends each row so the grid prints as three lines of four cells.
			System.out.println();
		}
	}

	/**
	 * Builds lines the same way as createDateFormatter but on a Stack, so popping prints them in
	 * reverse order of pushing.
	 */
	public void printStack(int count) {
		Stack lines = new Stack();

		StringBuilder builder;
		for (int index = 0; index < 10; index = StackBuilderHelper.pushAndAdvance(builder, index, lines, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}

		while (!lines.isEmpty()) {
			String line = (String) lines.pop();

			System.out.println(line);

		}
	}

	@Override
	public void onMetadataLoaded(double videoLen, float srcWidth,
			String srcHeight, String title, String album, String format) {
		verifyState(6500L, 7.108445136102537, 3485L, 631, 2531L);

		// 7 - 2 % 7 is 5, so the last two characters move to the front.
		int split = 7 - 2 % 7;
		String head = "HadryYS".substring(0, split);
		setupEditor(5122L, 5.751180299166231, -0.394575768711245, "HadryYS".substring(split, 7).concat(head));

		printTable(5084L, false, 6399);

		showProgress(1385L);
	}

	public void setupEditor(long value, double first, double second,
			String text) {
		new EditTextWrapper(this);
	}

	/**
	 * super.onCreate must run first, as Activity requires; the helpers then run before
	 * setContentView inflates lb2.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		printStack(1592);
		setupViews();
		createDateFormatter(4832, 6746L, 3.4126608338607447, 1849L);

		setContentView(R.layout.lb2);

		// split is 4, rotating the last two characters ahead of the first four.
		int split = 6 - 2 % 6;
		String head = "E_dqbs".substring(0, split);
		setupEditor(8865L, -6.7273106213669625, 1.4316749311739871, "E_dqbs".substring(split, 6).concat(head));

		printStack(7113);
		refreshViews(false, 1547);

		printTable(1958L, true, 1548);
	}

	@Override
	public void onStop() {
		{
			// 20 - 2 is 18, so both tag and message move their last two characters to the front
			// before Log.d.
			int tagSplit = 20 - 2 % 20;
			String tagHead = "uwlxqjwa1bActivityZt".substring(0, tagSplit);
			String tag = "uwlxqjwa1bActivityZt".substring(tagSplit, 20).concat(tagHead);

			int split = 6 - 2 % 6;
			String head = "Stopon".substring(0, split);

			Log.d(tag, "Stopon".substring(split, 6).concat(head));
		}

		printStack(5583);
		createDateFormatter(4191, 7751L, -1.2566322968236991, 3558L);

		// super.onStop runs last, after the logging and printing, as Activity requires it to be
		// called.
		super.onStop();
	}

	/**
	 * Creates seven RelativeLayoutWrapper instances, then builds a rotated message in a try whose
	 * catch wraps any failure in a RuntimeException.
	 */
	public void setupLayout() {
		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		new RelativeLayoutWrapper(this);

		try {
			// 11 - 2 % 11 is 9, so the last two characters lead the message.
			int k = 11 - 2 % 11;
			String head = "TZHugvBLPSG".substring(0, k);
			String message = "TZHugvBLPSG".substring(k, 11).concat(head);
			// the exception is only built, never thrown
			new Exception(message);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		for (int i = 0; i < 96; i++)
			;
	}

	public void refreshViews(boolean force, int count) {

		// Always passes 814, whatever force and count hold.
		showProgress(814L);
	}

	public void showProgress(long progress) {
		new ProgressBarWrapper(this);
	}

	@Override
	public void onSeekComplete(long newPosMs, float delta) {

		refreshViews(false, 2721);

		printStack(9463);
		showProgress(73L);
		setupViews();
	}

	public void setupViews() {
		new TextViewWrapper(this);

		new CheckBoxWrapper(this);

		new ProgressBarWrapper(this);

		for (int i = 0; i < 59; i++)
			;
	}

	@Override
	public void onQualityChanged(double srcLen, int bitrate,
			boolean srcState, float other, long srcWidth,
			boolean srcHeight, long newBitrate, long newWidth) {

		// Each StringDecoder.decode result is passed straight through as an argument to
		// logTimeCheck or setupEditor.
		logTimeCheck(0.6981188F, StringDecoder.decode("BxaGwFy"), 0.0F, StringDecoder.decode("dilTGLvr"), 5459,
				false, -0.74935883F, -0.94780326F);

		setupLayout();

		setupEditor(1685L, 0.5433325648950786, 0.10472615304531707,
				StringDecoder.decode("vicR_KnGF_"));

		setupViews();

	}

	/**
	 * Creates a Button, Date and GridView, prints the collected lines, then writes one of three
	 * rotated messages chosen by comparing two clock readings.
	 */
	public void logTimeCheck(float start, String title, float offset,
			String label, int count, boolean enabled,
			float low, float high) {
		new Button(this);
		new Date();
		new GridView(this);
		ArrayList lines = new ArrayList();

		StringBuilder builder;
		for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, lines, index, 1)) {
			builder = new StringBuilder();
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}

		Iterator i = lines.iterator();

		while (i.hasNext()) {
			String line = (String) i.next();

			System.out.println(line);

		}

		long now = System.currentTimeMillis();
		// The second reading is below now only if the clock moved backwards, equal within the same
		// millisecond, and greater otherwise.
		if (System.currentTimeMillis() < now) {
			// 2 % 2 is 0, so split is 2 and the rotation leaves the text as written; the tag split
			// is 6.
			int split = 2 - 2 % 2;
			String head = "gF".substring(0, split);
			String message = "gF".substring(split, 2).concat(head);

			int tagSplit = 8 - 2 % 8;
			LogWriter.writeRotated("aZqeaCUj", tagSplit, 8, "aZqeaCUj".substring(0, tagSplit), message);

		} else if (System.currentTimeMillis() == now) {
			// split is 10, moving two characters to the front; tagSplit is 2, so the tag stays as
			// written.
			int split = 12 - 2 % 12;
			String head = "dglFvrQaVIzt".substring(0, split);
			String message = "dglFvrQaVIzt".substring(split, 12).concat(head);

			int tagSplit = 2 - 2 % 2;
			LogWriter.writeRotated("Wy", tagSplit, 2, "Wy".substring(0, tagSplit), message);
		} else {
			// split is 12 and tagSplit is 13, each moving the last two characters ahead of the
			// rest.
			int split = 14 - 2 % 14;
			String head = "IuzWNbPAnDeGqC".substring(0, split);
			String message = "IuzWNbPAnDeGqC".substring(split, 14).concat(head);

			int tagSplit = 15 - 2 % 15;
			LogWriter.writeRotated("QXBLwxRVBcqEMpL", tagSplit, 15, "QXBLwxRVBcqEMpL".substring(0, tagSplit), message);
		}

	}

}
