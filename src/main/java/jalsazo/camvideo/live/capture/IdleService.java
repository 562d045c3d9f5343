/*
 * An Android Service whose methods each run a self-contained routine. The routines print fixed
 * number sequences and matrices, fill a list or stack through helper-driven loops and print it
 * back, or construct view wrappers and standard widgets with the service itself as their Context.
 * onBind returns null, so clients can start the service but cannot bind to it. No fields are kept,
 * so the routines share no state and need no call order. Output goes both to standard output and
 * to Log.d.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class IdleService extends Service {
    private void checkTimeAndDumpItems() {
        // The comparison target comes from StringAppender.parseTimestamp rather than a fresh clock
        // read, so which of the three Log.d calls runs depends on that value relative to the
        // current time.
        long targetTime = StringAppender.parseTimestamp("qkY", StringDecoder.decode("HcQNPuHTZbgGs"));
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("Rsgy"), StringDecoder.decode("KdknTdztx"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("_ndztN"), StringDecoder.decode("rczRFp"));
        } else {
            Log.d(StringDecoder.decode("rRzi"), StringDecoder.decode("fRIZQaxTnrl"));
        }

        ArrayList<String> stringList = new ArrayList<>();
        StringBuilder randomStringBuilder;
        // addAndAdvance receives the builder filled in the body together with the list, and its
        // return value becomes the next i. The body must assign randomStringBuilder before this
        // update reads it.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(randomStringBuilder, i, stringList, i, 1)) {
            randomStringBuilder = new StringBuilder();
            // Passes the first four characters of the literal, with 4 as the split point and 6 as
            // the length.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), randomStringBuilder);
        }
        // ArrayList keeps insertion order, so items print in the order the helper added them.
        for (String s : stringList) {
            System.out.println(s);
        }
        // Runs an empty loop of 44 iterations that produces no output.
        for (int k = 0; k < 44; k++) {
        }
    }

    private void sumOddNumbers(String text, float scale) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable = new Hashtable<>();
        hashtable = new Hashtable<>();
        hashtable = new Hashtable<>();
        JarException jarException = new JarException();
        // Widgets built inside a Service take the service as their Context; none is added to a
        // window here.
        TableLayout tableLayout = new TableLayout(this);
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        Log.d(StringDecoder.decode("xjmRMu"), StringDecoder.decode("zjqU_yJpB"));
        int sum = 0;
        // Only odd i are added, so the printed running totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void prepareViews(boolean enabled) {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Manifest manifest = new Manifest();
    }

    public void drainStackToConsole(boolean enabled, int count, double amount, boolean visible, long timestamp, boolean active, float scale) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        Stack<String> stringStack = new Stack<>();
        StringBuilder randomStringBuilder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(randomStringBuilder, i, stringStack, i, 1)) {
            randomStringBuilder = new StringBuilder();
            // 6 - (2 % 6) = 4, the same split that checkTimeAndDumpItems passes as a literal.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), randomStringBuilder);
        }
        // A Stack pops the last-pushed string first, so strings print in reverse push order, and
        // the loop ends with the stack empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
    }

    public void setupScrollView(String text) {
        Map<Integer, Integer> map = new HashMap<>();
        ScrollView scrollView = new ScrollView(this);
    }

    public void printMatrices(boolean enabled, boolean visible, String text, double amount, double rate) {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        int[][] firstMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                firstMatrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), firstMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The second matrix follows the same (i + 1) * (j + 1) rule, so the same 3x4 table prints
        // twice.
        int[][] secondMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondMatrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDateFormat(double amount, float scale, boolean enabled, String text, int count) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("xfzMIaYV"), StringDecoder.decode("htYzGrLawwhvxx"));
    }

    public void setupStackView(float scale, int count, int index, boolean enabled) {
        StackView stackView = new StackView(this);
        Map<String, Integer> map = new HashMap<>();
        Button button = new Button(this);
    }

    public void logManifestAndList(boolean enabled, int count, int index, boolean visible) {
        Manifest manifest = new Manifest();
        List<String> stringList = new ArrayList<>();
        Log.d(StringDecoder.decode("BzBlQ"), StringDecoder.decode("yiEKpLZwtK"));
    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public IdleService() {
    }

    public void reserveSlots(String text, String label, long timestamp, long duration, float scale) {
    }

    public void reserveBuffer(int count, float scale, boolean enabled, float ratio) {
    }

    private void createEditText(float scale, int count, int index) {
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
    }

    public void createDecimalFormat(long timestamp, float scale, float ratio, double amount, int count, double rate, float alpha, double threshold, long duration) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Returning null tells the system this service accepts no bindings, so callers of bindService
     * get no IBinder from it.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }
}
