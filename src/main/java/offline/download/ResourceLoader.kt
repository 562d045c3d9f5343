package offline.download

import com.jalsazo.lib.offline_resource.flow.ResourceFlow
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
}
