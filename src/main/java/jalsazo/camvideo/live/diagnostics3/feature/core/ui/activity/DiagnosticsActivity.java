/*
 * An Activity whose framework lifecycle overrides and callback-interface methods each run a fixed
 * mix of private and public helper routines, then hand off to the superclass. The helpers build
 * local widgets, formatters, maps and arrays bound to this Activity's Context and send their
 * output to Log and System.out. The class has no fields, so no state passes between calls and the
 * helpers can run in any order. Most hooks call several helpers with fixed literal arguments, and
 * some helpers call others: processRadioList runs logSequence, and printRingList runs initViews.
 */
package jalsazo.camvideo.live.diagnostics3.feature.core.ui.activity;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Serves as both the Android Activity and the receiver for EventCallbacks and ViewCallbacks.
 * Events from either source are routed into the same helper set, so a change to a helper affects
 * every hook that calls it.
 */
public class DiagnosticsActivity extends Activity implements EventCallbacks, ViewCallbacks{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs before anything else. The framework requires it, and creating views
		// with this Activity as their Context assumes the base setup has already happened.
		super.onCreate(savedInstanceState);
		// createButton only builds a Button and logs a line. It does not need the layout, so it
		// can run before setContentView, and the button never joins the view hierarchy.
		createButton();
		setContentView(R.layout.l8_);
		initFormatters(6595L, -0.53206897f, -3.4451206116323396);
	}

	@Override
	public void onAttachedToWindow(){
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("AttachedToWindowon"));
		printRingList(5396);
		logSequence(2898, 2959, 0.81256485f, -4.606294748388542, 1.7721512750308137, -1.4925113f, StringDecoder.decode("Cyd"), StringDecoder.decode("fyeHl"));
		sumOddNumbers();
		// The helpers run first and the superclass call comes last. Activity requires the super
		// call, and skipping it makes the framework throw SuperNotCalledException.
		super.onAttachedToWindow();
	}

	@Override
	public void onStart() {
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("Starton"));
		logMessage(StringDecoder.decode("Nr"));
		createButton();
		checkClockSkew(0.24774093198864122, -0.7725473655460744, 3070L, false, StringDecoder.decode("vtqq"), 4302);
		sumOddNumbers();
		super.onStart();
	}

	@Override
	public void onUserInteraction(){
		printMatrix(StringUtils.combine("UserInteractionon", StringDecoder.decode("yfh0aActivityCa"), "lsDTTv"), true, -4.8611383f, 957L, StringDecoder.decode("BLcLEUl"), StringDecoder.decode("XHPudHH"), 4670L);
		logGridSetup(2673L);
		super.onUserInteraction();
	}

	@Override
	public void onLocalVoiceInteractionStarted(){
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("LocalVoiceInteractionStartedon"));
		printRingList(654);
		checkClockSkew(2.6917745907033908, -4.411320888391624, 537L, true, StringDecoder.decode("kxk"), 1747);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onRestart() {
		logSequence(4819, 7098, -3.1918013f, -5.590464460366576, -1.0852834744168733, 2.8383899f, StringUtils.combine("Restarton", StringDecoder.decode("yfh0aActivityCa"), "MOKyf"), StringDecoder.decode("PVYA"));
		processRadioList(StringDecoder.decode("OC"), 7.239977f, 4.85285243427509, -0.45155787f, 0.84363484f, 3.029548471561533, 987, 0.22024805810195136);
		super.onRestart();
	}

	@Override
	public void onUserLeaveHint() {
		// moves the last two characters to the front
		int split = 4 - 2 % 4;
		// The % operator binds tighter than -, so split is 4 - (2 % 4) = 2 rather than (4 - 2) %
		// 4. head holds characters 0..1, and the next line appends it after characters 2..3.
		String head = "czEJ".substring(0, split);
		checkClockSkew(1.134405496539621, -5.94195453348183, 4257L, true, "czEJ".substring(split, 4).concat(head), 1197);
		super.onUserLeaveHint();
	}

	@Override
	public void onLocalVoiceInteractionStopped(){
		processRadioList(StringUtils.combine("LocalVoiceInteractionStoppedon", StringDecoder.decode("yfh0aActivityCa"), "bD"), 2.6657615f, 3.340388154883441, -4.5026984f, -0.5795336f, -6.847245151956003, 3342, -5.685457018702696);
		checkClockSkew(0.22687737435751798, 0.5757001459584776, 8045L, false, StringDecoder.decode("cZ"), 1002);
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onPostResume(){
		// The same rotation is applied to an 8-character literal: 2 % 8 is 2, so split is 6. The
		// two trailing characters go in front of the first six.
		int split = 8 - 2 % 8;
		String head = "rcNI_GiV".substring(0, split);
		processRadioList("rcNI_GiV".substring(split, 8).concat(head), 5.0750155f, 0.0, 5.811612f, -0.2915094f, -1.0983170616890918, 7103, -0.6124660487210887);
		super.onPostResume();
	}

	@Override
	public void onDestroy() {
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("Destroyon"));
		initViews(-0.5345892319355117, false, -1.8243395f, StringDecoder.decode("Ccs"));
		printMatrix(StringDecoder.decode("rqmMbyVnXK"), true, -1.2639383f, 1817L, StringDecoder.decode("OESYYGW"), StringDecoder.decode("TlEMb"), 2878L);
		printRingList(3416);
		printSequences(-1.3789727689031193, -5.491323f, 604L, 5511L);
		// The teardown helpers run before super.onDestroy. Only local objects are created, so
		// nothing is left to release afterwards.
		super.onDestroy();
	}

	@Override
	public void onPause() {
		checkClockDrift(-5.769763747689017, StringUtils.combine("Pauseon", StringDecoder.decode("yfh0aActivityCa"), "wAYeEc"), 6753, -0.99182177f, StringDecoder.decode("kFxWbLEa"));
		super.onPause();
	}

	@Override
	public void onDetachedFromWindow(){
		createButton();
		logSequence(2149, 306, -0.55448985f, 4.574489279639787, -1.0480762684235179, 3.8434215f, StringDecoder.decode("_HTvD"), StringDecoder.decode("FzX_HaW"));
		initFormatters(2769L, 4.8624706f, 0.3539326740913269);
		processRadioList(StringDecoder.decode("hfLCQ"), -1.438416f, -2.005074611444397, -1.1517974f, -3.6545722f, 0.0, 8573, 6.545740404282084);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete(){
		initFormatters(6093L, -0.7799744f, -0.48177013355802134);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onStop() {
		checkClockDrift(5.523683102612435, StringUtils.combine("Stopon", StringDecoder.decode("yfh0aActivityCa"), "XfchevPiS"), 4106, 5.033393f, StringDecoder.decode("ImalCR"));
		createButton();
		logSequence(8797, 5342, 6.458544f, 0.45770754154598614, 5.162990284254498, -6.2857018f, StringDecoder.decode("mtPMpF"), StringDecoder.decode("ApwTzJpjle"));
		super.onStop();
	}

	@Override
	public void stopLockTask(){
		printSequences(0.21639104107879348, 0.7519918f, 7977L, 3562L);
		initViews(-0.07420490237728461, true, -2.550229f, StringDecoder.decode("bHUXK_seXq"));
		processRadioList(StringDecoder.decode("NDdLKkmFr"), -1.1758733f, 1.2387479250215567, -3.2337956f, 0.027288496f, 4.550034295459877, 4484, -0.9076517945368712);
		super.stopLockTask();
	}

	@Override
	public void showLockTaskEscapeMessage() {
		initFormatters(9545L, -1.6665964f, 4.589119697730341);
		printSequences(-1.0600785262795691, -3.8079238f, 3160L, 3219L);
		super.showLockTaskEscapeMessage();
	}

	@Override
	public void onTimerTick(long time) {
		// The interface callbacks, unlike the Activity overrides, make no super call, and they
		// ignore their parameters in favour of fixed literals.
		logSequence(5446, 793, -4.6716337f, -5.789836793336302, -0.10868843633857339, -0.22525644f, StringDecoder.decode("BuRqR"), StringDecoder.decode("KaVfWoGwK"));
	}

	@Override
	public void onLayoutChange(double d) {
		logGridSetup(977L);
		printRingList(4001);
		createButton();
	}

	@Override
	public void onStateUpdate(long a, long b, long c, double d, int i, boolean flag, String str) {
		createButton();
		sumOddNumbers();
		// For length 5, split is 5 - 2 = 3. initViews receives characters 3..4 followed by
		// characters 0..2.
		int split = 5 - 2 % 5;
		String head = "lrQeK".substring(0, split);
		initViews(2.0160640829007477, false, 2.9194703f, "lrQeK".substring(split, 5).concat(head));
	}

	@Override
	public void onDataReceived(String str, double d, float f, float f1, double d1) {
		printMatrix(StringDecoder.decode("YIj_TZuiO"), false, 0.69297105f, 2219L, StringDecoder.decode("BjP"), StringDecoder.decode("KJDZ"), 6434L);
		checkClockDrift(-2.2769634236613725, StringDecoder.decode("WYkQKw"), 9081, -1.1311367f, StringDecoder.decode("citNZXtr"));
		logMessage(StringDecoder.decode("shKKTBSr"));
		printRingList(7706);
	}

	@Override
	public void onRemoteEvent(String str, long l, boolean flag) {
		logSequence(4901, 4993, 0.3898952f, -5.3328229220516015, 3.7269495501859398, 2.6711235f, StringDecoder.decode("rJvkDYi"), StringDecoder.decode("xblChkfybQ"));
		processRadioList(StringDecoder.decode("oCUnT"), 3.1282701f, -0.23998262353068567, 0.14996588f, -8.494894f, -0.08889102068831134, 5001, 1.0729900199878877);
		printSequences(2.4891784994546304, -3.1037064f, 6579L, 975L);
		initViews(-0.5980687763719719, true, 4.3820806f, StringDecoder.decode("DFoEYceOe"));
	}

	@Override
	public void onMetricsUpdate(int first, int second, float f, long l, int third) {
		logSequence(2728, 3095, -2.0011897f, -1.2126142948050087, 0.4776426894644543, 0.0f, StringDecoder.decode("oEnFRnj"), StringDecoder.decode("GoX"));
	}

	@Override
	public void onMotionUpdate(float x, float y, double d, boolean flag, int i, boolean flag2, long l, long l1, double d1) {
		// For length 7, split is 5. logMessage gets the last two characters moved ahead of the
		// first five.
		int split = 7 - 2 % 7;
		String head = "mEgZihR".substring(0, split);
		logMessage("mEgZihR".substring(split, 7).concat(head));
	}

	@Override
	public void onScaleChange(float f, long l, boolean flag) {
		printRingList(8477);
		// Here the formula degenerates: 2 % 2 is 0, so split is 2 and head is the whole literal.
		// substring(2, 2) is empty, so the string passed on equals the literal unchanged.
		int split = 2 - 2 % 2;
		String head = "Vj".substring(0, split);
		checkClockSkew(-1.1750867040007495, -0.06270173986919714, 432L, true, "Vj".substring(split, 2).concat(head), 9756);
		initFormatters(661L, 0.4674409f, 4.841526007571421);
	}

	@Override
	public void onPositionChange(float x, float y, int i, boolean flag, double d, int i1) {
		// For length 10, split is 8, so characters 8..9 are placed before characters 0..7.
		int split = 10 - 2 % 10;
		String head = "ALJNxbaSjX".substring(0, split);
		processRadioList("ALJNxbaSjX".substring(split, 10).concat(head), -1.7623112f, 2.0674236657223455, -1.886542f, 0.0f, -4.339093987874742, 8477, 0.0);
	}

	@Override
	public void onRefresh() {
		sumOddNumbers();
	}

	/**
	 * Constructs a Hashtable, a Manifest, several SimpleDateFormat instances and a DecimalFormat
	 * as locals. Nothing is returned or stored, so the only effect is the cost of construction.
	 */
	private void initFormatters(long a, float b, double c) {
		Hashtable<String, String> table = new Hashtable<String, String>();
		Manifest manifest = new Manifest();
		SimpleDateFormat fmt = new SimpleDateFormat();
		fmt = new SimpleDateFormat();
		fmt = new SimpleDateFormat();
		fmt = new SimpleDateFormat();
		fmt = new SimpleDateFormat();
		fmt = new SimpleDateFormat();
		DecimalFormat nf = new DecimalFormat();
	}

	/**
	 * Builds a TextViewWrapper and a ScrollView with this Activity as Context, plus a date
	 * formatter. None of them is attached to a layout or kept after the method returns.
	 */
	public void initViews(double a, boolean cond, float f, String s) {
		SimpleDateFormat fmt = new SimpleDateFormat();
		TextViewWrapper text = new TextViewWrapper(this);
		ScrollView scroll = new ScrollView(this);
	}

	/**
	 * Samples the wall clock once and then compares it against fresh reads to pick one of three
	 * log lines.
	 */
	public void checkClockSkew(double d1, double d2, long l, boolean b, String str, int i){
		CheckBoxWrapper box = new CheckBoxWrapper(this);
		long tsA = System.currentTimeMillis();
		// This branch is taken only if System.currentTimeMillis moves backwards between the two
		// reads, which can happen when the system clock is adjusted.
		if (System.currentTimeMillis() < tsA){
			Log.d(StringDecoder.decode("auFTLm"), StringDecoder.decode("CibVZMhGv"));
		} else if (System.currentTimeMillis() == tsA) {
			Log.d(StringDecoder.decode("qSCE"), StringDecoder.decode("wpw"));
		} else {
			Log.d(StringDecoder.decode("WBHvQAZmD"), StringDecoder.decode("YXm"));
		}
	}

	public Object sumOddNumbers(){
		int total = 0;
		for (int i = 1; i<=10; i++){
			int rem = i % 2;
			if (rem != 0) {
				total += i;
				System.out.println(total);
			}
		}
		// A fresh Object is returned on every call. The callers in this class discard it.
		Object localObject = new Object();
		return localObject;
	}

	/**
	 * Fills a 3-by-4 multiplication table and prints it row by row through PrintHelper.printWith,
	 * which receives each value, a space separator and System.out.
	 */
	private void printMatrix(String str, boolean cond, float f, long l, String seq, String ba, long la){
		ScrollView scroll = new ScrollView(this);
		Hashtable<String, String> table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		table = new Hashtable<String, String>();
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Each entry is the 1-based row times the 1-based column. For example, i = 2 and j
				// = 3 give 3 * 4 = 12, the largest entry.
				int value = (i + 1)*(j + 1);
				matrix[i][j] = value;
				PrintStream out = System.out;
				PrintHelper.printWith(new StringBuilder(), matrix[i][j], " ", out);
			}
			// Ends each row after its four values, so the output is three lines.
			System.out.println();
		}
	}

	/**
	 * Collects strings through LoopHelper, prints them, then prints the same odd running sums as
	 * sumOddNumbers (1, 4, 9, 16, 25).
	 */
	private void logSequence(int rod, int hamil, float deck, double shell, double champ, float quantum, String dot, String deep){
		SimpleDateFormat sdf = new SimpleDateFormat();
		Manifest mfst = new Manifest();
		mfst = new Manifest();
		Date dt = new Date();
		RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
		dt = new Date();
		ArrayList<String> strings = new ArrayList<>();
		int sum = 0;
		StringBuilder builder;
		// The loop counter advances by whatever LoopHelper.addAndNext returns, with a step of 1
		// passed in. builder is assigned in the body before the update expression reads it, which
		// Java's definite-assignment rule requires.
		for (int i = 0; i < 10; i = LoopHelper.addAndNext(builder, i, strings, i, 1)) {
			builder = new StringBuilder();
			// split is 6 - 2 = 4, so StringAppender.appendParts gets the first four characters of
			// the literal along with the bounds 4 and 6.
			int split = 6 - 2 % 6;
			StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		// Prints the entries that LoopHelper placed into strings, in list order.
		Iterator<String> it = strings.iterator();
		while (it.hasNext()) {
			String str = it.next();
			System.out.println(str);
		}
		for (int j = 1; j <= 10; j++) {
			int rem = j % 2;
			if (rem != 0) {
				sum += j;
				System.out.println(sum);
			}
		}
	}

	@Override
	public void onValueUpdate(float value, int index, double d, String label, double d1, float f){
		logSequence(8869, 9543, 0.18295765f, -0.8846259418975639, -0.32078872030484074, -5.2713594f, StringDecoder.decode("Fxi_"), StringDecoder.decode("RTwSUzlgDJ"));
		sumOddNumbers();
	}

	/**
	 * Builds local maps and a RadioButtonWrapper, runs logSequence, then prints the odd elements
	 * of a fixed array.
	 */
	public void processRadioList(String str, float a, double d1, float c, float f, double d2, int len, double d){
		HashMap<String, String> m0 = new HashMap<>();
		HashMap<String, String> m1 = new HashMap<>();
		HashMap<String, String> m2 = new HashMap<>();
		HashMap<String, String> m3 = new HashMap<>();
		HashMap<String, String> m4 = new HashMap<>();
		RadioButtonWrapper rbw = new RadioButtonWrapper(this);
		// Calls logSequence with fixed arguments, so every call here also produces that method's
		// full console and log output.
		logSequence(4217, 3075, 2.7801607f, 1.3506700326235617, 2.1346918819763157, -6.1814785f, StringDecoder.decode("jMWJ_LFx"), StringDecoder.decode("GyN_"));
		try {
			new Exception(StringDecoder.decode("PPhnIojCCWZw"));
		}
		catch (Exception e){
			throw new RuntimeException(e);
		}
		// Of the values 1 to 5, only 1, 3 and 5 pass the odd test and are printed, one per line.
		int[] ns = {1, 2, 3, 4, 5};
		for (int i = 0; i < 5; i++) {
			int n = ns[i];
			if (n % 2 != 0) {
				System.out.println(n);
			}
		}
	}

	@Override
	public void onExtraEvent(double d, int i, String str0, String str1, String str2, boolean cond, long l, boolean cond2, float f){
		sumOddNumbers();
	}

	/**
	 * Passes a rotated literal to initViews, then repeats logSequence's string-collection loop and
	 * prints the gathered strings.
	 */
	public void printRingList(int count){
		// For length 7, split is 5. initViews receives the last two characters followed by the
		// first five.
		int split = 7 - 2 % 7;
		String head = "bcJatzc".substring(0, split);
		initViews(0.0, true, 0.31053042f, "bcJatzc".substring(split, 7).concat(head));
		ArrayList<String> strings = new ArrayList<>();
		StringBuilder builder;
		// This loop matches the one in logSequence: LoopHelper.addAndNext drives the counter, and
		// builder is filled by StringAppender.appendParts before each update.
		for (int i = 0; i < 10; i = LoopHelper.addAndNext(builder, i, strings, i, 1)) {
			builder = new StringBuilder();
			int cut = 6 - 2 % 6;
			StringAppender.appendParts("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
		}
		Iterator<String> it = strings.iterator();
		while (it.hasNext()) {
			String str = it.next();
			System.out.println(str);
		}
	}

	/**
	 * Follows the same three-way clock comparison as checkClockSkew, with its own tag and message
	 * pairs.
	 */
	public void checkClockDrift(double delta, String s, int i1, float f1, String s1){
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < 38; i++) {}
		long tsA = System.currentTimeMillis();
		if (System.currentTimeMillis() < tsA){
			Log.d(StringDecoder.decode("aVHb_sVN_DEJv"), StringDecoder.decode("dLKt"));
		} else if (System.currentTimeMillis() == tsA){
			Log.d(StringDecoder.decode("_uHdLEzydYfC"), StringDecoder.decode("WB"));
		} else {
			Log.d(StringDecoder.decode("ItdDeBJF_IFbg"), StringDecoder.decode("DBgCuRVQaMWkwyh"));
		}
	}

	/**
	 * Constructs two GridViews and several DecimalFormats as locals, then writes one fixed log
	 * line.
	 */
	public void logGridSetup(long l){
		Hashtable<String, String> table = new Hashtable<String, String>();
		GridView gv0 = new GridView(this);
		GridView gv1 = new GridView(this);
		DecimalFormat nf = new DecimalFormat();
		nf = new DecimalFormat();
		nf = new DecimalFormat();
		nf = new DecimalFormat();
		Log.d(StringDecoder.decode("KFDzfxg_UBeG"), StringDecoder.decode("geFSC"));
	}

	/**
	 * Creates a CheckBoxWrapper and a DecimalFormat, then logs a tag and message produced by
	 * StringDecoder.
	 */
	public void logMessage(String s) {
		CheckBoxWrapper box = new CheckBoxWrapper(this);
		DecimalFormat nf = new DecimalFormat();
		Log.d(StringDecoder.decode("yKMWzYVVx_XzCF"), StringDecoder.decode("mskttI"));
	}

	/**
	 * Combines the odd running sums with a map filled through MapLoopHelper and prints every map
	 * entry.
	 */
	public void printSequences(double d, float f, long l, long l1) {
		HashMap<String, String> unused = new HashMap<>();
		try {
			// For length 13, split is 11. The message is characters 11..12 followed by characters
			// 0..10.
			int split = 13 - 2 % 13;
			String head = "EXeJTOgSwFzsM".substring(0, split);
			String message = "EXeJTOgSwFzsM".substring(split, 13).concat(head);
			new Exception(message);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		HashMap map = new HashMap<>();
		StringBuilder builder;
		// Each key is the builder text filled by appendParts with the current counter appended, so
		// keys differ per iteration. The counter advances by MapLoopHelper.putAndNext with a step
		// of 1.
		for (int i = 0; i < 10; i = MapLoopHelper.putAndNext(i, map, builder.append(i).toString(), i, 1)) {
			builder = new StringBuilder();
			// For length 3, split is 3 - 2 = 1, so appendParts receives the first character of the
			// literal.
			int cut = 3 - 2 % 3;
			StringAppender.appendParts("yKe", cut, 3, "yKe".substring(0, cut), builder);
		}
		// HashMap iteration order is unspecified, so entries may print in a different order from
		// insertion.
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}

	/**
	 * Creates a Button bound to this Activity without adding it anywhere, then logs a tag built by
	 * StringUtils.combine.
	 */
	public void createButton(){
		Button b = new Button(this);
		Log.d(StringUtils.combine("jkLDLghTRsK", StringDecoder.decode("ssLX_JIN"), "ODhkGpbcH"), StringDecoder.decode("POttqe"));
	}

	@Override
	public void finishAfterTransition() {
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("nishAfterTransitionfi"));
		initFormatters(225L, -0.9446701f, -4.250396260924508);
		initViews(-7.741744234119034, false, 2.3692f, StringDecoder.decode("lZJw"));
		// The local helpers run before the superclass starts the exit transition.
		super.finishAfterTransition();
	}

	@Override
	public void startPostponedEnterTransition() {
		printRingList(7985);
		super.startPostponedEnterTransition();
	}

	@Override
	public void postponeEnterTransition() {
		initFormatters(5424L, -6.7850895f, -0.9209384899272219);
		super.postponeEnterTransition();
	}

	@Override
	public void closeContextMenu(){
		// For length 5, split is 3, so logMessage gets characters 3..4 followed by characters
		// 0..2.
		int split = 5 - 2 % 5;
		String head = "FIWEW".substring(0, split);
		logMessage("FIWEW".substring(split, 5).concat(head));
		super.closeContextMenu();
	}

	@Override
	public void startLockTask() {
		checkClockDrift(8.963953530844243, StringUtils.combine("artLockTaskst", StringDecoder.decode("yfh0aActivityCa"), "xnOAcjZ"), 591, 4.1267595f, StringDecoder.decode("QqR"));
		checkClockSkew(1.9911122156466907, -2.002326674511075, 5940L, true, StringDecoder.decode("bUfeg"), 4261);
		sumOddNumbers();
		initViews(-2.563903606843316, false, -8.471005f, StringDecoder.decode("tpZxvxdu"));
		super.startLockTask();
	}

	@Override
	public void stopLocalVoiceInteraction() {
		Log.d(StringDecoder.decode("yfh0aActivityCa"), StringDecoder.decode("opLocalVoiceInteractionst"));
		initFormatters(663L, 0.43424547f, 1.2043523773174813);
		super.stopLocalVoiceInteraction();
	}

}
