/*
 * An Android Activity whose lifecycle and lock-task overrides each run a fixed series of helper
 * calls around the matching superclass method, with onCreate inflating R.layout.lai. The helpers
 * build views and formatters on this Activity's context and never attach them. They write Log.d
 * entries whose tag and text come from CouponDetail.resolve, ContextProvider.logDebug, or literals
 * rotated with substring. They also return new empty objects. The class has no fields, so the
 * calls share no state and their results depend on none of their arguments.
 */
package jalsazo.camvideo.live.dhlwjd2c.Gt.EE.oQsJhIcp;

import media.ContextProvider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import StringDecoder.CouponDetail;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class Rcvhaskilw5fActivity extends Activity{
	
	/**
	 * Builds a RelativeLayoutWrapper on this Activity's context; the scale argument has no effect.
	 */
	private void probeRelativeLayout(float scale) {
		RelativeLayoutWrapper rlWrapper = new RelativeLayoutWrapper(this);
	}
	/**
	 * Creates a SimpleDateFormat, a JarException and three view wrappers, then returns a new empty
	 * StringBuilder whatever the weight. Because the wrappers take this Activity as their Context,
	 * the method needs a live Activity instance.
	 */
	private StringBuilder buildWrapperReport(float weight) {
		SimpleDateFormat sdfl = new SimpleDateFormat();
        RelativeLayoutWrapper rlWrapper = new RelativeLayoutWrapper(this);
        LinearLayoutWrapper linearWrapper = new LinearLayoutWrapper(this);
        JarException jarExcep = new JarException();
        ImageViewWrapper imgWrapper = new ImageViewWrapper(this);
		return new StringBuilder();
	}
	/**
	 * Creates a ListView, a ScrollView and two wrappers without adding them to any layout, so
	 * nothing changes on screen.
	 */
	public void touchWidgets(long flag, float multiplier, boolean active) {
		ListView listView = new ListView(this);
		EditTextWrapper textEdit = new EditTextWrapper(this);
		ScrollView scrollV = new ScrollView(this);
		RadioButtonWrapper wrapper = new RadioButtonWrapper(this);
	}
	/**
	 * The logging, thread and label steps all finish before the superclass starts the exit
	 * transition.
	 */
	public void finishAfterTransition() {
		String micro0 = CouponDetail.resolve("edEXY");
        logTrace(false, -0.9038213476626293, micro0, true, 3002, -0.35764253f, 686, CouponDetail.resolve("wGakAjq"));
        // spawnWorker returns a Thread that is never started here, so no work runs off the main
        // thread.
        Thread th1 = spawnWorker(4421, 2420, 2.8116355f, true, 1.9661357f, false, 1483, 6914, 4840);
        buildWrapperReport(-2.8463936f);
        String weatherKey2 = buildLabel(5861, -4.6242643003633495, 8732, 1.9727488f, CouponDetail.resolve("pY"));
		super.finishAfterTransition();
	}
	/**
	 * Creates text, scroll and frame widgets plus a DecimalFormat, and keeps none of them.
	 */
	public void probeTextWidgets(double duration, boolean active, long offset) { 
		TextViewWrapper wrapper = new TextViewWrapper(this);
		ScrollView scrollV = new ScrollView(this);
		FrameLayoutWrapper wrapper4= new FrameLayoutWrapper(this);
		DecimalFormat decimalFormat = new DecimalFormat();
	}
	/**
	 * Ignores its seven parameters and writes one Log.d entry built from two rotated literals.
	 */
	public void logStatus(long flag, String uuid, int userNo, float weight, int userYN, float strength, float mean) {
		for(int i = 0; i < 21; i++) {}
		for(int i1 = 0; i1 < 23; i1++) {}
		String firmwareName3 = "nhQztHpgPbIJQG";
        int firmwareNo3 = 2;
        // 14 - 2 % 14 = 12, so substring(12, 14) + substring(0, 12) moves the last two characters
        // of the 14-character literal to the front. code21 does the same for the message. Each
        // literal's length must equal the bound used, or substring throws
        // StringIndexOutOfBoundsException.
        firmwareNo3 = 14 - firmwareNo3 % 14;
        String yourAppNo21 = "yKzxrPSuqUGLjs";
        int code21 = 2;
        code21 = 14 - code21 % 14;
        Log.d(firmwareName3.substring(firmwareNo3, 14)+firmwareName3.substring(0, firmwareNo3), yourAppNo21.substring(code21, 14)+yourAppNo21.substring(0, code21));
	}
	/**
	 * Returns a new empty String whatever its arguments, after creating two wrappers and calling
	 * buildWrapperReport.
	 */
	public String buildLabel(int updateCode, double geoRadius, int bleNo, float weight, String assetPath) {
		EditTextWrapper textEdit = new EditTextWrapper(this);
		RadioButtonWrapper wrapper = new RadioButtonWrapper(this);
		 
		buildWrapperReport(-1.7580715f);
		return new String();
	}
	/**
	 * Makes two Date objects and returns a Thread with no Runnable; starting it would run Thread's
	 * empty default run.
	 */
	public Thread spawnWorker(int recoderNo, long offset, float duration, boolean active, float duration2, boolean active2, int userYN, int userNo2, long offset2) {
		Date date = new Date();
		date = new Date();
		return new Thread(); 
	}
	/**
	 * Logs attachment, then touches widgets, builds a label and probes text widgets before
	 * delegating to the superclass.
	 */
	public void onAttachedToWindow()  { Log.d(CouponDetail.resolve("vhaskilw5fActivityRc"), CouponDetail.resolve("AttachedToWindowon")); 
		touchWidgets(8030, -0.015772283f, true);
		String weatherKey0 = buildLabel(5348, -0.8715268565640217, 8039, -0.9472138f, CouponDetail.resolve("gjrBCD"));
		probeTextWidgets(7.069795781449874, false, 718);
		super.onAttachedToWindow();
	}
	 /**
	  * super.onCreate comes first, as Activity requires before setContentView. The two spawnWorker
	  * calls around the layout inflation leave the layout untouched.
	  */
	 public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
		String firmwareName0 = "asAd";
        int firmwareNo0 = 2;
        // 2 % 4 = 2, so the four-character literal has its two halves swapped. 2 % 2 = 0 for the
        // second literal, so substring(0, 2) + "" leaves it unchanged.
        firmwareNo0 %= 4;
        String yourAppNo20 = "qe";
        int code20 = 2;
        code20 %= 2;
        logTrace(false, 1.7167678778846247, firmwareName0.substring(firmwareNo0, 4)+firmwareName0.substring(0, firmwareNo0), false, 2722, -0.44285202f, 9271, yourAppNo20.substring(code20, 2)+yourAppNo20.substring(0, code20));
        Thread th20 = spawnWorker(9151, 4380, -1.2150172f, false, -1.5745692f, false, 2839, 6975, 1141);
        setContentView(R.layout.lai); 
        th20 = spawnWorker(4680, 3036, -0.8104499f, true, -2.8221793f, false, 9445, 7496, 2395);
    }

	
	/**
	 * Runs its helpers before super.onDetachedFromWindow, while the window is still attached.
	 */
	public void onDetachedFromWindow()  {  
		Thread th = spawnWorker(4210, 2364, 0.7508589f, true, -4.9064107f, false, 7190, 455, 3471);
        String firmwareName = "eZEvGItFS";
        int firmwareNo = 2;
        // 9 - 2 % 9 = 7, so the last two characters of the nine-character literal move to the
        // front before it is passed as the format argument.
        firmwareNo = 9 - firmwareNo % 9;
        SimpleDateFormat sdf = createSeekFormatter(7475, true, true, false, 65, 6342, firmwareName.substring(firmwareNo, 9)+firmwareName.substring(0, firmwareNo));
        String yourAppNo = "ePAjm";
        int code = 2;
        // 5 - 2 % 5 = 3 moves the last two of five characters to the front for the uuid argument.
        code = 5 - code % 5;
        logStatus(1855, yourAppNo.substring(code, 5)+yourAppNo.substring(0, code), 3199, -1.2250084f, 8134, -1.1491144f, 0.44117832f);
        super.onDetachedFromWindow();  
    } 

	/**
	 * Logs the event, then runs the report, widget, clock and formatter helpers before the
	 * superclass call.
	 */
	public void onEnterAnimationComplete()  { Log.d(CouponDetail.resolve("vhaskilw5fActivityRc"), CouponDetail.resolve("EnterAnimationCompleteon")); 
		StringBuilder sb19 = buildWrapperReport(0.24809861f);
		touchWidgets(8445, 0.5166364f, true);		
		measureClockAndLog(5386, -8.963375518272567, CouponDetail.resolve("JVWl"));
		SimpleDateFormat sdf1 = createSeekFormatter(21, true, true, true, 4133, 261, CouponDetail.resolve("BmKNWLzdFs"));
		super.onEnterAnimationComplete();
	}
	/**
	 * Each argument string is built by rotation, then the text probe, label and thread helpers
	 * run.
	 */
	public void onLocalVoiceInteractionStarted()  {
        String yourAppNo17 = "mfGL";
        int code17 = 2;
        code17 %= 4;
        logStatus(2925, yourAppNo17.substring(code17, 4)+yourAppNo17.substring(0, code17), 6350, -3.5947688f, 220, 1.8488064f, 4.0438414f);
		probeTextWidgets(-3.148050594437075, true, 6878);
		String assetPath16 = "SJ";
        int code16 = 2;
        // 2 % 2 = 0, so the two-character literal passes through unrotated.
        code16 %= 2;
        String weatherKey16 = buildLabel(-34, 1.5798633994808222, 6864, 2.2816787f, assetPath16.substring(code16, 2)+assetPath16.substring(0, code16));
        Thread th = spawnWorker(7846, 311, 0.088434935f, true, 1.4085548f, true, 674, 5540, 2286);
        super.onLocalVoiceInteractionStarted();
    }
	public void onLocalVoiceInteractionStopped()  {
		String yourAppNo16 = "CiEzOm";
        int code16 = 2;
        // 6 - 2 % 6 = 4 and 10 - 2 % 10 = 8, so both literals have their last two characters
        // rotated to the front.
        code16 = 6 - code16 % 6;
        String yourAppNo161 = "yBrVNjkCDd";
        int code161 = 2;
        code161 = 10 - code161 % 10;
        logTrace(true, -4.979579774888089, yourAppNo16.substring(code16, 6)+yourAppNo16.substring(0, code16), false, 8103, 0f, 1011, yourAppNo161.substring(code161, 10)+yourAppNo161.substring(0, code161));
		probeRelativeLayout(-0.46495056f);
		super.onLocalVoiceInteractionStopped();
	}
	
	/**
	 * The logTrace path argument comes from ContextProvider.logDebug, then a formatter and report
	 * are built and discarded.
	 */
	public void onPostResume()  {
        logTrace(true, 1.3515403636223975, ContextProvider.logDebug("PostResumeon", CouponDetail.resolve("vhaskilw5fActivityRc"), "YySWWd"), false, 9609, 3.9381363f, 2484, CouponDetail.resolve("lhQZiLYw"));
        SimpleDateFormat sdf15 = createSeekFormatter(9859, true, true, false, 770, 444, CouponDetail.resolve("MTLP"));
        StringBuilder sb15 = buildWrapperReport(1.3173455f);
        super.onPostResume();
    } 

	/**
	 * The first rotation uses 2 % 2 = 0, so that literal is unchanged. The second uses 8 - 2 % 8 =
	 * 6 before being passed to buildLabel.
	 */
	public void onStop()  {
		String softwareId15 = "LU";
        int softId15 = 2;
        softId15 %= 2;
		measureClockAndLog(3914, 0.6494716483294161, softwareId15.substring(softId15, 2)+softwareId15.substring(0, softId15));
		String yourAppNo14 = "nkTlMtkU";
        int code14 = 2;
        code14 = 8 - code14 % 8;
        String assetPath14 = yourAppNo14;
        String weatherKey14 = buildLabel(9550, 0.7623719571750784, 5702, 0.37426955f, assetPath14.substring(code14, 8)+assetPath14.substring(0, code14));
        touchWidgets(443, 0.7002321f, true);
        super.onStop();
    }
	/**
	 * Ignores all eight parameters and always logs the same tag and message, whatever the caller
	 * passes.
	 */
	public void logTrace(boolean active, double cost, String yourOwnPath, boolean reset, long flag, float weight, long errorCount, String logMsg) {
		
        Log.d(ContextProvider.logDebug("Zw", CouponDetail.resolve("HdzL"), "kiEbxCAn"), CouponDetail.resolve("Zx"));
	}
	/**
	 * 6 - 2 % 6 = 4 rotates the six-character literal before the formatter call, and the
	 * superclass call comes last.
	 */
	public void showLockTaskEscapeMessage() {
		probeRelativeLayout(2.7739515f);
		String yourAppNo11 = "bJxCQh";
        int code11 = 2;
        code11 = 6 - code11 % 6;
		SimpleDateFormat sdf11 = createSeekFormatter(-89, false, true, false, 5418, 2420, yourAppNo11.substring(code11, 6)+yourAppNo11.substring(0, code11));
		 super.showLockTaskEscapeMessage(); 
	}
	/**
	 * Logs through ContextProvider.logDebug and builds a label before the superclass enters lock
	 * task mode.
	 */
	public void startLockTask() {
		logTrace(true, 2.9003689867379667, ContextProvider.logDebug("artLockTaskst", CouponDetail.resolve("vhaskilw5fActivityRc"), "qcq"), false, 6303, -5.8051496f, 9267, CouponDetail.resolve("XC_DONUx"));
		String weatherKey10 = buildLabel(8631, 1.4715299793358998, 4848, -4.3312936f, CouponDetail.resolve("jqx"));
		super.startLockTask();
	}
	/**
	 * Rotations use 8 - 2 % 8 = 6 and 7 - 2 % 7 = 5, so each literal moves its last two characters
	 * to the front.
	 */
	public void stopLocalVoiceInteraction() {
		touchWidgets(2810, 4.448598f, true);
		String yourAppNo10 = "yQXoYGCc";
        int code10 = 2;
        code10 = 8 - code10 % 8;
		measureClockAndLog(6582, 0.22661264421862715, yourAppNo10.substring(code10, 8)+yourAppNo10.substring(0, code10));
		String usageValue10 = "NXSQaeC";
        int cnt10 = 2;
        cnt10 = 7 - cnt10 % 7;
		SimpleDateFormat sdf10 = createSeekFormatter(2899, true, false, true, 563, 6608, usageValue10.substring(cnt10, 7)+usageValue10.substring(0, cnt10));
		probeTextWidgets(-1.1949934185970448, false, 7673);
		 super.stopLocalVoiceInteraction(); 
	}
	/**
	 * 3 - 2 % 3 = 1 moves the last character of the three-character literal to the front.
	 */
	public void stopLockTask() {
		 StringBuilder sb9 = buildWrapperReport(-1.696125f);
		String yourOwnVersion8 = "XLJ";
        int version8 = 2;
        version8 = 3 - version8 % 3;
		SimpleDateFormat sdf8 = createSeekFormatter(3109, false, false, true, 3704, 1649, yourOwnVersion8.substring(version8, 3)+yourOwnVersion8.substring(0, version8));
		touchWidgets(5229, 5.1041985f, true);
		super.stopLockTask(); 
	}
	/**
	 * Compares later clock readings against a saved start to pick one of three log messages,
	 * repeats this for an end reading, and then prints a running sum. Flag, cost and learningCode
	 * are not consulted.
	 */
	public void measureClockAndLog(long flag, double cost, String learningCode) {
		long timeMillis = 0;
        long startField = System.currentTimeMillis();
        timeMillis = startField;
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run. Each condition reads the clock again, so the else-if compares a newer reading than
        // the if did.
        if(System.currentTimeMillis() < startField) {
        		String usernameFinal = "KYRRkh";
                int usernameNo = 2;
                usernameNo = 6 - usernameNo % 6;
                String yourAppId = "RalIwhLCYFOcr";
                int appNo = 2;
                appNo = 13 - appNo % 13;
        	Log.d(usernameFinal.substring(usernameNo, 6)+usernameFinal.substring(0, usernameNo), yourAppId.substring(appNo, 13)+yourAppId.substring(0, appNo));
        } else if(System.currentTimeMillis() == startField) {
        		String firmwareName6 = "DugCfYeMOCLVQko";
                int firmwareNo6 = 2;
                firmwareNo6 = 15 - firmwareNo6 % 15;
                String yourAppNo6 = "xFWzZrKik_iWHkl";
                int code6 = 2;
                code6 = 15 - code6 % 15;
        	Log.d(firmwareName6.substring(firmwareNo6, 15)+firmwareName6.substring(0, firmwareNo6), yourAppNo6.substring(code6, 15)+yourAppNo6.substring(0, code6));
        } else {
        		String yourAppNo6 = "TxrXZHfxwJIMsau";
                int code6 = 2;
                code6 = 15 - code6 % 15;
                String yourOwnMsg = "ktSxioiBG";
                int msgNo = 2;
                msgNo = 9 - msgNo % 9;
        	Log.d(yourAppNo6.substring(code6, 15)+yourAppNo6.substring(0, code6), yourOwnMsg.substring(msgNo, 9)+yourOwnMsg.substring(0, msgNo));
        } long endField = System.currentTimeMillis();
        // Same three-way check against endField, again with a fresh clock read in each condition.
        if(System.currentTimeMillis() < endField) {
        		String yourOwnMsg8 = "WQ";
                int msgNo8 = 2;
                msgNo8 %= 2;
                String appNo8 = "BMlL";
                int code8 = 2;
                code8 %= 4;
        	Log.d(yourOwnMsg8.substring(msgNo8, 2)+yourOwnMsg8.substring(0, msgNo8), appNo8.substring(code8, 4)+appNo8.substring(0, code8));
        } else if(System.currentTimeMillis() == endField) {
        		String usageValue8 = "OiMgJNas";
                int cnt8 = 2;
                cnt8 = 8 - cnt8 % 8;
                String originFirmwareCode8 = "ut";
                int code8 = 2;
                code8 %= 2;
        	Log.d(usageValue8.substring(cnt8, 8)+usageValue8.substring(0, cnt8), originFirmwareCode8.substring(code8, 2)+originFirmwareCode8.substring(0, code8));
        } else {
        		String appNo8 = "rNyTRKS_AesA";
                int code8 = 2;
                code8 = 12 - code8 % 12;
                String weatherName8 = "NrKLO";
                int name8 = 2;
                name8 = 5 - name8 % 5;
        	Log.d(appNo8.substring(code8, 12)+appNo8.substring(0, code8), weatherName8.substring(name8, 5)+weatherName8.substring(0, name8));
        }
        // Only odd i add to the sum, so the printed running totals are 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // 检查数字是否为奇数
            if (i % 2 != 0) {
                // 如果是奇数，累加到总和中
                sum += i;
                System.out.println(sum);
            }
        }
	}
	/**
	 * Creates a SeekBar on this context and returns a new default-pattern SimpleDateFormat; none
	 * of the seven parameters shape it.
	 */
	public SimpleDateFormat createSeekFormatter(int rate, boolean enabled, boolean enabled2, boolean activity, long duration, int userYN, String adCode) {
		SeekBar seekBar = new SeekBar(this);
		return new SimpleDateFormat();
	}
   
}
