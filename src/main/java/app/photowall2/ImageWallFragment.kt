/*
 * Hosts a tab layout over a ViewPager2 whose pages follow subTagList, a list of hot sub tags.
 * bindData seeds that list from a JSON cache, binds the views, builds the pager and tabs, then
 * creates the countdown presenter. Later user config emissions from the shared view model replace
 * the list and rebuild the pages when the hot sub tags differ. EventBus handlers store filter
 * choices, restart the countdown and launch banner and crush bonus coroutines on the presenter's
 * activity. Blue diamond guide dialogs open from a flow while on is true, or from the stored
 * latest event once the page becomes visible.
 */
package app.photowall2

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.ThreadMode

import app.im.sync.BaseFragment
import app.bus.EventBusHelper
import app.bus.AutoRegister
import app.chat2.BannerVisibilityUpdater
import app.chat2.CountdownController
import app.chat2.CrushBonusDialogLauncher
import app.config13.ConfigHolder
import app.config13.Logger2
import app.decode.StringDecoder
import app.device.JsonUtils
import app.dialog2.PopupDialogs
import app.base3.LtrDialog
import app.event4.BlueDiamondGuideState
import app.event5.ChooseEvent
import app.event5.CrushBonusDialogEvent
import app.event5.ImageWallRefreshEvent
import app.kv.KvStore
import app.kv.ViewUtils
import app.media.BooleanLogger
import app.media.CrashReportUploader
import app.net.ConnectivityHolder
import app.profile2.AppConfigViewModel
import app.ralrolix.NotifyBlueDiamondGuideGame
import app.strings.BuilderLogger
import app.strings.BuilderTexts
import org.greenrobot.eventbus.Subscribe
import app.text.RotatedText
import activityresult.DelegatingListener as TabConfigStrategy

import unnamed.BuilderInts
import unnamed.LogLines

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import androidx.lifecycle.lifecycleScope

@AutoRegister
class ImageWallFragment : BaseFragment() {

    /**
     * Bound in bindData; setupPagerAndTabs dereferences it with !!, so that method must not run
     * before bindData.
     */
    var viewPager: ViewPager2? = null
    /**
     * Created at the end of bindData; event handlers and onBecomeVisible skip their coroutine
     * launches while it is null.
     */
    var presenter2: CountdownController? = null
    var tabLayout: TabLayout? = null
    var dialog: LtrDialog? = null
    /**
     * The mediator currently linking tabs to pages, detached before each rebuild.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectionListener: TabSelectionListener? = null
    /**
     * Set by imgWallChooseEvent: 1 clears both codes, 2 keeps only a region and 3 keeps only a
     * language.
     */
    var filterMode = 1
    var languageCode = StringDecoder.decode("")
    var regionCode = StringDecoder.decode("")
    @JvmField var countryFilter = StringDecoder.decode("")
    /**
     * Drives the pages; replaced from the cache in bindData and from the view model when its list
     * differs.
     */
    @JvmField var subTagList: List<HotAndLiveSubTag> = ArrayList()
    /** The interest tag that the crush bonus screen opens this wall with; null elsewhere. */
    @JvmField var pageSource: String? = null
    /**
     * Shared with the host activity and its other fragments through activityViewModels.
     */
    val viewModel: AppConfigViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.ozq

    override fun initViews() {
        // Null when the fragment has no arguments or the key is absent.
        pageSource = arguments?.getString("cr" + "ush_bonus_image_wall_tag")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: ChooseEvent) {
        // Only choices for the R.string.sch picker are handled; other ChooseEvents are ignored.
        if (event.resId != R.string.sch) return

        filterMode = event.mode
        // Any mode outside 1 to 3 is stored but leaves both codes unchanged. Example: mode 2 with
        // value v gives an empty languageCode and a regionCode of v.
        when (filterMode) {
            1 -> {
                languageCode = ""
                regionCode = ""
            }
            2 -> {
                languageCode = ""
                regionCode = event.value
            }
            3 -> {
                languageCode = event.value
                regionCode = ""
            }
        }

        // Logs the chosen mode and both codes under the fragment's log tag.
        val fragTag = StringDecoder.decode("ageFilterGroupFragmentIm")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("t list handleClickItem option=ho"))
        BuilderInts.appendIntWithKey(builder, filterMode, "ouCode= c")
        BuilderTexts.appendTextWithKey(builder, languageCode, "lanCode=  ")
        BuilderLogger.appendAndLog(builder, regionCode, fragTag)

        // This fragment's onRefreshImageWallEvent also subscribes to this event type, so a filter
        // change reaches the banner update too.
        EventBusHelper.post(ImageWallRefreshEvent(R.string.sch))
    }

    override fun onInitData() {
        // Observed with the fragment as lifecycle owner; a null user, tab config or hot list keeps
        // the current pages.
        viewModel.userConfig.observe(this) { user ->
            val config = user?.tabConfig ?: return@observe
            val hotSub = config.hotSubTagList ?: return@observe

            // List equality compares elements, so an emission that matches the cached list skips
            // the rebuild.
            if (hotSub == subTagList) {
                Logger2.logInfo("Im" + "ageFilterGroupFragment", "is" + " same return subTagList=" + subTagList)
                return@observe
            }

            Logger2.logInfo(StringDecoder.decode("ageFilterGroupFragmentIm"), StringDecoder.decode("bTagList=su") + subTagList)
            Logger2.logInfo(StringDecoder.decode("ageFilterGroupFragmentIm"), StringDecoder.decode("tSubTagList=ho") + hotSub)
            subTagList = hotSub

            // Rebuilds the adapter, mediator and listener, then notifies the new adapter.
            setupPagerAndTabs()
            viewPager!!.adapter?.notifyDataSetChanged()
        }

        // Collects for as long as the fragment lifecycle's scope lives; each event is cast to
        // NotifyBlueDiamondGuideGame.
        lifecycle.coroutineScope.launch {
            BlueDiamondGuideState.eventFlow.collect { event ->
                val guideEvent = event as NotifyBlueDiamondGuideGame
                // Events that arrive while on is false are not shown here; onBecomeVisible shows
                // BlueDiamondGuideState.latestEvent instead. Dismissing first keeps at most one
                // guide dialog, and clearing latestEvent stops onBecomeVisible from showing it
                // again.
                if (on) {
                    dialog?.dismiss()
                    val showCb = DiamondGuideShowCallback(this@ImageWallFragment)
                    dialog = PopupDialogs.createDialog(requireActivity(), guideEvent, showCb)
                    dialog?.show()
                    BlueDiamondGuideState.latestEvent = null
                }
            }
        }
    }

    override fun bindData() {
        // Returns without binding when the root view is missing, which leaves viewPager and
        // presenter2 null.
        val root = rootView ?: return

        val cacheKey = StringDecoder.decode("t_sub_tag_listho")
        val cacheStr = KvStore.getString(cacheKey)
        LogLines.logWithValue("tCacheSubTabList: ge", StringBuilder(), cacheStr, StringDecoder.decode("ageFilterGroupFragmentIm"))

        // A missing or blank cache keeps the current list; a parse failure is reported and also
        // keeps it.
        if (cacheStr != null && !cacheStr.isBlank()) {
            try {
                val cached = JsonUtils.parseList(HotAndLiveSubTag::class.java, cacheStr) as List<HotAndLiveSubTag>
                subTagList = cached.toMutableList()
            } catch (e: Exception) {
                val fragTag = "Im" + "ageFilterGroupFragment"
                CrashReportUploader.appendAndLogException("ge", "tCacheSubTabList ", StringBuilder(), e, fragTag)
            }
        }

        // Top padding leaves room below the status area
        val top = cachedId + ViewUtils.dpToPx(40f).toInt()
        root.findViewById<ConstraintLayout>(R.id.kqf).setPadding(0, top, 0, 0)

        tabLayout = root.findViewById(R.id.i5j)
        viewPager = root.findViewById(R.id.iva)

        // Passes whether the stored config has a non-empty hot sub tag list.
        val config = ConfigHolder.getUserConfig()
        val tabCfg = config?.tabConfig
        val hasHot = config != null && tabCfg != null && !tabCfg.hotSubTagList.isNullOrEmpty()
        ViewUtils.setGoneIfHidden(tabLayout, hasHot)

        setupPagerAndTabs()

        // Styles the indicator text in the first tab's custom view; that view is null when there
        // is no first tab or no custom view.
        val customView = tabLayout!!.getTabAt(0)?.customView
        val indicator = customView?.findViewById<TextView>(R.id.il8)
        ConnectivityHolder.applyStyle(indicator, true)
        // Created last, so none of the earlier steps can start its coroutines.
        presenter2 = CountdownController(root, requireActivity())
    }

    fun setupPagerAndTabs() {
        ViewUtils.setGoneIfHidden(tabLayout, subTagList.isNotEmpty())

        if (subTagList.isNotEmpty()) {
            // ViewPager2 rejects a limit of 0, so an empty list keeps the old limit; with 4 tags,
            // all 4 pages stay alive off screen.
            viewPager!!.offscreenPageLimit = subTagList.size
        }

        // The old mediator is detached before the adapter changes. The new one attaches only after
        // the adapter is set, since TabLayoutMediator.attach throws when the pager has no adapter.
        // With true it repopulates tabs on adapter changes, and false turns off smooth scrolling
        // on tab clicks.
        tabMediator?.detach()
        viewPager!!.adapter = TabPagerAdapter(this, childFragmentManager, lifecycle)

        val mediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, false, TabConfigStrategy(this))
        mediator.attach()
        tabMediator = mediator

        // Each call replaces the previous listener, so rebuilds keep one listener on the tab
        // layout.
        tabSelectionListener?.let { tabLayout!!.removeOnTabSelectedListener(it) }
        val listener = TabSelectionListener(this)
        tabLayout!!.addOnTabSelectedListener(listener)
        tabSelectionListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(event: CallOffRefreshCmd) {
        // Restarts the countdown with the event's seconds; the event is ignored before bindData.
        presenter2?.startCountdown(event.expireSeconds)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckCrushBonusDialogEvent(event: CrushBonusDialogEvent) {
        // The log tag is kept rotated and put back together at runtime
        val fragTag = "ageFilterGroupFragmentIm"
        // Moves the last two of the tag's 24 characters to the front; both substrings need that
        // full length.
        val first22 = fragTag.substring(0, 22)
        val rem2 = fragTag.substring(22, 24)
        val logTag = rem2 + first22

        val builder = StringBuilder()
        val msg = "CheckCrushBonusDialogEvent isVisibleToUser on"
        RotatedText.appendRotated(msg, 43, 45, msg.substring(0, 43), builder)
        // Logs the message with the current on flag.
        BooleanLogger.appendAndLog(builder, on, logTag)

        // Launched in the activity's lifecycleScope, so the job is cancelled with the activity,
        // not with this fragment.
        if (on) {
            val np = presenter2
            if (np != null) {
                np.activity.lifecycleScope.launch(block = CrushBonusDialogLauncher(np, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshImageWallEvent(event: ImageWallRefreshEvent) {
        val np = presenter2
        if (np != null) {
            np.activity.lifecycleScope.launch(block = BannerVisibilityUpdater(np, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val modeNone = 0
    }

    /**
     * Runs the banner update and the crush bonus launcher, both skipped before bindData. It then
     * shows any guide event left in BlueDiamondGuideState and clears it.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()

        presenter2?.let { np ->
            np.activity.lifecycleScope.launch(block = BannerVisibilityUpdater(np, null) as suspend CoroutineScope.() -> Unit)
        }

        presenter2?.let { np ->
            np.activity.lifecycleScope.launch(block = CrushBonusDialogLauncher(np, null) as suspend CoroutineScope.() -> Unit)
        }

        val cached = BlueDiamondGuideState.latestEvent
        if (cached != null) {
            dialog?.dismiss()
            val showCb = DiamondGuideShowCallback(this)
            dialog = PopupDialogs.createDialog(requireActivity(), cached, showCb)
            dialog?.show()
            BlueDiamondGuideState.latestEvent = null
        }
    }
}
