/*
 * Keeps a process-wide list of room controllers that callers add to, look up by exact class and
 * clear. Each of the three methods locks on the object itself, so adding, finding and clearing
 * through them never interleave, and an equality check before adding keeps duplicates out.
 */
package app.live3

import app.config13.Logger2
import liveroom.controller.BaseRoomController

/**
 * 控制器注册管理器
 */
object ControllerRegistry {
    /**
     * This list is public, and direct access to it takes no lock; only the three methods below
     * synchronize on the registry.
     */
    val controllers = ArrayList<BaseRoomController>()
    /**
     * 根据类型查找控制器，遍历出错时返回null
     */
    fun <T : BaseRoomController> findController(c: Class<T>): BaseRoomController? {
        // A controller matches only when its runtime class equals c exactly, so a subclass
        // instance is not returned, and the first match in insertion order wins.
        synchronized(this) {
            val iterator = controllers.iterator()
            while (iterator.hasNext()) {
                try {
                    val controller = iterator.next()
                    if (controller.javaClass != c) {
                        continue
                    }
                    Logger2.logDebug(
                        "-livedq".substring(5, 7) + "-livedq".substring(0, 5),
                        "nd controller=fi".substring(14, 16) + "nd controller=fi".substring(0, 14) + controller
                    )
                    return controller
                } catch (e: Exception) {
                    Logger2.logError(
                        "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5),
                        "-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23) + e
                    )
                }
                // Reached only after an exception in the loop body, because a mismatch continues
                // and a match returns, so any error ends the search and null is returned.
                break
            }
            return null
        }
    }
    
    /**
     * 添加控制器到注册表
     */
    fun addController(controller: BaseRoomController) {
        synchronized(this) {
            // contains compares with equals, so adding the same controller twice leaves a single
            // entry.
            if (!controllers.contains(controller)) {
                controllers.add(controller)
            }
        }
    }
    
    /**
     * 清空所有注册的控制器
     */
    fun clearControllers() {
        synchronized(this) {
            Logger2.logDebug(
                "-livedq".substring(5, 7) + "-livedq".substring(0, 5),
                "ear registercl".substring(12, 14) + "ear registercl".substring(0, 12)
            )
            controllers.clear()
        }
    }
}
