package files

/**
 * Names of cached copies of picked media (UiUtils.cacheRemoteFile).
 */
object CacheKeyUtils {

    /**
     * The same uri at the same size always gives the same name, so an earlier copy is found again.
     */
    @JvmStatic
    fun buildFileName(width: Int, height: Int, uri: String): String {
        return uri.hashCode().toString() + "_" + width + "x" + height
    }
}
