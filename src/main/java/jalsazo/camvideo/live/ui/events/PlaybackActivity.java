/*
 * An Android Activity that implements the player callback interfaces. It answers each lifecycle,
 * window and player event by calling a fixed sequence of its own helper methods with constant
 * arguments. Lifecycle and window overrides then call the matching super method. The helpers build
 * short-lived views, collections, tables and dates as locals and print or log values. The class
 * has no fields, so nothing carries over between calls. Many callers first build a string argument
 * by rotating a literal, by StringDecoder.decode or by ContextProvider.logDebug.
 */
package jalsazo.camvideo.live.ui.events;

import media.ContextProvider;

import util.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class PlaybackActivity extends Activity implements PlayerHooks, PlayerCallbacks, Tagged, PlaybackListener {

    /**
     * Builds a SimpleDateFormat with the default pattern for the current locale and an empty jar
     * Manifest as locals; both are dropped on return.
     */
    private void prepareFormats(long channelId, boolean flag, double delay) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    @Override
    public void closeContextMenu() {
        // Java evaluates arguments left to right before invoking, so ContextProvider.logDebug and
        // StringDecoder.decode run before handleAudio starts its printing.
        handleAudio(1089, -1.4282546f, -1.1903107f, 0.5814056728193575d, ContextProvider.logDebug("oseContextMenucl", StringDecoder.decode("kpbbb3dActivityPb"), "jSECyUhmn"));
        createTimestamp(3.649290400097602D, 7225, 2103, false, -3.12146f, StringDecoder.decode("QoTgR"), 5642);
        // super.closeContextMenu runs only after both helper calls have returned.
        super.closeContextMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate, or the framework throws SuperNotCalledException.
        // Calling it first lets the helpers below use this as a created Context.
        super.onCreate(savedInstanceState);

        // newWorkerThread hands back an unstarted Thread, kept here only in a local.
        Thread thread = newWorkerThread(7.867159f, true, 0.5298505486876868, 1.9583012f, 9563, StringDecoder.decode("yeU"));
        // initViews creates views with this Activity as Context but attaches none of them, so it
        // can run before setContentView.
        initViews(1.3313724f, -23, StringDecoder.decode("IlOG"), 1236, -1.6221629022336486d, -3.2469798789077426d, 1179L, true, 2621);
        // Sets R.layout.lae as the window content; views built by the helpers are not part of this
        // hierarchy.
        setContentView(R.layout.lae);

        adjustAudio(false, 0.8037760361775654D, StringDecoder.decode("s_LCt"), -2.074537f, -2.202615f, -0.14803076f);
        handleSeek(StringDecoder.decode("l_QpZEp_"), 6.68844961239283D, false, -5.8022776f, 8697, 2510, 3064);
    }

    public Thread newWorkerThread(float value, boolean flag, double ratio,
                                  float value0, int mode, String tag) {

        // A Thread made with the no-argument constructor has no Runnable, so if a caller starts
        // it, its run method returns at once.
        Thread thread = new Thread();
        return thread;
    }

    @Override
    public void onDestroy() {
        // buildMatrix prints its 3x4 table while the Activity is still alive, before
        // super.onDestroy tears it down.
        buildMatrix(true, ContextProvider.logDebug("Destroyon", StringDecoder.decode("kpbbb3dActivityPb"), "bDZeWrs"), StringDecoder.decode("aenvXIbPF"), 6096, 0.57722497f, 5.936232f, StringDecoder.decode("buvnS"), false);
        // Android requires super.onDestroy; leaving it out throws SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // rotate right by two characters
        int split = 6 - 2 % 6;
        // Since % binds tighter than -, split is 6 - 2 = 4. The characters at indexes 4 and 5 are
        // then concatenated ahead of indexes 0 to 3, giving a six-character tag.
        String head = "XDJAHw".substring(0, split);
        initViews(6.8031497f, 1628, "XDJAHw".substring(split, 6).concat(head), 4954, 0.09124318242518326d, 1.5517329500995498d, 6564L, false, 4753);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // rotate right by two characters
        int split = 7 - 2 % 7;
        // Same rotation on a seven-character literal: split is 7 - 2 = 5, so indexes 5 and 6 move
        // ahead of indexes 0 to 4.
        String head = "oyctZZZ".substring(0, split);
        initViews(-0.31430936f, 1204, "oyctZZZ".substring(split, 7).concat(head), 7896, -2.6663098193130903d, 2.9488916021149434d, 4973L, false, 2110);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The logDebug result becomes the tag argument of initViews and is computed before
        // initViews builds its views.
        initViews(-0.7867377f, 9950,  ContextProvider.logDebug("LocalVoiceInteractionStartedon", StringDecoder.decode("kpbbb3dActivityPb"), "CRl"), 2784, -1.2117254197930443d, 3.6726574774832343d, 9904L, true, 7633);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The calls run in this order before super: table printing, collection setup, a timestamp
        // log, then Thread creation.
        buildMatrix(false,  ContextProvider.logDebug("LocalVoiceInteractionStoppedon", StringDecoder.decode("kpbbb3dActivityPb"), "qnCbk_IXi"), StringDecoder.decode("Gi"), 2396, 8.22856f, -1.5475383f, StringDecoder.decode("kNb_"), true);
        initCollections(7086, true, true, StringDecoder.decode("lsjP_PGI_"), StringDecoder.decode("forAYX_"), true, true, 3.4553127f);
        createTimestamp(-4.987481901239714D, 2950, 6710, true, 0.6639981f, StringDecoder.decode("YRRs"), 880L);
        newWorkerThread(0.0f, false, -2.450560444383645D, -0.9613123f, 7302, StringDecoder.decode("fNMgJx"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // handleSeek has an empty body, so this call's only effect is evaluating
        // ContextProvider.logDebug.
        handleSeek( ContextProvider.logDebug("Pauseon", StringDecoder.decode("kpbbb3dActivityPb"), "bamos"), 0.0D, false, 0.820949f, 2187L, 5221, 6571);
        handleAudio(2561, 2.346749f, -7.8779755f, 0.7508361871866063D , StringDecoder.decode("cAkKGxO"));
        buildMatrix(true, StringDecoder.decode("XOyy"), StringDecoder.decode("OZATfdZj"), 3057, -0.419034f, -4.760791f, StringDecoder.decode("s_sVucvnvV"), true);
        newWorkerThread(-5.379211f, false, 2.361667658849493D, -3.5106194f, 3905, StringDecoder.decode("B"));
        // super.onPause must be called, or Android throws SuperNotCalledException.
        super.onPause();
    }

    @Override
    public void onPostResume() {
        initCollections(6603, true, true, StringDecoder.decode("HYjCxOjFS"), StringDecoder.decode("_plra"), false, false, 1.5491011f);
        // runCounter prints the running odd sums 1, 4, 9, 16 and 25 and creates three wrapper
        // views on this Context.
        runCounter(6424, 8424, -1.4138499816250616D, 2.8387825f, 1597L, false, StringDecoder.decode("SHBugAZ"));
        handleSeek(StringDecoder.decode("NaUPrd"), -0.37693455482277827D, false, 0.0f, 8362L, 5723, 1500);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // rotate right by two characters
        int split = 6 - 2 % 6;
        String head = "v_FJi_".substring(0, split);
        // split is 6 - 2 = 4, so the tag is the last two characters followed by the first four.
        // createTimestamp returns a Date that is discarded here.
        createTimestamp(0.0D, 9537, 29, true, 5.888899f, "v_FJi_".substring(split, 6).concat(head), 3345);
        // A second rotation on a five-character literal: seekSplit is 5 - 2 = 3, moving indexes 3
        // and 4 to the front.
        int seekSplit = 5 - 2 % 5;
        String seekHead = "ERFQn".substring(0, seekSplit);
        handleSeek("ERFQn".substring(seekSplit, 5).concat(seekHead), -5.116266972712412D, true, -0.46025127f, 2204L, 2283, 1578);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // All three helpers finish before super.onResume marks the Activity as resumed.
        newWorkerThread(1.8681431f, false, -0.7734932040636657D, -2.3117318f, 7502, StringDecoder.decode("bOEKgsky"));
        initViews(-4.244335f, 1666, StringDecoder.decode("BNsTuGyMa"), 9677, 1.848353814185545D, 6.379265666539954D, 1238L, false, 8201);
        handleAudio(4255, 4.5876093f, 2.0227664f, -0.6600755284657696D, StringDecoder.decode("fZOeGYUT"));
        super.onResume();
    }

    @Override
    public void onStop() {
        // onStop runs four helpers in order (seek, table, collections, formats) and only then
        // calls super.onStop.
        handleSeek(StringDecoder.decode("jaQT_YIBqF"), -3.0786587457353742D, true, 4.4652452f, 6202L, 8759, 6326);
        buildMatrix(true, StringDecoder.decode("KIoMhJIAn"), StringDecoder.decode("EzkQsFW"), 7451, 0.0f, -5.2196946f, StringDecoder.decode("fp_BFtyR"), true);
        initCollections(8641L, true, false, StringDecoder.decode("CYbdAb"), StringDecoder.decode("_jJWFJ"), false, false, 2.1487164f);
        prepareFormats(4013, false, -0.7198639472528047D);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch or trackball event dispatched to the
        // Activity, so a new Thread object is built on every such event.
        newWorkerThread(-1.4013644f, false, -5.854198603604468D, 6.451139f, 6540,  ContextProvider.logDebug("UserInteractionon", StringDecoder.decode("kpbbb3dActivityPb"), "cHEQK"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The logDebug call runs first as an argument; adjustAudio itself does nothing.
        adjustAudio(false, -2.979801504011383D,  ContextProvider.logDebug("UserLeaveHinton", StringDecoder.decode("kpbbb3dActivityPb"), "zki"), 1.2023467f, -0.37801456f, 1.8056638f);
        prepareFormats(147, true, 0.0d);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // Four helpers run before super.postponeEnterTransition: adjustAudio, buildMatrix,
        // createTimestamp and prepareFormats.
        adjustAudio(false, -0.5339568468940312D,  ContextProvider.logDebug("stponeEnterTransitionpo", StringDecoder.decode("kpbbb3dActivityPb"), "dqM"), 0.32133007f, 4.195455f, 0.39162606f);
        buildMatrix(false, StringDecoder.decode("XoN"), StringDecoder.decode("b_JB_"), 2531L, 0.29024678f, -0.18401581f, StringDecoder.decode("kwDTUStug"), true);
        createTimestamp(0.2352309616431154D, 1564, 2355, false, -0.42059654f, StringDecoder.decode("Fw"), 477L);
        prepareFormats(1284, false, -0.45261730986379844D);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // rotate right by two characters
        int split = 6 - 2 % 6;
        // split is 6 - 2 = 4, the same rotation used in onDetachedFromWindow.
        String head = "xinEll".substring(0, split);
        initViews(-2.971218f, -60, "xinEll".substring(split, 6).concat(head), 1631, 5.704361280658711D, 3.5344750841115293D, 9835, false, 2262);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // runCounter builds three wrapper views on this Context and prints the odd sums before
        // super.startLockTask runs.
        runCounter(5481L, 7545L, 0.7024848632340004D, -6.418936f, 6502, true, "A");
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The logDebug result is passed as the tag of newWorkerThread.
        newWorkerThread(3.423854f, true, 0.6363290529148358D, -0.15723908f, 2827, ContextProvider.logDebug("artPostponedEnterTransitionst", StringDecoder.decode("kpbbb3dActivityPb"), "hw"));
        initViews(-1.718082f, 85, StringDecoder.decode("dTS"), 1461, -0.3738468878117841D, 1.7864998324530936D, 5655, false, 9302);
        buildMatrix(false, StringDecoder.decode("wYWbi"), StringDecoder.decode("AEECmfGi"), 900L, -2.598223f, -2.7050717f, StringDecoder.decode("ZEsv"), true);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The four helpers run in a fixed order before the super call: formats, timestamp, views,
        // thread.
        prepareFormats(2889, false, 1.6712587014506817D);
        createTimestamp(6.124244485652226D, 6020, 5952, false, -4.4668612f, StringDecoder.decode("aK_dmgY"), 1951L);
        initViews(1.6147194f, 5092, StringDecoder.decode("kIdvv"), 2839, -1.3412705325056014D, -5.993594773506531D, 4395, true, 7516);
        newWorkerThread(0.72383577f, false, -4.651547946442433D, 1.1160321f, 7457, StringDecoder.decode("Yp"));
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // handleAudio prints both its sums and its table before initCollections and handleSeek
        // run.
        handleAudio(5778, 4.446552f, 2.4773989f, 6.360022132202473D, StringDecoder.decode("Knoab"));
        initCollections(3638, false, true, StringDecoder.decode("SrCX"), StringDecoder.decode("EX"), true, true, 5.0161347f);
        handleSeek(StringDecoder.decode("kguIxTG"), 0.14043278140951D, true, -1.3578458f, 2351L, 9405, 9699);
        super.stopLockTask();
    }

    /**
     * Prints the running sum of odd numbers up to 10, passes a rotated tag to handleSeek, then
     * prints a 3x4 product table. The output does not depend on the arguments.
     */
    public void handleAudio(int mode, float value, float value0,
                            double ratio, String tag) {
        Date date = new Date();
        int sum = 0;
        // For j = 1, 3, 5, 7 and 9, sum becomes 1, 4, 9, 16 and 25, each printed on its own line.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }

        // rotate right by two characters
        int split = 3 - 2 % 3;
        // With a three-character literal, split is 3 - 2 = 1, so the last two characters are
        // placed before the first one.
        String head = "Pcq".substring(0, split);
        handleSeek("Pcq".substring(split, 3).concat(head), 2.1941639545858083, false, -0.22231138f, 3329L, 3464, 9633);
        int rows = 3; // 二维数组和矩阵中的行数
        int cols = 4; // 二维数组和矩阵中的列数

        // 定义一个二维数组
        int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);

        // 填充二维数组
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the product of its 1-based row and column. For example, i = 2 and j
                // = 3 give 3 * 4 = 12, and the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each value goes to ArrayPrinter.appendAndPrint with a fresh StringBuilder, a
                // single-space separator and System.out.
                ArrayPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the output line after each row's four cells.
            System.out.println();
        }
    }

    /**
     * Builds three wrapper views tied to this Context and hands a rotated tag to newWorkerThread.
     * It then prints the odd running sums 1, 4, 9, 16, 25 and calls adjustAudio with a second
     * rotated tag.
     */
    public void runCounter( long mode,  long type,  double ratio,  float value,  long count, boolean flag,  String tag) {
        Manifest manifest = new Manifest();
        ProgressBarWrapper bar = new ProgressBarWrapper(this);
        LinearLayoutWrapper wrapper = new LinearLayoutWrapper(this);
        CheckBoxWrapper boxWrapper = new CheckBoxWrapper(this);
        int sum = 0;
        // rotate right by two characters
        int split = 10 - 2 % 10;
        // split is 10 - 2 = 8, so indexes 8 and 9 move ahead of indexes 0 to 7.
        String head = "lOLIZTEFtW".substring(0, split);
        newWorkerThread(2.0665407f, true, -4.277293961746774D, -3.2624745f, 5122, "lOLIZTEFtW".substring(split, 10).concat(head));
        for(int list_size = 1; list_size <= 10; list_size++){
            if(list_size % 2 != 0) {
                sum += list_size;
                System.out.println(sum);
            }
        }

        // audioSplit is 4 - 2 = 2, so the two halves of the four-character literal swap places.
        int audioSplit = 4 - 2 % 4;
        String audioHead = "_vmF".substring(0, audioSplit);
        adjustAudio(false, -2.7888628020830524D, "_vmF".substring(audioSplit, 4).concat(audioHead), -2.8180897f, 0.0f, 0.0f);
    }

    /**
     * Prints the same 3x4 table of (row + 1) * (column + 1) as handleAudio. The list and Manifest
     * are locals dropped on return.
     */
    public void buildMatrix( boolean flag,  String tag,  String name,  long mode,
                             float value,  float value0,  String tag0, boolean flag0) {
        ArrayList list = new ArrayList<>();
        Manifest manifest = new Manifest();
        int rows = 3; // 二维数组和矩阵中的行数
        int cols = 4; // 二维数组和矩阵中的列数

        // 定义一个二维数组
        int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);

        // 填充二维数组
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a StackView on this Context, prints 6 and logs one rotated message under a rotated
     * tag. It returns the current time as a new Date.
     */
    public Date createTimestamp(double ratio, int mode, int flag0, boolean flag, float value, String tag, long mode0) {
        StackView stackView = new StackView(this);
        int total = 0;
        // total goes 1, 3, 6. The loop breaks at j = 3 once total reaches at least 5, so 6 is
        // printed.
        for (int j = 1; j <= 10; j++) {
            total += j;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);

        // rotate right by two characters
        int tagSplit = 11 - 2 % 11;
        // tagSplit is 11 - 2 = 9 and messageSplit below is 12 - 2 = 10; in both strings the last
        // two characters move to the front.
        String tagHead = "piwacdQsAY_".substring(0, tagSplit);
        String logTag = "piwacdQsAY_".substring(tagSplit, 11).concat(tagHead);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "Fgs_INOGEiLX".substring(0, messageSplit);
        // Log.d writes at debug level, using the two rotated literals as tag and message.
        Log.d(logTag, "Fgs_INOGEiLX".substring(messageSplit, 12).concat(messageHead));
        // The Date is created after logging, so it marks the end of the call.
        return new Date();
    }

    /**
     * Creates a TableLayout, four EditTextWrapper instances and a ListView with this as Context,
     * and logs one decoded debug line. None of these views is attached to the window.
     */
    public void initViews(float value, int flag, String tag, int type, double rateTag, double scaleTag, long timestampTag, boolean flagTag, int pack) {
        Map stringStringMap = new HashMap<>();
        TableLayout tableLayout = new TableLayout(this);

        List listString = new ArrayList<>();
        EditTextWrapper editText = new EditTextWrapper(this);
        EditTextWrapper editText0 = new EditTextWrapper(this);
        EditTextWrapper editText1 = new EditTextWrapper(this);
        EditTextWrapper editText2 = new EditTextWrapper(this);

        ListView listView = new ListView(this);

        // Both tag and message come from StringDecoder.decode on every call.
        Log.d(StringDecoder.decode("JSwe"), StringDecoder.decode("WDxb"));
        // Any Exception raised while the decoded message is built is rethrown as a
        // RuntimeException and propagates to the calling lifecycle or callback method.
        try {
            new Exception(StringDecoder.decode("aSB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Same wrapping applies to the second decoded message.
        try {
            new Exception(StringDecoder.decode("GdEOktF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a HashMap, two Hashtables and a Manifest as locals, then runs a loop of 31
     * iterations (i = 0 to 30) with an empty body.
     */
    public void initCollections(long timestamp, boolean flag0, boolean flag1, String tag0, String tag1, boolean flag2, boolean flag3, float value0) {
        Map map = new HashMap<>();
        Map hashNumberNumber = new Hashtable<>();
        Manifest manifestObject = new Manifest();
        Map anyTypeAnyType = new Hashtable<>();
        for (int i = 0; i < 31; i++) {
        }
    }

    /**
     * The body is empty, so for callers only the evaluation of their argument expressions has any
     * effect.
     */
    public void handleSeek(String tag, double ratio, boolean flag, float value, long mode, int flag0, int radius) {


    }

    /**
     * The body is empty; arguments such as a logDebug call are still evaluated by the caller
     * before entry.
     */
    public void adjustAudio(boolean flag,  double ratio,  String tag, float value, float value0, float value1) {

    }

    @Override
    public void onPlaybackEvent(String stateA, String stateB, int progress,
                                double speed, long frame, boolean isBuffering,
                                double fps, long bitrate, int type) {
        // Every playback event triggers the same four helper calls in this order, whatever values
        // are reported.
        prepareFormats(6650L, true, 3.9017050935078856D);
        initViews(-1.3701452f, 2951, StringDecoder.decode("Mj_ycF"), 9897, -1.3086728806028065D, 2.807915057906255D, 2122L, false, 6815);
        adjustAudio(true, -0.1550283794598888D, StringDecoder.decode("_khhvVgEx"), -6.73785f, -1.5769255f, -4.731994f);
        runCounter(2257L, 6808L, 0.0D, -2.2123663f, 2307L, false, StringDecoder.decode("yFW_TUZ"));
    }

    @Override
    public void onFrameReady(long playedFrames,  boolean showProgress,  String title,
                             float progress,  double progressValue,  String tag, String mode,
                             double rate, boolean flag) {

        // Each frame callback sets up collections, logs a timestamp and prints the 3x4 table.
        initCollections (6465L, false, true, StringDecoder.decode("Yf"), StringDecoder.decode("klFaAKrI_"), true, false, -3.8122175f);
        createTimestamp(-4.341353582049308D, 6258, 8841, false, 8.647115f, StringDecoder.decode("pvMlnlrO"),9126L);
        buildMatrix(false, StringDecoder.decode("aSWfjeMk"),StringDecoder.decode("NrEaR"), 8201L, 2.8477826f, -5.028581f, StringDecoder.decode("KR"), true);
    }

    @Override
    public void onBufferUpdate( long kd,  float kx,  long kmin,  long kmax,  int kDefaultValue,
                                long kDefaultValue0,  float s,  String streamName, boolean b) {
        // Buffer updates run the same three helpers as onFrameReady, but table printing comes
        // before the timestamp log.
        initCollections(2690, false, true, StringDecoder.decode("gRlUlI"), StringDecoder.decode("b_ucBVNE"), true, false, -0.9771844f);
        buildMatrix(true, StringDecoder.decode("zOSTSnyB"), StringDecoder.decode("fJ"), 7434, 4.117977f, -2.1085844f, StringDecoder.decode("ST"), false);
        createTimestamp(0.006292570126424701D, 9248, 8620, true, 0.9577224f, StringDecoder.decode("vkwNwC"), 4534);
    }

    @Override
    public void onStreamInfo(String description,  String tag,  boolean type, double progress,  float progressTag, boolean enabled, boolean offset, String title) {
        // rotate right by two characters
        int split = 9 - 2 % 9;
        String head = "RBLCCIaYa".substring(0, split);
        // split is 9 - 2 = 7, so the last two characters are moved ahead of the first seven.
        createTimestamp(2.44984711993253D, 2422, 1038, true, 4.965837f, "RBLCCIaYa".substring(split, 9).concat(head), 2026L);
    }

    @Override
    public void onQualityChanged( double currentTime,  String streamInfo,  boolean isPlaying,  boolean isPaused,  String mediaName,  double duration,  int bufferProgress,  float audioLevel) {
        // rotate right by two characters
        int split = 7 - 2 % 7;
        // split is 7 - 2 = 5 for this tag; seekSplit below is 10 - 2 = 8.
        String head = "sQbCIsZ".substring(0, split);
        handleAudio(2579, -0.43470293f, -1.0311538f, 0.15207761062478653d, "sQbCIsZ".substring(split, 7).concat(head));
        int seekSplit = 10 - 2 % 10;
        String seekHead = "VOPyPDyYCq".substring(0, seekSplit);
        handleSeek("VOPyPDyYCq".substring(seekSplit, 10).concat(seekHead), -4.142341340375681D, true, -5.3760786f, 9652, 3431, 2803);
    }

    @Override
    public void onSeekComplete(double alignStart, long alignEnd, String nameA, String nameB) {
        // Seek completion sets up collections, prints the table and logs a timestamp, in that
        // order.
        initCollections(1462L, true, true, StringDecoder.decode("SMwTNdFo"), StringDecoder.decode("ot_sAT"), false, true, 0.41849107f);
        buildMatrix(false, StringDecoder.decode("xz"), StringDecoder.decode("mJ_"), 1739L, 0.92942816f, 1.2435744f, StringDecoder.decode("yntTYDhG"), true);
        createTimestamp(0.0D, 360, 6659, true, 0.7339494f, StringDecoder.decode("RETUYyOTgP"), 8317L);
    }

    @Override
    public void onVolumeChanged( float volumeLevel,  int bufferSize) {
        // Only handleAudio produces output here; adjustAudio and handleSeek have empty bodies.
        adjustAudio(false, 3.292484977482403D, StringDecoder.decode("XKUbFql"), 0.8953205f, 8.369451f, 2.4076614f);
        handleAudio(834, 3.8642917f, 3.2520382f, -2.8605446319570533D, StringDecoder.decode("ICDZOVD"));
        handleSeek(StringDecoder.decode("Q"), -7.7282024976220685D, false, -2.37468f, 1906, 6649, 4879);
    }

}
