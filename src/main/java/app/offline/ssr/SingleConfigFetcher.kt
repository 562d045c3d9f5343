/*
 * Requests the remote resource configuration for one key and, from the result, starts an update,
 * starts a deletion, or records an outcome for the key. execute sends the current task's host and
 * path together with the local resource timestamps. It reports an event for success, error or
 * exception, and on success saves the request time before searching the returned projects. A
 * matching project launches ResourceUpdateTask, and no match launches ResourceDeleteTask unless
 * silent is set. When silent is true, every failure path tracks ChannelStatus instead of an error
 * wrapped in BannerClickListener.
 */
package app.offline.ssr

import app.draw.AppUtils
import app.net4.ConfigApi
import app.net4.ServiceCache
import app.garvefen.BannerClickListener
import app.garvefen.ChannelStatus
import app.garvefen.OfflineResources
import app.text.StringDecoder
import app.media.eventCrash
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.model.getResourceUTimes
import offline.resource.ResourceStore

class SingleConfigFetcher(private val key: String, private val silent: Boolean) : SuspendTask {
    override suspend fun execute() {
        LogFacade.i("23f13d", "74d9d7cf1${key}")
        // Falls back to an empty string when no local config is loaded; the value is sent with the
        // request and added to each reported event.
        val times = OfflineResources.resourceManager.loadResourceConfig()?.getResourceUTimes() ?: ""
        try {
            val urlPath = OfflineResources.currentTask.host + OfflineResources.currentTask.path
            val apiService = ServiceCache.getService() as ConfigApi
            val response = apiService.fetchResourceConfig(urlPath, times)

            // raw() is the underlying OkHttp response, giving the code and message used by both
            // the success test and the error report.
            val retrofitResponse = response.raw()
            val body = response.body()

            // All three must hold: HTTP 2xx, a non-null body, and a body whose isSuccess is true;
            // anything else takes the error branch.
            if (retrofitResponse.isSuccessful && body != null && body.isSuccess) {
                ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24))
                    .eventCrash { params ->
                        params.put(StringDecoder.decode("pety"), StringDecoder.decode("sourcere"))
                        params.put(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0"))
                        params.put(StringDecoder.decode("ge_frompa"), times)
                    }
                // The request time is saved before data is checked, so a successful reply with no
                // data still counts as a completed request.
                ResourceStore.INSTANCE.saveRequestConfigTime(System.currentTimeMillis(), key)
                val projectConfig = body.data
                if (projectConfig == null) {
                    OfflineResources.requestTracker.track(key, ChannelStatus)

                    LogFacade.w("23f13d", "3dc88d96")
                    return
                }
                // A project matches when its extend.web, after stripQuery, equals key, or when its
                // extend.customId equals key; empty or null fields never match. For example, key
                // "abc" with customId "abc" and web null matches through customId, while an empty
                // customId never matches, not even an empty key.
                val matchedProject = projectConfig.projects?.find {
                    val extendWeb = it.extend?.web
                    val isExtendWebValid = extendWeb?.isNotEmpty()
                    val extendWebClean =
                        if (isExtendWebValid == true) it.extend?.web?.let { web -> AppUtils.stripQuery(web) } else null
                    val isExtendWebMatch = (key == extendWebClean)

                    val extendCustomId = it.extend?.customId
                    val isExtendCustomIdValid = extendCustomId?.isNotEmpty()
                    val isExtendCustomIdMatch = it.extend?.customId == key

                    (isExtendWebValid == true && isExtendWebMatch) ||
                            (isExtendCustomIdValid == true && isExtendCustomIdMatch)
                }
                if (matchedProject != null) {
                    val runnable = ResourceUpdateTask(matchedProject, true, silent)
                    TaskLauncher.launch(runnable)
                } else {
                    // In silent mode a missing project is only tracked, so no local resources are
                    // deleted.
                    if (silent) {
                        LogFacade.w("23f13d", "f81c98ff050${key}")
                        OfflineResources.requestTracker.track(key, ChannelStatus)
                        return
                    }
                    LogFacade.w("23f13d", "ae862c${key}")
                    // When not silent, the key's local resources are scheduled for deletion and
                    // the key is tracked with an error.
                    val runnable = ResourceDeleteTask(listOf(key), null, "1")
                    TaskLauncher.launch(runnable)
                    OfflineResources.requestTracker.track(
                        key,
                        BannerClickListener(
                            IllegalStateException(
                                " is not this config, key:it".substring(25, 27) +
                                        " is not this config, key:it".substring(0, 25) + key
                            )
                        )
                    )
                }
            } else {
                StringDecoder.decode("_resource_request_resultfl").eventCrash { params ->
                    params.put(StringDecoder.decode("pety"), StringDecoder.decode("sourcere"))
                    params.put(StringDecoder.decode("ror_codeer"), response.raw().code.toString())
                    val messageKey = StringDecoder.decode("ror_messageer")
                    params.put(
                        messageKey,
                        StringDecoder.decode("y:ke") + key + ", " + response.raw().message
                    )
                    params.put(StringDecoder.decode("ge_frompa"), times)
                }

                val errorMsg =
                    StringDecoder.decode("fline-resource:FetchSingleRemoteResourceConfigTask, getResourceConfig, onResponse, code:of") +
                            retrofitResponse.code + StringDecoder.decode(", ") + StringDecoder.decode("g:ms") +
                            retrofitResponse.message + StringDecoder.decode("status:, ") + body?.status +
                            StringDecoder.decode(", ") + StringDecoder.decode("g:ms") + body?.msg
                LogFacade.w("23f13d", errorMsg)
                // Silent callers get ChannelStatus; otherwise the same errorMsg that was logged
                // becomes the tracked exception.
                if (silent) {
                    OfflineResources.requestTracker.track(key, ChannelStatus)
                    return
                }
                OfflineResources.requestTracker.track(key, BannerClickListener(IllegalStateException(errorMsg)))
            }
        } catch (e: Throwable) {
            ("_resource_request_resultfl".substring(24, 26) + "_resource_request_resultfl".substring(0, 24))
                .eventCrash { params ->
                    params.put(StringDecoder.decode("pety"), StringDecoder.decode("sourcere"))
                    val messageKey = StringDecoder.decode("ror_messageer")
                    params.put(
                        messageKey,
                        StringDecoder.decode("y:ke") + key + ", " + (e.message ?: StringDecoder.decode(""))
                    )
                    params.put(StringDecoder.decode("ge_frompa"), times)
                }

            val failurePrefix =
                "fline-resource:FetchSingleRemoteResourceConfigTask, getResourceConfig, onFailure, msg:of"
            // e.message may be null, which string concatenation renders as the text null.
            val errorMsg = failurePrefix.substring(86, 88) + failurePrefix.substring(0, 86) + e.message
            LogFacade.e("23f13d", errorMsg, e)
            if (silent) {
                OfflineResources.requestTracker.track(key, ChannelStatus)
                return
            }
            OfflineResources.requestTracker.track(key, BannerClickListener(IllegalStateException(errorMsg)))
        }
    }
}
