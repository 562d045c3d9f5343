/*
 * Checks one SSR project's HTML against the copy stored on the device and replaces the stored copy
 * when it has changed. execute() builds a GET request from the project's URL plus device query
 * parameters, awaits OkHttp's callback inside a cancellable coroutine, and compares MD5 digests of
 * the downloaded and local HTML. On a change it rewrites the index file and, if the stored
 * project's file name differs, records the project in the SSR config through saveProject() under
 * the resource manager's ssrLock. Each failure ends in callback.onFinished with an exception and a
 * crash event, while pending-project bookkeeping is cleared only after a response body was read.
 */
package app.offline.ssr

import app.media.eventCrash
import app.device4.DeviceInfo2
import app.share.ShareUtils
import app.download2.BaseRoomBinding as WebResourceLoader
import app.files.SystemUtils
import app.flags.StringAppender
import app.net4.HttpClientHolder
import app.garvefen.GarveFenManager
import app.garvefen.OfflineResources
import app.media.EventParams
import app.text.TextDecoder
import app.zip.LogFacade
import app.callbacks3.ProjectCompletion
import com.jalsazo.lib.offline_resource.model.SSRConfig
import com.jalsazo.lib.offline_resource.model.SSRProject
import com.jalsazo.lib.offline_resource.model.getFileName
import com.jalsazo.lib.offline_resource.model.getUTimes
import app.common.util.Analytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.concurrent.withLock
import kotlin.coroutines.resume

/**
 * When url is null or empty, the project's own web address is requested instead.
 */
class CheckAndUpdateSSRTask(
    private val project: SSRProject, //SSR 工程
    private val callback: ProjectCompletion, //SSR 工程处理结果

    private val url: String?,
) : SuspendTask {

    companion object {

        /**
         * Each name in commonParam becomes a query parameter whose value is looked up in
         * DeviceInfo2.collectInfo() under that name; with names "a" and "b" whose values are 1 and
         * 2, a base URL gains "?a=1&b=2". A null commonParam leaves the URL unchanged.
         */
        fun buildRequest(
            url: HttpUrl,
            commonParam: List<String>?
        ): Request {
            val reqUrl = url.newBuilder()
                .apply {
                    val data = DeviceInfo2.collectInfo()
                    commonParam?.forEach {
                        addQueryParameter(it, data[it])
                    }
                }
                .build()

            return Request.Builder().url(reqUrl).get()
                .build()
        }
    }

    /**
     * Outcomes are reported through callback rather than by return value or exception; only
     * coroutine cancellation escapes this method.
     */
    override suspend fun execute() {
        LogFacade.i("990d9c52e", "ebb29d3".plus(project.getUTimes()))
        // A missing id becomes an empty string, which is then used for the local lookup and the
        // event fields.
        val projectId = project.id ?: ""
        // For example url "" with project.web null gives "", which fails to parse below and is
        // reported as IllegalArgumentException.
        val lb = if (url.isNullOrEmpty()) project.web ?: "" else url
        try {
            val httpUrl = lb.toHttpUrlOrNull()
            if (httpUrl == null) {
                callback.onFinished(
                    project, IllegalArgumentException(
                        "fline-resource:CheckAndUpdateSSRTask, httpUrl is null, return.of".substring(62, 64)
                            .plus("fline-resource:CheckAndUpdateSSRTask, httpUrl is null, return.of".substring(0, 62))
                    )
                )
                return
            }
            val request = buildRequest(httpUrl, project.commonParam)
            // The OkHttp callback thread resumes the continuation: a Response on any HTTP reply,
            // or null after a network failure, in which case the following return ends execute
            // since the failure was already reported.
            val response = suspendCancellableCoroutine<Response?> { continuation ->
                HttpClientHolder.httpClient.newCall(request)
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            val builder = StringBuilder()
                            StringAppender.appendSlice(
                                "fline-resource:CheckAndUpdateSSRTask, get html failure, msg:of", 60, 62,
                                "fline-resource:CheckAndUpdateSSRTask, get html failure, msg:of".substring(0, 60),
                                builder
                            )
                            // onFinished runs here on OkHttp's callback thread, before the
                            // coroutine resumes.
                            callback.onFinished(
                                project, IOException(
                                    builder.append(e.message).toString()
                                )
                            )
                            (
                                "_resource_download_resultfl".substring(25, 27)
                                    .plus("_resource_download_resultfl".substring(0, 25))
                            ).eventCrash {
                                put(TextDecoder.decode("g_idta"), projectId)
                                put(TextDecoder.decode("gepa"), lb)
                                put(
                                    EventParams.putAndGetKey("r_indexss", this, TextDecoder.decode("pety"), "ror_messageer"),
                                    e.message ?: TextDecoder.decode("")
                                )
                            }
                            continuation.resume(null)
                        }
                        override fun onResponse(
                            call: Call,
                            response: Response
                        ) {
                            LogFacade.i("990d9c52e", "b30f230f9".plus(response.code))
                            continuation.resume(response)
                        }
                    })
            } ?: return
            // A reply outside 200..299 is reported with its code and message; the response is
            // closed because its body is never read.
            if (!response.isSuccessful) {
                (TextDecoder.decode("_resource_download_resultfl")).eventCrash {
                    put(TextDecoder.decode("g_idta"), projectId)
                    put(TextDecoder.decode("gepa"), lb)
                    put(
                        EventParams.putAndGetKey("r_indexss", this, TextDecoder.decode("pety"), "ror_codeer"),
                        response.code.toString()
                    )
                    put(TextDecoder.decode("ror_messageer"), response.message)
                }
                callback.onFinished(
                    project,
                    IllegalStateException(
                        TextDecoder.decode("fline-resource:CheckAndUpdateSSRTask, getSSRHtml, onResponse, fail, code:of")
                            .plus(response.code)
                            .plus(TextDecoder.decode("msg:, "))
                            .plus(response.message)
                    )
                )
                response.close()
                return
            }
            // string() reads the entire body into memory and closes the response.
            val responseBody = response.body?.string()
            if (responseBody == null) {
                callback.onFinished(
                    project,
                    IllegalStateException(
                        "fline-resource:CheckAndUpdateSSRTask, response body is nullof".substring(59, 61)
                            .plus("fline-resource:CheckAndUpdateSSRTask, response body is nullof".substring(0, 59))
                    )
                )
                return
            }
            // hashcode 对比
            val digit = ShareUtils.md5Hex(responseBody)
            // The stored copy is located through the locally saved project with the same id, not
            // through the incoming project, so both digests describe the same id.
            val localProject = GarveFenManager.findSsrProjectById(projectId)
            val localProjectName = localProject?.getFileName() ?: ""
            val localHtml = Analytics.readFileText(WebResourceLoader.getSsrIndexPath(localProjectName))
            val localDigit = ShareUtils.md5Hex(localHtml)
            // True only when a local project exists and its file name equals the incoming
            // project's; otherwise the config entry has to be replaced or added.
            val enableUpdate =
                project.getFileName() == localProject?.getFileName()

            LogFacade.w("990d9c52e", "00532fefc2c".plus(localDigit).plus("1e759").plus(digit))
            // When the digests match nothing is written and onSuccess is not called, but the
            // completion event, onComplete and pending cleanup below still run.
            if (localDigit != digit) {
                val ssrIndexPath =
                    WebResourceLoader.getSsrIndexPath(project.getFileName())
                // The old file is deleted before the new HTML is written to the path derived from
                // the incoming project's file name.
                Analytics.deleteByPath(ssrIndexPath)
                Analytics.writeFileText(
                    responseBody,
                    ssrIndexPath
                )
                if (!enableUpdate) {
                    // 工程下载到本地
                    saveProject()
                }
                callback.callback?.onSuccess()
            }
            (
                "_resource_download_resultfl".substring(25, 27)
                    .plus("_resource_download_resultfl".substring(0, 25))
            ).eventCrash {
                put(TextDecoder.decode("g_idta"), projectId)
                put(TextDecoder.decode("gepa"), lb)
                put(
                    EventParams.putAndGetKey("r_indexss", this, TextDecoder.decode("pety"), "ror_codeer"),
                    TextDecoder.decode("0")
                )
            }
            // This step and the two that follow are reached only once a body has been read,
            // whether it changed or not; every failure path returns or jumps to the catch before
            // them.
            callback.callback?.onComplete()
            callback.pendingIds.remove(project.id.orEmpty())
            OfflineResources.resourceManager.removePendingSsrProject(project)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being reported as a
            // download failure.
            if (e is CancellationException) throw e
            (
                "_resource_download_resultfl".substring(25, 27)
                    .plus("_resource_download_resultfl".substring(0, 25))
            ).eventCrash {
                put(TextDecoder.decode("g_idta"), projectId)
                put(TextDecoder.decode("gepa"), lb)
                put(
                    EventParams.putAndGetKey("r_indexss", this, TextDecoder.decode("pety"), "ror_messageer"),
                    e.message ?: TextDecoder.decode("")
                )
            }
            val builder = StringBuilder()
            StringAppender.appendSlice(
                "fline-resource:CheckAndUpdateSSRTask, getSSRHtml, onFailure, msg:of", 65, 67,
                "fline-resource:CheckAndUpdateSSRTask, getSSRHtml, onFailure, msg:of".substring(0, 65),
                builder
            )
            // Any other exception, including one thrown by callbacks on the success path, is
            // wrapped with its message and reported once through onFinished.
            callback.onFinished(
                project,
                IllegalStateException(
                    builder.append(e.message).toString()
                )
            )
        }
    }

    /**
     * 加入到本地并更新SSR配置文件
     * 如果project和本地配置文件存在冲突则替换，如果不存在则新增
     */
    private fun saveProject() {
        // Loading, editing and saving the config all happen under this lock so that concurrent
        // tasks do not overwrite each other's changes.
        val configAccess = OfflineResources.resourceManager.ssrLock
        configAccess.withLock {
            val config = OfflineResources.resourceManager.loadSsrConfig()
            // A missing config file leads to a new config holding only this project, in the else
            // branch.
            if (config != null) {
                // The stored config is read by Gson, whose lists are mutable ArrayLists.
                val projects = config.projects as MutableList<SSRProject>?
                if (projects != null) {
                    // 解决重复加入ssr project到本地配置文件问题
                    projects.iterator().apply {
                        while (hasNext()) {
                            val p = next()
                            // Only the first entry with a matching id is removed, together with
                            // the HTML file named by that old entry, before the scan stops.
                            if (p.id == project.id) {
                                remove()
                                // 删除 html 文件
                                Analytics.deleteByPath(
                                    WebResourceLoader.getSsrIndexPath(
                                        p.getFileName()
                                    )
                                )
                                return@apply
                            }
                        }
                    }
                    // The project is appended whether or not an old entry was found, so the id
                    // ends up listed once if it was listed at most once before; when the stored
                    // list is null nothing is saved.
                    projects.add(project)
                    OfflineResources.resourceManager.saveSsrConfig(config)
                }
            } else {
                OfflineResources.resourceManager.saveSsrConfig(
                    SSRConfig(
                        projects = SystemUtils.toArrayList(arrayOf(project))
                    )
                )
            }
        }
    }
}
