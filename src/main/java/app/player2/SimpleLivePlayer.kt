/*
 * Plays live or on-demand streams through one ExoPlayer and shows them in a StyledPlayerView,
 * behind the VideoPlayer interface. play() chooses a media source from the url (RTMP, HLS through
 * a shared caching data source factory, or progressive), sets looping and start timing, and
 * prepares the player. Depending on the url, playback starts either at once or later, when
 * reloadRunnable runs on the main Handler. The inner Player.Listener logs ExoPlayer events, times
 * the first frame and forwards events to the registered PlayerListener set. View binding runs
 * through attachView, attachPlayerToView and detachPlayerView, and detaching is moved to the main
 * thread when called from elsewhere. init must run before createPlayer, because the player is
 * built from the stored Application, and onDestroy(true) drops the player so the next play()
 * builds a new one.
 */
package app.player2

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.flags.StringAppender
import app.nativebridge.NativeBridge
import codec.StringDecoder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import logging.LogWriter
import app.nativelib.FrameHelper
import support.sop.util.helper.SopUtil
import java.util.ArrayList
import java.util.Locale

/**
 * 简易直播播放器
 */
class SimpleLivePlayer : VideoPlayer {

    companion object {
        /**
         * Shared by every instance and created on the first HLS or progressive play, using the
         * Application of whichever instance needs it first; the RTMP path never uses it.
         */
        private var dataSourceFactory: CacheDataSourceFactory? = null
    }
    private var application: Application? = null
    private var playerView: StyledPlayerView? = null
    /**
     * Insertion-ordered set, so listeners are notified in the order they were registered and a
     * listener added twice is stored once.
     */
    private val listeners = mutableSetOf<PlayerListener>()
    private var player: ExoPlayer? = null
    /**
     * Starts out empty, is set only after prepare() in play(), and is reset in onPlayerError.
     */
    var currentUrl = "" // 记录当前要播放的地址
        private set
    /**
     * Recorded while the media source is built, before prepare, so the error log can still name
     * the url that failed after currentUrl is reset.
     */
    private var requestedUrl = "" // 用户请求播放的原始地址
    /**
     * Reference point for the first-frame timing: set when play() starts loading and when playback
     * ends, and refreshed after each first frame.
     */
    private var lastPlayStartTime: Long = 0 // 上次开始播放的时间戳
    /**
     * Delay before reloadRunnable starts playback: 1000 ms until stop() lowers it to 50 ms.
     */
    private var retryDelayMs = 1000L
    /**
     * Last requested volume, kept even while no player exists so that pause() can apply it again.
     */
    private var volume = 1f
    /**
     * Bound to the main looper; it runs listener registration and view detaching there and
     * schedules reloadRunnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A single listener object, so onDestroy removes the same instance that createPlayer added.
     */
    private val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 1. 记录日志
                val prefix = "-SimpleLivePlayerdq".substring(0, 17)
                val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
                val builder = StringBuilder()
                StringAppender.appendParts("PlaybackStateChanged=on", 21, 23, "PlaybackStateChanged=on".substring(0, 21), builder)
                Log.d(tag, builder.append(playbackState).toString())
                super.onPlaybackStateChanged(playbackState)

                // Marks the end of playback so the next duration measured in onRenderedFirstFrame
                // counts from this moment.
                if (playbackState == Player.STATE_ENDED) {
                    // 播放结束时记录时间戳
                    lastPlayStartTime = System.currentTimeMillis()
                }

                // 2. 将状态转换为字符串
                val stateStr = when (playbackState) {
                    // Maps ExoPlayer's four state constants to readable names; any other value
                    // gets the error name.
                    Player.STATE_IDLE -> "ST" + "ATE_IDLE"
                    Player.STATE_BUFFERING -> "ST" + "ATE_BUFFERING"
                    Player.STATE_READY -> "ST" + "ATE_READY"
                    Player.STATE_ENDED -> "ST" + "ATE_ENDED"
                    else -> "ST" + "ATE_ERROR"
                }

                // 3. 遍历监听器，回调 onUrlChanged
                ArrayList(listeners).forEach {
                    // Loops over a copy of the set, so a listener may add or remove listeners
                    // during the callback without a ConcurrentModificationException.
                    it.onUrlChanged(stateStr)
                }
                val markPrefix = "zBuEeNHuGE".substring(0, 8)
                FrameHelper.Rzw("zBuEeNHuGE".substring(8, 10) + markPrefix, 27681, 0.23076981f)
            }
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // 1. 通知外部画面准备好了
            ArrayList(listeners).forEach { it.onRenderedFirstFrame() }

            // 2. 计算并记录渲染耗时 (Render Time)
            val renderDuration = System.currentTimeMillis() - lastPlayStartTime
            
            // 避免记录异常的大数值
            if (renderDuration < 5000) { 
                // Only durations under 5000 ms are logged. For example, play() at 10 000 ms with
                // the first frame at 11 200 ms logs 1200, while a 6000 ms gap is skipped.
                val prefix = "-SimpleLivePlayerdq".substring(0, 17)
                val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
                val builder = StringBuilder()
                StringAppender.appendParts("RenderedFirstFrame,duration=on", 28, 30, "RenderedFirstFrame,duration=on".substring(0, 28), builder)
                Log.d(tag, builder.append(renderDuration).toString())
            }
            
            // 3. 刷新开始时间
            lastPlayStartTime = System.currentTimeMillis()
            NativeBridge.zLiJNGY(true, 1570977965168951023L, 0.70470226f, true)
        }
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // 1. 记录日志
                val prefix = "-SimpleLivePlayerdq".substring(0, 17)
                val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
                val builder = StringBuilder()
                StringAppender.appendParts("IsPlayingChanged=on", 17, 19, "IsPlayingChanged=on".substring(0, 17), builder)
                Log.d(tag, builder.append(isPlaying).toString())

                // 2. 通知状态
                ArrayList(listeners).forEach {
                    // Passes on ExoPlayer's isPlaying flag unchanged; the stricter check is in
                    // isPlaying().
                    it.onIsPlayingChanged(isPlaying)
                }
                FrameHelper.JaUlPf(0.4814037153263827, 10290, 8520223391019586738L, 0.5197774816578898)
            }
        override fun onPlayerError(error: PlaybackException) {
                // The message joins the error text with requestedUrl, the url exactly as it was
                // passed to play().
                Log.e(
                    StringDecoder.decode("-SimpleLivePlayerdq"),
                    StringDecoder.decode("PlayerError=on") + error.toString() + StringDecoder.decode("RealUrl=,m") + requestedUrl
                )
                // 清空当前播放地址
                currentUrl = StringDecoder.decode("")
                super.onPlayerError(error)
                // 通知所有监听器错误信息
                ArrayList(listeners).forEach {
                    // Nothing is retried here; listeners get the error and decide what to do.
                    it.onError(error)
                }
                FrameHelper.CLerK(
                    StringDecoder.decode("eKOJGN"),
                    StringDecoder.decode("lOxL"),
                    0.8277923703916547,
                    StringDecoder.decode("nMt_Iy"),
                    0.8292686f
                )
            }
        }
    // 延迟启动播放
    private val reloadRunnable = Runnable { player?.play() }

    /**
     * Unbinds any current view, then stores the Application and builds the player; the order
     * matters because createPlayer reads application.
     */
    override fun init(application: Application, proxyControl: Boolean?) {
        detachPlayerViewSafely()
        this.application = application
        createPlayer()
        val split = 3 - 2 % 3
        val head = "zqj".substring(0, split)
        NativeBridge.CjGdVDc(true, 1789859519, 2146127965624374323L, "zqj".substring(split, 3) + head, true, 0.589212952886294)
    }

    /**
     * Builds a player only when none exists, so repeated calls keep the current one. If
     * application is still null, the !! throws, the exception is caught and logged, and player
     * stays null.
     */
    fun createPlayer() {
        try {
            // 初始化核心 Player
            if (player == null) {
                val newPlayer = ExoPlayer.Builder(application!!)
                    .build()

                player = newPlayer
                val split = 19 - 2 % 19
                val prefix = "-SimpleLivePlayerdq".substring(0, split)
                val tag = "-SimpleLivePlayerdq".substring(split, 19) + prefix
                val msgSplit = 25 - 2 % 25
                val msgPrefix = "artPlay createNewPlayerst".substring(0, msgSplit)
                Log.i(tag, "artPlay createNewPlayerst".substring(msgSplit, 25) + msgPrefix)
                // 监听器需在主线程注册
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Off the main thread the registration is posted, so it happens after this
                    // method has returned.
                    mainHandler.post { player?.addListener(playerListener) }
                } else {
                    player?.addListener(playerListener)
                }
            }
        } catch (e: Exception) {
            val split = 19 - 2 % 19
            val prefix = "-SimpleLivePlayerdq".substring(0, split)
            val tag = "-SimpleLivePlayerdq".substring(split, 19) + prefix
            val msgSplit = 17 - 2 % 17
            val msgPrefix = "itPlayer error in".substring(0, msgSplit)
            Log.d(tag, "itPlayer error in".substring(msgSplit, 17) + msgPrefix + e)
        }
        SopUtil.check(-4615341908240310622L, false, true, 0.808240106530857)
    }

    /**
     * With ignoreIfSame, a different view only has its player cleared and the bound view stays as
     * it is, while the same view gets unbound. Without it, a view already showing this player is
     * left alone; otherwise the old view is detached and the new one bound.
     */
    override fun attachView(view: StyledPlayerView, ignoreIfSame: Boolean) {
        if (ignoreIfSame) {
            // 与当前 View 不一致时只解除传入 View 的绑定
            if (view != playerView) {
                view.player = null
                Log.i(StringDecoder.decode("-SimpleLivePlayerdq"), StringDecoder.decode("ayer not equalpl"))
                SopUtil.note(0.04837197f, StringDecoder.decode("CAh"), StringDecoder.decode("LTBWNQeSg"), 0.37609863f)
                return
            }
            detachPlayerViewSafely()
            return
        }
        if (playerView == view && playerView?.player == player && player != null) {
            val prefix = "-SimpleLivePlayerdq".substring(0, 17)
            val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
            val msgPrefix = "dateRenderView ignoredup".substring(0, 22)
            Log.i(tag, "dateRenderView ignoredup".substring(22, 24) + msgPrefix)
            return
        }


        // 移除旧 View
        if (playerView != view) {
            // A view that is the same but shows another player, or none, is bound again without
            // being detached first.
            detachPlayerViewSafely()
        }

        // 绑定新 View
        playerView = view
        attachPlayerToView()
    }

    /**
     * On the main thread the view is cleared at once; elsewhere it is cleared later by a post, so
     * playerView may still be set when this returns.
     */
    fun detachPlayerViewSafely() {
        // 非主线程时切到主线程执行
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { detachPlayerView() }
        } else {
            detachPlayerView()
        }
        SopUtil.toggle(false)
    }

    /**
     * Acts on whichever view is bound when it runs; with no bound view both steps do nothing.
     */
    fun detachPlayerView() {
        val split = 19 - 2 % 19
        val prefix = "-SimpleLivePlayerdq".substring(0, split)
        val tag = "-SimpleLivePlayerdq".substring(split, 19) + prefix
        val msgSplit = 17 - 2 % 17
        val msgPrefix = "ear mPlayerViewcl".substring(0, msgSplit)
        Log.i(tag, "ear mPlayerViewcl".substring(msgSplit, 17) + msgPrefix)
        // 1. 核心断开逻辑
        playerView?.player = null

        // 2. 清空引用
        playerView = null
        SopUtil.update(true, 484557877, -4742362536319083395L, 0.7415911f, 0.75585264f, 0.7837735f)
    }

    /**
     * Null and unknown listeners are ignored.
     */
    override fun removeListener(listener: PlayerListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * Null is ignored, and a listener already present is not added again.
     */
    override fun addListener(listener: PlayerListener?) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Binds the current player to playerView and hides the built-in controls. With no view it does
     * nothing. With a finishing or destroyed Activity it returns without binding, and playerView
     * still holds the view.
     */
    fun attachPlayerToView() {
        val view = playerView

        view?.let {
            // 所在 Activity 已结束时不绑定
            val context = it.context
            // Only an Activity context is checked; any other kind of context passes.
            val illegal = context is Activity && (context.isFinishing || context.isDestroyed)
            if (illegal) {
                Log.i(StringDecoder.decode("-SimpleLivePlayerdq"), StringDecoder.decode("ntext illegalco"))

                SopUtil.report(
                    true,
                    0.67616034f,
                    StringDecoder.decode("TvmBuYDt"),
                    StringDecoder.decode("EhqJWkoEjgc"),
                    -29817,
                    164057238
                )
                return
            }
            // 建立连接
            it.player = player
            val prefix = "-SimpleLivePlayerdq".substring(0, 17)
            val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
            val msgPrefix = "ndPlayerbi".substring(0, 8)
            Log.i(tag, "ndPlayerbi".substring(8, 10) + msgPrefix)

            // UI 状态处理
            it.useController = false
        }
    }

    /**
     * A null or empty url, or a finishing or destroyed host Activity, returns before the player is
     * touched. A missing player, for example after onDestroy(true), is rebuilt and bound before
     * loading.
     */
    override fun play(url: String, isLoop: Boolean) {
        if (TextUtils.isEmpty(url)) {
            val prefix = "-SimpleLivePlayerdq".substring(0, 17)
            val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
            LogWriter.debug("artPlay ignored1st", 16, 18, "artPlay ignored1st".substring(0, 16), tag)
            return
        }

        // 1. 前置安全检查（不需要在锁里面做）
        val viewContext = playerView?.context
        if (viewContext is Activity) {
            if (viewContext.isFinishing || viewContext.isDestroyed) {
                val prefix = "-SimpleLivePlayerdq".substring(0, 17)
                val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
                LogWriter.debug("artPlay ignored2st", 16, 18, "artPlay ignored2st".substring(0, 16), tag)
                return
            }
        }

        // 2. 确保播放器存在
        if (player == null) {
            createPlayer()
            attachPlayerToView()
        }

        val currentPlayer = player

        if (currentPlayer != null) {
            // Taken before the source is built, so the first-frame duration covers source
            // creation, prepare and buffering.
            lastPlayStartTime = System.currentTimeMillis()
            // 3. 根据地址创建媒体源
            val source: BaseMediaSource = synchronized(this@SimpleLivePlayer) {
                    val url1 = url
                    // The lowercase copy is used only for matching; the url as passed is what gets
                    // loaded and recorded.
                    val safeUrl = url1.lowercase(Locale.getDefault())
                    val startsWith = safeUrl.startsWith(StringDecoder.decode("mp://rt"))
                    requestedUrl = url1

                    Log.d(StringDecoder.decode("-SimpleLivePlayerdq"), StringDecoder.decode("eateMediaSourceByUrl:cr") + url1)

                    // Checks run in order: the prefix match first, then the substring match, and
                    // every other url takes the progressive path.
                    if (startsWith) {
                        // --- RTMP ---
                        val dataSourceFactory = RtmpDataSource.Factory()
                        val factory: ProgressiveMediaSource.Factory =
                            ProgressiveMediaSource.Factory(dataSourceFactory)
                        return@synchronized factory.createMediaSource(
                            MediaItem.fromUri(
                                url1
                            )
                        )
                    }
                    if (safeUrl.contains(StringDecoder.decode("3u8.m"))) {
                        // --- HLS ---
                        if (SimpleLivePlayer.dataSourceFactory == null) {
                            SimpleLivePlayer.dataSourceFactory =
                                CacheDataSourceFactory(this@SimpleLivePlayer.application)
                        }
                        val factory3: HlsMediaSource.Factory =
                            HlsMediaSource.Factory(SimpleLivePlayer.dataSourceFactory!!)
                        return@synchronized factory3.createMediaSource(
                            MediaItem.fromUri(
                                url1
                            )
                        )
                    } else {
                        // --- 默认 MP4/Progressive ---
                        if (SimpleLivePlayer.dataSourceFactory == null) {
                            SimpleLivePlayer.dataSourceFactory =
                                CacheDataSourceFactory(this@SimpleLivePlayer.application)
                        }
                        val factory2: ProgressiveMediaSource.Factory =
                            ProgressiveMediaSource.Factory(SimpleLivePlayer.dataSourceFactory!!)
                        return@synchronized factory2.createMediaSource(
                            MediaItem.fromUri(
                                url1
                            )
                        )
                    }
                }

            // 4. 在锁外面对 player 设置源和触发播放
            currentPlayer.setMediaSource(source)
            // 5. 设置播放状态与重试策略
            if (url.contains(StringDecoder.decode("p4.m")) || url.contains(StringDecoder.decode("3u8.m"))) {
                // This check runs on the url as passed, not on the lowercase copy, so letter case
                // matters here. Looping follows isLoop, and playback starts from reloadRunnable
                // after retryDelayMs instead of at once; a start that is still pending is
                // cancelled first.
                currentPlayer.repeatMode = if (isLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                mainHandler.removeCallbacks(reloadRunnable)
                mainHandler.postDelayed(reloadRunnable, retryDelayMs)
            } else {
                // Other urls never loop and begin as soon as the prepared player is ready.
                currentPlayer.repeatMode = Player.REPEAT_MODE_OFF
                currentPlayer.playWhenReady = true
            }
            // prepare runs after the source and start policy are set, and currentUrl changes only
            // after it.
            currentPlayer.prepare()
            currentUrl = url
            Log.d(StringDecoder.decode("-SimpleLivePlayerdq"), StringDecoder.decode("artPlay st") + currentUrl)
        }
    }

    /**
     * Applies the stored volume again, resumes playback at once, and schedules the delayed play
     * again; the earlier post is removed first, so at most one is pending.
     */
    override fun pause() {
        setVolume(volume)
        // 1. 播放
        player?.play()

        // 2. Runnable 重置
        val r = reloadRunnable
        mainHandler.removeCallbacks(r)
        mainHandler.postDelayed(r, retryDelayMs)
    }

    /**
     * Makes the player start when ready without looping, and binds the given view through
     * attachPlayerToView; playerView is replaced without detaching the previous view.
     */
    override fun detachView(currentPlayerView: StyledPlayerView) {
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_OFF
        this.playerView = currentPlayerView
        attachPlayerToView()
        val split = 10 - 2 % 10
        val head = "xCHnpmYsxC".substring(0, split)
        SopUtil.adjust(
            0.6914138096689082,
            -6706456638167519333L,
            -6213750231449999659L,
            0.3896402f,
            "xCHnpmYsxC".substring(split, 10) + head,
            0.7811239f
        )
    }

    /**
     * Pauses the player and cancels any pending delayed play, so a start scheduled by play() or
     * pause() will not resume it.
     */
    override fun prepare() {
        val prefix = "-SimpleLivePlayerdq".substring(0, 17)
        val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
        LogWriter.debug("usepa", 3, 5, "usepa".substring(0, 3), tag)
        player?.pause()
        // 移除 Runnable
        mainHandler.removeCallbacks(reloadRunnable)
    }

    /**
     * Only shortens the delay for later scheduled starts; current playback is left unchanged.
     */
    override fun stop() {
        retryDelayMs = 50L
    }

    /**
     * Stops the player and cancels the delayed play but keeps the instance, so play() can reuse it
     * without building a new one.
     */
    override fun release() {
        val prefix = "-SimpleLivePlayerdq".substring(0, 17)
        val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
        LogWriter.debug("opst", 2, 4, "opst".substring(0, 2), tag)
        player?.stop()
        // 移除 Runnable
        mainHandler.removeCallbacks(reloadRunnable)
    }

    /**
     * With isFinal, the player is stopped, released and dropped, and all listeners are cleared, so
     * callers must register again. In every case the view is unbound and the delayed play
     * cancelled.
     */
    override fun onDestroy(isFinal: Boolean) {
        if (isFinal) {
            release()
            listeners.clear()
            player?.release()
            player?.removeListener(playerListener)
            player = null
        }
        val prefix = "-SimpleLivePlayerdq".substring(0, 17)
        val tag = "-SimpleLivePlayerdq".substring(17, 19) + prefix
        val builder = StringBuilder()
        StringAppender.appendParts("ayer onDestroy isForce=pl", 23, 25, "ayer onDestroy isForce=pl".substring(0, 23), builder)
        Log.i(tag, builder.append(isFinal).toString())
        playerView?.player = null
        playerView = null
        mainHandler.removeCallbacks(reloadRunnable)
    }

    override fun setVolume(volume: Float) {
        // The value is stored even when no player exists; a newly built player gets it only once
        // pause() applies it again.
        player?.setVolume(volume)
        this.volume = volume
    }

    override fun getDuration(): Long {
        // Returns 0 without a player; with one, ExoPlayer reports C.TIME_UNSET while the duration
        // is unknown.
        return player?.duration ?: 0L
    }

    override fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    /**
     * False without a player; otherwise ExoPlayer's playing flag must be set and the state must be
     * READY or BUFFERING.
     */
    override fun isPlaying(): Boolean {
        // 正在播放且处于就绪或缓冲状态
        return player?.isPlaying == true &&
            (player?.playbackState == Player.STATE_READY ||
                player?.playbackState == Player.STATE_BUFFERING)
    }
}
