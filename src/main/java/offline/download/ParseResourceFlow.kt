/*
 * Runs the parse stage of an offline resource download. It finds the downloaded file, decrypts an
 * encrypted full package, and checks the file's MD5. A verified patch is applied to the stored
 * full package, and the result is checked against the full MD5. Zip packages are extracted before
 * flow.runSteps() continues. Failures go either to flow.handleFlowError or, for patches, to
 * forceFullDownload, and each outcome is reported through EventReporter.
 */
package offline.download

import com.jalsazo.lib.offline_resource.flow.ResourceFlow
import com.jalsazo.lib.offline_resource.model.Project
import com.melvinor.patch.PatchUtils
import app.zip.LogFacade
import app.zip.ZipExtractor
import app.garvefen.OfflineResources
import app.platform.PlatformUtils
import app.util3.AppUtils as DigestUtils
import app.common.util.Analytics
import report.EventReporter
import state.ResourceState
import app.download2.BaseRoomBinding as WebResourceLoader
import strings.StringHelper
import text.StringDecoder
import app.util5.CommonUtils
import app.offline.ssr.ResourceUpdateTask
import app.offline.ssr.TaskLauncher
import app.draw.AppUtils as UrlUtils
import java.io.File

/**
 * One step of the ResourceFlow: it reads and mutates flow.project and signals every outcome
 * through the flow.
 */
class ParseResourceFlow(@JvmField val flow: ResourceFlow) : ResourceFlow.FlowStep {

    override suspend fun execute() {
        val project = flow.project

        val projectId = project.id ?: ""
        // A non-empty diffUrl selects the diff MD5 and URL below; a null or empty one selects the
        // full MD5 and URL. Missing values become empty strings.
        val isPatch = !project.diffUrl.isNullOrEmpty()
        val correctMd5 = if (isPatch) {
            project.diffMD5 ?: ""
        } else {
            project.fullMD5 ?: ""
        }
        val url = if (isPatch) {
            project.diffUrl ?: ""
        } else {
            project.fullUrl ?: ""
        }
        val typeName = CommonUtils.getPlatformName(project.type)
        val subType = project.subType.toString()
        val decryptPwd = project.decryptPwd ?: ""

        LogFacade.i("ce961ce8b", "6d2d01b3" + projectId)

        flow.listener?.onProgress(flow.project, ResourceState.PARSING, 0.99F)

        val encrypted = !project.decryptPwd.isNullOrEmpty()
        // The download path comes from the expected MD5, the URL, and the patch and encryption
        // flags, resolved under the project's type. It is a var because the unencrypted branch
        // clears it.
        var zipPath = WebResourceLoader.resolveResourcePath(project.type, Analytics.appendPathSegment(correctMd5, url, isPatch, encrypted))

        // A missing download ends the step with an error that names the project id and the path.
        if (!Analytics.fileExists(zipPath)) {
            val builder = StringBuilder()
            StringHelper.appendSwapped("fline-resource:ParseResourceFlow, process, projectId:of", 53, 55,
                "fline-resource:ParseResourceFlow, process, projectId:of".substring(0, 53), builder)
            builder.append(projectId)
            StringHelper.appendSwapped("file is not exists, , ", 20, 22, "file is not exists, , ".substring(0, 20), builder)
            val errorMsg = builder.append(zipPath).toString()
            flow.handleFlowError(ResourceFlow.FlowException(errorMsg))
            return
        }

        val resPath: String
        if (!isPatch && encrypted) {
            // 全量包已加密：先解密到新文件
            resPath = WebResourceLoader.resolveResourcePath(project.type, (correctMd5 + UrlUtils.getUrlExtension(url)))
            // The decrypted copy goes to a path named by the expected MD5 plus the URL's
            // extension, and that copy is what gets hashed next.
            val success = unzipAndRetry(zipPath, resPath, decryptPwd, projectId, url, typeName, "llfu".substring(2, 4) + "llfu".substring(0, 2), subType)

            if (!success) {
                // unzipAndRetry has already reported the failure and failed the flow, so only the
                // encrypted download is removed here.
                Analytics.deleteByPath(zipPath)
                return
            }
        } else {
            // Patches and unencrypted packages are checked as downloaded. zipPath is emptied so
            // that only resPath names the file.
            resPath = zipPath
            zipPath = ""
        }

        // 检测MD5
        val fileMd5 = DigestUtils.digestToHex(File(resPath).readBytes())
        // The whole file is read into memory to hash it. For an encrypted full package, the
        // expected MD5 is compared with the decrypted copy.
        if (fileMd5 == correctMd5) {
            if (isPatch) {
                val projects = OfflineResources.resourceManager.loadResourceConfig()?.projects
                // The labelled block yields the patched full package's path, or null on any
                // failure. Null leads to the forced full download further down.
                val fullPath: String? = run patch@{
                    if (projects.isNullOrEmpty()) {
                        LogFacade.w("ce961ce8b", "5c9921de")
                        return@patch null
                    }
                    val patchTypeName = CommonUtils.getPlatformName(project.type)
                    val id = project.id ?: ""
                    val result = runCatching {
                        // With no stored project of the same id, oldPath stays empty and the
                        // existence check below treats the old package as missing.
                        val oldProject = projects.firstOrNull { it.id == id }
                        val oldPath = if (oldProject == null) {
                            ""
                        } else {
                            WebResourceLoader.resolveResourcePath(oldProject.type,
                                (oldProject.fullMD5 ?: "") + UrlUtils.getUrlExtension(oldProject.fullUrl ?: ""))
                        }
                        val oldExists = try {
                            File(oldPath).exists()
                        } catch (e: Exception) {
                            false
                        }
                        if (!oldExists) {
                            LogFacade.w("ce961ce8b", "544d115bae9" + oldPath + "51e5013a7")
                            return@patch null
                        }
                        // The target is the path a full download of this project would use (MD5
                        // plus extension). The patch file is looked up by the diff MD5 alone.
                        val newFullPath = WebResourceLoader.resolveResourcePath(project.type,
                            (project.fullMD5 ?: "") + UrlUtils.getUrlExtension(project.fullUrl ?: ""))
                        val patchPath = WebResourceLoader.resolveResourcePath(project.type, project.diffMD5 ?: "")
                        val code = PatchUtils.INSTANCE.iap(oldPath, newFullPath, patchPath)
                        // A return code of 0 is treated as success; any other code is reported and
                        // yields null.
                        if (code == 0) {
                            EventReporter.report("fl" + "_resource_patch_result",
                                ProjectSubtypeReport(projects, id, project, url, patchTypeName))
                            newFullPath
                        } else {
                            EventReporter.report("fl" + "_resource_patch_result",
                                ResultCountReport(code, projects, id, project, url, patchTypeName))
                            null
                        }
                    }
                    // Only exceptions thrown inside runCatching reach here; the early return@patch
                    // exits leave the whole block and skip this reporting.
                    val e = result.exceptionOrNull()
                    if (e != null) {
                        EventReporter.report("fl" + "_resource_patch_result", ProjectFailureReport(project, id, url, patchTypeName))
                        LogFacade.e("ce961ce8b", "a8527" + e.message, e)
                        null
                    } else {
                        result.getOrNull()
                    }
                }

                if (fullPath != null) {
                    val fullMd5 = DigestUtils.digestToHex(File(fullPath).readBytes())
                    // The patched package must match the project's full MD5. On a mismatch, the
                    // failure is reported and a full download is forced instead.
                    if (project.fullMD5 != fullMd5) {
                        EventReporter.report("_resource_patch_to_fullfl".substring(23, 25) + "_resource_patch_to_fullfl".substring(0, 23),
                            SuccessReportLambda(projectId, url, typeName, subType))
                        forceFullDownload(project)
                        return
                    }
                    val fullUrl = project.fullUrl
                    val notZip = UrlUtils.getUrlExtension(fullUrl ?: "") != ".zip"
                    val extend = project.extend
                    // Extraction is skipped for types 8000 to 8999 inclusive with extend.noUnzip
                    // equal to 1, and for any full URL not ending in .zip. For example, type 8500
                    // with noUnzip 1 stays zipped, while type 9000 with the same flag is
                    // extracted.
                    val keepZipped = extend != null && extend.noUnzip == 1 && project.type in 8000..8999
                    if (!keepZipped && !notZip) {
                        // 执行解压
                        if (unzipResource(true, fullPath, projectId, url, typeName, subType)) {
                            flow.runSteps()
                        }
                        // Either way the step ends here; a failed extraction was already passed to
                        // the flow by unzipResource.
                        return
                    }
                    flow.runSteps()
                    return
                }
                // A null path means the patch could not be applied, so the project falls back to a
                // full download.
                EventReporter.report("_resource_patch_to_fullfl".substring(23, 25) + "_resource_patch_to_fullfl".substring(0, 23),
                    FailureReportLambda(projectId, url, typeName, subType))
                forceFullDownload(project)
                return
            }

            val fullUrl = project.fullUrl
            val notZip = UrlUtils.getUrlExtension(fullUrl ?: "") != ".zip"
            val extend = project.extend
            val keepZipped = extend != null && extend.noUnzip == 1 && project.type in 8000..8999
            if (!keepZipped && !notZip) {
                // 执行解压
                if (unzipResource(false, resPath, projectId, url, typeName, subType)) {
                    flow.runSteps()
                }
                return
            }
            flow.runSteps()
        } else {
            // The message carries both the expected and the actual hash. Both paths are deleted
            // before the flow fails.
            val msg = app.misc.MediaFactory.buildMessage("fline-resource:ParseResourceFlow, file is damaged, correctMd5:of",
                StringBuilder(), correctMd5, "but it is , ", fileMd5)
            EventReporter.report(StringDecoder.decode("_resource_download_resultfl"),
                DownloadResultLogger(projectId, isPatch, url, typeName, subType, msg))
            Analytics.deleteByPath(zipPath)
            Analytics.deleteByPath(resPath)
            flow.handleFlowError(ResourceFlow.FlowException(msg))
        }
    }

    /**
     * Decrypts zipPath into newFilePath with one call and returns true if that call completes. On
     * an exception, it sends two reports carrying triggerSource, fails the flow and returns false.
     */
    suspend fun unzipAndRetry(zipPath: String, newFilePath: String, decryptPwd: String, projectId: String, url: String, typeName: String, triggerSource: String, subType: String): Boolean {
        val result = runCatching {
            PlatformUtils.decryptFile(decryptPwd, zipPath, newFilePath)
            true
        }
        val e = result.exceptionOrNull() ?: return true
        EventReporter.report(StringDecoder.decode("_resource_download_resultfl"),
            ResourceErrorReport(projectId, url, typeName, subType, triggerSource, e))
        EventReporter.report(StringDecoder.decode("_resource_unzipfl"),
            FailureReport(projectId, url, typeName, subType, triggerSource, e))
        flow.handleFlowError(ResourceFlow.FlowException(e.message ?: StringDecoder.decode("")))
        return false
    }

    /**
     * Extracts the archive at resourceDir and returns true on success; the flag only picks the
     * source label used in the reports. On failure, the flow is failed first and then two failure
     * reports are sent.
     */
    suspend fun unzipResource(allowPartial: Boolean, resourceDir: String, projectId: String, url: String, typeName: String, subType: String): Boolean {
        val fromType = if (allowPartial) {
            "tchpa".substring(3, 5) + "tchpa".substring(0, 3)
        } else {
            "llfu".substring(2, 4) + "llfu".substring(0, 2)
        }
        val result = runCatching {
            val zipSuffix = StringDecoder.decode("ip.z")
            // The decoded suffix is cut off, so extraction targets a sibling path with the same
            // name minus that suffix. A path without the suffix is used unchanged.
            val targetDir = if (resourceDir.endsWith(zipSuffix)) {
                resourceDir.substring(0, resourceDir.length - zipSuffix.length)
            } else {
                resourceDir
            }
            ZipExtractor.extract(resourceDir, targetDir, StringDecoder.decode(""))
            EventReporter.report(StringDecoder.decode("_resource_unzipfl"),
                SuccessReport(projectId, url, typeName, subType, fromType))
            true
        }
        val e = result.exceptionOrNull() ?: return true
        LogFacade.e("ce961ce8b", "245ec1d0e" + e.message, e)
        flow.handleFlowError(ResourceFlow.FlowException(e.message ?: ""))
        EventReporter.report("_resource_download_resultfl".substring(25, 27) + "_resource_download_resultfl".substring(0, 25),
            ExceptionReportLambda(projectId, url, typeName, subType, fromType, e))
        EventReporter.report("_resource_unzipfl".substring(15, 17) + "_resource_unzipfl".substring(0, 15),
            FailureReport(projectId, url, typeName, subType, fromType, e))
        return false
    }

    companion object {
        /**
         * 强制做全量下载
         */
        @JvmStatic
        fun forceFullDownload(project: Project) {
            // Clearing the diff fields makes a later parse of this project see isPatch as false
            // and use the full MD5 and URL.
            project.diffMD5 = null
            project.diffUrl = null
            project.actionType = ("tchToFullpa".substring(9, 11) + "tchToFullpa".substring(0, 9))
            TaskLauncher.launch(ResourceUpdateTask(project, false, false))
        }
    }
}
