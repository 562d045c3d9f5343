/*
 * Sends every page load through a cache check. For http and https URLs, once OfflineResources is
 * initialized, loadWithCacheCheck looks up the offline and SSR records, works out hit flags, sends
 * an event, reports navigationStart and then loads either urlLoader's address or the original URL.
 * onResult loads a delivered URL directly and reuses the redirected flag from the last check.
 * destroy and detach both release urlLoader.
 */
package com.jalsazo.lib.offline_webview.web

import tasks.ContextProvider

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.transition.GarveFenHelper

import app.charmap.SingleResourceFactory
import app.download2.BaseRoomBinding as WebResourceLoader
import app.loader.UrlLoader
import app.loader.OfflineWebLoader
import app.mime.AppLogger
import app.offline.report.OfflineWebViewClient
import app.offline.report.StringCallback
import app.garvefen.OfflineResources
import app.thread.BackgroundExecutor
import app.util.ActivityHelper

import strings.StringDecoder

import com.jalsazo.lib.offline_resource.model.CacheStatus

import com.jalsazo.lib.ralratia.ServiceLocator

open class OfflineWebView(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs), StringCallback {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Chosen once at construction, so initializing OfflineResources later never switches an
     * existing view to OfflineWebLoader.
     */
    @JvmField
    val urlLoader: UrlLoader = if (OfflineResources.initialized)
        OfflineWebLoader(this)
    else
        WebResourceLoader()

    /**
     * Only an OfflineWebViewClient replaces this field. If some other client is set,
     * navigationStart still goes to the previous one.
     */
    @JvmField
    var offlineClient = OfflineWebViewClient(null)

    init {
        // Calls super so that setWebViewClient overrides in subclasses do not run before their
        // fields are initialized.
        super.setWebViewClient(offlineClient)
        settings.userAgentString.let {
            BackgroundExecutor.execute(ContextProvider(4, context, it))
        }
    }

    /**
     * Reset by each loadWithCacheCheck and set there from info.isRedirect == 1. onResult reads it.
     */
    @JvmField
    var redirected = false

    final override fun onResult(result: String) {
        // post queues the work on the UI thread. navigationStart always reports hasCache as true
        // here, and super.loadUrl skips a second cache check.
        post {
            offlineClient.navigationStart(result, System.currentTimeMillis(), true, redirected)
            super.loadUrl(ActivityHelper.prepareUrl(result))
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>?) {
        loadWithCacheCheck(url, additionalHttpHeaders)
    }

    final override fun destroy() {
        super.destroy()
        urlLoader.destroy()
    }

    /**
     * Runs alongside destroy(), so urlLoader.destroy() can be called twice on one view.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        urlLoader.destroy()
    }

    override fun setWebViewClient(client: WebViewClient) {
        if (client is OfflineWebViewClient) {
            offlineClient = client
        }
        super.setWebViewClient(client)
    }

    final override fun loadUrl(url: String) {
        loadWithCacheCheck(url, null)
    }

    fun loadWithCacheCheck(url: String, headers: Map<String, String>?) {
        // Taken before the lookups, so the reported start time includes them.
        val startMs = System.currentTimeMillis()
        val uri = Uri.parse(url)
        val hasCache: Boolean
        redirected = false
        // Other schemes, such as file or data, skip the lookups and load as not cached.
        if (OfflineResources.initialized && (uri.scheme == "http" || uri.scheme == "https")) {
            val info = GarveFenHelper.resolveResource(url, url)
            val ssrRes = GarveFenHelper.findSsrResource(url)
            // True as soon as either record exists, whatever its cache status. For example, SSR
            // CACHED with info null gives hasCache true and hit false.
            hasCache = info != null || ssrRes != null
            redirected = info?.isRedirect == 1

            val ssrHit = ssrRes?.cacheStatus == CacheStatus.CACHED
            // With SSR cached, hit needs info that is present and not PENDING_CACHE. Otherwise hit
            // needs info CACHED.
            val hit = if (ssrHit) {
                info != null && info.cacheStatus != CacheStatus.PENDING_CACHE
            } else {
                info?.cacheStatus == CacheStatus.CACHED
            }

            // Resource type label; types 1 and 6 only count while cached or pending
            val type = if (ssrHit) {
                "rss".substring(1, 3) + "rss".substring(0, 1)
            } else if (info != null && (info.type == 1 || info.type == 6) &&
                (info.cacheStatus == CacheStatus.CACHED || info.cacheStatus == CacheStatus.PENDING_CACHE)
            ) {
                "asp".substring(1, 3) + "asp".substring(0, 1)
            } else {
                "rmalno".substring(4, 6) + "rmalno".substring(0, 4)
            }

            val status = OfflineWebViewClient.flagsCode(ssrHit, hit)
            // For one type label ssrHit must hold as well; for the others resultCode just mirrors
            // hit.
            val resultCode = if (if (type == "ssr") ssrHit && hit else hit) "1" else "0"

            val eventName = StringDecoder.decode("_web_openfl")
            val params = arrayOf(
                StringDecoder.decode("atest") to (if (hasCache) StringDecoder.decode("1") else StringDecoder.decode("0")),
                StringDecoder.decode("fererre") to url,
                StringDecoder.decode("sultre") to status,
                StringDecoder.decode("sultcodere") to resultCode,
            )
            // The event is sent only when the decoded name is not empty.
            if (eventName.isNotEmpty()) {
                val paramMap = mapOf(*params)
                val event = ServiceLocator.get(SingleResourceFactory::class.java).create(eventName)
                event.withParams(paramMap)
                AppLogger.instance.d("665c0", "45203d" + eventName + "784a404a" + paramMap)
                event.send()
            }
        } else {
            hasCache = false
        }
        if (!hasCache) {
            AppLogger.instance.w("75375c2", url + "7bf4d4")
        }
        // This is reported before loading. If urlLoader then returns null, the method exits
        // without loading anything.
        offlineClient.navigationStart(url, startMs, hasCache, redirected)
        // Non-null headers choose the WebView overload that takes headers; otherwise the plain
        // overload runs.
        headers?.also { h ->
            val resolved = when {
                hasCache -> urlLoader.loadUrl(url) ?: return
                else -> url
            }
            super.loadUrl(ActivityHelper.prepareUrl(resolved), h)
        } ?: run {
            val resolved = when {
                hasCache -> urlLoader.loadUrl(url) ?: return
                else -> url
            }
            super.loadUrl(ActivityHelper.prepareUrl(resolved))
        }
    }
}
