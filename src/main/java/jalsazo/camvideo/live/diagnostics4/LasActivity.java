/*
 * Android Activity that overrides many lifecycle, window, transition, lock-task and
 * voice-interaction callbacks. Each override calls a mix of helper methods and then passes control
 * to the matching Activity superclass method. onCreate is the one override that calls super first;
 * it then sets the content view from the las layout between two createProperties calls. The class
 * has no fields, so the helpers share no state and their order does not matter. Their visible
 * effects are Log.d lines and standard-output prints, and most tags and messages are built inline
 * by rotating a literal so its last two characters come first.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import combiners.StringCombiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;

import decoders.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Stack;

import jalsazo.camvideo.live.R;

public class LasActivity extends Activity{
	/**
	 * Fills a Stack through the loop helper, then drains it; the int and double arguments do not
	 * affect what it does.
	 */
	private void processStack(int i, double d) {
		new LinearLayoutWrapper(this);
		String a = "TUDp"; 
		// On a four-character string, moving the first two characters to the end gives the same
		// result as moving the last two to the front.
		String b = a.substring(2, a.length()) + a.substring(0, 2);
		probeValues(-0.6154559f, b, 1306L, -5.0857663f, 832L);
		// For the 8-character literal, len is 8 - 2 = 6, so substring(6, 8) + substring(0, 6)
		// moves the last two characters to the front; this n - (2 % n) formula recurs throughout
		// the class.
		int len = 8 - (2 % 8) ;
		String sub1 = "KxjHCrKV".substring(len, 8) + "KxjHCrKV".substring(0, len) ;
		try {
		new Exception(sub1);
		} catch (Exception localException) {
		throw new RuntimeException(localException);
		}
		// Holds whatever StackLoopHelper.pushAndStep pushes; Stack is LIFO, so the drain below
		// prints entries in reverse push order.
		Stack<String> ringStack = new Stack<String>();
		StringBuilder rBuilder;
		// the helper returns the next loop index
		for (int i1 = 0; i1 < 10; i1 = StackLoopHelper.pushAndStep(rBuilder, i1, ringStack, i1, 1)) {
		// A fresh builder each pass, so appendSegment fills it from empty before the for update
		// hands it to the helper; it is declared outside the loop because the update clause cannot
		// see variables declared in the body.
		rBuilder = new StringBuilder();
		int leng = 6 - (2 % 6) ;
		String str = "ringSt";
		StringAppender.appendSegment(str, leng, 6, str.substring(0, leng), rBuilder);
		}
		// Popping until empty prints each pushed entry once and leaves the local stack empty.
		while (!ringStack.isEmpty()) {
		System.out.println(ringStack.pop());
		}
	}

	/**
	 * Logs a tag and message built from rotated literals (n = 19 and 16, so split indices 17 and
	 * 14), runs processStack, then lets the platform close the menu.
	 */
	@Override
	public void closeContextMenu() {
		int len = 19 - (2 % 19);
		String sub1 = "zudkaaf0aActivityVi".substring(len, 19) + "zudkaaf0aActivityVi".substring(0, len) ;
		int len1 = 16 - (2 % 16);
		String sub2 = "oseContextMenucl".substring(len1, 16) + "oseContextMenucl".substring(0, len1);
		Log.d(sub1, sub2);
		processStack(7808, 0.4086916059042639);
		super.closeContextMenu();
	}

	/**
	 * Adds the odd numbers 1 through 9 and prints the running total after each, so every call
	 * prints 1, 4, 9, 16, 25 regardless of its arguments.
	 */
	public void printOddSum(String str, boolean flag, double d) {
		int i = 0;
		for (int i1 = 1; i1 <= 10; i1++) {
			if (i1 % 2 != 0) {
				i = i + i1;
				System.out.println(i);
			}
		}
	}

	/**
	 * Here substring(3) on a five-character literal again moves the last two characters to the
	 * front before the tag reaches logMessage.
	 */
	@Override
	public void finishAfterTransition() {
		createViews();
		String logTag = "KonGf"; 
		String formattedTag = logTag.substring(3, logTag.length()) + logTag.substring(0, 3);
		logMessage(formattedTag);
		logDebugInfo(510L, 0.9468613041658793, true, -2.1372393694262293, 8563, 5636L, 4569, 0.0);
		int len = 3 - (2 % 3) ;
		String sub1 = "XxU".substring(len, 3) + "XxU".substring(0, len) ;
		probeValues(2.8484716f, sub1, 2081L, -6.788308f, 4635L);
		super.finishAfterTransition();
	}

	/**
	 * Constructs view objects with this Activity as context without adding them to the layout,
	 * then calls probeValues.
	 */
	public void createViews() {
		new Date();
		new CheckBoxWrapper(this);
		new ScrollView(this);
		new LinearLayoutWrapper(this);
		probeValues(-1.2510412f, "S", 8559L, 2.534908f, 4563L);
	}

	/**
	 * None of the parameters are read; the method builds a rotated four-character string (lN = 4 -
	 * 2 = 2) and passes it to an Exception constructor inside a try whose catch rethrows wrapped
	 * in RuntimeException.
	 */
	public void probeValues(float f, String str, long l1, float f1, long l2) {
		try {
		int lN = 4 - (2 % 4);
		String subS = "knjE".substring(lN, 4) + "knjE".substring(0, lN);
		new Exception(subS); 
		} catch (Exception localException) {
		throw new RuntimeException(localException);
		}
	}

	@Override
	public void onAttachedToWindow() {
		// Tag and message both come from StringDecoder.decode; the same encoded tag literal is
		// reused by several other logging callbacks.
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("AttachedToWindowon"));
		logDebugInfo(4210L, -2.6936676723179858, false, 0.7001462948352246, 2854, 1890L, 726, 4.5886310279215685);
		setupProgressView(false, StringDecoder.decode("fr"), 5805, 8.905511f, 5521L, 1741);
		super.onAttachedToWindow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires every onCreate override to call super.onCreate, so it runs before
		// anything else; the rotations below use substring(4) on six characters and substring(6)
		// on eight, each moving the last two characters first.
		super.onCreate(savedInstanceState);
		String constantStr = "AntORV";
		String formattedStr = constantStr.substring(4, constantStr.length()) + constantStr.substring(0, 4);
		createProperties(3631, false, 1118, -2.9747731554248973, true, formattedStr, 3001L, -2.6761882f, true);
		createStringBuilder(5526L, 5.563448830548119, 6781L, 4.105477f, 6432L, -4.814506311853581);
		// Inflates R.layout.las; the createProperties calls on either side return Properties
		// objects this method does not keep.
		setContentView(R.layout.las);
		String id = "dc_jtmxe";
		String formattedId = id.substring(6, id.length()) + id.substring(0, 6);
		createProperties(2233, false, 7576, 3.246610426543689, true, formattedId, 1152L, 3.2321177f, true);
	}

	@Override
	public void onDetachedFromWindow() {
		printOddSum("O", true, 3.1726710174521298);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete() {
		createViews();
		createDateFormat();
		String message = "tqSR_SWCT";
		// For the 9-character message startIndex is 9 - 2 = 7, so characters 7 and 8 move to the
		// front.
		int startIndex = message.length() - (2 % message.length()); 
		String newMessage = message.substring(startIndex, message.length()) + message.substring(0, startIndex);
		setupProgressView(true, newMessage, 6598, 2.9955583f, -16L, 999);
		String inputStr = "OMBcwK_JET"; 
		// substring(8) of the ten-character literal takes its last two characters.
		String formattedStr = inputStr.substring(8, inputStr.length()) + inputStr.substring(0, 8);
		probeValues(3.9516149f, formattedStr, 4913L, 3.7483928f, 8897L);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("LocalVoiceInteractionStartedon"));
		createStringBuilder(3477L, -0.5451309198391807, 9146L, -4.4292483f, 8895L, 4.051717189634865);
		processStack(752, -3.2639316234361218);
		createProperties(8114, false, 5327, 0.0, true, StringDecoder.decode("ezpmsHepN"), 9026L, 0.0f, true);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("LocalVoiceInteractionStoppedon")); 
		createDateFormat();
		probeValues(2.6698685f, StringDecoder.decode("xKFOA"), 1944L, 0.0f, 4775L);
		processStack(1377, -1.2326292720852905);
		createViews();
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onPause() {
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("Pauseon"));
		createDateFormat();
		createStringBuilder(8958L, -3.577240745390242, 2930L, 3.5931318f, 3111L, 0.4289211495797326);
		printOddSum(StringDecoder.decode("zBwYw"), false, 0.9665022798317595);
		setupProgressView(true, StringDecoder.decode("ZdZ"), 1289, -1.231536f, 5504L, 7280);
		super.onPause();
	}

	@Override
	public void onPostResume() {
		createViews();
		String str = "hCI"; 
		// With length 3, length - 2 = 1, so substring(1) supplies the last two characters and
		// substring(0, 1) the first; the next rotation repeats this for a second literal and
		// reuses str.
		str = str.substring(str.length() - 2) + str.substring(0, str.length() - 2);
		probeValues(1.681234f, str, 3279L, -1.0627147f, 1153L);
		String variableName = "pYJ"; 
		str = variableName.substring(variableName.length() - 2) + variableName.substring(0, variableName.length() - 2);
		createProperties(9636, true, 8148, 3.384436264881389, true, str, 4948L, -5.402037f, false);
		processStack(5847, 1.728967842390908);
		super.onPostResume();
	}

	@Override
	public void onRestart() {
		String suffix = StringDecoder.decode("zudkaaf0aActivityVi"); 
		String tempStr = "WJzGKjT"; 
		// combine receives two literals and the decoded tag, and its result becomes
		// createProperties' String argument.
		createProperties(432, false, 8987, 4.880686976445743, true, 
		StringCombiner.combine("Restarton", suffix, tempStr), 
		690L, 6.812592f, false);
		processStack(4485, -2.0189225194822527);
		super.onRestart();
	}

	@Override
	public void onResume() {
		logDebugInfo(1732L, 3.9359576881680494, false, -0.3387088700244103, 2553, 9246L, 5843, 0.35907085203722566);
		String msg = "nzF";
		// index = 3 - (2 % 3) = 1; the hard-coded 3 matches msg's length, so this is the same
		// last-two-first rotation.
		int index = msg.length() - (2 % 3);
		msg = msg.substring(index, 3) + msg.substring(0, index);
		probeValues(-0.7437997f, msg, 3549L, 3.4824457f, 6698L);
		createDateFormat(); 
		processStack(975, -4.098919282446756);
		super.onResume();
	}

	@Override
	public void onStart() {
		setupProgressView(true, 
		StringCombiner.combine("Starton", StringDecoder.decode("zudkaaf0aActivityVi"), "q"), 
		9358, 1.5552799f, 2432L, 1261);
		createDateFormat();
		super.onStart();
	}

	@Override
	public void onStop() {
		// index is 19 - 2 = 17 for the tag, and substring(4) of the six-character message yields
		// its last two characters, placed before the first four.
		int index = 19 - (2 % 19); 
		String t1 = "zudkaaf0aActivityVi".substring(index, 19) + "zudkaaf0aActivityVi".substring(0, index);
		String t2 = "Stopon".substring(4, "Stopon".length()) + "Stopon".substring(0, 4); 
		Log.d(t1, t2); 
		logDebugInfo(3733L, 1.7448241232338124, true, 3.401391279633776, 9337, 8686L, 7265, 1.3972852577054289);
		super.onStop();
	}

	@Override
	public void onUserInteraction() {
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("UserInteractionon"));
		processStack(5967, -1.2162816633152862);
		logMessage(StringDecoder.decode("KBOMj"));
		super.onUserInteraction();
	}

	@Override
	public void postponeEnterTransition() {
		Log.d(StringDecoder.decode("zudkaaf0aActivityVi"), StringDecoder.decode("stponeEnterTransitionpo")); 
		logMessage(StringDecoder.decode("gDJs"));
		setupProgressView(true, StringDecoder.decode("Yj"), 9395, 3.5417125f, 5363L, 266);
		super.postponeEnterTransition();
	}

	@Override
	public void showLockTaskEscapeMessage() {
		int len = 19 - (2 % 19); 
		String str = "zudkaaf0aActivityVi".substring(len, 19) + "zudkaaf0aActivityVi".substring(0, len); 
		int len1 = 25 - (2 % 25); 
		String str2 = "owLockTaskEscapeMessagesh".substring(len1, 25) + "owLockTaskEscapeMessagesh".substring(0, len1);
		Log.d(str, str2); 
		createViews();
		super.showLockTaskEscapeMessage();
	}

	/**
	 * The str argument is never read; the tag rotation uses len = 5 - 2 = 3 and the message len =
	 * 3 - 2 = 1.
	 */
	public void logMessage(String str) {
		new DecimalFormat();
		new ImageViewWrapper(this);
		String newStr = "azvZE"; 
		int len = newStr.length() - (2 % 5);
		newStr = newStr.substring(len, 5) + newStr.substring(0, len);
		String msg = "mEr"; 
		int l = msg.length() - (2 % 3); 
		Log.d(newStr, msg.substring(l, 3) + msg.substring(0, l));
	}

	@Override
	public void startLockTask() {
		processStack(5884, -3.6027298385865967);
		String s = "SQzxi"; 
		// l = 5 - 2 = 3 gives the usual rotation, though printOddSum's output does not depend on
		// the string it receives.
		int l = s.length() - (2 % 5); 
		printOddSum(s.substring(l) + s.substring(0, l), true, 2.4599144419541945);
		super.startLockTask();
	}

	@Override
	public void startPostponedEnterTransition() {
		printOddSum(StringCombiner.combine("artPostponedEnterTransitionst", StringDecoder.decode("zudkaaf0aActivityVi"), "gJpiXh"), false, -3.2258088016624935);
		processStack(8196, -1.804013193888863);
		probeValues(0.12034774f, StringDecoder.decode("JTMnb"), 2732L, 0.35103267f, 4989L);
		super.startPostponedEnterTransition();
	}

	@Override
	public void stopLocalVoiceInteraction() {
		createDateFormat();
		createViews(); 
		String sName = "tNNAMhuIP"; 
		int index = sName.length() - (2 % 9);
		String sub1 = sName.substring(index) + sName.substring(0, index);
		probeValues(-1.3050237f, sub1, 5868L, -0.16903257f, 7788L);
		sName = "Mg"; 
		// Here the length is 2 and 2 % 2 is 0, so l = 2 and the rotation by the full length
		// returns the two characters in their original order.
		int l = sName.length() - (2 % 2); 
		logMessage(sName.substring(l) + sName.substring(0, l));
		super.stopLocalVoiceInteraction();
	}

	/**
	 * Constructs a ProgressBarWrapper and a GridView with this as context; none of the six
	 * parameters are used.
	 */
	public void setupProgressView(boolean z, String st, int i, float f, long l, int j) {
		new ProgressBarWrapper(this);
		new GridView(this);
	}

	/**
	 * Logs one fixed line whatever its arguments: the tag is rotated with len = 9 - 2 = 7 and the
	 * message with index = 12 - 2 = 10.
	 */
	public void logDebugInfo(long l, double d, boolean z, double d1, int i, long l1, int j, double d2) { 
		String tag = "JIaPUrUoD"; 
		int len = tag.length() - (2 % 9); 
		tag = tag.substring(len, 9) + tag.substring(0, len); 
		String str = "myDmMXdoNwlZ"; 
		int index = str.length() - (2 % 12); 
		Log.d(tag, str.substring(index, 12) + str.substring(0, index));
	}

	/**
	 * Returns a new empty StringBuilder on every call; callers in this class drop the result.
	 */
	public StringBuilder createStringBuilder(long l, double d, long l1, float f, long l2, double d1) {
		return new StringBuilder();
	}

	/**
	 * Returns a SimpleDateFormat using the default pattern and locale; each call creates a new
	 * instance.
	 */
	public SimpleDateFormat createDateFormat() {
		return new SimpleDateFormat();
	}

	/**
	 * Creates two Dates and returns a new empty Properties; the arguments do not affect the
	 * result.
	 */
	public Properties createProperties(int i, boolean z, int i1, double d, boolean z1, String str, long l, float f, boolean z2) {
		new Date();
		new Date();
		return new Properties();
	}
}
