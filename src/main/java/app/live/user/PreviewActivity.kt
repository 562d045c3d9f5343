/*
 * Shows a horizontal pager of media items passed in through intent extras, with a page counter, an
 * entrance area for another user's profile and pricing views driven by that user's info.
 * Launcher.start packs the list and flags into an intent. setupViews creates the view model and
 * reads the extras, and must run before afterInitViews and onPostInit because both use the
 * lateinit viewModel. afterInitViews loads the other user's info, onPrepareData builds the pager
 * and counter, and onPostInit observes userInfo to toggle the entrance and pricing views. Call-end
 * and call-off events adjust the banner and avatar afterwards, and resume/pause post a visibility
 * tag and schedule or cancel hideTask.
 */
package app.live.user

import app.callbacks5.CameraController
import app.callbacks5.ModuleInitRunnable
import app.callbacks5.PreviewPageCallback
import app.config13.ClickUtils
import app.config13.ImageLoader
import app.config13.Logger2
import app.draw.AppUtils
import app.event4.CallEndEvent
import app.flags.StringAppender
import app.intent.IntentStrings
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.PreviewPagerAdapter
import app.profile2.ContentViewModel
import app.base3.BaseActivity
import app.ui.binding.ViewPagerBaseBinding2
import app.ui3.ButtonActionListener
import app.user3.UserManager
import app.dialog3.ConfirmDialogs
import app.base3.WindowInsetsUtils
import app.ui4.ViewUtils as UiViewUtils
import app.config11.UserStatus2
import app.strings.StringDecoder
import live.party.ParamTag
import org.greenrobot.eventbus.Subscribe
import app.bus.AutoRegister
import app.bus.EventBus
import app.logging.LogWriter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable
import java.util.ArrayList
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class PreviewActivity : BaseActivity() {

    /**
     * Assigned in setupViews, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ContentViewModel
    /**
     * Read from the intent in setupViews; when true the counter is hidden and back press asks for
     * confirmation instead of closing.
     */
    @JvmField var isUpload = false

    private lateinit var adapter: PreviewPagerAdapter

    // 当前索引
    var currentIndex = DEFAULT_INDEX

    var hasFreeCard = false
    /**
     * Replaced by the intent list in setupViews; stays empty when the extra is missing or not an
     * ArrayList.
     */
    var mediaList = ArrayList<PreviewMediaData>()
    /**
     * Both flags are read only when the list is non-empty; otherwise they keep their default of
     * true.
     */
    private var showCurrentPage = true
    private var hasRelation = true
    var fromSource = ""

    /**
     * Posted 300 ms after each resume and removed on pause, so it cannot run while the activity is
     * paused.
     */
    private val hideTask = ModuleInitRunnable(0)


    /**
     * Inflated on first access, which happens through createContentView; the unsynchronized lazy
     * assumes main-thread use only.
     */
    val binding: ViewPagerBaseBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewPagerBaseBinding2.inflate(layoutInflater)
    }


    override fun getLayoutResId(): Int {
        return 0
    }

    override fun afterInitViews() {
        binding.ivCover.setOnClickListener(ButtonActionListener(this, 2))

        // The uid extra that decides whether another user's info is loaded.
        val uid = IntentStrings.readExtra("y_uidke", 5, 7, "y_uidke".substring(
            0,
            5
        ), intent)
        // Only a uid that belongs to someone else loads user info and gets the camera controller;
        // for a missing or own uid the userInfo observer gets nothing from here.
        if (uid != null && !UserManager.isMySelf(uid)) {
            // 非自己，加载用户信息
            viewModel.loadUserInfo(uid)
            binding.vDivider.setOnClickListener(CameraController(binding.vDivider,this, uid))
        }
    }

    override fun applyBackground() {
    }

    @SuppressLint("SetTextI18n")
    override fun onPrepareData() {

        adapter = PreviewPagerAdapter(this, mediaList, isUpload)
        binding.pagerFeed.adapter = adapter

        val pager = binding.pagerFeed
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // 解析传递的数据
        val index = intent.getIntExtra("co" + "ntent_index", DEFAULT_INDEX)
        currentIndex = index
        // Guards the jump: with 3 previews and index 5 the pager stays on the first page, yet
        // currentIndex is still 5 and the counter below reads "6/3".
        if (adapter.previews.size > index) {
            pager.setCurrentItem(index, false)
        }

        if (isUpload || !showCurrentPage) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
            // One-based position over the list size, e.g. index 0 of 4 items gives "1/4".
            binding.tvCount.text = "${index + 1}/${mediaList.size}"
        }

        pager.registerOnPageChangeCallback(
            PreviewPageCallback(
                activity = this,
                binding
            )
        )


        // Pushes the view below the reported top inset by making its top margin equal to that
        // height; reassigning layoutParams makes the view apply the change.
        WindowInsetsUtils.setInsetHeightListener(binding.ivCover) { height ->
            val view = binding.ivCover
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = height
            view.layoutParams = params
        }
        WindowInsetsUtils.setInsetHeightListener(binding.tvCount) { height ->
            val view = binding.tvCount
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = height
            view.layoutParams = params
        }



        if (28 in intArrayOf(20, 4, 2, 41, 44, 59, 46)) {
            val showDownloadPic = KvStore.getBooleanOrDefault(
                "_video_picture_revieweris".substring(23, 25) + "_video_picture_revieweris".substring(0, 23),
                true
            )
            if (showDownloadPic){
                UiViewUtils.setVisible(binding.tvDesc)
                ClickUtils.setThrottledClickListener(binding.tvDesc) {
                    val item = mediaList.getOrNull(currentIndex)
                    if (item != null && item.mediaType == "picture") {
                        val coverUrl = item.coverUrl
                        if (coverUrl != null) {
                            ImageLoader.downloadImageWithPermission(
                                this@PreviewActivity,
                                coverUrl
                            )
                        }
                    }
                }
            }
        }



    }

    override fun onPostInit() {
        viewModel.userInfo.observe(this) { info ->

            val userInfo  = info
            val onlineStatus = userInfo.userOnlineStatus
            // 判断是否显示入口
            val showEntrance = !(!hasRelation && (AppUtils.isAllowedInterviewee() || userInfo.isUser || userInfo.isPartyAnchor))

            val anchorConfig =
                UserManager.anchorConfig
            // 获取外呼配置
            val callConfig = anchorConfig?.outboundCallConfig
            // True only when interviewees are allowed, an anchor config exists, it has an outbound
            // call config and that config enables outbound calls.
            val enableOutbound =
                !(!AppUtils.isAllowedInterviewee() || anchorConfig == null || callConfig == null || (!callConfig.enableOutboundCall))

            // Starts from showEntrance and is forced to false when outbound calling is enabled.
            var isIntervieweeOutbound = showEntrance

            if (enableOutbound){
                isIntervieweeOutbound = false
            } else if (28 in intArrayOf(20, 4, 2, 41, 44, 59, 46)) {
                val verificationCode = KvStore.getBooleanOrDefault("hi" + "de_social_elements", true)
                if (verificationCode){
                    isIntervieweeOutbound = false
                }
            }


            // 更新视图显隐
            ViewUtils.setGoneIfHidden(binding.entranceGroup, isIntervieweeOutbound)
            ViewUtils.setGoneIfHidden(binding.entranceView, isIntervieweeOutbound)
            ViewUtils.setGoneIfHidden(binding.vDivider, isIntervieweeOutbound)

            if (isIntervieweeOutbound) {
                // Pricing views are updated only when interviewees are not allowed; otherwise they
                // keep whatever state they had.
                if (!AppUtils.isAllowedInterviewee()) {
                    // Subtitle and banner take opposite flags from hasFreeCard, and the avatar
                    // needs both no free card and positive rebate minutes.
                    ViewUtils.setGoneIfHidden(binding.tvSubtitle, !hasFreeCard)
                    ViewUtils.setGoneIfHidden(binding.ivBanner, hasFreeCard)
                    ViewUtils.setGoneIfHidden(
                        binding.ivAvatar,
                        !hasFreeCard && userInfo.callRebateMinute > 0
                    )

                    // While this stored flag is true, its default, the rate is shown as "0"
                    // instead of the user's valid rate.
                    val needVerificationRate = KvStore.getBooleanOrDefault("fi" + "rst_review_since_3_0_1", true)
                    val rateStr = if (needVerificationRate) "0" else userInfo.getValidRate().toString()

                    // 接通率
                    binding.tvSubtitle.text =
                        getString(R.string.r2l, rateStr)
                }
            } else {
                // Without the entrance, all pricing views get false and the subtitle text is
                // cleared.
                ViewUtils.setGoneIfHidden(binding.tvSubtitle, false)
                ViewUtils.setGoneIfHidden(binding.ivBanner, false)
                ViewUtils.setGoneIfHidden(binding.ivAvatar, false)
                binding.tvSubtitle.text = ""
            }

            // 状态在线状态
            binding.vDivider.setBackgroundResource(
                if (onlineStatus == UserStatus2.Offline)
                    R.drawable.gm8
                else
                    R.drawable.gqf
            )

        }


    }

    /**
     * Logs the current isUpload value, then shows a confirm dialog whose confirm action finishes
     * the activity.
     */
    fun showExitConfirm() {
        val tag = "-backdq".substring(5, 7) + "-backdq".substring(0, 5)
        val row = StringBuilder()
        StringAppender.appendParts("sUpload=mI", 8, 10, "sUpload=mI".
        substring(0, 8), row)
        val msg = row.append(isUpload).toString()
        Logger2.logDebug(tag, msg)
        ConfirmDialogs.showConfirmDialog(
            this,
            getString(R.string.sa4),
            null,
            { finish() },
            R.color.fmr.let { getColor(it) }, null, null, 992)
    }

    override fun isTranslucentNavigation(): Boolean {
        return false
    }

    /**
     * While uploading, leaving goes through the confirm dialog instead of closing at once.
     */
    override fun onBackPressed() {
        // 如果是发布页面，则给出提示
        if (isUpload) {
            showExitConfirm()
        } else {
            // 正常处理
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        ViewUtils.setGoneIfHidden(binding.ivBanner, false)
    }

    /**
     * 通话挂断刷新：
     * 减免价格更新后需要刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        // Nothing to refresh while the banner is visible.
        if (binding.ivBanner.visibility == View.VISIBLE) {
            return
        }
        // Mutates the cached UserInfo without setting a new value, so the onPostInit observer does
        // not rerun; later reads of the value see the new rebate minutes.
        val info: UserInfo? = viewModel.userInfo.value
        if (info != null) {
            info.callRebateMinute = cmd.rebateMinute
        }
        // Flag is true only with positive rebate minutes while the entrance group is visible;
        // rebateMinute 0 always gives false.
        ViewUtils.setGoneIfHidden(
            binding.ivAvatar,
            cmd.rebateMinute > 0 && binding.entranceGroup.visibility == View.VISIBLE
        )
    }

    /**
     * Builds the intent that setupViews and onPrepareData read; a null hasFreeCard is stored as
     * null and read back as false.
     */
    companion object Launcher {
        const val DEFAULT_INDEX = 0

        // 构造一个动态 intent
        @JvmOverloads
        fun start(
            context: Context,
            index: Int? = null,
            list: ArrayList<PreviewMediaData> = ArrayList(),
            isUpload: Boolean = false,
            showCurrentPage: Boolean = true,
            uid: String? = null,
            hasFreeCard: Boolean? = false,
            hasRelation: Boolean = true,
            fromSource: String? = null
        ) {
            val intent = Intent(
                context,
                PreviewActivity::class.java
            )
            // Omitted when null so that onPrepareData falls back to DEFAULT_INDEX.
            index?.let { intent.putExtra("co" + "ntent_index", it) }
            intent.putExtra(StringDecoder.decode("ntent_listco"), list)
            intent.putExtra(StringDecoder.decode("_uploadis"), isUpload)
            intent.putExtra(StringDecoder.decode("_show_cur_pageis"), showCurrentPage)
            intent.putExtra(StringDecoder.decode("y_uidke"), uid)
            intent.putExtra(StringDecoder.decode("y_use_free_cardke"), hasFreeCard)
            intent.putExtra(StringDecoder.decode("y_has_relationke"), hasRelation)
            intent.putExtra(StringDecoder.decode("y_fromke"), fromSource)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so the screen stays on for the whole preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a hideTask that is still pending from the last resume.
        mainHandler.removeCallbacks(this.hideTask)
        // Paired with the true tag posted in onResume, so listeners see this page toggle with its
        // visibility.
        EventBus.post(ParamTag(4153, false))
    }

    override fun onResume() {
        super.onResume()
        EventBus.post(ParamTag(4153, true))

        // Delays hideTask by 300 ms after each resume.
        this.mainHandler.postDelayed(this.hideTask, 300L)

    }

    override fun createContentView(): View {
        return this.binding.root
    }

    override fun setupViews() {
        // Activity-scoped, so the same view model and its userInfo survive configuration changes.
        viewModel = ViewModelProvider(this)[ContentViewModel::class.java]

        val serializableExtra: Serializable? =
            getIntent().getSerializableExtra(StringDecoder.decode("ntent_listco"))

        isUpload = getIntent().getBooleanExtra(StringDecoder.decode("_uploadis"), false)

        // The cast does not check the element types; an item of another type fails only when it is
        // read as PreviewMediaData.
        if (serializableExtra is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            mediaList = serializableExtra as ArrayList<PreviewMediaData>
        }

        // An empty list skips the remaining flags, leaving showCurrentPage and hasRelation true,
        // hasFreeCard false and fromSource empty; isUpload has already been read.
        if (mediaList.isEmpty()) {
            return
        }
        showCurrentPage = getIntent().getBooleanExtra(StringDecoder.decode("_show_cur_pageis"), true)
        hasFreeCard = getIntent().getBooleanExtra(StringDecoder.decode("y_use_free_cardke"), false)
        hasRelation = getIntent().getBooleanExtra(StringDecoder.decode("y_has_relationke"), true)
        fromSource = getIntent().getStringExtra(StringDecoder.decode("y_fromke")) ?: StringDecoder.decode("")
    }



}
