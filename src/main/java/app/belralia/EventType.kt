package app.belralia

/**
 * The events of a long-link socket that ReceiveReport sends (WebSocketSession.reportEvent): the
 * socket opened or closed, the connect timed out, the server refused the connect, or the network
 * failed. The report carries the code and the event's name, which is the constant's name.
 */
enum class EventType(val code: Int) {
    WEBSOCKET_OPEN(1),
    WEBSOCKET_CLOSE(2),
    WEBSOCKET_CONNECT_TIMEOUT(3),
    WEBSOCKET_SERVICE_REJECT_CONNECT(4),
    WEBSOCKET_NET_FAILURE(5);

    val eventName: String
        get() = name
}
