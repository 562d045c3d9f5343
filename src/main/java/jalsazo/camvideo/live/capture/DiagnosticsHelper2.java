/*
 * Groups console and debug-log routines that fill small collections in counted loops, print a 3×4
 * multiplication table, print running sums of odd numbers and write Log.d lines whose tag and text
 * come from StringDecoder. The class holds no fields, so no state carries between calls within it.
 * Only two methods call others here: logStartupState hands off to logOddSum, and printSplitList
 * hands off to printMatrix. Every loop length comes from a literal, so how much is printed never
 * depends on the arguments.
 */
package jalsazo.camvideo.live.capture;

public class DiagnosticsHelper2 {
    /**
     * Builds a JarException and three empty Manifests, then calls logOddSum with fixed literal
     * arguments. Its output is therefore the same odd-sum lines and log message whatever it is
     * passed.
     */
    private void logStartupState(double ratio, int count, double scale, float alpha, double offset, int index, long time, double weight) {
        java.util.jar.JarException jar_exception = new java.util.jar.JarException();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        logOddSum(-3.729608F, 3281, 9941L, 5709L, 5.325168F, 4.6586356F, 6965L);
    }

    /**
     * Fills a stack obtained from StackFactory over repeated loop passes, then prints it by
     * popping, so items come out last-in-first-out.
     */
    public void printStackItems(double ratio, boolean enabled, double scale, boolean visible, long time, int count) {
        java.util.Stack stack = text.StackFactory.createStack(
            "uiUXB", decoder.StringDecoder.decode("LTfJlIT")
        );
        StringBuilder builder;
        // The counter advances only through pushAndIncrement, which receives the builder filled in
        // the body, the counter and the stack; the loop stops once its return value reaches 10.
        // The builder is assigned in the body before the update clause first runs, which is what
        // lets the update read it.
        for(int i = 0; i < 10; i = app.callbacks.StackLoopHelper.pushAndIncrement(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // appendRotated receives the literal, the split index 4, the length 6 and the
            // literal's first four characters, and writes into the fresh builder.
            textutil.StringAppender.appendRotated(
                "ringSt", 4, 6,
                "ringSt".substring(0, 4),
                builder
            );
        }
        // Pops until empty; the cast assumes every pushed element is a String, otherwise a
        // ClassCastException ends the method.
        while(!stack.isEmpty())
            System.out.println(
                (String) stack.pop()
            );
    }

    /**
     * Prints the multiplication table through printMatrix, then fills an ArrayList over repeated
     * passes and prints it in insertion order.
     */
    public void printSplitList(String name) {
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        java.util.HashMap map = new java.util.HashMap();
        // The second argument rotates a ten-character literal: 2 % 10 is 2, so the cut is at 10 -
        // 2 = 8, and the last two characters (indices 8 and 9) are placed before the first eight.
        printMatrix(
            8523,
            new StringBuilder().append(
                "YkcGq_paVM".substring(
                    "YkcGq_paVM".substring(0, 10 - 2 % 10).length(),
                    10
                )
            ).append(
                "YkcGq_paVM".substring(
                    0, 10 - 2 % 10
                )
            ).toString()
        );
        java.util.ArrayList arraylist = new java.util.ArrayList();
        StringBuilder builder;
        // Same counting scheme as the stack loop, with addAndIncrement receiving the list; the
        // loop ends when its return value reaches 10.
        for(int i = 0; i < 10; i = loops.LoopHelper.addAndIncrement(builder, i, arraylist, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 evaluates to 4 because % binds tighter than -, so this is the same split
            // as a literal 4: the first four of six characters.
            textutil.StringAppender.appendRotated(
                "ringSt", 6 - 2 % 6, 6,
                "ringSt".substring(0, 6 - 2 % 6),
                builder
            );
        }
        // An ArrayList iterator yields elements in insertion order; each is cast to String before
        // printing.
        java.util.Iterator iterator = arraylist.iterator();
        while(iterator.hasNext())
            System.out.println(
                (String)iterator.next()
            );
    }

    /**
     * Logs a debug message, prints the multiplication table, fills a HashMap over repeated passes,
     * prints its entries and logs a closing message.
     */
    public void printMatrixAndMap(int count, String name, String label, long time, long delay, String tag) {
        android.util.Log.d(
            decoder.StringDecoder.decode("PoCKzvb"),
            decoder.StringDecoder.decode("XpWETWA")
        );
        // Array.newInstance with dimensions {3, 4} yields an int[3][4] with every cell zero until
        // the loop below fills it.
        int matrix[][] = ((int[][])java.lang.reflect.Array.newInstance(java.lang.Integer.TYPE,
                                                                      new int[] {
                                                                          3, 4
                                                                      }));
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column, so row 2, col 3 holds
                // 3 * 4 = 12, the largest value in the table.
                matrix[row][col] = (row + 1) * (col + 1);
                printutil.PrintHelper.printWithSuffix(
                    new StringBuilder(),
                    matrix[row][col],
                    " ",
                    System.out
                );
            }
            // Ends each row of four values with a newline, giving three printed lines.
            System.out.println();
        }
        java.util.HashMap hashmap = new java.util.HashMap();
        StringBuilder builder;
        // The update clause passes builder.append(i).toString(), so one argument to
        // putAndIncrement is the text appendRotated wrote followed by the counter's decimal
        // digits; for i = 3 the digit 3 is appended last.
        for(int i = 0; i < 10; i = maps.MapLoopHelper.putAndIncrement(
                i,
                hashmap,
                builder.append(i).toString(),
                i,
                1
            )) {
            builder = new StringBuilder();
            // The three-character literal is split at 1: its first character, the split index and
            // length 3 go to appendRotated.
            textutil.StringAppender.appendRotated(
                "yKe", 1, 3,
                "yKe".substring(0, 1),
                builder
            );
        }
        // HashMap iteration order is unspecified, so the printed key=value lines need not follow
        // insertion order.
        java.util.Iterator iterator = hashmap.entrySet().iterator();
        while(iterator.hasNext())
            System.out.println(
                iterator.next()
            );
        android.util.Log.d(
            decoder.StringDecoder.decode("uewipJBlRYFgyxQ"),
            decoder.StringDecoder.decode("S")
        );
    }

    /**
     * Prints the 3×4 product table one row per line, after building a JarException; the table is
     * the same whatever the arguments.
     */
    public void printMatrix(int count, String name) {
        java.util.jar.JarException jar_exception = new java.util.jar.JarException();
        int matrix[][] = ((int[][])java.lang.reflect.Array.newInstance(java.lang.Integer.TYPE,
                                                                      new int[] {
                                                                          3, 4
                                                                      }));
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // printWithSuffix gets a fresh StringBuilder for every cell, the cell value, a
                // single-space suffix and System.out as the target.
                printutil.PrintHelper.printWithSuffix(
                    new StringBuilder(),
                    matrix[row][col],
                    " ",
                    System.out
                );
            }
            System.out.println();
        }
    }

    /**
     * Fills a stack over repeated passes, pops and prints every item, then prints the running sum
     * of the odd numbers from 1 to 10.
     */
    public void printStackAndOddSums(String name, long time, double ratio, String label, float alpha,
                                     String tag, boolean enabled, double scale, boolean visible) {
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
        java.util.Date date = new java.util.Date();
        // Unlike printStackItems, this stack is a plain new java.util.Stack, so it starts empty on
        // every call.
        java.util.Stack stack = new java.util.Stack();
        StringBuilder builder;
        for(int i = 0; i < 10; i = app.callbacks.StackLoopHelper.pushAndIncrement(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            textutil.StringAppender.appendRotated(
                "ringSt", 6 - 2 % 6, 6,
                "ringSt".substring(0, 6 - 2 % 6),
                builder
            );
        }
        while(!stack.isEmpty())
            System.out.println(
                (String) stack.pop()
            );
        int sum = 0;
        // Only odd i add to the sum, and the total is printed after each addition: 1, 4, 9, 16, 25
        // for i = 1, 3, 5, 7, 9.
        for(int i = 1; i <= 10; i++)
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
    }

    /**
     * Prints the five running odd sums, then the 3×4 product table.
     */
    public void printOddSumAndMatrix(int count, long time, String name) {
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }

        int matrix[][] = ((int[][])java.lang.reflect.Array.newInstance(java.lang.Integer.TYPE,
                                                                      new int[] {
                                                                          3, 4
                                                                      }));
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                printutil.PrintHelper.printWithSuffix(
                    new StringBuilder(),
                    matrix[row][col],
                    " ",
                    System.out
                );
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then writes one debug log line.
     */
    public void logOddSum(float alpha, int count, long time, long delay, float speed, float level, long duration) {
        java.util.HashMap hashmap = new java.util.HashMap();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Log.d writes at debug priority; both tag and message are decoded at call time.
        android.util.Log.d(
            decoder.StringDecoder.decode("BabxcbYu"),
            decoder.StringDecoder.decode("hEP")
        );
    }

    /**
     * Constructs a Date and two empty Hashtables and returns, whatever it is passed.
     */
    public void touchCollections(boolean enabled, double ratio, int count, double scale, String name,
                                 String label, float alpha) {
        java.util.Date date = new java.util.Date();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.Hashtable hashtable2 = new java.util.Hashtable();
    }

    /**
     * Constructs a HashMap, a JarException and a Manifest, then logs one decoded debug message.
     */
    public void logManifestState(String name, int count, long time, boolean enabled, int index) {
        java.util.HashMap hashmap = new java.util.HashMap();
        java.util.jar.JarException jar_exception = new java.util.jar.JarException();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        android.util.Log.d(
            decoder.StringDecoder.decode("xacU"),
            decoder.StringDecoder.decode("FrnxIghFE_DPv")
        );
    }

    /**
     * Creates a HashMap and a SimpleDateFormat with the default pattern and locale, then returns.
     */
    public void touchDateFormat(int count, String name, float alpha, long time, long delay, String label) {
        java.util.HashMap hashmap = new java.util.HashMap();
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
    }

    /**
     * Returns a new, empty String instance whatever the arguments.
     */
    public String createEmptyString(float alpha, double ratio, double scale, String name, String label, boolean enabled) {
        return new String();
    }

    /**
     * The loop body is empty, so the method only counts i up to 68 and returns with no output.
     */
    public void spinDelay(float alpha) {
        for(int i = 0; i < 68; i++) {
        }
    }


}
