/*
 * Diagnostic routines built around printing a Stack of helper-produced strings and the running
 * sums of odd numbers, with no fields and so no state kept between calls. runLoops calls
 * printStack, which drains its stack and then calls prepareFormat, so one runLoops call produces
 * the stack output before its two counted loops run. printOddAndStack prints the odd sums first
 * and the stack contents second. newThread logs one message before returning a new Thread, and the
 * other methods construct local objects or have empty bodies.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringUtils;
import text.StringAppender;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackReporter {
    public void prepareDateObjects(String event, boolean arrayName, boolean multipleIntArrays) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        HashMap hm = new HashMap();
    }

    public void prepareDates(boolean sortKeys, boolean useKValues, double dArrayIndex, float exceptEventsAndPatterns, float groupEvent) {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void noop1(long eventsSortedByEachUseful, String pattern, long at) {

    }

    public void prepareMaps(boolean tolerancePercentage, String patternsShouldHaveN, String errorPercentageShouldHaveMaxK, int errorPercentageShouldHaveMaxK2, long minDiffBetweenEvents, double onlyMinorPattern, long event) {
        DecimalFormat df = new DecimalFormat();
        HashMap hm = new HashMap();
        hm = new HashMap();
        Hashtable ht = new Hashtable();
    }

    public void runLoops(long mainThreadMessageHandlingTime) {
        HashMap hm = new HashMap();
        // The stack is printed in full before either counted loop starts.
        printStack(3044l);
        for (int i = 0; i < 48; i++) {

        }
        for (int j = 0; j < 32; j++) {

        }
    }

    private void printStack(long avgProcTime) {
        Stack stack = new Stack();
        StringBuilder sb;
        // The loop update reads sb, which compiles only because the body assigns sb on every pass
        // first; the helper's return value becomes the next i.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // With % binding before -, split is 6 - 2 = 4, so the first four characters of the
            // literal are passed as the head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        // Pops until the stack is empty, printing entries in the reverse of their push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Called only after the stack has been fully drained.
        prepareFormat(3081l);
    }

    public void prepareFormat(long event) {
        DecimalFormat df = new DecimalFormat();
        Manifest man = new Manifest();
    }

    public Thread newThread(long event, int minUseful, float minGaps) {
        Hashtable errorPercentageShouldHaveMaxK = new Hashtable();
        Date date = new Date();
        // The tag is built from three parts through StringUtils.combine, with only the middle part
        // decoded; the message is decoded separately.
        Log.d(StringUtils.combine("bSH_YTu", StringDecoder.decode("Ndp"), "mGKejvIDuDrUl"), StringDecoder.decode("dSgdFDYuMIQNf_"));
        // The returned Thread is not started and has no Runnable, so the caller must call start,
        // and starting it runs the default Thread.run, which does nothing.
        return new Thread();
    }

    public void noop3(double tolerancePercentage, int childMainThreadBatchTimeThatIsGreaterThanParent, boolean errorPercentageShouldHaveMaxN, int useEath, int arrayIndex, int errorPercentageShouldHaveMinN) {

    }

    public void noop2(float bytesCurEstimate, float minusMinGaps, long majorLongEvent, float percent21) {

    }

    public void printOddAndStack(float event, long thenSortedByCurrent, float bytesCurEstimate, int largeImageCurMaxSize) {
        HashMap hm = new HashMap();
        ArrayList arrayList = new ArrayList();
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, the sums after adding each odd number from 1 to 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Stack stack = new Stack();
        StringBuilder sb;
        // Same push loop as printStack but on a fresh local stack, so entries from earlier calls
        // never mix in.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void prepareFormatter(int msgPattern, boolean timingPercentage, long timingsForEvent) {
        DecimalFormat df = new DecimalFormat();
    }

    public void prepareTables(String event, boolean minValue, String maxValue, boolean at, int minusMinGaps, float minMsgStrictness, float appearedErrorPattern, float fullScreenMessage, double useWithStrictness) {
        Manifest man = new Manifest();
        ArrayList arrayList = new ArrayList();
        Hashtable ht = new Hashtable();
        ht = new Hashtable();
        ht = new Hashtable();
        ht = new Hashtable();
        ht = new Hashtable();
        ht = new Hashtable();
        ht = new Hashtable();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }
}
