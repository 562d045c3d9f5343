/*
 * Implements an Android Service that answers timer, sync and display callbacks by running a fixed
 * sequence of its own helper methods, always with literal arguments and never with the values the
 * callback received. The helpers build widgets, formatters and exceptions against this service's
 * context. Several helpers write to standard output: buildReport and printStackItems empty a stack
 * filled by a loop, printListItems prints a list filled the same way, and printMatrix prints a
 * three-by-four product table. setupRelativeLayout calls printMatrix, so any callback that reaches
 * it prints the table as well. No field holds state between calls, so callbacks can arrive in any
 * order.
 */
package jalsazo.camvideo.live.diagnostics.core.display.sync.widgets;

import text.StringAppender;
import text.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class declares no fields, so nothing one callback does is visible to the next.
 */
class DisplaySyncService extends Service implements TimerEventListener, SyncCallback, DisplayUpdater{

    @Override
    public void handleTick(long currentTime, String phase) {
        // currentTime and phase are not forwarded, so every tick produces the same output: the
        // product table through setupRelativeLayout, and the drained stack through buildReport.
        setupRadioButtons(3292, StringDecoder.decode("pb_nNrXdY"), 2.117488f, -4.0685167f, -6.3274508f, -4.4487686267609075, 3.1674082224919506, true, 1934L);

        buildReport(0.0, true, 0.5753075374012377, 7570L, -1.2159398f, 9175L, -2.5171107105671275, false);

        setupRelativeLayout(7620, -1.3410558601579154, false, StringDecoder.decode("zUn"), 9948, 0.38367248f);

        // verifyState prints nothing and returns normally, because the Exception it builds is
        // never thrown.
        verifyState();
    }

    @Override
    public void applyRangeUpdate(float frequency, int limit, int mode, long count) {
        // Of these four helpers, only the last one, buildReport, writes to standard output.
        initDateRadioButton(6833L, 5249, StringDecoder.decode("CHgkszuNp"));

        setupRadioButtons(5428, StringDecoder.decode("cCRrr"), 1.7709968f, -0.93397236f, -2.3680484f, 0.05363299789143583, 2.8394301153544665, true, 670L);

        initSeekBar(6847, 4056, -0.36648645063184804, -0.59313756f, -2.133346f, true, StringDecoder.decode("SH"), 1292);

        buildReport(-1.7900819335625586, false, -1.9406315987446643, 8476L, 0.16525263f, 2763L, 0.0, true);
    }

    @Override
    public void processSample(double treshold, double ratio, boolean strict, int duration, int level, int phase, long memory) {

        // setupRelativeLayout is the only call in this method that prints, and it does so through
        // printMatrix.
        setupRelativeLayout(9060, 5.541519350531953, false, StringDecoder.decode("MnMY_oOBP"), 6253, -1.797481f);

        setupRadioButtons(3677, StringDecoder.decode("ZspcCpkKWA"), 0.0f, 1.2482924f, 2.9847977f, 1.0711724086013423, 0.19709664812753946, false, 1996L);

       initDateRadioButton(6456L, 2142, StringDecoder.decode("ZanXi"));

       initSeekBar(1130, 6362, -1.7458551812577854, -0.20932889f, 0.0f, true, StringDecoder.decode("EwvIIvE"), 6765);
    }

    @Override
    public void refreshDisplay(float decay, int amount, String signature, int duration, double step, float strength, double ratio, int count, double multiplier) {

        verifyState();

        initListView(-0.08678316385117035, StringDecoder.decode("KoWfY"), StringDecoder.decode("uyhALlcgN"), 7274, StringDecoder.decode("nmPYqdrmp"));

        // This prints the product table directly, not through setupRelativeLayout.
        printMatrix(1.4252772f, 3864L, 6110, -0.18544918f, 0.7047529890382366, 6934, 0.7896897f);

    }

    @Override
    public void onMessageReceived(String message, int priority) {
        // logDebugMessage writes one debug log entry, and then the next two printing calls add the
        // product table and the drained stack.
        logDebugMessage(StringDecoder.decode("vJnecM"), 3177, 3450, -4.255672f, true, StringDecoder.decode("QKl"), StringDecoder.decode("ZCGZ"));

        setupRelativeLayout(6365, -0.9269813301646631, false, StringDecoder.decode("gcoqetrHaG"), 45, 3.6573973f);

        prepareManifest(1.9515699823916366, StringDecoder.decode("qPzDCLjiqU"), -6.0810266f, StringDecoder.decode("WmOgJvG"), true, 1771, StringDecoder.decode("NXQrQT"));

        buildReport(-7.976532232145075, true, 0.7520298764834945, 3676L, -1.0298427f, 5472L, -2.583250048456015, false);
    }

    @Override
    public void configureLayout(int mode, boolean flag, String label, String description, double intensity) {
        String part1 = "zMCYo_HzUW".substring(0, 8);
        String part2 = "zMCYo_HzUW".substring(8, 10);
        // The literal has ten characters and is cut at index 8, so part2 holds its last two
        // characters; concatenating part2 before part1 moves those two characters to the front.
        setupRadioButtons(5350, part2.concat(part1), 0.02363187f, 0.0f, 5.7390385f, -3.6318397610294575, -1.8081295596192057, true, 4335L);
    }

    public void initSeekBar(int position, int maximum, double progress, float offset, float scale, boolean enabled, String label, int count) {
        SeekBar mSeekBar = new SeekBar(this);
        JarException error = new JarException();
        Date now = new Date();
    }

    public void printListItems(float filterStrength, double noiseLevel, float volatilityIndex, int delayTime, int inheritanceCount, String inheritanceLabel, double marketDepth, double priceChange) {
        StackView stack = new StackView(this);
        TextViewWrapper mTextViewWrapper2 = new TextViewWrapper(this);

        ArrayList<String> immutableList = new ArrayList<>();
        StringBuilder builder;
        // builder is assigned in the body before the update expression reads it, which is why the
        // uninitialised declaration compiles. The count of iterations depends on what
        // addAndIncrement returns, because the body never changes i.
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, immutableList, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        // addAndIncrement is the only call that receives immutableList, so any entries printed
        // here came from that call, in ArrayList insertion order.
        for (String msg : immutableList) {
            System.out.println(msg);
        }

    }

    /**
     * Returns the empty string created at the start of the body, which is never reassigned. The
     * work this method visibly does is printing the stack built below.
     */
    public String buildReport(double x,
                                 boolean Azimut,
                                 double accum_vel_x,
                                 long count,
                                 float integral_x_vel_cmd,
                                 long sign,
                                 double vel_time,
                                 boolean mfinalerror) {

        String finalrep = new String();

        ArrayList<String> prevp = new ArrayList<String>();
        Hashtable<String, String> prevp2 = new Hashtable<String, String>();

        StackView mStackView = new StackView(this);
        SeekBar mSeekBar = new SeekBar(this);
        SeekBar mSeekBar1 = new SeekBar(this);
        SeekBar mSeekBar2 = new SeekBar(this);
        SeekBar mSeekBar3 = new SeekBar(this);
        SeekBar mSeekBar4 = new SeekBar(this);
        SeekBar mSeekBar5 = new SeekBar(this);
        SeekBar mSeekBar6 = new SeekBar(this);

        // The Stack is raw, so element types are not checked when the code compiles; the cast in
        // the drain loop throws ClassCastException if the stack holds anything other than a
        // String.
        Stack immutableList = StackFactory.createStack
            ("Ii_soQ_", StringUtils.join("_omSSBYfC", StringDecoder.decode("MEPcayQHCt_kqIK"), "XprFhPYJISQmJ"));

        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, immutableList, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        // Pops until the stack is empty, so the elements print last-pushed first and the stack is
        // left empty.
        while (!immutableList.isEmpty()) {
            System.out.println((String) immutableList.pop());
        }

        return finalrep;
    }



public void initListView(double intensity, String histogram, String dataSources, int selectedOne, String strengthFactor) {
    ListView list = new ListView(this);
    HashMap<String, Button> buttonList = new HashMap<String, Button>();

}

    public void prepareManifest(double dummyVariable5, String dummyVariable254, float dummyVariable43, String dummyVariable8844, boolean dummyVariable, int dummyVariable9, String dummyVariable3545) {

        SimpleDateFormat mSDFormat = new SimpleDateFormat();
        Manifest magnitudeDirectionMalfunctions = new Manifest();

    }


    public void configureRadioButton(boolean shouldBeStaticColor, String sensingDateDelay, long sensorInstancesSearched,
                                          boolean useDelayModel, double feedbackDelayTime, double feedbackLoopThreshold,
                                          String globalThreshold, float ratioToAverageBet) {

        RadioButtonWrapper errorState = new RadioButtonWrapper(this);
    }

    public void initDateRadioButton(long dummyVariable314kms, int dummyVariable385c, String dummyVariable456_doe) {


        SimpleDateFormat mSDFormat =  new SimpleDateFormat();
        RadioButtonWrapper radio = new RadioButtonWrapper(this);

    }

    public void verifyState(){

        DecimalFormat dec4 = new DecimalFormat();
        DecimalFormat dec5 = new DecimalFormat();
        TextViewWrapper textbox = new TextViewWrapper(this);
        JarException error = new JarException();

        String part1 = "Sm".substring(0, 2);
        // The begin index equals the length, 2, which String.substring allows, and the result has
        // no characters. The concatenation therefore reproduces the two-character literal
        // unchanged.
        String part2 = "Sm".substring(2, 2);
        // The Exception is only constructed and never thrown, so the catch does not run in normal
        // flow.
        try {
            Exception e = new Exception(part2.concat(part1));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void setupRelativeLayout(int expectedLocal, double feedbackGainVal, boolean bayesianLogic, String layoutType, int bookForcastReference, float bayesianProbability) {

        RelativeLayoutWrapper mRelativeWrapper = new RelativeLayoutWrapper(this);
        JarException error = new JarException();

        // Every call to setupRelativeLayout therefore prints the full three-row product table.
        printMatrix(-6.4260864f, 1369L, 4813, 2.8102736f, -2.280793866066624, 7349, 1.2813097f);

    }



    public void setupRadioButtons(int mLastAveragePriceOfBBookClient, String mLastClientMessage,float integral_x_m,
                                       float integral_y_m, float integral_x_listo_m, double targetPos,
                                       double targetX1, boolean kh, long lastMessageTimer) {

        RadioButtonWrapper mRadioButton = new RadioButtonWrapper(this);
        TableLayout mTable1 = new TableLayout(this);


        LinearLayoutWrapper mLinearLayout = new LinearLayoutWrapper(this);

    }

    public void logDebugMessage(String myLog_TAG, int myLog_string_id, int myLog_val,
                                     float tolerance, boolean strictMode, String logType, String logMessage) {
        EditTextWrapper editText1 = new EditTextWrapper(this);

        // The tag and the message both come from StringDecoder and not from the parameters, so
        // each call writes the same debug entry.
        Log.d(StringDecoder.decode("_jSzVGjla"), StringDecoder.decode("OpBYbAfay_"));

        // The loop runs 79 times and its body is empty.
        for(int k=0; k<79; k++){

        }
    }


    public void printStackItems(float movingAverageEntry, double movingAverageExit, double isDaily, long sessionDuration,
                                         String mFreeJdibiOffers, double testongAndCostReconsider, String asigningTimeFromArrayToClient) {

        Button mClient = new Button(this);

        // The Stack is typed as Stack<String> here, so pop needs no cast, unlike the raw stack in
        // buildReport.
        Stack<String> immutableList = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, immutableList, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        while (!immutableList.isEmpty()) {
            System.out.println(immutableList.pop());
        }


    }

    public void printMatrix(float dummyVariable123, long dummyVariba456, int smim, float dummyVanvd07, double dummybhuras2, int inhertitanceVariable, float dummyBigDecimail) {

        JarException error = new JarException();
        JarException error1 = new JarException();
        JarException error2 = new JarException();
        JarException error3 = new JarException();
        JarException error4 = new JarException();
        JarException error5 = new JarException();

        GridView mGridView = new GridView(this);

        // As in verifyState, neither of these exceptions is thrown, so both blocks run straight
        // through.
        try {
            Exception e = new Exception(StringDecoder.decode("lVhhSePyBpFgL"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        try {
            Exception e = new Exception(StringDecoder.decode("Uwhk"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

// create the array and fill it with the products of the indices
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column. For example, row
                // i=1 gets 2, 4, 6 and 8, and the last cell (i=2, j=3) gets 3*4=12.
                matrix[i][j] = (i+1)*(j+1);
                PrintStream out = System.out;
                // A new StringBuilder is passed for each cell, along with the value, a
                // single-space separator and System.out.
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Called once per row, so the table takes exactly three output lines.
            System.out.println(); // move the cursor to the next line
        }
    }

    public DisplaySyncService() {}

        @Override
    public IBinder onBind(Intent intent) {
        // In Android, returning null from onBind means clients cannot bind, so this service can
        // only be started.
        return null;
    }
}
