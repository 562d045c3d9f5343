/*
 * Shows a paged list of fan tasks with a progress counter toward a target count and a reward
 * countdown. setupViews reads the task type and target from the launching intent, gets a
 * WithdrawViewModel and asks it for page one. onPrepareData builds the adapter and shows a loading
 * dialog. onPostInit observes the view model's userFansTask and countDown data, and afterInitViews
 * wires clicks and load-more. Each later step uses state set by an earlier one: the title needs
 * taskType and the listeners need the adapter, so these hooks must run in that order.
 */
package app.earn.withdraw

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseActivity
import app.clicks.ClickDispatcher
import app.internal.SharedHelpers
import app.config13.ToastUtil
import app.platform.PlatformUtils
import app.ui3.MenuActionListener
import app.ui6.ShowType
import app.ui6.ViewCallbacks
import app.ui.countdown.CountdownTextBinder
import app.wallet.CountDownLoader
import app.wallet.WithdrawViewModel
import com.jalsazo.lib.images.ResourceImages
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.withdraw.UserFansTask
import ui.withdraw.FansTaskAdapter
import app.config13.ViewLayoutUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FansTaskActivity : BaseActivity() {

    /**
     * Chooses both the first fetch and the title. It stays null when the extra is missing, and
     * onPrepareData then throws NoWhenBranchMatchedException.
     */
    @JvmField var taskType: ShowType? = null
    /**
     * Denominator of the progress text; it is 0 when the intent carries no value.
     */
    private var targetCount: Int = 0
    /**
     * Next page to request. It starts at 1 and advances only after a response that leaves more
     * items to load.
     */
    @JvmField var currentPage = 1
    private var adapter: FansTaskAdapter? = null
    private var progressText: TextView? = null
    private var footerView: ConstraintLayout? = null
    private var headerView: View? = null
    private var recyclerView: RecyclerView? = null
    private var rewardText: TextView? = null
    private var subtitleText: TextView? = null
    private var titleText: TextView? = null
    private var helpIcon: ImageView? = null
    @JvmField var viewModel: WithdrawViewModel? = null
    private var emptyView: View? = null
    private var loadingView: View? = null
    private var backButton: View? = null
    /**
     * Created on first use, which is the show() call in onPrepareData, and dismissed on every
     * userFansTask emission.
     */
    private val loadingDialog: Dialog by lazy {
        SharedHelpers.g(this, false, 62)
    }

    companion object {
        /**
         * Fallback used when a response has no count.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId(): Int = R.layout.n52

    override fun setupViews() {
        titleText = findViewById<TextView?>(R.id.ilc)
        helpIcon = findViewById<ImageView?>(R.id.kyc)
        progressText = findViewById<TextView?>(R.id.ik5)
        footerView = findViewById<ConstraintLayout?>(R.id.k73)
        val loadMoreText = findViewById<TextView?>(R.id.ilm)
        emptyView = findViewById<View?>(R.id.kbx)
        val emptyText = findViewById<TextView?>(R.id.iln)
        loadingView = findViewById<View?>(R.id.kbu)
        val loadingText = findViewById<TextView?>(R.id.ils)
        headerView = findViewById<View?>(R.id.kbv)
        val headerText = findViewById<TextView?>(R.id.ilt)
        recyclerView = findViewById<RecyclerView?>(R.id.hr0)
        rewardText = findViewById<TextView?>(R.id.i_i)
        subtitleText = findViewById<TextView?>(R.id.i_9)
        backButton = findViewById<View?>(R.id.kv6)

        // Extra keys are assembled from shifted fragments
        val typeKeyTail = "ow_typesh".substring(0, 7)
        taskType = getIntent().getSerializableExtra("ow_typesh".substring(7, 9) + typeKeyTail) as ShowType?
        val targetKeyTail = "sk_targetta".substring(0, 9)
        targetCount = getIntent().getIntExtra("sk_targetta".substring(9, 11) + targetKeyTail, 0)

        // Scoped to this activity's ViewModelStore, so the same instance is returned after a
        // configuration change.
        val vm = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[WithdrawViewModel::class]
        viewModel = vm
        PlatformUtils.getViewModelScope(vm).launch(block = CountDownLoader(vm, null) as suspend CoroutineScope.() -> Unit)

        // Types other than FansNum and FansOnline, including null, request nothing here.
        when (taskType) {
            ShowType.FansNum -> WithdrawViewModel.fetchTaskStatus(vm, currentPage)
            ShowType.FansOnline -> WithdrawViewModel.fetchTaskList(vm, currentPage)
            else -> Unit
        }
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        subtitleText?.setText(R.string.r_1)
        val titleResId = when (taskType) {
            ShowType.FansNum -> R.string.sj0
            ShowType.FansOnline -> R.string.rcm
            else -> throw NoWhenBranchMatchedException()
        }
        titleText?.setText(titleResId)

        adapter = FansTaskAdapter()
        recyclerView?.setLayoutManager(LinearLayoutManager(this))
        // The adapter shows this view whenever it has no rows.
        adapter?.setEmptyView(ViewLayoutUtil.createEmptyView(this, R.mipmap.lqd, R.string.r_m))
        recyclerView?.setAdapter(adapter)
        loadingDialog.show()
    }

    override fun onPostInit() {
        // Every emission, success or null, closes the loading dialog. A null value only shows a
        // toast and leaves the list unchanged.
        viewModel?.userFansTask?.observe(this, ObserverWrapper { it: UserFansTask? ->
            loadingDialog.dismiss()
            if (it == null) {
                ToastUtil.showShortRes(R.string.rsf)
            } else {
                it.list?.let { list -> adapter?.addData(list) }
                // Compares all rows loaded so far with the reported total. With count 25 and 10
                // rows after page one, 10 < 25, so load-more stays open and currentPage becomes 2;
                // once the rows reach 25, load-more ends. A missing count counts as 0, which ends
                // paging at once.
                if ((adapter?.data?.size ?: 0) < (it.count ?: 0)) {
                    adapter?.loadMoreComplete()
                    currentPage++
                } else {
                    adapter?.loadMoreEnd(false)
                }

                val doingIcon = ResourceImages.getDrawable(this, R.mipmap.lqk)
                val completedIcon = ResourceImages.getDrawable(this, R.mipmap.lqf)

                // The footer appears only once at least one row is loaded.
                if ((adapter?.data?.size ?: 0) > 0) {
                    footerView?.setVisibility(View.VISIBLE)
                } else {
                    footerView?.setVisibility(View.GONE)
                }

                progressText?.apply {
                    // With count 3 and target 10 this reads "3/10" with the in-progress background
                    // and icon; at 10 or more it switches to the completed pair. A target of 0
                    // always shows completed.
                    setText("${it.count ?: DEFAULT_INDEX}/$targetCount")
                    if ((it.count ?: DEFAULT_INDEX) < targetCount) {
                        setBackgroundResource(R.drawable.g1y)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(doingIcon, null, null, null)
                    } else {
                        setBackgroundResource(R.drawable.g10)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(completedIcon, null, null, null)
                    }
                }
            }
        })

        // Each emission adds a new CountdownTextBinder to the lifecycle, bound to rewardText with
        // the emitted remaining time and DismissAction. A null value throws at remaining!!.
        viewModel?.countDown?.observe(this, ObserverWrapper { remaining: Long? ->
            rewardText?.let {
                lifecycle.addObserver(
                    CountdownTextBinder(
                        it, getString(R.string.scm), remaining!!, DismissAction
                    )
                )
            }
        })
    }

    /**
     * Uses the adapter created in onPrepareData; if it is still null, the load-more listener is
     * silently not set.
     */
    override fun afterInitViews() {
        backButton?.setOnClickListener(ClickDispatcher(this, 3))
        helpIcon?.setOnClickListener(MenuActionListener(this, 1))
        // The load-more listener is registered against recyclerView. The loadMoreComplete and
        // loadMoreEnd calls in onPostInit keep it open or close it.
        adapter?.setOnLoadMoreListener(ViewCallbacks(this), recyclerView)
    }
}
