package stats;

import app.analytics2.AnalyticsHandler;
import strings.StringDecoder;

import java.util.HashMap;

/**
 * Posted on the analytics thread when a statistics database call fails: sends the failure, with
 * its message and time, as one stat event.
 */
public final class ErrorEvent implements Runnable {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("tionac"), "stat_db_error");
        params.put(StringDecoder.decode("gtimelo"), String.valueOf(System.currentTimeMillis()));
        params.put("message", message == null ? "" : message);
        AnalyticsHandler.getInstance().setData(params, 1);
    }
}
