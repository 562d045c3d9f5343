package app.offline.ssr

import app.callbacks3.FinishListener
import app.garvefen.OfflineResources
import app.zip.LogFacade

/**
 * Drops the offline-resource projects that the server no longer lists from the stored config.
 * Each key is a project's custom id or stripped web url (the keys getProjectsByKey indexes), or
 * its id. Files of a dropped project stay until the cleaner removes what no project names.
 * [source] tells where the deletion came from ("1": a single config fetch, "2": the full sync).
 */
class ResourceDeleteTask(
    private val keys: List<String>,
    private val listener: FinishListener?,
    private val source: String,
) : SuspendTask {

    override suspend fun execute() {
        val manager = OfflineResources.resourceManager
        val byKey = manager.getProjectsByKey()
        for (key in keys) {
            val project = byKey[key] ?: manager.loadResourceConfig()?.projects?.firstOrNull { it.id == key }
            if (project == null) {
                LogFacade.w("ResourceDeleteTask", source + key)
                continue
            }
            manager.removeProject(project)
            LogFacade.i("ResourceDeleteTask", source + key)
        }
        listener?.onFinish()
    }
}
