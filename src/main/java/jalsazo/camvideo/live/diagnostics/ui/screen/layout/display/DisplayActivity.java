/*
 * An Activity whose lifecycle and window overrides each call a fixed set of helpers with constant
 * arguments and then call the superclass version. The exception is onCreate, which calls super
 * first. The helpers construct wrapper views and widgets with this activity as the Context, log
 * through Log.d with strings from StringDecoder.decode, and print short arithmetic sequences to
 * standard output. Several helpers chain: initProgress calls startUp, which calls setupWrappers,
 * and setupTextViews calls itself once. The only layout set on the window is R.layout.l88, applied
 * in onCreate.
 */
package jalsazo.camvideo.live.diagnostics.ui.screen.layout.display;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class DisplayActivity extends Activity {

    @Override
    public void onStart() {
        // The helpers run before super.onStart(). Android requires only that the superclass method
        // is called before the override returns.
        setupWrappers(true);
        createFormatter(1421, false, false, -1.1355392947652316, 8660, 6888, -1.2766554F, 7004, 8277);
        initCollections(StringDecoder.decode("Nyz"), 7431, false, StringDecoder.decode("uTBXjRK"), true);
        setupLayout(9485, -3.9095147F);
        super.onStart();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // This logs and builds the layout helpers first, and only then lets the superclass show
        // its message.
        Log.d(StringDecoder.decode("piukw1bActivityIy"), StringDecoder.decode("owLockTaskEscapeMessagesh"));
        setupLayout(7653, -4.800129F);
        super.showLockTaskEscapeMessage();
    }

    /**
     * The result uses the default pattern and locale whatever arguments are passed; startLockTask
     * and onStop discard it.
     */
    public SimpleDateFormat createFormatter(int date, boolean enabled, boolean dialup, double ratio, int fontSize, int padding, float scale, long start, long end) {
        Log.d(StringDecoder.decode("ES"), StringDecoder.decode("DEfEKMRkK"));
        return new SimpleDateFormat();
    }

    public void setupWrappers(boolean enabled) {
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        TextViewWrapper textView = new TextViewWrapper(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        HashMap map = new HashMap();
    }

    @Override
    public void startLockTask() {
        Log.d(StringDecoder.decode("piukw1bActivityIy"), StringDecoder.decode("artLockTaskst"));
        createFormatter(8832, true, false, 0.3128539717946863, 6616, 7628, -8.724992F, 8405, 6727);
        super.startLockTask();
    }

    public void printOddValues(float scale, double ratio, boolean enabled, int count, double offset) {
        // Only odd entries are printed: 1, 3, 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int index = 0; index < values.length; index++) {
            if (values[index] % 2 != 0) {
                System.out.println(values[index]);
            }
        }
        try {
            String text = "oueXEoAhVz";
            int length = text.length();
            // split is 10 - (2 % 10) = 8, so two characters rotate to the front. The exception is
            // built but not thrown, so the method returns from the try block and the rethrowing
            // catch is not reached by this code.
            int split = 10 - 2 % length;
            String head = text.substring(0, split);
            String rotated = text.substring(split, length);
            rotated = rotated.concat(head);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void startUp(long start, double ratio, float scale, float offset, long end) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("yfbGUego"), StringDecoder.decode("kjIRrekx"));
        setupWrappers(true);
        try {
            // The exception is created but not thrown, so the method returns normally right after
            // setupWrappers has run.
            new Exception(StringDecoder.decode("BTCUir"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initCollections(String name, int count, boolean enabled, String label, boolean visible) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
    }

    @Override
    public void finishAfterTransition() {
        // prepareData runs before initProgress, and both finish before the superclass starts the
        // exit transition.
        prepareData(StringDecoder.decode("olypvfki"), 2298, StringDecoder.decode("erZdOWLoBM"));
        initProgress(6148);
        super.finishAfterTransition();
    }

    public void initProgress(int progress) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        ArrayList list = new ArrayList();
        try {
            String text = "ULQGxRUZqZSp";
            int length = text.length();
            // split is 12 - (2 % 12) = 10. After the try block completes, startUp runs, which in
            // turn calls setupWrappers.
            int split = 12 - 2 % length;
            String head = text.substring(0, split);
            String rotated = text.substring(split, length);
            rotated = rotated.concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        startUp(3603, 1.0989137091506067, -0.7956151F, 5.004624F, 3019);
    }

    public void initManifest(double value) {
        Manifest manifest = new Manifest();
        for (int index = 0; index < 91; index++) {
        }
    }

    public void setupList(long delay, int first, int second, int third, float scale, boolean enabled, float offset, float alpha) {
        ArrayList list = new ArrayList();
    }

    @Override
    public void onDestroy() {
        computeSums(1.1832045809832676, 1760, 1720, 1.8943701F, 1.685092F, 2399);
        printOddValues(1.2226411F, 0.0, true, 130, -0.5809116181042289);
        super.onDestroy();
    }

    public void computeSums(double n, long other, long g, float scale, float offset, long end) {
        Log.d(StringDecoder.decode("PvmCktKq"), StringDecoder.decode("AuhJafvKQBhIaT"));
        int sum = 0;
        // The running total of odd k is printed at each step: 1, 4, 9, 16, 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
        int sum1 = 0;
        for (int k1 = 1; k1 <= 10; k1++) {
            sum1 += k1;
            // The loop stops once the running total reaches 5. The totals are 1, 3, 6, so the
            // break fires at k1 = 3 and 6 is printed.
            if (sum1 >= 5) {
                break;
            }
        }
        System.out.println(sum1);
    }

    @Override
    public void onStop() {
        // The helpers, including setupWrappers(false), run before super.onStop().
        createFormatter(5198, true, true, 0.09473203876233827, 6112, 7536, -2.6266198F, 9042, 1635);
        printOddValues(2.8012345F, 3.7399889538920412, false, 7294, -0.44869367407559646);
        setupWrappers(false);
        super.onStop();
    }

    /**
     * Ends by calling itself once with fixed arguments, unless it was already given that width.
     */
    public void setupTextViews(String name, int width, int height, float scale, String label, String tag) {
        GridView gridView = new GridView(this);
        TextViewWrapper firstTextView = new TextViewWrapper(this);
        TextViewWrapper secondTextView = new TextViewWrapper(this);
        TextViewWrapper thirdTextView = new TextViewWrapper(this);
        // Called with 8429 from closeContextMenu or 4374 from onCreate, this makes one inner pass
        // with 7725, which stops here, so there are at most two passes.
        if (width != 7725) {
            setupTextViews(StringDecoder.decode("NFNd"), 7725, 2499, 0.54000396F, StringDecoder.decode("iLgHKxc"), StringDecoder.decode("q_NCW_bTs"));
        }
    }

    /**
     * A new Object is returned on every call. finishAfterTransition and closeContextMenu discard
     * it and rely only on the widget construction and logging done here.
     */
    private Object prepareData(String name, int count, String label) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Date fifthDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
        // The clock is sampled and compared with a second read. The less-than branch runs only if
        // the clock steps back between the reads, the equal branch if both fall in the same
        // millisecond, and the last branch otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("HCGU"), StringDecoder.decode("oiHIJFJJrr"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Uz_G_sDgmOsK"), StringDecoder.decode("VC"));
        } else {
            Log.d(StringDecoder.decode("swWySopgIUf"), StringDecoder.decode("VcnG"));
        }
        try {
            String text = "QdfXQQdcizSAHxE";
            int length = text.length();
            // split is 15 - (2 % 15) = 13, so the last two characters move to the front.
            int split = 15 - 2 % length;
            String head = text.substring(0, split);
            String rotated = text.substring(split, length);
            rotated = rotated.concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void setupLayout(int size, float scale) {
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        GridView gridView = new GridView(this);
    }

    public void checkTimers(double start, double end, boolean enabled, double ratio, float scale) {
        Button button = new Button(this);
        try {
            new Exception(StringDecoder.decode("vsJg_DvGqEGJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int index;
        // The catch always rethrows, so index is definitely assigned 0 when the counting loop
        // begins; the loop then counts to 29 with an empty body.
        try {
            new Exception(StringDecoder.decode("wzZpH"));
            index = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; index < 29; index++) {
        }
        // The branch taken follows the same clock rule as in prepareData.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("LEiewmD"), StringDecoder.decode("KVtL"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HGF"), StringDecoder.decode("HyEpKGbZgjPKMu_"));
        } else {
            Log.d(StringDecoder.decode("WuTETbQfsJrd"), StringDecoder.decode("XW"));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("piukw1bActivityIy"), StringDecoder.decode("DetachedFromWindowon"));
        printOddValues(4.217494F, -0.9218563231777448, false, -62, 7.999977881089012);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The helpers run in this order, which includes the initProgress to startUp to
        // setupWrappers chain, before the superclass is told that voice interaction stopped.
        setupWrappers(true);
        initProgress(8573);
        checkTimers(0.8048473649818575, -3.7992163480063432, true, -5.778936671857305, 1.6664325F);
        initManifest(-2.1599365292168833);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void closeContextMenu() {
        setupTextViews(StringDecoder.decode("cfiAdsW_"), 8429, 8280, -4.7986093F, StringDecoder.decode("yBnR"), StringDecoder.decode("RuR"));
        setupWrappers(true);
        prepareData(StringDecoder.decode("LCYFHALh"), 8552, StringDecoder.decode("AQrkRO"));
        setupLayout(5287, 0.89845765F);
        super.closeContextMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the Activity is initialized before any helper uses it as a
        // Context. setContentView is called only after startUp and setupTextViews have run.
        super.onCreate(bundle);
        startUp(2223, -0.4724061048327779, -2.0976377F, -7.827419F, 648);
        setupTextViews(StringDecoder.decode("knfK"), 4374, 8458, -3.2890363F, StringDecoder.decode("ULOU"), StringDecoder.decode("Eoxyw"));
        setContentView(R.layout.l88);
        checkTimers(0.7477733731160312, -2.1738529870318595, false, 3.720902733443613, -0.3928675F);
        initCollections(StringDecoder.decode("HpyUmTHlU"), 2014, true, StringDecoder.decode("fWazw_zTeC"), true);
    }

}
