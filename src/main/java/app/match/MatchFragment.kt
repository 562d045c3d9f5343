/*
 * Shows a pager of user cards that only code can advance, a per-card progress timer, a photo strip
 * and an animated number. bindData creates the adapters and the progress animator, then loads
 * match info and users. onPrepare then wires up the observers that fill the adapters
 * (PicsOnEarthObserver and UserListObserver), plus the click, page and animator listeners. Skip,
 * follow, ScrollNextEvent and an idle-timer CallEndEvent all lead to scrollToNextPage or
 * startProgress, which restart the timer at 12 or 5 seconds.
 */
package app.match

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PromotionPayBindingBase as FragmentMatchBinding
import app.dordario.UserCardAdapter2
import app.dordario.VelvoToPhotoAdapter
import app.profile2.MatchViewModel
import app.ui.gift.AnimatorUpdateHandler
import app.event5.ImageWallRefreshEvent as TabReselectEvent
import app.event5.ScrollNextEvent
import app.event4.CallEndEvent
import app.analytics4.EventLogger
import app.user3.UserManager
import app.config13.Logger2
import app.util5.CommonUtils
import app.text.StringAssembler
import app.log.LogAssembler
import analytics.WallType as PageType
import analytics.PageTab as TabType
import app.tabs.TabPageType as SubPageType
import app.bus.AutoRegister as BindEventBus
import app.im.sync.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R

/**
 * Match tab: a pager of user cards that advances on a progress timer, a photo strip
 * and an animated counter.
 *
 *   - EventBus: CallEndEvent scrolls to the next card when the progress timer is idle;
 *     the match tab selection reloads the data when no cards are present;
 *     ScrollNextEvent scrolls to the next card.
 *   - Skipping a card scrolls on; following one restarts the progress timer with 5 seconds.
 */
@BindEventBus
class MatchFragment : BaseFragment() {

    // Data binding for the fragment layout.
    var binding: FragmentMatchBinding? = null

    /**
     * Card pager adapter. UserListObserver grows its users list, and the list size gates both
     * scrollToNextPage and the tab reload.
     */
    var pagerAdapter: UserCardAdapter2? = null
    var picAdapter: VelvoToPhotoAdapter? = null
    /**
     * Per-card timer that animates ints from 0 to loadingBar.max. It is created in bindData and
     * every access is null-safe, so onPrepare attaches listeners only if bindData ran first.
     */
    var progressAnimator: ValueAnimator? = null
    var colorAnimator: ValueAnimator? = null
    var followJob: Job? = null
    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException, so
     * initViews must run before bindData and onPrepare.
     */
    lateinit var viewModel: MatchViewModel
    @Volatile var pendingScroll: Boolean = false
    // Page state observed by PageChangeCallback; 0 and 2 select the page reported when shown.
    val pageIndex = ObservableInt()

    override fun getLayoutResId(): Int = R.layout.l5_

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEndEvent(event: CallEndEvent?) {
        if (!on) return
        val anim = progressAnimator
        // Scrolls only when the timer exists but is idle, meaning never started, finished or
        // cancelled. If the timer is running, delayed or paused, the event is ignored.
        if (anim != null && !anim.isRunning && !anim.isStarted && !anim.isPaused) {
            scrollToNextPage()
        }
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(MatchViewModel::class.java)
    }

    override fun onPrepare() {
        binding?.let { b ->
            viewModel.observable.observe(
                this, Observer(PicsOnEarthObserver(this))
            )

            b.priceText.setOnClickListener(MatchButtonClickListener(b.priceText, this))

            viewModel.matchedUsers.observe(
                this, Observer(UserListObserver(this))
            )

            progressAnimator?.addUpdateListener(AnimatorUpdateHandler(b, 1))
            // removeAllListeners clears only Animator listeners, so the update handler added just
            // above stays and EventTrackerListener becomes the only lifecycle listener.
            progressAnimator?.removeAllListeners()
            progressAnimator?.addListener(EventTrackerListener(this))
            b.pager.registerOnPageChangeCallback(
                CardPageCallback(this, b)
            )
            pageIndex.addOnPropertyChangedCallback(PageChangeCallback(this))
        }
    }

    override fun onInitData() {}

    override fun bindData() {
        // If rootView is null, binding stays null and all view setup below is skipped, but the
        // loads still run.
        binding = rootView?.let { FragmentMatchBinding.bind(it) }
        binding?.let { b ->
            b.data = this
            context?.let { ctx ->
                picAdapter = VelvoToPhotoAdapter(ctx)
                // Maps the card action: skip reports the skip and moves on with a 12 second timer;
                // follow launches the follow coroutine with a 5 second timer; any other action
                // does nothing.
                pagerAdapter = UserCardAdapter2(ctx) { action, _ ->
                    if ("skip" == action) {
                        skipRemainingUser()
                        scrollToNextPage()
                    } else if ("follow" == action) {
                        followUser()
                        startProgress(5L)
                    }
                }
                b.recyclerView.adapter = picAdapter
                b.pager.adapter = pagerAdapter
                b.pager.isUserInputEnabled = false
            }
            progressAnimator = ValueAnimator.ofInt(0, b.loadingBar.max)
        }
        viewModel.loadMatchInfo()
        startCountdown()
        viewModel.loadUsers()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Sends a view report only when pageIndex is 0 or 2, each under its own event name, with
        // the user's role or a fallback. Any other value sends nothing.
        when (pageIndex.get()) {
            0 -> {
                val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                val userType = run {
                    val userManager = UserManager.instance
                    val roleString = userManager.getUserInfo2()?.role
                        ?: ("erus".substring(2, 4) + "erus".substring(0, 2))
                    roleString
                }
                val entryStats = EventLogger(CommonUtils.restore("ke_match_pagefa"))
                EventLogger.putPair(
                    "ent_actionev", entryStats, action,
                    "lero", userType
                )
                EventLogger.report(entryStats, false, 3)
            }
            2 -> {
                val action2 = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                val userType2 = run {
                    val userManager = UserManager.instance
                    val roleString = userManager.getUserInfo2()?.role
                        ?: ("erus".substring(2, 4) + "erus".substring(0, 2))
                    roleString
                }
                val nextPageStats = EventLogger(CommonUtils.restore("ke_match_list_pagefa"))
                EventLogger.putPair(
                    "ent_actionev", nextPageStats, action2,
                    "lero", userType2
                )
                EventLogger.report(nextPageStats, false, 3)
            }
        }

        // A pending scroll replaces resuming the progress timer.
        if (pendingScroll) {
            scrollToNextPage()
            return
        }

        progressAnimator?.resume()

        val tab = PageType.MATCH_WALL.value
        val entry = TabType.PHOTO_TAB.value
        val eventType = SubPageType.MATCH_WALL.value
        val params = EventLogger(CommonUtils.restore("st_showli"))
        EventLogger.putPair("stli", params, tab, "rst_tabfi", entry)
        EventLogger.putPair("cond_tabse", params, eventType, "ird_tabth", "")
        EventLogger.report(params, false, 3)
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        progressAnimator?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
    }

    private fun followUser() {
        followJob = lifecycle.coroutineScope.launch { followCurrentUser(this@MatchFragment) }
    }

    private fun skipRemainingUser() {
        val action = "sk" + "ip"
        val userType = UserManager.instance.getUserInfo2()?.role ?: ("us" + "er")
        // Uses the same event name as the pageIndex 2 report in onBecomeVisible.
        val params = EventLogger(CommonUtils.restore("ke_match_list_pagefa"))
        EventLogger.putPair("ent_actionev", params, action, "lero", userType)
        EventLogger.report(params, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelectedEvent(event: TabReselectEvent) {
        if (event.pageRes == R.string.rj1) {
            val tag = Logger2.logTag
            val s = "keMatchFragmentFa".substring(0, 15)
            val logTag = "keMatchFragmentFa".substring(15, 17) + s
            val builder = StringBuilder()
            StringAssembler.appendParts(
                "freshMatchData itemCount=re", 25, 27,
                "freshMatchData itemCount=re".substring(0, 25), builder
            )
            Logger2.log(logTag, builder.append(pagerAdapter?.users?.size).toString())
            // Elvis binds tighter than <=, so this reads (size ?: 0) <= 0. A null adapter or an
            // empty users list triggers a reload; a size of 3 does nothing.
            if (pagerAdapter?.users?.size ?: 0 <= 0) {
                viewModel.loadMatchInfo()
                startCountdown()
                viewModel.loadUsers()
            }
        }
    }

    fun startProgress(totalDuration: Long) {
        binding?.let { b ->
            progressAnimator?.setIntValues(0, b.loadingBar.max)
            b.progressBar.progress = b.loadingBar.max
            b.loadingBar.progress = b.loadingBar.max
            progressAnimator?.duration = totalDuration * 1000L
            progressAnimator?.start()
        }
    }

    // Counts from 10 up to a random value within 3s, then keeps shifting the number every 2s.
    fun startCountdown() {
        val b = binding ?: return
        // Each call replaces colorAnimator with a new 3000 ms run from 10 to a random end between
        // 3108 and 5719 inclusive.
        colorAnimator = ValueAnimator.ofInt(10, (3108..5719).random())
        colorAnimator?.addUpdateListener(TextUpdateListener(b))
        colorAnimator?.duration = 3000L
        colorAnimator?.start()
        // Attaching after start() still works, because onAnimationEnd fires only after the 3 s
        // run; it then launches countdownTick on the lifecycle scope.
        colorAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch { countdownTick(b) }
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private suspend fun countdownTick(b: FragmentMatchBinding) {
        try {
            // The ticker runs only while pageIndex is 0, checked before the first wait and after
            // every change.
            if (pageIndex.get() != 0) return
            delay(2000L)
            while (true) {
                val text = b.actionText.text.toString()
                // Each tick moves the number by -21..21, so 4000 becomes something from 3979 to
                // 4021. Non-numeric text throws NumberFormatException, which the catch prints,
                // ending the loop.
                val count = text.toInt() + (-21..21).random()
                b.actionText.text = count.toString()
                if (pageIndex.get() != 0) return
                delay(2000L)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollNextEvent(event: ScrollNextEvent) {
        scrollToNextPage()
    }

    fun scrollToNextPage() {
        // Only an existing but empty list returns here. A null adapter passes and still restarts
        // the timer at the end.
        if (pagerAdapter?.users?.size == 0) return
        pagerAdapter?.let { adapter ->
            binding?.let { b ->
                if (b.pager.currentItem < adapter.users.size - 1) {
                    b.pager.currentItem += 1
                } else {
                    val tag = Logger2.logTag
                    val s = "keMatchFragmentFa".substring(0, 15)
                    val logTag = "keMatchFragmentFa".substring(15, 17) + s
                    LogAssembler.logParts(
                        " more datano", 10, 12,
                        " more datano".substring(0, 10), logTag
                    )
                }
            }
        }
        // Runs in both branches, so the 12 second timer restarts even on the last card.
        startProgress(12L)
    }

    companion object {
        private const val START_INDEX = 0
    }
}
