/*
 * A FrameLayout that stacks an SVGAImageView and an AnimView at full size and plays one animation
 * from a URL at a time. play() records the request, sets isPlaying and launches a LoadTask on the
 * IO dispatcher inside jobScope, and the start coroutines in the sibling files show whichever
 * player view they drive and hide the other. The view is its own SVGA callback, AnimView listener
 * and resource fetcher, and it answers text and bitmap requests from textFxMap and
 * effectBitmapMap. Finishing and failing both lead to onAnimComplete. release() does more: it
 * drops the cached download entry, cancels jobScope and clears both listeners, and it runs on
 * detach when clearsAfterDetached is true.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import app.dispatch.DispatchRunnable
import app.download5.DownloadTaskManager
import app.download5.ServiceCache
import flaglog.FlagLogs
import joins.StringJoins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logbuild.LogBuilders
import logbuild.SuffixAppender
import app.config13.Logger2 as Log2
import app.share.ShareUtils
import app.core3.StyleableIds
import results.BuilderResults
import strings.StringDecoder
import text.RotatedAppender
import unnamed.IntSuffixAppender
import java.util.ArrayList

/**
 * Container layout for animated effects.
 * 动画效果容器，用于展示vap、svga等动画播放。
 */
class AnimEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyle),
    com.opensource.svgaplayer.SVGACallback,
    IAnimListener,
    IFetchResource {
    /**
     * Reset to null at the start of every play and included in the error text built by onFailed.
     */
    var fileMd5: String? = null
    val animView: AnimView
    val svgaView: SVGAImageView
    @JvmField
    var downloadListener: LoadListener? = null
    var listener: PlaybackListener? = null
    var url: String? = null
    /**
     * Guards play() against overlapping requests; set just before the load is launched and cleared
     * by stopPlayback, onAnimComplete, completeWithError and release.
     */
    var isPlaying = false
    var fallbackText: String? = null
    /**
     * stopPlayback uses it to pick a stop path: 1 stops svgaView and 2 sets flags on animView's
     * player, while any other value only clears isPlaying.
     */
    var animType = 0
    val svgaDrawable: com.opensource.svgaplayer.SVGAParser
    /**
     * Defaults to 1; setLoop pushes it to both players, but init applies it only to animView
     * because svgaView takes its loops from the styled attribute.
     */
    var animLoop = 1
    var volume = 1f
    var voiceMute = false
    /**
     * Only release reads it here; when true and url is set, release removes the ServiceCache entry
     * keyed by the MD5 hex of url.
     */
    @Volatile
    var downloadStarted = false
    /**
     * Defaults to true unless styled attribute 0 overrides it; when true detaching calls release,
     * and when false attaching calls svgaView.eq().
     */
    @JvmField
    var clearsAfterDetached: Boolean
    var clearsAfterStop = false
    /**
     * These three maps are keyed by effect key, answer the fetch callbacks lb and bo, and are
     * cleared by both onAnimComplete and release.
     */
    val textFxMap: HashMap<String, TextEffectItem>
    val textEffectPaintMap: HashMap<String, TextPaint>
    val effectBitmapMap: HashMap<String, Bitmap>
    /**
     * A var because release cancels it and onAttachedToWindow replaces it when it is no longer
     * active; Main.immediate runs launched blocks at once when already on the main thread.
     */
    var jobScope: CoroutineScope

    /**
     * At most one load is tracked: it is cancelled before a new launch, on completion and on
     * release.
     */
    var downloadJob: Job? = null

    fun setAnimLayoutParams(params: FrameLayout.LayoutParams) {
        layoutParams = params
    }

    companion object {
        const val ANIM_TYPE_NONE = 0

        /**
         * Created on first access without synchronization, so it assumes single-threaded first
         * use.
         */
        private val textPaint = lazy(LazyThreadSafetyMode.NONE, TextPaintFactory)
    }

    override fun gp(nViewTag: Int, displayInfo: AnimConfig?) {}

    /**
     * Hops onto jobScope so that completion and the listener run on the main dispatcher;
     * fallbackText, or an empty string, is passed only as the logged id.
     */
    override fun onFinished() {
        jobScope.launch { onAnimComplete(fallbackText ?: "") }
    }

    override fun b2() {
        jobScope.launch { onAnimComplete(fallbackText ?: "") }
    }

    override fun gO() {
        jobScope.launch { listener?.onPlay() }
    }

    override fun onRepeat() {}
    override fun eq() {}
    override fun onStep() {}

    override fun jc(config: AnimConfig): Boolean {
        return true
    }

    /**
     * Recycles the T bitmap of each resource in the list and skips null ones; recycled bitmaps can
     * no longer be drawn.
     */
    override fun Y(removedDrawable: ArrayList<Resource>) {
        for (imageResult in removedDrawable) {
            val bitmap = imageResult.T
            if (bitmap != null) {
                bitmap.recycle()
            }
        }
    }

    /**
     * The callback fires only when a text item exists for the key; for an unknown key it is never
     * invoked.
     */
    override fun lb(resource: Resource, result: (String?) -> Unit) {
        val item = textFxMap[resource.g]
        if (item != null) {
            result.invoke(item.text)
        }
    }

    /**
     * Invokes the callback with null when no bitmap is stored under the key.
     */
    override fun bo(resource: Resource, result: (Bitmap?) -> Unit) {
        result.invoke(effectBitmapMap[resource.g])
    }

    /**
     * svgaView gets the type as is, but only FIT_XY and CENTER_CROP carry over to animView; any
     * other type, such as CENTER or FIT_START, becomes FIT_CENTER there.
     */
    fun setScaleType(type: ImageView.ScaleType) {
        svgaView.setScaleType(type)
        when (type) {
            ImageView.ScaleType.FIT_XY -> animView.setScaleType(ScaleType.FIT_XY)
            ImageView.ScaleType.CENTER_CROP -> animView.setScaleType(ScaleType.CENTER_CROP)
            else -> animView.setScaleType(ScaleType.FIT_CENTER)
        }
    }

    fun setFillMode(fillMode: SVGAImageView.FillMode) {
        svgaView.setFillMode(fillMode)
    }

    /**
     * Keeps the field and svgaView in step so that the detach decision here and svgaView's own
     * clearing agree.
     */
    fun setClearsAfterDetached(clearsAfterDetached: Boolean) {
        this.clearsAfterDetached = clearsAfterDetached
        svgaView.setClearsAfterDetached(clearsAfterDetached)
    }

    fun setDownloadListener(downloadListener: LoadListener?) {
        val head = "imEffectViewAn".substring(0, 12)
        val tag = "imEffectViewAn".substring(12, 14) + head
        val builder = StringBuilder()
        RotatedAppender.append("tDownloadListener se", 18, 20, "tDownloadListener se".substring(0, 18), builder)
        Log2.log(tag, builder.append(downloadListener).toString())
        this.downloadListener = downloadListener
    }

    fun setLoop(loop: Int) {
        animLoop = loop
        svgaView.setLoops(animLoop)
        animView.setLoop(animLoop)
    }

    /**
     * The scope and maps are created before the players so that callbacks registered below find
     * them ready.
     */
    init {
        jobScope = CoroutineScope(Dispatchers.Main.immediate)
        textFxMap = HashMap<String, TextEffectItem>()
        textEffectPaintMap = HashMap<String, TextPaint>()
        effectBitmapMap = HashMap<String, Bitmap>()
        clearsAfterDetached = true
        animView = AnimView(context, attrs, defStyle)
        svgaView = SVGAImageView(context, attrs, defStyle)
        svgaDrawable = com.opensource.svgaplayer.SVGAParser(context)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.animEffectView)
        // Attribute indices: 2 turns on looping, 1 is clearsAfterStop and 0 is
        // clearsAfterDetached; each missing value keeps its default.
        val loops = typedArray.getBoolean(2, false)
        clearsAfterStop = typedArray.getBoolean(1, clearsAfterStop)
        clearsAfterDetached = typedArray.getBoolean(0, clearsAfterDetached)
        typedArray.recycle()
        svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        svgaView.setClearsAfterStop(clearsAfterStop)
        svgaView.setClearsAfterDetached(clearsAfterDetached)
        svgaView.setCallback(this)
        // A looping attribute gives svgaView 0 loops; otherwise it plays once.
        svgaView.setLoops(if (loops) 0 else 1)
        animView.setAnimListener(this)
        animView.setScaleType(ScaleType.FIT_CENTER)
        animView.setFetchResource(this)
        animView.setLoop(animLoop)
        animView.g.eq = true
        animView.setVideoMode(3)
        // Both children fill the layout (-1 is MATCH_PARENT), and animView is added last, so it
        // draws above svgaView.
        addView(svgaView, -1, -1)
        addView(animView, -1, -1)
    }

    /**
     * For example, play(2, "fx", null, false) skips the load and reports an error, which calls
     * onError and then onComplete. While isPlaying is true the call is dropped with no callback at
     * all.
     */
    fun play(
        animType: Int, fallbackText: String?,
        url: String?, useMask: Boolean, vararg items: EffectItem?
    ) {
        this.animType = animType
        val tag = StringDecoder.decode("imEffectViewAn")
        LogBuilders.appendAndLog(
            StringBuilder().append(StringDecoder.decode("ayAnim isPlaying=pl")).append(isPlaying)
                .append(StringDecoder.decode("nimType=,a")).append(animType)
                .append(StringDecoder.decode("rl=,u")),
            url,
            tag
        )
        if (isPlaying) {
            return
        }
        if (!url.isNullOrEmpty()) {
            isPlaying = true
            this.url = url
            this.fallbackText = fallbackText
            fileMd5 = null
            // Cancels any earlier load so that only the new request can reach the players.
            if (downloadJob != null) {
                downloadJob!!.cancel(null)
            }
            // Dispatchers.IO replaces the main dispatcher but jobScope's Job remains the parent,
            // so release's jobScope.cancel also stops this load.
            downloadJob = jobScope.launch(
                Dispatchers.IO,
                block = LoadTask(
                    items,
                    this@AnimEffectView,
                    animType,
                    useMask,
                    url,
                    fallbackText
                )
            )
            return
        }
        completeWithError(
            Exception(
                StringDecoder.decode("imEffectView: url is empty animType:An") + animType + "."
            ), true
        )
    }

    /**
     * Stops the player without notifying the listener; the maps, url and downloadJob are left
     * untouched.
     */
    fun stopPlayback() {
        isPlaying = false
        if (animType == 1) {
            svgaView.bw()
            svgaView.bo()
        }
        if (animType == 2) {
            val player = animView.g
            val decoder = player.T
            if (decoder != null) {
                decoder.`is` = true
            }
            val audioPlayer = player.b2
            if (audioPlayer != null) {
                audioPlayer.eq = true
            }
        }
    }

    /**
     * animId is only logged. Clearing the maps makes later lb and bo requests go unanswered or
     * null, and nulling url stops a later release from touching ServiceCache; onComplete is called
     * last, after all state is reset.
     */
    fun onAnimComplete(
        animId: String
    ) {
        val head = "imEffectViewAn".substring(0, 12)
        val tag = "imEffectViewAn".substring(12, 14) + head
        val builder = StringBuilder()
        RotatedAppender.append("AnimComplete animId=on", 20, 22, "AnimComplete animId=on".substring(0, 20), builder)
        LogBuilders.appendAndLog(builder, animId, tag)
        isPlaying = false
        textFxMap.clear()
        textEffectPaintMap.clear()
        effectBitmapMap.clear()
        if (downloadJob != null) {
            downloadJob!!.cancel(null)
        }
        // svgaView is cleared only when it is set to clear on detach.
        if (svgaView.getClearsAfterDetached()) {
            svgaView.bo()
        }
        url = null
        listener?.onComplete()
    }

    /**
     * onError always comes first; with callComplete false the maps, url and download stay as they
     * are and onComplete is not called.
     */
    fun completeWithError(e: Exception, callComplete: Boolean) {
        Log2.log(
            StringDecoder.decode("imEffectViewAn"),
            StringDecoder.decode("AnimError callComplete=on") + callComplete + StringDecoder.decode("= e") + e
        )
        isPlaying = false
        listener?.onError()
        if (callComplete) {
            onAnimComplete("")
        }
    }

    /**
     * The order matters: the cache key is taken from url before any reset. After jobScope.cancel,
     * callbacks that launch into the scope do not run until onAttachedToWindow replaces the scope.
     */
    fun release() {
        if (downloadStarted) {
            val url = this.url
            if (url != null) {
                val md5 = ShareUtils.md5Hex(url)
                ServiceCache.services.remove(md5)
                Log.d(
                    DownloadTaskManager.TAG,
                    StringJoins.join("re", "moveDownload key=", StringBuilder(), md5)
                )
            }
            downloadStarted = false
        }
        stopPlayback()
        textFxMap.clear()
        textEffectPaintMap.clear()
        effectBitmapMap.clear()
        isPlaying = false
        if (downloadJob != null) {
            downloadJob!!.cancel(null)
        }
        jobScope.cancel()
        listener = null
        downloadListener = null
    }

    /**
     * Reports through completeWithError with callComplete false, so the listener gets onError but
     * not onComplete.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        jobScope.launch {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("imEffectView: vap errorType:[An"))
            IntSuffixAppender.appendWithSuffix(builder, errorType, " errorMsg:[],")
            SuffixAppender.appendWithSuffix(builder, errorMsg, " url:[],")
            SuffixAppender.appendWithSuffix(builder, url, " fileMd5:[],")
            val e: Exception = Exception(
                BuilderResults.appendAndBuild(builder, fileMd5, "].")
            )
            completeWithError(e, false)
        }
    }

    override fun onPause() {}

    /**
     * A detach with clearsAfterDetached true cancels jobScope through release, so a fresh scope is
     * needed before reattached callbacks can run.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val scopeActive = jobScope.isActive
        if (!scopeActive) {
            jobScope = CoroutineScope(Dispatchers.Main.immediate)
        }
        if (!clearsAfterDetached) {
            svgaView.eq()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val head = "imEffectViewAn".substring(0, 12)
        val tag = "imEffectViewAn".substring(12, 14) + head
        val builder = StringBuilder()
        RotatedAppender.append(
            "DetachedFromWindow clearsAfterDetached=on", 39, 41,
            "DetachedFromWindow clearsAfterDetached=on".substring(0, 39), builder
        )
        FlagLogs.appendAndLog(builder, clearsAfterDetached, tag)
        if (clearsAfterDetached) {
            release()
        }
    }

    /**
     * Download callbacks; onFinish reports whether the load was cancelled.
     */
    open interface LoadListener {
        fun onStart()

        fun onFinish(cancel: Boolean)
    }

    /**
     * The start coroutines call onReady before their player begins; SvgaStartCoroutine then calls
     * onPlay itself, while AnimView reports onPlay through gO.
     */
    open interface PlaybackListener {
        fun onComplete()

        fun onError()

        fun onPlay()

        fun onReady()
    }

    /**
     * Prepends a fixed prefix, built by RotatedAppender, to the given asset name.
     */
    class AssetUrls {
        companion object {
            @JvmStatic
            fun assetUrl(name: String): String {
                val builder = StringBuilder()
                RotatedAppender.append(
                    "le:///android_asset/fi", 20, 22,
                    "le:///android_asset/fi".substring(0, 20), builder
                )
                return builder.append(name).toString()
            }
        }
    }

    open interface EffectItem {
        val key: String
    }

    class ImageEffectItem(
        override val key: String,
        val url: String,
        val resId: Int = 0,
        val skipCache: Boolean = false
    ) : EffectItem

    /**
     * maxLines is fixed at 1, and lb hands only text back to the player.
     */
    class TextEffectItem(
        override val key: String,
        val text: String,
        val paint: TextPaint,
        val alignment: Layout.Alignment
    ) : EffectItem {
        val maxLines = 1
    }
}
