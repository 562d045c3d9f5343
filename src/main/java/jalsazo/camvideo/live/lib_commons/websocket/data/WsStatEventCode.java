/*
 * Holds string constants for websocket statistics events: event codes for a connection and a
 * failed connection, and, in the nested Action holder, action names for disconnect, close, open
 * and reconnect. Both classes have private constructors and expose one shared INSTANCE.
 */
package jalsazo.camvideo.live.lib_commons.websocket.data;

public  final class WsStatEventCode {

    public static final int $stable = 0;
    public static final WsStatEventCode INSTANCE = new WsStatEventCode();
    public static final String WS_CONNECT = "ws_connect";
    public static final String WS_CONNECT_FAIL = "ws_connect_fail";

    private WsStatEventCode() {
    }

    public  static final class Action {

        public static final int $stable = 0;
        public static final WsStatEventCode.Action INSTANCE = new WsStatEventCode.Action();
        public  static final String ACTION_DISCONNECT = "disconnect";
        public static final String ACTION_ON_CLOSED = "on_closed";
        public  static final String ACTION_ON_OPEN = "on_open";
        public static final String ACTION_RECONNECT = "reconnect";

        private Action() {
        }
    }
}
