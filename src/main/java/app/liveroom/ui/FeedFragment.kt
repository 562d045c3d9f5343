/*
 * Shows paged RankInfo lists from RoomRecordViewModel in a linear RecyclerView, appending each
 * delivered page to the UserRankAdapter. initListeners must run before initData and initRecycler,
 * since it creates the view model and binds the views that both later methods use. Load-more
 * requests go through CallbackAdapter, and uid clicks go to FeedUidClickHandler.
 */
package app.liveroom.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.CallbackAdapter
import app.live.binders.UserRankAdapter
import app.live.model2.RankInfo
import app.live.ui.BasePrivateRoomFragment
import lat.RoomRecordViewModel
import app.result.ErrorInfo
import jalsazo.camvideo.live.R

class FeedFragment : BasePrivateRoomFragment() {
    lateinit var recordViewModel: RoomRecordViewModel
    val adapter by lazy { UserRankAdapter() }
    var pageNumber = 1
    var requestKey = ""
    var requestTag = ""
    private lateinit var recyclerView: RecyclerView
    lateinit var emptyText: TextView

    override fun getLayoutId(): Int {
        return R.layout.l2y
    }

    override fun initListeners() {
        recordViewModel = ViewModelProvider(this)[RoomRecordViewModel::class.java]

        // rootView!! throws if the layout is not yet inflated, and requireViewById throws if the
        // id is absent from it.
        recyclerView = rootView!!.requireViewById(R.id.hw7)
        emptyText = rootView!!.requireViewById(R.id.i7l)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
    }

    override fun initView() {

    }

    override fun initData() {

        // A missing or empty page ends paging.
        recordViewModel.recordsLiveData.observe(viewLifecycleOwner) { xm: RankInfo? ->
            if (xm != null) {
                val list = xm.getList()

                // result is null only when the page has a null list, which sends it to the
                // loadMoreEnd call below.
                val result =
                    if (list != null) {
                        adapter.addData(list)
                        // Completion is signalled before the empty check, so an empty page is
                        // first completed and then ended.
                        adapter.loadMoreComplete()
                        if (list.isEmpty()) {
                            adapter.loadMoreEnd(true)
                        }
                        Unit
                    } else {
                        null
                    }
                if (result == null) {
                    adapter.loadMoreEnd(true)
                }
            }
        }
        // Errors end load-more with false, unlike the true passed for missing or empty pages.
        recordViewModel.recordsLiveData.observeError { error: ErrorInfo ->
            adapter.loadMoreEnd(false)
        }

    }

    override fun initRecycler() {
        val b = adapter
        // recyclerView must already be assigned by initListeners, or this lateinit read throws.
        b.setOnLoadMoreListener(CallbackAdapter(this, 8), recyclerView)
        adapter.onUidClick = FeedUidClickHandler(this)

    }

}
