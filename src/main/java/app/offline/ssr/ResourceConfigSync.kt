/*
 * Fetches the resource configuration from the server, sends the update times of the locally stored
 * config with the request, and acts on the reply. On success the reply is saved as the pending
 * config, the listener is told it is done, and, when preloading is enabled, update tasks are
 * started for non-auto projects while each project's request time is recorded. Delete tasks are
 * launched only when no update task was started in this run. HTTP errors, a failed body status,
 * missing data and thrown exceptions each send a tracking event with the same config string and
 * then call the listener's onError with a message.
 */
package app.offline.ssr

import app.media.EventParams
import app.callbacks3.ErrorCallback
import app.draw.AppUtils
import app.flags.StringAppender
import app.media.eventCrash
import app.net4.ConfigApi
import app.net4.ServiceCache
import app.garvefen.OfflineResources
import app.strings.StringDecoder
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.ResourceConfig
import com.jalsazo.lib.offline_resource.model.getResourceUTimes
import kotlinx.coroutines.delay
import offline.resource.ResourceStore

/**
 * 资源配置同步任务（协程版）
 */
class ResourceConfigSync(
    private val preloadEnabled: Boolean,
    private val listener: ErrorCallback?
) : SuspendTask {

    override suspend fun execute() {
        val curConfig: ResourceConfig? = OfflineResources.resourceManager.loadResourceConfig()
        // With no local config an empty string is sent, so the server gets no update times to
        // compare against.
        val config = curConfig?.getResourceUTimes() ?: ""

        try {
            val currentTask = OfflineResources.currentTask
            val url = currentTask.host + currentTask.path
            // The cast fails with ClassCastException if the cached service is not a ConfigApi, and
            // the catch block below then reports it like a network failure.
            val rService = ServiceCache.getService() as ConfigApi
            val result = rService.fetchResourceConfig(url, config)
            val body = result.body()

            // All three checks must pass. isSuccess is the payload's own status, separate from the
            // HTTP status. If any check fails the else branch reports the HTTP code and message
            // with body?.status and body?.msg, which print as "null" when there is no body.
            if (result.raw().isSuccessful && body != null && body.isSuccess) {
                ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24)).eventCrash { params ->
                    params.put(
                        EventParams.putAndGetKey(
                            "0",
                            params,
                            EventParams.putAndGetKey("sourcere", params, StringDecoder.decode("pety"), "ror_codeer"),
                            "ge_frompa"
                        ),
                        config
                    )
                }

                val response = body.data
                // A successful reply with no data is still treated as an error and goes to
                // onError.
                if (response != null) {
                    val projects = response.projects
                    if (projects != null) {
                        // Projects are sorted before saving and before the preload loop, so
                        // updates are launched in the sorter's order.
                        // The list is Gson's ArrayList; Project sorts by descending priority.
                        (projects as MutableList<Project>).sort()
                    }

                    val manager = OfflineResources.resourceManager
                    val responseProjects = response.projects
                    // Saving is skipped only when projects and deletes are both null or empty, so
                    // an empty reply does not replace the pending config. A reply that holds only
                    // deletes is still saved.
                    if ((responseProjects == null || responseProjects.isEmpty()) &&
                        response.deletes.isNullOrEmpty()
                    ) {
                        LogFacade.w("0ce4cd", "54b9e328bf")
                    } else {
                        manager.savePendingResourceConfig(response)
                    }

                    // onDone runs before preloading and delete scheduling, and it runs whether or
                    // not anything was saved.
                    listener?.onDone()

                    var updateCount = 0
                    responseProjects?.let { projectList ->
                        if (preloadEnabled) {
                            for (project in projectList) {
                                // 非自动项目逐个触发更新，每次间隔 50ms
                                if (project.extend?.isAuto == 0) {
                                    updateCount++
                                    TaskLauncher.launch(ResourceUpdateTask(project, false, false))
                                    delay(50)
                                }

                                // The request time is recorded for every project in the list, not
                                // only for the updated ones, and each iteration takes its own
                                // timestamp.
                                val time = System.currentTimeMillis()
                                var url: String?
                                val extend = project.extend
                                if (extend != null) {
                                    url = extend.web
                                    if (url != null) {
                                        // The web URL is stored without its query, and a URL that
                                        // is empty after stripping is not stored.
                                        url = AppUtils.stripQuery(url)
                                        if (url.isNotEmpty()) {
                                            ResourceStore.INSTANCE.saveRequestConfigTime(time, url)
                                        }
                                    }
                                }

                                val ext = project.extend
                                if (ext != null) {
                                    // customId is stored with the same timestamp as the web URL,
                                    // so either key finds this request time.
                                    url = ext.customId
                                    if (url != null && url.isNotEmpty()) {
                                        ResourceStore.INSTANCE.saveRequestConfigTime(time, url)
                                    }
                                }
                            }
                        } else {
                            LogFacade.w("bee5f", "4cd2bc")
                        }
                    }

                    // Returning here means deletes are not scheduled when any update was launched.
                    // With preloading off, updateCount stays 0, so the deletes always run.
                    if (updateCount != 0) {
                        LogFacade.w("bee5f", "e6ccea5".toString() + updateCount)
                        return
                    }
                    response.deletes?.let { deleteList ->
                        TaskLauncher.launch(ResourceDeleteTask(deleteList, null, "2"))
                    }
                } else {
                    val msg = "tResourceConfig, onResponse, curConfig is nullge".substring(46, 48) +
                            "tResourceConfig, onResponse, curConfig is nullge".substring(0, 46)
                    LogFacade.w("bee5f", msg)
                    // The listener receives the same message that was logged.
                    listener?.onError(msg)
                }
            } else {
                StringDecoder.decode("_resource_request_resultfl").eventCrash { params ->
                    val key = EventParams.putAndGetKey("sourcere", params, StringDecoder.decode("pety"), "ror_codeer")
                    params.put(key, result.raw().code.toString())
                    params.put(StringDecoder.decode("ror_messageer"), result.raw().message)
                    params.put(StringDecoder.decode("ge_frompa"), config)
                }

                val msg = StringDecoder.decode("tResourceConfig, onResponse, code:ge") + result.raw().code +
                        StringDecoder.decode(", ") + StringDecoder.decode("g:ms") + result.raw().message +
                        StringDecoder.decode("status:, ") + body?.status +
                        StringDecoder.decode(", ") + StringDecoder.decode("g:ms") + body?.msg

                LogFacade.w("bee5f", msg)
                listener?.onError(msg)
            }
        } catch (error: Throwable) {
            ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24)).eventCrash { params ->
                val key = EventParams.putAndGetKey("sourcere", params, StringDecoder.decode("pety"), "ror_messageer")
                // A null exception message falls back to the decoded default.
                params.put(key, error.message ?: StringDecoder.decode(""))
                params.put(StringDecoder.decode("ge_frompa"), config)
            }
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "tResourceConfig, onFailure, msg:ge", 32, 34,
                "tResourceConfig, onFailure, msg:ge".substring(0, 32), builder
            )
            // The builder holds the fixed prefix and the exception message is appended after it.
            // The Throwable itself is passed to the logger.
            val msg = builder.append(error.message).toString()
            LogFacade.e("bee5f", msg, error)
            // An exception thrown after onDone, for example while launching tasks, also lands
            // here, so the listener can get onError after onDone.
            listener?.onError(msg)
        }
    }
}
