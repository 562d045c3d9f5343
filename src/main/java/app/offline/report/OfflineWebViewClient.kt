/*
 * Sits between a web view and an optional delegate client, and adds offline caching and reporting
 * to it. Most callbacks go to the delegate when one is set and otherwise to the base
 * WebViewClient; some then do extra work. Both shouldInterceptRequest overloads fall back to
 * loadOfflineResponse, which serves a cached file either for the page itself or for a subresource
 * resolved against the page. navigationStart and the two shouldOverrideUrlLoading overloads write
 * the shared tracking fields, which onPageCommitVisible and onPageFinished read once per
 * navigation, guarded by the pending flags. The error callbacks send one error event carrying the
 * referer and the hit flag.
 */
package app.offline.report

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.transition.GarveFenHelper
import app.charmap.SingleResourceFactory
import app.codec.StringDecoder
import app.device4.DeviceInfo2
import app.draw.AppUtils
import app.mime.AppLogger
import app.mime.HeaderMap
import app.mime.MimeTypes
import app.net.ConnectivityHolder
import app.offline.ssr.IndexPageFetcher
import app.offline.ssr.TaskLauncher
import app.garvefen.OfflineResources
import app.garvefen.ProjectLoadJob
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringUtils
import com.jalsazo.lib.offline_resource.model.CacheStatus
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.ResourceInfo
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A WebViewClient that delegates all methods to a delegate WebViewClient,
 * serves cached offline resources from shouldInterceptRequest,
 * tracks navigation and runs offline reporting
 * (open / first-package / first-frame / error events).
 */
class OfflineWebViewClient(@JvmField val delegate: WebViewClient?) : WebViewClient() {

    /**
     * Builds the client without a delegate, so the forwarding callbacks use the base class
     * behaviour and shouldOverrideUrlLoading answers false.
     */
    constructor() : this(null)

    /**
     * Holds a lastKey, which loadOfflineResponse sets from a served entry with webMatchRule 1.
     * While lastKey is non-empty, later subresources are resolved against it instead of the page
     * url.
     */
    @JvmField
    val pageSession = GarveFenCacher()

    /**
     * Only navigationStart sets this. Until then, neither shouldOverrideUrlLoading nor
     * onPageFinished changes currentUrl, so tracking only follows loads the view has announced.
     */
    @JvmField var trackingEnabled: Boolean = false
    /**
     * Url given to navigationStart. It is sent in open and error events, and loadOfflineResponse
     * uses it as the page url while currentUrl is empty.
     */
    @JvmField var referer: String = ""
    /**
     * Page that offline lookups are keyed on. It is empty right after a redirected
     * navigationStart, until shouldOverrideUrlLoading or onPageFinished sets it to an http(s) url.
     */
    @JvmField var currentUrl: String = ""
    /**
     * Reset to the current clock each time shouldOverrideUrlLoading picks up a new tracked url.
     */
    @JvmField var navigationStartMillis: Long = 0L
    /**
     * Whether the tracked page resolved in the offline cache. While false, loadOfflineResponse
     * serves nothing and both reports take their miss branch.
     */
    @JvmField var offlineHit: Boolean = false
    /**
     * Keeps the first-frame report to once per navigation. onPageFinished clears it, and
     * navigationStart or a new cache-hit url in shouldOverrideUrlLoading sets it again.
     */
    @JvmField var pendingFrameReport: Boolean = true
    /**
     * Same rule for the first-package report, which onPageCommitVisible clears.
     */
    @JvmField var pendingPageReport: Boolean = true

    /**
     * Device info gathered once when the client is built and passed with every cacheResource call.
     * The cast throws if collectInfo returns another map type.
     */
    @JvmField
    val headers: java.util.HashMap<String, String> = DeviceInfo2.collectInfo() as java.util.HashMap<String, String>

    /**
     * Called by the web view when it starts a load itself: tracking begins with this url as the
     * referer, the offline hit is what the view found in the cache, and the page and frame reports
     * are due again. A redirected page leaves currentUrl empty so the url it redirects to is tracked.
     */
    fun navigationStart(url: String, startMillis: Long, hit: Boolean, redirected: Boolean) {
        trackingEnabled = true
        referer = url
        currentUrl = if (redirected) "" else url
        navigationStartMillis = startMillis
        offlineHit = hit
        // Both reports become due again, even if the previous navigation already sent them.
        pendingPageReport = true
        pendingFrameReport = true
    }

    /**
     * Resolves and loads a cached offline response for the given request URI.
     * Returns null when the resource cannot be resolved from the offline cache,
     * allowing the request to fall through to the network.
     */
    private fun loadOfflineResponse(uri: android.net.Uri): WebResourceResponse? {
        // A miss on the tracked page turns interception off completely. Every request, whether
        // page or subresource, returns null and loads normally.
        if (!offlineHit) {
            AppLogger.instance.i("df6b1eb1ee", "51a510868")
            return null
        }
        // Falls back to the referer while currentUrl is empty, as it is after a redirected
        // navigationStart.
        val currentPageUrl: String = if (currentUrl.isNotEmpty()) {
            currentUrl
        } else referer
        val uriString: String = uri.toString()
        val pageResourceInfo: ResourceInfo? =
            GarveFenHelper.findSsrResource(currentPageUrl)
        // The page branch applies only when the request equals the page url as an exact string. A
        // differing query or fragment takes the subresource path instead.
        if (pageResourceInfo != null && currentPageUrl == uriString) {
            try {
                // Only a cached page file is served. Any other status, or an exception, returns
                // null for this request without trying the subresource path.
                if (pageResourceInfo.cacheStatus === CacheStatus.CACHED) {
                    val stream = MimeTypes.openStream(File(pageResourceInfo.filePath))
                    // When the platform cannot guess a type from the file name, the lowercased
                    // extension is looked up in MimeTypes. A path without a dot gives the empty
                    // key.
                    val mimeType = URLConnection.guessContentTypeFromName(pageResourceInfo.filePath)
                        ?: MimeTypes.mimeTypes[
                            pageResourceInfo.filePath!!.substringAfterLast('.', "").lowercase()
                        ]
                    // Ownership of the open stream passes to the returned response. When no
                    // response is built, the stream is closed here so the file is not left open.
                    if (mimeType != null) {
                        return WebResourceResponse(
                            mimeType,
                            null,
                            stream
                        )
                    } else {
                        stream.close()
                        unknownMimeCount++
                    }
                }
            } catch (e: Exception) {
                // The catch block also guards its own logging, so a failure while building the
                // message cannot escape from shouldInterceptRequest.
                try {
                    AppLogger.instance.e(
                        "bb69464e",
                        "4bf61263b" + currentPageUrl + "4ef2af36aa" + e.message,
                        e
                    )
                } catch (e1: Exception) {
                    AppLogger.instance.e("bb69464e", (e1.message) + "074e135", e1)
                }
            }
            return null
        }
        // Subresources resolve against the key kept from an earlier webMatchRule-1 hit, or against
        // the page url when no key is kept.
        val requestTrimmed = pageSession.lastKey
        var resolveKeyForSubresource: String = requestTrimmed
        if (requestTrimmed.isEmpty()) resolveKeyForSubresource = currentPageUrl
        try {
            val cache = GarveFenHelper.resolveResource(
                resolveKeyForSubresource,
                uriString
            )
            if (cache != null) {
                // Dispatched on the status ordinal: 1 serves the cached file,
                // 0 is counted and skipped, anything else goes to the cacher.
                when (cache.cacheStatus!!.ordinal) {

                    1 -> {
                        // With webMatchRule 1 this entry's web value becomes the key for the
                        // following subresources. A null web clears the key, so the page url is
                        // used again.
                        if (cache.webMatchRule == 1) {
                            pageSession.lastKey = cache.web ?: ""
                        }
                        val file = File(cache.filePath)
                        // A missing file or a directory is not served. The entry goes to
                        // cacheResource, and the request falls through to the final null and loads
                        // from the network.
                        if (!(file.isDirectory) && file.exists()) {
                            val mimeType =
                                URLConnection.guessContentTypeFromName(cache.filePath)
                                    ?: MimeTypes.mimeTypes[
                                        cache.filePath!!.substringAfterLast('.', "").lowercase()
                                    ]
                            if (mimeType != null) {
                                AppLogger.instance.d(
                                    "bb69464e",
                                    (uriString) + "b43746faf8"
                                )
                                return WebResourceResponse(
                                    mimeType,
                                    null,
                                    MimeTypes.openStream(
                                        (file)
                                    )
                                )
                            } else {
                                // An unknown type is counted and the entry is cached again. The
                                // request still loads from the network.
                                unknownMimeCount++
                                GarveFenCacher.cacheResource(
                                    uriString,
                                    headers,
                                    cache,
                                    currentPageUrl
                                )
                            }
                        } else {
                            GarveFenCacher.cacheResource(
                                uriString,
                                headers,
                                cache,
                                currentPageUrl
                            )
                        }
                    }

                    0 -> {
                        AppLogger.instance.w(
                            "bb69464e",
                            (uriString) + "f41ce11d"
                        )
                        // The counter lives in the companion object, so it adds up across every
                        // client instance.
                        failureCount++
                        return null
                    }

                    else -> GarveFenCacher.cacheResource(
                        uriString,
                        headers,
                        cache,
                        currentPageUrl
                    )

                }
            } else {
                // An unresolved url is only logged and then loads from the network.
                AppLogger.instance.w("bb69464e", (uriString) + "d0c242097")
            }
        } catch (e: Exception) {
            try {
                AppLogger.instance.e(
                    "bb69464e",
                    "5c6951" + AppUtils.stripQuery(
                        resolveKeyForSubresource
                    ) + "230eb4cde59" + AppUtils.stripQuery(
                        uriString
                    ) + "4ef2af36aa" + e.message, e
                )
            } catch (e1: Exception) {
                AppLogger.instance.e("bb69464e", (e1.message) + "3d8e672", e1)
            }
        }
        // Every path that has not returned a response above ends here, letting the web view load
        // the request itself.
        return null
    }

    /**
     * Like most callbacks below, forwards to the delegate when there is one and otherwise to the
     * base class, with nothing added.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (delegate != null) {
            delegate!!.doUpdateVisitedHistory(view, url, isReload)
        } else {
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        if (delegate != null) {
            delegate!!.onFormResubmission(view, dontResend, resend)
        } else {
            super.onFormResubmission(view, dontResend, resend)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        if (delegate != null) {
            delegate!!.onLoadResource(view, url)
        } else {
            super.onLoadResource(view, url)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        if (delegate != null) {
            delegate!!.onPageCommitVisible(view, url)
        } else {
            super.onPageCommitVisible(view, url)
        }
        // Clearing the flag first means a later commit in the same navigation sends nothing.
        if (pendingPageReport) {
            pendingPageReport = false
            val urlString = url ?: ""
            val progress: Int = view?.progress ?: 0
            if (offlineHit) {
                // The page counts as SSR only when its SSR resource is cached. cachedOk then
                // accepts any resolved status except PENDING_CACHE, while for other pages only
                // CACHED counts.
                val pageResource = GarveFenHelper.findSsrResource(urlString)
                val isSsr = pageResource?.cacheStatus === CacheStatus.CACHED
                val info = GarveFenHelper.resolveResource(urlString, urlString)
                val cachedOk = if (isSsr) {
                    info != null && info.cacheStatus !== CacheStatus.PENDING_CACHE
                } else {
                    info?.cacheStatus === CacheStatus.CACHED
                }
                // For non-SSR pages, a resolved type of 1 or 6 with status CACHED or PENDING_CACHE
                // gives "spa". The same type with any other status, any other type, or no entry
                // gives "normal".
                val kind: String = if (isSsr) "ssr" else {
                    if (info?.type == 1 || info?.type == 6) {
                        if (info.cacheStatus === CacheStatus.CACHED ||
                            info.cacheStatus === CacheStatus.PENDING_CACHE
                        ) "spa" else "normal"
                    } else {
                        "normal"
                    }
                }
                ConnectivityHolder.trackEventWith(
                    "fl" + "_cost_web_first_package", CacheHitReport(
                        urlString, this, kind, info, isSsr, cachedOk, progress
                    )
                )
            } else {
                ConnectivityHolder.trackEventWith(
                    "fl" + "_cost_web_first_package", CacheMissReport(
                        urlString, this, progress
                    )
                )
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (delegate != null) {
            delegate!!.onPageFinished(view, url)
        } else {
            super.onPageFinished(view, url)
        }
        val urlString = url ?: ""
        // Once tracking has started, currentUrl follows the finished http(s) url, so later
        // subresource lookups are keyed on the page actually shown.
        if (trackingEnabled && isHttpUrl(urlString)) {
            currentUrl = urlString
        }
        // The first-frame event is sent once per navigation, until navigationStart or a new
        // cache-hit url sets the flag again.
        if (pendingFrameReport) {
            pendingFrameReport = false
            if (offlineHit) {
                val pageResource = GarveFenHelper.findSsrResource(urlString)
                val isSsr = pageResource?.cacheStatus === CacheStatus.CACHED
                val info = GarveFenHelper.resolveResource(urlString, urlString)
                val cachedOk = if (isSsr) {
                    info != null && info.cacheStatus !== CacheStatus.PENDING_CACHE
                } else {
                    info?.cacheStatus === CacheStatus.CACHED
                }
                val kind: String = if (isSsr) "ssr" else {
                    if (info?.type == 1 || info?.type == 6) {
                        if (info.cacheStatus === CacheStatus.CACHED ||
                            info.cacheStatus === CacheStatus.PENDING_CACHE
                        ) "spa" else "normal"
                    } else {
                        "normal"
                    }
                }
                // Example: an SSR page whose resolved entry is CACHED gives isSsr and cachedOk
                // both true, so networkStatus is "1" and traceStatus 1. If that entry is
                // PENDING_CACHE, cachedOk is false, giving "2" and 0.
                val networkStatus = flagsCode(isSsr, cachedOk)
                // Kind is "ssr" exactly when isSsr is true, so in both branches traceStatus is
                // simply cachedOk written as 1 or 0.
                val traceStatus = if (kind == "ssr") {
                    if (cachedOk && isSsr) 1 else 0
                } else {
                    if (cachedOk) 1 else 0
                }
                val frameInfo = CacheResultReport(
                    urlString,
                    this,
                    kind,
                    info,
                    networkStatus,
                    traceStatus.toString()
                )
                ConnectivityHolder.trackEventWith("fl" + "_cost_web_first_frame", frameInfo)
                AppLogger.instance.i(
                    "df6b1eb1ee",
                    "3e7dd1" + urlString + "37bf038083f" + networkStatus + "22741f98aa" +
                        traceStatus.toString()
                )
            } else {
                val frameInfo = CacheSourceReport(urlString, this)
                ConnectivityHolder.trackEventWith("fl" + "_cost_web_first_frame", frameInfo)
                AppLogger.instance.i("df6b1eb1ee", "3e7dd1" + urlString + "b4c4e15")
            }
            // Only after a hit: a ProjectLoadJob for the page is launched on the offline
            // dispatcher, and the launch is skipped when the dispatcher is null.
            if (offlineHit) {
                GarveFenHelper.checkInitialized()
                val dispatcher = (OfflineResources.dispatcher)
                dispatcher?.launch(block = ProjectLoadJob(urlString, true, 7200L, null, null) as suspend CoroutineScope.() -> Unit)
                GarveFenHelper.checkInitialized()
                // Projects are looked up by AppUtils.stripQuery of the page url, not by the raw
                // url.
                val pageKey = AppUtils.stripQuery(urlString)
                val project: Project? =
                    (OfflineResources.resourceManager.getProjectsByKey()[pageKey]) as Project?
                if (project != null && project.type == 1 && project.extend != null) {
                    if ((project.extend!!.updateIndex) == 1) {
                        TaskLauncher.launch(IndexPageFetcher(project, pageKey))
                    }
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (delegate != null) {
            delegate!!.onPageStarted(view, url, favicon)
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        if (delegate != null) {
            delegate!!.onReceivedClientCertRequest(view, request)
        } else {
            super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int, description: String?,
        failingUrl: String?
    ) {
        if (delegate != null) {
            delegate!!.onReceivedError(view, errorCode, description, failingUrl)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
        // The event name is built by moving the literal's last two characters to the front, giving
        // "fl" + "_web_error". The other two error callbacks build the same name.
        val actionReceivedError = "_web_errorfl".substring(0, 10)
        ConnectivityHolder.trackEventWith("_web_errorfl".substring(10, 12) + actionReceivedError, { b: HeaderMap ->
                b.addEntry(StringDecoder.decode("fererre"), referer)
                b.addEntry(StringDecoder.decode("gepa"), failingUrl ?: StringDecoder.decode(""))
                b.addEntry(StringDecoder.decode("atest"), StringDecoder.decode(if (offlineHit) "1" else "0"))
                b.addEntry(StringDecoder.decode("ror_codeer"), errorCode.toString())
                b.addEntry(StringDecoder.decode("ror_messageer"), description ?: StringDecoder.decode(""))
            })
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        realm: String?,
        account: String?
    ) {
        if (delegate != null) {
            delegate!!.onReceivedHttpAuthRequest(view, handler, realm, account)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, realm, account)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        if (delegate != null) {
            delegate!!.onReceivedHttpError(view, request, response)
        } else {
            super.onReceivedHttpError(view, request, response)
        }
        val actionReceivedError = "_web_errorfl".substring(0, 10)
        ConnectivityHolder.trackEventWith("_web_errorfl".substring(10, 12) + actionReceivedError, { b: HeaderMap ->
            b.addEntry(StringDecoder.decode("fererre"), referer)
            // With a null request, request?.url.toString() yields the text "null" instead of
            // failing.
            b.addEntry(StringDecoder.decode("gepa"), request?.url.toString())
            b.addEntry(StringDecoder.decode("atest"), StringDecoder.decode(if (offlineHit) "1" else "0"))
            b.addEntry(
                StringDecoder.decode("ror_codeer"),
                response?.statusCode?.toString() ?: StringDecoder.decode("")
            )
            b.addEntry(
                StringDecoder.decode("ror_messageer"),
                response?.reasonPhrase ?: StringDecoder.decode("")
            )
        })
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) {
        if (delegate != null) {
            delegate!!.onReceivedLoginRequest(view, realm, account, args)
        } else {
            super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (delegate != null) {
            delegate!!.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // The delegate's answer wins. The value is null only when there is no delegate, and then
        // the base method decides.
        val handled = if (delegate != null) {
            delegate!!.onRenderProcessGone(view, detail)
        } else {
            null
        }
        return handled ?: super.onRenderProcessGone(view, detail)
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        if (delegate != null) {
            delegate!!.onSafeBrowsingHit(view, request, threatType, response)
        } else {
            super.onSafeBrowsingHit(view, request, threatType, response)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        if (delegate != null) {
            delegate!!.onScaleChanged(view, oldScale, newScale)
        } else {
            super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        if (delegate != null) {
            delegate!!.onTooManyRedirects(view, cancelMsg, continueMsg)
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        if (delegate != null) {
            delegate!!.onUnhandledKeyEvent(view, event)
        } else {
            super.onUnhandledKeyEvent(view, event)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // A delegate response takes priority, and the offline cache is checked only when the
        // delegate returns null. The url must be non-null, or the !! throws before any lookup.
        return if (delegate != null) {
            delegate!!.shouldInterceptRequest(view, url) ?: loadOfflineResponse(
                Uri.parse((url)!!)
            )
        } else {
            loadOfflineResponse(Uri.parse((url)!!))
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        val handled = if (delegate != null) {
            delegate!!.shouldOverrideKeyEvent(view, event)
        } else {
            null
        }
        return handled ?: super.shouldOverrideKeyEvent(view, event)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val urlString = url ?: ""
        // A url becomes the tracked page only when it differs from currentUrl, tracking has
        // started and its scheme is http or https. Repeating the current url changes nothing.
        if (currentUrl != urlString && trackingEnabled && isHttpUrl(urlString)) {
            AppLogger.instance.i("df6b1eb1ee", url + "07c70")
            currentUrl = urlString
            navigationStartMillis = System.currentTimeMillis()
            // offlineHit is recomputed for each new url, so a miss here turns off interception
            // until another hit or navigationStart.
            val hit = GarveFenHelper.resolveResource(urlString, urlString) != null
            offlineHit = hit
            if (hit) {
                val eventName = StringDecoder.decode("_web_openfl")
                val params = arrayOf(
                    (StringDecoder.decode("atest") to StringDecoder.decode("1")),
                    (StringDecoder.decode("fererre") to referer),
                    (StringDecoder.decode("gepa") to urlString)
                )
                if (eventName.isNotEmpty()) {
                    val map = mapOf<String?, String?>(*params)
                    if (eventName.isNotEmpty()) {
                        val event = ServiceLocator.get(SingleResourceFactory::class.java).create(eventName)
                        event.withParams(map)
                        AppLogger.instance.d("665c0", "45203d" + eventName + "784a404a" + map)
                        event.send()
                    }
                }
                // Reports are set due again only on a hit. After a miss, the flags keep whatever
                // state the previous navigation left them in.
                pendingPageReport = true
                pendingFrameReport = true
            }
        }
        // Without a delegate this returns false, so the web view loads the url itself.
        return if (delegate != null) {
            delegate!!.shouldOverrideUrlLoading(view, url)
        } else {
            false
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Same order as the url overload: the delegate first, then the offline cache when the
        // delegate returns null.
        return if (delegate != null) {
            delegate!!.shouldInterceptRequest(view, request) ?: loadOfflineResponse(
                request.url
            )
        } else {
            loadOfflineResponse(request.url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (delegate != null) {
            delegate!!.onReceivedError(view, request, error)
        } else {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) return
        }
        val actionReceivedError = "_web_errorfl".substring(0, 10)
        ConnectivityHolder.trackEventWith("_web_errorfl".substring(10, 12) + actionReceivedError, { b: HeaderMap ->
                b.addEntry(StringDecoder.decode("fererre"), referer)
                b.addEntry(StringDecoder.decode("gepa"), request?.url.toString())
                b.addEntry(StringDecoder.decode("atest"), StringDecoder.decode(if (offlineHit) "1" else "0"))
                b.addEntry(
                    StringDecoder.decode("ror_codeer"),
                    error?.errorCode?.toString() ?: StringDecoder.decode("")
                )
                b.addEntry(
                    StringDecoder.decode("ror_messageer"),
                    error?.description?.toString() ?: StringDecoder.decode("")
                )
            })
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or url gives the empty string, which isHttpUrl rejects, so nothing is
        // tracked.
        val urlString = if (request?.url != null) {
            request.url.toString()
        } else {
            ""
        }
        if (currentUrl != urlString && trackingEnabled && isHttpUrl(urlString)) {
            AppLogger.instance.i("df6b1eb1ee", (request?.url.toString()) + "07c70")
            currentUrl = urlString
            navigationStartMillis = System.currentTimeMillis()
            val hit = GarveFenHelper.resolveResource(urlString, urlString) != null
            offlineHit = hit
            if (hit) {
                val eventName = StringDecoder.decode("_web_openfl")
                val params = arrayOf(
                    (StringDecoder.decode("atest") to StringDecoder.decode("1")),
                    (StringDecoder.decode("fererre") to referer),
                    (StringDecoder.decode("gepa") to urlString)
                )
                if (eventName.isNotEmpty()) {
                    val map = mapOf<String?, String?>(*params)
                    if (eventName.isNotEmpty()) {
                        val event = ServiceLocator.get(SingleResourceFactory::class.java).create(eventName)
                        event.withParams(map)
                        AppLogger.instance.d("665c0", "45203d" + eventName + "784a404a" + map)
                        event.send()
                    }
                }
                pendingPageReport = true
                pendingFrameReport = true
            }
        }
        return if (delegate != null) {
            delegate!!.shouldOverrideUrlLoading(view, request)
        } else {
            // Without a delegate this hands off to the string overload. Its tracking check finds
            // currentUrl already equal to the url, or fails for the same reasons as here, so it
            // only returns false.
            shouldOverrideUrlLoading(view, request?.url.toString())
        }
    }

    companion object {
        /**
         * Counts resolved entries with status ordinal 0 seen by loadOfflineResponse in any
         * instance.
         */
        @JvmField
        var failureCount: Int = 0

        /**
         * Counts cached files whose mime type could not be found, on both the page and subresource
         * paths.
         */
        @JvmField
        var unknownMimeCount: Int = 0

        @JvmStatic
        fun isHttpUrl(url: String?): Boolean {
            // Null or unparsable input reaches the catch and returns false. The scheme comparison
            // is exact, so a scheme written "HTTP" does not match.
            try {
                val uri = Uri.parse((url)!!)
                return uri.scheme == "http" || uri.scheme == "https"
            } catch (e: Exception) {
                return false
            }
        }

        /** Encodes two flags as a digit:
         * (F,F)->"0", (T,T)->"1", (T,F)->"2", (F,T)->"3" */
        @JvmStatic
        fun flagsCode(f1: Boolean, f2: Boolean): String {
            if (!f1 && !f2) return "0"
            if (f1 && f2) return "1"
            return if (f1) "2" else "3"
        }

    }
}
