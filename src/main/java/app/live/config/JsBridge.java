/*
 * Outgoing calls from native code to a web page. The implementations are free to make any of them
 * a no-op.
 */
package app.live.config;

public interface JsBridge {
    void dispatchPayload(String str);

    void handleMessage(GemType anchorListFragment);

    void refresh();

    void reload();

    void returnResult(String str, String str2);

    void sendEvent(int i, String str);

    void sendUserState(String str, String str2, String str3, boolean z);
}
