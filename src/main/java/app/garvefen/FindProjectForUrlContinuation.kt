/*
 * Finds the SSR project for a URL, ignoring its query string, and passes it to ProjectChecker with
 * the callback. Pending SSR projects are searched first, then the local SSR index; if neither has
 * the URL, the callback's onError is called.
 */
package app.garvefen

import app.callbacks3.ResultCallback
import app.draw.AppUtils
import com.jalsazo.lib.offline_resource.model.SSRProject

class FindProjectForUrlContinuation(val url: String, val callback: ResultCallback?){

    fun run(){
        val mgr = OfflineResources.resourceManager
        val key = AppUtils.stripQuery(url)
        // Pending SSR projects take precedence over the local ones
        mgr.loadPendingSsrConfig()?.projects?.let { projects ->
            for (project in projects) {
                if (project.web?.let { AppUtils.stripQuery(it) } == key) {
                    ProjectChecker.check(project, callback, url)
                    return
                }
            }
        }
        // The reference is taken before loadSsrConfig, but that call clears and refills this same
        // map instance, so the lookup below still sees the loaded entries.
        val ssrProjects = mgr.ssrProjectsByKey
        if (ssrProjects.isEmpty()) {
            mgr.loadSsrConfig()
        }
        val updatedProjects: SSRProject? = ssrProjects[key]
        if (updatedProjects == null) {
            if (callback != null) {
                IllegalStateException("it is not config to check")
                callback.onError()
            }
        }else{
            ProjectChecker.check(updatedProjects,callback,url)
        }
    }
}
