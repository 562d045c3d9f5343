package analytics.events.client.reporting;

/**
 * Entry point of the bundled native library that SdkHelper and LogHelper also load;
 * SignalDispatcher calls it after binding a topic.
 */
public final class EventReporter {
    public static final native void report(int code, int flag, float weight, String tag, long stamp);

    static {
        // The library name is stored rotated; the last two characters move to the front.
        int length = "ihtaXwY4mP".length() - 2;
        String head = "ihtaXwY4mP".substring(0, length % 10);
        String tail = "ihtaXwY4mP".substring(length, 10);
        System.loadLibrary(tail.concat(head));
    }
}
