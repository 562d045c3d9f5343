package text;

import java.util.Stack;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StackFactory {
    private StackFactory() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    // A new stack holding the name and the text as they are given.
    public static Stack<String> create(String name, String text) {
        Stack<String> stack = new Stack<>();
        stack.push(name + text);
        return stack;
    }

    public static Stack<String> createStack(String name, String text) {
        return create(name, text);
    }

    public static Stack<String> newStack(String name, String text) {
        return create(name, text);
    }
}
