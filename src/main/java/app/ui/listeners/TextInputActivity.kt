/*
 * Base screen for editing one text value of the user profile. The screen is a header plus an input
 * field with a length counter. The base class hooks get the view models, wire the back,
 * text-change and submit listeners, and set the title, length filter and counter. They also
 * observe ProfileViewModel, which closes the dialog and shows errors, or on success calls
 * onUserUpdated, posts UserInfoChangeEvent and finishes. Subclasses supply the submit binding, the
 * update handler and the submit call, and may change the length bounds.
 */
package app.ui.listeners

import android.app.Dialog
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.anchor.income.AvatarEditActivity
import app.anchor.income.NicknameActivity
import app.anchor.income.ProfileEditActivity
import app.base3.BaseActivity
import app.bus.EventBus as EventPoster
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.ToastUtil
import app.event4.UserInfoChangeEvent
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.profile2.ProfileViewModel
import app.profile2.UserProfileViewModel
import app.profile2.ViewModelFactory
import app.ui.binding.EditInputBinding
import app.ui6.BuildState
import app.util.StringUtils
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

abstract class TextInputActivity : BaseActivity() {

    var nickname: String? = null
    lateinit var viewModel: UserProfileViewModel
    lateinit var profileViewModel: ProfileViewModel
    /**
     * The dialog is built on first use, and it is shown before a submit and dismissed by either
     * observer.
     */
    val loadingDialog: Lazy<Dialog> = lazy { app.internal.SharedHelpers.g(this, false, 62) }
    /**
     * NONE means creation is not synchronized, so the binding must only be reached from one
     * thread.
     */
    val bindingLazy: Lazy<EditInputBinding> = lazy(LazyThreadSafetyMode.NONE) { EditInputBinding.inflate(layoutInflater) }
    val headerLazy: Lazy<HeaderViews> = lazyView { getBinding().dividerView }
    /**
     * Default bounds for the input. The maximum feeds the length filter and the counter.
     */
    open fun getMaxLength(): Int = 200
    open fun getMinLength(): Int = 1

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    abstract fun bindSubmitButton()

    abstract fun onUserUpdated(info: UserInfo)

    abstract fun submitNickname(nickname: String)

    fun getBinding(): EditInputBinding = bindingLazy.value

    fun getHeader(): HeaderViews = headerLazy.value

    /**
     * The text watcher keeps the counter and the action's enabled state current while typing.
     */
    final override fun afterInitViews() {
        getHeader().backView?.setOnClickListener(BuildState(this, 2))
        getBinding().inputField.addTextChangedListener(TextChangeWatcher(this))
        getHeader().actionView?.let { it.setOnClickListener(SubmitClickListener(it, this)) }
        bindSubmitButton()
    }

    final override fun getLayoutResId(): Int = 0

    final override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        // The title comes from an intent extra whose key is built from substrings at run time.
        getHeader().titleView?.let { it.text = getIntent().getStringExtra("tleti".substring(5 - 2 % 5, 5) + "tleti".substring(0, 5 - 2 % 5)) }
        getHeader().actionView?.let { it.text = getString(R.string.r1m) }
        getBinding().inputField.filters = arrayOf(InputFilter.LengthFilter(getMaxLength()))
        updateCount()
    }

    final override fun onPostInit() {
        // On error, the loading dialog is closed and the message is shown as a toast.
        profileViewModel.errorMessage.observe(this, LiveDataObserver({ msg ->
            loadingDialog.value.dismiss()
            ToastUtil.showShort(msg as String)
        }))
        profileViewModel.observable.observe(this, LiveDataObserver({ value ->
            val info = value as UserInfo
            loadingDialog.value.dismiss()
            // The subclass hook runs before the event is posted and before finish.
            onUserUpdated(info)
            EventPoster.post(UserInfoChangeEvent(info))
            ToastUtil.showShort(TextResHelper.getStringById(R.string.rpk))
            finish()
        }))
    }

    fun updateCount() {
        // The counter uses the raw length. Example: " ab" shows 3/200.
        getBinding().titleText.text = "${getBinding().inputField.text.length}/${getMaxLength()}"
        val text: Editable? = getBinding().inputField.text
        val s = if (text != null) StringUtils.trim(text) else null
        // Uses the trimmed length, so whitespace alone keeps the action disabled. Even with a
        // minimum of 0, at least one character is needed.
        if (s != null && s.length > 0 && s.length >= getMinLength()) {
            getHeader().actionView?.setTextColor(TextResHelper.getColor(R.color.cjh))
            getHeader().actionView?.isEnabled = true
        } else {
            getHeader().actionView?.setTextColor(TextResHelper.getColor(R.color.f5g))
            getHeader().actionView?.isEnabled = false
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Shared view models are cleared only when none of the four profile-editing activity types
        // remains on the stack.
        if (!ActivityStack.hasActivity(AvatarEditActivity::class.java) && !ActivityStack.hasActivity(TextInputActivity::class.java) && !ActivityStack.hasActivity(ProfileEditActivity::class.java) && !ActivityStack.hasActivity(NicknameActivity::class.java)) {
            ViewModelFactory.clearViewModel()
        }
    }

    final override fun createContentView(): View {
        val rootView = getBinding().root
        return rootView
    }

    final override fun setupViews() {
        // UserProfileViewModel comes from ViewModelFactory, which onDestroy clears.
        // ProfileViewModel uses the default factory.
        viewModel = ViewModelProvider(viewModelStore, ViewModelFactory, defaultViewModelCreationExtras).get(UserProfileViewModel::class.java)
        profileViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ProfileViewModel::class.java)
    }

    class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
