package app.call5;

import ResultConstants.DeprecatedMarker;

/**
 * Callbacks from a call UI to its host.
 */
@DeprecatedMarker
public interface CallUiCallback {

    void onCallAnswered();

    void onDestroy();

    void onPositionChanged(int x, int y);

    void onUserIdChanged(String str);
}
