/*
 * Prints sample sequences to standard output: odd numbers, running sums, a 3 by 4 product table,
 * and ten-item lists and stacks whose texts come from StringAppender and are collected by
 * helper-driven loops. It also writes two debug log lines whose tag and message are rotated at
 * runtime. processCollections calls drainStack first, so the stack lines come before its list
 * lines; runStackAndListLoops also prints its stack before its list. Methods share no fields and
 * each builds its own locals, so they can be called in any order.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import arrays.ArrayPrinter;

import app.builders.ListBuilderHelper;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionPrinter {
    public void printArraysAndStack() {
        JarException je1 = new JarException();
        HashMap<String, String> map = new HashMap<String, String>();
        // Print the odd values of an array
        int[] nums = {1, 2, 3, 4, 5};
        // With nums 1 to 5, the test num % 2 != 0 prints 1, 3 and 5.
        for (int i = 0; i < nums.length; i++) {
            int num = nums[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        for (int i = 0; i < 11; i++) {
        }
    }

    public String sumOddNumbers(boolean z, boolean z2,
                                long j, long j3) {
        int sum = 0;
        // Adds only odd i and prints the running sum after each add, giving 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
        // The returned string depends neither on the arguments nor on sum.
        return new String().toString();

    }

    public void processCollections(
            long j,
            double im,
            boolean boo1,
            boolean boo2) {
        ArrayList<StringBuilder> nums1 = new ArrayList<StringBuilder>();
        ArrayList<String> nums2 = new ArrayList<String>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();

        // Runs before the list below is built, so its ten popped lines are printed first.
        drainStack(9570, 3389);

        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        // The update clause runs after each body, so buffer is always assigned when addAndAdvance
        // receives it. The value the helper returns becomes the next i2, so reaching 10 depends on
        // that return.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            // 6 - 2 % 6 is 4 because % binds tighter than -. The call therefore gets split point
            // 4, length 6 and the first four characters of the literal.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
    }

    private void logDebugMessage(long j, boolean a) {
        // Each string moves its last two characters to the front. For the tag, 10 - 2 % 10 is 8,
        // so substring(8, 10) is joined ahead of substring(0, 8); the message does the same with 5
        // - 2 % 5 = 3.
        Log.d(
                "EOTFFbLKnH".substring(
                        10 - 2 % 10,
                        10).concat(
                "EOTFFbLKnH".substring(
                        0,
                        10 - 2 % 10
                )),
                "xpIFU".substring(
                        5 - 2 % 5,
                        5).concat(
                "xpIFU".substring(
                        0,
                        5 - 2 % 5
                )));
        for (int i = 0; i < 75; i++) {
        }
    }

    public void printMatrixAndList(
            String s1,
            String s2,
            long j1,
            String s3,
            String s4,
            int i,
            long j2,
            String s5) {
        // Print a 2D array or matrix using nested loops
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Each cell holds (row + 1) * (col + 1), so row 2, column 3 holds 3 * 4 = 12 and
                // the first row reads 1 2 3 4.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each of the three rows after its four values.
            System.out.println();
        }

        // Create a list of 10 strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer;
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer, i2, strings, i2, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }

        // Print the list of strings
        for (String str : strings) {
            System.out.println(str);
        }
    }

    public void drainStack(int i, int j) {
        // Print strings using a stack
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        HashMap<String, String> map = new HashMap<String, String>();
        Stack<String> stack = new Stack<String>();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Manifest m1 = new Manifest();
        StringBuilder buffer;
        // Follows the same order as the list loops: pushAndAdvance receives the buffer filled in
        // the body, and its result becomes the next index.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndAdvance(buffer, i2, stack, i2, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer);
        }
        // Stack.pop returns the most recently pushed item, so lines print in reverse push order
        // until the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public Date createDates(
            float a,
            float b,
            int c,
            float d,
            float e,
            double f) {
        Hashtable<String, String> table2 = new Hashtable<String, String>();
        SimpleDateFormat sDF1 = new SimpleDateFormat();
        SimpleDateFormat sDF2 = new SimpleDateFormat();
        Date d1 = new Date();
        Date d2 = new Date();
        // Returns the second Date created, which holds the time of its construction.
        return d2;
    }

    public void createExceptionAndManifest(
            float a,
            String s1,
            boolean b,
            float c) {
        JarException je1 = new JarException();
        Manifest m1 = new Manifest();
    }

    public StringBuilder buildLogMessage(
            float s1,
            int s2,
            String s3) {
        HashMap<String, String> map = new HashMap<String, String>();
        ArrayList<String> list = new ArrayList<String>();
        // Both strings have length 14, so 14 - 2 % 14 = 12, and substring(12, 14) is placed before
        // substring(0, 12).
        Log.d(
                "I_Im_khrYMBVzI".substring(
                        14 - 2 % 14,
                        14).concat(
                "I_Im_khrYMBVzI".substring(
                        0,
                        14 - 2 % 14
                )),
                "OFFXnBLTBAwKer".substring(
                        14 - 2 % 14,
                        14).concat(
                "OFFXnBLTBAwKer".substring(
                        0,
                        14 - 2 % 14
                )));

        // Returns a new builder unrelated to the arguments or the logged text.
        return new StringBuilder();
    }

    public void runStackAndListLoops() {
        ArrayList<String> list = new ArrayList<String>();
        Date d = new Date();
        for (int i = 0; i < 22; i++) {
        }

        // Create a stack of strings
        Stack<String> stack = new Stack<String>();
        StringBuilder buffer;
        // The stack is filled and drained before the list below is built, so all stack lines print
        // first.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(buffer, i, stack, i, 1)) {
            buffer = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0,
                    6 - 2 % 6), buffer);
        }

        // Iterate over the stack and print the strings

        while (!stack.isEmpty()) {
            // Pops in reverse push order, leaving the stack empty before the list loop starts.
            System.out.println(stack.pop());
        }
        // Create a list of strings
        ArrayList<String> strings = new ArrayList<String>();
        StringBuilder buffer2;
        // Has the same update-clause order as the stack loop, with buffer2 always assigned by the
        // body before addAndAdvance reads it.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(buffer2, i2, strings, i2, 1)) {
            buffer2 = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(
                    0, 6 - 2 % 6), buffer2);
        }

        // Print the list of strings
        for (String str2 : strings) {
            System.out.println(str2);
        }
    }
}
