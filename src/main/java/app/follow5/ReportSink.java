package app.follow5;

/**
 * Contract for reporting named events, flagged events and error text.
 */
public interface ReportSink {
    void onEvent(String str);

    void onEventWithFlag(String str, boolean z);

    void onError(String str);
}
