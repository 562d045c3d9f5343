/*
 * Runs the smart-match screen of a call: it shows a connecting animation, fills in the matched
 * user's name, address and avatar, and plays a success animation with the local user's avatar
 * drawn into it. onCreate registers with the event bus and inflates the content into a container
 * inside rootView, and onAttach binds the views and wires the clicks. onBackPressed reports a show
 * event, gets the activity-scoped view model and starts two independent profile loads.
 * shouldIntercept hides the layout when a connect-success command arrives, and onDestroy
 * unregisters and reports end-of-call events from lastData and the view model.
 */
package app.call.ui2

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalsazo.lib.images.InflaterHelper
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.base3.LifecycleDelegate2
import app.call8.CallViewModel2
import app.finish.CallState
import app.kv.ViewUtils as DimenUtils
import app.dispatch.StringHelper
import app.config13.ResourceUtils
import app.config13.ScreenUtils
import app.config13.Logger
import app.ui4.ViewUtils
import app.event6.EventReporter
import app.analytics4.EventLogger as EventTracker
import app.callreport.ChatStateManager
import app.media.EventParams
import app.user3.UserManager
import app.follow5.UserRepository
import app.call5.CallUserViews
import app.decoder.StringDecoder
import app.bus.EventBus
import jalsazo.camvideo.live.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

class SmartMatchComponent : LifecycleDelegate2<CallState>() {
    /**
     * The log tag is built by moving the last two characters of the literal to the front, with
     * substring(21, 23) placed before substring(0, 21).
     */
    private val tag = "erSmartMatchComponentUs".substring(21, 23) + "erSmartMatchComponentUs".substring(0, 21)

    // 智能匹配动画相关视图
    private var matchLayout: ConstraintLayout? = null // 匹配布局
    private var nicknameView: TextView? = null // 匹配对象的昵称
    private var addressView: TextView? = null // 匹配对象的地址
    private var contentLayout: ConstraintLayout? = null // 内容布局
    private var connectingSvga: SVGAImageView? = null // 匹配中的SVGA动画视图
    private var successSvga: SVGAImageView? = null // 匹配成功的SVGA动画视图
    /**
     * Exposed as a plain field through JvmField so code outside Kotlin can read it. onAttach binds
     * it to the same view id that it first hides, and it keeps its listener while staying hidden.
     */
    @JvmField var closeButton: ImageView? = null // 关闭按钮

    // 匹配对象的头像
    private var avatarView: ImageView? = null

    // 通话ViewModel
    @JvmField var viewModel: CallViewModel2? = null

    // 懒加载的SVGA资源加载器
    private val svgaProviderLazy =
        lazy {
            // The parser is built on first access and then reused for every success animation.
            // activity!! throws at that moment if the component has no activity.
            com.opensource.svgaplayer.SVGAParser(activity!!)
        }

    // 初始化，进行子组件相关的UI设置和逻辑处理
    override fun onAttach() {
        super.onAttach()
        // 初始化匹配布局
        matchLayout = rootView?.findViewById(R.id.k7r)
        // 设置点击事件，防止在点击后短时间内再次点击
        matchLayout?.apply {
            setOnClickListener {
                isClickable = false // 点击后立即设置为不可点击
                // While the 600 ms delay runs, the layout is not clickable, so repeated taps are
                // dropped and do not reach any underlying view.
                postDelayed({
                    isClickable = true
                }, 600L)
            }
        }
        // 初始化昵称和地址视图，并设置初始可见性
        nicknameView =
            rootView?.findViewById(R.id.ini)
        addressView =
            rootView?.findViewById(R.id.ima)
        contentLayout = rootView?.findViewById(R.id.kmr)
        // Id h4a is hidden here and is bound to closeButton a few lines below, so the close button
        // starts hidden in two ways.
        rootView?.findViewById<View>(R.id.h1l)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.h4a)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.hdl)?.visibility = View.VISIBLE
        // 初始化匹配中和匹配成功的SVGA动画视图
        connectingSvga =
            rootView?.findViewById(R.id.h1d)
        successSvga =
            rootView?.findViewById(R.id.h1h)
        // 显示匹配中动画
        connectingSvga?.visibility = View.VISIBLE
        avatarView = rootView?.findViewById(R.id.kuc)
        closeButton =
            rootView?.findViewById(R.id.h4a)
        // 隐藏关闭按钮
        closeButton?.visibility = View.GONE
        Logger.logDebug(tag, "dq" + "-match,ivClose gone")
        // 设置关闭按钮点击事件
        closeButton?.setOnClickListener(
            CloseClickListener(
                closeButton!!, this,
            ),
        )
        // 启动协程
        activity?.let {
            // Running on the activity lifecycle's coroutine scope ties DelayedShowCoroutine to
            // that lifecycle, so it is cancelled when the activity is destroyed.
            it.lifecycle.coroutineScope.launch(block = DelayedShowCoroutine(this@SmartMatchComponent, null) as suspend CoroutineScope.() -> Unit)
        }

        // 设置内容布局的底部边距
        contentLayout?.let { layout ->
            with(ViewUtils) { layout.setMargins(0, 0, 0, ScreenUtils.navigationBarHeight) }
        }
    }

    // 上报展示事件，创建ViewModel并加载匹配对象信息
    override fun onBackPressed() {
        super.onBackPressed()
        // Each call to this method sends a new show event, built from the channel name, the call
        // tag id and one flag parameter.
        val showEvent = EventTracker(StringDecoder.decode("fore_connect_call_componentbe"))
        showEvent.put(StringDecoder.decode("at_idch"), lastData?.channelName)
        showEvent.put(StringDecoder.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId)
        showEvent.put(
            EventParams.putAndGetKey("lsefa", showEvent, StringDecoder.decode("_incomingis"), "_anchoris"),
            StringDecoder.decode("lsefa"),
        )
        showEvent.report()
        // The view model is scoped to the activity, so other components on the same activity share
        // this instance. It is stored in a field because onDestroy reads callDuration and callMode
        // from it.
        val model = ViewModelProvider(activity!!)[CallViewModel2::class.java]
        viewModel = model
        // 加载匹配对象的昵称和地址，并播放匹配成功动画
        activity?.let {
            it.lifecycle.coroutineScope.launch {
                // This lookup uses the view model's targetUid. The avatar load below uses
                // lastData.userId in a separate coroutine, and neither waits for the other.
                val userInfo = UserRepository.fetchUserInfo(model.targetUid, "")
                nicknameView?.text = userInfo?.nickName ?: ""
                // If the address is null, the text view shows nothing, while the nickname falls
                // back to an empty string.
                addressView?.text = userInfo?.addressNew
                successSvga?.let { svgaView ->
                    val parser = svgaProviderLazy.value
                    // The asset name is the literal's last two characters (indices 32–34) followed
                    // by its first 32 characters.
                    val assetTail = "im/anim_smart_match_success.svgaan".substring(0, 32)
                    com.opensource.svgaplayer.SVGAParser.g(
                        parser,
                        "im/anim_smart_match_success.svgaan".substring(32, 34) + assetTail,
                        object : com.opensource.svgaplayer.ViewSizeProvider(svgaView) {
                            override fun g(entity: SVGAVideoEntity) {
                                val dynamicEntity = com.opensource.svgaplayer.SVGADynamicEntity()
                                try {
                                    val options = RequestOptions()
                                        .transform(
                                            CropCircleWithBorderTransformation(DimenUtils.dpToPx(1.0f).toInt(), ResourceUtils.getColor(R.color.fpu)),
                                            CenterCrop(),
                                        )
                                    // The avatar is the local user's own, not the match's, and an
                                    // empty URL is used when no properties are available.
                                    val avatarUrl = UserManager.getUserProperties()?.avatarUrl ?: ""
                                    // 自己的头像加载完成后放入动画的动态图片中
                                    Glide.with(activity!!).asBitmap().load(avatarUrl).apply(options)
                                        .listener(object : RequestListener<Bitmap> {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                model: Any,
                                                target: Target<Bitmap>?,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                // The bitmap is put into the same dynamicEntity that
                                                // the drawable already holds. Because submit does
                                                // not block, the drawable is set below before this
                                                // runs, and the picture reaches the animation only
                                                // through this shared map. Returning true stops
                                                // Glide from passing the resource on to its own
                                                // target.
                                                dynamicEntity.dynamicImages.put("im" + "g1", resource)
                                                return true
                                            }

                                            // Returning false lets Glide handle the failure as
                                            // usual, and the animation plays with its image slot
                                            // left unfilled.
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Bitmap>,
                                                isFirstResource: Boolean,
                                            ): Boolean = false
                                        })
                                        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                                    svgaView.setImageDrawable(com.opensource.svgaplayer.SVGADrawable(entity, dynamicEntity))
                                    svgaView.eq()
                                } catch (e: Exception) {
                                    // Any failure while building the request or setting the
                                    // drawable is only logged, and the success view keeps whatever
                                    // it showed before.
                                    Logger.logDebug(tag, e.message.toString())
                                }
                            }

                            override fun onError() {
                                // A parse error is only logged; no fallback animation is played.
                                StringHelper.logRotated("rer", 1, 3, "rer".substring(0, 1), tag)
                            }
                        },
                    )
                }
            }
        }
        // 加载匹配对象的头像
        activity?.let {
            it.lifecycle.coroutineScope.launch {
                val info = UserRepository.fetchUserInfo(lastData?.userId, "")
                if (info != null) {
                    // The busy check is passed as a lambda, so the helper reads the current state
                    // of ChatStateManager's flag rather than a value captured now.
                    CallUserViews.loadAvatarIfVisible(avatarView, info) {
                        ChatStateManager.getInstance().isBusy.get()
                    }
                }
            }
        }
    }

    /**
     * Returns true only for the modules connectSuccess and beforeConnectSwitchVideoPreviewView
     * under the namespaces outgoing, before_connect or all. Every other combination, including a
     * null namespace, returns false, and every call is logged first.
     */
    override fun shouldIntercept(namespace: String?, module: String?, data: Any?): Boolean {
        logCommand(namespace, module, data)
        if (namespace == "outgoing" || namespace == "before_connect" || namespace == "all") {
            if (module == "connectSuccess") {
                // 连接成功，停止动画并隐藏匹配布局
                connectingSvga?.bo()
                successSvga?.bo()
                // Once the layout is gone, the avatar and text loads may still finish, but they
                // write into hidden views.
                matchLayout?.visibility = View.GONE
                return true
            } else if (module == "beforeConnectSwitchVideoPreviewView") {
                // 连接前切换视频预览视图
                val videoSplit = 5 - 2 % 5
                val videoTail = "deovi".substring(0, videoSplit)
                val previewSplit = 22 - 2 % 22
                val previewTail = "itchVideoPreviewViewsw".substring(0, previewSplit)
                reportEvent(
                    "deovi".substring(videoSplit, 5) + videoTail,
                    "itchVideoPreviewViewsw".substring(previewSplit, 22) + previewTail,
                    true,
                )
                return true
            }
        }

        return false
    }

    // 注册事件并加载匹配布局
    override fun onCreate() {
        super.onCreate()
        // Registration here is matched by the unregister at the start of onDestroy.
        EventBus.register(this)
        Logger.logDebug(
            tag,
            "erSmartMatchComponent onCreateUs".substring(30, 32) + "erSmartMatchComponent onCreateUs".substring(0, 30),
        )
        // The layout is inflated with a null parent, so its root layout params are dropped. The
        // MATCH_PARENT params below give it its size. If the hbo container is missing, the content
        // is never attached.
        val inflater = InflaterHelper.inflateWithAssets(activity!!)
        val contentView =
            inflater.inflate(R.layout.ldm, null)
        // 将 contentView 添加到指定的容器中
        val flContentContainer: ViewGroup? =
            rootView?.findViewById(R.id.hbo)
        flContentContainer?.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops bus delivery before the base teardown runs.
        EventBus.unregister(this)
        super.onDestroy()
        // Missing lastData fields are sent as empty strings. The duration is sent as the text
        // "null" if onBackPressed never created the view model.
        EventReporter.sendConnectPageEvent(
            viewModel?.callDuration.toString(),
            lastData?.extraInfo?.meetMatchTag ?: "",
            "",
            lastData?.userId ?: "",
            lastData?.extraInfo?.callTagId ?: "",
            lastData?.channelName ?: "",
        )
        // 发送通话结束事件
        val endEvent = EventTracker(StringDecoder.decode("tch_call_endma"))
        // Each putParams call adds two key/value pairs to endEvent, and missing values are
        // replaced by empty strings or "null".
        EventTracker.putParams(
            "rget_uidta",
            endEvent,
            lastData?.userId ?: "",
            "ll_timeca",
            viewModel?.callMode.toString(),
        )
        EventTracker.putParams(
            "gta",
            endEvent,
            lastData?.extraInfo?.meetMatchTag ?: "",
            "ll_tag_idca",
            lastData?.extraInfo?.callTagId ?: "",
        )
        endEvent.put(StringDecoder.decode("at_idch"), lastData?.channelName ?: "")
        endEvent.report()
    }

    /**
     * Always throws NullPointerException, because this component's content comes from rootView and
     * the layout inflated in onCreate.
     */
    override fun getLayoutId(): Int = throw NullPointerException()
}
