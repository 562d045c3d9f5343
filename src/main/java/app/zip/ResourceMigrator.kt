/*
 * Copies resources from shared offline projects into a game project's resource directory and
 * records, for each source, whether that copy has happened. The record is a MigrateInfo map loaded
 * from ResourceStore by the game's customId, where a true value marks a source key as already
 * copied. migrateProject handles the single shared project stored under getString("000000").
 * migrateIfNeeded checks whether a named file is present and leaves the copy to
 * migrateProjectFiles. Outcomes are reported through ApmTracker with a result value and, on
 * failure, an error code.
 */
package app.zip

import app.common.util.Analytics
import app.report2.ApmTracker
import app.download2.BaseRoomBinding as WebResourceLoader
import app.garvefen.OfflineResources
import com.jalsazo.lib.offline_resource.model.MigrateInfo
import com.jalsazo.lib.offline_resource.model.Project
import java.io.File
import offline.resource.ResourceStore
import strings.StringUtils
import text.getString

/**
 * 资源迁移适配器
 *
 * 把本地旧结构中的资源迁移到新的资源结构中，并记录各项的迁移状态
 */
object ResourceMigrator {

    fun migrateProject(
        project: Project,
        type: String
    ) {
        val md5Code = project.fullMD5
        val projectId = project.extend?.customId ?: ""
        if (md5Code != null && md5Code.isNotEmpty()) {
            val gameResourcePath = WebResourceLoader.resolveResourcePath(project.type, md5Code)
            val migrateInfo = ResourceStore.INSTANCE.getMigrateInfo(projectId)
            val migrateMap = migrateInfo?.migrateMap ?: mutableMapOf()
            // listFiles returns null when the path is not a readable directory; the scan is then
            // skipped and the copy goes ahead.
            val oldMigrateFiles = File(gameResourcePath).listFiles()
            if (oldMigrateFiles != null) {
                for (file in oldMigrateFiles) {
                    // The expected file name is getString("cos2d-jsco") followed by
                    // getString("s.j"), the same name used for targetPath below.
                    if (file.name == getString("cos2d-jsco").plus(getString("s.j"))) {
                        // File present and flag true means the copy is done, so the method
                        // returns. A file without the flag counts as leftover data: it is deleted
                        // and copied again below. If the flag is true but the file is gone, the
                        // loop finds nothing and the copy also runs again.
                        if (migrateMap[getString("000000")] == true) {
                            LogFacade.i("d861b945b", "0a2cba52f${projectId}aa61e9da02d")
                            return
                        }
                        Analytics.deleteFile(file)
                        break
                    }
                }
            }

            val projects = OfflineResources.resourceManager.getProjectsByKey()
            val cos2dJsProject = projects[getString("000000")]

            // Without the shared project there is no source, so this reports result "0" with code
            // "0410" and stops.
            if (cos2dJsProject == null) {
                LogFacade.w("d861b945b", "816a110b")
                ApmTracker.report(getString("_resource_mergefl"),
                        Pair(getString("g_idta"), projectId),
                        Pair(getString("pety"), type),
                        Pair(getString("sultre"), getString("0")),
                        Pair(getString("ror_codeer"), getString("0410"))
                    )
                return
            }

            val cos2dJsLocalPath = WebResourceLoader.getResourceDir(cos2dJsProject.type)
            val cos2dJsLocalResourcePath = cos2dJsLocalPath.listFiles()
            if (cos2dJsLocalResourcePath != null) {
                for (file in cos2dJsLocalResourcePath) {
                    // Only the first entry named ".js" plus the shared project's fullMD5 is
                    // copied. If no entry matches, no flag is saved and no report is sent.
                    if (file.name == ".js".plus(cos2dJsProject.fullMD5)) {
                        val sourcePath = file.absolutePath
                        val targetPath = "$gameResourcePath${File.separator}${getString("cos2d-jsco")}${getString("s.j")}"
                        val source = Analytics.toFile(sourcePath)
                        val target = Analytics.toFile(targetPath)
                        if (source != null) {
                            if (source.isDirectory) {
                                Analytics.copyDir(source, target)
                            } else {
                                Analytics.copyFile(source, target)
                            }
                        }
                        // The flag goes into the loaded map and the whole map is saved back, so
                        // flags stored under other keys are kept.
                        migrateMap[getString("000000")] = true
                        val newMigrateInfo = MigrateInfo(migrateMap)
                        ResourceStore.INSTANCE.saveMigrateInfo(projectId, newMigrateInfo)
                        ApmTracker.report(getString("_resource_mergefl"),
                                Pair(getString("pety"), type),
                                Pair(getString("g_idta"), projectId),
                                Pair(getString("sultre"), getString("1"))
                            )
                        break
                    }
                }
            }
        } else {
            // A null or empty fullMD5 leaves no resource path to resolve, so only a failure with
            // code "0310" is reported.
            ApmTracker.report(getString("_resource_mergefl"),
                    Pair(getString("g_idta"), projectId),
                    Pair(getString("pety"), type),
                    Pair(getString("sultre"), getString("0")),
                    Pair(getString("ror_codeer"), getString("0310"))
                )
        }
    }

    /**
     * The record is loaded by the game's customId, but the flag is keyed by the projectId
     * argument. If the file exists and is flagged, nothing happens. If it exists but is not
     * flagged, it is deleted and then copied. If it is absent, the copy runs even when the flag is
     * already true.
     */
    fun migrateIfNeeded(
        project: Project,
        sourceFile: String,
        projectId: String,
        type: String
    ) {
        val md5Code = project.fullMD5
        if (md5Code != null && md5Code.isNotEmpty()) {
            val builder = StringBuilder().append(WebResourceLoader.resolveResourcePath(project.type, md5Code)).append(File.separator)
            // A segment built by StringUtils from slices of a literal is appended to the game path
            // plus separator. The result is the destination directory passed to
            // migrateProjectFiles.
            val gameResourcePath = StringUtils.appendSlicesAndBuild("setsas", 4, 6, "setsas".substring(0, 4), builder)
            // This path is only checked for existence and deleted; the copy targets the whole
            // gameResourcePath.
            val srcFilePathTmp = "${gameResourcePath}${File.separator}${sourceFile}"
            val customId = project.extend?.customId ?: ""
            val migrateInfo = ResourceStore.INSTANCE.getMigrateInfo(customId)
            val migrateMap = migrateInfo?.migrateMap ?: mutableMapOf()
            val exists = Analytics.fileExists(srcFilePathTmp)
            if(exists){
                // 如果 migrateMap 没有这个projectId的迁移信息，则需要迁移
                if(migrateMap[projectId] != true){
                    Analytics.deleteByPath(srcFilePathTmp) // 这里重新迁移数据前把之前操作的脏数据删除掉
                    migrateProjectFiles(customId, projectId, gameResourcePath, type, migrateMap)
                }
            }else{
                // 目标文件不存在，则需要迁移
                migrateProjectFiles(customId, projectId, gameResourcePath, type, migrateMap)
            }
        }else{
            // 基准信息为空，无法迁移
            ApmTracker.report(getString("_resource_mergefl"),
                    Pair(getString("g_idta"), projectId),
                    Pair(getString("pety"), type),
                    Pair(getString("sultre"), getString("0")),
                    Pair(getString("ror_codeer"), getString("0310"))
                )
        }
    }

    /**
     * Copies the resource path of the project stored under projectId into targetPath. It sets
     * migrateMap[projectId] in the passed map in place and saves that map under customId.
     */
    fun migrateProjectFiles(
        customId: String,
        projectId: String,
        targetPath: String,
        type: String,
        migrateMap: MutableMap<String, Boolean>
    ) {

        val projects = OfflineResources.resourceManager.getProjectsByKey()
        val project = projects[projectId]
        if (project != null) {
            val fullMD5 = project.fullMD5
            // A null fullMD5 is passed as "" to resolveResourcePath.
            val projectMd5Path = WebResourceLoader.resolveResourcePath(project.type, fullMD5 ?: "")
            val source = Analytics.toFile(projectMd5Path)
            val target = Analytics.toFile(targetPath)
            if (source != null) {
                if (source.isDirectory) {
                    Analytics.copyDir(source, target)
                } else {
                    Analytics.copyFile(source, target)
                }
            }
            migrateMap[projectId] = true
            val newMigrateInfo = MigrateInfo(migrateMap)
            ResourceStore.INSTANCE.saveMigrateInfo(customId, newMigrateInfo)
            ApmTracker.report(getString("_resource_mergefl"),
                    Pair(getString("pety"), type),
                    Pair(getString("g_idta"), projectId),
                    Pair(getString("sultre"), getString("1"))
                )
        }else{
            // An unknown projectId gets a warning log and a failure report with code "0410".
            LogFacade.w("d861b945b", "ebcdd70b43${projectId}99d81f1aae")
            ApmTracker.report(getString("_resource_mergefl"),
                    Pair(getString("g_idta"), projectId),
                    Pair(getString("pety"), type),
                    Pair(getString("sultre"), getString("0")),
                    Pair(getString("ror_codeer"), getString("0410"))
                )
        }
    }
}
