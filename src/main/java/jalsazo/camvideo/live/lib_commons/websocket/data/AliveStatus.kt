package jalsazo.camvideo.live.lib_commons.websocket.data

/**
 * The state of the web socket channel: Idle before a connect, Connecting, Ready while open,
 * Closing and Closed after a close, Failure after an error, Disable when the channel may not
 * connect.
 */
enum class AliveStatus {
    Idle,
    Connecting,
    Ready,
    Closing,
    Closed,
    Failure,
    Disable
}
