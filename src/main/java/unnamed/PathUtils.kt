package unnamed

/** Joins a folder and a path inside it with exactly one separator between them. */
object PathUtils {
    @JvmStatic
    fun join(dir: String, child: String): String {
        if (child.isEmpty()) return dir
        return dir.trimEnd('/') + "/" + child.trimStart('/')
    }
}
