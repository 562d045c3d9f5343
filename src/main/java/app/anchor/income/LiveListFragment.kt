package app.anchor.income

import android.app.Dialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.base3.BaseActivity
import app.config13.ToastUtil
import app.dordario.BlockedUserAdapter
import app.draw.AppUtils
import app.gift7.ChatSource
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.profile2.BlockListViewModel
import app.ui.binding.VipCardRefreshBinding
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.BlockInfo
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.RequestFailInfo
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper

/**
 * Despite its name, this is an activity that lists blocked users. setupViews must run before
 * onPostInit, which reads viewModel directly, and onPrepareData must run before afterInitViews,
 * which uses adapter.
 */
class LiveListFragment : BaseActivity() {

    lateinit var viewModel: BlockListViewModel

    lateinit var adapter: BlockedUserAdapter

    val loadingDialog: Dialog by lazy {
        SharedHelpers.g(this, false, 62)
    }
    /**
     * Not synchronized, so it assumes only the UI thread touches the binding.
     */
    val binding: VipCardRefreshBinding by lazy(LazyThreadSafetyMode.NONE) {
        VipCardRefreshBinding.inflate(layoutInflater)
    }
    private val headerHolder: HeaderViews by lazyView {
        binding.emptyView
    }

    override fun getLayoutResId(): Int {
        // Zero means no layout resource; createContentView supplies the inflated binding root
        // instead.
        return 0
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun onPrepareData() {
        headerHolder.titleView?.setText(R.string.m1e)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Disables item animations, since each update replaces the whole list with setNewData.
        binding.recyclerView.setItemAnimator(null)
        adapter = BlockedUserAdapter()
        adapter.setEmptyView(layoutInflater.inflate(R.layout.ldp, null))
        binding.recyclerView.adapter = adapter
    }

    override fun afterInitViews() {
        headerHolder.backView?.setOnClickListener { onBackPressed() }
        // The row's item is cast to BlockInfo, and its uid is passed with ChatSource.Default.
        adapter.setOnItemClickListener { _, _, position ->
            AppUtils.launchTracking(
                this@LiveListFragment,
                (this@LiveListFragment.adapter.getItem(position) as BlockInfo).uid,
                ChatSource.Default
            )
        }
        adapter.setOnLoadMoreListener(
            {
                this@LiveListFragment.viewModel.refresh(false, false)
            }, binding.recyclerView
        )
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            this@LiveListFragment.viewModel.refresh(true, true)
        })
    }

    override fun onPostInit() {
        viewModel.observable.observe(this) { info: RefreshInfo<BlockInfo> ->
            binding.refreshLayout.isRefreshing = false
            adapter.setNewData(info.list)
            // If hasMore is true, the footer stays ready for the next page; otherwise
            // loadMoreEnd(false) marks the end.
            if (info.hasMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(false)
            }
        }
        viewModel.refreshResponse.observe(this) { wrapper: ResponseWrapper<List<BlockInfo>> ->
            loadingDialog.dismiss()
            // The dialog is dismissed even on failure, but the list only changes on success.
            if (wrapper.isSuccess) {
                adapter.setNewData(wrapper.data as List<*>)
            }
        }
        viewModel.requestFailure.observe(this) { info: RequestFailInfo ->
            ToastUtil.showShort(info.errMsg)
            // isRefresh picks which indicator to reset: the pull spinner or the load-more footer's
            // failed state.
            if (info.isRefresh) {
                binding.refreshLayout.isRefreshing = false
            } else {
                adapter.loadMoreFail()
            }
        }
        // Setting isRefreshing from code shows the spinner without calling the OnRefreshListener.
        binding.refreshLayout.postDelayed({ binding.refreshLayout.isRefreshing = true }, 200)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    companion object {
        const val START_PAGE = 0
    }
}
