package textarray;

/**
 * How text arrays are handed to a {@link TextArrayReceiver}; app.dispatch.TaskDispatcher reads
 * the mode before it copies the array.
 */
public final class TextArrayConfig {

    public static int mode;

    private TextArrayConfig() {
    }
}
