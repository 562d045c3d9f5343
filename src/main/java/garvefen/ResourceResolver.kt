package garvefen

import android.net.Uri
import app.download2.BaseRoomBinding as WebResourceLoader
import app.garvefen.OfflineResources
import com.jalsazo.lib.offline_resource.model.CacheStatus
import com.jalsazo.lib.offline_resource.model.ResourceInfo
import unnamed.PathUtils
import java.io.File

/** Finds where an offline project keeps a resource. */
object ResourceResolver {

    /**
     * The file [fileName] inside the loaded project keyed by [productKey]; an empty name gives
     * the project's own folder. Null when no project has that key.
     */
    @JvmStatic
    fun resolveInfo(productKey: String, fileName: String): ResourceInfo? {
        val project = OfflineResources.resourceManager.getProjectsByKey()[productKey] ?: return null
        val dir = WebResourceLoader.resolveResourcePath(project.type, project.fullMD5 ?: "")
        val path = PathUtils.join(dir, fileName)
        val isCached = try { File(path).exists() } catch (e: Exception) { false }
        return ResourceInfo(
            project.id ?: "",
            project.uTime,
            project.fullMD5 ?: "",
            project.fullUrl ?: "",
            if (isCached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
            project.type,
            path,
            project.extend?.web ?: "",
            isRedirect = project.extend?.isRedirect ?: 0,
            subtype = project.subType
        )
    }

    /**
     * Where a resource lies inside its project's folder. Web projects (types 1 and 6) serve the
     * page itself from "/index.html" and any other resource from its URL path; the other types are
     * a single file, so the path is empty.
     */
    @JvmStatic
    fun buildRelativePath(type: Int, resourceKey: String, pageKey: String): String {
        if (type != 1 && type != 6) return ""
        if (resourceKey == pageKey) return "/index.html"
        return Uri.parse(resourceKey).path ?: ""
    }
}
