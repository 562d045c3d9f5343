/*
 * Extends WsChannel with sending a RequestParam and reporting the outcome as a boolean.
 */
package app.websocket;

import jalsazo.camvideo.live.lib_commons.websocket.data.RequestParam;

public interface RequestSender extends WsChannel {
    boolean send(RequestParam param);
}
