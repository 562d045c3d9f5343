/*
 * Shows a centered dialog for editing a private room's title and theme, opened through
 * DialogLauncher.show. getDataBinding creates the binding and a PrivateRoomViewModel held in this
 * fragment's own store. The other hooks dereference binding with !!, so getDataBinding must run
 * before them. onViewInflated starts the room info fetch and routes view model streams to observer
 * classes that write back into this dialog's public fields and views.
 */
package app.dialog6

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.config13.Logger2
import app.config13.setThrottledClickListener
import app.gameroom.viewmodel.FetchRoomInfoCoroutine
import app.gameroom.viewmodel.PrivateRoomViewModel
import app.kv.DeviceUtils
import app.kv.ViewUtils as Dimensions
import app.live.binders.PrivateRoomThemeItem
import app.livedata.CountLiveObservable
import app.livedata.SafeLiveData
import app.ui.binding2.AbstractLiveRoomBinding
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setInvisible
import app.user3.UserManager
import app.ui2.ClickDispatcher as TaggedClickListener
import app.widget.SpacingItemDecoration
import app.ui6.IndexedClickListener as DispatchClickListener
import app.ui6.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

class PrivateRoomNameDialog : BaseDialogFragment2() {

    /**
     * Resolved on first access from the fragment arguments; a null bundle or an absent key gives
     * an empty string.
     */
    private val argCursor: String by lazy {
        arguments?.getString("omfr".substring(2, 4) + "omfr".substring(0, 2), "") ?: ""
    }

    @JvmField var binding: AbstractLiveRoomBinding? = null
    @JvmField var viewModel: PrivateRoomViewModel? = null
    val roomNameState = CountLiveObservable(null)
    val userInfoLiveData = SafeLiveData<UserInfo>(null)
    /**
     * Built once, on first access, by ThemeAdapterFactory; RoomInfoObserver submits the theme list
     * to it.
     */
    val themeAdapter: PrivateRoomThemeItem by lazy(ThemeAdapterFactory)

    override fun getDataBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.n_p, null, false, null) as AbstractLiveRoomBinding?
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = PrivateRoomViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the format ViewModelProvider uses for a plain class lookup, so both ways
        // of asking reach the same instance in this store.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass.java)
        binding!!.setUserInfo(this)
        binding!!.setItem(viewModel)
        return binding
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
     */
    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    override fun getDimAmount(): Float = 0.6f

    /**
     * 17 equals Gravity.CENTER.
     */
    override fun getGravity(): Int = 17

    override fun onViewInflated() {
        // 48 equals SOFT_INPUT_ADJUST_NOTHING, so the window neither resizes nor pans when the
        // keyboard opens.
        dialog?.window?.setSoftInputMode(48)
        // The user info is published only when UserManager returns one; otherwise userInfoLiveData
        // keeps its initial null.
        UserManager.getUserInfo2()?.let { info ->
            userInfoLiveData.setValue(info)
            Logger2.logDebug("Pr" + "ivateModifyRoomNameDialog", "up" + "dateInfo ${info.countryIcon}")
        }
        binding!!.let { b ->
            b.inputField.requestFocus()
            b.inputField.postDelayed(DispatchRunnable(this, 10), 250)
        }
        viewModel?.let { vm ->
            vm.viewModelScope.launch(block = FetchRoomInfoCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            // RoomInfoObserver fills the title views and marks the room's theme in the list, and
            // PageResetObserver restarts title paging whenever themeInfo changes; each observer
            // has this dialog as its lifecycle owner.
            vm.roomInfo.observeNonNull(this, RoomInfoObserver(this))
            vm.ownerState.observeNonNull(this, SaveResultHandler(this))
            vm.currentTitle.observeNonNull(this, TitleTextBinder(this))
            vm.themeInfo.observeNonNull(this, PageResetObserver(vm))
            vm.roomAvailable.observeNonNull(this, ToggleIconBinder(this))
        }
    }

    override fun onBeforeInit() {
        binding!!.let { b ->
            b.recyclerView.adapter = themeAdapter
            // The spacing is 6 dp converted to pixels and truncated to Int; for example, a density
            // of 3 gives 18 px.
            b.recyclerView.addItemDecoration(SpacingItemDecoration(2, Dimensions.dpToPx(6f).toInt(), false))
        }
    }

    override fun onViewReady() {
        binding!!.let { b ->
            b.iconLayout.root.setThrottledClickListener(SaveRoomClickHandler(this))
            b.inputField.addTextChangedListener(InputTextWatcher(this))
            b.nameText.setOnClickListener(TaggedClickListener(this, 9))
            b.recyclerView.setOnItemClickListener(false, ThemeSelectAction(this))
            b.closeButton.setOnClickListener(DispatchClickListener(this, 4))
        }
    }

    /**
     * Shows the current theme's description and swaps the dividers by position. Index 0 makes the
     * top divider gone and the bottom one invisible, and any other index does the reverse.
     * RoomInfoObserver calls it with the matched theme's index, and nothing happens without a view
     * model.
     */
    fun updateVisibility(i: Int) {
        val vm = viewModel
        if (vm != null) {
            val themeInfo = vm.themeInfo
            if (themeInfo != null) {
                binding!!.emptyText.text = (themeInfo.getValue() as PrivateRoomThemeInfo?)?.themeDesc
                if (i == 0) {
                    binding!!.dividerTop.setGone()
                    binding!!.dividerBottom.setInvisible()
                } else {
                    binding!!.dividerTop.setInvisible()
                    binding!!.dividerBottom.setGone()
                }
            }
        }
    }

    companion object DialogLauncher {

        const val DEFAULT_VALUE: Int = 0

        /**
         * Reuses a fragment already registered under the tag, or else adds a new dialog carrying s
         * in its arguments. Returns null early when hasStoragePermission reports true.
         */
        fun show(activity: FragmentActivity, s: String): PrivateRoomNameDialog? {
            if (DeviceUtils.hasStoragePermission(activity)) return null
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            val key = "ivateModifyRoomNameDialogPr".substring(25, 27) + "ivateModifyRoomNameDialogPr".substring(0, 25)
            // An existing dialog under the same tag is handed to the transaction; otherwise a new one is added.
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag(key)
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                fragment = PrivateRoomNameDialog()
                fragment.arguments = Bundle().also { args -> args.putString("fr" + "om", s) }
                transaction.add(fragment, key)
            }
            // commitAllowingStateLoss does not throw after the activity has saved its state, but
            // the change can then be lost on restore.
            transaction.commitAllowingStateLoss()
            return fragment as? PrivateRoomNameDialog
        }

        /**
         * A named object so the lazy delegate can take it as its initializer; the delegate calls
         * it only once.
         */
        object ThemeAdapterFactory : () -> PrivateRoomThemeItem {

            override fun invoke(): PrivateRoomThemeItem = PrivateRoomThemeItem()
        }
    }
}
