/*
 * Shows a list of day statuses from WithdrawViewModel with a finished-versus-target counter.
 * setupViews reads the target from the intent, creates the view model, starts the load and creates
 * the adapter. onPrepareData attaches the adapter and shows the loading dialog, and onPostInit
 * observes fansFinishStatus to fill the list, dismiss the dialog and style the counter. Because
 * viewModel and adapter are lateinit and assigned only in setupViews, setupViews must run before
 * the other two hooks.
 */
package app.earn.withdraw

import ui.withdraw.DayStatusAdapter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import com.jalsazo.lib.images.ResourceImages
import ui.binding.ContentEarnBinding
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import app.config13.ToastUtil
import app.config13.ViewLayoutUtil
import app.wallet.WithdrawViewModel

class WithdrawStatusActivity : BaseActivity() {

    /**
     * Shown in onPrepareData and dismissed on every fansFinishStatus emission, the null one
     * included.
     */
    val loadingDialog by lazy { SharedHelpers.g(this) }

    val binding: ContentEarnBinding by lazy(LazyThreadSafetyMode.NONE) {
        ContentEarnBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: WithdrawViewModel
    internal lateinit var adapter: DayStatusAdapter

    /**
     * Stays 0 when the intent carries no target, and then any non-empty list is styled as
     * finished, since finishCount can never be below 0.
     */
    var targetCount: Int = 0

    override fun isTransparentStatus(): Boolean {
        return true
    }

    /**
     * The layout id is 0 here; the view hierarchy comes from the binding returned by
     * createContentView.
     */
    override fun getLayoutResId(): Int {
        return defaultCode
    }

    override fun onPrepareData() {
        binding.listView.layoutManager = LinearLayoutManager(this)

        binding.root.findViewById<TextView>(R.id.i_9)?.setText(R.string.r_9)
        adapter.setEmptyView(
            ViewLayoutUtil.createEmptyView(this, R.mipmap.lqd, R.string.r_m)
        )
        binding.listView.adapter = adapter
        loadingDialog.show()
    }

    override fun afterInitViews() {
        binding.root.findViewById<View>(R.id.kv6)?.setOnClickListener { finish() }
    }

    override fun onPostInit() {
        viewModel.apply {
            fansFinishStatus.observe(this@WithdrawStatusActivity) {
                binding.apply {
                    loadingDialog.dismiss()
                    // On a null result the dialog is already gone and a toast is shown, while the
                    // list and counter keep whatever they showed before.
                    if (it == null) {
                        ToastUtil.showShortRes(R.string.rsf)
                        return@observe
                    }
                    val finishList = it.list
                    // The list is passed even when it is null or empty, in which case the
                    // adapter's empty view set in onPrepareData is what shows.
                    adapter.setNewData(finishList)
                    val drawableUnfinish = ResourceImages.getDrawable(
                        context = this@WithdrawStatusActivity,
                        resId = R.mipmap.lqk,
                    )
                    val drawableFinish = ResourceImages.getDrawable(
                        context = this@WithdrawStatusActivity,
                        resId = R.mipmap.lqf,
                    )
                    // The count of entries that pass the status check. With 3 of them and
                    // targetCount 5 the text is "3/5" with the unfinished style, and with 5 of 5
                    // it gets the finished background and icon.
                    var finishCount = 0
                    if (!finishList.isNullOrEmpty()) {
                        rootLayout.visibility = View.VISIBLE
                        finishList.forEach {
                            if (it.status == "") {
                                finishCount++
                            }
                        }
                        val countText = "$finishCount" + "/$targetCount"
                        emptyText.let {
                            it.text = countText
                            if (finishCount < targetCount) {
                                it.setBackgroundResource(R.drawable.g1y)
                                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    drawableUnfinish, null, null, null,
                                )
                            } else {
                                it.setBackgroundResource(R.drawable.g10)
                                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    drawableFinish, null, null, null,
                                )
                            }
                        }

                    } else {
                        // With no entries the root layout is hidden and the counter reads
                        // "0/target" in the unfinished style, whatever the target is.
                        rootLayout.visibility = View.GONE
                        emptyText.let {
                            it.text = "${""}0/$targetCount"
                            it.setBackgroundResource(R.drawable.g1y)
                            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawableUnfinish, null, null, null,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun setupViews() {
        val s = "sk_targetta".substring(0, 9)
        // The extra's key is built from two slices of one literal, and a missing extra falls back
        // to 0.
        targetCount = intent.getIntExtra("sk_targetta".substring(9, 11).plus(s), 0)

        viewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]

        // runs in the view model's scope and fills fansFinishStatus
        viewModel.loadFinishStatus()


        adapter = DayStatusAdapter()
    }

    companion object {
        const val defaultCode = 0
    }
}
