/*
 * Lets the user pick interests from a cached list, starting from up to five comma-separated
 * presets taken from the intent. setupViews reads the mode and presets and gets the view model.
 * afterInitViews wires the clicks, onPrepareData sets mode-dependent labels and builds both lists,
 * and onPostInit observes profile results. viewModel and allInterests are lateinit, so setupViews
 * must run before the other steps. selectedInterests is the shared state that drives both lists
 * and which views are visible.
 */
package app.comInfo.web

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.ToastUtil
import app.event2.DataListener
import app.event2.MultiActionClickListener
import app.event2.MultiCallbackAdapter
import app.event4.InterestsEvent
import app.event4.UserInfoChangeEvent
import app.base3.BaseActivity
import app.live2.ClickActionListener
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.options2.OptionAdapter
import app.options2.TabItem
import app.profile2.ProfileViewModel
import app.ui.binding.AutoWrapTabBinding
import app.ui3.ShareClickListener
import app.bus.EventBus
import extras.IntentExtras
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class InterestSelectActivity : BaseActivity() {
    /**
     * Read from an int extra, falling back to DEFAULT_MODE. Only the value 33 makes isFromSource
     * true, and that choice decides the labels, the back-key behaviour and what a saved profile
     * leads to.
     */
    private var fromSource: Int = 0
    val cachedInterestMap: LinkedHashMap<String, *>? by lazy(SharedStoreProvider)
    private val presetInterests: String? by lazy {
        // Read only on first access, in setupViews, and may be null, in which case nothing is
        // preselected.
        IntentExtras.readStringExtra("er_interestus", 11, 13, "er_interestus".substring(0, 11), intent)
    }

    val progressDialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }
    lateinit var viewModel: ProfileViewModel
    private val rootBinding: AutoWrapTabBinding by lazy(LazyThreadSafetyMode.NONE) {
        AutoWrapTabBinding.inflate(layoutInflater)
    }
    /**
     * The back and action views may be null, so every use checks for null first.
     */
    private val footerUi: HeaderViews by lazyView { binding.dividerView }

    lateinit var allInterests: ArrayList<String>
    @JvmField val selectedInterests = ArrayList<String>()
    private var lastBackPressTime: Long = 0
    private val binding: AutoWrapTabBinding
        get() = rootBinding

    override fun getLayoutResId(): Int = R.layout.n5w

    // The screen shows the bound layout, so the lists and clicks set through the binding are the ones on screen.
    override fun createContentView(): View = binding.root

    public override fun setupViews() {
        val suffix = "quest_fromre".substring(0, 10)
        fromSource = intent.getIntExtra("quest_fromre".substring(10, 12) + suffix, DEFAULT_MODE)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(ProfileViewModel::class.java)

        // load cached interest list
        allInterests = ArrayList(cachedInterestMap?.keys ?: emptySet<String>())

        val preset = presetInterests
        if (preset != null) {
            // For example, "a,b,,c" splits into four items, and the empty third item is skipped
            // after decoding, leaving a, b and c.
            if (preset.contains(",")) {
                val items = preset.split(",").toTypedArray()
                var index = 0
                // Stops once five interests are selected. With "a,b,c,d,e,f", only a to e are
                // kept.
                while (index < items.size && selectedInterests.size < 5) {
                    val decoded = TextResHelper.decodeHtml(items[index++])
                    if (decoded.isNotEmpty()) {
                        selectedInterests.add(decoded)
                    }
                }
            } else if (preset.isNotEmpty()) {
                // A non-empty value without a comma is taken whole as a single interest.
                selectedInterests.add(TextResHelper.decodeHtml(preset))
            }
        }
    }

    public override fun afterInitViews() {
        val shareBtn: View? = footerUi.backView
        if (shareBtn != null) {
            shareBtn.setOnClickListener(ShareClickListener(this, 1))
        }
        val submitBtn: View? = footerUi.actionView
        if (submitBtn != null) {
            submitBtn.setOnClickListener(MultiActionClickListener(this, 0))
        }
        binding.tvLabel.setOnClickListener(ClickActionListener(this, 2))
    }

    public override fun onPrepareData() {
        if (isFromSource()) {
            binding.tvLabel.setText(R.string.r1m)
            val iconBtn: ImageView? = footerUi.backView
            iconBtn?.visibility = View.VISIBLE
        } else {
            val actionTv: TextView? = footerUi.actionView
            actionTv?.setText(R.string.s27)
            val iconBtn: ImageView? = footerUi.backView
            iconBtn?.visibility = View.GONE
        }
        // refreshSelectedList calls this again after setting its adapter, so the last call sees
        // the final list.
        updateSelectedVisibility()
        refreshSelectedList()
        refreshAllInterestList()
    }

    public override fun onPostInit() {
        // Errors are only dismissed and shown in source mode. In the other mode an error shows
        // nothing here.
        viewModel.errorMessage.observe(this) { message ->
            if (isFromSource()) {
                progressDialog.dismiss()
                ToastUtil.showShort(message)
            }
        }
        // In source mode a saved profile posts its interests (when present) and the changed
        // profile, shows a toast and closes the screen.
        viewModel.observable.observe(this) { profile: UserInfo ->
            if (isFromSource()) {
                progressDialog.dismiss()
                val interestList = profile.interests
                if (interestList != null) {
                    EventBus.post(InterestsEvent(interestList))
                }
                EventBus.post(UserInfoChangeEvent(profile))
                ToastUtil.showShort(TextResHelper.getStringById(R.string.rpk))
                finish()
            } else {
                // Outside source mode this opens the avatar screen and leaves this activity on the
                // stack.
                startActivity(Intent(this, AvatarUploadActivity::class.java))
            }
        }
    }

    fun isFromSource(): Boolean = fromSource == 33

    private fun updateSelectedVisibility() {
        // Selected chips show only when at least one interest is chosen. Otherwise the icon shows
        // and the label gets the other background.
        if (selectedInterests.size > 0) {
            binding.tvLabel.setBackgroundResource(R.drawable.gyo)
            binding.iconView.visibility = View.GONE
            binding.tabView.visibility = View.VISIBLE
        } else {
            binding.tvLabel.setBackgroundResource(R.drawable.dee)
            binding.iconView.visibility = View.VISIBLE
            binding.tabView.visibility = View.GONE
        }
    }

    fun refreshAllInterestList() {
        val items = ArrayList<TabItem>()
        // allInterests holds the cached map's keys; with no cache it is empty and no options are listed.
        for (interest in allInterests) {
            // Each option is marked as selected if its text is already in selectedInterests, so
            // presets show as checked.
            items.add(TabItem(2, interest, selectedInterests.contains(interest)))
        }
        val adapter = OptionAdapter(items)
        adapter.listener = DataListener(this, 0)
        binding.secondtabview.setAdapter(adapter, false)
    }

    fun refreshSelectedList() {
        val items = ArrayList<TabItem>()
        for (interest in selectedInterests) {
            items.add(TabItem(1, interest, false))
        }
        val adapter = OptionAdapter(items)
        adapter.listener = MultiCallbackAdapter(this, 0)
        binding.tabView.setAdapter(adapter, false)
        // Keeps the label background and the visibility of the icon and tab view in step with the
        // list that was just built.
        updateSelectedVisibility()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In source mode the back key keeps its normal behaviour.
            if (isFromSource()) {
                return super.onKeyDown(keyCode, event)
            }
            val now = SystemClock.elapsedRealtime()
            // Two presses within two seconds exit the app. A press at 10000 ms shows the toast and
            // records the time, and a press at 11500 ms (a 1500 ms gap) calls exitApp.
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortRes(R.string.r9z)
            } else {
                ActivityStack.exitApp()
            }
            // The key is consumed either way, so outside source mode back never just closes this
            // screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun isTransparentStatus(): Boolean = true

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
