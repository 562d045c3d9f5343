/*
 * Lists income entries for the current year-month, using a view-binding layout instead of a layout
 * resource. setupViews gets the WithdrawViewModel, starts IncomeListFetch for that month and
 * creates the adapter. onPrepareData binds the list and title and shows a loading dialog, and
 * onPostInit passes incomeInfoList updates to ActivityObserver.
 */
package app.earn.withdraw

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import app.internal.SharedHelpers
import observers.ActivityObserver
import app.config13.ViewLayoutUtil
import app.ui3.ButtonClickListener
import app.ui5.UiUtils
import app.ui6.ClickListener
import app.wallet.IncomeListFetch
import app.wallet.WithdrawViewModel
import app.platform.PlatformUtils
import jalsazo.camvideo.live.R
import ui.binding.BaseLayoutBinding
import ui.withdraw.IncomeAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FansTaskListActivity : BaseActivity() {

    var adapter: IncomeAdapter? = null
    var viewModel: WithdrawViewModel? = null
    val dialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }
    /**
     * Inflated once, on the first getBinding() call. NONE mode skips locking, so it must only be
     * read from the main thread.
     */
    private val binding = lazy(LazyThreadSafetyMode.NONE) { BaseLayoutBinding.inflate(getLayoutInflater()) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isTransparentStatus(): Boolean = true

    override fun createContentView(): View = getBinding().root

    override fun setupViews() {
        val vm = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[WithdrawViewModel::class]
        this.viewModel = vm
        val ym = UiUtils.getYearMonth()
        // Launched before the adapter exists; results reach the screen only through the
        // incomeInfoList observer registered in onPostInit.
        PlatformUtils.getViewModelScope(vm).launch(block = IncomeListFetch(ym, vm, null) as suspend CoroutineScope.() -> Unit)
        adapter = IncomeAdapter()
    }

    override fun onPrepareData() {
        getBinding().recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Looked up through the root with a safe call, so a layout without this id is tolerated.
        getBinding().root.findViewById<TextView>(R.id.i_9)?.setText(R.string.r_i)
        getBinding().titleText.setText(UiUtils.getYearMonth())
        adapter?.setEmptyView(ViewLayoutUtil.createEmptyView(this, R.mipmap.lqd, R.string.r_m))
        getBinding().recyclerView.setAdapter(adapter)
        dialog.show()
    }

    override fun onPostInit() {
        viewModel?.incomeInfoList?.observe(this, ActivityObserver(this, 1))
    }

    override fun afterInitViews() {
        getBinding().root.findViewById<View>(R.id.kv6)?.setOnClickListener(ClickListener(this, 1))
        getBinding().titleText.setOnClickListener(ButtonClickListener(this, 2))
    }

    /**
     * Content comes from createContentView, so no layout resource is given.
     */
    override fun getLayoutResId(): Int = 0

    fun getBinding(): BaseLayoutBinding = binding.value
}
