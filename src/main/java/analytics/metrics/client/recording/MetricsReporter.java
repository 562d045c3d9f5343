package analytics.metrics.client.recording;

/**
 * Entry points of the bundled native library that SdkHelper and LogHelper also load;
 * SignalDispatcher calls them after each dispatch.
 */
public final class MetricsReporter {
    public static final native void record(long code, String tag, double weight);

    public static final native void flush(long code);

    static {
        // The library name is stored rotated; the last two characters move to the front.
        int length = "ihtaXwY4mP".length() - 2;
        String head = "ihtaXwY4mP".substring(0, length % 10);
        String tail = "ihtaXwY4mP".substring(length, 10);
        System.loadLibrary(tail.concat(head));
    }
}
