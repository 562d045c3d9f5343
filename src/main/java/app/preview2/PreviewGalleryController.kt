/*
 * Shows a user's approved works one after another, as pictures or videos, inside a container that
 * stays hidden until the first item is shown. `onAttached` fetches the contents on the IO
 * dispatcher, then on the main thread stores them in `mediaList` and calls `showNextMedia`.
 * `showNextMedia` advances `currentIndex` cyclically. It loads pictures with Glide and starts a
 * `VideoPreviewCoroutine` for anything else. `rescheduleSwitch` posts `switchRunnable` on
 * `mainHandler` after `autoSwitchDelay`, and that runnable calls `showNextMedia` again. `onDetach`
 * releases the views and the player and sets `destroyed`, after which `rescheduleSwitch` posts
 * nothing.
 */
package app.preview2

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.api3.ContentService
import app.base3.LifecycleViewPresenter
import app.config13.Logger2
import app.kv.DeviceUtils
import app.net9.ApiServiceFactory
import app.player2.SimpleLivePlayer
import app.player2.VideoPlayer.VideoPlayerHelper
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.startLinearAnimation
import ui.action.AnimatorUtil
import com.bumptech.glide.request.Request as ClearableTag
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import androidx.lifecycle.lifecycleScope

private val TAG = "stemCallGalleryControllerSy".substring(25, 27) + "stemCallGalleryControllerSy".substring(0, 25)

//轮播展示用户的作品（图片或视频）
class PreviewGalleryController(
    private val userId: String, view: View,
    lifecycle: LifecycleOwner
): LifecycleViewPresenter(view, lifecycle, true){//用户userId，显示的View，依赖的生命周期对象

    lateinit var container: FrameLayout
    @JvmField var galleryView: ImageView? = null
    @JvmField var pictureView: ImageView?=null
    @JvmField var playerView: StyledPlayerView? = null

    private var spinnerView:ImageView?=null
    var mediaList:List<PreviewMediaData>? = null
    // Because it starts at -1, the first `showNextMedia` increments it to 0 and shows the first
    // item.
    @JvmField var currentIndex = -1//刚开始是-1即表示没有首选位置
    // Milliseconds handed to `postDelayed` in `rescheduleSwitch`.
    private val autoSwitchDelay = 2000L
    // Removed from `mainHandler` and cleared in `releaseResources`.
    @JvmField var scheduledTask:Runnable?= null
    @JvmField var pendingAnimator: ViewPropertyAnimator?=null
    // The player is built only on the first read of `helper`.
    private val helperLazy = lazy { SimpleLivePlayer() }
    //播放资源
    val helper:SimpleLivePlayer
        get() = helperLazy.value
    @JvmField internal var playerListener:GalleryPlayerListener?=null
    // Set only in `onDetach`; `rescheduleSwitch` checks it so no switch is queued after detach.
    var destroyed = false
    @JvmField var paused = false

    // One shared instance, so `removeCallbacks` can cancel a switch queued earlier.
    private val switchRunnable = Runnable {
        showNextMedia(this)
    }


    // Releasing first cancels pending callbacks and the player before `destroyed` is set and the
    // player is destroyed.
    override fun onDetach() {
        releaseResources()
        destroyed = true
        VideoPlayerHelper.destroyPlayer(helper)
    }


    override fun onAttached() {
        // The network call runs on IO; the results are applied on Main below.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val sApiService = ApiServiceFactory.create2(
                    ContentService::class.java,
                    true,
                    true
                )
                val resp1 = sApiService.listContentsWithAvatar(
                    userId,
                    1,
                    -1,
                    "stem_callsy".substring(9, 11) + "stem_callsy".substring(0, 9)
                )
                if (resp1.isSuccess){
                    // If a successful response has null data, this throws and the catch below only
                    // logs it.
                    val list = resp1.data!!.list
                    // Only items whose `reviewStatus` is "1" are kept; a null list leaves
                    // `approved` null.
                    val approved = list?.filter {
                        "1" == it.reviewStatus
                    }
                    Logger2.logInfo(TAG , "s gallery ha".substring(10, 12) + "s gallery ha".substring(0, 10) + approved?.size)
                    // View work happens here because `showNextMedia` touches views and
                    // `mainHandler` callbacks.
                    withContext(Dispatchers.Main) {
                        val res = approved?.map {
                            it.toPreviewMediaData()
                        }
                        // A null result makes `showNextMedia` return at its `mediaList` check
                        // without showing anything.
                        mediaList = res
                        showNextMedia(this@PreviewGalleryController)
                    }
                }else {
                    Logger2.logError(TAG , "questUserContent error: re".substring(24, 26) + "questUserContent error: re".substring(0, 24) + resp1.msg)
                }
            }catch (e:Exception){
                Logger2.logError(TAG , "questUserContent exception: re".substring(28, 30) + "questUserContent exception: re".substring(0, 28) + e)
            }
        }
    }


    // Resets the index so a later start shows item 0 again. It cancels queued switches and the
    // running animator, stops any request held in the gallery tag, hides and empties the views,
    // and releases the player.
    fun releaseResources(){
        //此Controller被关闭时，当前索引重置
        currentIndex = -1
        Logger2.logInfo(TAG , "ear resourcecl".substring(12, 14) + "ear resourcecl".substring(0, 12))
        if (null != scheduledTask){
            mainHandler.removeCallbacks(scheduledTask!!)
        }
        pendingAnimator?.cancel()
        pendingAnimator = null
        scheduledTask = null
        mainHandler.removeCallbacks(switchRunnable)
        val tag = galleryView?.tag
        // Clearing the request stops a load that is still running into the view.
        if (tag is ClearableTag){
            tag.clear()
        }
        setSpinnerVisible(false)
        pictureView?.setImageDrawable(null)
        pictureView.setGone()
        galleryView?.setImageDrawable(null)
        galleryView.setGone()
        playerView.setGone()
        helper.release()
    }

    override fun initView(view: View?) {
        container = view!!.findViewById(R.id.knb)
        galleryView = view.findViewById(R.id.k0k)
        playerView = view.findViewById(R.id.ira)
        pictureView = view.findViewById(R.id.k0l)
        spinnerView = view.findViewById(R.id.kyz)
        // The container stays hidden until `showNextMedia` makes it visible.
        container.setGone()
    }

    //显示或隐藏加载图标
    fun setSpinnerVisible(z:Boolean){
        // `true` starts the spinner's animation and shows it; `false` stops the animation and
        // hides the view.
        if (z){
            spinnerView?.let { it.startLinearAnimation() }
            AnimatorUtil.setVisible(spinnerView)
        }else{
            spinnerView?.clearAnimation()
            spinnerView.setGone()
        }
    }


    companion object{
        @JvmStatic
        fun rescheduleSwitch(u:PreviewGalleryController){
            if (u.destroyed){
                Logger2.logError(TAG , "ac".plus("t destroy"))
                return
            }
            // Removing the callback before posting keeps a single pending switch. For example,
            // calls at t and t+500 ms produce one switch at t+2500 ms.
            u.mainHandler.removeCallbacks(u.switchRunnable)
            u.mainHandler.postDelayed(u.switchRunnable, u.autoSwitchDelay)
        }

        fun showNextMedia(u:PreviewGalleryController){
            if (DeviceUtils.isIllegalContext(u.context)) {
                Logger2.logError(TAG , "co".plus("ntext illegal"))
                return
            }
            if (null == u.galleryView) {
                Logger2.logError(TAG , "iv".plus("Gallery is null"))
                return
            }
            // A null list means the contents are not loaded yet, so this returns silently; an
            // empty list is only logged.
            val list = u.mediaList ?: return
            if (list.isEmpty()) {
                Logger2.logError(TAG , "ga".plus("llery empty"))
            }else{
                // The index wraps at the end: with 3 items, index 2 becomes 3 and is reset to 0.
                u.currentIndex++
                if (list.size <= u.currentIndex){
                    u.currentIndex = 0
                }
                val data = list.getOrNull(u.currentIndex)
                data?.let {
                    AnimatorUtil.setVisible(u.container)
                    // Only "picture" items take this branch; every other media type goes to the
                    // video path.
                    if ("picture" ==  data.mediaType){
                        val piView = u.pictureView
                        if (null != piView){
                            u.setSpinnerVisible(false)
                            Logger2.logInfo(TAG , "sh".plus("ow picture ") + u.currentIndex)
                            AnimatorUtil.setVisible(piView)
                            // The picture starts fully transparent while `galleryView` is visible
                            // and the player view is hidden.
                            piView.alpha = 0f
                            val gView = u.galleryView
                            if (null != gView) {
                                AnimatorUtil.setVisible(gView)
                            }
                            val pView = u.playerView
                            if (null != pView) {
                                pView.setGone()
                            }
                            // The cover URL is loaded into the picture view, and
                            // `ImageLoadListener` is given both the controller and that view.
                            Glide.with(u.activity).load(data.coverUrl).listener(
                                ImageLoadListener(
                                    u,
                                    piView
                                )
                            ).into(piView)
                        }
                    }else{
                        // The video path runs `VideoPreviewCoroutine` on IO with this controller
                        // and the chosen item.
                        u.activity.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = VideoPreviewCoroutine(u, data, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }

}
