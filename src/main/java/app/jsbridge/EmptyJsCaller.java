package app.jsbridge;

import app.live.config.GemType;
import app.live.config.JsBridge;

/**
 * The JS caller of a game type that takes no calls from the app: every call is dropped.
 */
public final class EmptyJsCaller implements JsBridge {
    @Override
    public void dispatchPayload(String str) {
    }

    @Override
    public void handleMessage(GemType type) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void returnResult(String str, String str2) {
    }

    @Override
    public void sendEvent(int i, String str) {
    }

    @Override
    public void sendUserState(String str, String str2, String str3, boolean z) {
    }
}
