/*
 * Fetches the SSR configuration from the server, sends the update times of the locally stored SSR
 * config, and saves a non-empty reply as the pending SSR config. It uses the same host as resource
 * sync but a different path, and its events are tagged with a different source key. When
 * preloading is enabled, each returned project is passed to ProjectChecker. Any delete list is
 * then handed to SubProjectLoader, whether or not projects were checked. Failures are only tracked
 * and logged, because execute() makes no callback.
 */
package app.offline.ssr

import app.media.EventParams
import app.callbacks3.FailureListener
import app.flags.StringAppender
import app.media.eventCrash
import app.net4.ConfigApi
import app.net4.ServiceCache
import app.garvefen.OfflineResources
import app.garvefen.ProjectChecker
import app.strings.StringDecoder
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.model.SSRConfig
import com.jalsazo.lib.offline_resource.model.SSRProject
import com.jalsazo.lib.offline_resource.model.getUTimes

/**
 * SSR 配置同步任务（协程版）
 */
class SsrConfigSync(
    private val preloadEnabled: Boolean,
    listener: FailureListener?
) : SuspendTask {

    override suspend fun execute() {
        val curConfig: SSRConfig? = OfflineResources.resourceManager.loadSsrConfig()
        // With no local SSR config an empty string is sent as the update-time parameter.
        val config = curConfig?.getUTimes() ?: ""

        try {
            val currentTask = OfflineResources.currentTask
            // currentTask.ssrPath is used here instead of the resource path.
            val url = currentTask.host + currentTask.ssrPath
            val service = ServiceCache.getService() as ConfigApi
            val result = service.fetchSsrConfig(url, config)
            val body = result.body()

            // The HTTP status, a non-null body and the body's own success flag must all hold.
            // Otherwise the HTTP error branch below runs.
            if (result.raw().isSuccessful && body != null && body.isSuccess) {
                ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24)).eventCrash { params ->
                    params.put(
                        EventParams.putAndGetKey(
                            "0",
                            params,
                            EventParams.putAndGetKey("rss", params, StringDecoder.decode("pety"), "ror_codeer"),
                            "ge_frompa"
                        ),
                        config
                    )
                }

                val response = body.data
                // A reply with no data is only logged, and no tracking event is sent for it here.
                if (response != null) {
                    val manager = OfflineResources.resourceManager
                    val projects: List<SSRProject>? = response.projects
                    // Saving is skipped only when both the project and delete lists are null or
                    // empty, so an empty reply keeps the previous pending config.
                    if ((projects == null || projects.isEmpty()) &&
                        response.deletes.isNullOrEmpty()
                    ) {
                        LogFacade.w("0ce4cd", "bfa21a")
                    } else {
                        manager.savePendingSsrConfig(response)
                    }

                    if (preloadEnabled) {
                        response.projects?.let { projectList ->
                            for (project in projectList) {
                                // Each project is checked in list order with both extra arguments
                                // null, and there is no delay between checks.
                                ProjectChecker.check(project, null, null)
                            }
                        }
                    }

                    // Deletes run whether or not preloading is enabled and however many projects
                    // were checked, unlike resource sync, which skips deletes when updates were
                    // launched.
                    response.deletes?.let { deleteList ->
                        TaskLauncher.launch(SubProjectLoader(deleteList))
                    }
                } else {
                    LogFacade.w(
                        "9026c",
                        "tSSRConfig, onResponse, curConfig is nullge".substring(41, 43) +
                                "tSSRConfig, onResponse, curConfig is nullge".substring(0, 41)
                    )
                }
            } else {
                StringDecoder.decode("_resource_request_resultfl").eventCrash { params ->
                    val key = EventParams.putAndGetKey("rss", params, StringDecoder.decode("pety"), "ror_codeer")
                    params.put(key, result.raw().code.toString())
                    params.put(StringDecoder.decode("ror_messageer"), result.raw().message)
                    params.put(StringDecoder.decode("ge_frompa"), config)
                }

                // The message joins the HTTP code and message with the body's status and msg, and
                // the last two are "null" when there is no body.
                LogFacade.w(
                    "9026c",
                    StringDecoder.decode("tSSRConfig, onResponse, code:ge") + result.raw().code +
                            StringDecoder.decode(", ") + StringDecoder.decode("g:ms") + result.raw().message +
                            StringDecoder.decode("status:, ") + body?.status +
                            StringDecoder.decode(", ") + StringDecoder.decode("g:ms") + body?.msg
                )
            }
        } catch (error: Throwable) {
            ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24)).eventCrash { params ->
                val key = EventParams.putAndGetKey("rss", params, StringDecoder.decode("pety"), "ror_messageer")
                // A null exception message falls back to the decoded default.
                params.put(key, error.message ?: StringDecoder.decode(""))
                params.put(StringDecoder.decode("ge_frompa"), config)
            }
            val builder = StringBuilder()
            // The fixed prefix goes into the builder first and the exception message is appended
            // after it. The Throwable is logged with it, and nothing else is notified.
            StringAppender.appendRotated("Failure, msg:on", 13, 15, "Failure, msg:on".substring(0, 13), builder)
            val msg = builder.append(error.message).toString()
            LogFacade.e("9026c", msg, error)
        }
    }
}
