package stacks;

import java.util.Stack;

/** Loop step: pushes the builder's text onto the stack and returns the next index (start + step). */
public final class StackBuilderHelper {
    private StackBuilderHelper() {
    }

    public static int pushAndAdvance(StringBuilder builder, int index, Stack<? super String> stack, int start, int step) {
        stack.push(builder.toString());
        return start + step;
    }
}
