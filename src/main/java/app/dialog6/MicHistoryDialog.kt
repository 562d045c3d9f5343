/*
 * Shows a bottom sheet with a mic user's avatar and a paged history list for one live room. The
 * launcher reuses a fragment found under its tag; otherwise it creates one with the user id, room
 * id and avatar as arguments and commits without state checks. getDataBinding creates a
 * fragment-scoped model and binds the dialog and model into the layout. onBeforeInit hooks a
 * load-state observer to the adapter and loads the avatar, and onDataLoaded streams paging data
 * into the adapter. The observer switches between the list and a message text based on refresh
 * state and item count.
 */
package app.dialog6

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.image3.ImageLoader
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.live.binders.TimelineAdapter
import app.text.StringCodec
import app.ui.binding2.RecyclerPanelBinding2
import lat.CoreViewModel
import lat.PageSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicHistoryDialog : BaseDialogFragment2() {
    /**
     * Each argument key is the companion constant with its last two characters moved to the front;
     * missing values become empty strings.
     */
    val micUid by lazy {
        arguments?.getString(KEY_MIC_UID.substring(9, 11) + KEY_MIC_UID.substring(0, 9)) ?: ""
    }
    val liveId by lazy {
        arguments?.getString(KEY_LIVE_ID.substring(9, 11) + KEY_LIVE_ID.substring(0, 9)) ?: ""
    }
    private val micAvatar by lazy {
        arguments?.getString(KEY_MIC_AVATAR.substring(12, 14) + KEY_MIC_AVATAR.substring(0, 12)) ?: ""
    }

    var viewModel: CoreViewModel? = null
    @JvmField
    var binding: RecyclerPanelBinding2? = null
    private val adapter by lazy {
        TimelineAdapter()
    }
    /**
     * Holds the running collection so that a reload can cancel the previous one before starting
     * again.
     */
    private var loadJob: Job? = null

    object MicHistoryLauncher {

        fun showHistoryDialog(activity: FragmentActivity, liveId: String, info: LiveMicUserInfo) {
            // A null or blank uid ends the call before anything is shown.
            if (info.uid.isNullOrBlank())
                return
            val micUid = info.uid ?: ""
            val avatar = info.micSeatUserInfo?.getAvatarUrl() ?: ""
            if (DeviceUtils.isFinishing(activity))
                return
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val tag = StringCodec.decode("meHistoryDialogGa")
            val prev = fragmentManager.findFragmentByTag(tag)
            var historyDialog: MicHistoryDialog?
            if (prev != null) {
                historyDialog = prev as? MicHistoryDialog
                transaction.show(prev)
            } else {
                historyDialog = MicHistoryDialog()
                val bundle = Bundle()
                bundle.putString(StringCodec.decode(KEY_MIC_UID), micUid)
                bundle.putString(StringCodec.decode(KEY_LIVE_ID), liveId)
                bundle.putString(StringCodec.decode(KEY_MIC_AVATAR), avatar)
                historyDialog.arguments = bundle
                transaction.add(historyDialog, tag)
            }
            // Allows committing after the activity has saved its state, at the cost that the add
            // can be lost if state is later restored.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun getDataBinding(): ViewDataBinding {
        // Scoped to this fragment, so the model and its session last only as long as the dialog.
        viewModel = ViewModelProvider(this)[CoreViewModel::class.java]
        binding = RecyclerPanelBinding2.inflate(layoutInflater, null, false).also {
            // The layout receives this dialog as roomData and the model as rankData.
            it.roomData = this
            it.rankData = viewModel
        }
        return binding!!

    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewUtils.intDpToPx(498).toInt()
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewReady() {
        binding!!.badgeImage.setThrottledClickListener(CopyCodeOnClick(this))
    }

    override fun onBeforeInit() {
        val recyclerView = binding!!.recyclerView
        val historyAdapter = adapter
        // Load states decide whether the list or the message text is visible; see
        // LoadStateObserver.
        historyAdapter.addLoadStateListener(LoadStateObserver(historyAdapter, this))
        recyclerView.adapter = historyAdapter
        ImageLoader.loadPlaceholder(binding!!.avatarImage.context, binding!!.avatarImage, micAvatar, 0f, R.mipmap.lip, 40)
    }

    override fun onDataLoaded() {
        // Cancelling first means repeated calls never leave two collections feeding the same
        // adapter. The coroutine runs in the view lifecycle's scope, so it also ends when the view
        // is destroyed.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel!!.getMicHistory(liveId, micUid).collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Scrolls back to the top and points the model's page source at these ids, then pages 100 at a
     * time, prefetching one item ahead; each load gets a new page source, kept as the model's.
     */
    private fun CoreViewModel.getMicHistory(liveId: String, micUid: String): Flow<PagingData<Any>> {
        binding!!.recyclerView.scrollToPosition(0)
        // An existing session is repointed in place, with sourceId taking the live id and
        // sourceType taking the mic uid.
        val current = session
        if (current == null) {
            session = PageSource(liveId, micUid)
        } else {
            current.sourceId = liveId
            current.sourceType = micUid
        }
        // The factory runs again on each refresh or invalidation, because a Paging source can
        // serve only one generation.
        return Pager(PagingConfig(pageSize = 100, prefetchDistance = 1, initialLoadSize = 100)) { PageSource(liveId, micUid).also { session = it } }.flow
    }

    class LoadStateObserver(private val adapter: TimelineAdapter, private val dialog: MicHistoryDialog) : (CombinedLoadStates) -> Unit {
        override fun invoke(state: CombinedLoadStates) {
            val refresh = state.refresh
            // Empty means the refresh finished, append reached the end and the adapter holds no
            // items, as when the first page returns zero rows and no next key.
            val isEmpty = refresh is LoadState.NotLoading && state.append.endOfPaginationReached && adapter.itemCount == 0
            val hasError = refresh is LoadState.Error
            // The list stays visible unless loading failed or nothing came back
            val showList = !(hasError || isEmpty)

            // The text and the list container are toggled in opposite ways. The text is always
            // set, to the error string when refresh failed and to the other string otherwise, even
            // while it is hidden.
            ViewUtils.setVisibleOrGone(dialog.binding!!.titleText, !showList)
            ViewUtils.setVisibleOrGone(dialog.binding!!.container, showList)
            val res = if (hasError) R.string.rsf else R.string.spb
            dialog.binding!!.titleText.setText(res)
        }
    }

    companion object {
        /**
         * Stored rotated: readers move the last two characters to the front, while the launcher
         * passes each constant to StringCodec.decode.
         */
        private const val KEY_MIC_UID = "y_mic_uidke"
        private const val KEY_LIVE_ID = "y_live_idke"
        private const val KEY_MIC_AVATAR = "y_mic_avatarke"
    }
}
