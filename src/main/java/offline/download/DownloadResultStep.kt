/*
 * Finishes a resource download: it reports a download-result event, then records the project in
 * the stored resource config and removes files that are no longer needed, and finally hands
 * control back to the flow. The config load, edit and save all run under the manager's resource
 * lock. The replaced entry is remembered so that its directory is deleted only when no remaining
 * project shares its type and fullMD5. flow.runSteps() runs only after the lock has been released.
 */
package offline.download

import report.EventReporter
import com.jalsazo.lib.offline_resource.flow.ResourceFlow
import com.jalsazo.lib.offline_resource.model.MigrateInfo
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.ResourceConfig
import com.jalsazo.lib.offline_resource.model.isMainPackage
import app.util5.CommonUtils
import kotlin.concurrent.withLock
import app.download2.BaseRoomBinding as WebResourceLoader
import app.zip.LogFacade
import offline.resource.ResourceStore
import app.garvefen.OfflineResources
import strings.StringDecoder
import app.common.util.Analytics
import app.draw.AppUtils

class DownloadResultStep(private val flow: ResourceFlow) : ResourceFlow.FlowStep {

    override suspend fun execute() {
        val project = flow.project
        // A null id becomes "", which never matches a stored entry whose id is null.
        val projectId = project.id ?: ""
        // A diff download is chosen only when diffUrl is non-empty, so an empty diffUrl falls back
        // to fullUrl.
        val isDiff = !project.diffUrl.isNullOrEmpty()
        val downloadUrl = if (isDiff) project.diffUrl else project.fullUrl
        val downloadUrlSafe = downloadUrl ?: ""
        // Encryption only matters for cleanup, and only when the download is not a diff.
        val isEncrypted = !project.decryptPwd.isNullOrEmpty()
        LogFacade.i("1faf04", "6d2d01b3$projectId")

        // The event is sent before the lock is taken, whatever the config turns out to hold.
        recordAnalyticsEvent(projectId, downloadUrlSafe, isDiff, project)

        val storage = OfflineResources.resourceManager
        // The load, edit and save must stay inside this lock, or a concurrent writer could
        // overwrite the change.
        storage.resourceLock.withLock {
            val config = storage.loadResourceConfig()
            var oldProject: Project? = null
            if (config != null) {
                // The removal and the add change the config's own list, which is why saving config
                // persists them.
                val projects = config.projects as MutableList<Project>?
                if (projects != null) {
                    // drop the stored entry with the same id, remembering it
                    val iterator = projects.iterator()
                    while (iterator.hasNext()) {
                        val current = iterator.next()
                        // Only the first entry with this id is replaced, because the loop breaks
                        // after it.
                        if (current.id == projectId) {
                            iterator.remove()
                            oldProject = current
                            break
                        }
                    }

                    // save new project info to config
                    projects.add(project)
                    storage.saveResourceConfig(config)
                    LogFacade.w("1faf04", "2dbad63c7ca")

                    if (oldProject != null) {
                        // track old project dir
                        val noSameResource = config.projects?.none {
                            it.type == oldProject.type && it.fullMD5 == oldProject.fullMD5
                        } ?: true
                        if (noSameResource) {
                            trackOldProjectDir(oldProject)
                        }
                    }

                    // migrate info
                    if (project.type in 6..7 && project.isMainPackage) {
                        project.extend?.customId?.apply {
                            ResourceStore.INSTANCE.saveMigrateInfo(this, MigrateInfo(mutableMapOf()))
                        }
                    }

                    // delete the downloaded package the new project dir was made from
                    if (isDiff) {
                        // The diff package is found by its type and diffMD5.
                        var trackPath =
                            WebResourceLoader.resolveResourcePath(project.type, project.diffMD5 ?: "")
                        Analytics.deleteByPath(trackPath)
                        LogFacade.i("1faf04", "db3b1a390$trackPath")

                    } else if (isEncrypted) {
                        // The encrypted full package path is fullMD5 plus a fixed suffix. The URL
                        // extension is added for the delete but not for the log.
                        var trackPath =
                            WebResourceLoader.resolveResourcePath(project.type, project.fullMD5 ?: "") +
                                    "mp_t".substring(2, 4) +
                                    "mp_t".substring(0, 2)
                        val fullUrl = project.fullUrl
                        Analytics.deleteByPath(
                            trackPath + (if (fullUrl != null) AppUtils.getUrlExtension(fullUrl) else "")
                        )
                        LogFacade.i("1faf04", "51af31$trackPath")

                    }
                }
            } else {
                // With no stored config, a new one holds only this project and no old-directory
                // cleanup runs.
                LogFacade.w("1faf04", "b7a6f")
                storage.saveResourceConfig(ResourceConfig(projects = mutableListOf(project)))
            }
        }

        // The flow continues outside withLock, so later steps do not hold the resource lock.
        flow.runSteps()
    }

    private fun recordAnalyticsEvent(projectId: String, downloadUrl: String, usingDiff: Boolean, project: Project) {
        val eventName = "_resource_download_resultfl".substring(25, 27) +
                "_resource_download_resultfl".substring(0, 25)
        EventReporter.report(eventName) { argsBuilder ->
            argsBuilder.addEntry(
                StringDecoder.decode("g_idta"),
                projectId
            )
            argsBuilder.addEntry(StringDecoder.decode("gepa"), downloadUrl)
            argsBuilder.addEntry(
                StringDecoder.decode("ge_frompa"),
                StringDecoder.decode(if (usingDiff) "tchpa" else "llfu")
            )
            argsBuilder.addEntry(
                StringDecoder.decode("pety"),
                CommonUtils.getPlatformName(project.type)
            )
            // The error-code entry is a constant and does not depend on the project or the URL.
            argsBuilder.addEntry(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0"))
        }
    }

    /**
     * Three paths are deleted for the old project: the directory itself, the directory with a
     * fixed suffix, and the directory plus the extension of its fullUrl.
     */
    private fun trackOldProjectDir(oldProject: Project) {
        // A null fullMD5 resolves with "" in its place.
        val oldDir = WebResourceLoader.resolveResourcePath(oldProject.type, oldProject.fullMD5 ?: "")
        Analytics.deleteByPath(oldDir)
        Analytics.deleteByPath(oldDir + "ip.z".substring(2, 4) + "ip.z".substring(0, 2))
        val fullUrl = oldProject.fullUrl
        // When fullUrl is null, finalPath equals oldDir, so the same path is deleted a second
        // time.
        val finalPath = oldDir +
                (if (fullUrl != null) AppUtils.getUrlExtension(fullUrl) else "")
        Analytics.deleteByPath(finalPath)
        LogFacade.i("1faf04", "8f40a9ba3$oldDir")
    }

}
