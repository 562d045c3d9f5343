/*
 * Android activity that implements OverlayCallback and ViewEventListener and answers each listener
 * callback and each overridden framework hook by running helper methods with arguments built only
 * from constants, never from the parameters it receives. Every framework hook also calls its
 * superclass version. The helpers construct views, layout wrappers, dates, lists and maps with
 * this activity as Context, and write output through Log.d, System.out and LogWriter. The class
 * declares no fields, so no helper depends on an earlier call, and hooks may arrive in any order.
 * Helpers also chain: buildLayout ends in showErrorLog and logTimeCheck starts with applyMetrics,
 * so one hook can produce output from several helpers.
 */
package jalsazo.camvideo.live.preview.screen;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import media.ContextProvider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import StringDecoder.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class PreviewActivity extends Activity implements OverlayCallback, ViewEventListener {
    /**
     * Creates a CheckBoxWrapper with this activity as Context, an empty list and an Exception
     * whose message comes from StringDecoder, then writes one Log.d entry. buildLayout and many
     * hooks call it, so a single hook can produce this entry more than once.
     */
    private void showErrorLog(final long lockExpireTime, final double effectSeedValue, final long effectStartTime, final double animSpeedMultiplier, final double defaultMoveDirectionOffset, final int effectType, final double effectPriority, final int defaultAnimSpeed) {
        CheckBoxWrapper checkBoxModule = new CheckBoxWrapper(this);
        List moviePhotoKeyFrameTimeSeriesListList = new ArrayList();
        Exception exception = null;
        // Any failure while decoding the message or building the Exception is rethrown as an
        // unchecked RuntimeException, so it escapes whichever hook or helper called this method.
        try {
            exception = new Exception(StringDecoder.decode("uv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("YxJxYgqaompbaeU"), StringDecoder.decode("cCXLdPle"));
    }

    /**
     * Runs buildLayout, applyMetrics and showErrorLog in that order. Because buildLayout also ends
     * in showErrorLog, each volume change writes that debug entry twice.
     */
    @Override
    public void onVolumeChanged(final double defaultColorAlphaValue, final float defaultEffectRotationFactor, final boolean forceReload) {
        // For a literal of length n above 2, 2 % n is 2, so substring(n - 2) is its last two
        // characters and concat puts them ahead of the rest. The same two-character rotation
        // builds the string argument in every other call that uses this pattern.
        buildLayout(true, "YqHhRl".substring(6 - 2 % 6).concat("YqHhRl".substring(0, 6 - 2 % 6)), true, 5899, false, 5.227753562351623, 2.8713684F, 7810);
        applyMetrics(-7.793105378105192, 5.6291336841920305, 1.3227647611632039, 5201, 1846, -2.3757055F, 4123, 3796, -5.799647332392241);
        showErrorLog(2946, 0.0, 7453, 0.6040442539983065, -5.498761884581268, 7181, -1.1461504737589276, 7109);
    }

    /**
     * applyMetrics runs here and again inside logTimeCheck, so each refresh builds two
     * SimpleDateFormat instances before the list-view and lifecycle helpers run.
     */
    @Override
    public void refreshState() {
        applyMetrics(0.0, -0.14996928542763555, 0.0, 5233, 1585, -1.9501035F, 8343, 267, 2.4865568089872143);
        logTimeCheck(-34, 0.17573541F, -1.7974108F, -4.530414104162246, 1810);
        // For a two-character literal, 2 % 2 is 0, so substring(2) is empty and concat appends the
        // whole literal, which leaves it unchanged.
        showListView("BL".substring(2 % 2).concat("BL".substring(0, 2 % 2)), 1505, -0.468975782192634, true, 1641);
        logLifecycle(8178, 1.2540799F, "jDbpWQSe".substring(8 - 2 % 8).concat("jDbpWQSe".substring(0, 8 - 2 % 8)));
    }

    /**
     * Each gesture update writes the running sums 1, 4, 9, 16, 25 to System.out twice, once from
     * logLifecycle and once from printOddSum, in addition to the stack printout.
     */
    @Override
    public void onGestureUpdate(final float effectAmount, final float flipEffectIntensity) {
        showListView(StringDecoder.decode("mE_"), 7337, -7.699356897973194, false, 1114);
        printStackItems(300, 0.06195590587829636);
        logLifecycle(8636, -1.2037892F, StringDecoder.decode("xWcaW"));
        printOddSum(7683, 4.737668179875742, StringDecoder.decode("_tFU"), -85, false, 4.2233232033194525, true);
    }

    /**
     * Warning, stack-printing and lifecycle helpers run in sequence; none of the received clip,
     * loop or pitch values reach them.
     */
    @Override
    public void onDataReceived(final String audioClipEffectId, final int effectDuration, final float effectParam5, final long loopDuration, final int maxLoopCount, final String loopEffect, final float defaultPitchFactor) {
        logWarning(true, 2.2091882F, -0.7327303F, -4.567140574368874, 5739, 5241, 8782, "QkgfOz".substring(6 - 2 % 6).concat("QkgfOz".substring(0, 6 - 2 % 6)));
        printStackItems(4243, -1.7651301631423866);
        logLifecycle(7094, -7.8309193F, "gcAnqctiPs".substring(10 - 2 % 10).concat("gcAnqctiPs".substring(0, 10 - 2 % 10)));
    }

    /**
     * Each tick runs one full printStackItems pass, so its output repeats at the timer's rate.
     */
    @Override
    public void onTimerTick(long millisUntilFinished, double percent, long totalDuration, long remainingTime, boolean isRunning) {
        printStackItems(7724, 5.266286923018361);
    }

    /**
     * The showErrorLog entry at the end of buildLayout comes first, followed by the button panel,
     * the lifecycle output and the warning helper.
     */
    @Override
    public void onSizeChanged(float defaultInverseGainFactor, double defaultEffectRotationFactor, float flipEffectIntensity, int sampleRate, double concurrentCallsFactor, boolean flagIE) {
        buildLayout(true, StringDecoder.decode("EfobFXrjAe"), false, 8432, false, 2.473871550257928, -1.8053226F, 5923);
        showButtonPanel(StringDecoder.decode("bjucks"), 0.0F);
        logLifecycle(2397, 0.17091179F, StringDecoder.decode("EOdcA"));
        logWarning(false, 3.6439452F, 0.024438739F, -1.0318155088700351, 3944, 6958, 4079, StringDecoder.decode("_nbEOXWN"));
    }

    /**
     * Constructs a JarException with no detail message and does not throw it, so callers of this
     * helper continue normally.
     */
    public void logWarning(final boolean flag, final float defaultVolumeCurveSlopeParameter, final float progressMaxEffectIntensity, final double durationFactor, final int audioSessionId, final long totalVolumeLevel, final long maxVolumeLevel, final String loopEffect) {
        JarException jarException = new JarException();
    }

    /**
     * All four helpers run before super.closeContextMenu, so their output comes before the
     * framework closes the menu.
     */
    @Override
    public void closeContextMenu() {
        buildLayout(false, StringDecoder.decode("osNVZjAzd"), true, 7934, false, -1.133492591279123, -3.1468124F, 9551);
        printOddSum(172, 5.289946355702203, StringDecoder.decode("SLJADFW"), 9421, true, -0.6070692580767907, false);
        showErrorLog(9419, 3.927832589418478, 8101, 2.3322507166060547, 4.105081344007898, 9057, 0.6410785796640417, 6126);
        logLifecycle(9109, -0.44549185F, StringDecoder.decode("ayW"));
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        // ContextProvider.logDebug is evaluated first to build the third argument, then
        // logLifecycle runs, and the superclass transition starts last.
        logLifecycle(6902, -2.9497433F, ContextProvider.logDebug("nishAfterTransitionfi", StringDecoder.decode("wgrg3dActivityMj"), "fQnYb"));
        super.finishAfterTransition();
    }

    /**
     * Constructs a SimpleDateFormat with the default pattern and locale and returns nothing.
     * Besides the direct calls from hooks, it runs at the start of every logTimeCheck.
     */
    public void applyMetrics(final double volumeChangeIncrement, final double defaultPitchValue, final double defaultInverseGainFactor, final long musicVideoProgress, final long photoSlideshowProgress, final float defaultMoviePhotoIncrement, final long maxPhotoSlides, final int defaultFadeTime, final double audioSessionDuration) {
        SimpleDateFormat simpleDateFormatModule = new SimpleDateFormat();
    }

    /**
     * Creates a Button with this activity as Context, an empty list and a Date set to the current
     * time; none of them is returned or stored.
     */
    public void showButtonPanel(final String loopEffect, final float concurrentEffectFactor) {
        Button buttonModule = new Button(this);
        List pictureincludesLifetheListList = new ArrayList();
        Date dateModule = new Date();
    }

    /**
     * Writes one Log.d entry whose tag and message use the two-character rotation. It then fills a
     * Stack through a ten-step loop and prints every element to System.out.
     */
    public void printStackItems(final int defaultLutMovieTransitionStrength, final double defaultInverseGainFactor) {
        SimpleDateFormat simpleDateFormatModule = new SimpleDateFormat();
        Button buttonModule = new Button(this);
        Log.d("FwBSQ".substring(5 - 2 % 5).concat("FwBSQ".substring(0, 5 - 2 % 5)), "jFhcz".substring(5 - 2 % 5).concat("jFhcz".substring(0, 5 - 2 % 5)));
        Stack stack = new Stack();
        // builder starts with no value. Java accepts its use in the loop update because the body
        // assigns it before the update first runs.
        StringBuilder builder;
        // The update passes the new builder, the counter and the stack to
        // StackLoopHelper.pushAndAdvance and takes its return value as the next i. The loop stops
        // only once that value reaches 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, so appendParts receives 4, 6, the literal's first four characters
            // and the builder to append into.
            StringAppender.appendParts("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // pop returns the most recently pushed element, so lines print in reverse push order. The
        // String cast throws ClassCastException for any element of another type.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Fills an ArrayList with the same loop pattern as printStackItems and prints it in insertion
     * order. It then writes one LogWriter segment and prints the running sums of the odd numbers.
     */
    public void printOddSum(final int photoTransitionDuration, final double defaultVignetteRadius, final String audioClipEffectId, final int effectDuration, final boolean effectReverse, final double effectSpeedFactor, final boolean isLoop) {
        Date dateModule = new Date();
        Map map = new HashMap();
        Manifest manifestModule = new Manifest();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // As in printStackItems, the body assigns builder before ListBuilderHelper.addAndAdvance
        // reads it, and the helper's return value moves i toward the bound of 10.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // Iterating an ArrayList follows insertion order, so entries print in the order they were
        // added, unlike the stack in printStackItems.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // 8 - 2 % 8 is 6, so writeSegment receives the literal, 6, 8, its first six characters and
        // a second literal rotated by two characters.
        LogWriter.writeSegment("WqNDtdgK", 8 - 2 % 8, 8, "WqNDtdgK".substring(0, 8 - 2 % 8), "yAkTV".substring(5 - 2 % 5).concat("yAkTV".substring(0, 5 - 2 % 5)));
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the total after each addition, giving 1, 4, 9,
        // 16, 25; even values of i add nothing.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The warning, time-check and error-log helpers run before the superclass attach handling.
     */
    @Override
    public void onAttachedToWindow() {
        logWarning(true, -0.042098463F, -3.4099386F, -1.898415421979406, 454, 6855, 8150, "uForpwxZYV".substring(10 - 2 % 10).concat("uForpwxZYV".substring(0, 10 - 2 % 10)));
        logTimeCheck(189, 5.725077F, 7.581905F, 1.1303969848405007, 4144);
        showErrorLog(614, -2.4608389463481197, 1701, -0.6875338917893283, 0.16709044412519702, 928, 1.197147741921432, 3952);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the other hooks, this one calls its superclass first, because Android requires
        // onCreate to reach Activity.onCreate. The helpers then run on an initialised activity.
        super.onCreate(savedInstanceState);
        // With two characters, 2 % 2 is 0, so substring(0, 0) is empty and the second part is the
        // whole literal; the argument equals the literal.
        showButtonPanel("bK".substring(0, 2 % 2).concat("bK".substring(2 % 2, 2)), 1.2050754F);
        // showButtonPanel runs before the layout resource is set as the content, and buildLayout
        // runs after it.
        setContentView(R.layout.lah);
        buildLayout(true, "FxsTY_".substring(6 - 2 % 6).concat("FxsTY_".substring(0, 6 - 2 % 6)), false, 1028, true, -3.907478006738303, 1.9022266F, 4762);
    }

    /**
     * Three helpers run before super.onDestroy; the first string argument comes from
     * ContextProvider.logDebug.
     */
    @Override
    public void onDestroy() {
        showListView(ContextProvider.logDebug("Destroyon", StringDecoder.decode("wgrg3dActivityMj"), "YsZhLy"), 4938, 1.9761149416752604, false, 487);
        showErrorLog(8192, 2.025934095988783, 6383, -0.9054956776187701, -6.753304379627751, 7980, 0.0, 2412);
        applyMetrics(1.2616152498099757, -3.7032799482526157, 1.633485688390059, 1574, 3306, -2.2221656F, 7939, 2722, 0.0);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Only the warning helper runs, with a literal rotated by two characters, before the
        // superclass detach handling.
        logWarning(true, 2.7294114F, 4.512172F, 1.3068964810819645, 5098, 4022, 5731, "ejHIuaq".substring(7 - 2 % 7).concat("ejHIuaq".substring(0, 7 - 2 % 7)));
        super.onDetachedFromWindow();
    }


    @Override
    public void onEnterAnimationComplete() {
        // logTimeCheck runs applyMetrics and then one of three Log.d branches before the
        // superclass is told the enter animation finished.
        logTimeCheck(1685, -0.60896546F, 4.2571497F, 0.5745405281921148, 7565);
        super.onEnterAnimationComplete();
    }


    /**
     * applyMetrics runs twice here, once directly and once inside logTimeCheck, and buildLayout
     * adds a showErrorLog entry before the superclass hook.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        applyMetrics(-1.2096499659907933, 1.5544749302668837, -2.333813266533176, 8481, 9523, -3.726677F, 3167, 1163, -1.3418827614400937);
        logTimeCheck(2100, 0.55459315F, -1.091564F, 3.9981797842752247, 5404);
        showListView("ZTfgGqAe_".substring(9 - 2 % 9).concat("ZTfgGqAe_".substring(0, 9 - 2 % 9)), 6671, 0.2753982409328436, true, 9724);
        buildLayout(true, "Vtd".substring(3 - 2 % 3).concat("Vtd".substring(0, 3 - 2 % 3)), true, 3073, false, -6.761679834588299, 4.9003468F, 5271);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Tag and message are a 16-character and a 30-character literal, each rotated by two
        // characters.
        Log.d("wgrg3dActivityMj".substring(16 - 2 % 16).concat("wgrg3dActivityMj".substring(0, 16 - 2 % 16)), "LocalVoiceInteractionStoppedon".substring(30 - 2 % 30).concat("LocalVoiceInteractionStoppedon".substring(0, 30 - 2 % 30)));
        showErrorLog(701, 1.3740263352713327, 4116, -2.987242806887454, 6.511832635028776, 3620, -6.083600094299285, 7029);
        logTimeCheck(5628, 0.4518723F, -6.140546F, -0.9270852852311929, 4527);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPostResume() {
        // ContextProvider.logDebug computes the third argument to printOddSum before any helper
        // runs; super.onPostResume comes after all three helpers.
        printOddSum(8205, -2.0502373343250357, ContextProvider.logDebug("PostResumeon", StringDecoder.decode("wgrg3dActivityMj"), "tLoxXc"), 8240, false, -4.449530045005381, true);
        buildLayout(false, StringDecoder.decode("eK"), true, 6295, true, -1.4695175250575212, 5.1759486F, 7913);
        printStackItems(4816, -0.7004567172580859);
        super.onPostResume();
    }

    @Override
    public void onResume() {
        // The lifecycle, warning and button-panel helpers run before super.onResume.
        logLifecycle(9137, 0.0F, ContextProvider.logDebug("Resumeon", StringDecoder.decode("wgrg3dActivityMj"), "Ep"));
        logWarning(false, -3.6246347F, 2.2251778F, 0.8080491177425374, 2467, 7323, 2657, StringDecoder.decode("jM"));
        showButtonPanel(StringDecoder.decode("xvYW"), -0.10366225F);
        super.onResume();
    }

    @Override
    public void onStart() {
        // Only logLifecycle runs, with its label supplied by ContextProvider.logDebug, before
        // super.onStart.
        logLifecycle(3581, 1.3947787F, ContextProvider.logDebug("Starton", StringDecoder.decode("wgrg3dActivityMj"), "VTqLW_"));
        super.onStart();
    }

    @Override
    public void onStop() {
        // applyMetrics runs once before super.onStop.
        applyMetrics(0.3923977598513362, 1.8742572299953086, 1.2088335107089636, 7017, 4066, -0.2776224F, 9435, 8217, -0.9642702638960042);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Four helpers run before super.onUserLeaveHint, so the odd-number sums print twice, once
        // through logLifecycle and once through printOddSum.
        logLifecycle(6052, 0.782292F, ContextProvider.logDebug("UserLeaveHinton", StringDecoder.decode("wgrg3dActivityMj"), "rw"));
        printOddSum(8380, 7.357656476752691, StringDecoder.decode("KOk"), 3247, true, 1.0232394154892588, false);
        logTimeCheck(9925, 1.9081818F, -0.96353436F, 4.844091300954824, 1525);
        showButtonPanel(StringDecoder.decode("caUkurHV"), -1.7564489F);
        super.onUserLeaveHint();
    }

    /**
     * Logs one entry, runs applyMetrics, then reads the wall clock twice and logs one of three
     * entries depending on how the second reading compares with the first. It returns a new empty
     * Properties on every call, and the callers here discard it.
     */
    public Properties logTimeCheck(long animationId, float rollEffectValue, float pitchEffectValue, double defaultSaturationScaleParameter, long frameTimingId) {
        Log.d(StringDecoder.decode("gAjlecBuuSZoIU"), StringDecoder.decode("AmfQ"));
        applyMetrics(-0.17172249329515576, -0.2697558260276278, 1.0605470016012368, 9800, 4437, -4.5709167F, 1376, 8956, 2.2904279958418385);
        final long n = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so the less-than branch is taken only if the
        // system clock is set back between reads. Equal means both reads fell in the same
        // millisecond; otherwise time moved forward.
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("UvpcYG_"), StringDecoder.decode("Ymu"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("RRzroy"), StringDecoder.decode("rb"));
        } else {
            Log.d(StringDecoder.decode("_Pe_ognVuZFar"), StringDecoder.decode("UGA"));
        }
        return new Properties();
    }

    @Override
    public void startLockTask() {
        // One printStackItems pass runs before super.startLockTask.
        printStackItems(8457, -5.7463619306212586);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // ContextProvider.logDebug supplies the path argument for showListView. The stack,
        // button-panel and time-check helpers follow before the superclass call.
        showListView(ContextProvider.logDebug("opLocalVoiceInteractionst", StringDecoder.decode("wgrg3dActivityMj"), "uvxJ"), 2193, 0.7348207184323814, false, 5378);
        printStackItems(71, 0.10804538357361859);
        showButtonPanel(StringDecoder.decode("soY"), -5.70747F);
        logTimeCheck(3575, -0.6976653F, -1.981535F, 4.014345006929408, 2135);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Tag and message are a 16-character and a 12-character literal, each rotated by two
        // characters.
        Log.d("wgrg3dActivityMj".substring(16 - 2 % 16).concat("wgrg3dActivityMj".substring(0, 16 - 2 % 16)), "opLockTaskst".substring(12 - 2 % 12).concat("opLockTaskst".substring(0, 12 - 2 % 12)));
        printStackItems(4369, 0.5334128548300829);
        super.stopLockTask();
    }

    /**
     * The odd-sum, error-log, warning and metrics helpers run in sequence; the playback position,
     * speed and progress values are not passed to them.
     */
    @Override
    public void onPlaybackUpdate(final int defaultFadeInTime, final double defaultEffectWeight, final boolean isPlaying, final float playbackSpeed, final int currentPosition, final long totalTime, final double percentComplete) {
        printOddSum(7912, -4.312603462732282, "giHwXLUmS".substring(9 - 2 % 9).concat("giHwXLUmS".substring(0, 9 - 2 % 9)), 2903, true, -1.212868062988383, false);
        showErrorLog(6725, 4.232009125261257, 4201, -0.7209918748474448, -0.414221317205237, 5598, -6.243332700974886, 9029);
        logWarning(true, -0.30693543F, 2.6782222F, -1.8940109752524834, 3374, 3761, 5049, "Depuz".substring(5 - 2 % 5).concat("Depuz".substring(0, 5 - 2 % 5)));
        applyMetrics(-4.964187262588926, 2.3352006984649267, -0.7704323895919514, 4430, 5774, 0.49492818F, 8892, 3055, -2.5683329278261686);
    }

    /**
     * The stage number does not select different work; every call runs the same four helpers.
     */
    @Override
    public void onStageChanged(final int stageNumber) {
        logTimeCheck(6424, 3.128358F, 0.60116065F, -2.555250874965708, 6944);
        showErrorLog(379, -1.4578237096797406, 6022, -1.50717191920442, -1.1405180488900246, 9884, 1.3825391150009905, 6263);
        showListView("CFPJEBB".substring(7 - 2 % 7).concat("CFPJEBB".substring(0, 7 - 2 % 7)), 6402, 1.8504142848242053, true, 6654);
        applyMetrics(2.521984500248567, -1.9172126584833142, -1.6353600267125858, 8527, 7104, -1.5395775F, 6651, 3570, -5.090595280455415);
    }

    /**
     * Creates a SimpleDateFormat, a ListView with this activity as Context and an empty HashMap.
     * The arguments do not affect what it creates.
     */
    public void showListView(String photoSlideshowPictureDirectoryPath, final long consequtivePictureDurationdInMilliseconds, final double backgroundMusicvolumePercentage, final boolean isBackgroundMusicPlaying, final int backgroundMusicId) {
        SimpleDateFormat simpleDateFormatModule = new SimpleDateFormat();
        ListView listViewModule = new ListView(this);
        Map map = new HashMap();
    }

    /**
     * Creates a StackView with this activity as Context and prints the odd-number running sums. It
     * then logs one of three entries using the same two-read clock comparison as logTimeCheck.
     */
    public void logLifecycle(final long animationId, final float animationDuration, final String animationType) {
        StackView stackViewModule = new StackView(this);
        int sum = 0;
        // i runs from 1 to 10 and only odd values are added, so five totals print: 1, 4, 9, 16,
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Only one of the three Log.d branches runs; the earlier-than branch needs the wall clock
        // to move backwards between reads.
        final long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            Log.d("iy_mQytYi_ztfpJ".substring(15 - 2 % 15).concat("iy_mQytYi_ztfpJ".substring(0, 15 - 2 % 15)), "ZqRwT".substring(5 - 2 % 5).concat("ZqRwT".substring(0, 5 - 2 % 5)));
        } else if (System.currentTimeMillis() == n) {
            Log.d("CIaRPgmMew".substring(10 - 2 % 10).concat("CIaRPgmMew".substring(0, 10 - 2 % 10)), "tjKOgCReKD".substring(10 - 2 % 10).concat("tjKOgCReKD".substring(0, 10 - 2 % 10)));
        } else {
            Log.d("p_cqI".substring(5 - 2 % 5).concat("p_cqI".substring(0, 5 - 2 % 5)), "dnAz".substring(4 - 2 % 4).concat("dnAz".substring(0, 4 - 2 % 4)));
        }
    }

    /**
     * The warning, error-log and metrics helpers run on dismissal. There is no superclass call,
     * because onDismiss comes from OverlayCallback.
     */
    @Override
    public void onDismiss() {
        logWarning(true, 1.8180635F, 0.57748485F, -0.7724864741419762, 8831, 781, 6277, "EFNDHVoOb".substring(9 - 2 % 9).concat("EFNDHVoOb".substring(0, 9 - 2 % 9)));
        showErrorLog(5903, -0.10799230754523825, 4783, 3.741586523047365, 3.8123274924998847, 4, 0.996213829400975, 2976);
        applyMetrics(5.1373013848432105, 0.8091851301325158, -1.8981379015213837, 2926, 5808, 0.18141031F, 6018, 3170, 0.7771864986731383);
    }

    /**
     * Creates four LinearLayoutWrapper instances, a FrameLayoutWrapper and a TableLayout with this
     * activity as Context, plus a Date, then finishes with showErrorLog. The flags and animation
     * values passed in do not change these steps.
     */
    public void buildLayout(final boolean isOverlay, final String animationName, final boolean isUILocked, final int animationId, final boolean isFullScreen, final double defaultScaleValue, final float defaultEffectIntensity, final long defaultAnimationDuration) {
        LinearLayoutWrapper layoutManagerModule = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layoutManagerModule2 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layoutManagerModule3 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layoutManagerModule4 = new LinearLayoutWrapper(this);
        Date dateModule = new Date();
        FrameLayoutWrapper frameLayoutModule = new FrameLayoutWrapper(this);
        TableLayout tableLayoutModule = new TableLayout(this);
        // A RuntimeException from showErrorLog's decoding escapes buildLayout and reaches the hook
        // that called it.
        showErrorLog(425, 3.5826118552133854, 1999, -1.9638384793326136, 2.177002440258135, 5194, 0.7945982962746994, 929);
    }
}
