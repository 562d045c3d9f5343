/*
 * Shows a swipeable stack of match cards fed by MatchListViewModel and logs analytics for swipes,
 * visibility and time on screen. In onInitData, a refresh response from BlockListViewModel
 * triggers loadMatches, and each match batch is appended to the lazily built adapter, which is
 * attached to SwipeCardLayout the first time it holds items. Swipe callbacks log the direction,
 * may start a follow, and call loadMoreIfNeeded to top up the stack. While visible, the fragment
 * passes false to the parent HomeFragment's setSwipeEnabled, and passes true again when hidden.
 * EventBus handlers refresh the adapter or rebind the reviewer on the card at child index 1.
 */
package app.bravitra

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import analytics.PageTab as MainTab
import app.tabs.TabPageType as SwipeTab
import analytics.WallType as TabKey
import app.analytics4.EventLogger
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.callreport.PlaceholderHolder
import app.config13.Logger2
import app.dialog4.PermissionUtils
import app.event4.ButtonBarBinding
import app.event4.ExtraEventA
import org.greenrobot.eventbus.Subscribe
import app.flags.StringAppender
import app.follow5.FollowCache
import app.gift7.ChatSource
import app.im.sync.BaseFragment
import app.dordario.MatchWallAdapter
import app.draw.AppUtils
import app.photowall2.HomeFragment
import app.profile2.BlockListViewModel
import app.profile2.MatchListViewModel
import app.params.ParamHelper
import app.settings.AppFlags
import app.text.StringDecoder
import reporting.ListJoiner
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import java.util.LinkedList
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * Match Wall Fragment
 */
@AutoRegister
class MatchWallFragment: BaseFragment() {

    /**
     * Both ViewModels are assigned only in initViews; reading either before then throws
     * UninitializedPropertyAccessException, so onInitData depends on initViews having run first.
     */
    lateinit var matchViewModel: MatchListViewModel
    lateinit var wallViewModel: BlockListViewModel
    var emptyLayout: LinearLayout? = null
    var emptyImage: ImageView? = null
    @JvmField var swipeCardLayout: SwipeCardLayout? = null
    @JvmField var swipeContainer: FrameLayout? = null
    var sayHiButton: TextView? = null

    /**
     * The adapter is built on first access and calls requireContext() then, so cardAdapter must
     * not be read before the fragment is attached to a context.
     */
    private val cardAdapterLazy = lazy { MatchWallAdapter(requireContext()) } // Lazy init adapter
    val cardAdapter: MatchWallAdapter by cardAdapterLazy
    /**
     * Holds the wall-clock time of the latest onResume, and onPause measures time on screen from
     * it; it is 0 until the first resume.
     */
    private var resumeTimeMillis = 0L

    @JvmField
    val tabType = ChatSource.MatchWall

    override fun initViews() {
        rootView?.findViewById<ImageView>(R.id.h_g)
        swipeContainer = rootView?.findViewById(R.id.kmy)
        emptyLayout = rootView?.findViewById(R.id.hdj)
        swipeCardLayout = rootView?.findViewById(R.id.k37)
        rootView?.findViewById<ConstraintLayout>(R.id.kdl)

        emptyImage = rootView?.findViewById(R.id.h4f)
        sayHiButton = rootView?.findViewById(R.id.isc)

        // Both ViewModels are scoped to this fragment's ViewModelStore, so each repeat call
        // returns the same instances.
        matchViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(MatchListViewModel::class.java)
        wallViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(BlockListViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.l5h
    }

    override fun onPrepare() {
        swipeContainer?.let { it.setOnClickListener(MatchEnterClickListener(it, this)) }
        sayHiButton?.let { it.setOnClickListener(MatchActionClickListener(it, this)) }

        // The click listeners get the fragment itself, so their work runs against this fragment's
        // state and adapter.
        cardAdapter.itemClickListener = MatchWallItemClickListener(this)
    }

    override fun onInitData() {
        // Any refresh response, whatever its content, reloads the match list.
        wallViewModel.refreshResponse.observe(this, FunctionObserver { _: ResponseWrapper<*> ->
            matchViewModel.loadMatches()
        })

        // Each emission is appended to the adapter's items rather than replacing them, so batches
        // accumulate across loads.
        matchViewModel.observable.observe(this, FunctionObserver {
                users: LinkedList<UserInfo> ->
            cardAdapter.items.addAll(users)
            val cardLayout = swipeCardLayout
            // The empty state shows only when the adapter has no items and the card layout has no
            // child views; if swipeCardLayout is null, the non-empty branch runs instead.
            if (cardAdapter.items.isEmpty() && cardLayout != null && cardLayout.childCount == 0) {
                emptyLayout.setVisible()
                emptyImage.setGone()
            } else {
                emptyLayout.setGone()
                emptyImage.setVisible()
            }

            if (cardAdapter.items.isNotEmpty()) {
                // The adapter is attached only once; later batches only grow its items, and the
                // log records this batch's size, not the total.
                if (swipeCardLayout?.adapter == null) {
                    swipeCardLayout?.setAdapter(cardAdapter)
                }
                Logger2.logInfo(
                    "Ma" + "tchFragment",
                    "no" + "tifyDataSize=" + users.size
                )
            }
        })

        swipeCardLayout?.setOnSwipeListener(object : SwipeCardLayout.SwipeListener<Any?> {
            override fun onCardSwiped(direction: Int, any: Any?) {
                // A null payload still logs the event with a decoded fallback uid, but it skips
                // the follow. Directions 1 and 2 send the same event and differ only in the type
                // parameter, 2 also follows the user, 5 only refills, and any other direction does
                // nothing.
                val userData = any as UserInfo?
                when (direction) {
                    1 -> {
                        val match = EventLogger(StringDecoder.decode("tch_wallma"))
                        match.putParam(
                            StringDecoder.decode("rget_uidta"),
                            userData?.uid ?: StringDecoder.decode("")
                        )
                        match.putParam(StringDecoder.decode("pety"), StringDecoder.decode("1"))
                        EventLogger.sendDefault(match, false, 3)
                        // Every handled swipe may trigger a reload, because the stack refills when
                        // fewer than four items remain.
                        loadMoreIfNeeded()
                    }
                    2 -> {
                        val follow = EventLogger(StringDecoder.decode("tch_wallma"))
                        follow.putParam(
                            StringDecoder.decode("rget_uidta"),
                            userData?.uid ?: StringDecoder.decode("")
                        )
                        follow.putParam(StringDecoder.decode("pety"), StringDecoder.decode("2"))
                        EventLogger.sendDefault(follow, false, 3)

                        userData?.let {
                            FollowCache.launchFollowAction(
                                it.uid,
                                "ma" + "tch_tab"
                            )
                        }
                        loadMoreIfNeeded()
                    }
                    5 -> {
                        loadMoreIfNeeded()
                    }
                }
            }

            override fun onCardSettled(direction: Int, any: View?) {
                // Settling is ignored without a card view. Otherwise the hdk layout is hidden
                // first, then direction 1 shows h9l, direction 2 shows h9k, and direction 3 shows
                // neither.
                if (any != null) {
                    val message = StringBuilder()
                    message.append(direction)
                    StringAppender.appendSlice("  ", 2, 2, "  ".substring(0, 2), message)
                    Logger2.logInfo(
                        "tchFragmentMa".substring(11, 13) + "tchFragmentMa".substring(0, 11),
                        message.append(any).toString()
                    )

                    val views = any.findViewById<ImageView>(R.id.h9k)
                    val otherIcon = any.findViewById<ImageView>(R.id.h9l)
                    val layout = any.findViewById<LinearLayout>(R.id.hdk)
                    layout.setGone()
                    when (direction) {
                        1 -> {
                            otherIcon.setVisible()
                            views.setGone()
                        }
                        2 -> {
                            otherIcon.setGone()
                            views.setVisible()
                        }
                        3 -> {
                            otherIcon.setGone()
                            views.setGone()

                            // For direction 3, hdk stays hidden when either AppFlags check is
                            // true; in every other case it ends up visible.
                            if (AppFlags.isMatchCallClicked() || AppFlags.isEnterMatchShown()) {
                                return
                            }

                            // None of these markers equals 28, so the interviewee check is never reached.
                            val markers = intArrayOf(54, 50, 57)
                            for (marker in markers) {
                                if (marker == 28) {
                                    if (AppUtils.isAllowedInterviewee()
                                    ) {
                                        return
                                    }
                                    break
                                }
                            }

                            layout.setVisible()
                        }
                    }
                }
            }
        })

        matchViewModel.loadMatches()
    }

    override fun bindData() {
        swipeCardLayout?.setDrawBottom(true)
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()

        // Swiping on the parent is handed back whenever this page leaves view, undoing the false
        // passed in onBecomeVisible.
        setParentUserInputEnabled(true)
    }

    fun setParentUserInputEnabled(enabled: Boolean) {
        val message = StringBuilder()
        StringAppender.appendSlice(
            "tchFragment setParentVp2UserInputEnabled enabled=Ma", 49, 51,
            "tchFragment setParentVp2UserInputEnabled enabled=Ma".substring(0, 49), message
        )
        Logger2.logDebug(
            "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11),
            message.append(enabled).toString()
        )
        val parentFragment = parentFragment

        (parentFragment as? HomeFragment)?.setSwipeEnabled(enabled)
    }

    override val pageType: Int
        get() = 14

    fun useLazyLoad(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val nowx = System.currentTimeMillis()
        // The elapsed time is in milliseconds. For example, resuming at 10,000 and pausing at
        // 25,000 gives 15,000.
        val distance = nowx - resumeTimeMillis
        val eventLogger = EventLogger(StringDecoder.decode("c_wall_ontimepi"))
        eventLogger.putParam(
            ParamHelper.putDuration(distance, eventLogger, StringDecoder.decode("_timeon"), "omfr"),
            tabType.name
        )
        EventLogger.sendDefault(eventLogger, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        val code = event.code
        // Only codes 12290 and 12291 refresh the adapter; all other ExtraEventA codes are ignored.
        if (code == 12290 || code == 12291) {
            cardAdapter.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewerEvent(event: PlaceholderHolder) {
        // getChildAt returns null for a missing index, and a tag that isn't a MatchWallHolder
        // fails the safe cast, so both cases end quietly; only an exception thrown inside
        // bindReviewer reaches onFailure and is logged.
        runCatching {
            val child = swipeCardLayout?.getChildAt(1)
            (child?.tag as? MatchWallAdapter.MatchWallHolder)?.let { holder ->
                cardAdapter.bindReviewer(holder)
            }
        }.onFailure {
            val message = StringBuilder()
            StringAppender.appendSlice("viewer error re", 13, 15, "viewer error re".substring(0, 13), message)
            Logger2.logError(
                "tchFragmentMa".substring(11, 13) + "tchFragmentMa".substring(0, 11),
                message.append(it).toString()
            )
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        EventLogger.sendDefault(
            EventLogger("ge_tab_matchpa".substring(12, 14) + "ge_tab_matchpa".substring(0, 12)),
            false,
            3
        )

        setParentUserInputEnabled(false)

        // ButtonBarBinding is posted on each visibility change, but only while PermissionUtils
        // reports special mode active.
        if (PermissionUtils.isSpecialModeActive()) {
            AppEventBus.post(
                ButtonBarBinding()
            )
        }

        // Track swipe wall tab visibility
        val tkNameValue = TabKey.SWIPE_WALL.value
        val mKeyValue = MainTab.PHOTO_TAB.value
        val sTItemValue = SwipeTab.SWIPE_WALL.value
        val eventName = StringDecoder.decode("st_showli")
        val showLogger = EventLogger(eventName)
        EventLogger.putPair("stli", showLogger, tkNameValue, "rst_tabfi", mKeyValue)
        EventLogger.putPair("cond_tabse", showLogger, sTItemValue, "ird_tabth", "")
        EventLogger.sendDefault(showLogger, false, 3)
    }

    fun loadMoreIfNeeded() {
        // With 3 items left, a swipe calls loadMatches; with 4 or more, it does nothing.
        if (cardAdapter.items.size < 4) {
            matchViewModel.loadMatches()
        }
    }

    /**
     * SendGreetingCoroutine calls this after every greeting response and with status -100 on an
     * exception. A null status is sent as the text "null", because Int?.toString() yields that.
     */
    fun reportGreetResult(uid: String?, status: Int?, msg: String?) {
        val responseBody = EventLogger(StringDecoder.decode("tch_greet_send_resultma"))
        responseBody.putParam(
            ListJoiner.putStringParam("rget_uidta", responseBody, uid, "atusst"),
            status.toString()
        )
        responseBody.putParam(StringDecoder.decode("gms"), msg)
        EventLogger.sendDefault(responseBody, false, 3)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
