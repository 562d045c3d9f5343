/*
 * Lets the user edit a nickname stored as option 1 of a settings view model that comes from
 * ViewModelFactory. initConfig binds the views, setupViews gets the view models, onPrepareData
 * fills the input and sets the button state, and afterInitViews attaches the clear, text-change
 * and save listeners. Any view that is not bound makes its safe calls do nothing. Results arrive
 * through the two observers registered in onPostInit. An error dismisses the loading dialog and
 * shows a toast. A returned profile updates the stored option, broadcasts the change and closes
 * the screen.
 */
package app.anchor.income

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseActivity
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.ToastUtil
import app.event4.UserInfoChangeEvent
import app.bus.EventBus
import app.profile2.ProfileViewModel
import app.profile2.UserProfileViewModel
import app.profile2.ViewModelFactory
import app.text.StringUtils
import app.ui.listeners.TextInputActivity
import app.ui3.ButtonClickListener
import app.ui3.InputTextWatcher
import app.ui3.NicknameSaveClickListener
import app.user3.UserManager
import app.util3.AppUtils
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R

class NicknameActivity : BaseActivity() {
    private lateinit var settingsViewModel: UserProfileViewModel
    lateinit var userViewModel: ProfileViewModel
    private var titleView: TextView? = null
    private var confirmButton: TextView? = null
    private var clearIcon: ImageView? = null
    private var hintView: TextView? = null
    var nicknameInput: EditText? = null
    var currentNickname: String? = ""
    /**
     * The dialog is created on first access only, so a screen that never saves does not build it;
     * both observers dismiss it.
     */
    val loadingDialog: Dialog by lazy {
        SharedHelpers.g(this, false, 62)
    }

    override fun getLayoutResId(): Int {
        return R.layout.n6q
    }

    override fun setupViews() {
        // This view model comes from ViewModelFactory, whose clearViewModel call in onDestroy
        // releases it once no profile-editing screen is left on the stack.
        settingsViewModel = ViewModelProvider(this, ViewModelFactory)[UserProfileViewModel::class.java]
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun afterInitViews() {
        clearIcon?.setOnClickListener(ButtonClickListener(this, 0))
        nicknameInput?.addTextChangedListener(InputTextWatcher(this))
        confirmButton?.let { it.setOnClickListener(NicknameSaveClickListener(it, this)) }
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun onPrepareData() {
        if (isRtl) {
            clearIcon?.setImageResource(R.mipmap.lq2)
        }
        // The extra's key is built at runtime from two substrings of one literal; if the extra is
        // missing, the title is empty.
        titleView?.text = intent.getStringExtra("tleti".substring(5 - 2 % 5, 5) + "tleti".substring(0, 5 - 2 % 5))
        confirmButton?.text = getString(R.string.r1m)
        // Option 1 holds the current nickname; if it is absent, the input stays empty and
        // currentNickname keeps its empty default.
        val option = settingsViewModel.findOption(1)
        if (option != null) {
            nicknameInput?.setText(option.value)
            currentNickname = option.value
        }
        // This call sets the initial button state even when no option was found and setText never
        // ran.
        updateConfirmButton()
    }

    override fun onPostInit() {
        userViewModel.errorMessage.observe(this) { msg ->
            loadingDialog.dismiss()
            ToastUtil.showShort(msg)
        }

        userViewModel.observable.observe(this) {
            loadingDialog.dismiss()
            val newName = it.nickName
            if (newName != null) {
                val option = settingsViewModel.findOption(1)
                // If option 1 is missing, its null value differs from any name, so
                // updateOptionValue is still called, with a null option.
                if (newName != option?.value) {
                    settingsViewModel.updateOptionValue(option, newName)
                    settingsViewModel.cachedValues.put("ni" + "ckname", newName)
                }
            }
            // The event is posted for every returned profile, including one with no nickname.
            EventBus.post(UserInfoChangeEvent(it))
            val userInfo = UserManager.getUserInfo2()
            if (userInfo != null && userInfo.isAnchor) {
                ToastUtil.showShort(TextResHelper.getStringById(R.string.rpl))
            }
            finish()
        }

    }

    /**
     * Saving is enabled only when the trimmed text has at least 3 characters. For example, "ab "
     * trims to "ab", which has length 2, so the button is greyed out, disabled and the hint is
     * shown. In the enabled case the hint is set to INVISIBLE, which hides it but keeps its space
     * in the layout.
     */
    fun updateConfirmButton() {
        val trim = nicknameInput?.text?.let { StringUtils.trim(it) }
        if (trim.isNullOrEmpty() || trim.length < 3) {
            confirmButton?.setTextColor(TextResHelper.getColor(R.color.f5g))
            confirmButton?.isEnabled = false
            hintView?.visibility = View.VISIBLE
        } else {
            confirmButton?.setTextColor(TextResHelper.getColor(R.color.cjh))
            confirmButton?.isEnabled = true
            hintView?.visibility = View.INVISIBLE
        }
    }

    override fun getLayoutDirectionOverride(): Int {
        return if (language.LanguageUtils.isRtl(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun isTranslucentNavigation(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the shared view models once no profile-editing screen is left open
        if (!ActivityStack.hasActivity(AvatarEditActivity::class.java) &&
            !ActivityStack.hasActivity(TextInputActivity::class.java) &&
            !ActivityStack.hasActivity(ProfileEditActivity::class.java) &&
            !ActivityStack.hasActivity(NicknameActivity::class.java)
        ) {
            ViewModelFactory.clearViewModel()
        }
    }

    override fun initConfig(view: View?) {
        super.initConfig(view)
        titleView = view?.findViewById(R.id.i_9)
        confirmButton = view?.findViewById(R.id.i_4)
        clearIcon = view?.findViewById(R.id.kv6)
        hintView = view?.findViewById(R.id.ig5)
        nicknameInput = view?.findViewById(R.id.ken)
    }

    companion object {
        const val NONE = 0
    }
}
