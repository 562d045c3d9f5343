/*
 * Prepares a project's offline resource from a file bundled in the app's assets instead of
 * fetching it. The asset is copied into a cache file named by the expected MD5, and it is
 * decrypted first when the project carries a password. The result is then hashed and checked
 * against that MD5. A missing URL or MD5 goes to handleFlowError. Every other path ends by calling
 * flow.runSteps, so the flow moves on whether or not the bundled copy was usable.
 */
package offline.download

import report.EventReporter
import com.jalsazo.lib.offline_resource.flow.ResourceFlow
import com.jalsazo.lib.offline_resource.model.Project
import app.util3.AppUtils as DigestUtils
import app.download2.BaseRoomBinding as WebResourceLoader
import app.files.SystemUtils
import app.garvefen.OfflineResources
import app.download.param.DownloadRequest
import app.platform.PlatformUtils
import app.draw.AppUtils as UrlUtils
import app.zip.LogFacade
import java.io.ByteArrayOutputStream
import java.io.File

class ResourceDownloader(private val flow: ResourceFlow, private val forceClear: Boolean) :
    ResourceFlow.FlowStep {
    override suspend fun execute() {
        val prjId = flow.project.id ?: ""
        LogFacade.i("", prjId)

        // With forceClear set nothing is copied; the flow simply continues to its next steps.
        if (forceClear) {
            LogFacade.i("", "")
            flow.runSteps()
            return
        }

        val remoteUrl = flow.project.fullUrl
        // A null URL or MD5 is a hard error: handleFlowError is called and runSteps is not, unlike
        // the copy and decrypt failures below.
        if (null == remoteUrl) {
            flow.handleFlowError(IllegalArgumentException(prjId))
            return
        }

        val dr = DownloadRequest(remoteUrl)
        val remoteFileMd5 = flow.project.fullMD5
        if (null == remoteFileMd5) {
            flow.handleFlowError(IllegalArgumentException(prjId))
            return
        }

        // The bundled asset is looked up by the project id followed by whatever extension
        // getUrlExtension takes from the remote URL.
        val assetPath = "$prjId${UrlUtils.getUrlExtension(remoteUrl)}"

        val decryptPwd = flow.project.decryptPwd
        if (!decryptPwd.isNullOrEmpty()) {
            // Encrypted copy of the asset; it is decrypted into the cache file below
            val decryptFile =
                "${remoteFileMd5}${""}${UrlUtils.getUrlExtension(dr.sourceUrl())}".run {
                    WebResourceLoader.resolveResourcePath(
                        flow.project.type,
                        this
                    )
                }
            val decryptDst = File(decryptFile)
            decryptDst.parentFile?.mkdirs()
            // Any file left from an earlier run is removed before anything is written.
            if (decryptDst.exists()) {
                decryptDst.delete()
            }

            val cacheFile =
                "${remoteFileMd5}${UrlUtils.getUrlExtension(dr.sourceUrl())}".run {
                    WebResourceLoader.resolveResourcePath(
                        flow.project.type,
                        this
                    )
                }
            val cacheDst = File(cacheFile)
            cacheDst.parentFile?.mkdirs()
            if (cacheDst.exists()) {
                cacheDst.delete()
            }

            val copyResult = runCatching {
                OfflineResources.getAppContext().assets.open(assetPath).use { stream ->
                    val bos = ByteArrayOutputStream(DEFAULT_BUFFER_SIZE.coerceAtLeast(stream.available()))
                    SystemUtils.copyStream(stream, bos)

                    decryptDst.writeBytes(bos.toByteArray())
                }
            }

            val e = copyResult.exceptionOrNull()
            // A missing or unreadable asset is not treated as a flow error: the partial file is
            // removed and later steps still run.
            if (null != e) {
                LogFacade.w(
                    "",
                    "${prjId}${e::class.java.name} ${e.message ?: ""}"
                )
                decryptDst.delete()
                flow.runSteps()
                return
            }

            val decryptResult =
                runCatching { PlatformUtils.decryptFile(decryptPwd, decryptDst.absolutePath, cacheDst.absolutePath)  }
            val decryptE = decryptResult.exceptionOrNull()
            // If decryption throws, both files are deleted so no half-written output is left
            // behind, and the flow continues.
            if (null != decryptE) {
                LogFacade.w(
                    "",
                    "${prjId}${decryptE::class.java.name} ${decryptE.message ?: ""}"
                )
                decryptDst.delete()
                cacheDst.delete()
                flow.runSteps()
                return
            }

            decryptDst.delete()

            checkAndFinish(flow,flow.project,remoteFileMd5,cacheDst, prjId)
        } else {
            // Without a password the asset is copied straight into the cache file.
            val cacheFile =
                "${remoteFileMd5}${UrlUtils.getUrlExtension(dr.sourceUrl())}".run {
                    WebResourceLoader.resolveResourcePath(
                        flow.project.type,
                        this
                    )
                }
            val cacheDst = File(cacheFile)
            cacheDst.parentFile?.mkdirs()
            if (cacheDst.exists()) {
                cacheDst.delete()
            }

            val copyResult = runCatching {
                OfflineResources.getAppContext().assets.open(assetPath).use { stream ->
                    val bos = ByteArrayOutputStream(DEFAULT_BUFFER_SIZE.coerceAtLeast(stream.available()))
                    SystemUtils.copyStream(stream, bos)

                    cacheDst.writeBytes(bos.toByteArray())
                }
            }

            val e = copyResult.exceptionOrNull()
            if (null != e) {
                LogFacade.w(
                    "",
                    "${prjId}${e::class.java.name} ${e.message ?: ""}"
                )
                cacheDst.delete()
                flow.runSteps()
                return
            }

            checkAndFinish(flow,flow.project,remoteFileMd5,cacheDst, prjId)
        }
    }

    /**
     * Verifies the cache file and reports completion only when it matches; both outcomes continue
     * the flow.
     */
    private suspend fun checkAndFinish(
        flow: ResourceFlow,
        project: Project,
        remoteFileMd5: String,
        cacheDst: File,
        prjId: String,
    ) {
        // The whole file is read and hashed. The hex string is compared to fullMD5 by plain string
        // equality, so letter case must match.
        val md5 = DigestUtils.digestToHex(cacheDst.readBytes())
        if (md5 != remoteFileMd5) {
            LogFacade.w(
                "",
                prjId
            )
            cacheDst.delete()
            flow.runSteps()
            return
        }

        // Only a file whose digest matches is reported as done, with the project id, type and sub
        // type.
        EventReporter.report(
            "" + "",
            DownloadDoneReport(
                prjId,
                project.type,
                project.subType
            )
        )
        // The password is cleared on the shared project once a verified copy is in place.
        flow.project.decryptPwd = null
        flow.runSteps()
    }
}
