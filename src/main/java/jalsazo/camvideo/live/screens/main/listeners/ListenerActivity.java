/*
 * An Android Activity whose lifecycle callbacks and listener callbacks each pass fixed arguments
 * to a handful of helpers. The helpers create views and formatters on this context, print a 3 by 4
 * product table, the odd numbers 1 to 5 and loop-built strings to standard output, and write debug
 * log entries. Most strings handed between helpers come from CouponDetail.decode, from
 * ContextProvider.logDebug, or from a literal rotated so its last two characters move to the
 * front. Three helpers pick one of three log messages by comparing two successive clock readings.
 * No fields are declared, so calls share nothing but the Activity itself and the layout set in
 * onCreate.
 */
package jalsazo.camvideo.live.screens.main.listeners;

import app.builders.ListBuilderHelper;

import flags.ActivityChecks;

import callbacks.DispatcherProvider;

import media.ContextProvider;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import coupons.CouponDetail;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class ListenerActivity extends Activity implements StatusListener, ViewListener, WindowListener, PlaybackListener {

    /**
     * Creates a ListView on this Activity's context, then hands all output to logOddValues.
     */
    private void setupListView(int i, long j, float f) {
        ListView listView = new ListView(this);
        logOddValues();
    }

    /**
     * Fills a list over loop passes, then prints each entry on its own line. How far i moves per
     * pass is set by the value ListBuilderHelper.addAndIncrement returns, so the loop ends only
     * once that value reaches 10.
     */
    private void printSequence(long j, String str, String str2, long j2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // sb is declared outside the loop so the update expression can pass the builder filled in
        // the body to ListBuilderHelper. The body always assigns it first, which satisfies Java's
        // definite-assignment rule.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndIncrement(sb, i, arrayList, i, 1)) {
            sb = new StringBuilder();
            String str3 = "ringSt";
            // Split index for the rotation: a six-character literal gives 6 - (2 % 6) = 4, so
            // substring(0, 4) is the head and the last two characters are the tail. appendRotated
            // gets the literal, index, length and head, and writes into this pass's fresh builder.
            int length = str3.length() - (2 % str3.length());
            ActivityChecks.appendRotated(str3, length, str3.length(), str3.substring(0, length), sb);
        }
        // Each element is cast to String, so the helper must have stored strings or this loop
        // throws ClassCastException.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Allocates a Date holding the current time and an empty HashMap, both local to the call.
     */
    private void initState(int i, double d, int i2, String str, String str2, double d2, String str3, double d3, int i3) {
        Date date = new Date();
        HashMap hashMap = new HashMap();
    }

    @Override
    public void onLayoutChanged(float f, int i, int i2, String str, String str2, int i3) {
        // configureSequence itself ends in a printSequence call, so a layout change prints two
        // sequences in a row.
        configureSequence(false, false, CouponDetail.decode("rUQincpp"), 8655, false, 4.6135F, true, CouponDetail.decode("XNBiKYJr"), 0.3746208F);
        printSequence(9347, CouponDetail.decode("ExwD_LqLZ"), CouponDetail.decode("QYl"), 8407);
    }

    @Override
    public void onTick(float f, long j) {
        // Each tick prints odd values through setupListView, then the product table and a rotated
        // log entry through dumpMatrix.
        setupListView(2535, 8334, 2.0406127F);
        dumpMatrix();
    }

    @Override
    public void onItemUpdated(int i, double d, long j, String str, String str2, float f) {
        // Output order is the table and its log entry, then buildReport's clock-chosen log and
        // reversed stack, then the odd numbers.
        dumpMatrix();
        buildReport(6.606811955092485d, 3.2574142556009034d, -0.69828075F, -1.7308281705298427d, 8939, 8759);
        logOddValues();
    }

    @Override
    public void onTextUpdated(String str, int i, int i2, String str2, String str3, int i3) {
        // Only dumpMatrix prints here; setupScrollView and initState create objects local to their
        // calls.
        setupScrollView(CouponDetail.decode("vkuMD"), 0.0F, 1067, 1899, -1.947607F);
        dumpMatrix();
        initState(3182, 0.44670929504676204d, 8690, CouponDetail.decode("qOksM"), CouponDetail.decode("DHaCCIAfC"), 0.0d, CouponDetail.decode("vtWLp"), -2.9966408962957254d, 7897);
    }

    @Override
    public void onAttributesSet(String str, double d, boolean z, boolean z2, String str2, long j, float f) {
        String str3 = "JCRk";
        // Four characters give 4 - (2 % 4) = 2, so the literal's two halves swap before it reaches
        // setupScrollView.
        int length = str3.length() - (2 % str3.length());
        String substring = str3.substring(0, length);
        setupScrollView(str3.substring(length, str3.length()).concat(substring), 2.504833F, 9024, 4948, -2.2380977F);
        buildReport(-5.704770138732034d, 2.0344732927619917d, 5.634869F, 1.9110618360828753d, 2914, 9227);
        dumpMatrix();
    }

    @Override
    public void onRangeChanged(long j, boolean z, long j2, String str) {
        // initState only allocates locals, so the output of this callback comes from
        // setupListView's call to logOddValues.
        initState(-7, 2.97065663511175d, 4722, CouponDetail.decode("KLhS"), CouponDetail.decode("vGAfHCeLo"), -7.323365444765649d, CouponDetail.decode("tyLwq"), 0.014872931326822658d, 4854);
        setupListView(6313, 3904, -0.57319653F);
    }

    @Override
    public void onWindowChanged(long j, boolean z, int i, int i2, long j2) {
        // setupListView is the only call here that writes output.
        setupScrollView(CouponDetail.decode("LMfciw"), 5.5341167F, 4167, 8649, -0.81754005F);
        setupListView(7670, 1880, -4.058061F);
        initState(6105, 0.0d, 5183, CouponDetail.decode("v_oqvpc"), CouponDetail.decode("lncufwn"), 5.66514574064826d, CouponDetail.decode("lQVVD"), -6.95004535635066d, 4233);
    }

    @Override
    public void onVolumeChanged(boolean z, float f, long j, double d, long j2, double d2, float f2) {
        // dumpMatrix runs last, so its table follows any objects the other two helpers create.
        setupScrollView(CouponDetail.decode("jP"), -0.39055347F, 6190, 3853, 1.4088818F);
        initState(4312, -0.40473474269481935d, 573, CouponDetail.decode("_KGOKQ"), CouponDetail.decode("Mj"), -1.0480905062882862d, CouponDetail.decode("ZyYAd"), -6.726585454103688d, 4486);
        dumpMatrix();
    }

    /**
     * Creates a GridView, a DecimalFormat and a ListView on this context. Unlike setupListView, it
     * triggers no printing or logging.
     */
    public void setupGridView(long j, boolean z, int i) {
        GridView gridView = new GridView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        ListView listView = new ListView(this);
    }

    @Override
    public void closeContextMenu() {
        // Every helper runs before super.closeContextMenu(), so the menu closes only after their
        // printing and logging finish.
        buildReport(2.1132254308530136d, -4.100762761926975d, 0.0F, 1.7196638776466648d, 6646, 9684);
        String str = "MJjpqzZXE_";
        // Ten characters give 10 - 2 = 8, so characters 8 and 9 move to the front.
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        setupScrollView(str.substring(length, str.length()).concat(substring), 5.766513F, 3914, 842, -4.2768445F);
        setupGridView(7393, true, 3346);
        setupListView(9092, 3180, 0.72089225F);
        super.closeContextMenu();
    }

    /**
     * Writes one of three rotated log pairs through DispatcherProvider.logRotated, then prints a 3
     * by 4 product table to standard output, one row per line.
     */
    public void printMatrix(boolean z, boolean z2, int i, float f, double d, int i2, double d2, boolean z3, double d3) {
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        ArrayList arrayList = new ArrayList();
        // Two clock reads pick the branch. The first runs only if the wall clock stepped back
        // between reads, the second if both reads fall in the same millisecond, the else when time
        // moved forward. Each branch makes exactly one logRotated call.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str = "NZSKKgpVLc";
            // For a ten-character literal the index is 10 - 2 = 8, so str2 is the last two
            // characters followed by the first eight. str3 is split the same way and passed in
            // parts to logRotated.
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "uoKTY";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str = "QWLBWqZEvLNOWa";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "UiPabSCwfKfcOH";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        } else {
            String str = "kcYs";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "tfkBYVKwNcXOJ";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        }
        // The sizes live in i3 and i4 so the array allocation and both loop bounds stay in step;
        // resizing the table means changing only these locals.
        int i3 = 3;
        int i4 = 4;
        int[][] iArr = new int[i3][i4];
        for (int i5 = 0; i5 < i3; i5++) {
            for (int i6 = 0; i6 < i4; i6++) {
                // Each entry is the 1-based row number times the 1-based column number. iArr[2][3]
                // = 3 * 4 = 12, so the last row holds 3, 6, 9, 12.
                iArr[i5][i6] = (i5 + 1) * (i6 + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.printAppended(new StringBuilder(), iArr[i5][i6], " ", printStream);
            }
            // Ends the row once all four entries have gone to the same PrintStream.
            System.out.println();
        }
    }

    @Override
    public void finishAfterTransition() {
        // The helpers run before super.finishAfterTransition(), so their output comes before the
        // exit transition and finish begin.
        setupListView(6149, 2174, 5.291178F);
        buildReport(-0.2645705649978388d, 2.601228181913619d, -3.449373F, 2.4034439359989492d, -73, 8656);
        dumpMatrix();
        super.finishAfterTransition();
    }

    @Override
    public void onFlagsChanged(boolean z, boolean z2, String str, int i, long j, long j2, String str2) {
        buildReport(-3.3535648787698435d, 1.849282985658077d, -1.5983588F, -8.850837608874457d, 7926, 4581);
        setupListView(2840, 6045, 2.056569F);
        // The str parameter is overwritten with a rotated literal below, so the caller's string
        // never reaches printSequence.
        String str3 = "xhUN_kEgAb";
        int length = str3.length() - (2 % str3.length());
        String substring = str3.substring(0, length);
        str3 = str3.substring(length, str3.length()).concat(substring);
        str = "tjQfOi";
        length = str.length() - (2 % str.length());
        substring = str.substring(0, length);
        printSequence(2070, str3, str.substring(length, str.length()).concat(substring), 6008);
    }

    @Override
    public void onRatesChanged(long j, double d, int i, long j2, boolean z, float f, double d2) {
        dumpMatrix();
        setupListView(109, 821, -0.71893036F);
        setupGridView(4050, false, 7061);
        // Three characters give 3 - (2 % 3) = 1, so the first character moves to the end, which is
        // the same as moving the last two to the front.
        String str = "cqa";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        setupScrollView(str.substring(length, str.length()).concat(substring), -3.5379086F, 191, 3816, 6.3605227F);
    }

    @Override
    public void onMessageReceived(long j, String str, double d, String str2, float f, String str3) {
        // Every message leads only to the odd-number printout and log entry from logOddValues.
        setupListView(8848, 4405, 1.656574F);
    }

    /**
     * Builds a ScrollView tied to this Activity's context and an empty HashMap, both local to the
     * call.
     */
    public void setupScrollView(String str, float f, int i, int i2, float f2) {
        ScrollView scrollView = new ScrollView(this);
        HashMap hashMap = new HashMap();
    }

    @Override
    public void onCompleted() {
        // Two characters give 2 % 2 = 0, so the index equals the length, the tail is empty, and
        // the rotation returns the literal unchanged. The four-character literal below has its
        // halves swapped.
        String str = "LK";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "rnMM";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        printSequence(6714, str, str2.substring(length, str2.length()).concat(substring), 6137);
    }

    @Override
    public void onScaleChanged(float f, int i) {
        // printMatrix runs after initState, so this callback's output is one clock-chosen log
        // entry followed by the table.
        initState(5973, -2.466095938135317d, 1481, CouponDetail.decode("AYNOCwieY"), CouponDetail.decode("aRsfqFC"), -2.567483962017752d, CouponDetail.decode("pnHHCNgf"), -1.2149275748202601d, 466);
        printMatrix(false, false, 3930, 0.53525025F, 4.103946166225817d, 496, 5.973231047862373d, true, -1.958716767016751d);
    }

    @Override
    public void onLabelChanged(double d, boolean z, int i, String str, long j) {
        // Three characters give an index of 1, so the first character moves to the end.
        String str2 = "ege";
        int length = str2.length() - (2 % str2.length());
        String substring = str2.substring(0, length);
        setupScrollView(str2.substring(length, str2.length()).concat(substring), -5.8427963F, 6888, 8185, 3.092208F);
        dumpMatrix();
        printMatrix(false, true, 3479, 0.7392348F, 0.0d, 7220, 0.8416361946829551d, true, -2.034648878000875d);
        setupGridView(2942, true, 9862);
    }

    /**
     * Prints the same 3 by 4 product table as printMatrix, then logs one fixed rotated pair.
     * Unlike printMatrix, the log call comes after the table and doesn't depend on the clock.
     */
    public void dumpMatrix() {
        StackView stackView = new StackView(this);
        JarException jarException = new JarException();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                ArrayPrinter.printAppended(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        String str = "HYAN_GXXfi";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = "HMmyq";
        int length2 = str2.length() - (2 % str2.length());
        // str's rotation is computed inline as the last argument, while str2 goes in as literal,
        // index, length and head for logRotated to combine.
        DispatcherProvider.logRotated(str2, length2, str2.length(), str2.substring(0, length2), str.substring(length, str.length()).concat(substring));
    }

    /**
     * Prints 1, 3 and 5 on separate lines, then writes one Log.d entry whose tag and message are
     * rotated literals. Which pair is used depends on the same two-clock-read test as printMatrix.
     */
    public void logOddValues() {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Button button = new Button(this);
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            // i % 2 != 0 keeps odd values. For the fixed array that is 1, 3 and 5. It would also
            // keep negative odd values, since Java's remainder is -1 for those.
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str = "zuYltSQkmtxJ";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            str = "jlHVqd_blXvGP";
            length = str.length() - (2 % str.length());
            substring = str.substring(0, length);
            // The first rotation becomes the tag and the second the message. str is reused after
            // str2 is built from it, so the order of these assignments matters.
            Log.d(str2, str.substring(length, str.length()).concat(substring));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str = "Laoxtq";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            str = "PoGmUSXCJiIbt";
            length = str.length() - (2 % str.length());
            substring = str.substring(0, length);
            Log.d(str2, str.substring(length, str.length()).concat(substring));
        } else {
            String str = "ykw_kDdkwM";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            str = "dsZxnI";
            length = str.length() - (2 % str.length());
            substring = str.substring(0, length);
            Log.d(str2, str.substring(length, str.length()).concat(substring));
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The String that ContextProvider.logDebug returns is passed to setupScrollView. Both
        // helpers run before super.onAttachedToWindow().
        setupScrollView(ContextProvider.logDebug("AttachedToWindowon", CouponDetail.decode("vtiw2cActivityZp"), "DhtYVNk"), 0.36555457F, 7602, 5425, 0.8977019F);
        setupGridView(8395, false, 6025);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first; Android throws SuperNotCalledException if an Activity's
        // onCreate never calls it.
        super.onCreate(bundle);
        logOddValues();
        configureSequence(false, true, CouponDetail.decode("iVvMjrpg"), 2911, true, 0.7896012F, false, CouponDetail.decode("GFt"), 7.5240097F);
        setupListView(2123, 7252, -1.7594607F);
        buildReport(-5.8554375927152735d, 0.0d, -1.1000752F, 1.8960050266753763d, 1882, 6148);
        // The layout is installed only after several helpers have run. Those helpers create views
        // on the context but look nothing up in the layout, so they don't depend on it.
        setContentView(R.layout.laz);
        setupListView(699, 8103, 1.4054397F);
        configureSequence(false, true, CouponDetail.decode("qdb"), 7240, true, 0.0F, true, CouponDetail.decode("zvnsa"), -0.64134794F);
        printMatrix(false, true, 4889, -4.3276978F, 2.4606197380973276d, 8764, -0.44898075975777774d, true, -1.217864408768905d);
        printSequence(7642, CouponDetail.decode("ejUybAUSBx"), CouponDetail.decode("ZmvMAV"), 2824);
    }

    @Override
    public void onDestroy() {
        // The helpers finish before super.onDestroy(), which the framework requires; skipping it
        // raises SuperNotCalledException.
        printSequence(7212, ContextProvider.logDebug("Destroyon", CouponDetail.decode("vtiw2cActivityZp"), "tsnfz"), CouponDetail.decode("UrZXpoVVaE"), 9428);
        initState(8911, -1.9819021459684798d, 3556, CouponDetail.decode("rfet"), CouponDetail.decode("SV"), -1.4419221022823314d, CouponDetail.decode("cdHPXq"), 0.8266344870660479d, 607);
        buildReport(1.6677241398355374d, 0.9996977727261291d, 0.0F, 4.745713925734546d, 5313, 2910);
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Odd numbers, the table and buildReport's output are all written before the superclass
        // handles the end of the enter animation.
        logOddValues();
        dumpMatrix();
        buildReport(6.747064020742347d, 1.869282702375715d, 7.163407F, 0.4739512076447593d, 4618, 2436);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // printSequence runs twice here, once directly and once at the end of configureSequence.
        printSequence(690, CouponDetail.decode("SKii"), CouponDetail.decode("SxWWX"), 3879);
        configureSequence(false, false, CouponDetail.decode("h_uMfwkgL"), 1909, false, -0.43493414F, true, CouponDetail.decode("_yfgFH"), -1.6502208F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Logs the decoded tag and message first. Lifecycle callbacks run on the main thread, so
        // all of the printing that follows delays the pause.
        Log.d(CouponDetail.decode("vtiw2cActivityZp"), CouponDetail.decode("Pauseon"));
        dumpMatrix();
        configureSequence(true, true, CouponDetail.decode("poTxbIAyv"), 4726, false, -1.4436404F, true, CouponDetail.decode("wr_lHM"), -4.696043F);
        printSequence(4014, CouponDetail.decode("ja"), CouponDetail.decode("xbH_oHrYZ"), 780);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // The table is printed before super.onPostResume(), which the framework requires to be
        // called.
        printMatrix(false, false, 6109, -4.2303443F, 0.3195075052964963d, 869, 1.1156695649977526d, false, 0.2308816076247131d);
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // A two-character literal comes out unchanged, since 2 % 2 = 0 makes the tail empty.
        String str = "wz";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        setupScrollView(str.substring(length, str.length()).concat(substring), -3.2060602F, 2474, 2837, 1.5210054F);
        logOddValues();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Eight characters give 8 - 2 = 6, so characters 6 and 7 move in front. The
        // three-character literal has its first character moved to the end.
        String str = "dEOquQBr";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "iSM";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        configureSequence(false, false, str, 9996, false, 0.0F, true, str2.substring(length, str2.length()).concat(substring), 2.6624703F);
        dumpMatrix();
        printMatrix(false, true, 5772, 2.5072012F, 3.942356785741986d, 2945, -4.766649747045264d, false, 2.0705482586407746d);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // The framework calls this for each key, touch or trackball event dispatched to the
        // Activity, so printSequence runs once per such event.
        String str = "wsTibdrJuQ";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "ywO";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        printSequence(8053, str, str2.substring(length, str2.length()).concat(substring), 7726);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The table comes first, then the sequence, the clock-chosen table log and the reversed
        // stack, all before the superclass call.
        dumpMatrix();
        String str = "mscAQnT";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "lJ";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        printSequence(2326, str, str2.substring(length, str2.length()).concat(substring), 4887);
        printMatrix(true, true, 3453, -4.339983F, 1.1860958131706798d, 2752, 6.036441319651355d, false, -1.8760917242322572d);
        buildReport(0.8249836814936815d, -0.3640065130872301d, 7.3102264F, 1.767821284334025d, 8942, 747);
        super.onUserLeaveHint();
    }

    /**
     * Whatever its arguments, this ends in one printSequence call with two rotated literals and
     * fixed numbers. str is overwritten before that call, so callers' strings don't reach it.
     */
    public void configureSequence(boolean z, boolean z2, String str, long j, boolean z3, float f, boolean z4, String str2, float f2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        String str3 = "PhdCIHR";
        // Seven characters give 7 - (2 % 7) = 5, so characters 5 and 6 move in front.
        int length = str3.length() - (2 % str3.length());
        String substring = str3.substring(0, length);
        str3 = str3.substring(length, str3.length()).concat(substring);
        str = "qj_GFnm";
        length = str.length() - (2 % str.length());
        substring = str.substring(0, length);
        printSequence(3427, str3, str.substring(length, str.length()).concat(substring), 1185);
    }

    @Override
    public void postponeEnterTransition() {
        // buildReport's output is written before the superclass postpones the enter transition.
        buildReport(4.036225453486461d, 0.6091129542300079d, -2.757473F, 5.066956393429684d, 9228, 3900);
        super.postponeEnterTransition();
    }

    /**
     * Logs one of three clock-chosen pairs, pushes loop-built strings onto a Stack via
     * StackLoopHelper, and prints them in pop order. It returns a new empty StringBuilder that
     * holds none of that output.
     */
    public StringBuilder buildReport(double d, double d2, float f, double d3, long j, int i) {
        Date date = new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str = "OeJcuoZMckqmm";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "gU";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str = "oiZXxvZXgb";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "F_uVJCsh_SJW";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        } else {
            String str = "JxchXk_UvBT";
            int length = str.length() - (2 % str.length());
            String substring = str.substring(0, length);
            String str2 = str.substring(length, str.length()).concat(substring);
            String str3 = "tFqgi";
            int length2 = str3.length() - (2 % str3.length());
            DispatcherProvider.logRotated(str3, length2, str3.length(), str3.substring(0, length2), str2);
        }
        Stack stack = new Stack();
        StringBuilder sb;
        // As in printSequence, the loop advances only by the value pushAndIncrement returns.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndIncrement(sb, i2, stack, i2, 1)) {
            sb = new StringBuilder();
            String str4 = "ringSt";
            int length2 = str4.length() - (2 % str4.length());
            ActivityChecks.appendRotated(str4, length2, str4.length(), str4.substring(0, length2), sb);
        }
        // Popping until empty prints entries in reverse push order and leaves the stack empty.
        // Each popped value is cast to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Every caller in this class discards the returned builder.
        return new StringBuilder();
    }

    @Override
    public void onSelectionChanged(boolean z, boolean z2, float f, int i, String str, int i2, long j, String str2, boolean z3) {
        // This callback prints the most output of any listener here: odd numbers, one table, and a
        // sequence.
        setupListView(6970, 5415, 0.34578252F);
        printMatrix(false, false, 119, -3.3069873F, -7.480822275945039d, 5170, -4.003646406031998d, false, 0.5114950437182061d);
        setupScrollView(CouponDetail.decode("drvCu"), 5.7892966F, 3222, 7572, 0.7933202F);
        printSequence(8242, CouponDetail.decode("ljOqMp"), CouponDetail.decode("qeSTcFz"), 1614);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The table and configureSequence's sequence are printed before the superclass shows its
        // message.
        printMatrix(true, true, 671, -3.7476292F, -3.216296153628344d, 3598, 0.25831212470335885d, false, 2.3575653853571836d);
        String str = "LXtwaQQ";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "VdgnBrMubf";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        configureSequence(false, false, str, 4670, false, -3.825182F, false, str2.substring(length, str2.length()).concat(substring), -1.551041F);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Ten characters give an index of 8, so the last two characters lead the string passed to
        // setupScrollView.
        String str = "WVDONUQutZ";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        setupScrollView(str.substring(length, str.length()).concat(substring), -4.3697824F, 1534, 2463, -3.897538F);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The decoded tag and message are logged first, then odd numbers, a table and a sequence,
        // before the superclass stops the interaction.
        Log.d(CouponDetail.decode("vtiw2cActivityZp"), CouponDetail.decode("opLocalVoiceInteractionst"));
        setupListView(4115, 718, -2.429492F);
        setupGridView(1459, false, 9394);
        printMatrix(false, false, 6463, 1.4773238F, -0.02010861190464064d, 422, -7.743361655989413d, true, 1.9964455637358145d);
        printSequence(4470, CouponDetail.decode("LQHTXisUh"), CouponDetail.decode("LdCNXAWxA"), 3042);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // The String from ContextProvider.logDebug becomes setupScrollView's first argument before
        // the superclass stops lock task mode.
        setupScrollView(ContextProvider.logDebug("opLockTaskst", CouponDetail.decode("vtiw2cActivityZp"), "IFFqSb"), -1.8619206F, -46, 6122, -0.5964732F);
        super.stopLockTask();
    }

    @Override
    public void onMetricsReported(boolean z, double d, boolean z2, double d2, float f) {
        // The two-character literal below comes out unchanged. The nine-character one gives 9 - 2
        // = 7, so characters 7 and 8 move in front.
        buildReport(-5.397850438956233d, -5.892498003364874d, -0.86585057F, -2.001717303722262d, 9281, 1832);
        String str = "yu";
        int length = str.length() - (2 % str.length());
        String substring = str.substring(0, length);
        String str2 = str;
        str = str2.substring(length, str2.length()).concat(substring);
        str2 = "wZcy_NuMa";
        length = str2.length() - (2 % str2.length());
        substring = str2.substring(0, length);
        configureSequence(true, false, str, 9215, true, -2.6393974F, false, str2.substring(length, str2.length()).concat(substring), -1.3634996F);
        dumpMatrix();
    }

    @Override
    public void onReset() {
        // The output is the odd numbers, one sequence from configureSequence, then printMatrix's
        // log entry and table.
        logOddValues();
        configureSequence(true, false, CouponDetail.decode("qy"), 4557, false, 4.091201F, true, CouponDetail.decode("ZtGgOHqn"), 0.7446294F);
        initState(739, -0.9926673129612822d, 6033, CouponDetail.decode("vseeyNJnGV"), CouponDetail.decode("koRTzHrhw"), 0.15870464337775214d, CouponDetail.decode("_AdVRDPHdz"), 2.171593837187573d, 1990);
        printMatrix(true, true, 4196, 2.5065408F, -1.0437354013480458d, 5048, 0.0d, true, 1.7636844388742432d);
    }

    @Override
    public void onPlaybackChanged(boolean z, boolean z2, boolean z3, long j, boolean z4) {
        // Two tables are printed back to back: dumpMatrix's first, then printMatrix's after its
        // clock-chosen log entry.
        dumpMatrix();
        printMatrix(true, false, 975, 0.0F, 0.0d, 2842, 3.527300431065667d, true, 1.065993874553487d);
    }

    @Override
    public void onStateChanged(boolean z, double d, boolean z2, long j, double d2) {
        // logOddValues runs twice here, once directly and once through setupListView, so 1, 3 and
        // 5 are printed twice.
        buildReport(1.185962600008768d, 1.6088957457089959d, 2.4776735F, -0.8986687680227368d, 3922, 6026);
        logOddValues();
        setupListView(1340, 5190, -5.3104577F);
    }
}
