/*
 * Decides whether a web URL can be served from the offline resource cache, and records where it
 * was loaded from. loadUrl returns the URL unchanged when it cannot use the cache: the URL is
 * null, OfflineResources is not initialized, or GarveFenHelper finds no resource. When a resource
 * is found, loadUrl starts a background FindProjectForUrlContinuation on
 * OfflineResources.dispatcher and records an analytics event through reportOfflineLoad, tagged by
 * cache state. The listener is told about the URL only from that background work, so it can be
 * called after loadUrl has returned.
 */
package app.loader

import androidx.transition.GarveFenHelper

import com.jalsazo.lib.offline_resource.model.CacheStatus
import com.jalsazo.lib.offline_resource.model.ResourceInfo

import app.mime.AppLogger
import app.callbacks3.ResultCallback
import app.offline.report.StringCallback
import app.garvefen.FindProjectForUrlContinuation
import app.garvefen.OfflineResources

import app.mime.HeaderMap
import app.net.ConnectivityHolder
import text.StringDecoder.base64
import kotlinx.coroutines.launch

class OfflineWebLoader(
    val listener: StringCallback
) : UrlLoader {

    override fun loadUrl(url: String?): String? {
        if (url == null) {
            AppLogger.instance.w(
                "cfbb7f856f0",
                "2edb33fa9"
            )
            return url
        }
        if (!OfflineResources.initialized) {
            AppLogger.instance.w(
                "cfbb7f856f0",
                "fe6a81"
            )
            return url
        }
        val resourceInfo = GarveFenHelper.findSsrResource(url)
        if (resourceInfo == null) {
            AppLogger.instance.w(
                "cfbb7f856f0",
                url + "c272d34c99"
            )
            return url
        }
        // A CACHED resource is reported as a "disk" load and the URL is returned at once; the
        // listener hears of it only if the background project lookup succeeds.
        if (resourceInfo.cacheStatus == CacheStatus.CACHED) {
            AppLogger.instance.i(
                "cfbb7f856f0",
                url + "a793c797322"
            )
            GarveFenHelper.checkInitialized()
            // resolves the project of the url in the background
            OfflineResources.dispatcher?.launch {
                FindProjectForUrlContinuation(
                    url,
                    object : ResultCallback {
                        override fun onError() {
                        }

                        override fun onComplete() {
                        }

                        override fun onSuccess() {
                            listener.onResult(url)
                        }
                    }
                ).run()
            }
            reportOfflineLoad(
                resourceInfo,
                url,
                "disk"
            )
            return url
        }
        AppLogger.instance.w(
            "cfbb7f856f0",
            url + "b37ac1f"
        )
        GarveFenHelper.checkInitialized()
        // When the resource is not cached, the listener is notified if the lookup fails or
        // completes, but not on success. If dispatcher is null, no lookup runs and the listener is
        // never called from here.
        OfflineResources.dispatcher?.launch {
            FindProjectForUrlContinuation(
                url,
                object : ResultCallback {
                    override fun onError() {
                        listener.onResult(url)
                    }

                    override fun onComplete() {
                        listener.onResult(url)
                    }

                    override fun onSuccess() {
                    }
                }
            ).run()
        }
        reportOfflineLoad(
            resourceInfo,
            url,
            "remote"
        )
        // Only this path and the null-url path return null; the other paths return the url they
        // were given.
        return null
    }

    override fun destroy() {
    }

    companion object {
        @JvmStatic
        fun reportOfflineLoad(
            resourceInfo: ResourceInfo,
            url: String,
            state: String
        ) {
            // Records one event with the resource id, the url and the state string ("disk" or
            // "remote" from loadUrl); the url is added under two different keys.
            ConnectivityHolder.trackEventWith(
                "fl_web_offline_ssr_load_source"
            ) { it: HeaderMap ->
                it.addEntry(
                    base64("g_idta"),
                    resourceInfo.id
                )
                it.addEntry(
                    base64("gepa"),
                    url
                )
                it.addEntry(
                    base64("fererre"),
                    url
                )
                it.addEntry(
                    base64("sultre"),
                    state
                )
            }
        }
    }
}
