package app.belralia;

import jalsazo.camvideo.live.lib_commons.websocket.data.WsStatEventCode;

/**
 * Why the long link connects again, as ConnectReport carries it: its code is the websocket
 * statistics action of that reason.
 */
public enum ReconnectReason {
    RECONNECT(WsStatEventCode.Action.ACTION_RECONNECT);

    private final String code;

    ReconnectReason(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
