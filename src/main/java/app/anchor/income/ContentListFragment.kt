/*
 * Shows a four-column grid of content items that starts with a single footer entry, and keeps the
 * grid in step with two view models and the event bus. Pages come from pageViewModel.videoQuery on
 * load-more, and upload results come from contentViewModel. Both are inserted at position 1, right
 * after the entry at 0. Removals, whether from removeIdsLiveData or a DelContentEvent, go through
 * removeItemsById and are followed by a BaseRoomBinding post. The view models and views are
 * assigned in setupViews and read by every other hook, so setupViews has to run before them.
 */
package app.anchor.income

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordario.ContentAdapter as ContentGridAdapter
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.base3.LtrDialog
import app.bus.AutoRegister
import app.bus.EventBus as BusPoster
import app.config13.DensityUtils
import app.config13.DialogHelper
import app.config13.ToastUtil
import app.widget.SpacingItemDecoration as GridSpacingItemDecoration
import app.dialog4.DialogCloseClick
import app.event4.BaseRoomBinding
import app.event4.DelContentEvent
import app.event.PrivacyChangeEvent
import app.profile2.ContentViewModel
import app.profile2.MediaUploadViewModel
import org.greenrobot.eventbus.Subscribe
import app.ui3.ButtonActionListener
import app.ui3.KeyCallbackClickListener
import app.ui3.ListCallbackAdapter
import app.ui3.MultiCallbackAdapter
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.ResourceImages
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class ContentListFragment : BaseActivity() {
    /**
     * Being lateinit, reading either view model before setupViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentViewModel: MediaUploadViewModel
    lateinit var pageViewModel: ContentViewModel
    var titleText: TextView? = null
    var actionText: TextView? = null
    var recyclerView: RecyclerView? = null

    /**
     * Every listLiveData emission increments this, including a null one that adds nothing.
     */
    @JvmField
    var pageIndex: Int = 1
    /**
     * The adapter is created on the first read of adapter, so every hook shares one instance.
     */
    val adapterLazy = lazy { ContentGridAdapter() }
    @JvmField var loadingDialog: Dialog? = null

    var closeButton: ImageView? = null

    override fun getLayoutResId() = R.layout.n5o

    override fun afterInitViews() {
        closeButton?.setOnClickListener(KeyCallbackClickListener(this, 0))
        actionText?.setOnClickListener { view ->
            // The selected contents are acted on by ButtonActionListener kind 1 (delete after a confirm).
            ButtonActionListener(this, 1).onClick(view)
        }
        adapter.apply {
            setOnLoadMoreListener(MultiCallbackAdapter(this@ContentListFragment), recyclerView)
            // Kind 0: a tap on the footer entry opens the photo picker.
            setOnItemClickListener(ListCallbackAdapter(this@ContentListFragment, 0))
            setOnLoadMoreListener({
                // The index is bumped when a page arrives, so the first load-more asks for page 1.
                pageViewModel.videoQuery(pageIndex)
            }, recyclerView)
        }
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun onPrepareData() {
        titleText?.setText(R.string.ra5)
        ResourceImages.getDrawable(this, R.mipmap.lqu)?.let {
            actionText?.setCompoundDrawablesRelativeWithIntrinsicBounds(it,null,null,null)
        }
        recyclerView?.layoutManager = GridLayoutManager(this, 4)
        // The span count of 4 matches the GridLayoutManager, with 8dp of spacing converted to
        // pixels for this screen.
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dp2px(this, 8f), false))
        recyclerView?.adapter = adapter
        // The adapter is still empty here, so the footer lands at index 0, and the inserts at
        // DEFAULT_INDEX + 1 rely on it staying there.
        adapter.addData(ContentData().apply {
            isFooter = true
        })
    }
    override fun onPostInit() {
        pageViewModel.listLiveData.observe(this) {
            // The size check keeps index 1 in range. For example, [footer, A, B] receiving a page
            // of C and D becomes [footer, C, D, A, B], so newer pages sit above older ones.
            if (adapter.data.size > DEFAULT_INDEX && it != null) {
                adapter.addData(DEFAULT_INDEX + 1, it)
            }
            ++pageIndex
        }

        pageViewModel.observable.observe(this) {
            // A value of 0 ends load-more quietly, -1 shows a toast first, and any other value
            // marks the page done so load-more can fire again.
            when(it) {
                0 -> {
                    adapter.loadMoreEnd(false)
                }
                -1 -> {
                    ToastUtil.showShortRes(R.string.rsf)
                    adapter.loadMoreEnd(false)
                }
                else -> {
                    adapter.loadMoreComplete()
                }
            }
        }
        contentViewModel.contentLiveData.observe(this) {
            // The loading dialog built in setupViews is closed before the result dialog opens.
            loadingDialog?.dismiss()
            EventLogger("pro_upload").sendDefault()
            val view = InflaterHelper.inflateWithAssets(this).inflate(R.layout.n8n, null)
            val dialog = DialogHelper.showCenterDialog(this, view)
            view.findViewById<View>(R.id.igy).setOnClickListener(DialogCloseClick(dialog, 0))
            dialog.show()
            // Uploads follow the same rule as pages and go to index 1, just after the footer.
            if (adapter.data.size > DEFAULT_INDEX) {
                adapter.addData(DEFAULT_INDEX + 1, it)
            }
            BusPoster.post(BaseRoomBinding())
        }

        pageViewModel.removeIdsLiveData.observe(this) {
            removeItemsById(it)
            BusPoster.post(BaseRoomBinding())
        }
    }

    /**
     * For each id, this scans the whole list and removes every matching item, so duplicates all go
     * and unknown ids change nothing. The cost is ids × items. An empty list still logs the event
     * and refreshes the grid.
     */
    fun removeItemsById(removeIds: List<String>) {
        EventLogger("pro_delet").sendDefault()
        removeIds.forEach {
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemId == it) {
                    iterator.remove()
                }
            }
        }

        // Removal goes through the iterator without per-position notices, so the whole grid is
        // redrawn once.
        adapter.notifyDataSetChanged()
    }

    val adapter: ContentGridAdapter
        get() = adapterLazy.value

    override fun setupViews() {
        loadingDialog = SharedHelpers.g(this, false, 58)
        // Both view models are keyed to this activity, so they outlive a configuration change.
        contentViewModel = ViewModelProvider(this)[MediaUploadViewModel::class.java]
        pageViewModel = ViewModelProvider(this)[ContentViewModel::class.java]
        titleText = findViewById(R.id.i_9)
        actionText = findViewById(R.id.i_4)
        recyclerView = findViewById(R.id.hro)
        closeButton = findViewById(R.id.kv6)
    }

    /**
     * Runs on the main thread, where adapter changes must happen, and mirrors the
     * removeIdsLiveData observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(event: DelContentEvent) {
        removeItemsById(event.delContentIds)
        BusPoster.post(BaseRoomBinding())

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(event: PrivacyChangeEvent) {
        throw NullPointerException()
    }
    companion object {
        /**
         * Position of the footer entry; loaded items are inserted at DEFAULT_INDEX + 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
