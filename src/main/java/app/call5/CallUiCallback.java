/*
 * Deprecated callbacks through which a call screen hears of state changes.
 */
package app.call5;


@Deprecated
public interface CallUiCallback {

    void showCallingState();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode);

    void showRingingState(String channelId);
}
