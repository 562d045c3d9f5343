/*
 * Shows a pay dialog that lists coin packages, preselects one, and either starts a purchase or
 * hands off to another pay flow, depending on the scene that opened it. initViews binds the views
 * and sets the title and description from the EventScene and the user's payment status. It can
 * also show the target user's avatar with a random tip, and it reports a show event. onLayoutReady
 * observes product results, which reach onPayDataLoaded and fill the nested ProductAdapter. The
 * adapter keeps the selected row and a countdown TextView that a lifecycle-bound countdown
 * updates. A process-wide open counter goes up on every setup and is posted on the event bus when
 * the dialog is destroyed.
 */
package pay.dialog

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseViewHolder
import app.user3.UserManager
import app.analytics4.EventLogger
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import pay.ui.host.PayHostActivity
import app.base.pay.ui.activity.PaymentReportActivity
import app.debug.DebugUtils
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.callbacks5.DialogActionClickListener
import codec.StringCodec

import com.google.gson.JsonObject

import app.config13.ConfigHolder as AbTestConfig
import app.config13.FlowUtils
import app.config13.DensityUtils
import app.config13.Logger2 as Logger
import app.config13.setThrottledClickListener
import app.settings.PaymentSettings
import app.event4.BlueDiamondGuideState
import app.event4.InUpdateEvent
import app.event4.RechargeGuideEvent
import app.kv.ViewUtils
import app.config13.ToastUtil
import feature.PersonaFeature
import app.payment.handlers.Placeholder
import app.image3.ImageLoader
import kotlinx.coroutines.launch
import app.ui3.ActionCallback
import app.device.JsonUtils
import app.locale.CallMessageHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import java.util.ArrayList
import kotlin.random.Random
import kotlin.random.nextInt

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayDialogLayoutBean
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import app.profile2.VipPromotionViewModel
import app.call.TextResHelper
import app.gift7.PayLauncher
import androidx.lifecycle.lifecycleScope
import app.live.anchorcover.PipController
import app.user3.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * 金币支付弹窗
 *
 * 显示金币商品列表，用户可选择不同的金币套餐进行购买
 */
@AutoRegister
class CoinPayDialog : PayBaseDialog() {

    // UI组件
    private var coinsText: TextView? = null                     // 金币数量文本
    private var avatarView: ImageView? = null                   // 头像视图
    private var subtitleView: TextView? = null                  // 副标题文本
    private var descText: TextView? = null                      // 描述文本
    var extraText: TextView? = null                     // 额外文本
    private var coinIcon: ImageView? = null                     // 金币图标
    private var productList: RecyclerView? = null               // 商品列表
    var titleView: TextView? = null                     // 标题视图
    private var contentLayout: FrameLayout? = null              // 内容布局
    var emptyLayout: LinearLayout? = null               // 空状态布局
    var bannerText: TextView? = null                    // 横幅文本
    var bannerIcon: ImageView? = null                   // 横幅图标
    var bottomLayout: ConstraintLayout? = null          // 底部布局
    var tipText: TextView? = null                       // 提示文本
    var hintText: TextView? = null                      // 提示文本
    /**
     * Made visible when the bottom promo area is tapped; nothing in this class hides it again.
     */
    var containerView: View? = null                     // 容器视图
    private var tipsView: TextView? = null                      // 提示视图
    
    // 数据相关
    var productsData: CoinProductsData? = null          // 商品数据
    var cachedProducts: CoinProductsData? = null
    /**
     * Set to true by the bottom promo click and never reset here. showNextPayStep then sends
     * promoCode instead of an empty code and marks the monthly-card launch as a new-member popup.
     */
    var isOpenedFromPromo: Boolean = false
    var remainText: TextView? = null                    // 剩余文本
    
    // 适配器和状态
    var productAdapter: ProductAdapter? = null          // 商品适配器
    private var sellerText: TextView? = null                    // 销售员文本
    /**
     * Records which of the two views setSellerMode applied last. While it is true, updateBuyButton
     * leaves the buy button's visibility alone even when a product is given.
     */
    private var sellerMode: Boolean = false                     // 销售员模式

    private var backgroundView: View? = null                    // 背景视图
    /**
     * Passed to updateBuyButton when the promo area is tapped. A null value there hides the buy
     * button.
     */
    var selectedProduct: Product? = null                // 选中的商品
    private var emptyText: TextView? = null                     // 空状态文本
    private var emptyIcon: ImageView? = null                    // 空状态图标
    private var buyButton: Button? = null                       // 购买按钮
    private var closeButton: ImageView? = null                  // 关闭按钮
    private var actionText: TextView? = null                    // 操作文本
    private var titleText: TextView? = null                     // 标题文本
    private var coinLabel: TextView? = null                     // 金币标签
    private var gemsIcon: ImageView? = null                     // 宝石图标
    var helpText: TextView? = null                      // 帮助文本

    /**
     * Filled once in initViews. A tip is drawn at random from this list for ordinary scenes.
     */
    private val defaultTips = ArrayList<String>()               // 默认提示
    /**
     * Used instead of defaultTips for live-room scenes, and for PhotoWallVideo when the cached
     * target user is currently live.
     */
    private val liveTips = ArrayList<String>()                  // 直播提示
    /**
     * Sent as rechargeType in onPayDataLoaded and cleared right after, so only the first product
     * load of this instance reports true.
     */
    var firstLoad = true                                // 是否首次加载
    /**
     * The modulo binds first, so i = 50 - 2 = 48, and the result moves the characters from index
     * 48 to 50 in front of the rest. The literal must be at least 50 UTF-16 units long, or
     * substring throws while the dialog is being constructed.
     */
    private val sellerHint = "want to keep chatting with you, call me baby\ud83d\ude19\ud83d\ude19I ".let { raw ->
        val i = 50 - 2 % 50
        raw.substring(i, 50) + raw.substring(0, i)
    }   // 销售员提示
    /**
     * Sent to fetchPromotion only when isOpenedFromPromo is true; otherwise an empty code goes
     * out.
     */
    var promoCode = ""                                  // 促销代码
    /**
     * The NONE mode does no locking, so the view model must be first reached from a single thread.
     * Both uses are in UI callbacks. The owner is this fragment's own ViewModelStore, so the
     * instance lives as long as the dialog.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[VipPromotionViewModel::class.java]
    }

    /**
     * 显示空状态视图
     *
     * @param isImError 是否为IM错误
     */
    fun showEmptyState(isImError: Boolean) {
        // The empty area is shown in both cases. isImError decides whether the action text
        // appears, and which icon and message are used.
        emptyLayout?.let { ViewUtils.setVisibleOrGone(it, true) }
        actionText?.let { ViewUtils.setVisibleOrGone(it, isImError) }
        emptyIcon?.setImageResource(if (isImError) R.mipmap.m_l else R.mipmap.m_k)
        emptyText?.text = TextResHelper.getStringById(
            if (isImError) R.string.s_n else R.string.s_p,
        )
    }

    /**
     * 金币更新事件处理
     * 处理金币余额更新事件
     * @param coinEvent 金币变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(coinEvent: InUpdateEvent) {
        // Uses the same unit string as initViews, so a balance pushed on the bus looks like the
        // first one. A negative changedCoins hides the coin row through setCoinInfo.
        val coinUnit = getString(R.string.rny)
        setCoinInfo(coinEvent.changedCoins, coinUnit)
    }

    /**
     * 设置数据
     * 累计弹窗打开次数
     */
    override fun setupData() {
        super.setupData()
        // openCount sits in the companion object, so it counts setups across every instance in the
        // process, not per dialog. onDestroy posts the running total.
        openCount += 1
    }

    /**
     * 设置事件监听器
     * 配置各种用户交互的事件处理
     */
    override fun setupListeners() {
        super.setupListeners()
        // Both callbacks receive this dialog plus a numeric action code: 6 for the close button, 7
        // for a product row tap.
        closeButton?.setOnClickListener(DialogActionClickListener(this, 6))
        productAdapter?.setOnItemClickListener(ActionCallback(this, 7))
        buyButton?.let { button ->
            button.setOnClickListener(PayButtonClickListener(button, this))
        }
        // Tapping the title switches to the seller view, and tapping the subtitle switches back.
        // Each toggle also swaps the two texts' sizes and colours.
        titleView?.also { view ->
            view.setThrottledClickListener {
                setSellerMode(true)
            }
        }
        subtitleView?.also { view ->
            view.setThrottledClickListener {
                setSellerMode(false)
            }
        }
        actionText?.let { view ->
            view.setOnClickListener(DismissClickListener(view, this))
        }
        helpText?.also { view ->
            view.setThrottledClickListener {
                // The report screen opens only while the fragment has a context, but the help
                // click is tracked either way.
                context?.let { appContext ->
                    PaymentReportActivity.Launcher.start(
                        appContext,
                        PaymentReportActivity.REFER_COIN_PAY,
                        isForPromoteView = false,
                    )
                }
                EventReporter.trackEvent(
                    "cl" + "ick",
                    "he" + "lp",
                )
            }
        }
        gemsIcon?.also { view ->
            view.setThrottledClickListener {
                val activity = activity
                if (activity != null) {
                    // A recharge act type of 0 only shows a toast and keeps this dialog open. Any
                    // other value is copied into extraInfo as windowType with directPayAct set.
                    // This dialog is then dismissed before the pay flow is launched for the same
                    // target and scene.
                    val splitType = AbTestConfig.getRechargeActType()
                    if (splitType == 0) {
                        ToastUtil.show(getString(R.string.s4l))
                        return@setThrottledClickListener
                    }
                    extraInfo.directPayAct = true
                    extraInfo.windowType = splitType
                    dismissAllowingStateLoss()
                    PayLauncher.startPayFlow(
                        activity,
                        targetUid,
                        extraInfo,
                        scene,
                    )
                }
            }
        }
        bottomLayout?.also { layout ->
            layout.setThrottledClickListener {
                // Clears the row selection: selectPosition(-1) redraws the old row and highlights
                // none, because -1 is out of range.
                isOpenedFromPromo = true
                containerView?.let { ViewUtils.setVisibleOrGone(it, true) }
                productAdapter?.selectPosition(-1)
                updateBuyButton(selectedProduct)
            }
        }
    }

    /**
     * 监听金币商品数据
     */
    override fun onLayoutReady() {
        // Observed with the dialog as lifecycle owner, so deliveries stop once it is destroyed.
        // Results are handled by a CoinProductsHandler wrapped around this dialog.
        payViewModel.vipProductsResult.observe(
            this,
            ObserverWrapper(
                CoinProductsHandler(this),
            ),
        )
    }

    /**
     * 获取布局ID
     * @return 布局资源ID
     */
    override fun getLayoutId(): Int {
        if (DebugUtils.isDebug()) {
            AbTestConfig.userConfigFlow
        }
        return R.layout.l2d
    }
    override fun getProductId(): String {
        // The modulo binds first, so i = 9 - 2 = 7, and the result moves the literal's last two
        // characters to its front. showNextPayStep passes this id as extendArray.
        val i = 9 - 2 % 9
        return "in_pageco".substring(i, 9) + "in_pageco".substring(0, i)
    }
    /**
     * 初始化视图组件
     * 初始化对话框的各个视图组件
     */
    override fun initViews() {
        super.initViews()
        context?.let {
            // Tips load only while a context exists. If it is null, both lists stay empty and the
            // later random pick falls back to an empty string.
            defaultTips.add(it.getString(R.string.rrr))
            defaultTips.add(it.getString(R.string.rrw))
            defaultTips.add(it.getString(R.string.rrx))
            defaultTips.add(it.getString(R.string.rru))
            liveTips.add(it.getString(R.string.rrz))
            liveTips.add(it.getString(R.string.rw2))
            liveTips.add(it.getString(R.string.rw5))
            liveTips.add(it.getString(R.string.rw6))
            liveTips.add(it.getString(R.string.rw3))
        }
        rootView?.findViewById<ConstraintLayout>(R.id.k93)
        titleText = rootView?.findViewById<TextView>(R.id.iil)
        descText = rootView?.findViewById<TextView>(R.id.ilc)
        avatarView = rootView?.findViewById<ImageView>(R.id.ivAvatar)
        sellerText = rootView?.findViewById<TextView>(R.id.i_u)
        backgroundView = rootView?.findViewById<View>(R.id.ixl)
        subtitleView = rootView?.findViewById<TextView>(R.id.iem)
        titleView = rootView?.findViewById<TextView>(R.id.if4)
        remainText = rootView?.findViewById<TextView>(R.id.i73)
        productList = rootView?.findViewById<RecyclerView>(R.id.hrj)
        contentLayout = rootView?.findViewById<FrameLayout>(R.id.kcl)
        rootView?.findViewById<RecyclerView>(R.id.hwa)
        emptyLayout = rootView?.findViewById<LinearLayout>(R.id.hd_)
        emptyIcon = rootView?.findViewById<ImageView>(R.id.ivEmpty)
        emptyText = rootView?.findViewById<TextView>(R.id.tvEmpty)
        actionText = rootView?.findViewById<TextView>(R.id.iew)
        coinIcon = rootView?.findViewById<ImageView>(R.id.kui)
        coinLabel = rootView?.findViewById<TextView>(R.id.ibu)
        coinsText = rootView?.findViewById<TextView>(R.id.ibv)
        buyButton = rootView?.findViewById<Button>(R.id.k5g)
        helpText = rootView?.findViewById<TextView>(R.id.icz)
        closeButton = rootView?.findViewById<ImageView>(R.id.ku0)
        gemsIcon = rootView?.findViewById<ImageView>(R.id.ku6)
        bottomLayout = rootView?.findViewById<ConstraintLayout>(R.id.k_f)
        extraText = rootView?.findViewById<TextView>(R.id.iiu)
        bannerText = rootView?.findViewById<TextView>(R.id.idj)
        hintText = rootView?.findViewById<TextView>(R.id.ioa)
        containerView = rootView?.findViewById<View>(R.id.h34)
        bannerIcon = rootView?.findViewById<ImageView>(R.id.h39)
        tipText = rootView?.findViewById<TextView>(R.id.ibs)

        // Clearing the flag keeps the live or party screen behind undimmed.
        if (scene.sceneCode == EventScene.LiveRoomPay.sceneCode || scene.sceneCode == EventScene.PartyPartOpen.sceneCode) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val analysisPageName = this.scene.name

        // pressedStatus carries the picture-in-picture flag as the text "true" or "false".
        val sourceValue = getSourceTag()
        val eventScene = PipController.inPipMode.toString()
        val param = JsonObject()
        // The link id is added only when present, so otherwise the extends payload is an empty
        // JSON object. The key is built by moving the literal's last two characters to its front.
        if (extraInfo.directPayLinkId.isNotEmpty()) {
            param.addProperty(
                "rect_pay_link_iddi".substring(16, 18) + "rect_pay_link_iddi".substring(0, 16),
                extraInfo.directPayLinkId,
            )
        }
        // If serialising fails, the report still goes out with an "e:" text describing the
        // exception in place of the JSON.
        val linkId = try {
            param.toString()
        } catch (e: Exception) {
            "e:" + e + StringCodec.decode("s-jsonxh")
        }
        EventReporter.report(
            event = StringCodec.decode("y_windowpa"),
            eventId = StringCodec.decode("y_window_showpa"),
            eventPage = analysisPageName,
            extends = linkId,
            ac = null,
            tag = StringCodec.decode("pe_cointy"),
            source = sourceValue,
            payLinkId = StringCodec.decode("in_pageco"),
            pressedStatus = eventScene,
        )
        val analyticsKey = "ew_itemvi".substring(7, 9) + "ew_itemvi".substring(0, 7)
        EventLogger(analyticsKey).send()
        if (DebugUtils.isDebug()) {
            AbTestConfig.userConfigFlow
        }
        // Row item types 0 and 1 pick one of the two item layouts. selectedIndex starts at 0, so
        // the first row is highlighted until setNewData finds the product paid for last.
        val adapter = ProductAdapter(0, null)
        adapter.selectedIndex = 0
        adapter.addItemType(0, R.layout.l7l)
        adapter.addItemType(1, R.layout.l7f)
        productAdapter = adapter
        productList?.adapter = adapter
        // The stored balance is read once here; later changes arrive through coinUpdateEvent.
        val userData = UserManager.prefs.getUserCoins()
        val unitDesc = getString(R.string.rny)
        val pageEventScene = scene
        // Picks title and description by scene. For the three priced groups, the string resource
        // differs and the price is filled in only when it is zero or more.
        when (pageEventScene) {
            EventScene.UnlockPicGem -> {
                titleText?.text = getString(R.string.rrh)
                // A negative price (the gems still needed) means unknown, and the description keeps its layout
                // default.
                if (extraInfo.price >= 0) {
                    descText?.text = getString(R.string.rqn, extraInfo.price.toString())
                }
                setCoinInfo(userData, unitDesc)
            }
            EventScene.CallVideo,
            EventScene.ChatVideo -> {
                titleText?.text = getString(R.string.rrh)
                if (extraInfo.price >= 0) {
                    descText?.text = getString(R.string.rqs, extraInfo.price.toString())
                }
                setCoinInfo(userData, unitDesc)
            }
            EventScene.CallAudio,
            EventScene.ChatAudio,
            EventScene.InfoVideo -> {
                titleText?.text = getString(R.string.rrh)
                if (extraInfo.price >= 0) {
                    descText?.text = getString(R.string.rqp, extraInfo.price.toString())
                }
                setCoinInfo(userData, unitDesc)
            }
            // FreeCall, the server banner and VideoChoose use fixed texts and ignore
            // extraInfo.price.
            EventScene.FreeCall -> {
                titleText?.text = getString(R.string.rrv)
                descText?.text = getString(R.string.rqm)
                setCoinInfo(userData, unitDesc)
            }
            EventScene.NotEnoughGemsBannerByServer -> {
                titleText?.text = getString(R.string.rtc)
                descText?.text = getString(R.string.rt8)
                setCoinInfo(userData, unitDesc)
            }
            EventScene.VideoChoose -> {
                titleText?.text = getString(R.string.rw1)
                descText?.text = getString(R.string.rwy)
                setCoinInfo(userData, unitDesc)
            }
            // Gift-sending scenes hide the description entirely and keep only the title and
            // balance.
            EventScene.LiveRoomSendGift,
            EventScene.IMSendGift,
            EventScene.CallVideoSendGift,
            EventScene.PrivateRoomSendGift -> {
                titleText?.text = getString(R.string.rax)
                descText?.visibility = View.GONE
                setCoinInfo(userData, unitDesc)
            }
            // RandomMatch and PartyPartOpen skip setCoinInfo, so the coin row keeps the layout's
            // default visibility and text.
            EventScene.RandomMatch -> {
                titleText?.text = getString(R.string.r0x)
                descText?.text = getString(R.string.rrg)
            }
            EventScene.PartyPartOpen -> {
                titleText?.text = getString(R.string.rwn)
                descText?.visibility = View.GONE
            }
            else -> {
                titleText?.text = getString(R.string.rrb)
                descText?.text = getString(R.string.rra)
                setCoinInfo(userData, unitDesc)
            }
        }
        // Runs after the scene block, so for unpaid users it replaces the title and description of
        // the listed scenes. The coin row set above stays as it was, and every other scene keeps
        // the first block's text.
        if (!UserManager.isPaid()) {
            when (this.scene) {

                EventScene.CallAudio,
                EventScene.ChatAudio,
                -> {
                    titleText?.text = getString(R.string.rqw)
                    descText?.text = getString(R.string.rqt, extraInfo.price.toString())
                }
                EventScene.ChatSecGems,
                EventScene.InfoGreeting,
                -> {
                    titleText?.text = getString(R.string.rw_)
                    // With no user config, the message is formatted with 0.
                    val fastChatSecWorth = AbTestConfig.getUserConfig()?.uniCurrency?.imPrice ?: 0
                    descText?.text = String.format(
                        TextResHelper.getStringById(R.string.rw9),
                        fastChatSecWorth,
                    )
                }
                EventScene.CallVideo,
                EventScene.ChatVideo,
                EventScene.InfoVideo,
                EventScene.RecordVideo,
                EventScene.FriendFollow,
                EventScene.FriendFollowMe,
                EventScene.Guest,
                EventScene.FakeCall,
                -> {
                    titleText?.text = getString(R.string.rqw)
                    descText?.text = getString(R.string.rwz, extraInfo.price.toString())
                }
                EventScene.RecordAudio -> {
                    titleText?.text = getString(R.string.rqw)
                    descText?.text = getString(R.string.rqt, extraInfo.price.toString())
                }
                else -> {
                }
            }
        }
        // The target's avatar and a tip are shown only with a non-empty targetUid and the feature
        // on, outside RandomMatch and PartyPartOpen, and only when the user is already in
        // UserCache. A cache miss leaves the default header.
        if (targetUid.isNotEmpty() && PersonaFeature.enabled) {
            if (!(scene == EventScene.RandomMatch || scene == EventScene.PartyPartOpen)) {
                if (!(28 in intArrayOf(54, 50, 57) && (CallMessageHelper.checkReviewVersion() || CallMessageHelper.checkViewer()))) {
                    val user = UserCache.getCachedUser(targetUid)
                    if (user != null) {
                        // Hides one header view and shows the other, so the avatar row replaces
                        // the default header.
                        rootView?.findViewById<View>(R.id.i64)?.also { view ->
                            ViewUtils.setVisibleOrGone(view, false)
                        }

                        rootView?.findViewById<View>(R.id.kcp)?.also { view ->
                            ViewUtils.setVisibleOrGone(view, true)
                        }
                        // Text priority: exhausted free IM first, then a finished meet match using
                        // sellerHint, and otherwise a random tip chosen by scene.
                        sellerText?.also { view ->
                            view.text = if (extraInfo.isFreeImExhaust) {
                                getString(R.string.rr0)
                            } else if (extraInfo.payFromMeetMatchFinish) {
                                sellerHint
                            } else {

                                // Random.nextInt on an empty range throws
                                // IllegalArgumentException. runCatching turns that case, with
                                // lists left empty by a missing context, into an empty string.
                                runCatching {
                                    if (scene == EventScene.DordaRio || scene == EventScene.LiveRoomPay) {
                                        liveTips[Random.nextInt(0 until liveTips.size)]
                                    } else if (scene == EventScene.PhotoWallVideo) {
                                        // For PhotoWallVideo the cache is read again. A live tip
                                        // is used only when the user is currently live; a missing
                                        // user falls back to the default tips.
                                        val livingUserInfo = UserCache.getCachedUser(targetUid)
                                        if (livingUserInfo == null || !livingUserInfo.isLivingStatus) {
                                            defaultTips[Random.nextInt(0 until defaultTips.size)]
                                        } else {
                                            liveTips[Random.nextInt(0 until liveTips.size)]
                                        }
                                    } else {
                                        defaultTips[Random.nextInt(0 until defaultTips.size)]
                                    }
                                }.getOrDefault("")
                            }
                        }
                        avatarView?.also { view ->
                            ImageLoader.load(
                                requireContext(),
                                view,
                                user.avatarUrl,
                            )
                        }
                    }
                }
            }
        }
        if (28 in intArrayOf(54, 50, 57) && (CallMessageHelper.checkReviewVersion() || CallMessageHelper.checkViewer())) {
            titleText?.text = getString(R.string.s9d)
            descText?.text = getString(R.string.s9a)
            sellerText?.text = getString(R.string.s9a)
        }
        if (DebugUtils.isDebug()) {
            AbTestConfig.userConfigFlow
        }
        // With no item animator, notifyItemChanged from selectPosition redraws rows in place
        // without the change animation.
        productList?.itemAnimator = null
        // On MeGems with act type 1 or 2, the gems icon is shown, and its image depends on the
        // type. Otherwise the recharge promotion is fetched unless the config explicitly sets
        // showRechargeEntry to false; a missing config counts as show.
        if (ViewUtils.containsInt(AbTestConfig.getRechargeActType(), 1, 2) && this.scene == EventScene.MeGems) {
            gemsIcon?.also { view ->
                ViewUtils.setVisibleOrGone(view, true)
            }
            gemsIcon?.setImageResource(if (AbTestConfig.getRechargeActType() == 1) R.mipmap.m3r else R.mipmap.m3w)
        } else {
            val showRechargeEntry = AbTestConfig.getUserConfig()?.monthlyCardConfig?.showRechargeEntry
            if (showRechargeEntry != false) {
                viewModelLazy.fetchPromotion("", "re" + "charge").observeData(viewLifecycleOwner, RechargeEntryObserver(this))
            }
        }
        // Starts only with time remaining. Each tick writes h:m:s into the adapter's current
        // countdownView, which may be null when no low-pay row is bound.
        val activityEndTime = AbTestConfig.getLpfrRemainingSec()
        if (activityEndTime > 0) {
            FlowUtils.launchCountdown(activityEndTime, lifecycle.coroutineScope, { remainingTime: Int ->
                this.productAdapter?.countdownView?.text = ViewUtils.formatTimeHms(remainingTime)
            }, null, 16)
        }
        // When the blue diamond guide flag is on, a mask with its own click handler is shown and
        // an impression is logged. Its balance is then loaded on the IO dispatcher.
        if (rootView != null && BlueDiamondGuideState.exchangeUrl) {
            Logger.logDebug(StringCodec.decode("lfScreenPayDialogFragmentHa"), StringCodec.decode("owBlueDiamondEntersh"))
            val maskGroup = rootView?.findViewById<ConstraintLayout>(R.id.k27)
            val handButton = rootView?.findViewById<TextView>(R.id.i_1)
            maskGroup?.let { ViewUtils.setVisibleOrGone(it, true) }
            val actionDesc = StringCodec.decode("owsh")
            val eventName = "pa" + "y_page_blue_gems"
            val entity = EventLogger(eventName)
            entity.put("ev" + "ent_action", actionDesc)
            entity.send()
            maskGroup?.setThrottledClickListener(BlueGemsClickHandler(this))
            // The view lifecycle scope ties the loader to the view. If the view owner is not
            // available yet, the balance is not loaded.
            val viewScope = viewLifecycleOwnerLiveData.value?.lifecycleScope
            if (viewScope != null) {
                viewScope.launch(Dispatchers.IO, block = BlueDiamondBalanceLoader(handButton, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
    /**
     * Dialog创建回调
     * 设置按键监听器并创建视图
     * 
     * @param inflater 布局填充器
     * @param container 容器视图
     * @param savedInstanceState 保存的实例状态
     * @return 创建的视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The key listener is attached before the view is built. If dialog is null at this point,
        // no listener is set.
        dialog?.setOnKeyListener(PayDialogKeyListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Fragment销毁回调
     * 发送打开次数及场景事件
     */
    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy with the process-wide open count and the scene this dialog
        // was shown for.
        val rechargeEvent = RechargeGuideEvent().apply {
            openPayCount = openCount
            eventScene = scene
        }
        EventBusHelper.post(rechargeEvent)
    }

    /**
     * 商品刷新事件处理
     * 处理商品数据刷新事件
     * 
     * @param productFreshEvent 商品刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(productFreshEvent: Placeholder) {
        // A refresh event on the bus simply repeats the product request, whose result arrives
        // again in onPayDataLoaded.
        startPayRequest()
    }
    /**
     * 设置销售员模式
     *
     * @param isSellerMode 是否为销售员模式
     */
    fun setSellerMode(isSellerMode: Boolean) {
        sellerMode = isSellerMode
        // Seller view: the buy button is gone and the content layout is shown. The product list is
        // made INVISIBLE, which keeps its space, and help text is shown. A click is tracked only
        // when entering this view.
        if (sellerMode) {
            buyButton?.also { view ->
                ViewUtils.setVisibleOrGone(view, false)
            }
            contentLayout?.also { layout ->
                ViewUtils.setVisibleOrGone(layout, true)
            }
            helpText?.also { view ->
                ViewUtils.setVisibleOrInvisible(view, true)
            }
            productList?.also { view ->
                ViewUtils.setVisibleOrInvisible(view, false)
            }
            backgroundView?.setBackgroundResource(R.mipmap.lmy)
            titleView?.textSize = 16f
            subtitleView?.textSize = 14f
            titleView?.setTextColor(resources.getColor(R.color.clw, null))
            subtitleView?.setTextColor(resources.getColor(R.color.cx3, null))
            EventReporter.trackClick(
                StringCodec.decode("ickcl"),
                StringCodec.decode("sellerre"),
            )
        } else {
            // Product view: the list and buy button come back, the content layout is GONE, and
            // help text turns INVISIBLE. The title and subtitle swap sizes and colours back.
            productList?.also { view ->
                ViewUtils.setVisibleOrGone(view, true)
            }
            contentLayout?.also { layout ->
                ViewUtils.setVisibleOrGone(layout, false)
            }
            titleView?.setBackgroundResource(0)
            helpText?.also { view ->
                ViewUtils.setVisibleOrInvisible(view, false)
            }
            buyButton?.also { view ->
                ViewUtils.setVisibleOrGone(view, true)
            }
            backgroundView?.setBackgroundResource(R.mipmap.lmv)
            titleView?.textSize = 14f
            subtitleView?.textSize = 16f
            subtitleView?.setTextColor(resources.getColor(R.color.clw, null))
            titleView?.setTextColor(resources.getColor(R.color.cx3, null))
        }
    }

    /**
     * 支付数据加载完成回调
     * 处理获取到的商品数据
     * 
     * @param products 金币商品数据
     */
    override fun onPayDataLoaded(products: CoinProductsData, isEnough: Boolean) {
        var highLowPayFlag = false
        for (product in products.coinProducts) {
            highLowPayFlag = product.isLowPayType()
        }
        // Report fields: isEnough goes out as chatType, firstLoad as rechargeType, and the pay
        // method as currencyType.
        val eventSceneName = scene.name
        val sourceValue = getSourceTag()
        val triggerStatus = isEnough.toString()
        val currentCardId = products.payMethod()
        val sceneValue = PipController.inPipMode.toString()
        val paramsObj = JsonObject()
        paramsObj.addProperty("s_low_typeha".substring(10, 12) + "s_low_typeha".substring(0, 10), highLowPayFlag.toString())
        val formattedParams = try {
            paramsObj.toString()
        } catch (e: Exception) {
            "e:" + e + StringCodec.decode("s-jsonxh")
        }
        EventReporter.report(
            event = StringCodec.decode("y_windowpa"),
            eventId = StringCodec.decode("y_window_product_sucpa"),
            eventPage = eventSceneName,
            chatType = triggerStatus,
            extends = formattedParams,
            ac = null,
            tag = StringCodec.decode("pe_cointy"),
            source = sourceValue,
            payLinkId = StringCodec.decode("in_pageco"),
            rechargeType = firstLoad.toString(),
            currencyType = currentCardId,
            pressedStatus = sceneValue,
        )
        // Cleared only after the report above, so the first load reports true.
        firstLoad = false
        productsData = products
        // Set before setNewData, so convert already sees the flag when the rows bind.
        productAdapter?.hasFirstPayProduct = products.hasFirstPayProduct
        loadingDialog.dismiss()
        val productsList = ArrayList<PayDialogLayoutBean>()
        for (product in products.coinProducts) {
            productsList.add(PayDialogLayoutBean(product))
        }
        // setNewData may move selectedIndex to the product paid for last before the buy button is
        // updated below.
        productAdapter?.setNewData(productsList)
        val adapter = productAdapter
        // getOrNull gives null when the index is out of range, for example with an empty product
        // list, and updateBuyButton then hides the button.
        val selectedBean = if (adapter != null) adapter.data.getOrNull(adapter.selectedIndex) as PayDialogLayoutBean? else null
        updateBuyButton(selectedBean?.product)
    }
    /**
     * 设置金币信息
     * 更新金币数量和图标显示
     * 
     * @param coins 金币数量
     * @param unit 金币单位
     */
    fun setCoinInfo(coins: Int, unit: String) {
        // A negative count hides the coin row with INVISIBLE, keeping its space. Zero or more
        // shows it. The number is written in both cases.
        if (coins < 0) {
            coinsText?.visibility = View.INVISIBLE
            coinLabel?.visibility = View.INVISIBLE
            coinIcon?.visibility = View.INVISIBLE
        } else {
            coinsText?.visibility = View.VISIBLE
            coinLabel?.visibility = View.VISIBLE
            coinIcon?.visibility = View.VISIBLE
        }
        coinLabel?.text = unit
        coinsText?.text = coins.toString()
    }
    /**
     * 显示下一步支付
     *
     * 由配置控制是否弹出月度卡推荐弹窗
     */
    fun showNextPayStep() {
        val coinProducts = productsData?.coinProducts
        // The first product flagged for the seven-pay guide wins. The flow is relaunched with
        // windowType 0 unless extraInfo bans it or no activity is attached.
        val autoPayProduct = coinProducts?.firstOrNull { product -> product.sevenPayGuide() }
        if (autoPayProduct != null && activity != null && !extraInfo.banSevenPay) {
            extraInfo.windowType = 0
            extraInfo.showSevenPayGuide = true
            dismissAllowingStateLoss()
            PayLauncher.startPayFlow(
                requireActivity(),
                targetUid,
                extraInfo,
                this.scene,
            )
            return
        }
        // A missing config counts as false, so the dialog just closes.
        val showRecommendPopup = AbTestConfig.getUserConfig()?.monthlyCardConfig?.showRecommendPopup == true
        if (!showRecommendPopup) {
            dismissOrFinish()
            return
        }
        // The promo code goes out only when the dialog was opened through the promo area.
        viewModelLazy.fetchPromotion(
            if (isOpenedFromPromo) promoCode else "",
            "puppo".substring(3, 5) + "puppo".substring(0, 3),
        ).also { liveData ->
            liveData.dataEvents.observe(viewLifecycleOwner) { promotion ->
                val result = promotion?.let {
                    // A non-null promotion always dismisses first. An empty cardType only finishes
                    // a PayHostActivity, while a null cardType still starts the monthly flow with
                    // "" as the card type.
                    dismissAllowingStateLoss()
                    val cardType = promotion.cardType
                    if (cardType != null && cardType.isEmpty()) {
                        if (activity is PayHostActivity) activity?.finish()
                    } else {
                        PayLauncher.startPayFlow(
                            requireActivity(),
                            null,
                            PayExtraInfo(
                                showMonthly = true,
                                cardType = promotion.cardType ?: "",
                                extendArray = getProductId(),
                                isNewMemberPopUp = isOpenedFromPromo,
                                promotion = JsonUtils.toJson(promotion),
                            ),
                            scene,
                        )
                    }
                    Unit
                }
                // A null promotion yields a null result, which falls through to dismissOrFinish.
                result ?: dismissOrFinish()
            }
            liveData.errorEvents.observe(null) {
                dismissOrFinish()
            }
        }
    }
    /**
     * 更新购买按钮
     * @param product 商品信息
     */
    fun updateBuyButton(product: Product?) {
        // Null hides the button. A product shows it only outside seller mode, so in seller mode
        // the button stays hidden.
        if (product != null) {
            if (!sellerMode) {
                buyButton?.visibility = View.VISIBLE
            }
            val coinAmount = product.displayCoins
            if (coinAmount > 0) {
                buyButton?.text = getString(R.string.rry, coinAmount.toString())
            } else {
                buyButton?.text = getString(R.string.raf)
            }
        } else {
            buyButton?.visibility = View.GONE
        }
        buyButton?.text = getString(R.string.rrq)
    }
    /**
     * 关闭对话框或者结束 Activity
     */
    fun dismissOrFinish() {
        // Only a PayHostActivity is finished; any other host activity stays open.
        dismissAllowingStateLoss()
        if (activity is PayHostActivity) {
            activity?.finish()
        }
    }

    /**
     * 商品适配器类
     * 
     * 负责金币支付对话框中商品列表的显示
     * 
     * 主要功能：
     * - 显示不同样式的商品项（低支付类型和普通类型）
     * - 处理商品价格显示
     * - 管理商品选择状态
     * - 显示标签和赠送的免费通话卡数量
     */
    class ProductAdapter(layoutResId: Int, data: List<MultiItemEntity?>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(layoutResId, data) {

        /**
         * Row index drawn with the selected background. -1 means no selection, and setNewData may
         * move it.
         */
        var selectedIndex: Int = 0
        /**
         * Points at the remaining-time view of the low-pay row that was bound last, so the
         * countdown in initViews can write to it. convert clears it when that view is rebound for
         * another product.
         */
        var countdownView: TextView? = null
        /**
         * Switches convert between the low-pay layout and the plain one, and shifts the badge
         * images by one position.
         */
        var hasFirstPayProduct: Boolean = false

        /**
         * 设置标签顶部间距的扩展方法
         * 
         * 为标签视图设置顶部边距和对齐约束
         * 
         * @param marginTopPx 顶部边距像素值
         */
        private fun TextView.setLabelTopMargin(marginTopPx: Int) {
            // The cast throws unless the view's parent is a ConstraintLayout. Assigning
            // layoutParams back applies the new margin and the parent-top and parent-start
            // constraints.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, marginTopPx, 0, 0)
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.layoutParams = layoutParams
        }

        override fun convert(
            eq: BaseViewHolder?,
            item: MultiItemEntity?,
        ) {
            val bean = item as PayDialogLayoutBean?
            Logger.logDebug("b2", StringCodec.decode("nvertco"))
            val product = bean?.product
            // Rows that are not PayDialogLayoutBean items with a product are left unbound.
            if (product == null || eq == null) return
            var bestOfferTag: String? = null
            var extraMsg: String? = null
            // Malformed JSON is logged, and both tags stay null. A missing key gives an empty
            // string from optString, so the extra line is hidden.
            try {
                val extendsJson = product.extends
                if (extendsJson != null) {
                    val jsonObject = JSONObject(extendsJson)
                    bestOfferTag = jsonObject.optString(StringCodec.decode("gta"))
                    extraMsg = jsonObject.optString(StringCodec.decode("b_titlesu"))
                    jsonObject.optString(StringCodec.decode("on_urlic"))
                }
            } catch (e: Exception) {
                Logger.e(
                    "b2",
                    "dq" + "-pay " + e,
                )
            }
            val promotionTagView = eq.getView<ImageView>(R.id.k1n)
            val largestTagView = eq.getView<ImageView>(R.id.kq3)
            val extraTextView = eq.getView<TextView>(R.id.ilc)
            val normalBgView = eq.getView<View>(R.id.kyp)
            val lowPayBgView = eq.getView<View>(R.id.kuc)
            val lowAmountContainer = eq.getView<View>(R.id.kyo)
            val countDownView = eq.getView<TextView>(R.id.ihg)
            val giftIconView = eq.getView<ImageView>(R.id.krm)
            val gemsCountView = eq.getView<TextView>(R.id.i9v)
            val remainTimeView = eq.getView<TextView>(R.id.i_l)
            // For example, freeCallCardNum = 3 shows "+3" with the gift icon and moves the coin
            // count to a 2dp top margin; 0 hides both and uses 11dp.
            if (product.freeCallCardNum > 0) {
                countDownView.visibility = View.VISIBLE
                giftIconView.visibility = View.VISIBLE
                countDownView.text = "+${product.freeCallCardNum}"
                gemsCountView.setLabelTopMargin(DensityUtils.dp2px(context, 2f))
            } else {
                countDownView.visibility = View.GONE
                giftIconView.visibility = View.GONE
                gemsCountView.setLabelTopMargin(DensityUtils.dp2px(context, 11f))
            }
            // Checked after the free-call block, so a best_offer badge hides the free-call count
            // even when cards are included.
            if (bestOfferTag == "best_offer") {
                promotionTagView.visibility = View.VISIBLE
                countDownView.visibility = View.GONE
                giftIconView.visibility = View.GONE
                gemsCountView.setLabelTopMargin(DensityUtils.dp2px(context, 2f))
            } else {
                promotionTagView.visibility = View.GONE
            }
            // The selected background follows the holder's adapter position, so rows must be
            // redrawn when selectedIndex changes.
            if (eq.adapterPosition == selectedIndex) {
                normalBgView.visibility = View.VISIBLE
            } else {
                normalBgView.visibility = View.GONE
            }
            if (extraMsg.isNullOrEmpty()) {
                extraTextView.visibility = View.GONE
            } else {
                extraTextView.text = extraMsg
                extraTextView.visibility = View.VISIBLE
            }
            eq.setText(R.id.i9v, product.displayCoins.toString())
            // With no SKU price, symbol and amount are joined. For example, "$" and 4.99 give
            // "$4.99".
            val skuPriceDisplay = product.skuPrice ?: "${product.unitSymbol}${product.originPayAmount}"
            eq.setText(R.id.ih0, skuPriceDisplay)
            if (hasFirstPayProduct) {
                val lowPayText: TextView? = remainTimeView
                if (product.isLowPayType()) {
                    // The adapter keeps this row's view as the countdown target for the ticks
                    // started in initViews.
                    countdownView = remainTimeView
                    lowPayBgView?.setBackgroundResource(R.drawable.gsd)
                    val containerParams = lowAmountContainer.layoutParams as ConstraintLayout.LayoutParams
                    containerParams.bottomMargin = ViewUtils.intDpToPx(22).toInt()
                    lowAmountContainer.layoutParams = containerParams
                    val tagParams = largestTagView.layoutParams as ConstraintLayout.LayoutParams
                    tagParams.topMargin = ViewUtils.intDpToPx(2).toInt()
                    largestTagView.layoutParams = tagParams
                    lowPayText?.also { view ->
                        ViewUtils.setVisibleOrGone(view, true)
                    }
                    // Text is seeded only when empty, so rebinding does not overwrite a value the
                    // countdown has already written.
                    if (lowPayText != null && lowPayText.text.isEmpty()) {
                        lowPayText.text = ViewUtils.formatTimeHms(AbTestConfig.getLpfrRemainingSec())
                    }
                } else {
                    lowPayBgView?.setBackgroundResource(0)
                    val containerParams = lowAmountContainer.layoutParams as ConstraintLayout.LayoutParams
                    containerParams.bottomMargin = 0
                    lowAmountContainer.layoutParams = containerParams
                    val tagParams = largestTagView.layoutParams as ConstraintLayout.LayoutParams
                    tagParams.topMargin = ViewUtils.intDpToPx(9).toInt()
                    largestTagView.layoutParams = tagParams
                    lowPayText?.also { view ->
                        ViewUtils.setVisibleOrGone(view, false)
                    }
                    // A recycled view that now shows a normal product stops being the countdown
                    // target.
                    if (lowPayText == this.countdownView) {
                        this.countdownView = null
                    }
                }
                // The badge image depends on position. Rows beyond those listed keep whatever
                // background their view already had.
                when (eq.adapterPosition) {
                    0 -> largestTagView.setBackgroundResource(R.mipmap.l1_)
                    1 -> largestTagView.setBackgroundResource(R.mipmap.l17)
                    2 -> largestTagView.setBackgroundResource(R.mipmap.l18)
                    3 -> largestTagView.setBackgroundResource(R.mipmap.l1c)
                    4 -> largestTagView.setBackgroundResource(R.mipmap.l1d)
                    5 -> largestTagView.setBackgroundResource(R.mipmap.l1a)
                }
            } else {
                when (eq.adapterPosition) {
                    0 -> largestTagView.setBackgroundResource(R.mipmap.l17)
                    1 -> largestTagView.setBackgroundResource(R.mipmap.l18)
                    2 -> largestTagView.setBackgroundResource(R.mipmap.l1c)
                    3 -> largestTagView.setBackgroundResource(R.mipmap.l1d)
                    4 -> largestTagView.setBackgroundResource(R.mipmap.l1a)
                }
            }
        }
        /**
         * 设置商品选择状态
         * 
         * @param position 商品索引
         */
        fun selectPosition(position: Int) {
            // Both the old and the new row are redrawn. Indices out of range, such as -1 or
            // positions past the data, are skipped.
            val previous = selectedIndex
            selectedIndex = position
            if (previous >= 0 && previous < data.size) {
                notifyItemChanged(previous)
            }
            val size = data.size
            if (selectedIndex >= 0 && selectedIndex < size) {
                notifyItemChanged(selectedIndex)
            }
        }

        /**
         * 设置商品列表数据
         * 
         * 将上次支付的商品设为默认选中项（标签为 best_offer 的除外）
         * 
         * @param data 商品数据列表
         */
        override fun setNewData(data: List<MultiItemEntity?>?) {
            // Reads the product id saved from the last coin payment. An empty default matches no
            // product, so selectedIndex stays as it was.
            val coinProductId = PaymentSettings.prefs.getString("la" + "st_coin_pay_id", "")
            var index = 0
            // data!! throws if null is passed. Every item must be a PayDialogLayoutBean, or the
            // cast throws.
            for (item in data!!) {
                val product = (item as PayDialogLayoutBean).product
                if (product.productId == coinProductId) {
                    var tagStr: String? = null
                    if (product.extends != null) {
                        try {
                            val jsonObject = JSONObject(product.extends!!)
                            tagStr = jsonObject.optString("gta".substring(1, 3) + "gta".substring(0, 1))
                        } catch (e: Exception) {
                            Logger.logError("b2", e.toString())
                        }
                    }
                    // A best_offer product is never preselected. With several matches the last one
                    // wins, for example id matches at 1 and 3 give selectedIndex = 3.
                    if (tagStr != "best_offer") {
                        selectedIndex = index
                    }
                }
                index++
            }
            // The items are copied into a fresh list, so the adapter does not hold the caller's
            // list.
            val goodsList = ArrayList<MultiItemEntity?>()
            goodsList.addAll(data)
            super.setNewData(goodsList)
        }
    }
    companion object {
        /**
         * Static and shared by every dialog instance. It is only incremented, never reset here.
         */
        @JvmField var openCount = 0
    }
}
