package common;

/**
 * Whether the app is in the background, as ActivityUtil's app lifecycle observer keeps it: true
 * from the app's stop until its next start.
 */
public final class AppVisibility {
    public static volatile boolean inBackground;

    private AppVisibility() {
    }

    public static void setInBackground(boolean value) {
        inBackground = value;
    }
}
