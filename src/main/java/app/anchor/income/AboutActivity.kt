/*
 * Shows an about screen built from a view binding, filling in the app name, version, a
 * year-stamped title and a label, and wiring click and long-click handlers to the header back
 * view, title, price and label views. The view model is a lateinit field assigned in setupViews,
 * and onPostInit observes it, so setupViews has to run first or the access throws
 * UninitializedPropertyAccessException. Through the greenrobot EventBus subscription, a non-debug
 * EasterEggEvent empties the view model's observable value and passes false to setGoneIfHidden on
 * the count view.
 */
package app.anchor.income

import androidx.lifecycle.ViewModelProvider
import app.base3.BaseActivity
import app.bus.AutoRegister
import fu.AboutDialogClickListener
import app.config13.AppInfoProvider
import app.event4.EasterEggEvent
import app.kv.setGoneIfHidden
import app.log.LogPrinter
import app.notify.ui.lazyView
import app.profile2.AccountInfoViewModel
import app.ui.binding.BagInfoBinding
import app.ui3.ClickDispatcher2
import app.ui3.DispatchClickListener
import app.ui3.FragmentLongClickListener
import app.ui3.LaunchLongClickListener
import app.ui3.TitleObserver
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

@AutoRegister
class AboutActivity : BaseActivity() {
    /**
     * Lazy with NONE skips synchronization, so the first access must not race across threads.
     */
    val binding: BagInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        BagInfoBinding.inflate(layoutInflater)
    }

    private val headerView by lazyView {
        binding.dividerView
    }
    lateinit var viewModel: AccountInfoViewModel

    /**
     * The content view comes from the binding root, which is why getLayoutResId can return 0.
     */
    override fun createContentView() = binding.root

    override fun getLayoutResId() = 0

    override fun afterInitViews() {
        headerView.backView?.setOnClickListener(ClickDispatcher2(this, 0))
        binding.run {
            titleView.setOnClickListener(DispatchClickListener(this@AboutActivity, 0))
            priceView.setOnClickListener(AboutDialogClickListener(this@AboutActivity, 1))
            labelView.setOnLongClickListener(FragmentLongClickListener(this@AboutActivity))
            priceView.setOnLongClickListener(LaunchLongClickListener(this@AboutActivity))
        }
    }

    override fun isTransparentStatus() = true

    override fun onPrepareData() {
        val head = "-aboutdq".substring(0, 6)
        val key = "-aboutdq".substring(6, 8) + head
        LogPrinter.print("itViewin", 6, 8, "itViewin".substring(0, 6), key)
    }

    override fun setupViews() {
        // Created with the default provider, so it is scoped to this activity and kept across
        // configuration changes.
        viewModel = ViewModelProvider(this)[AccountInfoViewModel::class.java]
        headerView.titleView?.setText(R.string.rzc)
        binding.run {
            val appName: CharSequence = AppInfoProvider.getAppName(this@AboutActivity)
            nameView.text = getString(R.string.rzm, appName)
            subtitleView.text = AppInfoProvider.getVersion(this@AboutActivity).toString()
            // The current calendar year is formatted into the string resource each time views are
            // set up.
            titleView.text = resources.getString(R.string.rzb, Calendar.getInstance().get(Calendar.YEAR))
            labelView.text = "ting Lib 9ace786eDa".substring(17, 19) + "ting Lib 9ace786eDa".substring(0, 17)
        }
    }

    override fun onPostInit() {
        viewModel.observable.observe(this, TitleObserver(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEasterEggChange(event: EasterEggEvent) {
        // Events that have debug set are ignored.
        if (!event.debug) {
            val head = "-aboutdq".substring(0, 6)
            val key = "-aboutdq".substring(6, 8) + head
            LogPrinter.print(
                "EasterEggChange clearDebugInfoon", 30, 32,
                "EasterEggChange clearDebugInfoon".substring(0, 30), key
            )
            // postValue hands the empty string to the main thread asynchronously, so TitleObserver
            // sees it after this handler returns.
            viewModel.observable.postValue("")
            binding.countView.setGoneIfHidden(false)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
