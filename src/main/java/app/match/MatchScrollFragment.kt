/*
 * A swipe-card match screen built around a countdown animator. bindData creates the binding, the
 * two adapters and the animator, and onPrepare then wires LiveData observers, click and swipe
 * listeners and animator listeners onto them. Because onPrepare returns early while binding is
 * null, bindData must run before it. showNextCard swipes the top card out to the left and calls
 * resetProgress, which refills both bars and restarts the countdown; event-bus events and the
 * follow dialog's outcome both lead there. Visibility callbacks pause or resume the countdown,
 * toggle the parent's swipe through observableState and send analytics events.
 */
package app.match

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import analytics.WallType as PageSource
import app.tabs.TabPageType as SubPageSource
import analytics.PageTab as TabSource
import app.bus.AutoRegister
import app.base3.LtrDialog
import app.config13.DialogHelper
import app.config13.Logger2
import app.config13.ToastUtil
import app.event4.CallEndEvent
import app.event5.ScrollNextEvent
import app.flags.StringHelper
import app.analytics4.EventLogger
import app.call.DialogDismissObserver
import app.call.DismissCancelListener
import app.call.ProbabilityCheckJob
import app.velvoto.invite.VelvoToActivity
import app.gif.GifDrawableEncoder
import app.im.sync.BaseFragment
import app.image3.ImageLoader
import app.dordario.VelvoToCardAdapter
import app.dordario.VelvoToPhotoAdapter
import app.photowall2.HomeFragment as BackgroundDialogListener
import app.profile2.MatchViewModel
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder
import app.ui.binding.SwipeCardBinding3
import app.user3.UserManager
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AutoRegister
class MatchScrollFragment : BaseFragment() {

    /**
     * Null until bindData binds the root view; every method that touches views returns early while
     * it is null.
     */
    @JvmField var binding: SwipeCardBinding3? = null
    var viewModel: MatchViewModel? = null

    var pagerAdapter: VelvoToPhotoAdapter? = null
    /**
     * Only created when a context exists during bindData; loadMoreIfNeeded and showNextCard
     * dereference it with !!, so they need bindData to have run first.
     */
    var cardStack: VelvoToCardAdapter? = null
    /**
     * Counts from 0 to loadingBar.max; created in bindData and re-ranged on each resetProgress.
     */
    var progressAnimator: ValueAnimator? = null
    @JvmField var colorAnimator: ValueAnimator? = null

    /**
     * Read on visibility: state 0 enables the parent's swipe, and states 0 and 2 each send their
     * own page event.
     */
    @JvmField val observableState = ObservableInt()
    var matchDialog: LtrDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEndEvent(event: CallEndEvent?) {
        // Advances only once bindData has created the animator.
        if (progressAnimator != null) {
            showNextCard()
        }
    }

    override fun initViews() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MatchViewModel::class.java]
    }

    override fun getLayoutResId(): Int = jalsazo.camvideo.live.R.layout.l57

    override fun onPrepare() {
        val viewBinding = binding ?: return
        // Observers are wrapped in FunctionObserver, so two wrappers around the same function
        // compare equal.
        viewModel!!.observable.observe(this, FunctionObserver(MatchInfoPicsObserver(this)))

        viewBinding.svgaImage.setOnClickListener(ClickHideListener(viewBinding.svgaImage, viewBinding))
        viewBinding.titleText.setOnClickListener(MatchPageClickListener(viewBinding.titleText, this))

        viewModel!!.matchedUsers.observe(this, FunctionObserver(ListAdapterBinder(this, viewBinding)))

        progressAnimator?.addUpdateListener(ProgressUpdateListener(viewBinding, 0))
        // removeAllListeners clears only AnimatorListeners, not update listeners. The progress
        // update listener added above survives, and StateAnimatorListener becomes the only
        // lifecycle listener.
        progressAnimator?.removeAllListeners()
        progressAnimator?.addListener(StateAnimatorListener(this))

        viewBinding.swipeCard.setOnSwipeListener(SwipeCardListener(this))
        observableState.addOnPropertyChangedCallback(StateChangeCallback(this))
    }

    override fun onInitData() {
    }

    override fun bindData() {
        binding = this.rootView?.let { SwipeCardBinding3.bind(it) }
        binding?.run {
            setViewModel(this@MatchScrollFragment)
            context?.let { ctx ->
                pagerAdapter = VelvoToPhotoAdapter(ctx)
                cardStack = VelvoToCardAdapter(ctx) { action, item ->
                    if (action == "follow") {
                        showFollowDialog(item)
                    }
                }
                cardList.setAdapter(pagerAdapter)
            }
            // Built after the binding exists so that loadingBar.max is known.
            progressAnimator = ValueAnimator.ofInt(0, loadingBar.max)
        }
        this.viewModel!!.loadMatchInfo()
        startHintAnimation()
        loadMoreIfNeeded()
    }

    fun loadMoreIfNeeded() {
        val items = cardStack!!.items
        // Refills the queue when fewer than four cards remain: 3 items triggers loadUsers, 4 does
        // not.
        if (items.size < 4) {
            viewModel!!.loadUsers()
        }
    }

    fun showNextCard() {
        // With no next card, only a toast is shown and the countdown is left as it is.
        if (cardStack!!.nextItem == null) {
            ToastUtil.showShort(context?.getString(jalsazo.camvideo.live.R.string.rsh) ?: "")
            return
        }
        // Only the first child is swiped out; if it is not a SwipeLayout, nothing is swiped but
        // the countdown still resets.
        val child = binding?.swipeCard?.getChildAt(0)
        if (child is SwipeLayout) {
            child.swipeOutLeft()
        }
        resetProgress()
    }

    // Fills both progress bars and restarts (or pauses) the countdown animator.
    @JvmOverloads
    fun resetProgress(seconds: Long = 12L, start: Boolean = true) {
        // With the defaults, the duration is 12 × 1000 = 12000 ms. Passing start = false refills
        // the bars but pauses, as showFollowDialog does.
        val viewBinding = binding ?: return
        val bar = viewBinding.loadingBar
        // Restores the full range on every call, so each countdown starts again from 0.
        progressAnimator?.setIntValues(0, bar.max)
        val max = bar.max
        viewBinding.progressBar.progress = max
        bar.progress = bar.max
        progressAnimator?.setDuration(seconds * 1000L)
        if (start) {
            progressAnimator?.start()
        } else {
            progressAnimator?.pause()
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // The parent pager can swipe only while the state is 0.
        setParentSwipeEnabled(observableState.get() == 0)
        when (observableState.get()) {
            0 -> {
                // Both branches send the same action and role params; only the decoded event name
                // differs.
                val eventType = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                val userInfo = UserManager.instance.getUserInfo2()
                // Falls back to a fixed value when there is no user or the user has no role.
                val tier = userInfo?.role ?: ("erus".substring(2, 4) + "erus".substring(0, 2))
                val eventData = EventLogger(StringDecoder.decode("ke_match_pagefa"))
                EventTracker.addParams("ent_actionev", eventData, eventType, "lero", tier)
                EventLogger.sendDefault(eventData, false, 3)
            }
            2 -> {
                val eventType = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                val userInfo = UserManager.instance.getUserInfo2()
                val tier = userInfo?.role ?: ("erus".substring(2, 4) + "erus".substring(0, 2))
                val eventData = EventLogger(StringDecoder.decode("ke_match_list_pagefa"))
                EventTracker.addParams("ent_actionev", eventData, eventType, "lero", tier)
                EventLogger.sendDefault(eventData, false, 3)
            }
        }
        // Resumes the countdown paused in onBecomeInvisible.
        progressAnimator?.resume()
        // A list-show event with wall, tab and sub-page params is sent for every state, including
        // states other than 0 and 2.
        val eventDataA = EventLogger(StringDecoder.decode("st_showli"))
        EventTracker.addParams("stli", eventDataA, PageSource.MATCH_WALL.value, "rst_tabfi", TabSource.PHOTO_TAB.value)
        EventTracker.addParams("cond_tabse", eventDataA, SubPageSource.MATCH_WALL.value, "ird_tabth", "")
        EventLogger.sendDefault(eventDataA, false, 3)
    }

    fun setParentSwipeEnabled(enabled: Boolean) {
        val tag = "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11)
        val builder = StringBuilder()
        StringHelper.appendParts(
            "keMatchScrollFragment setParentVp2UserInputEnabled enabled=Fa", 59, 61,
            "keMatchScrollFragment setParentVp2UserInputEnabled enabled=Fa".substring(0, 59), builder
        )
        // The message built by appendParts gets the enabled flag appended before logging.
        Logger2.log(tag, builder.append(enabled).toString())
        (parentFragment as? BackgroundDialogListener)?.setSwipeEnabled(enabled)
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        // Stops the countdown while hidden and hands swiping back to the parent.
        progressAnimator?.pause()
        setParentSwipeEnabled(true)
    }

    fun showFollowDialog(item: UserInfo) {
        if (binding == null) return

        val currentDialog = matchDialog
        // Dismisses any earlier dialog, so matchDialog refers to at most one open dialog.
        currentDialog?.dismiss()

        // Refills the bars and pauses the countdown while the dialog is up.
        resetProgress(start = false)

        activity?.let { act ->
            val dtimeListener: (Boolean) -> Unit = { success ->
                if (success) {
                    // A successful outcome opens the invite activity for the card's uid; any other
                    // outcome advances to the next card.
                    context?.let { ctx ->
                        VelvoToActivity.Launcher.start(ctx, item.uid)
                    }
                } else {
                    showNextCard()
                }
            }

            val dialogView = act.layoutInflater.inflate(jalsazo.camvideo.live.R.layout.n7k, null)
            val dialog = DialogHelper.showCenterDialog(act, dialogView, false, false, false, false, false, false, 0f, 508)
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false)

            val iconHead = dialogView.findViewById<ImageView>(jalsazo.camvideo.live.R.id.h3s)
            val now = dialogView.findViewById<ProgressBar>(jalsazo.camvideo.live.R.id.hmd)
            val setFlags = dialogView.findViewById<TextView>(jalsazo.camvideo.live.R.id.ini)

            ImageLoader.loadWithDefaultPlaceholder(act, iconHead, item.avatarUrl)
            setFlags.text = item.nickName
            dialog.show()

            // Fills the dialog's bar from 0 to 100 over 5000 ms.
            val codes = ValueAnimator.ofInt(0, 100).apply {
                duration = 5000L
                addUpdateListener(ProgressUpdateListener(now, 1))
                start()
            }
            // Runs in the activity's lifecycle scope with the result callback and the dialog.
            val connectJob = act.lifecycle.coroutineScope.launch(block = ProbabilityCheckJob(dtimeListener, dialog, null) as suspend CoroutineScope.() -> Unit)

            // The dismiss listener receives both the job and the bar animator.
            dialog.setOnDismissListener(DismissCancelListener(connectJob, codes))

            // Ties the dialog to the activity lifecycle through DialogDismissObserver.
            GifDrawableEncoder.requestReviewFlow(act.lifecycle, DialogDismissObserver(dialog))

            matchDialog = dialog
        }

        // The follow event is sent even when there is no activity and no dialog was shown.
        val eventType = "keli".substring(2, 4) + "keli".substring(0, 2)
        val userInfo = UserManager.instance.getUserInfo2()
        val tier = userInfo?.role ?: ("erus".substring(2, 4) + "erus".substring(0, 2))
        val eventData = EventLogger(StringDecoder.decode("ke_match_list_pagefa"))
        EventTracker.addParams("ent_actionev", eventData, eventType, "lero", tier)
        EventLogger.sendDefault(eventData, false, 3)
    }

    fun startHintAnimation() {
        val viewBinding = binding ?: return
        // Animates from 10 to a random end in 3108..5719 inclusive over 3000 ms; for an end of
        // 4000, that is 3990 steps of value.
        colorAnimator = ValueAnimator.ofInt(10, (3108..5719).random()).apply {
            addUpdateListener(ValueUpdateListener(viewBinding, 0))
            duration = 3000L
            start()
        }
        // Added just after start(); the animator runs on later frames, so this end listener still
        // fires.
        colorAnimator?.addListener(AnimatorEndCoroutineLauncher(this, viewBinding))
    }

    // Observer wrapping a function; two wrappers are equal when they wrap the same function.
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Equal only to another Observer that is also a FunctionAdapter wrapping the same
         * function; hashCode uses that function so it matches equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*>) return false
            if (other is FunctionAdapter) {
                return this.function == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollNextEvent(event: ScrollNextEvent?) {
        // Unlike callEndEvent, this advances without checking that the animator exists.
        showNextCard()
    }
}
