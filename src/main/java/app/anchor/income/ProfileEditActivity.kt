/*
 * Lets the user pick tags from a string-array list, mirrors the selection into a wrapping tab view
 * and enables saving only when something is picked. Views are looked up in initConfig, and
 * onPrepareData creates the lateinit tagAdapter and tabData that afterInitViews wires up, so
 * onPrepareData must run before afterInitViews. setupViews creates both view models, which
 * onPostInit then observes. A successful save result dismisses the loading dialog, syncs option 4
 * from the returned language, posts a UserInfoChangeEvent, toasts and finishes. Errors only
 * dismiss the dialog and toast. onDestroy drops the factory's view models once none of the related
 * editing activities remain on ActivityStack.
 */
package app.anchor.income

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseActivity
import app.bus.EventBus
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.ToastUtil
import app.decor.DividerItemDecoration
import app.event4.UserInfoChangeEvent
import app.intent.IntentExtras
import app.live2.ClickActionListener
import app.dordario.SelectableTagAdapter
import app.options2.OptionAdapter
import app.options2.TabItem
import app.profile2.ProfileViewModel
import app.profile2.UserProfileViewModel
import app.profile2.ViewModelFactory
import app.ui.listeners.TextInputActivity
import app.ui3.CallbackAdapter
import app.ui3.MultiTypeCallback
import app.ui3.SearchTextWatcher
import app.ui3.SubmitClickListener
import app.util3.AppUtils
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import java.util.ArrayList

class ProfileEditActivity : BaseActivity() {
    // Dismissed once the save request answers with a result or an error
    val loadingDialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }
    private var titleText: TextView? = null
    private var saveButton: TextView? = null
    private var backButton: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var tagTabView: AutoWrapTabView? = null
    lateinit var tagAdapter: SelectableTagAdapter
    private lateinit var tabData: OptionAdapter
    private lateinit var settingsViewModel: UserProfileViewModel
    lateinit var userViewModel: ProfileViewModel

    @JvmField
    internal var editText: EditText? = null

    override fun getLayoutResId(): Int {
        return R.layout.n6t
    }

    override fun afterInitViews() {
        backButton?.setOnClickListener(ClickActionListener(this, 1))
        editText?.addTextChangedListener(SearchTextWatcher(this))
        tagAdapter.onItemClickListener = MultiTypeCallback(this, 0)
        // The listener receives the button itself along with the activity.
        saveButton?.let { it.setOnClickListener(SubmitClickListener(it, this)) }
        tabData.listener = CallbackAdapter(this)
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun onPrepareData() {
        val textView: ImageView?
        if (isRtl) {
            textView = backButton
            textView?.setImageResource(R.mipmap.lq2)
        }
        // The title text is read from the intent extras through IntentExtras.readString.
        titleText?.setText(IntentExtras.readString("tleti", 3, 5, "tleti".substring(0, 3), intent.extras))
        saveButton?.text = getString(R.string.r1m)
        // Starts in the same disabled colour that updateSaveButton applies when nothing is
        // selected.
        saveButton?.setTextColor(TextResHelper.getColor(R.color.f5g))
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.addItemDecoration(DividerItemDecoration(this))
        tagAdapter = SelectableTagAdapter()
        recyclerView?.adapter = tagAdapter
        tabData = OptionAdapter(ArrayList())
        tagTabView?.setAdapter(tabData, false)
    }

    override fun onPostInit() {
        // Refills the adapter's own item list in place, then reselects every tag listed in option
        // 4's comma-separated value before refreshing the save button.
        settingsViewModel.labels.observe(this) { list ->
            tagAdapter.setNewData(tagAdapter.items.apply {
                clear()
                addAll(list)
            })
            val value = settingsViewModel.findOption(4)?.value
            if (value != null) {
                // Entries are trimmed and blanks skipped, so a value of " a, ,b" toggles just "a"
                // and "b".
                value.split(",").forEach { if (!TextUtils.isEmpty(it.trim())) tagAdapter.toggle(it.trim()) }
            }
            updateSaveButton()
        }
        // Seeding the labels after the observer is registered lets the observer above populate the
        // list from R.array.dk.
        settingsViewModel.labels.setValue(TextResHelper.getStringArray2(R.array.dk).toList())
        userViewModel.errorMessage.observe(this) { str ->
            loadingDialog.dismiss()
            ToastUtil.showShort(str)
        }
        userViewModel.observable.observe(this) { obj ->
            loadingDialog.dismiss()
            // A result that is not a UserInfo throws ClassCastException here.
            val info = obj as UserInfo
            val v = info.language
            if (v != null) {
                val option = settingsViewModel.findOption(4)
                if (v != option?.value) {
                    settingsViewModel.updateOptionValue(option, v)
                    settingsViewModel.cachedValues["la" + "nguage"] = v
                }
            }
            // The change event goes out before finish, so listeners get the new info while this
            // screen is still closing.
            EventBus.post(UserInfoChangeEvent(info))
            ToastUtil.showShort(TextResHelper.getStringById(R.string.rpk))
            finish()
        }
    }

    fun updateSaveButton() {
        // Rebuilds the tab items from the current selection, each as TabItem(3, tag, false), and
        // reattaches the adapter so the wrap view redraws.
        tabData.items = tagAdapter.selected.mapTo(ArrayList()) { TabItem(3, it, false) }
        tagTabView?.setAdapter(tabData, false)
        // Saving stays disabled while no tag is selected
        if (tagAdapter.selected.joinToString(",").isEmpty()
        ) {
            saveButton?.setTextColor(TextResHelper.getColor(R.color.f5g))
            saveButton?.isEnabled = false
        } else {
            saveButton?.setTextColor(TextResHelper.getColor(R.color.cjh))
            saveButton?.isEnabled = true
        }
    }

    override fun getLayoutDirectionOverride(): Int {
        // Returns 1 or 0 depending on LanguageUtils.isRtl.
        if (language.LanguageUtils.isRtl(this)) {
            return 1
        }
        return 0
    }

    override fun initConfig(view: View?) {
        super.initConfig(view)
        // All lookups may yield null, and every later use goes through ?. so a missing view is
        // silently skipped.
        titleText = view?.findViewById(R.id.i_9)
        saveButton = view?.findViewById(R.id.i_4)
        backButton = view?.findViewById(R.id.kv6)
        recyclerView = view?.findViewById(R.id.hww)
        tagTabView = view?.findViewById(R.id.hzw)
        editText = view?.findViewById(R.id.kes)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearViewModel runs only when AvatarEditActivity, TextInputActivity, ProfileEditActivity
        // and NicknameActivity are all absent from ActivityStack.
        if (!ActivityStack.hasActivity(AvatarEditActivity::class.java)) {
            if (!ActivityStack.hasActivity(TextInputActivity::class.java)) {
                if (!ActivityStack.hasActivity(ProfileEditActivity::class.java)) {
                    if (!ActivityStack.hasActivity(NicknameActivity::class.java)) {
                        ViewModelFactory.clearViewModel()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // The settings model comes from ViewModelFactory, the same factory that onDestroy clears,
        // while the user model uses the default factory.
        settingsViewModel = ViewModelProvider(this, ViewModelFactory)[UserProfileViewModel::class.java]
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }
}
