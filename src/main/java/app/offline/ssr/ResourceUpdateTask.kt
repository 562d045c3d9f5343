package app.offline.ssr

import app.callbacks3.ResourceLoader
import app.draw.AppUtils
import app.garvefen.BannerClickListener
import app.garvefen.ChannelStatus
import app.garvefen.OfflineResources
import app.garvefen.ProgressReporter
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.flow.ResourceFlow
import com.jalsazo.lib.offline_resource.model.Project
import offline.download.DownloadResultStep
import offline.download.ParseResourceFlow
import offline.download.ResourceDownloader

/**
 * Downloads and installs one offline-resource project: a ResourceFlow of download, parse (MD5
 * check, patch or unzip) and the config update. [requested] is true when a caller asked for this
 * project and waits on its key in the RequestTracker; [hasLocal] is true when a local copy already
 * exists, so those waiters were already served by it and hear nothing more from this update.
 */
class ResourceUpdateTask(
    private val project: Project,
    private val requested: Boolean,
    private val hasLocal: Boolean,
) : SuspendTask, ResourceFlow.ProjectListener {

    override suspend fun execute() {
        LogFacade.i("ResourceUpdateTask", project.id ?: "")
        val flow = ResourceFlow(project)
        flow.steps.add(ResourceDownloader(flow, false))
        flow.steps.add(ParseResourceFlow(flow))
        flow.steps.add(DownloadResultStep(flow))
        flow.listener = this
        flow.runSteps()
    }

    /** The RequestTracker keys of the project: its custom id and its stripped web url. */
    private fun keys(): List<String> {
        val keys = ArrayList<String>()
        project.extend?.customId?.let { if (it.isNotEmpty()) keys.add(it) }
        project.extend?.web?.let { AppUtils.stripQuery(it) }?.let { if (it.isNotEmpty()) keys.add(it) }
        return keys
    }

    private fun track(outcome: (app.callbacks3.ProgressListener) -> Unit) {
        if (!requested || hasLocal) return
        keys().forEach { OfflineResources.requestTracker.track(it, outcome) }
    }

    override fun onProjectReady(project: Project) {
        track(ChannelStatus)
        ResultHandler(this).onFinish()
    }

    override fun onProgress(project: Project, loader: ResourceLoader, progress: Float) {
        track(ProgressReporter(project, loader, progress))
    }

    override fun onProjectError(project: Project, exception: Exception) {
        track(BannerClickListener(exception))
        ResultHandler(this).onError()
    }

    /** After the outcome, the waiters of an asked-for project are dropped: they were told. */
    fun clearStaleEntries() {
        if (!requested) return
        keys().forEach { OfflineResources.requestTracker.unregister(it, null) }
    }
}
