/*
 * Android activity that handles the callbacks of four listener interfaces. It answers each event
 * by calling a fixed mix of its own helpers with constant arguments, with literals passed through
 * StringDecoder.decode, or with literals rotated in place. onCreate calls the superclass, runs
 * several helpers, sets the content view from R.layout.lak, runs more helpers and ends with
 * showTableLayout. The helpers construct view objects from this activity as locals, print counters
 * or string sequences to standard output, or send debug lines through Log.d. The class declares no
 * fields.
 */
package jalsazo.camvideo.live.demo2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TableLayout;

import StringDecoder.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class MediaDemoActivity extends Activity implements ProgressListener, StreamListener, PlaybackListener, MediaEventListener {
    /**
     * Constructs a ProgressBarWrapper from this activity and holds it only in a local variable.
     */
    public void showProgressIndicator(float min, float max, String tag, int view, float x, double simpleNum, double fixedTaskNum)
    {
        ProgressBarWrapper curView=new ProgressBarWrapper(this);
    }

    /**
     * Logs through logEditMessage using an eight-character literal. Since k is 6, subSec2 holds
     * the last two characters, and joining it before subSec1 moves them to the front.
     */
    @Override
    public void setVolume(int vol, float factor) {
        int k = 8 - 2 % 8;
        String subSec1 = "XwqgKDsq".substring(0, k);
        String subSec2 = "XwqgKDsq".substring(k, 8);
        String concat = subSec2.concat(subSec1);
        logEditMessage(2534, concat, 3351, -2.5275766886631335);
    }

    /**
     * Creates a check box wrapper and a text view wrapper, then prints the running sum of the odd
     * numbers from 1 to 9.
     */
    public void configureLabels(String oldText, double progress1, int intProgress1, double max2, String label1, String label2, int textViewIndex, boolean isVisible)
    {
        CheckBoxWrapper checkBox=new CheckBoxWrapper(this);
        int cost = 0;
        ArrayList<Integer> set = new ArrayList<>();
        TextViewWrapper text=new TextViewWrapper(this);
        for (int i = 1; i <= 10; i++) {
            // Only odd i add to cost, so the printed totals are 1, 4, 9, 16 and 25, the squares of
            // 1 to 5.
            if (i % 2 != 0)
            {
                cost += i;
                System.out.println(cost);
            }
        }
    }

    /**
     * Builds a local map and a FrameLayoutWrapper constructed from this activity.
     */
    public void initFrameLayout(boolean checked, String hint, boolean enabled)
    {
        HashMap<Integer, String> hashMap=new HashMap<>();
        FrameLayoutWrapper customLayout=new FrameLayoutWrapper(this);
    }

    /**
     * recordEvent runs first. In the rotation, 2 % 2 is 0, so k is 2, subSec1 takes the whole
     * literal and subSec2 is empty; the text passed to logEditMessage is therefore the literal
     * itself.
     */
    @Override
    public void onTimeSynced(long startTime, long endTime, String playerId, boolean success){
        recordEvent(8124, 0.4594639083761223, 9607);
        int k = 2 - 2 % 2;
        String subSec1 = "sm".substring(0, k);
        String subSec2 = "sm".substring(k, 2);
        String concat = subSec2.concat(subSec1);
        logEditMessage(3392, concat, 204, 2.546192392902935);
    }

    private void recordEvent(long ev1, double ev2, int ev3)
    {
    }


    /**
     * Sends the same Log.d line on every call. Both the tag and the message come from literals
     * rotated here, so the text argument supplied by callers never reaches the log.
     */
    public void logEditMessage(long textSize, String text, long deadlineTime, double priority)
    {
        JarException exp=new JarException();
        EditTextWrapper customEditText=new EditTextWrapper(this);
        // k is 8, so subSec1 holds the first eight characters and subSec2 the last two;
        // concatenating subSec2 first moves those two to the front. For the twelve-character
        // message, k1 is 10 with the same effect.
        int k = 10 - 2 % 10;
        String subSec1 = "QMkJQefvaQ".substring(0, k);
        String subSec2 = "QMkJQefvaQ".substring(k, 10);
        String concat = subSec2.concat(subSec1);
        int k1 = 12 - 2 % 12;
        String subSec11 = "fMWPPxEUzntK".substring(0, k1);
        String subSec12 = "fMWPPxEUzntK".substring(k1, 12);
        String concat1 = subSec12.concat(subSec11);
        Log.d(concat, concat1);

    }

    /**
     * Runs the frame layout, stack print and label helpers with decoded literals before handing
     * over to Activity.startLockTask, so their output comes before anything the platform does for
     * lock task mode.
     */
    @Override
    public void startLockTask()
    {
        initFrameLayout(false,StringDecoder.decode("eDhdKQOZwP"),false);
        printStackContents(StringDecoder.decode("lp"));
        configureLabels(StringDecoder.decode("gEEVyTzN"), -2.3638714215455217, 7876, 1.102570055738119, StringDecoder.decode("dQdOJZe"), StringDecoder.decode("dMOibxSeQ"), 1851, false);
        super.startLockTask();
    }

    /**
     * Creates a TableLayout with this activity as its context and a RelativeLayoutWrapper, then
     * builds an Exception carrying a rotated ten-character message.
     */
    public void showTableLayout(String tag)
    {
        TableLayout tableLayout=new TableLayout(this);
        RelativeLayoutWrapper relativeLayout=new RelativeLayoutWrapper(this);

        try {
            int k = 10 - 2 % 10;
            String subSec1 = "tZdMjVLzjP".substring(0, k);
            String subSec2 = "tZdMjVLzjP".substring(k, 10);
            String concat = subSec2.concat(subSec1);
            // Constructing an Exception does not throw it, so control leaves the try block
            // normally and the method returns.
            new Exception(concat);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pushes ten labels onto a Stack, each the rotated six-character literal with the index 0 to 9
     * appended, then pops until the stack is empty. The labels therefore print in reverse, from
     * index 9 down to 0.
     */
    public void printStackContents(String str)
    {
        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat();
        // The raw Stack type makes pop return Object, which is why the String cast is needed when
        // printing; only Strings are pushed, so the cast always succeeds.
        Stack stack=new Stack<String>();
        for (int i = 0; i < 10; i++) {
            StringBuilder sb = new StringBuilder();
            int k = 6 - 2 % 6;
            sb.append("ringSt".substring(k, 6).concat("ringSt".substring(0, k)));
            sb.append(i);
            stack.push(sb.toString());
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Creates a progress bar wrapper and a frame layout wrapper, then counts k from 0 up to 22 in
     * a loop that does no work.
     */
    public void initProgressLoop(long oldTime, double newScale, long oldTime2)
    {
        ProgressBarWrapper progressBar=new ProgressBarWrapper(this);
        FrameLayoutWrapper customLayout=new FrameLayoutWrapper(this);
        int k;
        for (k = 0; k < 22; k++) {

        }
    }

    /**
     * Logs one debug line built from two rotated literals: k is 3 for the five-character tag and
     * k1 is 6 for the eight-character message. It then prints the odd-number running sums 1, 4, 9,
     * 16 and 25, as configureLabels does.
     */
    public void logSummary(long checkSum, double totalPrice, String serial, long userIndex, int hotRate, double popularPoint, int totalScore, double dynamicHotVal, String desc)
    {
        int cost = 0;
        int k = 5 - 2 % 5;
        String subSec1 = "tfIRl".substring(0, k);
        String subSec2 = "tfIRl".substring(k, 5);
        String concat = subSec2.concat(subSec1);
        int k1 = 8 - 2 % 8;
        String subSec11 = "BzAVjsqj".substring(0, k1);
        String subSec12 = "BzAVjsqj".substring(k1, 8);
        String concat1 = subSec12.concat(subSec11);
        Log.d(concat, concat1);
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0)
            {
                cost += i;
                System.out.println(cost);
            }
        }
    }
    /**
     * Whatever the flag, calls showProgressIndicator, printStackContents, initFrameLayout and
     * logSummary in that order, each with constants and decoded literals.
     */
    @Override
    public void setEnabledState(boolean enabled)
    {
        this.showProgressIndicator(-3.6857119F, -0.042305052F, StringDecoder.decode("WyKnzz_"), 7613, 0.0F, -2.808154735118499, -0.5507356538763519);
        printStackContents(StringDecoder.decode("vTWD"));
        initFrameLayout(false,StringDecoder.decode("DbXBzZmyw"),false);
        logSummary(6000, 5.644976185086806, StringDecoder.decode("tMz"), 5950, 1740, 5.897054546859183, 8786, -1.2932328737585332, StringDecoder.decode("HXM"));
    }

    /**
     * Answers a flushed buffer with a fixed sequence: applyLayoutParams, then configureLabels,
     * then logEditMessage.
     */
    @Override
    public void onBufferFlushed(double fbm, String description, int errorCode, float timeElapsed)
    {
        this.applyLayoutParams(0.6394295F, 3.0650823F, 6580, 9887);
        configureLabels(StringDecoder.decode("XthOeG"), -2.011853045804929, 9934, -2.3296949065631116, StringDecoder.decode("PWlP"), StringDecoder.decode("HacKtZWTyC"), 628, false);
        logEditMessage(9936L, StringDecoder.decode("Pr"), 4651, 0.0);
    }

    /**
     * super.onCreate runs first, as Activity requires. The helpers then run in a set order, with
     * setContentView called midway so that the later calls run once R.layout.lak is the content
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        logSummary(5544, -1.36103976471237, StringDecoder.decode("mlE"), 3108, 2818, -4.857767250501183, 4060, 2.1133989215266276, StringDecoder.decode("pIbmk"));
        logEditMessage(7784, StringDecoder.decode("bsBCX"), 5350, 4.231138613372034);
        printStackContents(StringDecoder.decode("TUfn"));
        initFrameLayout(false,StringDecoder.decode("PXc"),true);
        this.setContentView(R.layout.lak);
        printStackContents(StringDecoder.decode("yU"));
        this.applyLayoutParams(2.3883398F, 0.0F, 6944, 9313);
        showProgressIndicator(2.8602815F, 0.6365521F, StringDecoder.decode("FZlQlOFg"), 1565, 3.7775848F, -0.8558406684104001, 0.9860120694889485);
        // showTableLayout runs last; its try block builds an Exception without throwing it, so
        // onCreate completes normally.
        showTableLayout(StringDecoder.decode("ZesMKIczIJ"));
    }

    /**
     * Calls applyLayoutParams and initProgressLoop, then logs through logEditMessage with a
     * three-character literal rotated at k = 1.
     */
    @Override
    public void setActive(boolean disable)
    {
        this.applyLayoutParams(3.3649411F, 5.552434F, 1380, 7583);
        this.initProgressLoop(3167, 2.124096269216489, 5175);
        int k = 3 - 2 % 3;
        String subSec1 = "Dup".substring(0, k);
        String subSec2 = "Dup".substring(k, 3);
        String concat = subSec2.concat(subSec1);
        logEditMessage(5758, concat, 3048, 4.3890231181630455);
    }

    /**
     * This signature takes a float, a long and a double, so it overrides a listener method, not
     * the view measuring pass. It runs initFrameLayout, logSummary and printStackContents.
     */
    @Override
    public void onMeasure(float preScoreOwn, long preTime, double preScoreMax2)
    {
        initFrameLayout(true,StringDecoder.decode("ucVKGJh"),true);
        logSummary(302, 2.0406039299429413, StringDecoder.decode("gBhvIax"), 8697, 2547, -6.887865207606355, 2567, -0.20749612029882902, StringDecoder.decode("fGCrCdQa"));
        printStackContents(StringDecoder.decode("tJUNl"));
    }

    /**
     * k, subSec1 and subSec2 are reused for two rotations. An eight-character literal (k = 6)
     * becomes the showTableLayout tag, then a five-character one (k = 3) becomes the
     * showProgressIndicator tag.
     */
    @Override
    public void onZoomChanged(float curPoint, double duration)
    {
        applyLayoutParams(-4.4127717F, -4.890453F, 4232, 680);
        int k = 8 - 2 % 8;
        String subSec1 = "H_gikXrs".substring(0, k);
        String subSec2 = "H_gikXrs".substring(k, 8);
        String concat = subSec2.concat(subSec1);
        showTableLayout(concat);
        k = 5 - 2 % 5;
        subSec1 = "npbwe".substring(0, k);
        subSec2 = "npbwe".substring(k, 5);
        concat = subSec2.concat(subSec1);
        showProgressIndicator(1.0222719F, 5.7968464F, concat, 570, 1.9362421F, -3.888780272583615, 4.07724230735113);
    }

    /**
     * recordEvent runs first. Then a three-character literal and a five-character literal, each
     * with its last two characters moved to the front, become logSummary's serial and desc.
     */
    @Override
    public void onSessionStart(String sesName, boolean isConnected, String sesTag, long startTime, boolean forcePush, double defaultScore, double customScore, boolean forceClear, boolean enabled)
    {
        recordEvent(1409, 2.5971280987883087, 8882);
        int k = 3 - 2 % 3;
        String subSec1 = "gYs".substring(0, k);
        String subSec2 = "gYs".substring(k, 3);
        String concat = subSec2.concat(subSec1);
        k = 5 - 2 % 5;
        subSec1 = "bGhUD".substring(0, k);
        subSec2 = "bGhUD".substring(k, 5);
        String concat1 = subSec2.concat(subSec1);
        logSummary(4458, -2.4121466295411, concat, 5532, 1004, -4.03554755046226, 9128, -0.40794173734897554, concat1);
    }

    /**
     * Passes a ten-character literal, rotated at k = 8, to showTableLayout whatever isRunning
     * holds.
     */
    @Override
    public void onStateChanged(boolean isRunning){
        int k = 10 - 2 % 10;
        String subSec1 = "lzyDPFifCZ".substring(0, k);
        String subSec2 = "lzyDPFifCZ".substring(k, 10);
        String concat = subSec2.concat(subSec1);
        showTableLayout(concat);
    }

    /**
     * Calls configureLabels once with decoded literals and constants.
     */
    @Override
    public void onRangeSet(boolean active, int unlockTime, double startCount, double curCount, double oldRewardCoins){
        configureLabels(StringDecoder.decode("gDCxdfHzS"), -2.013587107849675, 9875, 0.995971390805288, StringDecoder.decode("gnv"), StringDecoder.decode("hIbRQhUOOh"), 2078, true);
    }

    /**
     * Builds logSummary's serial and desc from a ten-character and a three-character literal, each
     * with its last two characters moved to the front.
     */
    @Override
    public void onRangeUpdated(float fakeScore, String fakeTeamName, float curScore, String curNvrTeamName, float dynamicFactorScore, float rewardScore)
    {

        int k = 10 - 2 % 10;
        String subSec1 = "JhDpSLEtzG".substring(0, k);
        String subSec2 = "JhDpSLEtzG".substring(k, 10);
        String concat = subSec2.concat(subSec1);
        k = 3 - 2 % 3;
        subSec1 = "TOA".substring(0, k);
        subSec2 = "TOA".substring(k, 3);
        String concat1 = subSec2.concat(subSec1);
        this.logSummary(7712, 4.369364726981281, concat, 4149, 2093, 1.572963316281824, 3512, 6.274019831732237, concat1);
    }

    /**
     * Runs configureLabels, then initProgressLoop, with constants and decoded literals.
     */
    @Override
    public void onTimerTick(int curTickTime, double curTimeLastsTicks2, long totalTicksToCheck){
        this.configureLabels(StringDecoder.decode("OlQ"), -1.6857750999305665, 9821, -1.5967769786068184, StringDecoder.decode("NCh_CrIWYj"), StringDecoder.decode("SObeFQaR"), 7963, true);
        this.initProgressLoop(2798, -1.4524106476625374, 6768);
    }

    /**
     * Follows the same configureLabels-then-initProgressLoop sequence as onTimerTick, with
     * different constants.
     */
    @Override
    public void onScoreChanged(double scoreDegree, int teamIndex){
        this.configureLabels(StringDecoder.decode("pHycIv"), -0.8424578116089012, 2014, 0.3140199670952274, StringDecoder.decode("_CdrM"), StringDecoder.decode("WClybELIh"), 6038, true);
        this.initProgressLoop(1379, -2.7386242798435663, 4665);
    }

    /**
     * Runs logEditMessage, showTableLayout and logSummary in turn with decoded literals.
     */
    @Override
    public void onBufferUpdate(boolean active, String msg, int initErrorCode, int errorCode, float validErrorRate, String msgErr2, double reward, long duration, int times)
    {
       this.logEditMessage(7067L, StringDecoder.decode("ChqapAygie"), 8021L, 0.5181264967969059);
       this.showTableLayout(StringDecoder.decode("xi"));
       this.logSummary(9172, 2.4129979171220626, StringDecoder.decode("_aclYbi"), 2132, 959, -2.4965106246108584, 3512, 3.0691695657734828, StringDecoder.decode("PVQoQNLPL"));
    }

    /**
     * Runs initProgressLoop, configureLabels, printStackContents and showTableLayout in that
     * order.
     */
    @Override
    public void onVolumeChanged(int index, double priority, float chance)
    {
       this.initProgressLoop(3830L, 0.05872374835574856, 327);
       this.configureLabels(StringDecoder.decode("fCxLRG"), 2.666632006425428, 5395, -2.661330156693489, StringDecoder.decode("vetfHqCe"), StringDecoder.decode("am"), 1658, false);
       this.printStackContents(StringDecoder.decode("cunwbmg"));
       this.showTableLayout(StringDecoder.decode("tRlAjWkUTg"));
    }
    /**
     * Runs showProgressIndicator, printStackContents and initFrameLayout with decoded literals.
     */
    @Override
    public void onRecordStarted(long ti1, long ti2, String tag, double dynamicRemainingTime){
        this.showProgressIndicator(1.5247097F, -1.8990773F, StringDecoder.decode("ojCkUn"), 9347, -1.0001669F, 0.5797577075386195, 0.0904532253429251);
        this.printStackContents(StringDecoder.decode("rkjyzYj"));
        this.initFrameLayout(true,StringDecoder.decode("nEPMoVwdm"),true);
    }

    @Override
    public void onRecordUpdate(long toRecordInfoCase, String toWhom, float priority, float basePriority, float newPriority, boolean forcePush)
    {
        this.initProgressLoop(9949, -1.3937083591245494, 6051);
    }

    /**
     * k is 7 for the nine-character literal and 4 for the six-character one; each rotation puts
     * that literal's last two characters first before it reaches initFrameLayout or
     * showProgressIndicator.
     */
    @Override
    public void onSizeChanged(float Size, int width, int height){
        int k = 9 - 2 % 9;
        String subSec1 = "UKMGSEydN".substring(0, k);
        String subSec2 = "UKMGSEydN".substring(k, 9);
        String concat = subSec2.concat(subSec1);
        this.initFrameLayout(false, concat, true);
        k = 6 - 2 % 6;
        subSec1 = "_jfWaa".substring(0, k);
        subSec2 = "_jfWaa".substring(k, 6);
        String concat1 = subSec2.concat(subSec1);
        this.showProgressIndicator(-1.7564954F, 0.96619874F, concat1, 287, 4.3879747F, 1.278250796756694, 0.4143756227888693);
    }

    /**
     * Both four-character literals are rotated at k = 2, which swaps their two halves, before they
     * reach initFrameLayout and printStackContents.
     */
    @Override
    public void onSampleReady(float fps, boolean forceRender, float height, int width){
        int k = 4 - 2 % 4;
        String subSec1 = "nDIT".substring(0, k);
        String subSec2 = "nDIT".substring(k, 4);
        this.initFrameLayout(false, subSec2.concat(subSec1), false);
        k = 4 - 2 % 4;
        subSec1 = "Sukd".substring(0, k);
        subSec2 = "Sukd".substring(k, 4);
        printStackContents(subSec2.concat(subSec1));
    }

    /**
     * This overload takes an int index. The onProgressChanged taking a long and a float is a
     * separate method, and the argument types at the call site decide which one runs. Here k is 5
     * for both seven-character literals.
     */
    @Override
    public void onProgressChanged(int index, double progress, boolean forcePush){
        int k = 7 - 2 % 7;
        String subSec1 = "qCILSCP".substring(0, k);
        String subSec2 = "qCILSCP".substring(k, 7);
        String concat = subSec2.concat(subSec1);
        this.printStackContents(concat);
        k = 7 - 2 % 7;
        subSec1 = "YiVBTuM".substring(0, k);
        subSec2 = "YiVBTuM".substring(k, 7);
        String concatNext = subSec2.concat(subSec1);
        this.initFrameLayout(true, concatNext, true);
        this.recordEvent(4795, -3.1051710762942912, 7211);
    }

    public void applyLayoutParams(float x, float y, long start, long end) {
    }

    /**
     * After recordEvent and applyLayoutParams, a two-character literal goes to printStackContents;
     * at k = 2 the rotation leaves it unchanged.
     */
    @Override
    public void onSeek(long position){
        this.recordEvent(5275L, 4.5379687028911, 1267);
        this.applyLayoutParams(-1.0207839F, -0.77173674F, 7308,7232);
        int k = 2 - 2 % 2;
        String subSec1 = "By".substring(0, k);
        String subSec2 = "By".substring(k, 2);
        String concat = subSec2.concat(subSec1);
        this.printStackContents(concat);
    }

    /**
     * Swaps the halves of a four-character literal (k = 2) to make the showTableLayout tag, then
     * calls applyLayoutParams.
     */
    @Override
    public void onProgressChanged(long startTime, float degree) {
        int k = 4 - 2 % 4;
        String subSec1 = "gWYj".substring(0, k);
        String subSec2 = "gWYj".substring(k, 4);
        String concat = subSec2.concat(subSec1);
        showTableLayout(concat);
        applyLayoutParams(-1.2237058F, -1.4759728F, 3134, 7627);
    }

}
