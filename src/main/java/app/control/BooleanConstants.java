package app.control;

/**
 * Shared boxed Boolean instances for callers that need object values rather than primitives.
 */
public final class BooleanConstants {
    public static final Boolean trueValue = true;
    public static final Boolean falseValue = false;
}
