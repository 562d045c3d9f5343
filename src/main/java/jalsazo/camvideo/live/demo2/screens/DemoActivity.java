/*
 * Activity whose lifecycle, window and lock-task callbacks each run a fixed chain of local helpers
 * and then delegate to the superclass. The helpers write debug log entries, construct view
 * wrappers, and print sums, stack contents and a small table. None of the helpers reads its
 * parameters and the class keeps no fields, so the order of helper calls only decides the order of
 * log and console output. onCreate is the one place that sets the content view, using
 * R.layout.la0.
 */
package jalsazo.camvideo.live.demo2.screens;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import app.logging.LogWriter;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import app.decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

import app.printing.ArrayPrinter;

import jalsazo.camvideo.live.R;

public class DemoActivity extends Activity {

	/**
	 * super.onCreate runs first, as Activity requires. Helpers called before setContentView run
	 * without the layout in place.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logAction(9177, -2.009735460113127);
		// Строка собирается поворотом: хвост после точки разреза, затем начало.
		int split = 10 - 2 % 10;
		String head = "RDttDLPOYm".substring(0, split);
		initEditText("RDttDLPOYm".substring(split, 10).concat(head), true, 8636L, 1935L);
		updateValues(2985L, 7242, false, 8709, 551L, 9791);
		setContentView(R.layout.la0);
		initViews(9139);
		logAction(6604, -0.9626891177645843);
		updateValues(8507L, 4798, true, 2322, 314L, 6957);
		setupLayouts(true, -2.7324328F, false, -1.0450714F, -5.4821997F);

	}

	/**
	 * Adds the odd numbers 1, 3, 5, 7 and 9, printing 1, 4, 9, 16 and 25. The score argument is
	 * not read.
	 */
	private void initViews(int score){
		SeekBar seekBar = new SeekBar(this); // не используется
		GridView GV = new GridView(this); // не используется

		int summ=0;
		for(int i=1;i<=10;i++) {
			if(i%2!=0) {
				summ+=i;
				System.out.println(summ);
			}
		}

		for(int i=0;i<97;i++){
		}

	}

	public void checkConfig(double step, double intervalMs, float extra) {
		JarException except = new JarException(); // не используется
		SimpleDateFormat sdf = new SimpleDateFormat(); // не используется
		try {
			// Split 7 of 9 moves the last two characters to the front. The Exception is only
			// constructed, so the catch is not reached and updateValues always runs afterwards.
			int split = 9 - 2 % 9;
			String head = "oANeFqXDa".substring(0, split);
			String errorMessage = "oANeFqXDa".substring(split, 9).concat(head);
			Exception ex = new Exception(errorMessage);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		updateValues(9888L, 133, true, 9418, 3067L, 4829);
	}

	/**
	 * Builds a LinearLayoutWrapper with this Activity as its context, then logs a tag rotated at 8
	 * of 10 characters and a message rotated at 11 of 13.
	 */
	public void logAction(int score, double multiplier) {
		JarException except = new JarException(); // не используется
		LinearLayoutWrapper LLW = new LinearLayoutWrapper(this);
		int tagSplit = 10 - 2 % 10;
		String tagHead = "KhnMBPTqEE".substring(0, tagSplit);
		String tag = "KhnMBPTqEE".substring(tagSplit, 10).concat(tagHead);
		int msgSplit = 13 - 2 % 13;
		String msgHead = "btUkgm_aomzek".substring(0, msgSplit);
		Log.d(tag, "btUkgm_aomzek".substring(msgSplit, 13).concat(msgHead));
	}

	/**
	 * The log message comes from CrashReportUploader.logDebug and is passed on to processSession.
	 * super.closeContextMenu runs only after every helper has returned.
	 */
	@Override
	public void closeContextMenu() {
		String msg = CrashReportUploader.logDebug("oseContextMenucl", StringDecoder.decode("qgnzsiw6gActivityYe"), "Sna");
		processSession(-0.08761501F, 211L, msg, 0.0, StringDecoder.decode("evunkNvtu"), 2027, 3871, StringDecoder.decode("bdUwB"), -0.3657687308194232);
		setupButtons(StringDecoder.decode("MUL"), StringDecoder.decode("PqXRROy"), -94, 331, 2.014081625574344, false);
		logAction(4350, -0.16176388250571627);
		updateValues(7306L, 3632, true, -38, 4621L, 5681);
		super.closeContextMenu();
	}

	public void processSession(float step, long baseValue, String value, double delta, String msg, int score, int level, String test, double coeff){
		for (int i = 0; i < 13; i++) {
		}
		for (int i = 0; i < 30; i++) {
		}
		// For length 3 the split is 1, so the first character moves to the end; updateParams
		// discards the result.
		int split = 3 - 2 % 3;
		String head = "vSS".substring(0, split);
		updateParams(-2.1899010750285024, true, -1.0544571459877239, 9731L, -2.815049F, -1.9115528F, "vSS".substring(split, 3).concat(head), 0.027230382F);
	}

	/**
	 * The tag is rotated at 17 of 19 characters and the message at 19 of 21, so the last two
	 * characters lead in both. The superclass transition starts only after the logging and helper
	 * calls.
	 */
	@Override
	public void finishAfterTransition() {
		int tagSplit = 19 - 2 % 19;
		String tagHead = "qgnzsiw6gActivityYe".substring(0, tagSplit);
		String tag = "qgnzsiw6gActivityYe".substring(tagSplit, 19).concat(tagHead);
		int msgSplit = 21 - 2 % 21;
		String msgHead = "nishAfterTransitionfi".substring(0, msgSplit);
		Log.d(tag, "nishAfterTransitionfi".substring(msgSplit, 21).concat(msgHead));
		updateValues(3561L, 4680, true, 3951, 5277L, 6299);
		setupLayouts(true, 3.8681154F, false, -1.7079322F, -0.5056387F);
		super.finishAfterTransition();
	}

	/**
	 * The eMethodName argument is ignored; the log tag is the value returned by
	 * CrashReportUploader.logDebug.
	 */
	public void logMessageText(String eMethodName) {
		JarException except = new JarException(); // не используется
		String msg = CrashReportUploader.logDebug("wvleI", StringDecoder.decode("fTNzvUAIpKI"), "yto_LpsltO");
		Log.d(msg, StringDecoder.decode("gZxRSyWx"));
	}

	/**
	 * Constructs radio-button and relative-layout wrappers bound to this Activity and writes one
	 * log entry. Inside the try the Exception is built but not thrown, so the method returns
	 * there.
	 */
	public void setupButtons(String configName, String key, int delay, int intervalMs, double delta, boolean flag) {
		RadioButtonWrapper RBW = new RadioButtonWrapper(this);
		Hashtable<String, Integer> table = new Hashtable<String, Integer>(); // не используется
		JarException except = new JarException(); // не используется
		RelativeLayoutWrapper RLW = new RelativeLayoutWrapper(this);
		final  String msg = CrashReportUploader.logDebug("ZIORzC", StringDecoder.decode("bL"), "VHEYdF");
		Log.d(msg, StringDecoder.decode("uQzYRzU"));
		try {
			String errorMessage = StringDecoder.decode("guH");
			Exception ex = new Exception(errorMessage);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setupLayouts(boolean flag, float score, boolean flag2, float multiplier2, float multiplier3) {

		LinearLayoutWrapper LLW = new LinearLayoutWrapper(this);
		GridView GV = new GridView(this);
		RadioButtonWrapper RBW = new RadioButtonWrapper(this);
		// Split 4 of 6. This value is passed as the Log.d tag at the call below, and the value
		// named tag is passed as the message.
		int msgSplit = 6 - 2 % 6;
		String msgHead = "ifRpVL".substring(0, msgSplit);
		final String msg = "ifRpVL".substring(msgSplit, 6).concat(msgHead);
		int tagSplit = 13 - 2 % 13;
		String tagHead = "zQwuwasIVBsLb".substring(0, tagSplit);
		String tag = "zQwuwasIVBsLb".substring(tagSplit, 13).concat(tagHead);
		Log.d(msg, tag);
		Stack<String> stack =new Stack<>();
		StringBuilder SB;
		// Same loop shape as elsewhere: StackLoopHelper.pushAndAdvance receives the builder, the
		// index, the stack and a step of 1, and its return becomes the next index. SB is assigned
		// in the body so the update step can read it.
		for(int i=0;i<10;i=StackLoopHelper.pushAndAdvance(SB, i, stack, i, 1)){
			SB=new StringBuilder();
			int split = 6 - 2 % 6;
			// appendSlice gets the range 4 to 6 and the first four characters as separate
			// arguments.
			StringAppender.appendSlice("ringSt", split, 6, "ringSt".substring(0, split), SB);
		}
		// Popping until the stack is empty prints the entries in reverse order of pushing.
		while(!stack.isEmpty())
			System.out.println(stack.pop());
		// Prints the same 3x4 product table as DebugLogger.buildMatrix.
		int[][] matrix=new int[3][4];
		for(int i=0;i<3;i++){
			for(int j=0;j<4;j++){
				matrix[i][j]=(i+1)*(j+1);
				ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		// tag is reassigned here with split 12 of 14. num1 is 8, so LogWriter.write receives the
		// raw string, 8, 10 and the first eight characters along with tag.
		int split2 = 14 - 2 % 14;
		String head2 = "cYuAmdpRMVFvSA".substring(0, split2);
		tag = "cYuAmdpRMVFvSA".substring(split2, 14).concat(head2);
		final int num1 = 10 - 2 % 10;
		LogWriter.write("fIjBFyhvOv", num1, 10, "fIjBFyhvOv".substring(0, num1), tag);
	}

	/**
	 * The body is empty. Calls to it only evaluate their arguments, such as the
	 * StringDecoder.decode and CrashReportUploader.logDebug calls used to build them.
	 */
	public void updateParams(double value, boolean f1, double value2, long val1, float val2, float val3, String text, float var){

	}

	/**
	 * Runs checkConfig, which itself calls updateValues, then the button and parameter helpers,
	 * before deferring the enter transition.
	 */
	@Override
	public void postponeEnterTransition() {
		checkConfig(3.043311357172307, 0.6302902034391475, -0.08114809F);
		setupButtons(StringDecoder.decode("GVk"), StringDecoder.decode("BiZ"), 4065, 3532, 3.3093794305211777, false);
		updateParams(-1.3987212866144332, true, 2.5214406589657723, 988L, 8.864398F, 3.3436282F, StringDecoder.decode("ngANC"), 0.560783F);
		updateValues(4156L, 6827, false, 8578, 5877L, 1507);
		super.postponeEnterTransition();
	}



	/**
	 * The only effect before the superclass call is evaluating CrashReportUploader.logDebug as an
	 * argument.
	 */
	@Override
	public void onAttachedToWindow() {
		updateParams(0.22728854036502089, false, 6.146316038210694, 8523L, -2.48417F, 2.1478767F,
				CrashReportUploader.logDebug("AttachedToWindowon", StringDecoder.decode("qgnzsiw6gActivityYe"), "RDCQBIDm"), 4.889919F);
		super.onAttachedToWindow();
	}

	/**
	 * Logs a message rotated at 17 of 19 characters with a tag rotated at 7 of 9, prints the odd
	 * sums through initViews, then lets the superclass tear down last.
	 */
	@Override
	public void onDestroy() {
		int msgSplit = 19 - 2 % 19;
		String msgHead = "qgnzsiw6gActivityYe".substring(0, msgSplit);
		String msg = "qgnzsiw6gActivityYe".substring(msgSplit, 19).concat(msgHead);
		int tagSplit = 9 - 2 % 9;
		String tagHead = "Destroyon".substring(0, tagSplit);
		String tag = "Destroyon".substring(tagSplit, 9).concat(tagHead);
		Log.d(msg,tag);
		initViews(2206);
		updateValues(4917L, 6854, false, 5428, 148L, 6390);
		super.onDestroy();
	}

	/**
	 * The wrapper and the ScrollView are created with this Activity as context and held only in
	 * locals, so this code adds neither to the layout.
	 */
	public void initEditText(String schemeUpgrade, boolean isActive, long baseValue, long corrValue){
		EditTextWrapper ETW=new EditTextWrapper(this);
		JarException except = new JarException(); // не используется
		ScrollView SV=new ScrollView(this);
	}

	/**
	 * Tag split 22 of 24 moves the last two characters first. logAction then builds another layout
	 * wrapper before the superclass call.
	 */
	@Override
	public void onEnterAnimationComplete() {
		int msgSplit = 19 - 2 % 19;
		String msgHead = "qgnzsiw6gActivityYe".substring(0, msgSplit);
		String msg = "qgnzsiw6gActivityYe".substring(msgSplit, 19).concat(msgHead);
		int tagSplit = 24 - 2 % 24;
		String tagHead = "EnterAnimationCompleteon".substring(0, tagSplit);
		String tag = "EnterAnimationCompleteon".substring(tagSplit, 24).concat(tagHead);
		Log.d(msg,tag);
		logAction(3542, 0.644304124040621);
		super.onEnterAnimationComplete();
	}

	/**
	 * Empty body; each lifecycle call passes fixed numbers that are discarded.
	 */
	public void updateValues(long timeLong, int score, boolean isActive, int intCode, long longVal, int intVal) {
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		// Splits of 4 of 6 and 2 of 4 rotate the two strings passed to logMessageText and
		// initEditText, and both methods ignore them.
		int split = 6 - 2 % 6;
		String head = "_KIyBs".substring(0, split);
		String msg = "_KIyBs".substring(split, 6).concat(head);
		logMessageText(msg);
		int split2 = 4 - 2 % 4;
		String head2 = "XVgC".substring(0, split2);
		initEditText("XVgC".substring(split2, 4).concat(head2), false, 7714L, 2807L);
		logAction(5990, -0.11658161938253708);
		setupLayouts(true, -7.299525F, true, 4.9057355F, 0.34519374F);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		// Every argument here goes through StringDecoder.decode before helpers that ignore their
		// parameters receive it.
		logMessageText(StringDecoder.decode("EUNXHiP"));
		initEditText(StringDecoder.decode("g_nVZqCVvY"), false, 6503L, 4915L);
		processSession(-1.8648258F, 5617L, StringDecoder.decode("zLzdo"), -1.6988863131554999, StringDecoder.decode("TxzUhcMw"), 1158, 7048, StringDecoder.decode("aqXkeOlU"), 0.37201206159449884);
		updateParams(-5.501512010892302, true, 2.4987133518737377, 2399L, 2.4720488F, -1.9403241F, StringDecoder.decode("LZazscoEKe"), 1.7228069F);
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onPause() {
		// The string from CrashReportUploader.logDebug is built before processSession runs.
		// checkConfig then triggers its own updateValues call.
		processSession(-0.64364755F, 2711L, CrashReportUploader.logDebug("Pauseon", StringDecoder.decode("qgnzsiw6gActivityYe"), "cORLFoV"), -0.21524599508965014, StringDecoder.decode("gzhIOPEHL"), 9484, 2450, StringDecoder.decode("KZW_hsJsj"), -1.3140116288950223);
		checkConfig(-4.728142513849684, 5.766100061052339, 0.0F);
		super.onPause();
	}

	@Override
	public void onPostResume() {
		// Prints the odd sums through initViews between the log entry and processSession.
		logMessageText(StringDecoder.decode("qrhRRpSII"));
		initViews(1042);
		processSession(1.0081834F, 31L, StringDecoder.decode("ooc"), -1.4129596403547464, StringDecoder.decode("kGMqDwf"), 1266, 7987, StringDecoder.decode("lazXLXqhif"), 0.0);
		super.onPostResume();
	}

	@Override
	public void onRestart() {
		// setupLayouts runs first, so its console table and stack output come before the
		// button-log entry.
		setupLayouts(false, 0.82925195F, true, -8.213003F, -1.5164338F);
		logMessageText(StringDecoder.decode("qjExZewAr"));
		setupButtons(StringDecoder.decode("UX"), StringDecoder.decode("htaGHl"), 113, 7666, 1.3256614950871723, true);
		super.onRestart();
	}

	@Override
	public void onResume() {
		// Logs, then sets up layouts and buttons, before super.onResume.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe"), StringDecoder.decode("Resumeon"));
		setupLayouts(true, 6.104788F, true, -4.848789F, 0.27792013F);
		setupButtons(StringDecoder.decode("zamxfWfh")
				, StringDecoder.decode("bMZrxZLOXp")
				, 2573, 7512, 5.7395297458434325, true);
		updateValues(5062L, 3919, false, 5160, 6980L, 1996);
		super.onResume();
	}

	@Override
	public void onStart() {
		// Five helpers run before super.onStart, and setupLayouts is the last of them.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe")
				,StringDecoder.decode("Starton"));
		logMessageText(StringDecoder.decode("SxV_"));
		initEditText(StringDecoder.decode("bKYqDP"), true, 5626L, 940L);
		processSession(0.0F, 6864L, StringDecoder.decode("xbGpPPWoBB"), 0.34193521275127714, StringDecoder.decode("DHv"), 5840,1882, StringDecoder.decode("QsBcVmPQhm"), -0.006639200358059649);
		setupLayouts(true, -0.9996294F, false, -6.5181513F, 0.6061231F);
		super.onStart();
	}

	@Override
	public void onStop() {
		// checkConfig ends with an updateValues call, and setupButtons returns early from inside
		// its try block.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe"),StringDecoder.decode("Stopon"));
		logAction(9687, -1.0108573397732354);
		checkConfig(0.0, -2.5407681677381273, 0.048605204F);
		setupButtons(StringDecoder.decode("WucvmqVK"), StringDecoder.decode("USvYAV"), 8566, 8915, 2.401822720177936, false);
		super.onStop();
	}

	@Override
	public void onUserInteraction() {
		// This runs on every user interaction, so each touch or key event repeats these log
		// writes.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe")
				,StringDecoder.decode("UserInteractionon"));
		updateValues(5557L, 7976, false, 2526, 4281L, 1714);
		logMessageText(StringDecoder.decode("BQ_EdEam"));
		setupButtons(StringDecoder.decode("tTCUFrNrv"), StringDecoder.decode("XWyK"), 2980, 192, 1.8339389910635724, true);
		updateParams(-4.337929110881146, false, 0.0, 6262L, -0.15477467F, -2.2153282F, StringDecoder.decode("tDnNLvXEDj"), 0.7965866F);
		super.onUserInteraction();
	}

	@Override
	public void onUserLeaveHint() {
		// Runs initViews here, so each leave hint prints the five odd sums again.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe")
				,StringDecoder.decode("UserLeaveHinton"));
		logMessageText(StringDecoder.decode("ylVjzjJvl"));
		initViews(7802);
		updateParams(-6.324904510077804, true, -1.309366020771352, 9740L, -1.3405311F, 3.8861055F, StringDecoder.decode("sqOpT"), 1.6862082F);
		super.onUserLeaveHint();
	}

	@Override
	public void showLockTaskEscapeMessage() {
		// Splits 3 of 5 and 2 of 4 rotate the strings passed to updateParams and initEditText.
		int split = 5 - 2 % 5;
		String head = "IuEVC".substring(0, split);
		updateParams(0.8826610231619404, false, 0.0, 2099L, 3.4372754F, -1.9894665F, "IuEVC".substring(split, 5).concat(head), -0.32920325F);
		logAction(9060, -0.415028819728945);
		int split2 = 4 - 2 % 4;
		String head2 = "OjIH".substring(0, split2);
		initEditText("OjIH".substring(split2, 4).concat(head2), false, 6990L, 2100L);
		super.showLockTaskEscapeMessage();
	}

	@Override
	public void startLockTask() {
		// updateValues and processSession discard their arguments, so the visible effects here are
		// the printed sums and the log entry.
		updateValues(8193L, 8476, true, 1447, 6635L, 9012);
		initViews(1933);
		processSession(-3.0462883F, 8344L, StringDecoder.decode("O_mBGMK"), 0.8990239735029446, StringDecoder.decode("PqskEzGvo"), 6353, 3225, StringDecoder.decode("NLjlx"), -0.029450287914792317);
		logMessageText(StringDecoder.decode("OU_"));
		super.startLockTask();
	}

	@Override
	public void stopLocalVoiceInteraction() {
		// Split 8 of 10 gives the string passed to logMessageText, which does not read it.
		int split = 10 - 2 % 10;
		String head = "_OTlNWJdAf".substring(0, split);
		logMessageText("_OTlNWJdAf".substring(split, 10).concat(head));
		initViews(9420);
		setupLayouts(true, -0.3436008F, true, -0.36909693F, 4.0641317F);
		super.stopLocalVoiceInteraction();
	}

	@Override
	public void stopLockTask() {
		// The superclass call comes after all logging and the checkConfig, updateParams,
		// logMessageText and logAction calls.
		Log.d(StringDecoder.decode("qgnzsiw6gActivityYe"), StringDecoder.decode("opLockTaskst"));
		checkConfig(2.634713237508059, 1.1171843166456865, -1.6267887F);
		updateParams(-0.9988315406634889, false, 2.486235796849383, 3345L, -4.7857356F, 1.6382059F, StringDecoder.decode("RzHwUNxHD_"), 2.5567513F);
		logMessageText(StringDecoder.decode("GwXwQp"));
		logAction(7539, -1.3244769669197693);
		super.stopLockTask();
	}
}
