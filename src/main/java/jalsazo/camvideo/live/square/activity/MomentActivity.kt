/*
 * Shows one moment with its comments below it. The moment comes from a parcelable extra or from an
 * id extra, and the page loads its detail and comment pages through MomentDetailViewModel. The
 * moment row is the list header inside HeaderFooterAdapter, so comment positions shift by one.
 * LiveData observers bind the header on the first moment emission, start the first comment load
 * and show results, toasts and input state. EventBus handlers change the follow state, remove
 * deleted comments, update the header when comments are added or deleted, and close or reload the
 * page on profile events.
 */
package jalsazo.camvideo.live.square.activity

import app.moment.adapter.CommentDiffCallback
import app.analytics.NumberFormatter
import app.bus.AutoRegister
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseActivity
import app.base3.HeaderFooterAdapter
import app.base3.setOnItemClickListener
import app.moment.binding.SquareItemBaseBinding2
import app.moment.binding.MomentDetailBinding
import app.media.MediaExtractorFactory
import org.greenrobot.eventbus.Subscribe
import app.moment.event.MomentCommentDialog.CommentDialogLauncher
import app.moment.event2.DeleteCommentEvent
import app.moment.event2.MomentUpdate
import app.moment.event2.TagHolder
import extras.ExtraReader
import format.LogText
import app.ui.UiUtils as KeyboardUtils
import app.internal.SharedHelpers
import app.moment.ui.MomentActivityRefreshAction
import app.moment.ui.MomentCommentClickListener
import app.moment.ui.MomentCallback
import app.moment.ui.MomentDraftWatcher
import app.moment.ui.CloseMomentAction
import jalsazo.camvideo.live.data.model.moment.MomentComment
import jalsazo.camvideo.live.data.model.moment.MomentData
import app.livedata.CountLiveObservable as CountLiveObservable2
import org.greenrobot.eventbus.ThreadMode
import app.moment.presenter.SquareVideoPresenter
import app.event4.ExtraEventA
import app.event4.FollowUpdateEvent
import strings.StringDecoder
import app.config13.ActivityStack
import app.device5.StatusBarUtils
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.moment3.MomentDetailViewModel
import app.ui4.ViewUtils.setMargins
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

@AutoRegister
class MomentActivity : BaseActivity() {

    /**
     * Created in onPrepareData and null until then, so every use goes through a safe call.
     */
    private var presenter: SquareVideoPresenter? = null

    /**
     * Assigned in setupViews; reading it before that, for example from the scroll listener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MomentDetailViewModel

    /**
     * The lazy is unsynchronized and inflates on first access, which createContentView or any
     * observer may trigger.
     */
    val binding: MomentDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        MomentDetailBinding.inflate(layoutInflater)
    }

    // Extra keys are kept rotated and put back together at runtime.
    private val momentDataExtra: MomentData? by lazy {
        intent?.getParcelableExtra<MomentData>("tada".substring(2, 4) + "tada".substring(0, 2)) as? MomentData
    }

    /**
     * Parsed to a Long in setupViews only when momentDataExtra is null.
     */
    private val momentIdExtra: String? by lazy {
        intent?.let { ExtraReader.readString("ment_idmo", 7, 9, "ment_idmo".substring(0, 7), it) }
    }

    /**
     * Read on the first moment emission to fetch one specific comment.
     */
    private val momentCommentIdExtra: String? by lazy {
        intent?.let { ExtraReader.readString("mment_idco", 8, 10, "mment_idco".substring(0, 8), it) }
    }

    private val sourceExtra: String? by lazy {
        intent?.let { ExtraReader.readString("urceso", 4, 6, "urceso".substring(0, 4), it) }
    }

    /**
     * When true, onPrepareData opens the keyboard after a delay.
     */
    private val keyboardOpenExtra: Boolean by lazy {
        intent?.getBooleanExtra("en_keyboardop".substring(11, 13) + "en_keyboardop".substring(0, 11), false) ?: false
    }

    /**
     * The comment list adapter sits behind HeaderFooterAdapter, so its item i appears at adapter
     * position i + 1.
     */
    private val listAdapter: CommentDiffCallback by lazy {
        CommentDiffCallback(this, false).apply {
            onCommentClick = CommentSubmitHandler(this@MomentActivity)
        }
    }

    /**
     * The moment header row added to the list; it holds the item view and the loading view.
     */
    private val listBinding: SquareItemBaseBinding2 by lazy {
        SquareItemBaseBinding2.inflate(layoutInflater)
    }

    val loadingDialog: Dialog by lazy {
        SharedHelpers.g(this, false, 58)
    }

    /**
     * Holds the hint text built with the author's nickname and is refreshed on every moment
     * emission.
     */
    @JvmField
    val tipHelper = CountLiveObservable2(null)

    /**
     * Stays true until the first momentData emission is handled; it gates the full header bind,
     * the first comment load, the target comment fetch and the show log.
     */
    private var firstLoad = true

    private var lastVisiblePosition = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The header holds position 0, so the last comment sits at position size(); with 20
            // comments that is 20, and stopping there asks for the next page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == listAdapter.size()) {
                // Skips the request while a refresh is running or no pages remain; setting
                // isRefreshing right after blocks repeat requests until the commentList observer
                // clears it.
                if (!binding.refreshLayout.isRefreshing && viewModel.hasMore) {
                    loadMoments(false)
                    binding.refreshLayout.isRefreshing = true
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        fun start(
            context: Context,
            momentData: MomentData? = null,
            momentId: String? = null,
            commentId: String? = null,
            source: String?,
            openKeyboard: Boolean = false,
        ) {
            val canonicalName = MomentActivity::class.java.canonicalName ?: ""
            // Only one detail page is kept open at a time.
            val activity: Activity? = ActivityStack.activities.firstOrNull {
                it.javaClass.canonicalName == canonicalName
            }
            // Finishing the open instance before startActivity leaves the new page as the only
            // detail page.
            if (activity != null) {
                Logger2.d("Ac" + "tivityUtil", "fi" + "nishActivity " + canonicalName)
                activity.finish()
            }
            val intent = Intent(context, MomentActivity::class.java)
            val bundle = Bundle()
            // The keys written here must match the keys the lazy extra readers rebuild, or the new
            // page reads null and false.
            MediaExtractorFactory.put("urceso", bundle, source, "ment_idmo", momentId)
            bundle.putString(StringDecoder.decode("mment_idco"), commentId)
            bundle.putBoolean(StringDecoder.decode("en_keyboardop"), openKeyboard)
            bundle.putParcelable(StringDecoder.decode("tada"), momentData)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The view comes from createContentView, so no layout resource id is given.
     */
    override fun getLayoutResId(): Int = 0

    override fun shouldHideKeyboardOnTouch() = true

    override fun setupViews() {
        viewModel = ViewModelProvider(this).get(MomentDetailViewModel::class.java)

        // The parcelable moment wins and is also pushed into momentData, so the header can bind
        // before the fetch returns.
        val momentId = momentDataExtra?.apply {
            viewModel.momentData.value = this
        }?.momentId ?: momentIdExtra?.let {
            // Fallback id: "123" gives 123, while a blank, non-numeric or missing id gives 0L.
            if (!it.isBlank()) it.toLongOrNull() ?: 0L else 0L
        } ?: 0L

        viewModel.fetchMomentDetail(momentId)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onPostInit() {
        viewModel.apply {
            // A toast event shows the message and closes the page.
            toastEvent.observe(this@MomentActivity) {
                ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.s2i)
                finish()
            }

            momentData.observe(this@MomentActivity) {
                // Later emissions only push the new data into itemLive; the full bind and video
                // setup run on the first emission only.
                if (!firstLoad) {
                    listBinding.itemView.itemLive.value = it
                    Logger2.d("Sq" + "uareItemView", "up" + "dateData item=" + it)
                } else {
                    listBinding.itemView.bind(it, 0, "fr" + "om_moment_details", sourceExtra ?: "", MomentCallback(this@MomentActivity))
                    presenter?.updateVideo(listBinding.itemView, it, 0)
                }
                // These checks run before firstLoad is cleared below, so the first emission starts
                // the comment refresh and the optional target comment fetch exactly once.
                if (firstLoad) {
                    viewModel.loadComments(viewModel.momentData.value?.momentId ?: 0L, commentId = 0, refresh = true)
                }

                momentCommentIdExtra?.let {
                    if (!it.isBlank() && firstLoad) {
                        viewModel.fetchComment(it.toLongOrNull() ?: 0L)
                    }
                }

                tipHelper.value = (ResourceUtils.getFormattedString(jalsazo.camvideo.live.R.string.s2o, it.userInfo?.nickname ?: ""))
                if (firstLoad) {
                    firstLoad = false
                    NumberFormatter.logMomentDetail(viewModel.momentData.value?.momentId ?: 0L, sourceExtra ?: "", viewModel.momentData.value?.userInfo?.uid ?: 0L, "sh" + "ow")
                }
                firstLoad = false
            }

            commentList.observe(this@MomentActivity) {
                // A failed page keeps the current list and only shows a toast; the refresh spinner
                // is cleared in both cases.
                if (it.isSuccess) {
                    listAdapter.submitList(it.list)
                } else {
                    ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.rsf)
                }
                binding.refreshLayout.isRefreshing = false

                // The loading view shows only during a refresh with no comments yet; a refresh
                // with 5 comments already listed hides it.
                if (it.isRefreshing && listAdapter.size() == 0) {
                    listBinding.loadingView.setVisible()
                } else {
                    listBinding.loadingView.setGone()
                }
            }

            commentInput.observe(this@MomentActivity) {
                // True marks a posted comment: the input is cleared, the list scrolls back to the
                // header and the keyboard is hidden.
                if (it) {
                    binding.inputField.setText("")
                    binding.recyclerView.scrollToPosition(0)

                    KeyboardUtils.toggleKeyboard(false, this@MomentActivity, null)
                }
            }

            momentState.observe(this@MomentActivity) {
                // The send control is enabled only while the reported state is non-blank.
                binding.avatarView.isEnabled = !it.isBlank()
            }

            selectedComment.observe(this@MomentActivity) {
                CommentDialogLauncher.show(this@MomentActivity, it)
            }

            shareEvent.observe(this@MomentActivity) {
                // After a share event the page shows a toast and closes.
                ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.r45)
                finish()
            }

            errorEvent.observe(this@MomentActivity) {
                // An error event dismisses the loading dialog.
                loadingDialog.dismiss()
            }
        }
    }

    override fun onPrepareData() {
        binding.setActivity(this)

        presenter = SquareVideoPresenter(binding.root, this)

        // Sending stays off until the input holds non-blank text. The momentState observer switches
        // it on.
        binding.avatarView.isEnabled = false

        // With no item animator, submitted lists redraw without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = HeaderFooterAdapter<MomentComment>(listAdapter).apply {
            addHeaderView(listBinding.root)
        }

        // A top margin equal to the status bar height keeps the content below the status bar.
        binding.contentLayout.setMargins(top = StatusBarUtils.getStatusBarHeight(this))

        if (keyboardOpenExtra) {
            // The 500 ms delay gives the input field time to attach before the keyboard is
            // requested.
            binding.inputField.postDelayed({ KeyboardUtils.toggleKeyboard(true, this, binding.inputField) }, 500)
        }
    }

    override fun afterInitViews() {
        // A throttled listener so repeated taps within the throttle window run the action only
        // once.
        ClickUtils.setThrottledClickListener(binding.imageView, CloseMomentAction(this))

        binding.recyclerView.addOnScrollListener(scrollListener)
        // Pull-to-refresh reloads both the moment detail and the first comment page.
        binding.refreshLayout.setOnRefreshListener { loadMoments(true) }
        binding.inputField.addTextChangedListener(MomentDraftWatcher(this))

        ClickUtils.setThrottledClickListener(binding.avatarView, MomentActivityRefreshAction(this))

        binding.recyclerView.setOnItemClickListener(true, MomentCommentClickListener(this))
    }

    /**
     * The parameter shadows the firstLoad field; true refetches the detail and reloads comments
     * from the start, and false asks only for the next comment page.
     */
    private fun loadMoments(firstLoad: Boolean) {
        if (firstLoad) {
            viewModel.fetchMomentDetail(viewModel.momentData.value?.momentId ?: 0L)
        }
        viewModel.loadComments(viewModel.momentData.value?.momentId ?: 0L, commentId = 0, refresh = firstLoad)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickFollowEvent(et: FollowUpdateEvent) {
        // The event matches when its uid equals the author's uidString; the shared MomentData is
        // then changed in place without setting momentData.value, so observers are not notified.
        val uid = viewModel.momentData.value?.userInfo?.uidString

        if (uid == et.uid) {
            viewModel.momentData.value?.let { momentData ->
                momentData.followStatus = et.followStatus?.takeIf { !it.isBlank() }
                    ?: (if (et.isFollow) "->" else "--").let { it.substring(2, 2) + it.substring(0, 2) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(ev: DeleteCommentEvent) {
        // Removes the comment through the view model, which updates the list, and closes any open
        // loading dialog.
        viewModel.removeComment(ev.commentId)
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(ex: TagHolder) {
        // Only events with this position are handled, and their payload is cast to MomentUpdate;
        // any other payload type throws ClassCastException.
        if (ex.position == 90115) {
            val ch = ex.payload as MomentUpdate
            when (ch.key) {
                "add" -> {
                    // "add" passes 1 with true and logs the action, while "delete" passes the
                    // event count with false.
                    listBinding.itemView.seekBy(1L, true)

                    NumberFormatter.logMomentDetail(viewModel.momentData.value?.momentId ?: 0L, sourceExtra ?: "",
                        viewModel.momentData.value?.userInfo?.uid ?: 0L, "mmentco".substring(5, 7) + "mmentco".substring(0, 5),
                    )
                }
                "delete" -> {
                    listBinding.itemView.seekBy(ch.count, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Video playback follows the page lifecycle: it pauses here and resumes in onResume.
        presenter?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()

        presenter?.resumeVideo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(eb: ExtraEventA) {
        // The payload should be a uid string; if it matches the moment's author the page closes,
        // and any other uid reloads the detail and comments.
        if (eb.key == 12290 || eb.key == 12291) {
            val uid = (eb.payload as? String)
            if (uid == viewModel.momentData.value?.uidString) {
                Logger2.i(StringDecoder.decode("mentActivityMo"),
                    LogText.build("ProfileEvent uid=on", StringBuilder(), uid, "ventCode= e", eb.key))
                finish()
            } else {
                Logger2.i(StringDecoder.decode("mentActivityMo"),
                    LogText.build("ProfileEvent refreshData uid=on", StringBuilder(), uid, "ventCode= e", eb.key))
                loadMoments(true)
            }
        }
    }
}
