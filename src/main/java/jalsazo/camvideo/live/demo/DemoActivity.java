/*
 * Activity whose lifecycle, transition and lock-task callbacks, plus the onTick callback from
 * TickListener, each run a fixed sequence of helper methods and then, except onTick, hand off to
 * the matching superclass method. The helpers keep no fields and share no state. Each call builds
 * its own local widgets and collections, prints a 3 by 4 product table or helper-filled
 * collections to standard output, and writes debug log lines. Several helpers pick one of three
 * log lines by comparing successive System.currentTimeMillis readings. onCreate calls super first
 * and sets the layout only after three helpers have run.
 */
package jalsazo.camvideo.live.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import app.builders.ListBuilderHelper;
import logs.LogWriter;
import printing.ArrayPrinter;
import app.callbacks.StackLoopHelper;
import app.flags.StringAppender;
import text.TextJoiner;

import jalsazo.camvideo.live.R;

/**
 * Implements TickListener so the activity itself can be registered to receive onTick calls.
 */
public class DemoActivity extends Activity implements TickListener{
		/**
		 * Creates an empty list and a SeekBar that uses this activity as its context, then returns
		 * without touching its arguments.
		 */
		private void prepareSeekBar(int id, float scale, String tag, int duration, long progress, long max, double level) {
				java.util.ArrayList<String> list = new java.util.ArrayList<String>();
				SeekBar seekBar = new SeekBar(this);
			}
		/**
		 * Logs one fixed debug line, then fills a local stack through StackLoopHelper and prints
		 * its contents to standard output.
		 */
		private void logStackDump(double ratio1, double ratio2, long progress1, long progress2, float scale, boolean touching, boolean backgrounded, String tag, boolean enabled) {
				ImageViewWrapper imageView = new ImageViewWrapper(this);
				// Both the tag and the message are built at run time by moving the last two
				// characters of a literal in front of its remaining characters.
				android.util.Log.d("dPFV".substring(2, 4).concat("dPFV".substring(0, 2)), "dJa".substring(1, 3).concat("dJa".substring(0, 1)));
				java.util.Stack<String> stack = new java.util.Stack<String>();
				StringBuilder builder;
				// Each round gets a fresh builder that StringAppender fills. StackLoopHelper.step
				// receives that builder, the stack and the counter, and its return value becomes
				// the next counter. The loop therefore stops only when that value reaches 10.
				for (int i = 0; i < 10; i = StackLoopHelper.step(builder, i, stack, i, 1)) {
						builder = new StringBuilder();
						StringAppender.appendPart("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
					}
				
				// Pops in last-in-first-out order, so whatever the helper pushed prints in reverse
				// and the stack is empty afterwards.
				while (!stack.isEmpty()) {
						System.out.println(stack.pop());
					}
			}
		/**
		 * Prints the 3 by 4 table whose cell at row i, column j holds (i + 1) * (j + 1). The delay
		 * argument and the three views built below are not used for the output.
		 */
		public void printGridNumbers(long delay) {
				LinearLayoutWrapper layout = new LinearLayoutWrapper(this);
				android.widget.GridView gridView = new android.widget.GridView(this);
				LinearLayoutWrapper otherLayout = new LinearLayoutWrapper(this);
				int[][] grid = new int[3][4];
				for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 4; j = (j + 1)) {
								// The rows come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12. For
								// example, i = 2 and j = 3 gives 3 * 4 = 12.
								grid[i][j] = (j + 1) * (i + 1);
								ArrayPrinter.printElement(new StringBuilder(), grid[i][j], " ", System.out);
							}
						// Ends the row after its four values have gone through
						// ArrayPrinter.printElement with a single-space separator.
						System.out.println();
					}
			}
		/**
		 * Builds several local views, then logs one of three messages depending on how the system
		 * clock behaves across back-to-back reads.
		 */
		public void logTimeCheck(String message, boolean debug, double lat, double lng, float radius, double elapsedTime) {
				ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
				LinearLayoutWrapper firstLayout = new LinearLayoutWrapper(this);
				LinearLayoutWrapper secondLayout = new LinearLayoutWrapper(this);
				LinearLayoutWrapper thirdLayout = new LinearLayoutWrapper(this);
				LinearLayoutWrapper fourthLayout = new LinearLayoutWrapper(this);
				LinearLayoutWrapper fifthLayout = new LinearLayoutWrapper(this);
				android.widget.ListView listView = new android.widget.ListView(this);
				long startTime = System.currentTimeMillis();
				long endTime = System.currentTimeMillis();
				// endTime is read right after startTime, so this branch runs only if the wall
				// clock stepped backwards between the two reads. The else-if takes a third reading
				// and matches when it still falls in the same millisecond as startTime. Otherwise
				// the last branch logs.
				if (endTime < startTime) {
						android.util.Log.d("TVNz".substring(2, 4).concat("TVNz".substring(0, 2)), "tbeuXrlzbhocAe_".substring(13, 15).concat("tbeuXrlzbhocAe_".substring(0, 13)));
					} else if (System.currentTimeMillis() == startTime) {
							android.util.Log.d("gdJuLesMS".substring(7, 9).concat("gdJuLesMS".substring(0, 7)), "hyMmzTuqhFeGXy".substring(12, 14).concat("hyMmzTuqhFeGXy".substring(0, 12)));
						} else {
								android.util.Log.d("xHjzeCuQp".substring(7, 9).concat("xHjzeCuQp".substring(0, 7)), "pWpfunayfLF".substring(9, 11).concat("pWpfunayfLF".substring(0, 9)));
							}
				// Logged after whichever branch ran, so every call writes exactly two debug lines.
				android.util.Log.d("fKg_PIIps".substring(7, 9).concat("fKg_PIIps".substring(0, 7)), "wQY_Zdo".substring(5, 7).concat("wQY_Zdo".substring(0, 5)));
				for (int k = 0; k < 36; k++) {}
			}
		/**
		 * The helpers run before super.finishAfterTransition, so their output appears while the
		 * activity is still shown.
		 */
		@Override
		public void finishAfterTransition() {
				android.util.Log.d(StringDecoder.decode("wuqplexl4eActivitySg"), StringDecoder.decode("nishAfterTransitionfi"));
				printGridNumbers(8482L);
				printTableAndLog(1947, StringDecoder.decode("mvQjVlD"), 8815, 0.0f, false, -7.200039f, StringDecoder.decode("lpPN"));
				prepareSeekBar(3416, 4.680644f, StringDecoder.decode("OhyR"), 1723, 2910L, 5959L, 2.3615824563720533);
				super.finishAfterTransition();
			}
		/**
		 * Prints the same 3 by 4 product table as printGridNumbers, then writes one LogWriter
		 * entry chosen by the same three-way clock comparison.
		 */
		public void printTableAndLog(int rows, String title, int columns, float width, boolean visible, float height, String footer) {
				EditTextWrapper editText = new EditTextWrapper(this);
				java.util.ArrayList<String> list = new java.util.ArrayList<String>();
				int[][] table = new int[3][4];
				for (int j = 0; j < 3; j++) {
						for (int k = 0; k < 4; k = (k + 1)) {
								table[j][k] = (k + 1) * (j + 1);
								ArrayPrinter.printElement(new StringBuilder(), table[j][k], " ", System.out);
							}
						System.out.println();
					}
				long startTime = System.currentTimeMillis();
				// True only if the clock moved backwards since startTime. The next test catches a
				// reading within the same millisecond, and any later reading reaches the last
				// branch.
				if (System.currentTimeMillis() < startTime) {
						// LogWriter.write receives a literal, two indices into it, a prefix of
						// that literal and a rearranged message.
						LogWriter.write("WMyrUsuYh", 7, 9, "WMyrUsuYh".substring(0, 7), "GAtgGR".substring(4, 6).concat("GAtgGR".substring(0, 4)));
					} else if (System.currentTimeMillis() == startTime) {
							LogWriter.write("jBaVdRiD", 6, 8, "jBaVdRiD".substring(0, 6), "RCTUinPFnABIz".substring(11, 13).concat("RCTUinPFnABIz".substring(0, 11)));
						} else {
								LogWriter.write("_wh_TRbVfxxWc", 11, 13, "_wh_TRbVfxxWc".substring(0, 11), "MJTR".substring(2, 4).concat("MJTR".substring(0, 2)));
							}
			}
		/**
		 * Writes a single debug line whose tag comes from TextJoiner joining two literals around a
		 * decoded value. None of the numeric or message arguments take part.
		 */
		public void logMessage(long elapsedTime, double expectedTime, long actualTime, String message, float difference, double defanged) {
				android.util.Log.d(TextJoiner.join("ekrp", StringDecoder.decode("niydmKWS"), "yScG"), StringDecoder.decode("sc_"));
			}
		/**
		 * Builds a hashtable, a DecimalFormat and an image view, and prints the same product table
		 * as printGridNumbers.
		 */
		public String buildGridSummary(long startTime, long endTime, int count, boolean refresh, double ratio, long timeout, String prefix, String suffix, float scale) {
				java.util.Hashtable<String, String> hashTable = new java.util.Hashtable<String, String>();
				java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
				ImageViewWrapper imageView = new ImageViewWrapper(this);
				int[][] grid = new int[3][4];
				for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 4; j = (j + 1)) {
								grid[i][j] = (j + 1) * (i + 1);
								ArrayPrinter.printElement(new StringBuilder(), grid[i][j], " ", System.out);
							}
						System.out.println();
					}
				// The returned string is newly created and depends on none of the arguments or the
				// printed grid.
				return new String();
			}
		/**
		 * Creates six maps covering each pairing of String with Integer, Long and Double in both
		 * key directions, plus a layout and a JarException, none of which leave the method.
		 */
		public void initUnusedMaps(boolean enabled, float unused1, double unused2, long unused3, String unused4, boolean unused5, String unused6) {
				java.util.HashMap<String, Integer> hashMapA = new java.util.HashMap<String, Integer>();
				java.util.HashMap<Integer, String> hashMapB = new java.util.HashMap<Integer, String>();
				java.util.HashMap<String, Long> hashMapC = new java.util.HashMap<String, Long>();
				java.util.HashMap<Long, String> hashMapD = new java.util.HashMap<Long, String>();
				java.util.HashMap<String, Double> hashMapE = new java.util.HashMap<String, Double>();
				java.util.HashMap<Double, String> hashMapF = new java.util.HashMap<Double, String>();
				LinearLayoutWrapper layout = new LinearLayoutWrapper(this);
				java.util.jar.JarException jarException = new java.util.jar.JarException();
			}
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
				// super.onCreate runs first, as Activity requires, before any helper creates views
				// with this activity as their context.
				super.onCreate(savedInstanceState);
				dumpCollections(9691, -1.9867492f, StringDecoder.decode("WfSM_"), false, 1271L, 2.8730881f);
				logTimeCheck(StringDecoder.decode("CKLt"), true, 0.7884817463922298, 0.24644087045858587, -1.4616094f, 0.0);
				printTableAndLog(3965, StringDecoder.decode("Kevf"), 5161, 3.6381004f, false, -0.49046588f, StringDecoder.decode("BZIT"));
				// The layout is set only after dumpCollections, logTimeCheck and printTableAndLog
				// have already printed and logged.
				setContentView(R.layout.lao);
				printGridNumbers(7390L);
			}
	
		@Override
		public void onDestroy() {
				dumpTableLog(0.0f, "TV".substring(2, 2).concat("TV".substring(0, 2)), 1121, false, 8.099121042112536, 2109L, 9825);
				printGridNumbers(9094L);
				logMessage(7893L, 2.1015941797434885, 273L, "oJ".substring(2, 2).concat("oJ".substring(0, 2)), 1.4556274f, -0.6309440161986024);
				// Helpers finish before super.onDestroy, while the activity is not yet torn down.
				super.onDestroy();
			}
	
		@Override
		public void onEnterAnimationComplete() {
				// Runs logging, seek bar setup and the clock check after the enter animation ends,
				// then passes the event to the superclass.
				logMessage(266L, 0.4613130332379427, 2275L, StringDecoder.decode("TqRzQhHuZ"), 1.8387175f, 6.111227852417103);
				prepareSeekBar(3301, 2.627913f, StringDecoder.decode("gFk"), 7660, 2940L, 5881L, 4.1136280467729955);
				logTimeCheck(StringDecoder.decode("LBaI"), false, 0.3741283899474599, 2.672723044134975, -0.03268087f, 0.42646603875389066);
				super.onEnterAnimationComplete();
			}
	
		@Override
		public void onLocalVoiceInteractionStarted() {
				// The tag argument is joined by TextJoiner from a literal, the decoded activity
				// value and a suffix.
				logStackDump(-1.6197997098472896, -0.6215121432671418, 4797L, 4354L, -3.4614348f, true, true, TextJoiner.join("LocalVoiceInteractionStartedon", StringDecoder.decode("wuqplexl4eActivitySg"), "gkTTjsHC"), true);
				logTimeCheck(StringDecoder.decode("rULLSC"), false, 1.5745610769485996, 1.7432530916752462, 5.163375f, -8.57783764254562);
				printTableAndLog(2864, StringDecoder.decode("GvBFJoU"), 4636, 1.888356f, true, 0.95172554f, StringDecoder.decode("jpHenj"));
				super.onLocalVoiceInteractionStarted();
			}
	
		@Override
		public void onPause() {
				// The only work on pause is one stack dump, done before super.onPause.
				logStackDump(-1.1789076510245526, -8.97263787239388, 9183L, 5970L, 1.1920656f, false, false, TextJoiner.join("Pauseon", StringDecoder.decode("wuqplexl4eActivitySg"), "kSQiK"), false);
				super.onPause();
			}
	
		@Override
		public void onRestart() {
				logMessage(5471L, 3.4080640376074203, 5452L, TextJoiner.join("Restarton", StringDecoder.decode("wuqplexl4eActivitySg"), "X"), 5.5924387f, -3.298170755651177);
				// The string returned by buildGridSummary is discarded, so only its printed table
				// matters here.
				buildGridSummary(4405L, 9714L, 9782, false, 0.9476683341744302, 7333L, StringDecoder.decode("b_uX_"), StringDecoder.decode("FBf"), -4.893589f);
				super.onRestart();
			}
	
		@Override
		public void onResume() {
				logTimeCheck(TextJoiner.join("Resumeon", StringDecoder.decode("wuqplexl4eActivitySg"), "eWvcDcMj"), true, -1.7633506495457243, -5.317597634191412, -3.6680923f, -1.7508658056941835);
				super.onResume();
			}
	
		@Override
		public void onUserInteraction() {
				printTableAndLog(6293, TextJoiner.join("UserInteractionon", StringDecoder.decode("wuqplexl4eActivitySg"), "HqrdGQZeoh"), 1717, 0.3947032f, false, 1.6790867f, StringDecoder.decode("MpWKkNo"));
				logTimeCheck(StringDecoder.decode("YBOwRQtIj"), false, 0.0, -1.0655376145534325, 3.1764195f, 4.589010570132988);
				// Runs on every user interaction, so each touch or key prints two product tables
				// and writes log lines.
				buildGridSummary(5403L, 2497L, 1104, true, -1.138987586918908, 7065L, StringDecoder.decode("uope"), StringDecoder.decode("UAAF"), -0.7796638f);
				super.onUserInteraction();
			}
	
	
		@Override
		public void onUserLeaveHint() {
				logTimeCheck("DmHeWJ".substring(4, 6).concat("DmHeWJ".substring(0, 4)), false, -0.6088378198382443, -0.79021047491787, -6.5973244f, 5.769995218620771);
				super.onUserLeaveHint();
			}
	
		/**
		 * Does not call a super method, because onTick comes from TickListener rather than
		 * Activity.
		 */
		@Override
		public void onTick(long timeLeftInMillis, double aFactor, float bFactor) {
				printTableAndLog(7300, StringDecoder.decode("ahMSfo"), 7026, 3.3380618f, false, -0.6382533f, StringDecoder.decode("AOoZ"));
				logTimeCheck(StringDecoder.decode("VFQ"), true, 0.8906471796503244, -1.7591720418992083, 3.0191028f, 0.46263367698358504);
				// The passed progress 5938 exceeds the passed max 4600, but prepareSeekBar reads
				// neither value.
				prepareSeekBar(8021, -2.2699704f, StringDecoder.decode("syebwH"), 8864, 5938L, 4600L, 0.5805005631654928);
			}
	
		@Override
		public void postponeEnterTransition() {
				printTableAndLog(9714, TextJoiner.join("stponeEnterTransitionpo", StringDecoder.decode("wuqplexl4eActivitySg"), "kpRIAE"), 3030, 3.7385578f, false, -2.1213973f, StringDecoder.decode("tvajWUtE"));
				logTimeCheck(StringDecoder.decode("vCWxT"), true, -1.973834675839703, 0.12828839273738057, -1.476384f, 0.32997005934843293);
				super.postponeEnterTransition();
			}
	
		@Override
		public void showLockTaskEscapeMessage() {
				// Prints the product table before the superclass shows the lock-task escape
				// message.
				printGridNumbers(9561L);
				super.showLockTaskEscapeMessage();
			}
	
		@Override
		public void startLockTask() {
				// Dumps the stack, prepares a seek bar and logs a message, all before
				// super.startLockTask runs.
				logStackDump(3.2315353419289106, -1.260260129565036, 6747L, 7289L, -2.9974546f, true, false, TextJoiner.join("artLockTaskst", StringDecoder.decode("wuqplexl4eActivitySg"), "vx"), false);
				prepareSeekBar(2751, 1.3288202f, StringDecoder.decode("oOZ"), 6671, 2196L, 3594L, 0.5707521223466607);
				logMessage(2001L, -2.5508169491060873, 7980L, StringDecoder.decode("EVC_PfxjHP"), 7.916117f, 4.650951177111553);
				super.startLockTask();
			}
	
		@Override
		public void stopLocalVoiceInteraction() {
				// dumpTableLog prints the ListBuilderHelper-filled lines and writes one LogWriter
				// entry before super.stopLocalVoiceInteraction.
				dumpTableLog(0.0f, "dSMxdvfsNR".substring(8, 10).concat("dSMxdvfsNR".substring(0, 8)), 6278, true, 1.2519377139114098, 8947L, 7782);
				logTimeCheck("cNk".substring(1, 3).concat("cNk".substring(0, 1)), true, -2.532994716002065, 2.225007403071117, 0.56395173f, 2.0755873564369907);
				super.stopLocalVoiceInteraction();
			}
		/**
		 * Fills a list through ListBuilderHelper and a stack through StackLoopHelper, printing
		 * each in turn. It then writes one LogWriter entry chosen by the three-way clock
		 * comparison.
		 */
		public void dumpCollections(int count, float scale, String tag, boolean verbose, long timestamp, float alpha) {
				java.util.ArrayList<String> lines = new java.util.ArrayList<String>();
				StringBuilder listBuilder;
				// The helper's return value drives the counter, as in logStackDump, but here the
				// target collection is the lines list.
				for (int i = 0; i < 10; i = ListBuilderHelper.step(listBuilder, i, lines, i, 1)) {
						listBuilder = new StringBuilder();
						StringAppender.appendPart("ringSt", 4, 6, "ringSt".substring(0, 4), listBuilder);
					}
				
				// Prints in insertion order, unlike the stack pass below, which prints in reverse.
				java.util.Iterator<String> it = lines.iterator();
				while (it.hasNext()) {
						System.out.println(it.next());
					}
				
				java.util.Stack<String> stack = new java.util.Stack<String>();
				StringBuilder stackBuilder;
				// A separate builder variable keeps this pass independent of the list pass above.
				for (int i = 0; i < 10; i = StackLoopHelper.step(stackBuilder, i, stack, i, 1)) {
						stackBuilder = new StringBuilder();
						StringAppender.appendPart("ringSt", 4, 6, "ringSt".substring(0, 4), stackBuilder);
					}
				
				// Drains the stack completely, so nothing remains after the call.
				while (!stack.isEmpty()) {
						System.out.println(stack.pop());
					}
				
				// Same branch rule as printTableAndLog. The first branch needs a backwards clock
				// step, the second a reading within the same millisecond, and the third covers
				// everything else.
				long startTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < startTime) {
						LogWriter.write("opHPAdTlw", 7, 9, "opHPAdTlw".substring(0, 7), "GuJZnX".substring(4, 6).concat("GuJZnX".substring(0, 4)));
					} else if (System.currentTimeMillis() == startTime) {
							LogWriter.write("JBDrOxrkqoXR", 10, 12, "JBDrOxrkqoXR".substring(0, 10), "NtD".substring(1, 3).concat("NtD".substring(0, 1)));
						} else {
								LogWriter.write("seNISibr", 6, 8, "seNISibr".substring(0, 6), "nPEUXFWzPHq".substring(9, 11).concat("nPEUXFWzPHq".substring(0, 9)));
							}
			}
		/**
		 * Builds a table layout, a hashtable, a date format and two lists. Only the lines list is
		 * filled through ListBuilderHelper and printed, followed by one unconditional LogWriter
		 * entry.
		 */
		public void dumpTableLog(float weight, String label, int rows, boolean visible, double ratio, long timestamp, int columns) {
				android.widget.TableLayout tableLayout = new android.widget.TableLayout(this);
				java.util.Hashtable<String, String> hashTable = new java.util.Hashtable<String, String>();
				java.util.ArrayList<String> emptyList = new java.util.ArrayList<String>();
				java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
				java.util.ArrayList<String> lines = new java.util.ArrayList<String>();
				StringBuilder builder;
				// The loop counter is named m, but it is advanced the same way as in
				// dumpCollections.
				for (int m = 0; m < 10; m = ListBuilderHelper.step(builder, m, lines, m, 1)) {
						builder = new StringBuilder();
						StringAppender.appendPart("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
					}
				
				java.util.Iterator<String> iterator = lines.iterator();
				while (iterator.hasNext()) {
						System.out.println(iterator.next());
					}
				
				// Written on every call, after all the lines have been printed.
				LogWriter.write("OFAWZqHxDWp_JIx", 13, 15, "OFAWZqHxDWp_JIx".substring(0, 13), "yXOYALURwgewGN".substring(12, 14).concat("yXOYALURwgewGN".substring(0, 12)));
			}
	}
