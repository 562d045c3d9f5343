/*
 * Shows a list of withdraw entries for one year-month. setupViews gets the view model, launches
 * WithdrawListFetch for UiUtils.getYearMonth() on the view model's scope, and creates the adapter.
 * onPrepareData sets up the RecyclerView, the empty view and the month label, then shows the
 * loading dialog. onPostInit attaches a ListObserver to withDrawInfoList. viewModel and adapter
 * are lateinit, so setupViews must assign them before onPrepareData or onPostInit reads them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package app.earn.withdraw

import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import android.app.Dialog

import app.base3.BaseActivity
import app.config13.ViewLayoutUtil
import app.platform.PlatformUtils
import app.ui3.CommonClickListener
import app.ui3.MultiActionClickListener
import app.ui5.UiUtils
import app.ui6.ListObserver
import app.wallet.WithdrawListFetch
import app.wallet.WithdrawViewModel


import ui.binding.WithdrawListBaseBinding
import ui.withdraw.WithdrawInfoAdapter

import app.internal.SharedHelpers

import jalsazo.camvideo.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawFragment: BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var viewModel: WithdrawViewModel

    lateinit var adapter: WithdrawInfoAdapter

    /**
     * Built lazily with this activity as context, so nothing is created until onPrepareData calls
     * show.
     */
    val loadingDialog: Dialog by lazy { SharedHelpers.g(this) }

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the binding must be first read from a single
     * thread. The root is inflated without a parent and handed to the base class through
     * createContentView.
     */
    val binding: WithdrawListBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<WithdrawListBaseBinding>(layoutInflater, R.layout.n32, null, false, null)
    }

    override fun createContentView(): View = binding.root

    /**
     * Zero here means the screen is built from createContentView rather than from a layout id.
     */
    override fun getLayoutResId(): Int = 0

    override fun afterInitViews() {
        // The ?. call skips the listener when the layout has no view with this id.
        binding.root.findViewById<View>(R.id.kv6)?.setOnClickListener(
            CommonClickListener(this, 1)
        )

        binding.totalText.setOnClickListener(
            MultiActionClickListener(this, 1)
        )
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        val b = binding

        b.recyclerList.layoutManager = LinearLayoutManager(this)

        b.root.findViewById<TextView>(R.id.i_9)?.setText(R.string.r_b)

        // getYearMonth is called again here, apart from the call in setupViews, so the label and
        // the fetched month agree only if both calls return the same value.
        b.totalText.text = UiUtils.getYearMonth()

        val emptyView =
            ViewLayoutUtil.createEmptyView(this, R.mipmap.lqd, R.string.r_m)
        // An empty list from the adapter shows this placeholder image and text.
        adapter.setEmptyView(emptyView)
        b.recyclerList.adapter = adapter

        loadingDialog.show()
    }

    override fun onPostInit() {
        viewModel.withDrawInfoList.observe(
            this, ListObserver(this)
        )
    }

    override fun setupViews() {
        // The provider is keyed on this activity's viewModelStore, so the same WithdrawViewModel
        // instance is returned while that store lives.
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[WithdrawViewModel::class.java]
        // default context and start mode
        PlatformUtils.getViewModelScope(viewModel).launch(block = WithdrawListFetch(UiUtils.getYearMonth(), viewModel, null) as suspend CoroutineScope.() -> Unit)
        adapter = WithdrawInfoAdapter()
    }
}
