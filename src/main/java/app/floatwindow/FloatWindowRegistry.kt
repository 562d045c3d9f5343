package app.floatwindow

import java.util.concurrent.ConcurrentHashMap

/**
 * The floating windows that are open, by tag. get and find are the same lookup; a tag with no
 * open window gives null.
 */
object FloatWindowRegistry {
    @JvmField
    val windows: MutableMap<String, FloatWindow> = ConcurrentHashMap()

    @JvmStatic
    fun get(tag: String?): FloatWindow? = if (tag == null) null else windows[tag]

    @JvmStatic
    fun find(tag: String?): FloatWindow? = get(tag)
}
