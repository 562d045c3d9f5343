/*
 * Android Activity whose lifecycle callbacks each run a fixed sequence of helper methods. The
 * helpers build wrapper views and layout widgets with this Activity as their Context, write debug
 * log entries with decoded tags, and print odd running sums or stack contents to standard output.
 * onCreate calls super first, then sets the l8p layout between helper calls; the other callbacks
 * run their helpers before calling super. The class has no fields, so helpers share no state and
 * communicate only through return values. Lifecycle callbacks run on the main thread, which is
 * where the View-constructing helpers are invoked.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;
import text.StringCombiner;

import decoder.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class WrapperViewsActivity extends Activity {
    
    /**
     * Logs, prints the odd running sums 1, 4, 9, 16, 25, then logs again; called from onResume,
     * onStop and postponeEnterTransition.
     */
    private void logOddSum(long l, float f1, float f2, boolean b, boolean b1, double fd1, double fd2) {
        TableLayout tObj1 = new TableLayout(this);
        ImageViewWrapper ivCls2 = new ImageViewWrapper(this);
        Log.d(StringDecoder.decode("ZnWAU"), StringDecoder.decode("TDnDdcqKfuCYB"));
        int oddSum = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                oddSum += i1;
                System.out.println(oddSum);
            }
        }
        Log.d(StringDecoder.decode("cRQKOV"), StringDecoder.decode("TFPaVKB"));
    }
    

    public void drainStackAndLog(boolean b, double fd, int i, float f, int i2, double fd1, float f1) {
        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        // the helper stores the built text on the stack and returns the next index
        for (int i3 = 0; i3 < 10; i3 = StackLoopHelper.pushAndAdvance(builder, i3, stack, i3, 1)) {
            // Assigned before the update expression reads it, so the declaration above needs no
            // initializer.
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Last-pushed string prints first because Stack pops in last-in, first-out order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // logTimeCheck runs only after the stack is fully drained, and it returns an empty string.
        String checkResult = this.logTimeCheck();
        Log.d(StringDecoder.decode("fJGJz"), StringDecoder.decode("_TOqdL_LlZmWT"));
    }

    /**
     * Builds views and objects, runs a 60-pass loop, then logs how a second clock read compares
     * with the first, and returns an empty string.
     */
    public String logTimeCheck() {
        EditTextWrapper etwCls5 = new EditTextWrapper(this);
        Manifest manObj4 = new Manifest();
        ImageViewWrapper ivCls3 = new ImageViewWrapper(this);
        ImageViewWrapper ivCls2 = new ImageViewWrapper(this);
        ImageViewWrapper ivCls1 = new ImageViewWrapper(this);
        ImageViewWrapper objVar1 = new ImageViewWrapper(this);
        Date objDate0 = new Date();
        JarException jeObj = new JarException();
        for (int i = 0; i < 60; i++) {
        }

        // The clock is read after the loop, so the loop's time does not affect the comparison.
        long n0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n0) {
            Log.d(StringDecoder.decode("HInyEHdRFuA"), StringDecoder.decode("YhYjrCT_UvmvBQB"));
        } else {
            if (System.currentTimeMillis() == n0) {
                Log.d(StringDecoder.decode("Pc_xvGniNvFKi"), StringDecoder.decode("rZ_JaylBBVl"));
            } else {
                Log.d(StringDecoder.decode("IjWTmZl"), StringDecoder.decode("XBwsPJXpZj"));
            }
        }
        // new String() yields a distinct empty object each call, not the shared "" literal, so ==
        // against "" is false.
        String strReturn = new String();
        return strReturn;
    }

    /**
     * Returns normally: the Exception is only constructed, and the catch wraps anything raised in
     * the try as a RuntimeException.
     */
    public void throwWrappedException(long l, int i) {
        LinearLayoutWrapper funCls1 = new LinearLayoutWrapper(this);
        ScrollView sclvObj = new ScrollView(this);
        StackView stkvObj = new StackView(this);
        Log.d(StringDecoder.decode("cBEfskajwQx"), StringDecoder.decode("qmdzlgvadNHw"));
        try {
            Exception execCls = new Exception(StringDecoder.decode("COIwoUCnt_mNfgw"));
            return;
        } catch (Exception valObj) {
            throw new RuntimeException(valObj);
        }
    }
    public void createManifests(String Str, int i, double fd, boolean b, long l, int i1, double fd1) {
        Manifest manObj3 = new Manifest();
        Manifest manObj2 = new Manifest();

    }
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the rest of onCreate.
        super.onCreate(savedInstanceState);
        this.doNothingWithArgs(false, StringDecoder.decode("DkVFjCOO"), 4378, 6057, StringDecoder.decode("FKXjAh"), 4350, 5406, 9461);
        // The layout is set after doNothingWithArgs and before the helpers, which build their own
        // views without using the layout.
        setContentView(R.layout.l8p);
        this.createThread(-0.7856297313429716, StringDecoder.decode("lEcePYPP"));
        this.sumOddsAndCreateThread();
        this.createManifests(StringDecoder.decode("_RskA"), 6417, -3.647826660249963, false, 5309, 4588, 3.729249753802957);
    }


    @Override
    public void onDestroy() {
        this.doNothingWithArgs(false, StringCombiner.combine("Destroyon", StringDecoder.decode("qummmx2cActivityVx"), "dRQk"), 5509, 122, StringDecoder.decode("iszNsle"), 7514, -55, 3512);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Uses the same encoded tag literal as onPostResume and onStart, so these entries share
        // one tag.
        Log.d(StringDecoder.decode("qummmx2cActivityVx"), StringDecoder.decode("Pauseon"));
        this.throwWrappedException(4495, 2285);
        this.logTimeCheck();
        this.drainStackAndLog(false, 1.0017517050394276, 7229, -7.218954f, 3937, -4.514522429903092, 2.9837031f);
        this.sumOddsAndCreateThread();
        // Helpers run first, and super.onPause is called last.
        super.onPause();
    }


    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("qummmx2cActivityVx"), StringDecoder.decode("PostResumeon"));
        // Wrapper views are built before super.onPostResume.
        this.initWrapperViews();
        super.onPostResume();
    }


    @Override
    public void onResume() {
        // Prints the odd sums before super.onResume.
        this.logOddSum(2288, 2.375896f, -7.8935375f, false, true, 2.046744544922722, 3.7734118809526613);
        super.onResume();
    }


    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("qummmx2cActivityVx"), StringDecoder.decode("Starton"));
        // Runs the time check, odd sums, clock comparison and wrapped-exception helper in that
        // order before super.onStart.
        this.logTimeCheck();
        this.sumOddsAndCreateThread();
        this.logClockComparison(true, StringDecoder.decode("SgfYhjkfBS"), 8619, StringDecoder.decode("uOvIAlLcS"), -0.68948126f);
        this.throwWrappedException(707, 5592);
        super.onStart();
    }


    @Override
    public void onStop() {
        // Four helpers run in sequence, then super.onStop.
        this.logOddSum(1107, -4.1056743f, 1.9534893f, true, false, -1.716155774551419, -0.6768877066718806);
        this.createThread(-0.7766547039967349, StringDecoder.decode("dmtFLtkuY"));
        this.logClockComparison(true, StringDecoder.decode("cISTbK"), 7686, StringDecoder.decode("vr"), 3.064186f);
        this.initCheckBoxTable(5299, true, -1.6965303782428118, StringDecoder.decode("hKtqKB"), 3.7154448f, 3731, 1589, -2.3472486f);
        super.onStop();
    }


    @Override
    public void onUserLeaveHint() {
        // split = 6 - (2 % 6) = 4, so the argument moves the last two characters of the literal to
        // the front.
        int split = 6 - 2 % 6;
        String head = "WKruVM".substring(0, split);
        this.createManifests("WKruVM".substring(split, 6).concat(head), 1954, 0.7291465264554954, false, 1778, 1398, 4.424756837145532);
        this.initWrapperViews();
        super.onUserLeaveHint();
    }


    @Override
    public void postponeEnterTransition() {
        this.drainStackAndLog(true, 1.500389510314966, 711, 0.0f, 3635, -2.594994466056577, 0.0f);
        this.logOddSum(5012, 5.5661077f, -1.3076417f, false, false, -0.6181043407841078, 2.855372451967702);
        // split = 10 - (2 % 10) = 8, so the last two characters move to the front.
        int split = 10 - 2 % 10;
        String head = "lseDiIpNjt".substring(0, split);
        this.createManifests("lseDiIpNjt".substring(split, 10).concat(head), 2700, -7.665811360714344, false, 2045, 1564, -3.263401588562105);
        super.postponeEnterTransition();
    }


    /**
     * Logs, then returns a new empty StringBuilder.
     */
    public StringBuilder createLogBuilder() {
        Log.d(StringDecoder.decode("IA"), StringDecoder.decode("JOmGUvdHa_"));
        StringBuilder TextBldrCls = new StringBuilder();
        return TextBldrCls;
    }


    @Override
    public void showLockTaskEscapeMessage() {
        // The helpers run before super.showLockTaskEscapeMessage.
        this.throwWrappedException(9017, 9277);
        this.initCheckBoxTable(5158, false, 0.6139654150153007, StringDecoder.decode("cb"), 4.4919167f, 9499, 7837, -1.2518463f);
        this.logHashMapsAndThrow(-0.127725f, 1906, 0.3553717f, StringDecoder.decode("R_ZnbDMV"));
        super.showLockTaskEscapeMessage();
    }


    @Override
    public void startLockTask() {
        // Builds a thread, a checkbox table and wrapper views before super.startLockTask.
        this.createThread(1.241590979610332, StringDecoder.decode("hbCV"));
        this.initCheckBoxTable(6172, true, -1.8950865235864338, StringDecoder.decode("oKUZ"), 0.14193231f, 7089, 9798, -3.752364f);
        this.initWrapperViews();
        super.startLockTask();
    }

    /**
     * Called from onPostResume, onUserLeaveHint, startLockTask and sumOddsAndCreateThread.
     */
    public void initWrapperViews() {
        RadioButtonWrapper rbtnWrapCls = new RadioButtonWrapper(this);
        FrameLayoutWrapper flayWrapObj = new FrameLayoutWrapper(this);
        RelativeLayoutWrapper layWrapCls = new RelativeLayoutWrapper(this);
        Log.d(StringDecoder.decode("cbkWTA"), StringDecoder.decode("my"));
    }
    public void initCheckBoxTable(long l, boolean b, double fd, String s, float f1, int i, int i1, float f2) {
        TableLayout tObj0 = new TableLayout(this);
        CheckBoxWrapper cbWrapCls = new CheckBoxWrapper(this);
    }


    
    /**
     * Logs, then returns from inside the try, because the Exception is only constructed; the catch
     * would rethrow as RuntimeException.
     */
    public void logHashMapsAndThrow(float f1, int i, float f2, String s1) {
        HashMap<String, String> h = new HashMap<String, String>();
        HashMap<String, String> objHash8 = new HashMap<String, String>();
        HashMap<String, String> objHash7 = new HashMap<String, String>();
        HashMap<String, String> jObj3 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap4 = new HashMap<String, String>();
        HashMap<String, String> fObj2 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap3 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap2 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap1 = new HashMap<String, String>();
        Log.d(StringDecoder.decode("RgjgFUw"), StringDecoder.decode("pZqJNDVS_"));
        try {
            Exception execCls = new Exception(StringDecoder.decode("BshXu"));
            return;
        } catch (Exception valObj) {
            throw new RuntimeException(valObj);
        }

    }

    public void logClockComparison(boolean b, String s, long l, String s1, float f) {
        HashMap<String, String> m = new HashMap<String, String>();
        Hashtable<String, String> h = new Hashtable<String, String>();
        // Second clock read against n9: lower, equal or higher each log a different decoded entry.
        long n9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n9) {
            Log.d(StringDecoder.decode("hlhtqiwQLgraU"), StringDecoder.decode("LswYOgulOpObbu_"));
        } else {
            if (System.currentTimeMillis() == n9) {
                Log.d(StringDecoder.decode("wfb"), StringDecoder.decode("LGdXCcMthxVykx"));
            } else {
                Log.d(StringDecoder.decode("bQjI"), StringDecoder.decode("PZwggQsWtih"));
            }
        }
    }


    
    /**
     * The returned Thread has no Runnable and is not started here; starting it would run
     * Thread.run, which does nothing without a target.
     */
    public Thread createThread(double d, String s) {
        RadioButtonWrapper rbtnWrapCls = new RadioButtonWrapper(this);
        StackView stkvObjVar = new StackView(this);
        Thread thdObj = new Thread();
        return thdObj;
    }


    /**
     * Prints the odd sums 1, 4, 9, 16, 25, builds wrapper views, and returns an unstarted Thread;
     * called from onCreate, onStart and onPause.
     */
    public Thread sumOddsAndCreateThread() {
        int oddSum = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                oddSum += i1;
                System.out.println(oddSum);
            }
        }
        this.initWrapperViews();
        Thread thdObj = new Thread();
        return thdObj;
    }

    /**
     * Empty body; called first in onCreate and before super in onDestroy.
     */
    public void doNothingWithArgs(boolean z, String s, int i, int i1, String s1, int i2, long n, int i3) {
    }
}
