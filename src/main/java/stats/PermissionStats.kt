package stats

import app.analytics4.EventLogger

/**
 * Counts the call screens' permission requests: when the request dialog is shown for a scene, and
 * what the user answered (granted or denied).
 */
object PermissionStats {

    @JvmStatic
    fun onRequest(scene: String) {
        val logger = EventLogger("permission_request")
        logger.putParam("scene", scene)
        logger.send()
    }

    @JvmStatic
    fun onResult(scene: String, result: String) {
        val logger = EventLogger("permission_result")
        logger.putParam("scene", scene)
        logger.putParam("result", result)
        logger.send()
    }
}
