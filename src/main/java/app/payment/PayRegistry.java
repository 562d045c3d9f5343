package app.payment;

/**
 * The pay library's run settings, one instance read by the library's log, request, report and
 * screen classes: debug turns on the library's log lines and the result dumps, sandbox sends the
 * reports to the sandbox host, isDeepLink picks the deep-link base URL for order requests.
 * All are off until the app sets them.
 */
public final class PayRegistry {

    public static final PayRegistry settings = new PayRegistry();

    public boolean debug;
    public boolean sandbox;
    public boolean isDeepLink;
}
