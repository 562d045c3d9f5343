/*
 * Profile screen that shows a list of editable profile settings and a four-column grid of the
 * user's content, and keeps both current through bus events and LiveData from four view models.
 * initView creates the lateinit view models and settings adapter, which initRecycler,
 * initListeners, initData and the bus handlers all use, so it has to run before any of them.
 * initRecycler seeds the grid with a footer item, and initData reacts to saves by updating
 * options, posting UserInfoChangeEvent and showing a toast. Settings rows are matched by option
 * id: 1 takes the nickname, 2 gender, 3 birthday, 4 language, 5 education, 7 interests and 8
 * intro.
 */
package app.profile3

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FooterClickListener
import app.dispatch.CallbackAdapter
import app.analytics4.EventLogger
import app.anchor.income.GoodCaseVideoActivity
import app.attachment.AuditPassEvent
import app.avatar.AvatarClickListener
import app.base3.BaseFragment
import app.call.TextResHelper
import app.checks.InitChecks
import unnamed.ConfigHelper
import dates.ArrayPrinter
import app.core3.HomeTabsComponent
import app.decor.DividerItemDecoration as SettingDividerDecoration
import app.dialog3.TimeSelectCallback
import app.dialog4.DialogFactory as CommonDialogs
import app.draw.AppUtils
import app.event4.ContentDeletedEvent
import app.event4.DelContentEvent
import app.event4.InterestsEvent
import app.event4.UserInfoChangeEvent
import app.event4.UserInfoUpdatedEvent
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.widget.SpacingItemDecoration
import app.event5.MainTabSelectedEvent
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.layoutitem.SimpleLayoutItem
import app.listeners.ContentItemClickListener
import app.dordario.ContentAdapter as ContentViewModelAdapter
import app.dordario.SettingOptionAdapter
import app.ui6.DismissListener as PopupDismissListener
import app.profile2.ContentViewModel
import app.profile2.MediaUploadViewModel
import app.profile2.ProfileViewModel
import app.profile2.UserProfileViewModel
import app.splash.VideoUploadController
import app.text.TextDecoder
import app.ui.binding.UserInfoBaseBinding3
import app.user3.UserManager
import app.config13.ClickUtils
import text.StringAppender
import app.config13.DensityUtils
import app.config13.MusicRoomController
import app.config13.ToastUtil
import app.ui4.requestLayoutOnParent
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.SettingOption
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

@BindEventBus
class ProfileFragment : BaseFragment(), TimeSelectCallback {

    /**
     * Holds 15dp in pixels once initView runs; initRecycler uses it as the divider's start
     * padding, so that divider gets 0 if initRecycler runs first.
     */
    var itemSpacing = 0
    /**
     * Binds rootView the first time it is read, so it must not be read before the base class has
     * set rootView.
     */
    val binding by lazy {
        UserInfoBaseBinding3.bind(rootView)
    }
    /**
     * Set in initView; reading this or the two fields below earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: ProfileViewModel
    lateinit var settingsViewModel: UserProfileViewModel
    lateinit var settingsAdapter: SettingOptionAdapter
    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so repeated
     * reads return the same instance.
     */
    val axdViewModel by lazy {
        ViewModelProvider(this)[ContentViewModel::class.java]
    }
    val editViewModel by lazy {
        ViewModelProvider(this)[MediaUploadViewModel::class.java]
    }
    var pendingAction: (() -> Unit)? = null
    lateinit var popupHelper : VideoUploadController
    /**
     * Built once on first read; if the fragment has no context at that moment the lazy value is
     * cached as null and every later dialog call does nothing.
     */
    val dialog by lazy {
        context?.let { app.internal.SharedHelpers.g(it) }
    }
    val contentAdapter: ContentViewModelAdapter by lazy {
        ContentViewModelAdapter()
    }
    /**
     * The first MainTabSelectedEvent only clears this flag, so the content reload happens only on
     * later selections.
     */
    var isFirstTabSelect = true
    var selectedTabIndex = 1
    /**
     * Read from remote config in init and falls back to 3 when the config has no value.
     */
    val minPicturePassCount: Int

    init {
        val group = TextDecoder.decode("seba")
        val name = TextDecoder.decode("chor_content_num_limitan")
        val appInfo = ConfigManager.appInfo
        InitChecks.requireInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), appInfo)
        minPicturePassCount = ConfigManager.getConfig(group, name).getInt(TextDecoder.decode("chor_min_pass_picturean"), 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(event: UserInfoUpdatedEvent) {
        throw NullPointerException()
    }

    /**
     * Acts only on nickname audits: it fetches fresh user info in a coroutine tied to the fragment
     * lifecycle and writes the nickname into option 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun auditPass(event: AuditPassEvent) {
        if (event.auditType == "nickname") {
            lifecycleScope.launch {
                val userInfo = UserManager.fetchUserInfo("")
                // A null option list skips the update entirely; the cast expects the list to be an
                // ArrayList.
                val options = settingsViewModel.observable.value
                (options as ArrayList<SettingOption>?)?.forEach {
                    if (it.id == 1) {
                        // If the fetch gives no user, the row keeps its current value;
                        // return@launch stops at the first row with id 1.
                        val nickName = userInfo?.nickName ?: it.value
                        it.value = nickName
                        settingsAdapter.notifyDataSetChanged()
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Formats the picked timestamp as a date string and saves it as the birthday through
     * ProfileViewModel.saveUserInfo.
     */
    override fun onTimeSelected(timestamp: Long) {

        val pattern = "yy-MM-ddyy".substring(8, 10) + "yy-MM-ddyy".substring(0, 8)
        val dateString = ArrayPrinter.getStringDate(
            timestamp,
            SimpleDateFormat(pattern, Locale.getDefault())
        )
        // The dialog shows only when there is an activity and the device check returns false; with
        // no activity the comparison is null, not false, so nothing shows.
        if (activity?.let { DeviceUtils.isDeviceSupported(it) } == false) {
            dialog?.show()
        }

        // The timestamp is first formatted with the pattern, then parsed back, so the saved
        // birthday has only the precision the pattern keeps.
        // Mask 4085 leaves every field but the birthday out of the form.
        ProfileViewModel.saveUserInfo(
            userViewModel, null, StringAppender.parseTimestamp(dateString, pattern).toString(),
            null, null, null, null, null, null, null, null, 4085
        )

    }

    override fun onViewReady() {
        val viewBinding = binding
        // Only anchors get the video upload setup.
        if (UserManager.isAnchor()) {
            if (intArrayOf(7, 9, 8).contains(28)) {
                popupHelper = VideoUploadController(viewBinding.statusLayout, this).apply {
                    val group = TextDecoder.decode("seba")
                    val name = TextDecoder.decode("chor_content_num_limitan")
                    maxCount = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, group, name)
                        .getInt(TextDecoder.decode("chor_min_pass_videoan"), 1)
                }
                dialog?.let {
                    popupHelper.pendingDialog = it
                    popupHelper.contentViewModel = axdViewModel
                    popupHelper.viewModel = editViewModel
                    popupHelper.observeViewModel()
                    popupHelper.pendingDialog?.setOnDismissListener(PopupDismissListener(popupHelper, 1))
                    popupHelper.registerTranscoder()
                }
            }
        }
    }

    /**
     * Copies nickname, intro and language from the event into rows 1, 8 and 4. A null field keeps
     * the old value, other rows are untouched, and a single notify follows the loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun infoChange(event: UserInfoChangeEvent) {
        val options = settingsViewModel.observable.value
        (options as ArrayList<SettingOption>?)?.forEach {
            when (it.id) {
                1 -> {
                    it.value = event.userInfo.nickName ?: it.value
                }

                8 -> {
                    it.value = event.userInfo.intro ?: it.value
                }

                4 -> {
                    it.value = event.userInfo.language ?: it.value
                }
            }
        }

        settingsAdapter.notifyDataSetChanged()
    }
    /**
     * Empty or null interests are ignored, and so is a value equal to option 7's current one.
     * Otherwise the row is updated and the value is also kept in cachedValues.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun interestUpdate(event: InterestsEvent) {
        val interests = event.interests
        if (!interests.isNullOrEmpty()) {
            val option = settingsViewModel.findOption(7)
            if (interests != option?.value) {
                settingsViewModel.updateOptionValue(option, interests)
                settingsViewModel.cachedValues["terestsin".substring(7, 9) + "terestsin".substring(0, 7)] = interests
            }
        }
    }

    /**
     * Posts ContentDeletedEvent only after the grid has been updated, so listeners see the reduced
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(event: DelContentEvent) {
        removeContents(event.delContentIds)

        EventBusHelper.post(ContentDeletedEvent())
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
            // indexOf gives -1 when the tab is absent, and then only an event with tabIndex -1
            // would match.
            val edit = HomeTabsComponent.TabAccess.indexOf(MusicRoomController.Edit)
            // Example: the first event at any index only clears isFirstTabSelect; a later event
            // whose index equals edit reloads the content page and the user info.
            if (!isFirstTabSelect && event.tabIndex == edit) {
                // -1 is passed as the tab index to loadPage together with a count of 32.
                selectedTabIndex = -1
                axdViewModel.loadPage(UserManager.getUid(), selectedTabIndex, 32, false)

                settingsViewModel.loadUserInfo()

            }
            isFirstTabSelect = false

    }

    override fun getLayoutId(): Int  =  R.layout.l5r


    override fun initData() {
        // Without a context no observers are registered, so none of the updates below happen.
        val context = context ?: return


        userViewModel.observable.observe(this) { result ->

            (result as UserInfo).let {
                // After a save, cachedValues is cleared and rows 3 and 2 are rewritten; row 5
                // changes only when education is non-null.
                settingsViewModel.cachedValues.clear()
                settingsViewModel.updateOptionValue(settingsViewModel.findOption(3), UserProfileViewModel.formatBirthday(it))
                settingsViewModel.updateOptionValue(
                    settingsViewModel.findOption(2), TextResHelper.getStringById(
                        if (it.isMale) {
                            R.string.roc
                        } else if (it.isFemale) {
                            R.string.so3
                        } else {
                            R.string.rta
                        }
                    ))
                it.education?.let {
                    settingsViewModel.updateOptionValue(settingsViewModel.findOption(5),it)
                }

                // Dismisses the progress dialog, broadcasts the new info and shows a toast, in
                // that order.
                dialog?.dismiss()
                EventBusHelper.post(UserInfoChangeEvent(it))
                ToastUtil.showShort(TextResHelper.getStringById(R.string.rpk))
            }
        }

        settingsViewModel.languageLabel.observe(this) {
            settingsViewModel.updateOptionValue(settingsViewModel.findOption(4), it as String?)
        }

        // Errors also close the dialog, so a failed save does not leave it open.
        userViewModel.errorMessage.observe(this) {
            dialog?.dismiss()
            ToastUtil.showShort(it as String)
        }

        // Each emission replaces the adapter's data with the list; the handlers above change items
        // in that list in place and then notify.
        settingsViewModel.observable.observe(this) { result ->
            settingsAdapter.setNewData(result as ArrayList<SettingOption>?)
        }

        // Repeats the nickname update from auditPass, but driven by this LiveData and stopping
        // with break.
        settingsViewModel.userInfo.observe(this) { result ->
            val userInfo = result as UserInfo?
            val options = settingsViewModel.observable.value as ArrayList<SettingOption>?
            if (options != null) {
                for (option in options) {
                    if (option.id == 1) {
                        val nickName = userInfo?.nickName ?: option.value
                        option.value = nickName
                        settingsAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }


        // The remaining observers hand each emission to helper classes that get this fragment.
        settingsViewModel.avatarUrl.observe(this, AvatarUrlObserver(context, this))
        userViewModel.loading.observe(this, Observer(LoadingStateHandler(this)))
        userViewModel.avatarUrl.observe(this, Observer(AvatarUrlHandler(this)))
        editViewModel.contentLiveData.observe(this, Observer(ContentHandler(this)))
        userViewModel.statusLiveData.observe(this, Observer(StatusHandler(this)))
        editViewModel.urlLiveData.observe(this, Observer(UrlHandler(this)))
        editViewModel.creationResult.observe(this, Observer(CreationResultHandler(this)))
    }

    /**
     * Logs an event, then scans the adapter data once per id, removing every matching item
     * including duplicates; cost is ids times items.
     */
    fun removeContents(delContentIds: List<String>) {

        EventLogger("o_deletpr".substring(7, 9) + "o_deletpr".substring(0, 7)).send()

        delContentIds.forEach {
            val iterator = contentAdapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemId == it) {
                    iterator.remove()
                }
            }
        }
        // Example: 9 items with 2 deleted leaves 7, which is under 8, so addFooter is called
        // before the single full refresh.
        if (contentAdapter.data.size<8){
            contentAdapter.addFooter()
        }
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Order matters here: the settings adapter and view models must exist before initData and
     * initListeners use them.
     */
    override fun initView() {
        itemSpacing = DensityUtils.dp(context, 15f)
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]


        settingsViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]


        settingsAdapter = SettingOptionAdapter()
        // Options are built only when UserManager has a cached user; otherwise the list stays as
        // the view model starts it.
        UserManager.getUserInfo2()?.let { userInfo ->
            settingsViewModel.buildSettingOptions(userInfo)
        }

        EventLogger("it_profile_page_showed".substring(20, 22) + "it_profile_page_showed".substring(0, 20)).send()
    }



    override fun initRecycler() {


        // The settings list is linear, with a divider inset at the start by itemSpacing and none
        // at the end.
        binding.giftRecycler.layoutManager = LinearLayoutManager(context)

        val divider = SettingDividerDecoration(context).apply {
            paddingStart = itemSpacing
            paddingEnd = 0
        }
        binding.giftRecycler.addItemDecoration(divider)

        binding.giftRecycler.adapter = settingsAdapter


        // Content grid: 4 columns with 8dp spacing between cells.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val spacing = DensityUtils.dp(context, 8f)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(4, spacing, false))
        binding.recyclerView.adapter = contentAdapter

        // The footer row is added as a data item with isFooter set, so it counts in data.size
        // when removeContents checks the threshold.
        contentAdapter.layoutItem = SimpleLayoutItem()

        // The grid starts with only this footer item until content is loaded.
        ContentData().apply {
            isFooter = true
        }.let {
            contentAdapter.addData(it)
        }

        binding.levelView.text = TextResHelper.getFormattedString(R.string.shx, 15, 30)


        val spadoRemoved = intArrayOf(7, 9, 8).contains(28)
        ViewUtils.setGoneIfHidden(binding.divider, spadoRemoved)

        // The name and follow views both follow the same interviewee check.
        ViewUtils.setGoneIfHidden(binding.nameView, AppUtils.isAllowedInterviewee())
        ViewUtils.setGoneIfHidden(binding.followView, AppUtils.isAllowedInterviewee())

        // Throttled so that quick repeated taps do not start the activity more than once.
        ClickUtils.setThrottledClickListener(binding.followView) {
            GoodCaseVideoActivity.start(binding.root.context, "PI" + "CTURE")
        }
    }

    override fun initListeners() {
        val viewBinding = binding

        // Settings rows, the name view, the avatar, grid items and the grid footer each get a
        // separate listener object that gets this fragment or the binding.
        settingsAdapter.onItemClickListener = CallbackAdapter(this, 7)


        viewBinding.nameView.setOnClickListener(EditNameClickListener(viewBinding.nameView, viewBinding))

        viewBinding.avatarView.apply {
            requestLayoutOnParent()
            setOnClickListener(AvatarClickListener(this@ProfileFragment, 5))
        }

        contentAdapter.setOnItemClickListener(ContentItemClickListener(this, 6))
        contentAdapter.footerListener = FooterClickListener(this, viewBinding)

    }

    /**
     * Returns at once when there is an activity and the device check passes, or when there is no
     * context; otherwise it shows the guide dialog with a photo picker listener.
     */
    fun showCommonDialog() {
        val hostActivity = activity
        if (hostActivity != null && DeviceUtils.isDeviceSupported(hostActivity)) {
            return
        }
        val context = context ?: return
        CommonDialogs.createGuideDialog("om_commonfr".substring(9, 11) + "om_commonfr".substring(0, 9), context, false, PhotoPickerDialogListener(this)).show()
    }


}
