/*
 * Shows a full-screen dialog listing users to invite, paged from an intimacy API. Launcher adds
 * the fragment with the source string as an argument. initViews reads the argument back, builds
 * the adapter, and attaches pull-to-refresh and RoomInviteBinder to it. setupData runs a Pager
 * whose PagingData RoomInviteCollector submits to that adapter, so adapter must be initialised
 * before the collector reaches it. InvitePager fetches pages of 20 by offset, carrying the offset
 * the server returns from one load to the next.
 */
package app.dialog6

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.base3.BaseDialogFragment
import app.config13.ScreenUtils
import app.config13.setThrottledClickListener
import app.event6.reportEvent
import app.intimacy.IntimacyApi
import app.intimacy.SettingsServiceHolder
import intimacy.reward.IntimacyDetail
import intimacy.reward.IntimacyPageRsp
import intimacy.reward.InvitationType
import app.live.binders.InviteUserAdapter
import app.paging.Failure
import app.paging.Page2 as Page
import app.paging.Success
import app.ui.binding2.AbstractRefreshListBinding
import app.ui4.ViewUtils.setSize
import app.util5.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RoomInviteDialog : BaseDialogFragment() {

    object Launcher {
        fun show(activity: FragmentActivity, y_from: String) {
            val fm = activity.supportFragmentManager

            // Any dialog under the same tag is removed in this transaction before the new one is
            // added; allowStateLoss lets the commit run even after the activity has saved its
            // state.
            fm.commit(allowStateLoss = true) {
                val fragment = fm.findFragmentByTag(StringDecoder.decode("s-RoomInviteDialogxh"))
                fragment?.let { remove(it) }

                val bundle = Bundle()
                val dialog = RoomInviteDialog()
                bundle.apply {
                    putString(StringDecoder.decode("y_fromke"), y_from)
                }
                dialog.arguments = bundle

                add(dialog, StringDecoder.decode("s-RoomInviteDialogxh"))
            }
        }
    }

    private val bindingHolder by lazy { AbstractRefreshListBinding.inflate(layoutInflater) }
    lateinit var adapter: InviteUserAdapter

    /**
     * Default source, also used by initViews when the argument is missing.
     */
    var fromSource: String = "nnerba".substring(4, 6) + "nnerba".substring(0, 4)
    override fun createCustomView(): View {
        return bindingHolder.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews() {
        // With no context, the views stay unbound and adapter stays uninitialised.
        context ?: return
        fromSource = arguments?.getString("y_fromke".substring(6, 8) + "y_fromke".substring(0, 6))
                ?: ("nnerba".substring(4, 6) + "nnerba".substring(0, 4))
        ("ow_pop_upsh".substring(9, 11) + "ow_pop_upsh".substring(0, 9)).reportEvent(y_from = fromSource)
        // Each callback value launches RoomInviteCoroutine on the IO dispatcher in the fragment's
        // lifecycle scope, so the work is cancelled when the fragment is destroyed.
        adapter = InviteUserAdapter(context, fromSource) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(Dispatchers.IO, block = RoomInviteCoroutine(it, null) as suspend CoroutineScope.() -> Unit)
        }
        with(bindingHolder) {
            emptyView.setSize(ScreenUtils.screenWidth, ScreenUtils.screenHeight)
            list.adapter = adapter
            // refresh() invalidates the current InvitePager, and the Pager builds a fresh one
            // through its factory, so the cursor starts again at 0.
            refresh.setOnRefreshListener { adapter.refresh() }
            adapter.addLoadStateListener(RoomInviteBinder(this, this@RoomInviteDialog))
        }
    }

    override fun setupData() {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Page sizes match the limit of 20 that InvitePager sends. collectLatest cancels a
            // pending submit when newer PagingData arrives.
            Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), pagingSourceFactory = {
                InvitePager(SettingsServiceHolder.getService(), fromSource)
            }).flow.collectLatest(RoomInviteCollector(this@RoomInviteDialog)::collect)
        }
    }

    override fun setupListeners() {
        bindingHolder.close.setThrottledClickListener(block = {
            "close".reportEvent(y_from = fromSource)
            dismissAllowingStateLoss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A transparent background plus MATCH_PARENT in both directions lets the layout fill the
        // screen with its own background.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    class InvitePager(
            private val fetcher: IntimacyApi,
            private val source: String
    ) : PagingSource<Int, IntimacyDetail>() {

        /**
         * Offset for the next request; it is replaced after each successful load by the response's
         * page offset, or 0 if that is missing.
         */
        private var cursor: Long = 0
        /**
         * The anchor page's prevKey + 1 or nextKey - 1 recovers its own page number. prevKey is
         * always null here, so a page 1 with nextKey 2 gives 1.
         */
        override fun getRefreshKey(state: PagingState<Int, IntimacyDetail>): Int? {
            return state.anchorPosition?.let {
                val closest = state.closestPageToPosition(it)
                when {
                    closest?.prevKey != null -> closest.prevKey!! + 1
                    closest?.nextKey != null -> closest.nextKey!! - 1
                    else -> null
                }
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IntimacyDetail> {
            // The initial load and every refresh start at offset 0, so they are treated as page 1.
            val page = if (params is LoadParams.Refresh) 1 else params.key ?: 1
            val pageRequest = Page(
                    offset = cursor,
                    limit = 20
            )
            val result = fetcher.fetchIntimacyPage(pageRequest, "", InvitationType.INVITATION)
            // A Failure becomes LoadResult.Error, which RoomInviteBinder shows as the error title.
            return when (result) {
                is Failure<*> -> LoadResult.Error(result.error)
                is Success<*> -> {
                    val value = result.value as IntimacyPageRsp
                    // Reported only for the first page, with the count of returned items; for
                    // example, 7 items gives "7".
                    if (page == 1) {
                        ("st_showli".substring(7, 9) + "st_showli".substring(0, 7)).reportEvent(
                                showType = (value.data?.size ?: 0).toString(),
                                y_from = source
                        )
                    }
                    cursor = value.page?.offset ?: 0
                    // prevKey is null, so the list only grows forward. For example, page 1 with
                    // has_more gives nextKey 2; without has_more, or with no page info, nextKey is
                    // null, which ends appending and sets endOfPaginationReached.
                    LoadResult.Page(
                            data = value.data ?: listOf(),
                            prevKey = null,
                            nextKey = value.page?.let { if (it.has_more) page + 1 else null }
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
