/*
 * Shows one preview item full screen: a picture in the cover image, or a video played by a
 * PlayerManager attached to the StyledPlayerView. initViews reads the item and flags from the
 * fragment arguments and sets isLocalVideo. bindData then loads the cover, builds the player,
 * registers playerListener and starts playback. The listener drives the loading dialog, a
 * one-second progress timer, up to two retries and analytics events gated by playCount and timed
 * from playStartTime. Lifecycle callbacks hide the dialog, resume or restart playback, and release
 * the player and timer on destroy.
 */
package app.profile3

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.base3.WindowInsetsUtils
import app.config13.Logger2 as Log2
import app.config13.ToastUtil as ToastUtils
import app.config13.throttleClick
import app.kv.setGoneIfHidden as setVisible
import app.im.sync.BaseFragment
import app.image3.ImageLoader
import app.player.PlayerManager
import app.player2.PlayerListener
import app.profile2.ContentViewModel
import app.text.StringDecoder
import app.ui3.ResultObserver
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Timer
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData

class PreviewVideoFragment : BaseFragment() {

    companion object {
        const val initialState = 0

        private const val TAG_LOG = "dq" + "-ContentItemFragment"
    }

    /**
     * Assigned in initViews, so initViews must run before bindData or any listener callback reads
     * it.
     */
    lateinit var mediaData: PreviewMediaData

    @JvmField var description: TextView? = null

    @JvmField var coverImage: ImageView? = null

    var operationImage: ImageView? = null

    var showOperation = false

    /**
     * Built on the first showLoading or hideLoading call; requireContext means the fragment must
     * be attached by then.
     */
    val loadingDialog: Dialog by lazy { app.internal.SharedHelpers.g(requireContext(), true, 58) }

    lateinit var viewModel: ContentViewModel

    /**
     * When true, bindData skips loading the cover image.
     */
    var isLocalVideo = false

    /**
     * Found in initViews; bindData copies it into styledPlayerView, which the listener and
     * releasePlayer use.
     */
    var playerView: StyledPlayerView? = null

    @JvmField var styledPlayerView: StyledPlayerView? = null

    var playerController: PlayerManager? = null

    /**
     * Counts onRenderedFirstFrame calls; the analytics events check it so that mainly the first
     * play is reported.
     */
    var playCount = 0

    /**
     * Set on the first rendered frame and cleared on error; onResume uses it to choose between
     * resuming and starting over.
     */
    var hasRenderedFirstFrame = false

    var mediaUrl: String = ""

    @JvmField var isVideo = false

    /**
     * Non-null only while the player reports playing; cancelled and cleared as soon as it stops.
     */
    var progressTimer: Timer? = null
    /**
     * Counts automatic restarts after errors; onResume resets it when no frame has rendered yet.
     */
    var retryCount = 0
    var isFirstResume = true
    @JvmField var progressTime: Long = 0
    
    // 打点数据
    var playStartTime: Long = 0

    /**
     * Registered twice in bindData, as the controller's errorListener and as a player listener, so
     * both error and playback callbacks arrive here.
     */
    val playerListener = object : PlayerListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            PlayerListener.PlayerListenerHelper.logMetrics()
            if (isPlaying) {
                styledPlayerView?.visibility = View.VISIBLE
                hideLoading()
                
                // The null check stops a repeated playing=true callback from starting a second
                // timer; the task runs at once and then every 1000 ms.
                if (progressTimer == null) {
                    progressTimer = Timer()
                    progressTimer?.schedule(PlaybackTickTask(this@PreviewVideoFragment), 0, 1000)
                }
            } else {
                // A cancelled java.util.Timer cannot be scheduled again, so the field is cleared
                // and the next play creates a fresh Timer.
                progressTimer?.cancel()
                progressTimer = null
                
                val player = styledPlayerView?.player
                player?.duration
                
                hideLoading()

            }
        }

        override fun onRenderedFirstFrame() {
            PlayerListener.PlayerListenerHelper.logEvent()
            hasRenderedFirstFrame = true
            Log2.i(StringDecoder.decode("-ContentItemFragmentdq"), StringDecoder.decode("RenderedFirstFrameon"))
            hideLoading()
            coverImage?.setVisible(false)
            
            val now = System.currentTimeMillis()
            // Time from the last startPlayback, end of playback or previous first frame; e.g.
            // playStartTime 1000 and now 1800 give duration 800.
            val duration = now - playStartTime
            
            Log2.i(
                StringDecoder.decode("-ContentItemFragmentdq"),
                StringDecoder.decode("deo player\uff0cduration=vi") + duration +
                    StringDecoder.decode("PlayCount=,m") + playCount
            )
            
            // Only the first render, while playCount is still 0, reports the playing event with
            // its duration.
            if (playCount < 1) {
                EventLogger(StringDecoder.decode("er_pro_album_previewus")).apply {
                    putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_playingvi"))
                    putParam(StringDecoder.decode("rationdu"), duration.toString())
                }.report()
            }
            playCount++
            
            playStartTime = System.currentTimeMillis()
        }

        override fun onUrlChanged(state: String?) {
            // The state arrives as a plain string and is matched literally; any other value is
            // ignored.
            if (state == "STATE_ENDED") {
                playStartTime = System.currentTimeMillis()
                Log2.i(
                    StringDecoder.decode("-ContentItemFragmentdq"),
                    StringDecoder.decode("ATE_ENDED mHasRenderSuccess=ST") + hasRenderedFirstFrame
                )
                Log2.i(
                    StringDecoder.decode("-ContentItemFragmentdq"),
                    StringDecoder.decode("deo player  VIDEO_STAT_FIN,mPlayCount=vi") + playCount
                )
                // Reported while playCount is 0 or 1, so an end after the first render (playCount
                // 1) is logged but later ends are not.
                if (playCount <= 1) {
                    EventLogger(StringDecoder.decode("er_pro_album_previewus")).apply {
                        putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_finishvi"))
                    }.report()
                }
                hideLoading()
            } else if (state == "STATE_BUFFERING") {
                showLoading()
            }
        }

        override fun onError(error: Exception?) {
            hasRenderedFirstFrame = false
            // hasRenderedFirstFrame is cleared first so that the next onResume restarts instead of
            // resuming.
            if (playCount <= 1) {
                EventLogger(StringDecoder.decode("er_pro_album_previewus")).apply {
                    putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_errorvi"))
                }.report()
            }
            hideLoading()
            // retryCount 0 and 1 retry, so at most two restarts until onResume resets it;
            // startPlayback does nothing for pictures.
            if (retryCount < 2) {
                Log2.i(TAG_LOG, "re" + "tryNum=" + retryCount)
                retryCount++
                startPlayback()
            }
            // These error logs run whether or not a retry was started.
            Log2.e(TAG_LOG, "vi" + "deo player VIDEO_STAT_ERR")
            Log2.e(TAG_LOG, "e=" + error?.message)
        }

        override fun onPositionChanged(position: Long, duration: Long) {
            PlayerListener.PlayerListenerHelper.logVideoStart()
        }
    }

    override fun getLayoutResId(): Int = R.layout.o10

    override fun initViews() {
        coverImage = rootView?.findViewById(R.id.kve)
        operationImage = rootView?.findViewById(R.id.kv3)
        playerView = rootView?.findViewById(R.id.hy4)
        description = rootView?.findViewById(R.id.i78)
        viewModel = ViewModelProvider(this)[ContentViewModel::class.java]

        // The arguments must hold the serialized item under the key built here; with no arguments
        // the cast fails.
        mediaData = arguments?.getSerializable(
            "y_content_datake".substring(14, 16) + "y_content_datake".substring(0, 14)
        ) as PreviewMediaData
        // The cast needs non-null arguments; a missing key yields false from getBoolean.
        showOperation = arguments?.getBoolean(
            "y_show_operationke".substring(16, 18) + "y_show_operationke".substring(0, 16)
        ) as Boolean

        // True only for a video whose lowercased URL does not start with the prefix built here; a
        // null URL makes the comparison null == false, which gives false.
        isLocalVideo = mediaData.let {
            it.mediaType == "video" &&
                it.mediaUrl?.lowercase()?.startsWith("tpht".substring(2, 4) + "tpht".substring(0, 2)) == false
        }

        if (showOperation) {
            operationImage?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            operationImage?.visibility = View.INVISIBLE
        }

    }

    override fun onPrepare() {
        coverImage?.throttleClick {
            closeActivity()
        }
        operationImage?.throttleClick {
            back()
        }
    }

    /** Tapping the picture closes the preview screen. */
    private fun closeActivity() {
        activity?.finish()
    }

    /** The operation icon steps back as the system back key would. */
    private fun back() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onInitData() {

        viewModel.removeIdsLiveData.observe(this@PreviewVideoFragment, ResultObserver(this@PreviewVideoFragment, 2))

    }

    override fun bindData() {
        styledPlayerView = playerView
        // The dialog stays up until a listener callback, an empty cover URL or an empty video URL
        // hides it.
        showLoading()
        mediaData.let { mediaData ->
            var url = mediaData.mediaUrl
            Log2.i(
                StringDecoder.decode("-ContentItemFragmentdq"),
                StringDecoder.decode("LocalVideo=is") + isLocalVideo +
                    StringDecoder.decode("icUrl=,p") + mediaData.coverUrl
            )
            if (!isLocalVideo) {
                val cUrl = mediaData.coverUrl
                if (cUrl.isNullOrEmpty()) {
                    hideLoading()
                }
                coverImage?.let { iv ->
                    ImageLoader.load(
                        requireContext(),
                        iv,
                        cUrl,
                        R.mipmap.lio,
                        listener = ImageLoadFailureListener(this@PreviewVideoFragment)
                    )
                }
            }
            // Pictures never build a player; FIT_CENTER shows the whole image, while videos use
            // CENTER_CROP to fill the view.
            if (mediaData.mediaType == "picture") {
                isVideo = false
                styledPlayerView?.visibility = View.GONE;
                coverImage?.setScaleType(ImageView.ScaleType.FIT_CENTER)
            } else if (mediaData.mediaType == "video") {
                coverImage?.setScaleType(ImageView.ScaleType.CENTER_CROP)
                isVideo = true
                if (url == null) {
                    url = StringDecoder.decode("")
                }
                // With no URL no player is built, so later startPlayback calls only reach the ?.
                // call on a null playerController.
                if (url.isEmpty()) {
                    hideLoading()
                    ToastUtils.showShort(getString(R.string.skt))
                } else {
                    mediaUrl = url
                    Log2.i(StringDecoder.decode("-ContentItemFragmentdq"), StringDecoder.decode("ay url=pl") + url)
                    
                    EventLogger(StringDecoder.decode("er_pro_album_previewus")).apply {
                        putParam(StringDecoder.decode("deo_statevi"), StringDecoder.decode("deo_startvi"))
                    }.report()
                    
                    // The player is built only if the view exists; initialize runs before the
                    // player is attached to the view.
                    styledPlayerView?.let {
                        playerController = PlayerManager().apply {
                            initialize()
                        }
                        playerController?.apply {
                            playerView = it
                            player?.attachView(it, false)
                        }
                        playerController?.player?.setVolume(1f)
                        playerController?.apply {
                            errorListener = playerListener
                            player?.addListener(playerListener)

                        }
                    }

                    showLoading()
                    // startPlayback records playStartTime and hands mediaUrl to the controller
                    // through logMessage.
                    startPlayback()
                }
            }
        }
        mediaData.let {
            if (it.mediaType == "picture") {
                description?.visibility = View.GONE
            } else {
                description?.visibility = View.VISIBLE
            }
        }
        // Each inset height becomes the top margin of the description and the operation icon; both
        // views' layoutParams must be MarginLayoutParams or the casts throw.
        rootView?.let { root -> WindowInsetsUtils.setInsetHeightListener(root) {
            description?.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = it
                layoutParams = params
            }
            operationImage?.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = it
                layoutParams = params
            }
        } }
    }

    /**
     * The isShowing check stops show from being called again on a dialog already on screen.
     */
    fun showLoading() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        Log2.i(TAG_LOG, "owLoadingsh".substring(9, 11) + "owLoadingsh".substring(0, 9))
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        Log2.i(TAG_LOG, "deLoadinghi".substring(9, 11) + "deLoadinghi".substring(0, 9))
    }

    /**
     * Only videos start playback; resetting playStartTime makes the first-frame duration count
     * from this call.
     */
    fun startPlayback() {
        if (isVideo) {
            playStartTime = System.currentTimeMillis()
            showLoading()
            playerController?.logMessage(mediaUrl)
        }
    }

    /**
     * The player is released before the timer is cancelled and the dialog dismissed, so no tick
     * task or dialog outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        progressTimer?.cancel()
        progressTimer = null
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
        if (isVideo) {
            // VideoPlayer.prepare() is the call that holds the player (see SimpleLivePlayer).
            playerController?.player?.prepare()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasRenderedFirstFrame) {
            if (isVideo) {
                // After a frame has rendered, returning to the fragment resumes rather than
                // restarting from the beginning. VideoPlayer.pause() is the call that sets the
                // player going again (see SimpleLivePlayer).
                playerController?.player?.pause()
            }
        } else {
            // No frame yet, so retries start again from zero; only the first resume starts
            // playback, and later resumes without a frame just reset the count.
            retryCount = 0
            if (isFirstResume) {
                startPlayback()
            }
        }
        // Cleared after every resume, so only the first one can reach the startPlayback call.
        isFirstResume = false
    }

    /**
     * Does nothing for pictures, which never build a player.
     */
    fun releasePlayer() {
        if (isVideo) {
            Log2.i(TAG_LOG, "PlayerDestroyon".substring(13, 15) + "PlayerDestroyon".substring(0, 13))
            playerController?.release()
            // A null token makes Handler remove every pending callback and message on mainHandler.
            mainHandler.removeCallbacksAndMessages(null)
            // Detaches the released player from the view.
            styledPlayerView?.player = null
        }
    }
}
