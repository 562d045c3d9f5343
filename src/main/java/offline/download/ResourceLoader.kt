package offline.download

import com.jalsazo.lib.offline_resource.flow.ResourceFlow
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.isMainPackage
import app.garvefen.OfflineResources
import app.offline.ssr.ExtendPackageTask
import app.offline.ssr.PackageTask

class ResourceLoader(private val flow: ResourceFlow) : ResourceFlow.FlowStep {
    override suspend fun execute() {
        val prj = flow.project
        val type = prj.type
        val extend = prj.extend
        if ((6..7).contains(type) && (prj.isMainPackage || extend?.isSubPackage == 1)) {
            val extendPackageTask = ExtendPackageTask(prj)
            extendPackageTask.execute()
        } else if (type == 2) {
            val extend = prj.extend
            if (extend?.customId == "") {
                val root = OfflineResources.resourceManager.loadResourceConfig()
                val packageTask = PackageTask(root?.projects, "4")
                packageTask.execute()
            }
        }

        flow.runSteps()
    }

    /**
     * One page's request for a project's package: the project id [id], the page that asks
     * ([lazyValue], worked out when a report is filled), whether the package comes as a patch
     * ([fromPa]), the project's type name [type] and sub type [viewCount], and the project
     * itself ([action], whose action type the reports carry).
     */
    class Request(
        val id: String,
        val lazyValue: Lazy<String>,
        val fromPa: Boolean,
        val type: String,
        val viewCount: String,
        val action: Project,
    ) {
        /** Handles the request's outcome; its reports (ActionReport, ActionErrorReport) read [outer]. */
        inner class Handler {
            val outer: Request
                get() = this@Request
        }
    }
}
