/*
 * Shows the user's published moments in a three-column grid under two tabs, video and image
 * gallery, and lets one record be picked. loadMoments resets or keeps the cursor and launches the
 * loader in the view model scope. Results arrive through viewModel.records, where the loadingMore
 * flag decides whether the list is replaced or appended. On a fresh load an empty result first
 * switches to the image tab, and the record holding the contentInfo from the intent is preselected
 * and highlighted. Tab, close and confirm actions go to separate listener classes that receive
 * this activity.
 */
package jalsazo.camvideo.live.square.activity

import app.moment.adapter.MomentRecordProvider
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base3.BaseActivity
import app.moment.binding.SquareTabsBinding
import app.bus.AutoRegister
import app.moment.ui.CloseVideoListAction
import app.moment.ui.MomentVideoTabListener
import app.moment.ui.SelectItemConfirmAction
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContentInfo
import app.moment2.MomentRecordContentType
import app.moment3.loadMoments
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.action.AnimatorUtil
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.moment3.PublishMomentViewModel

@AutoRegister
class MomentVideoListActivity : BaseActivity() {

    // 加载更多游标
    var cursor = 0L

    // 是否正在加载更多
    var loadingMore = false

    // 上个界面传递过来的 item
    var contentInfo: PublishMomentRecordContentInfo? = null

    // 当前是否为视频 Tab
    var isVideoType = true

    /**
     * -1 means no record; a publish result only reloads the list when this index lies inside the
     * current data.
     */
    var publishRecordPosition = -1

    // 数据为空时是否自动切换 Tab
    var autoSwitchTab = true

    /**
     * Selected index in the video tab, -1 until found; kept apart from the image index so each tab
     * reapplies its own selection when its data arrives.
     */
    var videoSelectedIndex = -1

    var imageSelectedIndex = -1

    // 初始化 binding
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SquareTabsBinding.inflate(layoutInflater)
    }

    // 初始化 adapter
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MomentRecordProvider()
    }

    // 视图模型
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built from this activity's own store, so the view model lives as long as the activity.
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(PublishMomentViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.n66

    override fun afterInitViews() {
        ClickUtils.setThrottledClickListener(binding.tabIcon, CloseVideoListAction(this))

        ClickUtils.setThrottledClickListener(binding.tabBadge, SelectItemConfirmAction(this))

        // Setting loadingMore before loadMoments(false) keeps the cursor and makes the records
        // observer append the page instead of replacing the list.
        adapter.setOnLoadMoreListener({
            loadingMore = true
            loadMoments(false)
        }, binding.tabList)

        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            val record = adapter.data.getOrNull(position)
            // Only PublishMomentRecordContent rows can be highlighted; child clicks on other rows
            // are ignored.
            if (record is PublishMomentRecordContent) {
                adapter.highlightedPosition = position
            }
        }

        binding.tabLayout.addOnTabSelectedListener(
            MomentVideoTabListener(this)
        )
    }

    override fun onPrepareData() {
        AnimatorUtil.applyTopPadding(binding.tabRoot, statusBarHeight)
        binding.tabTitle.text = ResourceUtils.getString(R.string.s6z)
        val layoutManager = GridLayoutManager(this, COLUMN_COUNT)
        binding.tabList.layoutManager = layoutManager
        binding.tabList.adapter = adapter
        // Tab order matters: TAB_IMAGE is index 1, so the image tab must be the second one added.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(
            ResourceUtils.getString(R.string.sh0)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(
            ResourceUtils.getString(R.string.sgl)
        ))
    }

    override fun onPostInit() {
        // 观察视频列表的变化（比如视频列表加载完成）
        viewModel.records.observe(this) { items ->
            if (!loadingMore) {
                // autoSwitchTab is cleared by the first non-empty fresh load, so only an empty
                // result before that switches tabs; the return leaves the adapter data unchanged.
                if (items.isEmpty() && autoSwitchTab) {
                    // 数据为空时，自动切换到第二个 Tab
                    binding.tabLayout.getTabAt(TAB_IMAGE)?.select()
                    return@observe
                } else {
                    autoSwitchTab = false
                }

                if (isVideoType && videoSelectedIndex != -1) {
                    adapter.selectedPosition = videoSelectedIndex
                }
                if (!isVideoType && imageSelectedIndex != -1) {
                    adapter.selectedPosition = imageSelectedIndex
                }
                // 尚未记录选中位置时，定位上个界面传入的 item 所在的位置
                if (videoSelectedIndex == -1 && imageSelectedIndex == -1) {
                    items.forEachIndexed { index, moment ->
                        moment.infos?.let {
                            // When several records contain contentInfo, the last one wins, e.g.
                            // matches at 2 and 5 leave index 5 selected.
                            if (contentInfo in it) {
                                if (isVideoType) videoSelectedIndex = index else imageSelectedIndex = index
                                adapter.selectedPosition = index
                                adapter.highlightedPosition = index
                            }
                        }
                    }
                }
                adapter.setNewData(items)
                adapter.loadMoreComplete()
            } else {
                // An empty page in append mode ends load more instead of adding nothing.
                if (items.isEmpty()) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.addData(items)
                    adapter.loadMoreComplete()
                }
                // Cleared only after the page is handled, so the next records emission is treated
                // as a fresh load unless load more sets it again.
                loadingMore = false
            }
        }
        // Called after the observer is registered so the first result is handled by it.
        loadMoments(true)
        viewModel.publishResult.observe(this) {
            if (it) {
                val publishRecordPosition = publishRecordPosition
                // Example: with ten items, position 4 triggers a reload, while -1 or 10 are
                // skipped.
                if (publishRecordPosition != -1 && publishRecordPosition < adapter.data.size) {
                    loadMoments(true)
                }
            }
        }
    }

    /**
     * 加载作品列表
     *
     * @param loadLatest 是否加载最新的数据
     */
    fun loadMoments(loadLatest: Boolean) {
        // A fresh load starts again from cursor 0 and forces replace mode in the observer.
        if (loadLatest) {
            cursor = 0L
            loadingMore = false
        }
        val type = if (isVideoType) {
            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO
        } else {
            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY
        }
        // The three-argument call resolves to the imported loader, not this method; it reads
        // cursor at launch time.
        viewModel.viewModelScope.launch { loadMoments(type, cursor, viewModel) }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun setupViews() {
        // extra 的键由同一字符串的两段子串拼接而成
        val splitIndex = 17 - 2 % 17
        val tail = "rrent_item_infocu".substring(0, splitIndex)
        val parcelableExtra = intent.getParcelableExtra<Parcelable>(
            "rrent_item_infocu".substring(splitIndex, 17) + tail
        )
        // A missing extra or one of another type leaves contentInfo null, so no record is
        // preselected.
        contentInfo = parcelableExtra as? PublishMomentRecordContentInfo
    }

    companion object {
        private const val COLUMN_COUNT = 3

        private const val TAB_IMAGE = 1
    }

}
