package iteration;

import java.util.Stack;

/** Loop steps: each pushes the builder's text onto the stack and returns the next index (start + step). */
public final class IterationHelper {
    private IterationHelper() {
    }

    public static int pushAndAdvance(StringBuilder builder, int index, Stack<? super String> stack, int start, int step) {
        stack.push(builder.toString());
        return start + step;
    }

    public static int pushAndStep(StringBuilder builder, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(builder, index, stack, start, step);
    }

    public static int pushNext(StringBuilder builder, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(builder, index, stack, start, step);
    }
}
