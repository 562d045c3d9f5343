package app.call5;


/**
 * Callbacks from a call UI to its host.
 */
@Deprecated
public interface CallUiCallback {

    void onCallAnswered();

    void onDestroy();

    void onPositionChanged(int x, int y);

    void onUserIdChanged(String str);
}
