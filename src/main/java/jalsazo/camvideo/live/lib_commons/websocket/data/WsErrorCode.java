package jalsazo.camvideo.live.lib_commons.websocket.data;

/**
 * Error codes that the websocket client reports for failures on its own side, kept apart from the
 * statuses the server sends (1 is the server's success).
 */
public enum WsErrorCode {
    /** The request could not be handed to the socket: the send was refused or no connection was up. */
    ClientReject(-1);

    private final int code;

    WsErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
