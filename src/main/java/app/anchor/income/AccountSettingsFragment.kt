/*
 * Settings screen activity that wires each settings row to its own click listener. It shows the
 * Gmail binding, the sound and notification switch states, the language name and a union id, and
 * measures the cache size off the main thread. setupViews creates the AccountDeletionViewModel and
 * starts the cache scan, and onPostInit observes that view model. Views change only after
 * initConfig has set binding; before that, the null-safe calls do nothing. A bind event from the
 * event bus updates the Gmail row and stores the token and account row on the IO dispatcher.
 */
package app.anchor.income

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bus.AutoRegister
import app.base3.BaseActivity
import app.ui.binding.SettingsBaseBinding
import app.clicks.ClickDispatcher
import app.config13.Logger2
import app.config13.ResourceUtils
import app.data.local.AccountDao
import app.draw.AppUtils
import app.event4.AccountBindEvent
import app.ext.addClickListener
import app.follow5.DeleteAccountState
import app.follow5.LogoutManager
import app.googlelogin.GoogleLoginHelper
import app.net9.TokenVerifyInterceptor
import app.profile2.AccountDeletionViewModel
import app.settings.AppFlags
import app.text.TextCodec
import app.analytics4.EventLogger
import app.ui.listener.ButtonClickDispatcher
import app.ui.listener.ViewClickDispatcher
import app.ui3.AccountInfoClickListener
import app.ui3.ButtonActionListener
import app.ui3.ClickHandler
import app.ui3.CommonClickListener
import app.ui3.GmailClickListener
import app.ui3.LanguageSwitchClickListener
import app.ui3.MenuActionListener
import app.ui3.MultiActionClickListener
import app.ui3.ShareDialogClickListener
import app.user3.UserManager
import ext.setGoneIfHidden
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import locale.LocaleResolverImpl
import jalsazo.camvideo.live.internal.activity.me.MyLanguageActivity
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.AccountInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 账号设置页面
@AutoRegister
class AccountSettingsFragment : BaseActivity() {

    /**
     * Assigned in setupViews and read in onPostInit; reading it before setupViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountViewModel: AccountDeletionViewModel
    /**
     * Copied from AppFlags in setupViews; updateSoundIcon picks the on or off switch image from
     * it.
     */
    @JvmField
    var soundEnabled = false
    @JvmField
    var notificationEnabled = false
    /**
     * Not read or assigned anywhere in this class.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Null until initConfig binds the root view, so every view update goes through safe calls.
     */
    @JvmField
    var binding: SettingsBaseBinding? = null
    /**
     * Receives forwarded activity results; onDestroy clears its activity reference.
     */
    @JvmField
    var resultHandler: GoogleLoginHelper? = null
    /**
     * Resolved on first use, which happens inside IO coroutines; the !! throws if the DAO getter
     * returns null.
     */
    val databaseFlow:AccountDao by lazy {
        DatingDataBase.getInstance().getAccountInfoDao()!!
    }

    /**
     * Volatile because loadCacheSize writes it on an IO thread and then reads it on the main
     * thread.
     */
    @Volatile
    var cacheSize = "KB0 ".substring(2, 4) + "KB0 ".substring(0, 2)

    companion object {
        val logTag =
            "ttingActivitySe".substring(13, 15) + "ttingActivitySe".substring(0, 13)
    }


    override fun setupViews() {
        // Scoped to this activity's ViewModelStore, so the same instance is returned while that
        // store lives.
        accountViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AccountDeletionViewModel::class.java]
        // Union data is requested only for anchors, by either the role check or the user-info
        // flag; for other users the union observer never fires and this screen never reveals the
        // union row.
        if (UserManager.isAnchorRole() || UserManager.getUserInfo2()?.isAnchor == true) {
            accountViewModel.callResult()
        }

        soundEnabled = AppFlags.isToggleSound()
        notificationEnabled = AppFlags.isVibrationToggle()

        // Walking the cache directories runs on IO; loadCacheSize switches back to Main itself for
        // the view update.
        lifecycleScope.launch(Dispatchers.IO) {
            loadCacheSize()
        }
    }

    /**
     * A null or empty address means unbound: the bind row stays enabled and shows the right arrow.
     * For example, "" gives isEnabled true plus the arrow, while a non-empty address gives
     * isEnabled false and no arrow. The hint and address views get opposite flags.
     */
    fun updateGmail(gmail: String?) {
        binding?.let {
            it.tvBindGmail.isEnabled = gmail.isNullOrEmpty()
            it.bindHint.setGoneIfHidden(gmail.isNullOrEmpty())
            it.tvGmail.text = gmail
            it.tvGmail.setGoneIfHidden(!gmail.isNullOrEmpty())
            it.tvBindGmail.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                if (gmail.isNullOrEmpty()) ResourceUtils.getDrawable(R.mipmap.ic_arrow_right) else null,
                null
            )
        }

    }

    /**
     * 检查rtl
     */
    override fun getLayoutDirectionOverride() =
        if (language.LanguageUtils.isRtl(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    /**
     * The flag comes from AppFlags.isVibrationToggle in setupViews.
     */
    fun updateNotificationIcon() {
        if (notificationEnabled) {
            binding?.ivNotification?.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding?.ivNotification?.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Runs on the main thread so updateGmail can touch views. event.second is saved both as a
     * token and in an AccountInfo keyed by the current uid, and both writes are moved to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindAccountSuccessEvent(event: AccountBindEvent){
        updateGmail(event.first)
        this.lifecycleScope.launch(Dispatchers.IO)  {
            TokenVerifyInterceptor.TokenManager.saveToken("nd_google_accountbi".substring(17, 19) + "nd_google_accountbi".substring(0, 17),event.second)
            databaseFlow.insertAccount(AccountInfo(UserManager.getUid(),event.second))
        }
    }

    override fun isTransparentStatus(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.settings_base

    override fun initConfig(root: View?) {
        super.initConfig(root)
        // Throws if the base class passes a null root, or if the bound layout's binding is not
        // SettingsBaseBinding.
        binding = androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(root!!) as SettingsBaseBinding
    }

    override fun afterInitViews() {
        rootView.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(ButtonActionListener(this, 0))
        // Each row gets a listener holding this activity; the numeric arguments are passed through
        // as given.
        binding?.run {
            tvLanguage.setOnClickListener(LanguageSwitchClickListener(tvLanguage,this@AccountSettingsFragment))
            itemCommon.setOnClickListener(
                CommonClickListener(
                    this@AccountSettingsFragment, 0
                )
            )
            itemMultiAction.setOnClickListener(
                MultiActionClickListener(
                    this@AccountSettingsFragment, 0
                )
            )
            itemDispatch.setOnClickListener(
                ViewClickDispatcher(
                    this@AccountSettingsFragment, 1
                )
            )
            itemButton.setOnClickListener(
                ButtonClickDispatcher(
                    this@AccountSettingsFragment, 1
                )
            )
            itemClick.setOnClickListener(
                ClickDispatcher(
                    this@AccountSettingsFragment, 1
                )
            )
            itemMenu.setOnClickListener(
                MenuActionListener(
                    this@AccountSettingsFragment, 0
                )
            )
            tvShare.setOnClickListener(ShareDialogClickListener(tvShare,this@AccountSettingsFragment))
            itemHandler.setOnClickListener(ClickHandler(this@AccountSettingsFragment, 0))
        }

        binding?.tvBindGmail.addClickListener(
            GmailClickListener(this@AccountSettingsFragment)
        )
        binding?.tvAccountInfo.addClickListener(
            AccountInfoClickListener(
                this@AccountSettingsFragment
            )
        )
    }

    override fun onPrepareData() {
        // In RTL layouts the back icon is swapped for its mirrored version.
        if (isRtl) {
            rootView.findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_rtl)
        }
        rootView.findViewById<TextView>(R.id.tv_title).setText(R.string.settings_title)
        updateSoundIcon()
        updateNotificationIcon()

        binding?.run {
            // tvShare sets its visibility directly, while the two views below use setGoneIfHidden
            // with the same flag.
            tvShare.setVisibility(if (AppUtils.isAllowedInterviewee()) View.GONE else View.VISIBLE)
            tvAccountInfo.setGoneIfHidden(AppUtils.isAllowedInterviewee())
            viewTwo.setGoneIfHidden(AppUtils.isAllowedInterviewee())
        }
        val currentUser = UserManager.getUserInfo2()
        // With no current user, the Gmail row is left as the layout defines it; only guest users
        // have their stored address shown.
        if (currentUser != null) {
            binding?.tvBindGmail?.setGoneIfHidden(currentUser.isGuestLogin())
            if (currentUser.isGuestLogin()) {
                updateGmail(currentUser.gmail)
            }
        }
        // The language name is looked up by the current language code. A missing key sets null text.
        binding?.tvLanguageName?.setText(MyLanguageActivity.languageNames[language.LanguageUtils.getCurrentLanguage(this)])

    }

    override fun onPostInit() {
        // The observer is tied to this activity's lifecycle, so it stops with it.
        accountViewModel.observable.observe(this) { union ->
            Logger2.logInfo(logTag,"ge"+"t union")
            binding?.unionLayout?.visibility = View.VISIBLE
            binding?.tvUnionId?.visibility = View.VISIBLE
            binding?.tvUnionId?.text =
                resources.getString(R.string.union_id_format, union.unionId)
        }
        accountViewModel.deleteResult.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            Logger2.logInfo(logTag,"us"+"er account delete success")
            // The local account row is removed on IO while logout proceeds at once, without
            // waiting for the delete.
            lifecycleScope.launch(Dispatchers.IO) {
                databaseFlow.deleteAccount(UserManager.getUid())
            }
            LogoutManager.logout(
                "de"+"lete_account", DeleteAccountState.Restorable(
                    response.getCanRestore(),
                    response.getRegretPeriod()
                )
            )
        }
    }

    /**
     * Sums the internal cache directory and, only when external storage is mounted and
     * externalCacheDir is non-null, the external one, then formats the total. Any exception is
     * logged and replaced by a fixed fallback string.
     */
    private suspend fun loadCacheSize() {
        cacheSize = try {
            var size = LocaleResolverImpl.folderSize(cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                externalCacheDir?.let { size += LocaleResolverImpl.folderSize(it) }
            }
            LocaleResolverImpl.formatSize(size.toDouble())
        } catch (e: Exception) {
            Logger2.logError(
                TextCodec.decode("pCacheUtilAp"),
                e.message ?: TextCodec.decode("")
            )
            TextCodec.decode("KB0 ")
        }

        // The coroutine runs on IO, so the text view is written back on Main.
        withContext(Dispatchers.Main) {
            binding?.tvTwo?.text = cacheSize
        }
    }

    fun updateSoundIcon() {
        if (soundEnabled) {
            binding?.ivSound?.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding?.ivSound?.setImageResource(R.mipmap.ic_switch_off)
        }
    }



    /**
     * Drops the helper's reference to this activity so the helper does not keep a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultHandler?.activity = null
    }

    override fun onResume() {
        super.onResume()
        // Sends an analytics event on every resume, not only on first display.
        EventLogger(
            "ge_me_settingspa".substring(
                14,
                16
            ) + "ge_me_settingspa".substring(0, 14)
        ).sendDefault()
    }

    /**
     * Only the request and result codes are forwarded; the data intent is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultHandler?.onActivityResult(requestCode, resultCode)
    }
}
