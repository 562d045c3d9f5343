/*
 * Shows a paged list fed by BagViewModel's state flow, with pull-to-refresh and empty or error
 * text driven by the adapter's load states. bindData looks up the views, builds the adapter, and
 * then collects two flows in lifecycleScope: one feeds paging data, the other shows or hides a top
 * pane. The adapter is lateinit and assigned only in bindData, so the event handler and
 * onBecomeVisible rely on bindData having run first. Each time the page becomes visible, the list
 * reloads and a show event is sent.
 */
package app.intimacy.tabs

import analytics.PageTab
import app.tabs.TabPageType
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.im.sync.BaseFragment
import app.gift7.ChatSource
import app.bus.AutoRegister
import app.event4.AppMainEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder
import app.analytics4.EventLogger as TrackEvent
import app.userlist.UserListAdapter
import app.draw.AppUtils
import app.bag.flow.BagViewModel
import androidx.lifecycle.lifecycleScope

/**
 * Paged user list with pull-to-refresh; tapping an item opens that user's page.
 */
@AutoRegister
class IntimacyListFragment : BaseFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.ozw
    }

    override fun initViews() {

    }

    /**
     * The wearingPrefs delegate is read through getValue with properties[0], both here and in
     * onBecomeVisible.
     */
    private val viewModel: BagViewModel by viewModels()
    /**
     * Reading this before bindData assigns it throws UninitializedPropertyAccessException,
     * including from the refresh calls below.
     */
    lateinit var adapter: UserListAdapter


    override fun bindData() {
        // Views come from the nullable view, so every use below is safe-called and is skipped if
        // the view is absent.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.hnm)
        val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.hz_)
        val showEmpty = view?.findViewById<TextView>(R.id.il4)
        val topPaneLayoutView = view?.findViewById<LinearLayout>(R.id.k61)
        val descTextView = view?.findViewById<TextView>(R.id.ids)

        adapter = UserListAdapter({ userId ->
            (viewModel.wearingPrefs.getValue(viewModel, BagViewModel.properties[0]) as String?)?.let {
                val event = TrackEvent(StringDecoder.decode("dress_book_actionad"))
                event.put(StringDecoder.decode("ent_actionev"), "cl".plus("ick_to_personal_homepage"))
                event.put(StringDecoder.decode("gepa"), it)
                event.send()
            }
            AppUtils.launchTracking(
                requireActivity(),
                userId.toString(),
                ChatSource.Intimacy, null, null, null, 248
            )
        })
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        // A null animator disables change animations when paged data is swapped in.
        recyclerView?.itemAnimator = null

        // The spinner is not cleared here; the load-state listener turns it off once refresh
        // leaves Loading.
        refreshLayout?.setOnRefreshListener {
            adapter.refresh()
        }


        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            refreshLayout?.isRefreshing = refresh is LoadState.Loading
            // Empty needs all three conditions. For example, refresh NotLoading, append at its
            // end, and zero items shows the empty text. While more pages can still append, an
            // empty list is not treated as empty.
            val isEmpty = refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount == 0
            val isError = refresh is LoadState.Error
            Logger.logDebug(
                StringDecoder.decode("timacyListFragmentIn"),
                "Empty is${isEmpty}isError , $isError"
            )
            showEmpty?.visibility = if(isEmpty || isError)  {
                View.VISIBLE
            }  else {
                View.GONE
            }
            recyclerView?.visibility = if(isEmpty || isError) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Error takes precedence for the text, and the text is set even when the view is
            // hidden.
            showEmpty?.setText(if(isError) {
                R.string.rsf
            } else {
                R.string.spb
            })
        }
        // Two child coroutines collect independently, so a suspended submitData does not hold back
        // index updates.
        this.lifecycleScope?.launch {
            launch {
                viewModel.state.collectLatest {
                    adapter.submitData(it as androidx.paging.PagingData<intimacy.reward.IntimacyDetail>)
                }
            }
            launch {
                viewModel.selectedIndexState.collectLatest { index ->
                    topPaneLayoutView?.visibility = if (index >= 0) View.VISIBLE else View.GONE
                    if (index >= 0)
                        descTextView?.text = getString(R.string.sc3, index.toString())
                }
            }
        }

    }


    /**
     * Refreshes the list when event 16385 arrives with a true payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(appMainEvent: AppMainEvent) {
        when (appMainEvent.code) {
            16385 -> {
                val isWearing = appMainEvent.payload as Boolean
                if (isWearing) {
                    // This subscriber runs on the main thread, so the adapter is refreshed on the
                    // UI thread.
                    adapter.refresh()
                }
            }
        }
    }


    /**
     * Refreshes the list and reports a show event when the page becomes visible.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Every return to visibility reloads the list from its first page.
        adapter.refresh()
        val page = TabPageType.CHAT_LIST.value
        val tab = (if (AppUtils.isAllowedInterviewee()) PageTab.ANCHOR_IM_TAB else PageTab.IM_TAB).value
        val entry = TabPageType.CHAT_LIST.value
        // A null preference becomes an empty string, so the event always carries this field.
        val wearing = viewModel.wearingPrefs.getValue(viewModel, BagViewModel.properties[0]) as String? ?: ""
        val event = TrackEvent(StringDecoder.decode("st_showli"))
        event.put(StringDecoder.decode("stli"), page)
        event.put(StringDecoder.decode("rst_tabfi"), tab)
        event.put(StringDecoder.decode("cond_tabse"), entry)
        event.put(StringDecoder.decode("ird_tabth"), wearing)
        event.send()
    }
}
