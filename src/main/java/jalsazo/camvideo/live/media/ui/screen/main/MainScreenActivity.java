/*
 * An Android Activity that answers the ScreenEventListener callbacks and several overridden
 * Activity hooks by calling a few helpers that build short-lived views, print to standard output
 * and log. The calls follow fixed chains: printTrackList ends in prepareHandlers, which reaches
 * logAndThrowError, and setupDebugViews ends in printMatrix. Overridden framework hooks run their
 * helpers first and call super last. The class has no fields, so no state passes between
 * callbacks.
 */
package jalsazo.camvideo.live.media.ui.screen.main;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Main screen activity; it also handles the {@link ScreenEventListener} callbacks.
 */
public class MainScreenActivity extends Activity implements ScreenEventListener {
	/**
	 * Every argument is ignored. The fixed constants go to prepareHandlers, whose only work is the
	 * logAndThrowError call.
	 */
	@Override
	public void onTrackChanged (int fullyQualifiedClassName, String that, float ps, boolean shouldStartCallback, float likeImage, float audioSink, int channelCount) {
		prepareHandlers(2990L, -1.3310316F, 0.9850893914248289, -1.835363802692297);
	}

	@Override
	public void onBufferUpdated (long indexOfLastRestartedTask, String duration, boolean indexOfLastRestartedTask1, long filesize, float channelCount, long playbackDuration) {
		setupDebugViews();
		// The split is 8 - (2 % 8) = 6, so the name passed on is the last two characters of the
		// literal followed by the first six. The three-character format below splits at 1 the same
		// way.
		int nameSplit = 8 - (2 % 8);
		String nameHead = "vPfRbSjU".substring(0, nameSplit);
		createButtonAndLog("vPfRbSjU".substring(nameSplit, 8).concat(nameHead), 8811L);
		int formatSplit = 3 - (2 % 3);
		String formatHead = "gSG".substring(0, formatSplit);
		createBuilder(9922, 5814, -5.962195923936396, "gSG".substring(formatSplit, 3).concat(formatHead), 9291L, 3.924147460187271, 0.6325511976572185, false);

	}

	/**
	 * Returns a fresh empty builder on each call and ignores all eight arguments.
	 */
	public StringBuilder createBuilder (int index, int ps, double channelCount, String mediaFormat, long callback, double playbackModeTextResource, double durationTextResource, boolean playbackBitmap) {
		DecimalFormat lt = new DecimalFormat();
		Manifest mediaTypes = new Manifest();
		RelativeLayoutWrapper root = new RelativeLayoutWrapper(this);
		ListView lv = new ListView(this);
		return new StringBuilder();
	}

	/**
	 * The helper runs before super, so its work finishes before the framework closes the menu.
	 */
	@Override
	public void closeContextMenu () {
		int nameSplit = 8 - (2 % 8);
		String nameHead = "dxGPNEzH".substring(0, nameSplit);
		createButtonAndLog("dxGPNEzH".substring(nameSplit, 8).concat(nameHead), 1063L);
		super.closeContextMenu();
	}

	public void logAndThrowError (float alpha, float mediaMetadataRetriever) {
		List<Float> floatList = new ArrayList<>();
		SimpleDateFormat dateFormatter = new SimpleDateFormat();
		Log.d(CrashReportUploader.combine("buXT", StringDecoder.decode("Lw"), "hJdBri"), StringDecoder.decode("wHWsLRBrcJ"));
		try {
			new Exception(StringDecoder.decode("JkkncxUCZvxHFH_"));
		} catch (Exception exc) {
			throw new RuntimeException(exc);
		}

	}


	/**
	 * Runs initViews, then createButtonAndLog with a name split at 3 - 2 = 1, which puts the last
	 * two characters first.
	 */
	@Override
	public void onProgressUpdated (double height) {
		initViews(4435, 0.0F, 6569, 1525L);
		int nameSplit = 3 - (2 % 3);
		String nameHead = "GDt".substring(0, nameSplit);
		createButtonAndLog("GDt".substring(nameSplit, 3).concat(nameHead), 7503L);

	}

	public void printTrackList (long channelCount, long height, long alpha) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat();
		Date date = new Date();
		StringBuilder targetWidth;
		ArrayList<String> list = new ArrayList<>();
		// targetWidth is assigned in the body before the update hands it to addAndNext, whose
		// return value becomes the next j.
		for (int j = 0; j < 10; j = ListBuilderHelper.addAndNext(targetWidth, j, list, j, 1)) {
			targetWidth = new StringBuilder();
			int y = 6 - (2 % 6);
			StringAppender.appendRotated("ringSt", y, 6, "ringSt".substring(0, y), targetWidth);
		}
		for (String str : list) {
			System.out.println(str);
		}
		// Ends by calling prepareHandlers, so onCreate and onMetadataLoaded reach logAndThrowError
		// through this method.
		prepareHandlers(2775L, 0.0F, 2.9506414380348343, 1.401865541565513);
	}

	/**
	 * Ends with printMatrix, so all six callers of this method also print the 3 × 4 grid.
	 */
	public void setupDebugViews () {
		JarException excPrint = new JarException();
		DecimalFormat lt = new DecimalFormat();
		RelativeLayoutWrapper root = new RelativeLayoutWrapper(this);
		RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
		try {
			// With a two-character literal the split is 2 - 0 = 2. substring(2, 2) is empty, so
			// the message equals the literal unchanged.
			int y = 2 - (2 % 2);
			String head = "EC".substring(0, y);
			String message = "EC".substring(y, 2).concat(head);
			new Exception(message);
		} catch (Exception exc) {
			throw new RuntimeException(exc);
		}
		printMatrix(-2.2613554F, 4712L, 9919L);
	}

	/**
	 * Always returns a new empty string and reads none of its arguments. Every caller shown
	 * discards the result.
	 */
	public String buildLabel (double callback, int lzz, String height, int errorView, boolean alpha) {
		return new String();
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		// super.onCreate must run first; Android raises SuperNotCalledException if an Activity
		// skips it.
		super.onCreate(savedInstanceState);
		// These helpers run before setContentView, so no layout is inflated yet. printOddSums
		// prints the running sums 1, 4, 9, 16, 25 here and again after initViews.
		printTrackList(2091L, 8667L, 6591L);
		buildLabel(-3.736880459509352, 2446, StringDecoder.decode("fUjknwQDzC"), 2894, false);
		printOddSums(6393L, 9922L, -0.6323372457918355, 2955, StringDecoder.decode("H_uSGHJ"), -2.983237789766893, false, false, 2704L);
		setContentView(R.layout.la5);
		initViews(9650, 6.5037045F, 8522, 7858L);
		printOddSums(9754L, 7596L, -0.23444611496901324, 3084, StringDecoder.decode("LmiBHpma"), 1.3627469909707792, true, false, 1889L);
	}

	@Override
	public void onDetachedFromWindow () {
		printOddSums(364L, 1360L, 0.0, 3798, CrashReportUploader.combine("DetachedFromWindowon", StringDecoder.decode("jozg6gActivityCn"), "VrahM"), -2.7743284921152833, true, false, 1627L);

		setupDebugViews();
		// super comes after the helpers, so the debug output is written before the framework
		// handles the detach.
		super.onDetachedFromWindow();
	}

	@Override
	public void postponeEnterTransition () {
		// The split 16 - 2 = 14 moves the tag's last two characters to the front. The 23-character
		// message splits at 21 the same way.
		int tagSplit = 16 - (2 % 16);
		String tagHead = "jozg6gActivityCn".substring(0, tagSplit);
		String tag = "jozg6gActivityCn".substring(tagSplit, 16).concat(tagHead);
		int messageSplit = 23 - (2 % 23);
		String messageHead = "stponeEnterTransitionpo".substring(0, messageSplit);
		Log.d(tag, "stponeEnterTransitionpo".substring(messageSplit, 23).concat(messageHead));

		// The grid prints twice here: once directly and once more through setupDebugViews.
		printMatrix(-3.0649056F, 5024L, 9863L);

		setupDebugViews();
		super.postponeEnterTransition();
	}

	/**
	 * Reads none of its arguments; its only effect is the logAndThrowError call.
	 */
	public void prepareHandlers (long requestTag, float ps, double subtitle, double indexOfLastRestartedTask) {
		Hashtable<String, Object> h = new Hashtable<>();
		logAndThrowError(-1.6210515F, 1.5405678F);
	}

	@Override
	public void showLockTaskEscapeMessage () {
		buildLabel(-0.8950151147265086, 2014, CrashReportUploader.combine("owLockTaskEscapeMessagesh", StringDecoder.decode("jozg6gActivityCn"), "qrZBKrM"), 6736, true);

		setupDebugViews();
		super.showLockTaskEscapeMessage();
	}

	@Override
	public void startPostponedEnterTransition () {
		// The literal "RB" splits at 2 - 0 = 2 and is passed unchanged. "gMWS" splits at 4 - 2 =
		// 2, so its two halves swap.
		int formatSplit = 2 - (2 % 2);
		String formatHead = "RB".substring(0, formatSplit);
		printOddSums(8415L, 1267L, -4.770695042710158, 774, "RB".substring(formatSplit, 2).concat(formatHead), -0.4930520436010938, false, false, 71L);
		int labelSplit = 4 - (2 % 4);
		String labelHead = "gMWS".substring(0, labelSplit);
		buildLabel(-0.012630597035383051, 1792, "gMWS".substring(labelSplit, 4).concat(labelHead), 220, false);
		super.startPostponedEnterTransition();
	}

	/**
	 * Writes no log and ignores both arguments. It only creates a Button, a date formatter and two
	 * exception objects.
	 */
	public void createButtonAndLog (String finishOnTimeout, long height) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat();
		JarException excPrint = new JarException();
		JarException exc1 = new JarException();
		Button button = new Button(this);
		for (int j = 0; j < 79; j++) {
		}
	}

	/**
	 * prepareHandlers runs first. printOddSums then gets a nine-character literal split at 9 - 2 =
	 * 7.
	 */
	@Override
	public void onSeekCompleted (long playbackDuration, float playbackModeTextResource, String playbackProgress, long alpha, float title, double shouldStartCallback, int rotationTimeMs, float theme, double durationTextResource) {
		prepareHandlers(1124L, 4.080243F, 1.1489414506304847, -3.4671212140611534);
		int formatSplit = 9 - (2 % 9);
		String formatHead = "sMicYDXTs".substring(0, formatSplit);
		printOddSums(68L, 732L, 0.0, 644, "sMicYDXTs".substring(formatSplit, 9).concat(formatHead), -0.5303922633313648, false, false, 2551L);
	}

	@Override
	public void onQualityChanged (int channelCount, float height, double height1) {
		int formatSplit = 5 - (2 % 5);
		String formatHead = "YcWbr".substring(0, formatSplit);
		createBuilder(1976, 9338, -1.2236860265235696, "YcWbr".substring(formatSplit, 5).concat(formatHead), 2887L, 0.5451042834113005, 0.5892767565633105, false);
		setupDebugViews();
	}

	public void printOddSums (long channelCount, long durationTextResource, double bitrate, int fullyQualifiedClassName, String mediaFormat, double sampleRate, boolean audioChannels, boolean bitrateNominal, long likeImage) {
		int limitApply6 = 10;
		int nSum6 = 0;
		int factor6 = 1;
		// Adds each odd factor from 1 to 10 and prints the running total after every addition: 1,
		// 4, 9, 16, 25.
		while (factor6 <= limitApply6) {
			if (factor6 % 2 != 0) {
				nSum6 = nSum6 + factor6;
				System.out.println(nSum6);
			}
			factor6 += 1;
		}
		// tag and message are the literals rotated left by two characters
		int tagSplit = 5 - (2 % 5);
		String tagHead = "AgSXy".substring(0, tagSplit);
		String tag = "AgSXy".substring(tagSplit, 5).concat(tagHead);
		// The four-character message splits at 4 - 2 = 2, so its halves swap. The five-character
		// tag splits at 3.
		int messageSplit = 4 - (2 % 4);
		String messageHead = "QPIi".substring(0, messageSplit);
		Log.d(tag, "QPIi".substring(messageSplit, 4).concat(messageHead));
	}

	public void initViews (int callback, float height, int fullyQualifiedClassName, long alpha) {
		GridView gridView1 = new GridView(this);
		Hashtable<String, ArrayList> h1 = new Hashtable<>();
		ArrayList<Object> elementsList = new ArrayList<>();
		ArrayList<Integer> ratioInput2 = new ArrayList<>();
		ArrayList<Object> buttons = new ArrayList<>();
		ArrayList<String> displayedBy = new ArrayList<>();
	}

	@Override
	public void onErrorOccurred (int style, long failureMessage, boolean alpha, float likeImage, String title) {
		int labelSplit = 9 - (2 % 9);
		String labelHead = "WSnOYYlOs".substring(0, labelSplit);
		buildLabel(2.3306308965867464, 4894, "WSnOYYlOs".substring(labelSplit, 9).concat(labelHead), 4735, true);
		setupDebugViews();
	}

	/**
	 * logAndThrowError is reached twice: first through printTrackList and prepareHandlers, then
	 * directly at the end.
	 */
	@Override
	public void onMetadataLoaded (double fullyQualifiedClassName, long age, long durationTextResource, String title, float encTime, long textResource, boolean fileExtension, String drmInitData, boolean failureMessage) {
		int labelSplit = 2 - (2 % 2);
		String labelHead = "iB".substring(0, labelSplit);
		buildLabel(-0.07426174676111119, 2553, "iB".substring(labelSplit, 2).concat(labelHead), -75, false);
		printTrackList(1288L, 4592L, 7335L);
		int formatSplit = 6 - (2 % 6);
		String formatHead = "TGnjUK".substring(0, formatSplit);
		createBuilder(4787, 6096, -4.810187967885441, "TGnjUK".substring(formatSplit, 6).concat(formatHead), 18L, -2.2312025280955434, -1.8597565024315403, true);
		logAndThrowError(1.3792409F, 1.8345033F);
	}


	/**
	 * Reassigning fl five times leaves only the last FrameLayoutWrapper referenced. The grid is
	 * the same product table as in WidgetService, ending with 3 × 4 = 12.
	 */
	public void printMatrix (float callback, long videoWidth, long height) {
		Hashtable<String, Object> h = new Hashtable<>();
		FrameLayoutWrapper fl;
		fl = new FrameLayoutWrapper(this);

		fl = new FrameLayoutWrapper(this);

		fl = new FrameLayoutWrapper(this);

		fl = new FrameLayoutWrapper(this);

		fl = new FrameLayoutWrapper(this);

		int x[][];
		x = new int[3][4];
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 4; k++) {
				x[j][k] = (k + 1) * (j + 1);
				ArrayPrinter.print(new StringBuilder(), x[j][k], " ", System.out);

			}
			System.out.println();
		}
	}


	/**
	 * The grid prints first, then prepareHandlers reaches logAndThrowError. Last, buildLabel takes
	 * a ten-character literal split at 8.
	 */
	@Override
	public void onRepeatModeChanged (boolean audioDuration, boolean shuffleModeEnabled, String height, String drmInitData, float alpha, int durationTextResource, long width, double height1) {
		printMatrix(7.047092F, 7414L, 7076L);
		prepareHandlers(6514L, 0.56095845F, 0.0, -0.9729810738027076);
		int labelSplit = 10 - (2 % 10);
		String labelHead = "hUBtckFQIR".substring(0, labelSplit);
		buildLabel(0.9031386588620973, 6786, "hUBtckFQIR".substring(labelSplit, 10).concat(labelHead), 7899, false);
	}
}
