/*
 * Runs a config check only in the process named by currentTask.path, then syncs resource projects
 * (forced when the event's debug flag is set) and checks SSR projects; any exception is logged,
 * not thrown.
 */
package app.garvefen

import app.device.ProcessUtils
import app.zip.LogFacade

class ConfigCheckContinuation(private val event: ResourceConfig2){

    fun run(){
        try {
            val s = ProcessUtils.getProcessName(OfflineResources.getAppContext())
            val mainProcess = OfflineResources.currentTask.path
            // An empty path falls back to the package name, which is Android's default main
            // process name.
            if ((if (mainProcess.isEmpty())
                    OfflineResources.getAppContext().packageName
                else
                    mainProcess) != s) {
                return
            }
            val mgr = OfflineResources.resourceManager
            mgr.syncProjects(event.debug, null)
            GarveFenManager.checkSsrProjects(mgr)
        } catch (e: Exception) {
            LogFacade.e("a763ca", "ca8c0f17a2c" + e.message, e)
        }
    }
}
