/*
 * Shows the current month's task status as a list. setupViews gets WithdrawViewModel, requests the
 * status for UiUtils.getYearMonth and creates the adapter. onPrepareData then attaches that
 * adapter with an empty view and puts the same year-month in the title. onPostInit passes
 * taskFinishStatus updates to FinishStatusObserver.
 */
package app.earn.withdraw

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import fu.AboutDialogClickListener
import app.base3.BaseActivity
import app.config13.ViewLayoutUtil
import app.ui5.UiUtils
import app.ui6.DialogClickListener
import app.ui6.FinishStatusObserver
import app.wallet.WithdrawViewModel
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import ui.binding.MonthStatusBaseBinding
import ui.withdraw.DayStatusAdapter

class WithdrawHistoryFragment : BaseActivity() {

    /**
     * Inflated without a parent; createContentView returns its root, so layoutResId stays 0.
     */
    val binding: MonthStatusBaseBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate(layoutInflater, R.layout.n63, null, false, null) }
    lateinit var viewModel: WithdrawViewModel
    /**
     * Created in setupViews; onPrepareData reads it, so setupViews has to run first.
     */
    internal lateinit var adapter: DayStatusAdapter
    val loadingDialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }

    override fun getLayoutResId(): Int = 0

    override fun setupViews() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[WithdrawViewModel::class]
        val yearMonth = UiUtils.getYearMonth()
        viewModel.loadTaskStatus(yearMonth)
        adapter = DayStatusAdapter()
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        with(binding) {
            monthList.layoutManager = LinearLayoutManager(this@WithdrawHistoryFragment)
            root.findViewById<TextView>(R.id.i_9)?.setText(R.string.r_k)
            val yearMonth = UiUtils.getYearMonth()
            titleText.text = yearMonth
            // The empty view is built from the lqd image and the r_m text.
            adapter.setEmptyView(ViewLayoutUtil.createEmptyView(this@WithdrawHistoryFragment, R.mipmap.lqd, R.string.r_m))
            monthList.adapter = adapter
        }
        // Created on this first access.
        loadingDialog.show()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun afterInitViews() {
        // Both listeners get this activity and an integer; a missing kv6 view is skipped.
        binding.root.findViewById<View>(R.id.kv6)?.setOnClickListener(AboutDialogClickListener(this, 2))
        binding.titleText.setOnClickListener(DialogClickListener(this, 0))
    }

    override fun onPostInit() {
        viewModel.taskFinishStatus.observe(this, FinishStatusObserver(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
