/*
 * Shows a full-height bottom dialog listing the replies under one moment comment, which arrives as
 * a Parcelable fragment argument and is also shown as a header row above the list. The argument
 * feeds selectedComment2, which supplies the ids for loading replies and the parent for publishing
 * one; MomentDetailViewModel does the work, and the LiveData observers set up in onDataLoaded push
 * its results into the CommentDiffCallback list and the input views. The viewModel field is
 * assigned only inside getDataBinding, so that hook must run before any other hook that touches
 * it. Bus subscribers react to deletions, reply-count changes and profile events, and
 * CommentDialogLauncher either re-shows an existing instance or adds a new one.
 */
package app.moment.event

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseDialogFragment2
import app.base3.HeaderFooterAdapter
import bundle.BundleReader
import app.codec.StringCodec
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.dialog3.BottomListDialog
import app.event4.ExtraEventA
import app.bus.AutoRegister
import app.kv.DeviceUtils
import app.livedata.CountLiveObservable
import app.livedata.SafeLiveData
import app.liveroom.audit.CallNavigator
import app.moment.adapter.CommentDiffCallback
import app.moment.binding.CommentDialogBinding
import app.moment.binding.CommentItemBinding
import app.moment.event2.DeleteCommentEvent
import app.moment.event2.MomentUpdate
import app.moment.event2.TagHolder
import app.moment3.MomentDetailViewModel
import com.jalsazo.lib.ralratia.ServiceLocator
import app.ui.UiUtils
import ext.gone
import ext.visible
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentComment
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction
import jalsazo.camvideo.live.square.activity.MomentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LogText

@AutoRegister
class MomentCommentDialog : BaseDialogFragment2() {

    companion object {

        const val REQUEST_CODE_UNUSED = 0x00
    }

    @JvmField
    var binding: CommentDialogBinding? = null

    /**
     * Holds the comment shown in the header; it starts null, is filled in onViewInflated and is
     * written again after its reply count changes.
     */
    @JvmField val selectedComment = SafeLiveData<MomentComment>(null)

    /**
     * Holds the input hint built from the header comment author's nickname.
     */
    @JvmField val commentText = CountLiveObservable(null)

    /**
     * Reads the comment argument once and caches it; the result is null when there are no
     * arguments or the stored object is not a MomentComment.
     */
    private val commentLazy = lazy {
        val comment = arguments?.let {
            BundleReader.readParcelable("tada", 2, 4, "tada".substring(0, 2), it)
        }
        comment as? MomentComment
    }

    private val selectedComment2: MomentComment?
        get() = commentLazy.value

    /**
     * Clicking a list item shows the progress dialog and deletes that reply with the flag true;
     * the badge menu deletes the header comment with false.
     */
    private val dialogLazy2 = lazy<CommentDiffCallback> {
        CommentDiffCallback(activity, true).also { callback ->
            callback.onCommentClick = { comment ->
                defaultDialog?.show()
                viewModel.deleteComment(comment, true)
            }
        }
    }

    /**
     * Inflated once and reused, both as the list header view and as the target of the header click
     * listeners.
     */
    private val bindingLazy = lazy<CommentItemBinding> {
        CommentItemBinding.inflate(layoutInflater)
    }

    private val getBinding: CommentItemBinding
        get() = bindingLazy.value

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.6F

    override fun shouldAdjustSoftInput(): Boolean = true

    lateinit var viewModel: MomentDetailViewModel

    /**
     * Besides inflating the layout, this assigns the lateinit viewModel; reading viewModel before
     * this call throws UninitializedPropertyAccessException.
     */
    override fun getDataBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(this)[MomentDetailViewModel::class.java]
        return CommentDialogBinding.inflate(layoutInflater).apply {
            binding = this
            moment = this@MomentCommentDialog
            commentInfo = viewModel
        }
    }

    override fun onBeforeInit() {
        // The send view stays disabled until the momentState observer sees non-blank text.
        binding!!.backView.isEnabled = false
        getBinding.comment = this
        getBinding.presenter = this
        binding!!.recyclerView.run {
            itemAnimator = null
            adapter = HeaderFooterAdapter<MomentComment>(dialogLazy2.value).apply {
                addHeaderView(getBinding.root)
            }
        }
    }

    override fun onViewInflated() {
        selectedComment.value = selectedComment2
        // Any null along the comment, extension or user chain formats the string with an empty
        // nickname.
        val s = ResourceUtils.formatString(R.string.s2o, selectedComment2?.commentExtend?.userInfo?.nickname ?: "")
        commentText.setValue(s)
        refreshComments(true)
    }

    override fun onViewReady() {
        binding!!.run {

            // recyclerview add scroll listener
            recyclerView.addOnScrollListener(scrollListener)

            // refresh layout add refresh listener
            refreshLayout.setOnRefreshListener { refreshComments(false) }

            // avatarView add click listener
            avatarView.setThrottledClickListener { dismiss() }

            // backView add click listener
            backView.setThrottledClickListener {
                // Without a comment argument the reply goes to moment id 0 with a null parent.
                viewModel.publishComment(
                    momentId = selectedComment2?.momentId ?: 0L,
                    parentComment = selectedComment2
                )
            }

            // editText add text changed listener
            editText.addTextChangedListener(InputWatcher(this@MomentCommentDialog))

            getBinding.badge.setThrottledClickListener {
                // The owner check compares the comment author's uid as a string; a missing
                // comment, user or uid counts as not mine.
                val isMe = selectedComment.value?.userInfo?.uid?.toString()
                    ?.let { UserManager.isMySelf(it) } ?: false

                // If the launcher returns null, no menu is built. The owner gets a single delete
                // action and anyone else gets a single action that opens the navigator for the
                // author's uid.
                BottomListDialog.BottomListDialogLauncher.show(activity, 0.7F)?.let { dialog ->
                    val actions = ArrayList<BottomListAction>()
                    if (isMe) {
                        actions.add(
                            BottomListAction(
                                ResourceUtils.getString(R.string.s2j),
                                SafeLiveData(true),
                                action = {
                                    selectedComment.value?.let { comment ->
                                        defaultDialog?.show()
                                        viewModel.deleteComment(comment, false)
                                    }
                                },
                            )
                        )
                    } else {
                        actions.add(
                            BottomListAction(
                                ResourceUtils.getString(R.string.r18),
                                SafeLiveData(true),
                                action = {
                                    ServiceLocator.get(CallNavigator::class.java)
                                        .showInsufficientBalance(
                                            activity,
                                            selectedComment.value?.userInfo?.uidString ?: "",
                                        )
                                },
                            )
                        )
                    }
                    dialog.actions = actions
                    // Closing the sheet is routed back to dismiss so the dialog does not stay open
                    // after it reports being dismissed.
                    dialog.onDismissed = { dialog.dismiss() }
                }
            }

            getBinding.avatar.setThrottledClickListener { reportComment2() }
            getBinding.likeCountText.setThrottledClickListener { reportComment2() }
        }
    }

    override fun onDataLoaded() {
        viewModel.commentList.observeNonNull(this) { pagedModel ->
            binding!!.refreshLayout.isRefreshing = false
            val commentDiff = dialogLazy2.value
            commentDiff.submitList(pagedModel.list)
            // The content layout shows only for a refreshing page that leaves the list empty; a
            // refreshing page with 3 items, or an empty page that is not a refresh, hides it.
            if (pagedModel.isRefreshing && commentDiff.itemCount == 0) {
                binding!!.contentLayout.visible()
            } else {
                binding!!.contentLayout.gone()
            }
        }

        viewModel.commentInput.observeNonNull(this) { ok ->
            if (ok) {
                binding!!.editText.setText("")
                binding!!.recyclerView.scrollToPosition(0)
                UiUtils.toggleKeyboard(false, requireActivity(), binding!!.editText)
            }
        }

        viewModel.momentState.observeNonNull(this) {
            // Text of only spaces counts as blank, so it keeps sending disabled.
            binding!!.backView.isEnabled = !it.isBlank()
        }

        viewModel.errorEvent.observeNonNull(this) {
            // Any error closes the progress dialog that was opened before a delete.
            defaultDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loads another page when scrolling stops at the bottom. onScrolled records the last visible
     * position, and the idle state compares it with the inner reply adapter's count, not the
     * header-wrapped one; with 10 replies, a load starts when position 10 is the last one visible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        private var lastVisiblePosition: Int = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (lastVisiblePosition == dialogLazy2.value.itemCount) {
                        // The refreshing flag guards against starting a second load while one is
                        // in progress; the commentList observer clears it.
                        if (!binding!!.refreshLayout.isRefreshing) {
                            refreshComments(false)
                            binding!!.refreshLayout.isRefreshing = true
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This cast needs the RecyclerView to use a LinearLayoutManager, or it throws
            // ClassCastException.
            val llm = recyclerView.layoutManager as LinearLayoutManager
            lastVisiblePosition = llm.findLastVisibleItemPosition()
        }
    }

    /**
     * Both ids fall back to 0 when there is no comment argument; the refresh flag is passed
     * through unchanged.
     */
    fun refreshComments(isRefresh: Boolean) {
        viewModel.loadComments(
            momentId = selectedComment2?.momentId ?: 0L,
            commentId = selectedComment2?.commentId ?: 0L,
            refresh = isRefresh,
        )
    }

    private fun reportComment2() {
        // Does nothing while the fragment is detached from an activity.
        val fragmentActivity = activity ?: return
        ServiceLocator.get(CallNavigator::class.java)
            .showPermissionHint(
                fragmentActivity, selectedComment.value?.userInfo?.uidString ?: ""
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(event: DeleteCommentEvent) {
        // The deleted id is removed from the list in every case, but the dialog closes only when
        // the deleted comment is the header comment itself and the event is not for a child
        // comment.
        viewModel.removeComment(event.commentId)
        defaultDialog?.dismiss()
        selectedComment.value?.let { comment ->
            if (event.commentId == comment.commentId && !event.isChildComment) {
                dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: TagHolder) {
        val key = event.position
        when (key) {
            90115 -> {
                // This is a hard cast, so a payload of any other type under this key throws
                // ClassCastException.
                val bundle = event.payload as MomentUpdate
                val type = bundle.key
                when (type) {
                    "add", "delete" -> {
                        val comment = selectedComment.value ?: return
                        // For example, "add" with count 2 calls updateReplies(2, true), and
                        // "delete" passes false; the changed object is then written back to
                        // selectedComment.
                        comment.updateReplies(bundle.count, type == "add")
                        selectedComment.value = comment
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        val type = event.code
        when (type) {
            12290,
            12291,
            -> {
                // A payload that is not a String becomes null, matches no uid and takes the
                // refresh branch.
                val uid = event.payload as? String
                when (uid) {
                    // If there is no comment argument, this side is the string "null", so only
                    // that exact payload string would close the dialog.
                    selectedComment2?.uid.toString() -> {
                        Logger2.info(
                            StringCodec.decode("mentCommentDialogMo"),
                            LogText.build("ProfileEvent uid=on", StringBuilder(), uid, "ventCode= e", type),
                        )
                        dismiss()
                    }

                    else -> {
                        Logger2.info(
                            StringCodec.decode("mentCommentDialogMo"),
                            LogText.build("ProfileEvent refreshData uid=on", StringBuilder(), uid, "ventCode= e", type),
                        )
                        refreshComments(true)
                    }
                }
            }
        }
    }

    object CommentDialogLauncher {

        fun show(
            activity: MomentActivity,
            comment: MomentComment,
        ) {
            // Returns without doing anything when the activity is no longer usable.
            if (DeviceUtils.isActivityInvalid(activity)) {
                return
            }
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The lookup and the add build the tag from the same expression, so a dialog that is
            // already attached is found again instead of being added twice.
            val prev = fragmentManager.findFragmentByTag(
                "mentCommentDialogMo".substring(17, 19) + "mentCommentDialogMo".substring(0, 17)
            )
            if (prev is MomentCommentDialog) {
                // An existing instance is only shown again and keeps its original comment; the
                // comment passed in now is ignored.
                transaction.show(prev)
            } else {
                // Create and show the dialog
                val newFragment = MomentCommentDialog()
                val bundle = Bundle()
                bundle.putParcelable("da" + "ta", comment)
                newFragment.arguments = bundle
                // Adds the fragment under container id 0 and the shared tag.
                transaction.add(
                    REQUEST_CODE_UNUSED,
                    newFragment,
                    "mentCommentDialogMo".substring(17, 19) + "mentCommentDialogMo".substring(0, 17)
                )
            }
            // Allowing state loss lets the commit go ahead even after the activity has saved its
            // state; the transaction may then be lost if that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
