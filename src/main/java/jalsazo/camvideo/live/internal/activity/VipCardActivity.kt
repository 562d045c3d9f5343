/*
 * Shows a purchasable VIP card screen with one tab per card, a swipeable card stack, a schedule
 * list and a two-column reward grid. bindModel stores the card model, picks a starting index,
 * loads the stack and calls onTabSelected. onTabSelected moves the stack and calls showCard, which
 * draws the detail panel. The shared state is vipCardModel, coinProductsData and currentIndex, and
 * showCard draws nothing until a product with the same cardType exists in coinProductsData. A
 * payment-success event re-fetches the model and redraws the current card, and window show and
 * close events share one pageSessionId.
 */
package jalsazo.camvideo.live.internal.activity

import adapter.CardAdapter
import adapter.ScheduleAdapter
import app.analytics4.EventLogger
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api3.VipApi
import app.base3.BaseActivity
import app.config13.setThrottledClickListener
import com.google.android.material.tabs.TabLayout
import com.jalsazo.lib.images.InflaterHelper
import app.kv.KvStore
import app.kv.ViewUtils
import app.ui4.ViewUtils.setVisible
import kotlinx.coroutines.CoroutineStart
import app.ui.binding.VipCardBaseBinding
import org.greenrobot.eventbus.Subscribe
import fog.StringFog
import app.call.UserRepository
import app.call.TextResHelper
import app.livecard.VipCardPayClickListener
import app.livecard.TabSelector
import app.livecard.CloseVipCardClick
import app.livecard.NotificationSettingsClick
import app.livecard.ShowMonthlyRuleClick
import listener.TabSelectedListener
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.VipCardModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.internal.widget.recyclerview.WrapContentGridLayoutManager
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import app.network9.FormBodyHolder
import app.pay.PayRequestParams
import app.pay.ProductDetails
import app.bus.AutoRegister
import app.event6.EventReporter
import app.user3.UserManager
import app.draw.AppUtils
import app.profile2.PaymentViewModel
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils.applyGradient

/**
 * paySuccess below is an EventBus subscriber delivered on the main thread.
 */
@AutoRegister
class VipCardActivity : BaseActivity() {

    companion object {
        /**
         * Starting selection before any model has been bound.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Index into monthlyCardList shared by the tab, stack, showCard, onResume and paySuccess
     * paths. With hidden true and no card matching defaultCardType, bindModel leaves it at -1, and
     * getTabAt and getOrNull then return null, so nothing is drawn.
     */
    var currentIndex: Int = DEFAULT_INDEX

    /**
     * Shows the selected card's scheduleGetList and is created on first use. showCard and
     * onTabSelected both replace its items.
     */
    val scheduleAdapter by lazy {
        ScheduleAdapter(this)
    }
    var firstLoad: Boolean = true

    /**
     * Null until bindModel or paySuccess stores a model, so showCard, onTabSelected and onResume
     * do nothing before then.
     */
    var vipCardModel: VipCardModel? = null
    /**
     * showCard looks up each card's product here by cardType. While this is null, every card stops
     * at the productInfo check.
     */
    var coinProductsData: CoinProductsData? = null

    /**
     * Shows every reward of the selected card except coins, in the two-column grid set up in
     * onPrepareData.
     */
    val cardAdapter by lazy {
        CardAdapter(this)
    }

    init {
        StringFog.decode("")
        StringFog.decode("")
        StringFog.decode("p_cardvi")
    }

    /**
     * Fixed for the life of this instance: the millisecond clock at construction, an underscore,
     * then the user id. The show event, the close event and the product request all carry it.
     */
    val pageSessionId: String = "${System.currentTimeMillis()}_${UserManager.getUid()}"

    /**
     * Stays UNKNOWN unless the launch intent carries an EventScene. Its name goes into the show
     * and close events and the card-page report.
     */
    var eventScene: EventScene = EventScene.UNKNOWN

    /**
     * Comes from this activity's ViewModelStore, so every access returns the same
     * PaymentViewModel, and it survives configuration changes.
     */
    val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[PaymentViewModel::class]
    }

    /**
     * Read once at construction, with a fallback value. bindModel searches monthlyCardList for
     * this cardType.
     */
    private val defaultCardType = KvStore.getStringOrDefault(
        StringFog.decode("p_card_default_tabvi"), StringFog.decode("per_monthly_cardsu")
    )

    /**
     * Inflated on first access without locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VipCardBaseBinding.inflate(layoutInflater)
    }

    override fun getLayoutResId(): Int =
        R.layout.n60

    /**
     * Tab n is used as index n into monthlyCardList, so a title matches its card only when both
     * lists share this order.
     */
    private val tabTitles = arrayListOf(
        StringFog.decode("per MonthlySu"),
        StringFog.decode("xury MonthlyLu"),
        StringFog.decode("per WeeklySu")
    )

    /**
     * Overrides without calling super, so no base background step runs for this screen.
     */
    override fun applyBackground() {
    }

    override fun onPrepareData() {
        binding.apply {
            // Adds strike-through to the flags already set. showCard later puts the product's
            // discount amount text here.
            nameText.paintFlags = nameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tabTitles.forEach { tab ->
                tabLayout.addTab(
                    tabLayout.newTab().apply {
                        // Inflated with no parent, so the tab's custom view gets no parent layout
                        // params. Its iil text view holds the title that onTabSelected recolors.
                        val view = InflaterHelper.inflateWithAssets(this@VipCardActivity)
                            .inflate(R.layout.ldq, null)
                        view.findViewById<TextView>(R.id.iil).text = tab
                        this.customView = view
                    })
            }
            // TabLayout selection events go to TabSelectedListener, which receives this activity.
            tabLayout.addOnTabSelectedListener(TabSelectedListener(this@VipCardActivity))
            listView.adapter = scheduleAdapter
            // Two columns for the non-coin reward items.
            gridView.layoutManager = WrapContentGridLayoutManager(this@VipCardActivity, 2)
            gridView.adapter = cardAdapter
        }
    }

    override fun afterInitViews() {
        binding.apply {
            // Each of the four clickable views gets a handler object holding this activity.
            avatarView.setThrottledClickListener(CloseVipCardClick(this@VipCardActivity))
            cardBinding.root.setThrottledClickListener(VipCardPayClickListener(this@VipCardActivity))
            coverView.setThrottledClickListener(ShowMonthlyRuleClick(this@VipCardActivity))
            tvSettings.setThrottledClickListener(NotificationSettingsClick(this@VipCardActivity))
            // Index changes from the stack go to TabSelector. onTabSelected also invokes this
            // listener itself after jumping the stack.
            cardStack.onIndexChangeListener = TabSelector(this)
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        val cardStack = binding.cardStack
        // Stops all three countdowns on the stack's card views before the close event is sent.
        cardStack.topCountDown.stopCountDownTask()
        cardStack.middleCountDown.stopCountDownTask()
        cardStack.bottomCountDown.stopCountDownTask()
        val sceneName = eventScene.name
        // Carries the same category, product type, session id and page as the show event in
        // setupViews, and differs only in the action argument.
        EventReporter.sendPaymentEvent(
            StringFog.decode("y_windowpa"), StringFog.decode("y_window_closepa"), sceneName,
            StringFog.decode("pe_vipty"), pageSessionId, StringFog.decode("p_pagevi"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )
    }

    override fun setupViews() {
        StringFog.decode("pCardActivityVi").let {
            // Records this dialog under its key each time the views are set up.
            UserRepository.recordDialogOpen(it)
        }

        StringFog.decode("yFrompa")
            .let {
                intent.getStringExtra(it) ?: StringFog.decode("")
            }

        StringFog.decode("rgetUidta")
            .let {
                intent.getStringExtra(it) ?: StringFog.decode("")
            }

        (intent.getSerializableExtra(StringFog.decode("y_scenepa")) as? EventScene)?.let {
            // Only an extra that casts to EventScene replaces the default; a missing or
            // differently typed extra leaves UNKNOWN.
            this.eventScene = it
        }

        // vip 购买窗口展示
        EventReporter.sendPaymentEvent(
            StringFog.decode("y_windowpa"), StringFog.decode("y_window_showpa"), eventScene.name,
            StringFog.decode("pe_vipty"), pageSessionId, StringFog.decode("p_pagevi"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )

        EventReporter.sendNewItemViewEvent()

        // 产品数据绑定
        viewModel.productsResult.observe(this, CallbackObserver(ProductLoadCallback(this)))
        // Asks for products of the same product type under this page's session id. The result
        // reaches ProductLoadCallback through the observer registered on the line above.
        viewModel.loadProducts(
            this,
            StringFog.decode("pe_vipty"),
            PayRequestParams(ProductDetails(pageSessionId, StringFog.decode("p_pagevi"), null, 12), 0, null, 6)
        )
    }

    fun openAppSettings() {
        try {
            // % binds tighter than -, so this is 45 - 2 = 43. substring(43, 45) moves the last two
            // characters in front of the first 43.
            val actionSplit = 45 - 2 % 45
            val actionTail = "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(0, actionSplit)
            val action =
                "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(actionSplit, 45) + actionTail
            // The same rotation on an 8-character string: 8 - 2 = 6, so the last two characters
            // move to the front.
            val schemeSplit = 8 - 2 % 8
            val schemeTail = "ckage:pa".substring(0, schemeSplit)
            // The rotated scheme prefix is followed directly by this app's package name, so the
            // URI names this application.
            val packageUri = Uri.parse(
                "ckage:pa".substring(schemeSplit, 8) + schemeTail + DatingApplication.appContext.packageName
            )
            startActivity(Intent(action, packageUri))
        } catch (e: Exception) {
            // Any failure, such as no activity able to handle the intent, is only printed, and the
            // tap then does nothing.
            e.printStackTrace()
        }
    }

    /**
     * Fetches the card model again from VipApi and hands each data result to callback, with this
     * activity as the lifecycle owner.
     */
    fun subscribeVipModel(callback: (VipCardModel) -> Unit) {
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(VipApi::class.java, true, true)
                .getMonthlyCardCenterFlow(FormBodyHolder.getFormBody())
        )
        // The data callback is attached before observeWith starts the flow.
        request.observeData(this, ModelCallbackWrapper(callback))
        request.observeWith(this, CoroutineStart.DEFAULT)
        LoadingDialogHelper.resetLoading(request)
    }

    /**
     * Redraws the detail panel for card pos. Nothing changes when the model is missing, pos is out
     * of range, or coinProductsData has no product with that cardType. The hidden flag only
     * suppresses the page report.
     */
    fun showCard(pos: Int, hidden: Boolean) {
        binding.apply {
            Logger.d(
                "s-VipCardActivityxh".substring(17, 19) + "s-VipCardActivityxh".substring(0, 17),
                "dify card ui size:mo".substring(18, 20) + "dify card ui size:mo".substring(0, 18) +
                        vipCardModel?.monthlyCardList?.size
            )
            // getOrNull keeps a bad index harmless: with two cards, pos 1 draws the second card
            // and pos 3 draws nothing.
            vipCardModel?.monthlyCardList?.getOrNull(pos)?.let { data ->
                val productInfo =
                    coinProductsData?.coinProducts?.find { data.cardType == it.cardType }
                if (productInfo == null) {
                    Logger.d(
                        "s-VipCardActivityxh".substring(17, 19) + "s-VipCardActivityxh".substring(0, 17),
                        "p product nullvi".substring(14, 16) + "p product nullvi".substring(0, 14)
                    )
                    // A non-local return out of the inline let, so it leaves showCard itself and
                    // none of the views below are touched.
                    return
                }

                // Sends one card-page report per visible draw, with the scene name and the card's
                // type.
                if (!hidden) {
                    val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                    val sceneName = eventScene.name
                    val cardType = data.cardType
                    val report = EventLogger(StringFog.decode("nthly_card_pagemo"))
                    report.putParam(StringFog.decode("ent_actionev"), action)
                    report.putParam(StringFog.decode("omfr"), sceneName)
                    report.putParam(StringFog.decode("nthly_card_typemo"), cardType)
                    report.send()
                }

                Logger.d(
                    "s-VipCardActivityxh".substring(17, 19) + "s-VipCardActivityxh".substring(0, 17),
                    "dify ui position:mo".substring(17, 19) + "dify ui position:mo".substring(0, 17) + pos
                )

                val cardType = data.cardType
                // Any type other than the two named, including super_monthly_card, gets the else
                // image.
                ivCard.setImageResource(
                    when (cardType) {
                        "luxury_monthly_card" -> R.mipmap.ltf
                        "super_weekly_card" -> R.mipmap.ltc
                        else -> R.mipmap.ltl
                    })

                val coinReward =
                    data.totalGet.firstOrNull { it.itemType == "coin" }?.itemAmount ?: 0
                tvGold.text = data.extraRewardAmount.toString()
                tvCoin.text = data.instantRewardAmount.toString()
                tvGoldCount.text = data.instantRewardAmount.toString()
                // Prefers skuPrice. When that is null, the unit symbol and original amount are
                // joined, so symbol $ and amount 9.99 give $9.99.
                priceText.text = productInfo.skuPrice
                    ?: "${productInfo.unitSymbol}${productInfo.originPayAmount}"
                nameText.text = productInfo.formatDiscountAmountText()
                // Purchased takes precedence over a discount. A discountPercent of "0.25" becomes
                // 25 and is followed by the fixed suffix, with truncation by toInt.
                if (data.isPurchased) {
                    tagText.text = TextResHelper.getStringById(R.string.s96)
                } else if (!productInfo.discountPercent.isNullOrEmpty()) {
                    val percent = productInfo.discountPercent?.toFloat() ?: 0.5f
                    tagText.text = (percent * 100).toInt().toString() +
                            ("OFF% ".substring(3, 5) + "OFF% ".substring(0, 3))
                }
                // Uses the same two conditions as the branches above, so text left from an earlier
                // card is hidden when neither applies.
                ViewUtils.setVisibleOrGone(
                    tagText, data.isPurchased || !productInfo.discountPercent.isNullOrEmpty()
                )
                val areNotificationsEnabled =
                    NotificationManagerCompat.from(this@VipCardActivity).areNotificationsEnabled()
                // The settings shortcut appears only for a purchased card while notifications are
                // off. onResume re-checks this after the user returns.
                ViewUtils.setVisibleOrGone(tvSettings, !areNotificationsEnabled && data.isPurchased)

                val suffix: String
                val cardDesc: String
                // Both vals must be assigned in every branch. super_monthly_card and else share a
                // suffix, but their descriptions and colour sets differ. else also covers
                // super_weekly_card and unknown types.
                when (data.cardType) {
                    "super_monthly_card" -> {
                        suffix = "utfits+o".substring(6, 8) + "utfits+o".substring(0, 6)
                        cardDesc = TextResHelper.getStringById(R.string.s3m)
                        priceText.setTextColor(getColor(R.color.cm_))
                        cardBinding.root.setBackgroundResource(R.drawable.g0e)
                        cls2.applyGradient(R.color.cuv, R.color.cu9, true)
                        countText.setTextColor(TextResHelper.getColor(R.color.cu8))
                        bottomView.setBackgroundResource(R.mipmap.lt_)
                        dividerView.setBackgroundResource(R.mipmap.lt_)
                        progressView.setBackgroundResource(R.drawable.gjh)
                        tvDay.setTextColor(TextResHelper.getColor(R.color.cm7))
                        tvHour.setTextColor(TextResHelper.getColor(R.color.cm7))
                        tvMin.setTextColor(TextResHelper.getColor(R.color.cm7))
                    }
                    "luxury_monthly_card" -> {
                        suffix = "utfits+free cards+o".substring(17, 19) +
                                "utfits+free cards+o".substring(0, 17)
                        cardDesc = TextResHelper.getStringById(R.string.s3m)
                        priceText.setTextColor(getColor(R.color.cot))
                        cardBinding.root.setBackgroundResource(R.drawable.g0h)
                        cls2.applyGradient(R.color.cxt, R.color.cqv, true)
                        countText.setTextColor(TextResHelper.getColor(R.color.cq1))
                        bottomView.setBackgroundResource(R.mipmap.lt7)
                        dividerView.setBackgroundResource(R.mipmap.lt7)
                        progressView.setBackgroundResource(R.drawable.gjg)
                        tvDay.setTextColor(TextResHelper.getColor(R.color.cpm))
                        tvHour.setTextColor(TextResHelper.getColor(R.color.cpm))
                        tvMin.setTextColor(TextResHelper.getColor(R.color.cpm))
                    }
                    else -> {
                        suffix = "utfits+o".substring(6, 8) + "utfits+o".substring(0, 6)
                        cardDesc = TextResHelper.getStringById(R.string.s7c)
                        priceText.setTextColor(getColor(R.color.cp6))
                        cardBinding.root.setBackgroundResource(R.drawable.g0g)
                        cls2.applyGradient(R.color.cwb, R.color.cqu, true)
                        countText.setTextColor(TextResHelper.getColor(R.color.cw4))
                        bottomView.setBackgroundResource(R.mipmap.lt8)
                        dividerView.setBackgroundResource(R.mipmap.lt8)
                        progressView.setBackgroundResource(R.drawable.gjb)
                        tvDay.setTextColor(TextResHelper.getColor(R.color.cpa))
                        tvHour.setTextColor(TextResHelper.getColor(R.color.cpa))
                        tvMin.setTextColor(TextResHelper.getColor(R.color.cpa))
                    }
                }

                countText.text = coinReward.toString() + suffix
                descText.text = cardDesc

                val schedule = scheduleAdapter
                // A null schedule list leaves the previous card's schedule in place.
                data.scheduleGetList?.let {
                    schedule.items.clear()
                    schedule.items.addAll(it)
                    schedule.notifyDataSetChanged()
                }

                // Coins are shown separately, so the grid only lists the other rewards
                cardAdapter.items.clear()
                cardAdapter.items.addAll(data.totalGet.filter { it.itemType != "coin" })
                // Set before notifyDataSetChanged so the rebound rows see the new card type.
                cardAdapter.cardType = data.cardType
                cardAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unless hidden is set, the flagged card wins: for cards [weekly, monthly with
     * isCurrentPosition, luxury], the index is 1. With no flag it is 0. With hidden set, the index
     * stays at the defaultCardType match, or -1.
     */
    fun bindModel(model: VipCardModel, hidden: Boolean) {
        vipCardModel = model
        binding.apply {
            ViewUtils.setVisibleOrGone(priceText, true)
            ViewUtils.setVisibleOrGone(nameText, true)
            ViewUtils.setVisibleOrGone(rootLayout, true)

            currentIndex =
                model.monthlyCardList.indexOfFirst { it.cardType == defaultCardType }

            if (!hidden) {
                (model.monthlyCardList.indexOfFirst { it.isCurrentPosition }
                    .let { if (it == -1) null else it } ?: 0).let {
                    if (currentIndex != it) currentIndex = it
                }
            }

            Logger.d("xh" + "s-VipCardActivity", "ch" + "ange cur index " + currentIndex)

            val newCardList = model.monthlyCardList
            // Set before the cards are replaced and refreshed.
            cardStack.purchaseStatusHidden = hidden
            cardStack.cards.clear()
            cardStack.cards.addAll(newCardList)
            cardStack.refreshCards()
            // Calls the method directly instead of selecting the tab, so TabLayout's own selection
            // is unchanged and only the tab's custom view is restyled.
            tabLayout.getTabAt(currentIndex)?.let { onTabSelected(it, hidden) }
        }
    }

    /**
     * Makes tab.position the current card. It refills the lists, jumps the stack when needed,
     * highlights the tab and finally draws the panel through showCard.
     */
    fun onTabSelected(tab: TabLayout.Tab, hidden: Boolean) {
        currentIndex = tab.position
        Logger.d(
            "s-VipCardActivityxh".substring(17, 19) + "s-VipCardActivityxh".substring(0, 17),
            "b click ta".substring(8, 10) + "b click ta".substring(0, 8) + currentIndex
        )

        // The same refill is repeated in showCard, which also sets cardAdapter.cardType.
        vipCardModel?.monthlyCardList?.getOrNull(tab.position)?.let { data ->
            val schedule = scheduleAdapter
            data.scheduleGetList?.let {
                schedule.items.clear()
                schedule.items.addAll(it)
                schedule.notifyDataSetChanged()
            }

            cardAdapter.items.clear()
            cardAdapter.items.addAll(data.totalGet.filter { it.itemType != "coin" })
            cardAdapter.notifyDataSetChanged()
        }

        if (tab.position != binding.cardStack.currentIndex) {
            // Move the card stack to the tapped tab unless it is busy or has too few cards
            val cardStack = binding.cardStack
            val position = tab.position
            // Example: with three cards at index 0, tapping tab 2 sets currentIndex to 2,
            // refreshes, resets positions and reports 2 to the listener. With two cards or during
            // an animation, only the lists and panel update.
            if (!cardStack.isAnimating) {
                val cardList = cardStack.cards
                if (cardList.size >= 3) {
                    val oldIndex = cardStack.currentIndex
                    if (position != oldIndex) {
                        val offset = (cardList.size + (position - oldIndex)) % cardList.size
                        cardStack.currentIndex = position
                        cardStack.refreshCards()
                        cardStack.resetPositions()
                        // This is the TabSelector set in afterInitViews, so a tab-driven jump is
                        // reported the same way as a swipe.
                        cardStack.onIndexChangeListener?.invoke(cardStack.currentIndex)
                    }
                }
            }
        }
        // Shows the iwp indicator and recolors the title in the tab's custom view, when present.
        tab.customView?.findViewById<View>(R.id.iwp).setVisible()
        tab.customView?.findViewById<TextView>(R.id.iil)?.setTextColor(
            TextResHelper.getColor(
                R.color.fmr
            )
        )

        // Runs last so the panel reflects the tab just chosen.
        showCard(tab.position, hidden)
    }

    override fun onResume() {
        super.onResume()
        val areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Re-applies the rule from showCard on return, for example from openAppSettings:
        // tvSettings is visible only when notifications are off and the current card is purchased.
        vipCardModel?.monthlyCardList?.getOrNull(currentIndex)?.let {
            val hide = !areNotificationsEnabled && it.isPurchased
            ViewUtils.setVisibleOrGone(binding.tvSettings, hide)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(cmd: PaySuccessCmd) {
        // Acts only on vip callbacks with productKind 1, and only when
        // AppUtils.isAllowedInterviewee is false.
        if (cmd.callbackType == "vip" && cmd.productKind == 1 && !AppUtils.isAllowedInterviewee()) {
            subscribeVipModel {
                vipCardModel = it
                val cardStack = binding.cardStack
                val newCardList = it.monthlyCardList
                cardStack.cards.clear()
                cardStack.cards.addAll(newCardList)
                // Redraws with hidden false, so the card-page report is sent again after a
                // purchase.
                showCard(currentIndex, false)

                // Rebinds the k77 card view in the stack with the refreshed entry at currentIndex,
                // if one exists.
                it.monthlyCardList.getOrNull(currentIndex)?.let { item ->
                    binding.cardStack.bindCard(R.id.k77, item)
                }
            }
        }
    }

    override fun createContentView(): View {
        // Returning binding.root forces the lazy inflation here if nothing touched the binding
        // earlier.
        return binding.root
    }

    /**
     * Builds the launch intent. The scene travels as a Serializable extra, which setupViews reads
     * back with getSerializableExtra, and a null context starts nothing.
     */
    object IntentLauncher {
        @JvmStatic
        fun start(
            context: Context?,
            from: String? = "",
            scene: EventScene?,
            avatarUrl: String? = "",
            uid: String? = ""
        ) {
            val intent = Intent(context, VipCardActivity::class.java).apply {
                putExtra(StringFog.decode("yFrompa"), from)
                putExtra(StringFog.decode("chorAvatarUrlan"), avatarUrl)
                putExtra(StringFog.decode("y_scenepa"), scene)
                putExtra(StringFog.decode("rgetUidta"), uid)
                // NEW_TASK lets a non-activity context, such as an application context, start this
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
