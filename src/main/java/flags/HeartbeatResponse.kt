package flags

import app.net6.ConnectionInfo
import app.connect.SocketState

/**
 * A socket connection changed state: the connection as the request engine describes it, and its
 * new state. NetworkInitializer posts it on app.events3.EventHub's bus.
 */
data class HeartbeatResponse(val info: ConnectionInfo, val state: SocketState)
