/*
 * Shows a looping sequence of sample cases, either as videos or as images depending on a type read
 * from the launching intent. onPrepareData binds the layout, sets up the player when the type is
 * "VIDEO", and starts the first list load. showNextCase steps through goodCases, loads the poster,
 * and hands video URLs to playVideo. playVideo builds a shared cache configuration on first use
 * and plays either a local cached file or a localhost proxy URL. State callbacks on the player
 * switch the poster, loading bar and cover, and send analytics events mostly around the first
 * play.
 */
package app.anchor.income

import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.core4.AppContext
import app.image3.ImageLoader
import lifecycles.attachCallbacks
import app.player.VideoStateDispatcher
import app.player.VideoViewLifecycleObserver
import app.player2.CacheDirs
import app.player3.DefaultPlayerFactory
import app.strings.StringDecoder
import app.ui.binding.VideoPlayerBinding
import app.ui3.ClickOnceTextListener
import app.ui3.DebouncedFinishClickListener
import app.ui3.LoadListCoroutine
import app.ui3.PlayerToggleClickListener
import app.ui3.RoundedOutlineProvider
import app.util3.AppUtils
import app.videocache.CacheConfig
import app.videocache.ProxyCacheInfo
import app.sourceinfo.SourceInfoDatabase
import app.videocache.file.ProxyCache
import app.videocache.file.SizeLimiter
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GoodCaseInfo
import xyz.doikki.videoplayer.player.VideoView
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The binding is assigned only in onPrepareData, so showNextCase and every player callback depend
 * on that call having already run.
 */
class GoodCaseVideoActivity : BaseActivity() {

    lateinit var binding: VideoPlayerBinding
    /**
     * Holds the intent extra copied in setupViews; only the exact values "VIDEO" and "PICTURE"
     * choose a branch below.
     */
    @JvmField var type: String = StringDecoder.decode("")
    @JvmField var videoUrl: String = StringDecoder.decode("")
    @JvmField val logTag = StringDecoder.decode("odAvatarCaseActivityGo")
    /**
     * Index of the next case to show; showNextCase wraps it back to 0 once it reaches the list
     * size.
     */
    var currentIndex = INITIAL_INDEX
    @JvmField val goodCases = ArrayList<GoodCaseInfo>()
    @JvmField var requestCount = 0
    /**
     * While this is true, showNextCase stops launching further list loads.
     */
    @JvmField var isEnd = false
    /**
     * Stays null unless the type is "VIDEO"; playVideo returns before starting playback when it is
     * null.
     */
    var playerHolder: VideoViewLifecycleObserver? = null
    /**
     * Reset by playVideo and by the idle callback; the playing callback subtracts it, so a start
     * at 1000 ms and playing at 1350 ms reports 350.
     */
    var lastStartTime = 0L
    var playCount = 0
    /**
     * Registered on the video view in onPrepareData; every callback touches binding views.
     */
    val playerListeners = VideoStateDispatcher().apply {
        // The timing event is sent only when playCount is still 0, so only the first transition to
        // playing in this activity is measured.
        playingCallback = {
            val now = System.currentTimeMillis()
            val duration = now - lastStartTime
            Logger2.logDebug(logTag, StringDecoder.decode("deo player\uff0cconst time=vi") + duration + StringDecoder.decode("PlayCount=,m") + playCount)
            if (playCount < 1){
                val event = EventLogger(StringDecoder.decode("tion_good_caseac"))
                event.putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("rationdu"))
                event.putParam(StringDecoder.decode("deo_playingvi"), duration.toString())
                event.send()
            }
            playCount++
            binding.posterImage.visibility = View.INVISIBLE
            binding.loadingBar.visibility = View.GONE
        }
        // Uses <= 1 rather than < 1 because playCount has already been raised by the first playing
        // callback.
        playbackCompletedCallback = {
            Logger2.logDebug(logTag,StringDecoder.decode("deo player  VIDEO_STAT_FIN,mPlayCount=vi")+ playCount )
            if (playCount <= 1){
                val event = EventLogger(StringDecoder.decode("tion_good_caseac"))
                event.putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_finishvi"))
                event.send()
            }
            binding.coverImage.visibility = View.VISIBLE
        }
        idleCallback = {
            lastStartTime = System.currentTimeMillis()
        }
        playProgressCallback = {
        }
        bufferingCallback = {
            binding.loadingBar.visibility = View.VISIBLE
        }
        bufferedCallback = {
            binding.posterImage.visibility = View.INVISIBLE
            binding.loadingBar.visibility = View.GONE
        }
        pausedCallback = {}
        // Hides the loading bar and shows the cover so the user can retry, and sends the error
        // event only while playCount is at most 1.
        errorCallback = {
            if (playCount <= 1){
                val event = EventLogger(StringDecoder.decode("tion_good_caseac"))
                event.putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_errorvi"))
                event.send()
            }
            binding.loadingBar.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
            ToastUtil.showShort(getString(R.string.skl))
            Logger2.logError(logTag, "vi" + "deo player VIDEO_STAT_ERR")
        }
    }

    override fun getLayoutResId() = R.layout.n5n

    /**
     * Each listener receives the activity itself, so clicks can act on its state and player.
     */
    override fun afterInitViews() {
        binding.run {
            coverImageView.setOnClickListener(DebouncedFinishClickListener(coverImageView,this@GoodCaseVideoActivity))
            durationText.setOnClickListener(ClickOnceTextListener(durationText, this@GoodCaseVideoActivity))
            coverImage.setOnClickListener(PlayerToggleClickListener(coverImage, binding, this@GoodCaseVideoActivity))
        }
    }

    override fun onPrepareData() {
        // Binds the already inflated rootView instead of inflating again, then casts to the
        // concrete binding type.
        binding = androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(rootView) as VideoPlayerBinding
        if (type == "VIDEO") {
            val playerView = binding.videoView
            val holder = VideoViewLifecycleObserver(playerView)
            playerView?.run {
                setPlayerFactory(DefaultPlayerFactory())
                setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                setPlayerBackgroundColor(Color.TRANSPARENT)
                addOnStateChangeListener(playerListeners)
            }
            // Kept so playVideo can reach the same video view and attach it to the lifecycle.
            playerHolder = holder
            binding.videoView.run {
                // Clips the player to the rounded outline so the video corners match the rounded
                // poster.
                outlineProvider = RoundedOutlineProvider()
                clipToOutline = true
            }
            binding.titleText.text = ResourceUtils.getString3(R.string.rbl)
        }
        // Counts every list request; this first one is launched when data preparation starts.
        requestCount += 1
        lifecycle.coroutineScope.launch(block = LoadListCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Example: with 10 cases and currentIndex 6, case 6 is shown and the index becomes 7; 10 − 7 =
     * 3 is below 4, so another page is requested unless isEnd is set. With an empty list nothing
     * happens.
     */
    fun showNextCase() {
        val data = binding
        val list = goodCases
        if (list.isNotEmpty()) {
            if (currentIndex >= list.size) {
               currentIndex = 0
            }
            val bean = list[currentIndex]
            currentIndex += 1
            ImageLoader.loadWithTransforms(
                this@GoodCaseVideoActivity,
                data.posterImage,
                bean.img,
                16f, R.mipmap.lio
            )
            if (type == "VIDEO"){
                val playerView = data.videoView
                data.coverImage.visibility = View.GONE
                data.posterImage.visibility = View.VISIBLE
                playerView.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.VISIBLE
                videoUrl = bean.url
                // An already used player is released first so that the new URL starts from a fresh
                // state.
                if (playerView.currentPlayState != VideoView.STATE_IDLE) {
                    playerView.release()
                }
                playVideo(videoUrl)
            }else if (type == "PICTURE"){
                 // INVISIBLE rather than GONE keeps the player's space in the layout for picture
                 // cases.
                 data.videoView.visibility = View.INVISIBLE
            }
            if (!isEnd && list.size - currentIndex < 4){
                requestCount += 1
                lifecycle.coroutineScope.launch(block = LoadListCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Null or empty URLs only show a toast. Otherwise the start event is sent before the
     * null-holder check, so the event can be logged even when nothing plays.
     */
    fun playVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.skt))
            return
        }
        Logger2.logInfo(logTag, StringDecoder.decode("ay url=pl")+videoUrl)
        lastStartTime = System.currentTimeMillis()
        val event = EventLogger(StringDecoder.decode("tion_good_caseac"))
        event.putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_startvi"))
        event.send()
        val holder = playerHolder ?: return
        if (videoUrl.isEmpty()) {
            throw RuntimeException("vi" + "deoUrl can't be empty!")
        }
        val cache = CacheDirs.INSTANCE
        val targetContext: Application = AppContext.application
        // Locking on the shared CacheDirs instance means concurrent callers build the CacheConfig
        // once; later calls reuse it.
        val url =
            synchronized(cache) {
                // 惰性初始化单例 CacheConfig
                if (CacheDirs.cacheConfig == null) {
                    val cacheRoot = CacheDirs.getCacheDir(targetContext)
                    val dbHelper = SourceInfoDatabase(targetContext, "An" + "droidVideoCache.db", null, 1)
                    // 默认缓存目录（计算后未使用）
                    var defaultDir: File? = null
                    if (StringDecoder.decode("untedmo") == Environment.getExternalStorageState()) {
                        defaultDir = targetContext.externalCacheDir
                    }
                    if (defaultDir == null) {
                        defaultDir = targetContext.cacheDir
                    }
                    if (defaultDir == null) {
                        defaultDir = File(StringDecoder.decode("ata/data//d") + targetContext.packageName + StringDecoder.decode("ache//c"))
                    }
                    File(defaultDir, StringDecoder.decode("deo-cachevi"))
                    Executors.newSingleThreadExecutor()
                    // The size limiter is given 1 × 1024 × 1024 × 1024 = 1,073,741,824 bytes, that
                    // is 1 GiB.
                    val config = ProxyCacheInfo(cacheRoot, CacheDirs.LastSegmentResolver(), SizeLimiter(1 * 1024 * 1024 * 1024L), dbHelper, StringDecoder())
                    CacheDirs.cacheConfig = CacheConfig(config)
                }
                CacheDirs.cacheConfig
            }?.let {
                // The cache file name comes from the configured resolver applied to the original
                // URL. A hit plays that file directly, after submitting a CacheTask for it on the
                // proxy's executor.
                val url1 = if (File(it.info.cacheDir, it.info.resolver.resolve(videoUrl)).exists()) {
                    val file = File(it.info.cacheDir, it.info.resolver.resolve(videoUrl))
                    try {
                        val proxy = it.info.proxy as ProxyCache
                        val task = proxy.CacheTask(file)
                        proxy.executor.submit(task)
                    } catch (e: IOException) {
                        "Er" + "ror touching file $file"
                    }
                    Uri.fromFile(file).toString()
                } else {
                    // http://%s:%d/%s
                    Locale.US.let { locale ->
                        ("ht" + "tp://%s:%d/%s").let { pattern ->
                            val url = try {
                                URLEncoder.encode(videoUrl, "ut" + "f-8")
                            } catch (e: UnsupportedEncodingException) {
                                throw RuntimeException("Er" + "ror encoding url", e)
                            }
                            java.lang.String.format(locale, pattern, "12" + "7.0.0.1", it.port, url)
                        }
                    }
                }
                url1
            } ?: videoUrl
        holder.videoView?.setUrl(url)
        holder.videoView?.start()
        // Hands the holder to the activity lifecycle through attachCallbacks after playback
        // starts.
        lifecycle.attachCallbacks(holder)
    }

    override fun onResume() {
        super.onResume()
        // Sends a view event carrying the current type on every resume, not just the first.
        EventLogger("tion_good_caseac".substring(14, 16).plus("tion_good_caseac".substring(0, 14))).apply {
            putParam("tion_typeac".substring(9, 11).plus("tion_typeac".substring(0, 9)), type)
        }.send()
    }

    override fun setupViews() {
        // Falls back to an empty type when the intent or the extra is missing, and then neither
        // the video nor the picture branch runs.
        type = intent?.getStringExtra("tra_typeex".substring(8, 10).plus("tra_typeex".substring(0, 8))) ?: ""
    }

    /**
     * Returns 1 (right to left) or 0 (left to right) after the app language, as the other edit screens do.
     */
    override fun getLayoutDirectionOverride() = if (language.LanguageUtils.isRtl(this)) 1 else 0

    /**
     * start stores the type under the same extra key that setupViews reads back; launch calls
     * start with a fixed type assembled from substrings.
     */
    companion object GoodCaseVideoLauncher {
        const val INITIAL_INDEX = 0
        fun launch(context: Context) {
            start(context, "CTUREPI".substring(5, 7).plus("CTUREPI".substring(0, 5)))
        }
        fun start(context: Context, type: String) {
            val intent = Intent(context, GoodCaseVideoActivity::class.java)
            intent.putExtra("tra_typeex".substring(8, 10).plus("tra_typeex".substring(0, 8)), type)
            context.startActivity(intent)
        }
    }

}
