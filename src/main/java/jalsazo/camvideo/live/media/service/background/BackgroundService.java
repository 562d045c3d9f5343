/*
 * Android service that offers no binding and whose methods run fixed local work. That work prints
 * a 3 by 4 product table and the contents of a filled stack to standard output, prints odd numbers
 * and writes debug log lines, and builds views and wrappers with this service as context. The
 * class has no fields and no method here calls another, so each method stands alone and call order
 * does not matter.
 */
package jalsazo.camvideo.live.media.service.background;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;

class BackgroundService extends Service {
    public BackgroundService() {}

    public void handleSeek(boolean enabled, long start, long end, double position) {}

    public void printMatrix(String name, boolean enabled, String label, float width, long start, float height, long end) {
        new ListView(this);
        new ArrayList<>();
        new JarException();
        int[] x = {3, 4};
        // The array dimensions come from x, giving 3 rows by 4 columns, which match the loop
        // bounds of 3 and 4; the two must change together or the loops index past the array.
        int[][] matrix = new int[x[0]][x[1]];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, so row index 2 and
                // column index 3 hold 3 times 4, which is 12.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }
    }

    public void printStackContents(int count, float scale) {
        new ImageViewWrapper(this);
        // A raw Stack whose entries are cast back to String when popped, so only strings may be
        // pushed onto it.
        Stack stack = new Stack<>();
        StringBuilder builder;
        // the helper stores the built text on the stack and returns the next index
        for (int k = 0; k < 10; k = StackLoopHelper.pushAndAdvance(builder, k, stack, k, 1)) {
            // A fresh builder on each pass; the loop update hands it to the helper only after the
            // body has assigned it, which is what lets the uninitialised declaration compile.
            builder = new StringBuilder();
            // Because % binds tighter than -, this is 6 - 2, so split is 4 and the prefix passed
            // along is the first four characters.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pops in reverse push order, so the text built last prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printOddAndLog(boolean enabled, int count, float x, float y, int offset, boolean visible, long timestamp, boolean repeat, String label) {
        int[] arr = {1, 2, 3, 4, 5};
        for (int p : arr) {
            // Of 1 to 5 only 1, 3 and 5 pass this test and are printed.
            if (p % 2 != 0) {
                System.out.println(p);
            }
        }
        // Tag and message are each built by moving the last two characters of a literal to the
        // front: for length 9, 9 - 2 % 9 is 7, so substring(7) supplies the tail and substring(0,
        // 7) the head.
        Log.d("wBtpNpwHe".substring(9 - 2 % 9) + "wBtpNpwHe".substring(0, 9 - 2 % 9), "B_CkjdgVCIdslxc".substring(15 - 2 % 15) + "B_CkjdgVCIdslxc".substring(0, 15 - 2 % 15));
    }

    public void initRadioButton() {
        new RadioButtonWrapper(this);
    }

    public void logStartup() {
        Log.d("kqigoz".substring(6 - 2 % 6) + "kqigoz".substring(0, 6 - 2 % 6), "LIwUquisJ".substring(9 - 2 % 9) + "LIwUquisJ".substring(0, 9 - 2 % 9));
    }

    public void setupListViews(double width, double height, int count) {
        new JarException();
        new ListView(this);
        new ListView(this);
        new LinearLayoutWrapper(this);
    }


    public void initLayouts(int count, boolean enabled, String name, long start, long end, boolean visible, long delay, String tag) {
        new RelativeLayoutWrapper(this);
        new ArrayList<>();
        new HashMap<>();
    }

    public void checkSeekBar(float progress, String name, float max, long duration, double scale, String label) {
        new ImageViewWrapper(this);
        new SeekBar(this);
        // Assigned inside the try; because the catch always rethrows, index is definitely assigned
        // once control leaves the try, which the loop below needs in order to read it.
        int index;
        try {
            index = 0;
            new Exception("vorcuLRcqi".substring(10 - 2 % 10) + "vorcuLRcqi".substring(0, 10 - 2 % 10));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; index < 82; index++) {}
    }

    public void applyMeasurements(float width, float height, boolean visible, double x, double y, double z, int count, double scale) {}

    /**
     * Returning null tells Android that clients cannot bind to this service, so it can only be
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
