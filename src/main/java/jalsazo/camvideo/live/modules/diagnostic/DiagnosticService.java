/*
 * An Android service that cannot be bound and reacts to ServiceEventListener callbacks. Each
 * callback (startLogging, runAllSteps, runStartupSequence, runDiagnostics, runTimingStep) runs a
 * fixed series of helper methods with literal arguments. The helpers print small computed results
 * to standard output: a multiplication table, running sums of odd numbers, and the contents of a
 * stack or a map. Other helpers write one debug log entry, picked by comparing clock readings. The
 * class has no instance fields, and every collection is local to a single call, so the order of
 * callbacks leaves no state behind.
 */
package jalsazo.camvideo.live.modules.diagnostic;

import util.StringUtils;
import util.StringAppender;

import printing.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

class DiagnosticService extends Service implements ServiceEventListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null; // Not bindable
    }

    /**
     * Android creates a Service through its public no-argument constructor, so this constructor
     * must stay public and take no parameters.
     */
    public DiagnosticService() {}

    /**
     * Prints a table and then a stack's contents, and returns a new empty string;
     * runStartupSequence and runDiagnostics both discard that result.
     */
    private String printTableAndStack(int count, long delay, int index, boolean enabled, long timeout, int limit) {
        new SeekBar(this);
        new HashMap<>();
        new SimpleDateFormat();
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        // single pass printing a 3x4 multiplication table
        for (int pass = 1; pass > 0; pass--) {
            // Each cell holds (row+1)*(col+1), so the three rows are 1 2 3 4, 2 4 6 8 and 3 6 9
            // 12.
            int[][] table = new int[3][4];
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    table[row][col] = (row + 1) * (col + 1);
                    PrintHelper.printValue(new StringBuilder(), table[row][col], " ", System.out);
                }
                System.out.println();
            }
        }
        Stack stack = new Stack<>();
        StringBuilder builder;
        // The body assigns builder before the update expression reads it, which satisfies Java's
        // definite-assignment rule; the next index is whatever pushAndAdvance returns, so the loop
        // ends only once that return value reaches 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // Because % binds tighter than -, split is 6 - 2 = 4, so the prefix passed on is the
            // first four of the six characters.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Stack pops last-in first-out, so entries print in reverse push order, and this loop
        // leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new String();
    }

    private void logStatus(int count, double ratio, int index, int size, int mode, double offset, int step) {
        new EditTextWrapper(this);
        new RadioButtonWrapper(this);
        new EditTextWrapper(this);
        new DecimalFormat();
        new GridView(this);
        Log.d(StringUtils.combine("lbaPixQ", StringDecoder.decode("QD"), "XCCEPzvWnnN"), StringDecoder.decode("On"));
        // Creating an Exception object does not throw it, so control falls through to the call
        // below; any exception raised inside the try would be rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("Awr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // logTimeComparison writes exactly one debug entry in every branch, so this method logs
        // twice in total.
        logTimeComparison(-7.162114F, 8318);
    }

    @Override
    public void startLogging(long delay, int count, float alpha, double ratio, double offset, boolean enabled) {
        // The callback's parameters are not passed along; only this one call with fixed and
        // decoded arguments runs.
        throwAllCastExceptions(-1.9746622F, StringDecoder.decode("mMBPsK"), StringDecoder.decode("hPgDLTuz_"), 3045L);
    }

    public void runLayoutDemo(double value) {
        new GridView(this);
        new TableLayout(this);
        int[] numbers = {1, 2, 3, 4, 5};
        // Visits all five entries and prints only the odd ones: 1, 3 and 5.
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // buildStringBuilder always returns a new empty builder, and the result is dropped here.
        buildStringBuilder(false, -0.9006468905873436, -3.2686555F, 0.4378730120475356, false, StringDecoder.decode("Gb"),
                StringDecoder.decode("J_DbSFfdO"));
    }

    public void printOddSums(double ratio, double offset, boolean enabled, float alpha, String label, boolean visible, String tag, long delay) {
        new HashMap<>();
        int sum = 0;
        // Prints the running sum after each odd i, giving 1, 4, 9, 16 and 25, the squares of how
        // many odd numbers have been added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void fillAndPrintMap(boolean enabled, int count, int index, boolean visible, boolean active, long delay, String label) {
        new LinearLayoutWrapper(this);
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The update step appends i to the builder made in the body, then hands the resulting
        // string and i to putAndAdvance; its return value becomes the next index.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // split evaluates to 3 - 2 = 1, so the prefix is the first character.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void throwAllCastExceptions(float alpha, String label, String tag, long delay) {
        new DecimalFormat();
        try {
            // split is 2 - 0 = 2, the full length, so head is the whole literal and the tail
            // substring(2, 2) is empty; the message equals the literal unchanged.
            int split = 2 - 2 % 2;
            String head = "mX".substring(0, split);
            String message = "mX".substring(split, 2).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareStoredTime(int count, double ratio, long delay, float alpha, double offset, int index, double weight, float speed) {
        new Hashtable<>();
        new ImageViewWrapper(this);
        new FrameLayoutWrapper(this);
        new Manifest();
        // The stored value is a millisecond count and is compared directly with
        // System.currentTimeMillis below.
        long storedTime = StringAppender.readTime("DxJEGYkmuTqM", StringDecoder.decode("AxWKoGqXJ"));
        // The else-if reads the clock again, so equality holds only if that second reading lands
        // exactly on the stored millisecond.
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("iGcwWkg"), StringDecoder.decode("tVBzqLJ"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("FNLtoPyUmGyeV"), StringDecoder.decode("bpeHo"));
        } else {
            Log.d(StringDecoder.decode("kPL_DRnNjpv"), StringDecoder.decode("Pq"));
        }
    }

    @Override
    public void runAllSteps(int count, float alpha, boolean enabled, float speed, double ratio) {
        // Runs four helpers in this fixed order: layout demo, wrapper creation, map printing, then
        // date creation.
        runLayoutDemo(-1.604087391247806);
        createWrappers(8574, StringDecoder.decode("BMFQ_RwEp"), false, 5.4749941120134205, 2159L, StringDecoder.decode("LuIYAeY"), 3810,
                0.33216363198806564, 0.936391669460303);
        fillAndPrintMap(false, 7736, 292, true, false, 5505L, StringDecoder.decode("ooRZIAnx"));
        createDates(5977L, 6216L, 1413L, false, -0.99679846F, 2814, 7016L, 5.913703449895408);
    }

    public void printStackRepeatedly(double ratio, int count, double offset, long delay) {
        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createWrappers(int count, String label, boolean enabled, double ratio, long delay, String tag, int index, double offset, double weight) {
        new RelativeLayoutWrapper(this);
        new HashMap<>();
        new FrameLayoutWrapper(this);
    }

    @Override
    public void runStartupSequence(boolean enabled, int count) {
        // Prints a map, runs the message step, prints a table and stack, and finishes with the odd
        // running sums.
        fillAndPrintMap(false, 1147, 9505, true, true, 1490L, StringDecoder.decode("eyM_kvE"));
        throwAllCastExceptions(0.0F, StringDecoder.decode("Zg_qmVpmP"), StringDecoder.decode("OSsOGfSVE"), 2668L);
        printTableAndStack(1951, 6988L, 3026, false, 2568L, 3072);
        printOddSums(2.853310790293908, 3.7876036460593756, false, -2.7764904F, StringDecoder.decode("EqC"), false, StringDecoder.decode("OGFdky"), 3489L);
    }

    public void logTimeComparison(float alpha, int count) {
        // The first branch runs only if the wall clock steps backwards between reads, for example
        // after a system time change; equality means a later read fell in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dKgYoybirHg"), StringDecoder.decode("CHcChqItSADxzG"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("TzEzFqHnYWsP"), StringDecoder.decode("_gTEebvpE"));
        } else {
            Log.d(StringDecoder.decode("IJ"), StringDecoder.decode("qJDrg"));
        }
    }

    public void printPartialSum(boolean enabled, float alpha) {
        new HashMap<>();
        new StackView(this);
        int sum = 0;
        // Stops once the running total reaches 5: the sums go 1, 3, 6, so the loop breaks at i = 3
        // and prints 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    @Override
    public void runDiagnostics(double ratio, String label, long delay, float alpha, long timeout, float speed, boolean enabled, String tag) {
        // Prints the stack, logs against the stored time, then prints the table and stack again
        // through printTableAndStack.
        printStackRepeatedly(-0.8407414323143884, 436, 0.6617181079625528, 8424L);
        compareStoredTime(4935, -0.526284995643717, 2860L, -0.62693816F, -3.890812100070125, 8474, -2.352340769208115, 5.698537F);
        printTableAndStack(7393, 7182L, 112, false, 4013L, 1079);
    }

    private void createDates(long delay, long timeout, long interval, boolean enabled, float alpha, int count, long duration, double ratio) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    @Override
    public void runTimingStep(float alpha, boolean enabled, boolean visible, double ratio, float speed, float scale) {
        // Delegates entirely to compareStoredTime, so each call writes one debug entry.
        compareStoredTime(2056, 1.3322815706134072, 5272L, 0.7874864F, 2.219733169457319, 6987, 1.046089800423465, 0.0F);
    }

    public StringBuilder buildStringBuilder(boolean enabled, double ratio, float alpha, double offset,
                                            boolean visible, String label, String tag) {
        // No content is ever appended, so callers always receive an empty builder.
        StringBuilder stringBuilder = new StringBuilder();

        return stringBuilder;
    }
}
