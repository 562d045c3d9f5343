package analytics

import java.io.File

/** File helpers of the offline packages: the stored file name of a package and whether a path exists. */
object Analytics {

    /**
     * The file name a package is stored under: the MD5 alone for a ".zip" URL (such packages are
     * stored unzipped), otherwise the URL's suffix followed by the MD5, so a ".js" URL with MD5
     * "ab12" gives ".jsab12". A zip marked [noUnzip] that is a template ([isTemplate]) keeps the
     * suffix form.
     */
    @JvmStatic
    fun buildName(md5: String, url: String, noUnzip: Boolean, isTemplate: Boolean): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        val suffix = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        return if (suffix == ".zip" && !(noUnzip && isTemplate)) md5 else suffix + md5
    }

    /** A path that cannot be checked counts as missing. */
    @JvmStatic
    fun exists(path: String): Boolean {
        return try {
            File(path).exists()
        } catch (e: Exception) {
            false
        }
    }
}
