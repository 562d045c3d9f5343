package app.websocket

import app.network9.ServiceName

/**
 * WebSocket base URL 单例缓存
 */
object BaseUrlHolder {
    /**
     * The address is resolved on first access and then cached for the life of the process.
     */
    val baseUrl: Lazy<String> = lazy { ServiceName.WebSocket.getName() }
}
