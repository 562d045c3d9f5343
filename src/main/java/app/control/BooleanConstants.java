package app.control;

/**
 * Shared boxed Boolean instances for callers that need object values rather than primitives.
 */
public final class BooleanConstants {
    public static final Boolean trueValue = true;
    public static final Boolean falseValue = false;
    /** The login screen asks for the agreement to be ticked before a login starts. */
    public static final Boolean agreementEnabled = trueValue;
    /** The login screen offers the phone-number login. */
    public static final Boolean phoneLoginEnabled = trueValue;
}
