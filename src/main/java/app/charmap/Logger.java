package app.charmap;

/**
 * The app's log sink, looked up in the registry (LogForwarder is the app's implementation): debug,
 * error (with or without a throwable), info, verbose and warning lines under a tag.
 */
public interface Logger {
    void d(String tag, String msg);

    void e(String tag, String msg, Throwable err);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
