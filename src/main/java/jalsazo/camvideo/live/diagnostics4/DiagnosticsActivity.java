/*
 * Runs an Android activity whose lifecycle, window, lock-task and playback-style callbacks each
 * call a mix of helper methods before, or in onCreate after, the matching super call. The helpers
 * build views and collections that stay local to each call, print fixed number tables to standard
 * output, and write debug log lines. Many tags and messages are built by splitting a literal two
 * characters from its end and joining the tail before the head. The class has no fields, so calls
 * share no state; their only lasting effects are log and console output and the content view set
 * in onCreate.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;

import text.StringDecoder;

import maps.MapLoopHelper;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class DiagnosticsActivity extends Activity
implements StartLockTaskMode, HandleShowOnLockScreen {

	/**
	 * Writes one debug log line whose tag and message depend on how two clock reads compare with
	 * time0; none of the parameters is read. The Button made on the next line is local and is
	 * dropped when the method returns.
	 */
	private void logTimeCheck(boolean flag, float flag1, long flag2, String name, double ratio, int count, String label, String extra, double scale) {
		new Button(this);
		long time0 = System.currentTimeMillis();
		// This branch runs only if the wall clock moves backwards between the read into time0 and
		// this read, so in practice one of the later branches is taken.
		if(System.currentTimeMillis() < time0){
			// For a 13-character literal, 2%13 is 2, so the split point is 11: last holds
			// characters 11 to 12 and first holds 0 to 10, and the tag puts those two characters
			// in front.
			String last = "WcWWuNOGeYbLk".substring(13-2%13, 13);
			String first = "WcWWuNOGeYbLk".substring(0, 13-2%13);
			String tag = last+first;
			Log.d(tag, "N");
		}else if(System.currentTimeMillis() == time0){
			// With length 4 the split point is 4-2=2, so both halves have two characters and
			// swapping them gives the tag.
			String first = "rOB_".substring(0, 4-2%4);
			String last = "rOB_".substring(4-2%4, 4);
			String tag = last+first;
			// For the 9-character literal the split is at 7, so the message starts with its final
			// two characters.
			String first2 = "qdfLLJRnU".substring(0, 9-2%9);
			String last2 = "qdfLLJRnU".substring(9-2%9, 9);
			String message = last2+first2;
			Log.d(tag, message);
		}else{
			// Reached whenever the clock has advanced since time0; the split point here is
			// 15-2=13.
			String first = "zCcNfaklAnqktkx".substring(0, 15-2%15);
			String last = "zCcNfaklAnqktkx".substring(15-2%15, 15);
			String tag = last+first;
			String first2 = "ZNWxFdfH".substring(0, 8-2%8);
			String last2 = "ZNWxFdfH".substring(8-2%8, 8);
			String message = last2+first2;
			Log.d(tag, message);
		}
	}


	/**
	 * Creates a radio button wrapper, three list views and a stack view bound to this activity,
	 * none attached to a layout, then builds a header with fixed arguments; none of its own
	 * parameters is read.
	 */
	private void createWidgets(boolean enabled, boolean flag, double size, int count, String name, long time) {
    	RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
    	ListView genieDeviceAuths = new ListView(this);
    	ListView genieControlInfo = new ListView(this);
    	ListView genieAuthTimestamp = new ListView(this);
    	StackView isSubscribeDiscovery = new StackView(this);
    	buildHeader(true, 0, -2.9567251f, true, false);
    }

	@Override
	public void onPlaybackConfigured(boolean enabled, String name, String flags, long time0, double value, float time1, int time, double scale, boolean flag) {
		// The returned thread is held only in this local and is not started here.
		Thread serverThread = startWorkerThread(1.1241845f, true);
		// The frame label is the 8-character literal split at 6, with its last two characters
		// moved to the front.
		addFrame(6382, "reShrZEk".substring(8-2%8, 8)+"reShrZEk".substring(0, 8-2%8), 3912, 6674, true);
	}

	@Override
	public void onSeek(double value, float time1) {
		// Widgets are built first, then the clock-based log line is written, so each seek produces
		// that one log entry after the views are created.
		createWidgets(false, true, -3.3924477756098, 9719, StringDecoder.decode("iKXaoDI"), 3617);
		logTimeCheck(false, -1.4405689f, 8052, StringDecoder.decode("mFZRvuEo"), 0.06233863927086125, 2801, StringDecoder.decode("MRrjDlER"),StringDecoder.decode("new"), 2.724686169941699);
	}
	
	@Override
	public void onStatus(int status, String something2, String something3) {
		Thread serverThread = startWorkerThread(0, false);
		buildHeader(false, 3.917466865000905, 2.5551586f, false, false);
		logTimeCheck(true, 0, 2346, StringDecoder.decode("gurVHP_"),-5.937499285162104,9172, StringDecoder.decode("kCdGTzSVX"), StringDecoder.decode("arpQFEG"), -2.765553361210834);
	}
	
	@Override
	public void onRecord(String something3, int something1, String something2, String dateText) {
		// For a 3-character literal 2%3 is 2, so the split point is 1 and the label is characters
		// 1 to 2 followed by character 0.
		addFrame(8710, "yuU".substring(3-2%3, 3)+"yuU".substring(0, 3-2%3), 4870, 3901, false);
	}

	@Override
	public void onPlaybackStart() {
		addFrame(3471, StringDecoder.decode("LkvDJuPch"), 509, 4669, true);
		// The returned Date is discarded; only the construct-and-wrap behaviour of
		// timestampOrThrow runs.
		timestampOrThrow(1189);
		createWidgets(false, true, 2.0043534976655613, 7863, StringDecoder.decode("clpqeGU"), 4726);
		logTimeCheck(true, 0.6042443f, 3311, StringDecoder.decode("RyjcY"), -6.873547505719698,7175, StringDecoder.decode("rvWrxe"), StringDecoder.decode("UzczPuYk"), -5.757961944206832);
	}
	
	@Override
	public void closeContextMenu() {
		// Logs on entry, before any helper runs, so the line appears even if a later helper
		// throws.
		Log.d(StringDecoder.decode("dwdksj4eActivityVn"), StringDecoder.decode("oseContextMenucl"));
		Thread playbackViewThread = startWorkerThread(1.3670807f, false);
		printListAndMatrix();
		addFrame(6966, StringDecoder.decode("HqnsUFuU"), 3479, 5871, false);
		Date sdf2 = timestampOrThrow(7940);
		// The helpers run before the framework's own closeContextMenu, so their output precedes
		// the menu closing.
		super.closeContextMenu();
	}

	/**
	 * Fills a map over a loop driven by MapLoopHelper, prints every entry to standard output,
	 * writes one fixed debug line and returns a fresh Thread; neither parameter is read.
	 */
	public Thread startWorkerThread(float level, boolean log) {
		Button vlc_called_stopped = new Button(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		HashMap map = new HashMap();
		StringBuilder builder;
		// The next index comes from MapLoopHelper.putAndAdvance, which also receives the map and
		// the builder text with i appended, so the number of passes depends on what that helper
		// returns; builder is assigned in the body before the update reads it.
		for(int i = 0; i<10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)){
			builder = new StringBuilder();
			// Each pass starts a new builder and hands StringAppender the literal, the split point
			// 3-2%3=1, its length 3 and its first character.
			StringAppender.appendRotated("yKe", 3-2%3, 3, "yKe".substring(0, 3-2%3), builder);
		}
		// Iteration order follows the HashMap's hashing, not the loop index order.
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
		// A 14-character literal split at 12 gives a tag led by its last two characters; the
		// 5-character message is split at 3.
		String first = "ikejQANJ_PcKOI".substring(0, 14-2%14);
		String last = "ikejQANJ_PcKOI".substring(14-2%14, 14);
		String tag = last+first;
		String first2 = "LBVvq".substring(0, 5-2%5);
		String last2 = "LBVvq".substring(5-2%5, 5);
		String message = last2+first2;
		Log.d(tag, message);
		// The caller receives a new, unstarted thread that runs no task of its own.
		return new Thread();
	}

	/**
	 * Creates a button, an empty Manifest and an empty map, runs two counting loops with empty
	 * bodies (37 and 72 passes), and returns a new empty StringBuilder; the result is the same for
	 * any arguments.
	 */
	public StringBuilder buildHeader(boolean enabled, double rate, float volume, boolean subscribed, boolean needOTA) {
		Button button = new Button(this);
		Manifest manifest = new Manifest();
		HashMap<String, Object> map = new HashMap<String, Object>();
		int i = 0;
		for(int j = 0; j<37; j+=1){
		}
		for(; i<72; i++){
		}
		return new StringBuilder();
	}

	@Override
	public void onBufferLevel(int value) {
		// The layout log name is the 4-character literal split at 2, so its two halves trade
		// places.
		logLayout("Jvxh".substring(4-2%4, 4)+"Jvxh".substring(0, 4-2%4), 0.6028494f, 3735, 9554, 0.86677873f, false, 0.0, -0.010370135f,6726);
		addFrame(5447, "XsucbsPwW".substring(9-2%9, 9)+"XsucbsPwW".substring(0, 9-2%9), 9422, 513, false);
	}
	
	@Override
	public void onSourceChanged(String old_path) {
		printListAndMatrix();
		addFrame(8819, "CQdltmizB".substring(9-2%9, 9)+"CQdltmizB".substring(0, 9-2%9), 4205, 5128, true);
		printMatrix("QJuVx".substring(5-2%5, 5)+"QJuVx".substring(0, 5-2%5), true);
	}

	/**
	 * Creates a linear layout wrapper, four empty string tables, a date formatter with the default
	 * pattern and an empty list, all local; none of the parameters is read.
	 */
	public void prepareTables(int logi, float timeDiff, boolean equal, long timestamp, String platformstring, String bestVideoFormat, String bestAudioFormat, int peersSize, int bestVideoQuality) {
		LinearLayoutWrapper extHandlers = new LinearLayoutWrapper(this);
		Hashtable<String, String> controlFileClient = new Hashtable<String, String>();
		Hashtable<String, String> controlFileClientUA = new Hashtable<String, String>();
		Hashtable<String, String> controlFileClientAcceptEncoding = new Hashtable<String, String>();
		Hashtable<String, String> controlFileClientAcceptLanguage = new Hashtable<String, String>();
		SimpleDateFormat paramFormat = new SimpleDateFormat();
		ArrayList<Object> items = new ArrayList<Object>();
	}

	/**
	 * Prints a 3-by-4 product table, then logs through LogWriter using one of three fixed literal
	 * sets chosen by the same clock comparison as logTimeCheck; neither parameter changes the
	 * output.
	 */
	public void printMatrix(String declientUA, boolean log) {
		DecimalFormat decimalFormat = new DecimalFormat();
		RelativeLayoutWrapper handlerscheckbuilder = new RelativeLayoutWrapper(this);
		Button editor = new Button(this);
		// Each cell is (row+1)*(column+1); for example the third row prints "3 6 9 12 " and the
		// first prints "1 2 3 4 ".
		int[][] a = new int[3][4];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = (i + 1) * (j + 1);
				System.out.print(a[i][j] + " ");
			}
			System.out.println();
		}
		// As in logTimeCheck, the first branch needs the clock to step backwards and the second
		// needs both reads in the same millisecond.
		long time0 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time0){
			String first = "QndkPKF".substring(0, 7-2%7);
			String last = "QndkPKF".substring(7-2%7, 7);
			String tag = last+first;
			// 10-2%10 is 8, so LogWriter receives split index 8, length 10 and the first eight
			// characters of the literal.
			int index = 10 - 2%10;
			LogWriter.logRotated("eoynFNzxiw", index, 10, "eoynFNzxiw".substring(0, index), tag);
		}else if(System.currentTimeMillis() == time0){
			String first = "tJHbfG".substring(0, 6-2%6);
			String last = "tJHbfG".substring(6-2%6, 6);
			String tag = last+first;
			// For length 2, 2%2 is 0, so the index is 2 and the passed prefix is the whole
			// 2-character literal.
			int index = 2 - 2%2;
			LogWriter.logRotated("Dm", index, 2, "Dm".substring(0, index), tag);
		}else{
			String first = "xdOlrjGspfIu".substring(0, 12-2%12);
			String last = "xdOlrjGspfIu".substring(12-2%12, 12);
			String tag = last+first;
			// For the 13-character literal the index is 11.
			int index = 13 - 2%13;
			LogWriter.logRotated("xB_P_HptbdXNy", index, 13, "xB_P_HptbdXNy".substring(0, index), tag);
		}
	}

	@Override
	public void onTrackSelected(int logi1, float old_traf_usage, boolean result, boolean hasTimeOut, int trackInfo) {
		// Prepares tables and then builds a frame; track data from the callback is not forwarded
		// to either call.
		prepareTables(9915, 3.0547454f, true, 6499, StringDecoder.decode("JQC"), StringDecoder.decode("mAAYox"), StringDecoder.decode("jf"), 5616, 9599);
		addFrame(9453, StringDecoder.decode("Cn"), 2431, 7736, true);
	}

	@Override
	public void onMeasure(double value, int count, String name) {
		addFrame(9836, StringDecoder.decode("_XwKaiUzX"), 2906, 9094, true);
		timestampOrThrow(2680);
		logLayout(StringDecoder.decode("jbfau"), -1.4531655f, 6916, 4244, 0.0f, false, 1.5246849787427146, -0.35356784f,9762);
		prepareTables(3821, -3.377035f, true, -87, StringDecoder.decode("kX_"), StringDecoder.decode("JOTKgD"), StringDecoder.decode("KTKB"), 2192, 6880);
	}

	/**
	 * Fills a list over a loop driven by ListBuilderHelper, prints each element, then prints the
	 * same 3-by-4 product table as printMatrix; two JarExceptions and a stack view are created but
	 * not thrown or shown.
	 */
	public void printListAndMatrix() {
		JarException firstException = new JarException();
		StackView stackView = new StackView(this);
		JarException secondException = new JarException();
		ArrayList names = new ArrayList();
		StringBuilder builder;
		// ListBuilderHelper.addIndexed gets the builder, the list and the index and returns the
		// next index, so it decides when the loop ends.
		for(int i = 0; i<10; i = ListBuilderHelper.addIndexed(builder, i, names, i, 1)){
			builder = new StringBuilder();
			// The 6-character literal is passed with split point 4 and its first four characters.
			StringAppender.appendRotated("ringSt", 6-2%6, 6, "ringSt".substring(0, 6-2%6), builder);
		}
		Iterator iterator = names.iterator();
		while (iterator.hasNext()) {
			// The cast to String throws ClassCastException if the helper has added any non-String
			// element to the list.
			System.out.println((String) iterator.next());
		}
		int[][] matrix = new int[3][4];
		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[i].length; j++) {
				matrix[i][j] = (i + 1) * (j + 1);
				System.out.print(matrix[i][j] + " ");
			}
			System.out.println();
		}
	}

	@Override
	public void onScale(double value) {
		prepareTables(1143, 6.1829505f, true, 9212, StringDecoder.decode("zq_EkZGfp"), StringDecoder.decode("AVghL"), StringDecoder.decode("kzoaAHGD"), 7787, 135);
	}

	@Override
	public void onAttachedToWindow() {
		// Runs the helpers before super.onAttachedToWindow, so their output comes before the
		// framework handles the attach.
		printMatrix(StringDecoder.decode("EqjbrkHSs"), false);
		prepareTables(4126, 2.3926606f, true, 6811, StringDecoder.decode("xBaKg"), StringDecoder.decode("qFmCY"), StringDecoder.decode("DSWTg"), 7428, 1249);
		Thread workerThread = startWorkerThread(1.1756992f, false);
		super.onAttachedToWindow();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Activity requires it before views are set, and skipping
		// it makes the framework throw.
		super.onCreate(savedInstanceState);
		logTimeCheck(true, -0.7117285f, 7865, StringDecoder.decode("RUIk"), 1.7481850603758575,6565, StringDecoder.decode("rjX_HRhJ"), StringDecoder.decode("VfYoDYewN"), 1.0751398708752202);
		// Sets the layout resource laq as the content view; tables are prepared only after this.
		setContentView(R.layout.laq);
		prepareTables(3258, 4.8399577f, true, -13, StringDecoder.decode("STSceMEnC"), StringDecoder.decode("Xmxr"), StringDecoder.decode("aHYhPgfhS"), 4119, 3461);
	}

	@Override
	public void onDestroy() {
		// Helpers run while the activity is still alive; super.onDestroy is called last.
		Thread playbackThread = startWorkerThread(-3.8781776f, true);
		addFrame(5934, StringDecoder.decode("GjQ"), 2428, 3796, false);
		createWidgets(true, true, 0.06867537362895093, 8064, StringDecoder.decode("KkBHDxz"), 4772);
		logLayout(StringDecoder.decode("tEe"), 1.8675776f, 2933, 916, 6.895591f, false, 5.1921962649483895, 2.2156212f,5100);
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow() {
		buildHeader(false, 0.3503336692039545, -7.8798814f, false, false);
		prepareTables(1805, -6.566654f, false, 24, StringDecoder.decode("vyZAqgGuIA"), StringDecoder.decode("TNxDrbafZm"), StringDecoder.decode("qk_xEG"), 5770, 359);
		super.onDetachedFromWindow();
	}
	
	@Override
	public void onEnterAnimationComplete() {
		printListAndMatrix();
		// Here the split point equals the length and the head is placed first, so the argument is
		// the literal unchanged.
		printMatrix("fb".substring(0, 2-2%2)+"fb".substring(2-2%2, 2), false);
		super.onEnterAnimationComplete();
	}
	
	@Override
	public void onLocalVoiceInteractionStarted() {
		Thread worker = startWorkerThread(-3.9435067f, false);
		buildHeader(true, 2.809600278105558, 1.7685885f, false, true);
		logTimeCheck(false, -6.906455f, 955, StringDecoder.decode("_lJE"), 1.9087870937588425,6495, StringDecoder.decode("Hl"), StringDecoder.decode("ZKHsUoAYWv"), 2.6963239369771093);
		timestampOrThrow(3082);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		// The value returned by CrashReportUploader.logDebug is passed as the platformstring
		// argument, which prepareTables does not read.
		prepareTables(5689, -5.7588763f, false, 9350, CrashReportUploader.logDebug("LocalVoiceInteractionStoppedon", StringDecoder.decode("dwdksj4eActivityVn"), "LLTMSHb"), StringDecoder.decode("j"), StringDecoder.decode("CpTg"), 6822, 2624);
		super.onLocalVoiceInteractionStopped();
	}
	
	@Override
	public void onPause() {
		prepareTables(663, -1.3547423f, true, 3359, StringDecoder.decode("SRIoOInYGE"), StringDecoder.decode("BDsBRcMyp"), StringDecoder.decode("DKJdhIj"), 8017, 201);
		createWidgets(true, false, -4.703728556526112, 43, StringDecoder.decode("_j_BWY"), 1656);
		super.onPause();
	}
	
	@Override
	public void onPostResume() {
		// The third argument comes from CrashReportUploader.logDebug, called before logTimeCheck
		// runs.
		logTimeCheck(false, -3.414367f, 7737, CrashReportUploader.logDebug("PostResumeon", StringDecoder.decode("dwdksj4eActivityVn"), "sI"), -4.520481850057394,2618, StringDecoder.decode("V"), StringDecoder.decode("wXlE_"), 0.0);
		printMatrix(StringDecoder.decode("Oiz_"), true);
		createWidgets(false, true, -5.994676683930047, 7632, StringDecoder.decode("vDySHDBzv"), 9957);
		addFrame(5089, StringDecoder.decode("tLtOnfF"), 3234, 9897, true);
		super.onPostResume();
	}

	@Override
	public void onRestart() {
		logTimeCheck(true, 4.783695f, 8729, StringDecoder.decode("oncOtML"), -2.8749062424500647,2003, StringDecoder.decode("zkizMQgI"), StringDecoder.decode("I"), -1.9498962597177247);
		createWidgets(true, false, -1.1010503715468063, 4505, StringDecoder.decode("tXWSuZJ"), 7976);
		super.onRestart();
	}

	@Override
	public void onResume() {
		int length = 6;
		// With length 6 the split point is 4, so the last two characters of the literal lead the
		// frame label.
		addFrame(9414, "Vf_ins".substring(length-2%length, length)+"Vf_ins".substring(0, length-2%length), 8383, 6610, true);
		Thread workerThread = startWorkerThread(-4.2993464f, false);
		printListAndMatrix();
		super.onResume();
	}

	@Override
	public void onStart() {
		printListAndMatrix();
		Thread serverThread = startWorkerThread(-2.076099f, false);
		logLayout("K", -0.048945546f, 4447, 746, 1.5160034f, true, -4.139245683075754, -0.435f,252);
		super.onStart();
	}

	@Override
	public void onStop() {
		// Logs before the other helpers and before super.onStop.
		Log.d(StringDecoder.decode("dwdksj4eActivityVn"), StringDecoder.decode("Stopon"));
		printMatrix(StringDecoder.decode("pgBVUZWNF"), true);
		addFrame(4096, StringDecoder.decode("XE"), 3562, 7473, true);
		prepareTables(7408, 0.13113374f, true, 885, StringDecoder.decode("HuP"), StringDecoder.decode("pvAQwKJt"), StringDecoder.decode("EAlBHWM"), 7120, 4243);
		logLayout(StringDecoder.decode("zk"), -1.1543119f, 1793, 7075, 4.936724f, false, 1.1398965343244183, 0.10460949f,4033);
		super.onStop();
	}
	
	@Override
	public void onUserInteraction() {
		prepareTables(2153, 1.8189135f, true, 5807, CrashReportUploader.logDebug("UserInteractionon", StringDecoder.decode("dwdksj4eActivityVn"), "lbrylYakn"), StringDecoder.decode("VEVjGTSr"), StringDecoder.decode("RpWQhxvnGE"), 8963, 9158);
		createWidgets(true, false, 4.333752953215433, 1369, StringDecoder.decode("ZmM"), 844);
		timestampOrThrow(5438);
		printMatrix(StringDecoder.decode("YBZ"), false);
		super.onUserInteraction();
	}
	
	@Override
	public void onUserLeaveHint() {
		prepareTables(4351, -1.2905807f, true, 9346, CrashReportUploader.logDebug("UserLeaveHinton", StringDecoder.decode("dwdksj4eActivityVn"), "HwJWtT"), StringDecoder.decode("lI"), StringDecoder.decode("nGUFZ"), 5317, 4110);
		printMatrix(StringDecoder.decode("xd"), true);
		super.onUserLeaveHint();
	}
	
	@Override
	public void postponeEnterTransition() {
		printMatrix(StringDecoder.decode("YLtFqpPA"), false);
		buildHeader(true, -0.7810438603029316, 1.0362031f, true, true);
		prepareTables(6052, 4.102556f, true, 1445, StringDecoder.decode("liKl_JIEt"), StringDecoder.decode("Al_XlbGp"), StringDecoder.decode("cJnxCpv"), 3932, 3406);
		logTimeCheck(false, 3.7711663f, 6371, StringDecoder.decode("E"), -5.109993388543961,371, StringDecoder.decode("NY"), StringDecoder.decode("bkAKfh"), 0.5927543067121279);
		super.postponeEnterTransition();
	}

	/**
	 * Creates a linear and a relative layout wrapper and an empty list, then writes one fixed
	 * debug line; none of the nine parameters affects the output.
	 */
	public void logLayout(String name, float time2, int width, int height,
			float scale, boolean subscribed, double pushConfigStatus, float ota,
			long throttle) {
		LinearLayoutWrapper extParams = new LinearLayoutWrapper(this);

		ArrayList<Object> extHosts = new ArrayList<Object>();
		RelativeLayoutWrapper extHostsVerify = new RelativeLayoutWrapper(this);
		int tagLength = 9;
		// The 9-character tag literal is split at 7 and the 15-character message literal at 13,
		// each with its tail placed first.
		String first = "CXsaHGkQQ".substring(0, tagLength-2%tagLength);
		String last = "CXsaHGkQQ".substring(tagLength-2%tagLength, tagLength);
		String tag = last+first;
		int messageLength = 15;
		String first1 = "ZLjEYW_sxOigJU_".substring(0, messageLength-2%messageLength);
		String last1 = "ZLjEYW_sxOigJU_".substring(messageLength-2%messageLength, messageLength);
		String message = last1+first1;
		Log.d(tag, message);
	}

	@Override
	public void showLockTaskEscapeMessage() {
		printListAndMatrix();
		startWorkerThread(-1.6471019f, true);
		super.showLockTaskEscapeMessage();
	}
	
	@Override
	public void startLockTask() {
		logTimeCheck(true, 2.6224275f, 2237, StringDecoder.decode("ZxJtYlhGx"), 1.6673756460003202,4341, StringDecoder.decode("HrorURBaZN"), StringDecoder.decode("yZ"), -0.7656661713951523);
		printMatrix(StringDecoder.decode("Lhe"), false);
		logLayout(StringDecoder.decode("lGvg_NnJUc"), -1.1463053f, 3880, 4721, -3.7221417f, true, 1.9959371140622588, 1.8709676f, 9616);
		super.startLockTask();
	}
	
	@Override
	public void startPostponedEnterTransition() {
		logTimeCheck(false, -0.24816316f, 4001, CrashReportUploader.logDebug("artPostponedEnterTransitionst", StringDecoder.decode("dwdksj4eActivityVn"), "U"), -4.8082883995659795,3228, StringDecoder.decode("Zn"), StringDecoder.decode("UKzW"), 0.7750622075282139);
		logLayout(StringDecoder.decode("inu"), 3.4310415f, 9813, 2657, -5.950626f, true, -0.4780377609588742, 2.3971581f, 4656);
		Thread workerThread = startWorkerThread(-1.3645768f, true);
		super.startPostponedEnterTransition();
	}
	
	@Override
	public void stopLocalVoiceInteraction() {
		addFrame(2594, StringDecoder.decode("JGOBMHWrN"), 259, 124, false);
		Thread playbackThread = startWorkerThread(2.2708907f, true);
		prepareTables(1182, -3.1017795f, false, 5, StringDecoder.decode("TuT"), StringDecoder.decode("ZTc"), StringDecoder.decode("hxiSVITIvY"), 3226, 6466);
		createWidgets(false, true, -1.898603286737044, 7972, StringDecoder.decode("KecsZI"), 1848);
		super.stopLocalVoiceInteraction();
	}
	
	@Override
	public void stopLockTask() {
		Thread playbackThread = startWorkerThread(0, true);
		String text = "mCVPoSsL";
		// Uses length-2 directly, giving split point 6 for this 8-character text, so the last two
		// characters are moved to the front.
		printMatrix(text.substring(text.length()-2, text.length())+text.substring(0, text.length()-2), true);
		Date date = timestampOrThrow(4228);

		super.stopLockTask();
	}
	
	@Override
	public void onConfigure(float time, float vlc_tx0, float vlc_rx0,
			boolean is_vlc_changed, float vlc_loss, double vlc_jitter, int vlc_net_timeout,
			boolean is_vlc_disabled, String vlc_resolution) {
		logLayout("ehfJTjiF".substring(8-2%8, 8)+"ehfJTjiF".substring(0, 8-2%8), 6.8164625f, 9865, 3615, -2.3262048f, true,-1.5096784033562596, -3.650342f,5818);
		printListAndMatrix();
		Date mDate = timestampOrThrow(4604);
	}

	/**
	 * Returns a Date set to the current time; the int argument is not read.
	 */
	public Date timestampOrThrow(int playbackStopTimeoutPolicy) {
		try {
			// the exception is only constructed, never thrown
			Exception exception = new Exception("_D_etKDMJ".substring(9-2%9, 9)+"_D_etKDMJ".substring(0, 9-2%9));
		} catch (Exception e) {
			// Any checked exception from the try block would be rethrown wrapped in an unchecked
			// RuntimeException, so callers need no throws clause.
			throw new RuntimeException(e);
		}
		// Each call gives a new Date at the moment of the call, not a cached value.
		return new Date();
	}

	@Override
	public void onVolumeAdjusted(double flag, long throttle, long errorCount, double n1, float mainHeroLevelProp, float vlc_tx0, String name) {
		// The name is the 7-character literal split at 5, with its two final characters first.
		createWidgets(true, false, 0.0, 4344, "GogxtPq".substring(7-2%7, 7)+"GogxtPq".substring(0, 7-2%7), 1082);
	}

	/**
	 * Builds a frame layout wrapper and an empty map, both local, so a call leaves no state
	 * behind; the arguments are not read.
	 */
	public void addFrame(long delay, String vtMuxer, int vtepMtuFrame, long connCheckInterval, boolean sub) {
		FrameLayoutWrapper cache = new FrameLayoutWrapper(this);
		HashMap<String, String> drSerializeParams = new HashMap<String, String>();
	}
	

	@Override
	public void onFrameRendered(int frameIndex, int frameCount, long throttle, double value,
			boolean halal, int bSurgeLevel, float time1, int idleCPULevel) {
		// Builds the header and writes the clock-based log line each time a frame is reported,
		// with no use of the frame data.
		buildHeader(false, 0.12366818532883928, -0.30630666f, true, false);
		logTimeCheck(true, 0.17666495f, 5276, StringDecoder.decode("C"), 5.558646518807771,7922, StringDecoder.decode("Ef_cLhVZt"), StringDecoder.decode("_TMtUKIB"), 0.2038320577706223);
	}
	
	@Override
	public void onPositionUpdated(double pSeek) {
		// The label is the 8-character literal split at 6; the header is built after the frame.
		addFrame(7065, "KmVWptbR".substring(8-2%8, 8)+"KmVWptbR".substring(0, 8-2%8), 345, 7556, false);
		buildHeader(false, 1.8358877087413243, -6.6515265f, true, true);
	}

}
