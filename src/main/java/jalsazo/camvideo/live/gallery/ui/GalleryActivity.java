/*
 * Activity that answers Android lifecycle events and stream, buffer, track, volume and playback
 * callbacks by calling a small set of helper methods with fixed literal arguments. Many string
 * arguments are rebuilt by swapping substrings or are returned by StringDecoder.decode.
 * printMatrix, buildProperties, logTimings, printStringList and printDiagnostics write to
 * System.out or Log. initImageGrid, loadSession, showProgress and bindStackPanel build widgets
 * locally with this Activity as Context. The class holds no fields, so calls share no state and
 * their order changes only the order of output, and every overridden framework method calls its
 * super implementation.
 */
package jalsazo.camvideo.live.gallery.ui;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Holds no fields; each callback and lifecycle override works only with locals and the helpers
 * below, so any of them can be called repeatedly or in any order without earlier calls changing
 * later ones.
 */
public class GalleryActivity extends Activity implements PlaybackEventListener, StreamStateListener, VolumeListener, PlaybackListener {
    /**
     * Constructs a JarException and a StackView bound to this Activity; both are locals, so each
     * call allocates new objects and keeps nothing. It is reached directly from several callbacks
     * and also through showProgress.
     */
    private void bindStackPanel(String text, float alpha) {
        JarException jarException = new JarException();
        StackView stackView = new StackView(this);
    }

    @Override
    public void onStreamConfigured(long id, int count, String name, long time, float ratio, int size, boolean enabled, String label, boolean visible) {
        // Prints the same fixed 3x4 table whatever values the stream configuration carries.
        printMatrix();
    }

    @Override
    public void onStreamError(String message) {
        // Builds the key by placing the last two characters of the literal ahead of the first
        // five, the same rotation used for many tags and keys in this class.
        StringBuilder stringBuilder = new StringBuilder("QsdpXRW".substring(5, 7)).append("QsdpXRW".substring(0, 5));
        // The Properties returned here is dropped; the visible effect of the call is the odd
        // numbers that buildProperties prints.
        buildProperties(5467, 0.805383f, stringBuilder.toString(), false, -0.5135262621106428, 1.0869015f, -2.646708266224218);
        printDiagnostics(false, 157, true, 8591, 4849, 1.1982054f, -2.9298826974146355, 717);
    }

    @Override
    public void onBufferConfigured(long id, int count, float ratio, double value, boolean enabled, long time) {
        // substring(2, 2) is legal on a two-character literal because Java allows a begin index
        // equal to the length; an index of 3 would throw StringIndexOutOfBoundsException.
        StringBuilder stringBuilder = new StringBuilder("jQ".substring(2, 2)).append("jQ".substring(0, 2));
        buildProperties(5320, -0.7852309f, stringBuilder.toString(), false, -2.107707124902765, -2.6974604f, 1.3460491032182578);
        // Output order is odd numbers from buildProperties, then this table, then a second table
        // from printDiagnostics.
        printMatrix();
        printDiagnostics(true, 3104, false, 1105, 4381, -5.8626003f, -4.114821020402535, 3687);
        initImageGrid(925);
    }

    @Override
    public void onSeekAllowedChanged(boolean allowed) {
        // Each literal passes through StringDecoder.decode before it reaches a helper, so the text
        // received depends on that decoder.
        buildProperties(1042, 0.9480351f, StringDecoder.decode("XPUnX_IjN"), false, 1.0946219111686102, -0.66309404f, -3.0044361171324914);
        printStringList(-5.0961323f, StringDecoder.decode("QFeGnvY"), 6698L, -3.192932877036342, -1.172989251559669, 0.10372028325829996);
        showProgress(StringDecoder.decode("XP"), 6521, 4511, -0.6809202488605997, 5433L, 9420, StringDecoder.decode("mz"), false);
        logTimings(StringDecoder.decode("mnf_LnLi"), -1.7402618f, 6805, 9528, 4371, 0.90256584f, -2.840073f, 3699L, StringDecoder.decode("rTxCIjwdEu"));
    }

    @Override
    public void onTrackMetadataLoaded(String name, String label, float ratio, long time, String text, String key, float scale, float alpha, long id) {
        // Allocates a map, then a progress wrapper and stack views through showProgress; nothing
        // is read back from the track metadata.
        createMap(StringDecoder.decode("xFULgN"), -1.5886146f, 5188, false);
        showProgress(StringDecoder.decode("bEdETsTdHT"), 8105, 1339, -8.775919431212417, 7429L, 6757, StringDecoder.decode("n_TMc"), true);
    }

    @Override
    public void onStreamStarted() {
        // Rotates the literal by moving its last two characters in front of the first eight.
        createMap("Hf_rpPLNss".substring(8, 10).concat("Hf_rpPLNss".substring(0, 8)), -3.8977566f, 5283, true);
        printStringList(7.854581f, "eGOt".substring(2, 4).concat("eGOt".substring(0, 2)), 6749L, -3.007448241117492, 0.45921224093010093, 1.5530190303016846);
        loadSession(4947L, false);
        initImageGrid(5221);
    }

    @Override
    public void onQualityOptionsChanged(boolean enabled, int count, boolean visible, float ratio, String label, double value, int index, int size, boolean flag) {
        // Same fixed table as onStreamConfigured; the quality options do not change the output.
        printMatrix();
    }

    @Override
    public void onPlaybackStatusUpdated(boolean enabled, double value, int count, String label, int index, float ratio, double weight, int size) {
        // loadSession runs before logTimings, so its widget and Date allocations come first.
        loadSession(5512L, true);
        logTimings("cVrEf".substring(3, 5).concat("cVrEf".substring(0, 3)), 5.264785f, 7252, 419, 5809, -3.2445614f, 3.276881f, 6265L, "J_hkuJ".substring(4, 6).concat("J_hkuJ".substring(0, 4)));
    }

    /**
     * Allocates an empty HashMap local to the call; nothing is returned, so repeated calls build
     * up no entries.
     */
    public void createMap(String key, float ratio, int count, boolean enabled) {
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
    }

    public Properties buildProperties(int count, float ratio, String text, boolean enabled, double value, float scale, double weight) {
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        // Walks the fixed array 1 to 5.
        for (int i = 0; i < numbers.length; ++i) {
            // Skips even entries, so the printed lines are 1, 3 and 5.
            if (numbers[i] % 2 == 0) continue;
            System.out.println(numbers[i]);
        }
        int counter = 0;
        // Counts from 0 to 2 and then exits.
        while (counter < 2) {
            ++counter;
        }
        // A new, empty Properties is returned on each call, so no two callers share an instance.
        Properties properties = new Properties();
        return properties;
    }

    @Override
    public void closeContextMenu() {
        // loadSession runs before super.closeContextMenu, while the menu is still open.
        loadSession(8893L, false);
        super.closeContextMenu();
    }

    @Override
    public void onVolumeChanged(float level) {
        // Tag and message both move the literal's last two characters in front of the rest.
        String tag = "_AnCMnsC".substring(6, 8).concat("_AnCMnsC".substring(0, 6));
        String message = "PbhDtKWES".substring(7, 9).concat("PbhDtKWES".substring(0, 7));
        logTimings(tag, 2.7921696f, 5910, 2230, 660, -0.90895003f, 0.74718976f, 1570L, message);
        initImageGrid(9486);
        loadSession(313L, true);
    }

    @Override
    public void onProgressReported(long time, double value, int count, long id) {
        // Passes 0.0 as weight; printStringList does nothing special with a zero there.
        printStringList(-2.615023f, StringDecoder.decode("sz"), 3390L, -3.370384802459441, 0.0, -1.8009306569697157);
        buildProperties(6993, -6.3680973f, StringDecoder.decode("npg"), true, 0.7665886612149642, -2.3445683f, -5.876381329239711);
        createMap(StringDecoder.decode("dkbunXbslP"), 4.1471825f, 3157, true);
        bindStackPanel(StringDecoder.decode("RbSUNpcVm"), -1.0478423f);
    }

    @Override
    public void finishAfterTransition() {
        // The rotation moves the last two of six characters to the front.
        StringBuilder stringBuilder = new StringBuilder("vegThI".substring(4, 6)).append("vegThI".substring(0, 4));
        buildProperties(1730, -2.3242283f, stringBuilder.toString(), false, -1.0854429175178106, -6.86398f, -8.307770529760466);
        // Moves the first character of the three-character literal to the end by joining
        // substring(1, 3) and substring(0, 1).
        String key = "guj".substring(1, 3).concat("guj".substring(0, 1));
        createMap(key, 2.5551586f, 957, true);
        // Called last, so the helpers run before the framework starts the exit transition.
        super.finishAfterTransition();
    }

    /**
     * Creates a new ImageViewWrapper and GridView for this Context on each call; neither outlives
     * the call.
     */
    public void initImageGrid(int count) {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        GridView gridView = new GridView(this);
    }

    @Override
    public void onTrackChanged(String name, String label, double value, String text, float ratio, float scale, boolean enabled, double weight, float alpha) {
        // Takes characters 8 and 9 of the ten-character literal and places them before the first
        // eight.
        StringBuilder stringBuilder = new StringBuilder("OvdZYdfEvV".substring(8, 10)).append("OvdZYdfEvV".substring(0, 8));
        buildProperties(2679, 0.9341481f, stringBuilder.toString(), true, 4.564568339708166, 7.1096854f, -5.199545012658466);
        initImageGrid(2844);
    }

    @Override
    public void onStreamStopped() {
        // Swaps the two halves of the four-character literal.
        StringBuilder stringBuilder = new StringBuilder("mOkf".substring(2, 4)).append("mOkf".substring(0, 2));
        buildProperties(9544, 5.568852f, stringBuilder.toString(), false, -3.519712673149322, 2.3569422f, -1.8107379763877334);
        initImageGrid(6834);
        printStringList(2.083569f, "GLKSwf".substring(4, 6).concat("GLKSwf".substring(0, 4)), 9897L, -1.0266442208676303, -4.632045197460931, -0.028651498567731082);
    }

    @Override
    public void onBitrateChanged(int count, boolean enabled, double value) {
        // showProgress already calls bindStackPanel, so this callback creates stack views twice.
        showProgress(StringDecoder.decode("Q_jJP"), 2733, 8737, 0.2878043986889165, 3757L, 9884, StringDecoder.decode("qm"), true);
        bindStackPanel(StringDecoder.decode("Poy"), -1.33381f);
    }

    @Override
    public void onBufferUpdate(int count, int index, String name, int size, double value, float ratio) {
        // Progress widgets are built before the list is printed.
        showProgress(StringDecoder.decode("AU"), 1044, 2997, -2.061371550034857, 6276L, 1617, StringDecoder.decode("pejdqsU"), false);
        printStringList(0.3502649f, StringDecoder.decode("Cb_lkmmR"), 1300L, 1.0855695401435956, -5.602842234158141, -3.137112970272948);
    }

    public void printStringList(float ratio, String text, long time, double value, double weight, double offset) {
        Button button = new Button(this);
        ArrayList<String> arrayList = new ArrayList<String>();
        GridView gridView = new GridView(this);
        ArrayList<String> list = new ArrayList<String>();
        StringBuilder stringBuilder;
        // The loop's update step calls ListBuilderHelper.addAndAdvance with this iteration's
        // builder and index and uses its return value as the next i, so the loop ends only once
        // that helper returns 10 or more. stringBuilder has no initial value, and Java accepts its
        // use in the update only because the body always assigns it first.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(stringBuilder, i, list, i, 1)) {
            stringBuilder = new StringBuilder();
            // Because % binds tighter than -, split is 6 - (2 % 6) = 6 - 2 = 4.
            int split = 6 - 2 % 6;
            // Hands StringAppender the literal, the split point 4, the length 6, the prefix up to
            // the split and the fresh builder.
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), stringBuilder);
        }
        // Prints, in insertion order, whatever addAndAdvance placed in list.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public String logTimings(String tag, float ratio, int count, int index, int size, float scale, float alpha, long time, String message) {
        ListView listView = new ListView(this);
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        // Two back-to-back readings of the wall clock. System.currentTimeMillis can step backwards
        // if the system clock is adjusted.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        int counter = 0;
        // Taken only if the clock moved backwards between the two readings.
        if (endTime < startTime) {
            Log.d("ZfnqGldIvxBJ".substring(10, 12).concat("ZfnqGldIvxBJ".substring(0, 10)), "spRWA_EHjzcG".substring(10, 12).concat("spRWA_EHjzcG".substring(0, 10)));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("SDA_Qhgrx".substring(7, 9).concat("SDA_Qhgrx".substring(0, 7)), "tBEHAPpIyykaTD".substring(12, 14).concat("tBEHAPpIyykaTD".substring(0, 12)));
        } else {
            Log.d("rhWmyuY".substring(5, 7).concat("rhWmyuY".substring(0, 5)), "omYMAyW".substring(5, 7).concat("omYMAyW".substring(0, 5)));
        }
        // Counts to 78 and exits.
        while (counter < 78) {
            ++counter;
        }
        // Returns a newly constructed String rather than a shared literal instance.
        String result = new String();
        return result;
    }

    public void printMatrix() {
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < columns; ++j) {
                // Each cell is the product of the 1-based row and column numbers. For example, i =
                // 2 and j = 3 gives 3 * 4 = 12, the largest value, in the last cell.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each value goes to ArrayPrinter with a space separator and System.out; a new
                // StringBuilder per cell carries no text from one cell to the next.
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends each row after four values, giving three output lines.
            System.out.println();
        }
    }

    @Override
    public void onStreamMetricsUpdated(float ratio, long time, boolean enabled, String label, float scale, int count, float alpha, int size) {
        createMap(StringDecoder.decode("gdnlGq"), 3.4202845f, 9293, false);
        printDiagnostics(false, 6019, false, 1488, 2526, -7.312382f, 0.0, 1735);
        showProgress(StringDecoder.decode("SCJ"), 5980, 2436, -0.09185803028236761, 1217L, 657, StringDecoder.decode("zY"), true);
    }

    /**
     * Builds a ProgressBarWrapper, a StackView and an empty jar Manifest, then calls
     * bindStackPanel, so each call creates two StackViews in all.
     */
    public void showProgress(String label, int count, int index, double value, long time, int size, String text, boolean enabled) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        StackView stackView = new StackView(this);
        Manifest manifest = new Manifest();
        bindStackPanel("QtCdAGhw".substring(6, 8).concat("QtCdAGhw".substring(0, 6)), 0.6176827f);
    }

    @Override
    public void onTimestampReceived(long time) {
        // Both tag and message are rotations of short literals.
        logTimings("GdFFzvacQ".substring(7, 9).concat("GdFFzvacQ".substring(0, 7)), 3.2603302f, 562, 8739, 5928, -0.07768297f, -0.8996134f, 6241L, "Ltd".substring(1, 3).concat("Ltd".substring(0, 1)));
    }

    @Override
    public void onAttachedToWindow() {
        // The helpers run before super.onAttachedToWindow.
        loadSession(5246L, false);
        printStringList(-1.0852776f, "tW".substring(2, 2).concat("tW".substring(0, 2)), 9695L, 0.134581505778109, 0.21958438889922127, -1.899403903731077);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called first, since Android requires an Activity's onCreate to call through to super.
        super.onCreate(bundle);
        loadSession(6180L, true);
        StringBuilder stringBuilder = new StringBuilder("OI_".substring(1, 3)).append("OI_".substring(0, 1));
        createMap(stringBuilder.toString(), -1.2473243f, 6861, false);
        printMatrix();
        initImageGrid(504);
        // The layout is set after the helpers, so the widgets they construct exist before it is
        // inflated.
        this.setContentView(R.layout.la2);
        StringBuilder stringBuilder2 = new StringBuilder("mJLmK".substring(3, 5)).append("mJLmK".substring(0, 3));
        // Passes 0.0f as ratio, which buildProperties handles like any other value.
        buildProperties(4116, 0.0f, stringBuilder2.toString(), true, 0.723228106097415, 0.5611559f, 5.928011227677162);
    }

    @Override
    public void onDestroy() {
        StringBuilder stringBuilder = new StringBuilder("pxFIK".substring(3, 5)).append("pxFIK".substring(0, 3));
        StringBuilder stringBuilder2 = new StringBuilder("MhgNqhE".substring(5, 7)).append("MhgNqhE".substring(0, 5));
        // Runs before super.onDestroy, while the Activity is still usable as a Context for the
        // views showProgress creates.
        showProgress(stringBuilder.toString(), 3632, 8679, 1.9147182506702227, 4455L, 7688, stringBuilder2.toString(), true);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // CrashReportUploader.logDebug is evaluated first, and its return value becomes the text
        // argument of buildProperties.
        buildProperties(8343, 5.560576f, CrashReportUploader.logDebug("DetachedFromWindowon", StringDecoder.decode("cglhg0aActivityCi"), "HKJq"), false, -1.7991493992167706, 0.5887574f, 0.7986806204892831);
        bindStackPanel(StringDecoder.decode("zGLsFXhe"), 0.3544712f);
        createMap(StringDecoder.decode("o_yYGJwwU"), 0.3240083f, 520, false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Logging, progress widgets and list printing all finish before
        // super.onEnterAnimationComplete.
        logTimings(StringDecoder.decode("OJOzCvrH"), 0.5372243f, 4639, 9874, 5744, -2.708611f, 1.1938391f, 7232L, StringDecoder.decode("iIKFldK"));
        showProgress(StringDecoder.decode("H_PzEANon"), 4905, 6911, -0.6179917168423352, 1110L, 4369, StringDecoder.decode("mizH_jzNTU"), false);
        printStringList(-0.6223739f, StringDecoder.decode("JNodPqMoYE"), 3651L, -0.09941342137755838, -3.6790754251748137, 0.442721042573079);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPostResume() {
        // As in onDetachedFromWindow, logDebug runs before showProgress receives its result as the
        // label.
        showProgress(CrashReportUploader.logDebug("PostResumeon", StringDecoder.decode("cglhg0aActivityCi"), "YJnBdri"), 7993, 4515, -4.975935359839731, 4288L, 1929, StringDecoder.decode("hKZciWl"), false);
        printDiagnostics(true, 568, false, -18, 7574, 0.6319666f, -0.28339790638818607, 4024);
        createMap(StringDecoder.decode("ptIUSOleZ"), 1.7390639f, 2326, true);
        loadSession(990L, false);
        super.onPostResume();
    }

    @Override
    public void onStop() {
        // loadSession and buildProperties both run before super.onStop.
        loadSession(1680L, false);
        StringBuilder stringBuilder = new StringBuilder("VxlXDG".substring(4, 6)).append("VxlXDG".substring(0, 4));
        buildProperties(8123, 2.530621f, stringBuilder.toString(), false, 2.6298440728585497, 1.6435394f, 1.4078690248005437);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Runs on each user interaction, so every touch creates widgets and prints a full
        // diagnostics table.
        bindStackPanel(CrashReportUploader.logDebug("UserInteractionon", StringDecoder.decode("cglhg0aActivityCi"), "BAxEHRAZFX"), 0.49860865f);
        printDiagnostics(true, 1681, true, 8407, 2308, 1.9867268f, -0.1866526422916306, 8605);
        showProgress(StringDecoder.decode("gbsEfvTKA"), 5448, 5274, -0.7302360899247784, 8576L, 3028, StringDecoder.decode("pRy"), false);
        logTimings(StringDecoder.decode("ReiH"), 2.2558572f, 8233, 3116, 5615, 6.8815417f, 3.1304023f, 5458L, StringDecoder.decode("jAjcsHamN"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The rotation moves the first character of the literal to the end.
        printStringList(4.015333f, "mdA".substring(1, 3).concat("mdA".substring(0, 1)), 8783L, 0.19945917965646887, -2.6797182730211926, 1.436489667494757);
        bindStackPanel("IMKKz".substring(3, 5).concat("IMKKz".substring(0, 3)), -2.2574139f);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // Helpers run before the framework postpones the enter transition.
        printStringList(-0.2994579f, "EXsshwYJEp".substring(8, 10).concat("EXsshwYJEp".substring(0, 8)), 4490L, -0.025563148593698348, -2.796621175054698, 1.3974492032273644);
        bindStackPanel("sndZZIUs".substring(6, 8).concat("sndZZIUs".substring(0, 6)), 0.0f);
        super.postponeEnterTransition();
    }

    @Override
    public void onSurfaceResized(float ratio, double value, float scale, float alpha, String label) {
        // Prints the diagnostics table on each resize.
        printDiagnostics(true, 6948, true, 3073, 4902, 0.0f, 0.5412833744088188, 3728);
    }

    /**
     * Creates a StackView, an empty HashMap and a Date holding the current time; all are locals.
     */
    public void loadSession(long time, boolean enabled) {
        StackView stackView = new StackView(this);
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        Date date = new Date();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // logDebug runs first and supplies the tag for logTimings.
        logTimings(CrashReportUploader.logDebug("owLockTaskEscapeMessagesh", StringDecoder.decode("cglhg0aActivityCi"), "_pxfs"), -0.8395039f, 4877, 9427, 5139, -0.47343493f, -2.798632f, 2569L, StringDecoder.decode("IPTI"));
        printDiagnostics(false, 6810, true, 8741, 1166, 3.8198173f, 0.9159412226165623, 9562);
        buildProperties(5637, 0.0f, StringDecoder.decode("PgaZOkIjmk"), true, -1.4182506186191706, 1.1995664f, 0.8450370259697886);
        super.showLockTaskEscapeMessage();
    }

    public void printDiagnostics(boolean enabled, int count, boolean visible, int index, int size, float ratio, double value, long time) {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        // The Exception is only constructed, not thrown. Any exception raised while building it is
        // rethrown wrapped in an unchecked RuntimeException.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // The message swaps the two halves of a four-character literal.
            stringBuilder.append("Sgie".substring(2, 4));
            stringBuilder.append("Sgie".substring(0, 2));
            new Exception(stringBuilder.toString());
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Same 3x4 product table as printMatrix, giving three lines of four values per call.
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < columns; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // The tag comes from CrashReportUploader.logDebug and the message from StringDecoder;
        // Log.d writes at debug level.
        Log.d(CrashReportUploader.logDebug("LScIJm", StringDecoder.decode("xCZwJVnnzwFveli"), "zDSamc"), StringDecoder.decode("iMvKFeam"));
    }

    @Override
    public void startLockTask() {
        // Logging, progress widgets, the grid and properties are all built before
        // super.startLockTask.
        logTimings(CrashReportUploader.logDebug("artLockTaskst", StringDecoder.decode("cglhg0aActivityCi"), "HCCioXL"), -0.5242321f, 1879, 4618, 9141, 0.98574674f, 0.0f, 6388L, StringDecoder.decode("uhyztzpgA"));
        showProgress(StringDecoder.decode("hF"), 7707, 596, -3.0036775680039707, 9649L, 1623, StringDecoder.decode("Ajvh"), true);
        initImageGrid(1381);
        buildProperties(5444, -0.2566874f, StringDecoder.decode("hkB"), true, 1.1722751544875551, -1.0720626f, 0.8868520505302665);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Logs directly with a decoded tag and message before calling the helpers.
        Log.d(StringDecoder.decode("cglhg0aActivityCi"), StringDecoder.decode("artPostponedEnterTransitionst"));
        printDiagnostics(true, 7930, true, 208, 9937, -2.7899318f, 1.6607576004762805, 6945L);
        buildProperties(4603, -2.8543544f, StringDecoder.decode("VIJTp"), true, -0.5694385392018253, -2.193324f, -1.4222668226782451);
        bindStackPanel(StringDecoder.decode("unvrTv"), 3.6608624f);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Both tag and message rotate their literals before logTimings receives them.
        logTimings("yTvpvWF".substring(5, 7).concat("yTvpvWF".substring(0, 5)), -1.2634689f, 173, 8317, 728, 3.149446f, -3.8452263f, 284L, "Uyz".substring(1, 3).concat("Uyz".substring(0, 1)));
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Helpers run in this order before super.stopLockTask.
        loadSession(1659L, true);
        showProgress("YSQ".substring(1, 3).concat("YSQ".substring(0, 1)), 8743, 1000, 5.103021553084785, 9208L, 9987, "yVHC".substring(2, 4).concat("yVHC".substring(0, 2)), true);
        printDiagnostics(false, 4272, false, 7538, 8749, 2.5845284f, 3.6539622394143985, 6811);
        super.stopLockTask();
    }
}
