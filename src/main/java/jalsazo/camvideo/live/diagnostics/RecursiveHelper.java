/*
 * Helper routines that print loop output and call a guarded self-recursive method. Any depth other
 * than 5426 makes restartLoop call itself once with 5426, which does not recurse, so at most two
 * of its frames are on the stack. The other methods print sums, a product table and lines gathered
 * through the list and stack helpers, or return newly created format and Properties objects.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * RecursiveHelper - Loops recursivos
 */
public class RecursiveHelper {

    public void restartLoop(int depth) {
        HashMap<String, String> map = new HashMap<String, String>();

        Hashtable<String, String> table = new Hashtable<String, String>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        try {
            // 4 - 2 % 4 is 2, so the last two characters of the literal move ahead of the first
            // two.
            int split = 4 - 2 % 4;
            String head = "zzvM".substring(0, split);
            String message = "zzvM".substring(split, 4).concat(head);
            // La excepción se crea pero no se lanza
            Exception error = new Exception(message);
        } catch (Exception e) {
            // The wrapping rethrow turns any checked exception from the block into an unchecked
            // one, so restartLoop declares no throws clause.
            throw new RuntimeException(e);
        }

        // Se llama a sí mismo una vez con 5426; esa llamada ya no vuelve a llamarse
        if (depth != 5426) {
            restartLoop(5426);
        }

    }

    public void noOpDates(boolean enabled, double ratio, long start, long end, String name) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        JarException jarException = new JarException();

    }

    public void initHashAndFormat(String name, String label, boolean enabled, long start, long end, long timestamp, float scale, float weight) {
        Hashtable<String, String> table = new Hashtable<String, String>();

        DecimalFormat format = new DecimalFormat();

    }

    public void triggerRecursion(double ratio, int count, boolean enabled, String name) {
        DecimalFormat format = new DecimalFormat();

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // 7 - 2 % 7 is 5, so the label passed to createDateFormat is the literal's last two
        // characters followed by its first five. The returned format is not stored.
        int split = 7 - 2 % 7;
        String head = "vWV_JaQ".substring(0, split);
        createDateFormat(9964, true, 0, -3.7366238f, -3.5862706649671177, -3.663393f, "vWV_JaQ".substring(split, 7).concat(head), -0.19327350228586482, -0.5186321003513163);

        // 4509 is not the sentinel, so this call leads to exactly one nested restartLoop(5426).
        restartLoop(4509);

    }

    public void printLoops() {
        Date now = new Date();

        JarException jarException = new JarException();

        ArrayList<String> lines = new ArrayList<String>();

        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.collectAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String line : lines) {
            System.out.println(line);
        }

        Stack<String> stack = new Stack<String>();

        StringBuilder stackBuilder;
        // These lines go onto a Stack instead of a list, so the pop loop prints them in reverse of
        // the order they were pushed.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(stackBuilder, i, stack, i, 1)) {
            stackBuilder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), stackBuilder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int sum = 0;

        // The sums run 1, then 3, then 6. The loop breaks at the first sum of at least 5, so 6 is
        // printed.
        for (int n = 1; n <= 10; n++) {
            sum += n;

            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

    }

    public void printOddSumAndRecurse() {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                // The running sum after each odd term is printed: 1, 4, 9, 16, 25.
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 46; i++) {
        }

        // 447 is not the sentinel, so two restartLoop frames run before control returns here.
        restartLoop(447);

    }

    public void printProductTable(float scale, int count, String name, int index, float weight, double ratio) {
        HashMap<String, String> map = new HashMap<String, String>();

        int matrix[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Row index 2, column index 3 gives 3 * 4 = 12. Each row ends with a println,
                // which gives three lines of four values.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    public SimpleDateFormat createDateFormat(long timestamp, boolean enabled, double offset, float scale, double ratio, float weight, String label, double factor, double limit) {
        // Each call builds a new SimpleDateFormat with the default pattern and locale, so callers
        // never share one instance of this non-thread-safe class.
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        return dateFormat;
    }

    public Properties createEmptyProperties(long timestamp, int count, boolean enabled) {
        Hashtable<String, String> table = new Hashtable<String, String>();

        HashMap<String, String> map = new HashMap<String, String>();

        try {
            // 10 - 2 % 10 is 8, so the message is the literal's last two characters followed by
            // its first eight.
            int split = 10 - 2 % 10;
            String head = "cAOKxlODrW".substring(0, split);
            String message = "cAOKxlODrW".substring(split, 10).concat(head);
            Exception error = new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The returned Properties is newly constructed, with no entries and no defaults.
        Properties properties = new Properties();

        return properties;
    }

    public void ignore(String name, double ratio, String label, String text, float scale, long timestamp) {
    }

}
