/*
 * An Android activity whose lifecycle callbacks each run a fixed set of helper methods with
 * constant arguments, alongside the required call to the superclass. The helpers fall into three
 * kinds. Some build view wrappers and formatters with this activity as the Context. Some print
 * loop results, such as a 3×4 product table or a running sum, to standard output. Others save one
 * System.currentTimeMillis() reading, compare it with later readings and log one of three
 * messages. The class declares no fields, so calls share no state beyond the activity itself, and
 * onCreate inflates layout l87 between its helper calls.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;
import strings.StringUtils;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class LiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before any other work here; leaving it out makes the
		// framework throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		
		// These four helpers run before setContentView, so no layout is inflated yet; the views
		// they build need only the activity as a Context, not an attached layout.
		printMatrix(true, 5601, 0.7471538f, -0.8793376232414624, 6867l, true, 2.1724386f, StringDecoder.decode("uZJ"));
		runStackAndDoubleTimeCheck(StringDecoder.decode("VvCTjIEQdu"), 2166, 2166l, 9922, StringDecoder.decode("kKbSVEHKm"), StringDecoder.decode("yeWu"), 51, -2.661458f,-3.9399266f);
		setupSeekBar(-0.8367607634429172, -0.6179762f, 7360l, StringDecoder.decode("PusaQRqA_"), 3285l, StringDecoder.decode("vdUYDXSk"), StringDecoder.decode("abUhPT"));
		setupViews(StringDecoder.decode("XEkJ"));
		
		// Inflates layout l87; every helper below this line runs with the content view in place.
		setContentView(R.layout.l87);
		
		setupRelativeLayout(-1.4891120810400895, -2.3307790583188948, 3208, 0.4313808152234192, 4413l, 0.1641822938192874, true, -1.3372394601132056, 2.665147f);
		logTimeComparison(true, false, 240, StringDecoder.decode("pUvTKXaE"), 4457l, false, -3.8920622661244257, -8.548793433789337, 193);
		setupSeekBar(-3.9933954168076715, -1.3724205f, 2961l, StringDecoder.decode("hGZQNalCqL"), 5655l, StringDecoder.decode("nZjg"), StringDecoder.decode("CXaz"));
		// Prints 6 to standard output; printLoopSum shows how that value is reached.
		printLoopSum();
	}

	@Override
	public void onStart() {
		// The tag passed here is the same in onStart, onPause, onResume, onPostResume and
		// postponeEnterTransition, so these lifecycle messages can be filtered together in logcat.
		Log.d(StringDecoder.decode("wkzgc2cActivityFz"), StringDecoder.decode("Starton"));

		runStackAndTimeCheck(663, 1.8038697f, 5.0735000147725025, true, 1.8829912470980141, -3.643425232217787, 6904, 4188l);
		logTimeCheck(-0.09216541f, -0.94923735f, 2.124555211963208, StringDecoder.decode("Fv"));
		buildLogMessage(false, true, -0.41762108f, 0.020568947724730946, 267, -0.6403167f, 1785l, StringDecoder.decode("BHK"), true);
		
		// The helpers run before the superclass callback, so anything that needs the started state
		// must go after this line; dropping the call makes Android throw SuperNotCalledException.
		super.onStart();
	}
	
	@Override
	public void onPause() {
		Log.d(StringDecoder.decode("wkzgc2cActivityFz"), StringDecoder.decode("Pauseon"));
		
		setupRelativeLayout(0.5784087557196393, -3.687868519813831, 2256, 3.0354578179920173, 5625l, 3.2371458410580116, true, 0.0, 0f);
		printMatrix(true, 2887, -0.84613883f, -4.767067350630414, 7243l, false, 0.7843685f, StringDecoder.decode("qgEC_PhpdY"));
		buildLogMessage(true, false, 4.465368f, -5.819426330937614, 6896, -1.3116152f, 869l, StringDecoder.decode("UdLbl"), true);
		
		// Must still be called after the helpers; Android checks that onPause reached the
		// superclass.
		super.onPause();
	}
	
	@Override
	public void onResume() {
		Log.d(StringDecoder.decode("wkzgc2cActivityFz"), StringDecoder.decode("Resumeon"));
		
		placeholderStep(4402, -1.433172f, 2775, -4.839283773334918, -2.3393106f, false);

		// Android throws SuperNotCalledException if onResume does not reach the superclass.
		super.onResume();
	}
	
	@Override
	public void onPostResume() {
		Log.d(StringDecoder.decode("wkzgc2cActivityFz"), StringDecoder.decode("PostResumeon"));
		
		logTimeCheck(0.7818073f, 0f, -1.509082354559763, StringDecoder.decode("jHd_qYK"));
		printLoopSum();
		placeholderStep(343, 1.6808386f, 7087, 4.541904304372163, 2.1159163f, true);
		
		// Called last, after the clock check and the printed sum, so those run while the resume is
		// still in progress.
		super.onPostResume();
	}
	
	/**
	 * Builds a radio button, a frame layout and a linear layout wrapper with this activity as
	 * their Context, plus a Date for the current moment, then returns. None of them is added to
	 * the content view.
	 */
	public void setupViews(String label) {
		RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
		FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
		Date date = new Date();
		LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
		return;
	}
	
	

	@Override
	public void postponeEnterTransition() {
		Log.d(StringDecoder.decode("wkzgc2cActivityFz"), StringDecoder.decode("stponeEnterTransitionpo"));
		
		// Prints 6, the same as the other printLoopSum calls, because the method takes no input.
		printLoopSum();
		
		super.postponeEnterTransition();
	}
	
	@Override
	public void startPostponedEnterTransition() {
		// setupViews ignores its label, so any decoded string here leads to the same result.
		setupViews(StringDecoder.decode("Ohay"));
		
		runStackAndTimeCheck(4713, -2.041274f, -1.4177297536190485, true, -1.679644665537178, -0.7308746984022348, 1794, 1360l);
		logTimeCheck(-2.9455519f, 4.978537f, 1.1175894086475286, StringDecoder.decode("CEXPeG"));
		
		super.startPostponedEnterTransition();
	}
	
	@Override
	public void onEnterAnimationComplete() {
		setupViews(StringDecoder.decode("fY_ScqSKuL"));
		
		logTimeCheck(-0.95216227f, -4.2413006f, 0.5887785855124344, StringDecoder.decode("xFYKBa"));
		
		super.onEnterAnimationComplete();
	}
	
	@Override
	public void onLocalVoiceInteractionStopped() {
		placeholderStep(654, 0.42260742f, 2530, 4.596587513311755, 1.0811374f, false);
		printMatrix(true, 4252, 0.28549498f, -2.5945955492128605, 3611l, false, 0.8707992f,"px");
		super.onLocalVoiceInteractionStopped();
	}
	
	@Override
	public void onUserLeaveHint() {
		setupRelativeLayout(-3.123983613154442, 3.244627455670029, 2539, -0.767344201813281, 1115l, -0.46545439185982795, true, 1.0965219326839257, 0.54320264f);
		super.onUserLeaveHint();
	}

	@Override
	public void closeContextMenu() {
		// rotate the text: tail moved in front of the head
		int splitIndex = 10 - 2 % 10;
		// splitIndex is 10 - (2 % 10) = 8, because % binds tighter than -. So head holds
		// characters 0 to 7 and the tail holds the last two.
		String head = "RwVt_DMCxS".substring(0, splitIndex);
		// The label passed is the two-character tail followed by the eight-character head. Both
		// substring bounds stay inside the 10-character literal, so neither call throws.
		printMatrix(false, 2356, -1.3304534f, 2.8750412172944038, 6976l, false, -4.272662f, "RwVt_DMCxS".substring(splitIndex, 10).concat(head));
		printLoopSum();
		super.closeContextMenu();
	}
	
	
	
	/**
	 * Logs an entry marker, runs a clock check, fills and prints a 3×4 product table, then logs an
	 * exit marker. None of the parameters affects the output.
	 */
	public void printMatrix(boolean flag, int count, float scale, double ratio, long timestamp, boolean enabled, float offset, String label) {
		Log.d(StringDecoder.decode("_WQfeQcRflQLYE"), StringDecoder.decode("jhnsnHIw"));
		// Runs before the table is printed, so its log line always comes before the table's
		// output.
		logTimeCheck(1.3730485f, 7.2486963f, 0.000977067854428304, StringDecoder.decode("GvEhLJW"));
		
		int [][]arr = new int[3][4];
		int i = 0;
		int j = 0;
		 
		// Row i and column j hold (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9
		// 12. The bounds 3 and 4 are written out and must match the array dimensions.
		for(i = 0; i < 3; i++) {
			for(j = 0; j < 4; j++) {
			     arr[i][j] = (i+1)*(j+1);
			     // Each value goes to System.out together with the " " suffix through PrintHelper;
			     // the println after the inner loop ends the row.
			     PrintHelper.printWithSuffix(new StringBuilder(), arr[i][j], " ", System.out);
			}
			System.out.println();
		}
		
		Log.d(StringDecoder.decode("aluzWS"), StringDecoder.decode("SDmR"));
	}
	
	/**
	 * Builds formatters and layout wrappers against this activity and rotates a three-letter
	 * literal. It then sums 1, 2, 3, … until the total reaches 5 and prints that total.
	 */
	private void printLoopSum() {
		DecimalFormat dftest = new DecimalFormat();
		DecimalFormat dftest2 = new DecimalFormat();
		DecimalFormat dftest3 = new DecimalFormat();
		DecimalFormat dftest4 = new DecimalFormat();
		DecimalFormat dftest5 = new DecimalFormat();
		DecimalFormat dftest6 = new DecimalFormat();
		DecimalFormat dftest7 = new DecimalFormat();
		LinearLayoutWrapper lLayout = new LinearLayoutWrapper(this);
		TableLayout tLayout = new TableLayout(this);
		ImageViewWrapper iViewwrapper = new ImageViewWrapper(this);
		int s=0; 
		try {
			// strAug is 3 - (2 % 3) = 1, so strBeg is the first character and strEnd is the last
			// two; teststr puts strEnd first.
			int strAug = 3 - 2 % 3;
			String strBeg = ("ofJ").substring(0, strAug);
			String strEnd = ("ofJ").substring(strAug, 3);
			String teststr = (strEnd + strBeg);
			
			// Constructing an Exception does not throw it, so the catch below runs only if
			// something in this block itself throws.
			Exception e = new Exception(teststr);
		   
		}  catch(Exception e){
			   throw new RuntimeException(e);
		}
		// The trace is s=1 at i=1, s=3 at i=2 and s=6 at i=3, which meets s>=5 and breaks. The
		// value printed is always 6.
		for(int i=1;i<=10;i++){
			s=s+i;
			if(s>=5) {
				break;
			}
		}
		System.out.println(s);
	}
	
	
	/**
	 * Builds several objects, calls placeholderWait, writes one debug log line and returns a new,
	 * empty StringBuilder. Every caller in this class discards the result.
	 */
	public StringBuilder buildLogMessage(boolean flag, boolean enabled, float scale, double ratio, int count, float offset, long timestamp, String label, boolean visible) {
		ImageViewWrapper iViewWrapper = new ImageViewWrapper(this);
		TextViewWrapper tViewSometextView = new TextViewWrapper(this);
		Manifest manifest = new Manifest();
		Hashtable hTableHash = new Hashtable();
		DecimalFormat dfs = new DecimalFormat();
		placeholderWait(9480l, 2653l);
		// The tag is joined by StringUtils.combine from a literal, a decoded piece and another
		// literal, so it differs from the tags in the other methods.
		Log.d(StringUtils.combine("IEJPVuSlUplNZw", StringDecoder.decode("Daa"), "oDO"), StringDecoder.decode("_zTcgdLPPgbpGX"));
		StringBuilder b1 = new StringBuilder();

		return b1;
	}
	
	
	/**
	 * Creates a Date, eight SimpleDateFormat instances with the default pattern for the default
	 * locale, and a SeekBar tied to this activity. The parameters are not read.
	 */
	public void setupSeekBar(double ratio, float scale, long startTime, String label, long endTime, String title, String hint) {
		Date dat1 = new Date();
		SimpleDateFormat sdt1 = new SimpleDateFormat();
		SimpleDateFormat sdt2 = new SimpleDateFormat();
		SimpleDateFormat sdt3 = new SimpleDateFormat();
		SimpleDateFormat sdt4 = new SimpleDateFormat();
		SimpleDateFormat sdt5 = new SimpleDateFormat();
		SimpleDateFormat sdt6 = new SimpleDateFormat();
		SimpleDateFormat sdtm = new SimpleDateFormat();
		SimpleDateFormat sagg = new SimpleDateFormat();
		SeekBar so1 = new SeekBar(this);
		return;
	}
	

	/**
	 * Creates a relative layout wrapper and a DecimalFormat; none of the position, size or scale
	 * arguments is read.
	 */
	public void setupRelativeLayout(double x, double y, int count, double width, long timestamp, double height, boolean visible, double ratio, float scale) {
		RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
		DecimalFormat df2 = new DecimalFormat();
	}

	
	
	
	/**
	 * Pushes onto a stack through StackLoopHelper, prints the stack from top to bottom, then logs
	 * which way the clock moved after one saved reading.
	 */
	private void runStackAndTimeCheck(int idx, float startVal, double factor, boolean flag, double baseWeight, double multiplier, int value, long salt) {
		
		
		RadioButtonWrapper radio1 = new RadioButtonWrapper(this);
	    Stack<String> stack = new Stack<>();
	    StringBuilder builder;
		// builder is assigned at the start of each pass through the body, which runs before each
		// update, so the update always gets the fresh builder. Whether the loop ends depends on
		// the index that pushAndAdvance returns.
		for(int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {  
			builder = new StringBuilder();
			// The arguments split the six-character literal at 4: the first four characters are
			// passed as the head, with 6 as the end.
			StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
		}  
		// Popping gives last-in first-out order, so lines print in the reverse of the order they
		// were pushed.
		while(!stack.isEmpty()){    
	     System.out.println(stack.pop());    
		}   
		
		// Each comparison below reads the clock again, so the else-if tests a later reading than
		// the first if.
		long timeA = System.currentTimeMillis();
        // This branch is taken only if the wall clock stepped backwards after timeA was read, for
        // example after a system time change.
        if (System.currentTimeMillis() < timeA) {
            Log.d(StringDecoder.decode("xvKi"), StringDecoder.decode("fT"));
        } else if (System.currentTimeMillis() == timeA) { 
            Log.d(StringDecoder.decode("XGx"), StringDecoder.decode("Ozj_tBUps"));
        } else { 
            Log.d(StringDecoder.decode("PVxsMpdLjjNB"), StringDecoder.decode("xYTzfhgH"));
        }
	}
	
	
	/**
	 * Does the same stack fill and print as runStackAndTimeCheck, then runs the three-way clock
	 * comparison twice, each time with its own saved reading and log strings.
	 */
	public void runStackAndDoubleTimeCheck(String label, int count, long timestamp, int limit, String prefix, String suffix, int size, float scale, float offset) {
	    Stack<String> stack = new Stack<>();
	    StringBuilder builder;
		for(int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {  
			builder = new StringBuilder();
			StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
		}  
		while(!stack.isEmpty()){    
	     System.out.println(stack.pop());    
		}   
		
		long firstStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStamp) {
            Log.d(StringDecoder.decode("rr"), StringDecoder.decode("UYCMpw"));
        } else if (System.currentTimeMillis() == firstStamp) { 
            Log.d(StringDecoder.decode("ZPGMd"), StringDecoder.decode("rhKQAXtNoLjVOCh"));
        } else { 
            Log.d(StringDecoder.decode("lPCzTakrsj"), StringDecoder.decode("gGXtowsfKTdZ"));
        }
		// The second reading is taken after the first comparison has logged, so it can land in a
		// later millisecond than firstStamp.
		long secondStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStamp) {
            Log.d(StringDecoder.decode("xL"), StringDecoder.decode("Fu_"));
        } else if (System.currentTimeMillis() == secondStamp) { 
            Log.d(StringDecoder.decode("OUGkcO"), StringDecoder.decode("NKNPE"));
        } else { 
            Log.d(StringDecoder.decode("mmXxz"), StringDecoder.decode("Ns"));
        }
	}
	
	
	/**
	 * Creates a list, a formatter and a Date, then logs one of three messages depending on how
	 * later clock reads compare with startStamp.
	 */
	private void logTimeComparison(boolean flag, boolean enabled, int count, String label, long timestamp, boolean visible, double ratio, double weight, int limit) {
ArrayList<String> msgList = new ArrayList<>();
SimpleDateFormat tempDateFormat = new SimpleDateFormat();
Date nowDate = new Date();
try {
Exception currentExc = new Exception(StringDecoder.decode("kroJlY"));
} catch (Exception exc) {
throw new RuntimeException(exc);
}
// If the two reads differ by at least one millisecond, the final else branch runs.
long startStamp = System.currentTimeMillis();
if (System.currentTimeMillis() < startStamp) {
Log.d(StringDecoder.decode("eDblBC"), StringDecoder.decode("HffZkYmgBzZdc"));
} else if (System.currentTimeMillis() == startStamp) {
Log.d(StringDecoder.decode("xjghUgXXiIJOAe"), StringDecoder.decode("ylE"));
} else {
Log.d(StringDecoder.decode("Fgz"), StringDecoder.decode("BPodDiClmfYT"));
}
return;
}

	
	/**
	 * Logs one of three messages by comparing a saved millisecond reading with fresh ones: earlier
	 * means the clock went back, equal means the same millisecond, and later is the usual case.
	 * The float, double and label arguments do not change which message appears.
	 */
	public void logTimeCheck(float scale, float offset, double ratio, String label) {
		ArrayList<String> arr2 = new ArrayList();
		ArrayList<String> arr3 = new ArrayList();
		HashMap<String, String> map1 = new HashMap<String,String>();
		long startT = System.currentTimeMillis();
        if (System.currentTimeMillis() < startT) {
            Log.d(StringDecoder.decode("iA"), StringDecoder.decode("FqNTkt"));
        } else if (System.currentTimeMillis() == startT) { 
            Log.d(StringDecoder.decode("Yx"), StringDecoder.decode("bdhNdMK_EeM"));
        } else { 
            Log.d(StringDecoder.decode("LNhmiIhA"), StringDecoder.decode("q_aKwZUNAWdmAtL"));
        }
		return;
	}
	
	
	
	
	public void placeholderStep(int count, float scale, int limit, double ratio, float offset, boolean enabled) {
	}
	
	public void placeholderWait(long delay, long timeout) {
	}

	private void placeholderTick(int count, double ratio, int limit, long timestamp, int step) {
	}

}
