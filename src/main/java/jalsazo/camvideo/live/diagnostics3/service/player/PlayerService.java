/*
 * An Android Service that reacts to ServiceCallbacks events by running fixed sequences of helper
 * methods, each called with literal numbers and StringDecoder.decode strings in place of the
 * event's own arguments. The helpers build views and wrappers with the service as their Context,
 * fill and empty local stacks, compare timestamps, and write Log.d debug entries and
 * standard-output lines. The class has no fields, so the helpers share no state and the callbacks
 * can arrive in any order. onBind returns null, so clients cannot bind to it.
 */
package jalsazo.camvideo.live.diagnostics3.service.player;

import support.StringAppender;

import strings.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * The ServiceCallbacks methods below are the entry points, and each one only delegates to the
 * helpers further down.
 */
class PlayerService extends Service implements ServiceCallbacks {
	/**
	 * Android needs this public no-argument constructor to create a Service declared in the
	 * manifest.
	 */
	public PlayerService() {
	}

	private void initLayout() {
		Date date = new Date();
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
    }
	
	private void initWrappers() {
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
		HashMap<ProgressBarWrapper, String> hashMap = new HashMap<ProgressBarWrapper, String>();
		try {
            // rotate the text around the split point to build the message
            int split = 10 - 2 % 10;
            // % binds tighter than -, so split is 10 - (2 % 10) = 8. head takes the first 8
            // characters, and message is the last 2 characters followed by those 8.
            String head = "oxBMTXAaar".substring(0, split);
            String message = "oxBMTXAaar".substring(split, 10).concat(head);
            // The Exception only carries the rotated text and is not thrown. The catch would wrap
            // any failure in a RuntimeException.
            Exception testEx = new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void onVolumeChanged(float volume, int percentage) {
		// Every volume event runs the two rounds of timestamp comparison logging.
		logTimeComparisons();
    }
    
    @Override
    public void onSettingsChanged(double volume, double balance, float speed, boolean muted, boolean looping, int mode) {
		// The method drains a fresh stack and then asks for a worker Thread. startWorkerThread
		// returns that Thread unstarted, so no work moves to another thread.
		drainStack(-3.7685578F, StringDecoder.decode("xFw"), 1515L, true, 7033, StringDecoder.decode("dMIsCAjBv"), 1271L, 8729L);
		startWorkerThread(3136, StringDecoder.decode("pYkGx"), StringDecoder.decode("zeQFZvlg"), StringDecoder.decode("OjHuZzRiW"), 8939, -2.3908942F, true, -0.3714863F);
    }

    @Override
    public void onDataSync(double position, long duration, float speed, float pitch, int mode, boolean repeat, int index, String title, boolean shuffle) {
        // The order is stack drain, then Properties load, then the EditText stack pass, and each
        // step writes its own debug entry.
        drainStack(0.32728016F, StringDecoder.decode("BENvNfeA"), 3295L, true, 7704, StringDecoder.decode("pxEGiY"), 5286L, 8102L);
        loadProperties(StringDecoder.decode("wtS"), StringDecoder.decode("XTE"), 3873L);
        processStackWithEditText(8015L, false, 7674, false, 7.432508F, false, false, false, false);
    }
    
    @Override
    public void onPlaybackUpdate(float speed, boolean looping, int mode, long position, float pitch, double volume, double balance, boolean muted) {
		drainStack(-2.2128348F, StringDecoder.decode("VkSbnyT"), 4138L, false, 2332, StringDecoder.decode("cyNeLa"), 8626L, 9741L);
		// The JarException and map built by initJarHolder stay local, so only the stack drain and
		// the two timestamp rounds leave output.
		initJarHolder(StringDecoder.decode("NR"), StringDecoder.decode("SeFavK"), StringDecoder.decode("jkpcbgB"), true, 5.592827F, -68L, -0.8144958937767255, -0.8730401520320998);
		logTimeComparisons();
    }
    
    @Override
    public void onMediaReady(float volume, double balance) {
		loadProperties(StringDecoder.decode("xmwTtWgH"), StringDecoder.decode("czaeN"), 4940L);
		drainStack(-3.7940423F, StringDecoder.decode("keTgGC"), 7567L, false, 243, StringDecoder.decode("VPtzSdxGv"), 5866L, 2481L);
		// onIdle is called between the stack drain and the radio setup, which prints the
		// odd-number running sums.
		onIdle(7927L);
		logRadioSetup(StringDecoder.decode("TTa"), 0.0F, -4.637690626840262, false, -0.8904615F, 6620);
    }
    
    @Override
    public void onRefreshRequested(double delta) {
        // On refresh the method builds the JarException holder and a LinearLayoutWrapper, then
        // runs the text rotation in initWrappers, in that order.
        initJarHolder(StringDecoder.decode("MXltDM"), StringDecoder.decode("tpE"), StringDecoder.decode("CvuUytrqAC"), false, 1.7097534F, 1738L, 0.9840972164386994, -3.169861619729801);
        initLayout();
		initWrappers();
    }
    
    @Override
    public void onStateChanged(int state, int code, double value, int mode, boolean flag, boolean enabled, int index) {
        // After the EditText stack pass, the method builds a layout wrapper and calls onIdle with
        // a fixed timeout.
        processStackWithEditText(4983L, false, 9463, false, 0.057009697F, true, false, false, false);
		initLayout();
		onIdle(4781L);
	}
	
    @Override
    public void onLayoutRequested(float scale, int mode, long timeout, boolean flag, float ratio, String title, String subtitle) {
		initLayout();
		// A SeekBar is created with the service as Context after the layout wrapper is built.
		initSeekBar(919, 5293, 7776, StringDecoder.decode("UuhcDwsDS"), false, 6.074307F, StringDecoder.decode("qQD"), false, true);
	}
	
	/**
	 * Returning null tells Android that clients cannot bind to this service, while it can still be
	 * started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
			return null;
	}
	
	/**
	 * The method builds a ProgressBarWrapper and writes a debug entry, then returns a new
	 * Properties with no entries added.
	 */
	public Properties loadProperties(String key, String value, long timeout) {
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
		Log.d(StringDecoder.decode("yle_stld"), StringDecoder.decode("qYSwKMUI"));
		Properties localProperties = new Properties();
		return localProperties;
    }
	
	/**
	 * The returned Thread has no Runnable and has not been started. A caller must call start() for
	 * it to run.
	 */
	public Thread startWorkerThread(int id, String name, String tag, String label, int count, float ratio, boolean enabled, float offset) {
		EditTextWrapper editTextWrapper = new EditTextWrapper(this);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		Thread localThread = new Thread();
		return localThread;
	}
	
	public void initTextWrapper(String text) {
		TextViewWrapper textViewWrapper = new TextViewWrapper(this);
		Date date = new Date();
    }
	
	public void drainStack(float scale, String key, long timeout, boolean flag, int count, String label, long start, long end) {
		Stack<String> localStack = new Stack<String>();
		// builder is declared outside the loop because the update clause reads it. Java accepts
		// this because the body assigns it before each update runs.
		StringBuilder builder;
		// the helper pushes the built text and returns the next index
		for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, localStack, i, 1)) {
            builder = new StringBuilder();
            // Each pass starts with a new StringBuilder, so text from one pass does not carry into
            // the next.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        
        // Stack pops in LIFO order, so entries print in reverse of push order, and the stack is
        // empty before the debug entry is written.
        while (!localStack.isEmpty()) {
            System.out.println(localStack.pop());
        }
        Log.d(StringDecoder.decode("hDMYyO"), StringDecoder.decode("QZMWeTcd_ZyKya"));
    }
    
    public void processStackWithEditText(long timeout, boolean flag, int count, boolean enabled, float ratio, boolean first, boolean second, boolean third, boolean fourth) {
		// This works like drainStack but also builds an EditTextWrapper first and logs a different
		// entry at the end.
		EditTextWrapper editTextWrapper = new EditTextWrapper(this);
		Stack<String> localStack = new Stack<String>();
		StringBuilder builder;
		// the helper pushes the built text and returns the next index
		for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, localStack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        
        while (!localStack.isEmpty()) {
            System.out.println(localStack.pop());
        }
        Log.d(StringDecoder.decode("wme_"), StringDecoder.decode("ibJtsiBH"));
    }
	
	public void initButton(float scale, float ratio, boolean flag, int count) {
		// The Button takes the service as its Context and is not attached to any window here.
		Button button = new Button(this);
    }
	
	public void initSeekBar(int id, int index, int count, String label, boolean enabled, float ratio, String tag, boolean first, boolean second) {
		SeekBar seekBar = new SeekBar(this);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
	
	public void logTimeComparisons() {
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
		HashMap<String, Long> hashMap_04 = new HashMap<String, Long>();
		HashMap<String, String> hashMap_03 = new HashMap<String, String>();
		HashMap<String, Long> hashMap_02 = new HashMap<String, Long>();
		HashMap<String, String> hashMap_05 = new HashMap<String, String>();
		HashMap<String, Long> hashMap_01 = new HashMap<String, Long>();
		HashMap<String, String> hashMap_06 = new HashMap<String, String>();
		HashMap<String, Long> hashMap_07 = new HashMap<String, Long>();
		HashMap<String, String> hashMap_08 = new HashMap<String, String>();
		// endTime is the clock just read, so the next read is normally equal or later. The equal
		// branch runs when both reads fall in the same millisecond, the else branch when the clock
		// has moved on, and the first branch only if the clock steps backwards.
		long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            Log.d(StringDecoder.decode("uwbvLAnHB"), StringDecoder.decode("zHdwLQnnzQI"));
        } else if (System.currentTimeMillis() == endTime) {
            Log.d(StringDecoder.decode("DTtTeel"), StringDecoder.decode("smOcE_aFh"));
        } else {
            Log.d(StringDecoder.decode("intrlMyD"), StringDecoder.decode("AoXsfYQIOd"));
        }
		// The second round takes a fresh endTime and repeats the three-way comparison with its own
		// set of log texts.
		endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            Log.d(StringDecoder.decode("tVZuCEUpYjN_AQN"), StringDecoder.decode("ZLKnLnevkTh"));
        } else if (System.currentTimeMillis() == endTime) {
            Log.d(StringDecoder.decode("dJUFeHqT"), StringDecoder.decode("D_jkpNDJlMC"));
        } else {
            Log.d(StringDecoder.decode("fAgwGwF"), StringDecoder.decode("ngbFTUL"));
        }
	}
    
    public void initJarHolder(String a, String b, String c, boolean flag, float ratio, long timeout, double scale, double offset) {
        JarException jarException = new JarException();
        HashMap<String, String> hashMap = new HashMap<String, String>();
    }
	
	public void logRadioSetup(String label, float scale, double ratio, boolean flag, float offset, int count) {
		DecimalFormat decimalFormat = new DecimalFormat();
		RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
		// Odd i from 1 to 10 are summed and the total is printed after each one, giving 1, 4, 9,
		// 16, 25, before the debug entry is written.
		int sum = 0, i;
        for(i = 1; i <= 10; i++){
            if(i % 2 != 0){
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("zoqwdlE"), StringDecoder.decode("hvGomB"));
    }
    
	public void onIdle(long timeout) {
    }
}
