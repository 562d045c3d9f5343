/*
 * Bottom sheet, 480dp tall and undimmed, with a room-profile tab and a members tab, plus a follow
 * button (tabTitle) and a member button (titleText) for non-owners. Launcher.show adds it by tag
 * with its arguments. onViewInflated then requests the profile card. RoomInfoObserver (on success)
 * or TabResetHandler (on error) call setMemberCount, setupPager and setupTabs in that order,
 * because the adapter and the mediator read tabTitles. roomInfo.roomFollowStatus drives the
 * buttons: the response, onRoomEvent and ExitRoomHandler change it and then call
 * refreshButtonState.
 */
package app.telterix.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.base3.BaseDialogFragment2
import app.bus.AutoRegister
import app.bus.EventBus as EventBusUtils
import app.codec.StringCodec
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.config13.ResourceUtils.getAttrValue
import app.config13.ResourceUtils.getDrawable
import app.config13.ResourceUtils.getFormattedString
import app.config13.ResourceUtils.getString3
import app.config13.setThrottledClickListener
import kotlin.text.isBlank as isBlankUtils
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import ui.spans.SafeBitmapSpan
import app.live.model2.RoomProfileInfo2
import app.ui.binding2.TabPagerBaseBinding
import app.live.vm.BaseLiveViewModel
import app.feed.RoomProfileFragment
import app.feed.RoomMembersFragment
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class ProfileInfoDialog : BaseDialogFragment2() {
    companion object {
        const val TAB_INDEX_FIRST = 0

        /**
         * Installs a fresh TabsAdapter over the current tabTitles. tabTitles is lateinit, so
         * setMemberCount must run first, as both callers do.
         */
        fun setupPager(dialog: ProfileInfoDialog) {
            val adapter = TabsAdapter(dialog, dialog.tabTitles, dialog.getRoomId(), dialog.isOwnerLazy)
            dialog.binding.viewPager.adapter = adapter
            // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
            // recreate them.
            dialog.binding.viewPager.offscreenPageLimit = 2
            // Jumps without animation to the tab given by the position argument; 0 selects the
            // profile page.
            dialog.binding.viewPager.setCurrentItem(dialog.positionLazy, false)
        }
    }

    /**
     * Null until the profile card arrives, and it stays null after an error. refreshButtonState
     * changes nothing while it is null.
     */
    var roomInfo: RoomProfileInfo2? = null

    lateinit var tabTitles: ArrayList<String>
    /**
     * The count the current tab titles were built from. PageChangeHandler compares new reports
     * against it.
     */
    @JvmField var memberCount = 0
    lateinit var binding: TabPagerBaseBinding
    lateinit var viewModel: BaseLiveViewModel

    /**
     * Each key is built by moving the literal's last characters to the front. The read finds a
     * value only if that result equals the key the caller stored. Otherwise the id is empty, and
     * onViewInflated then makes no request.
     */
    private val roomIdLazy by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)) ?: ""
    }
    val positionLazy by lazy {
        arguments?.getInt("y_positionke".substring(10, 12) + "y_positionke".substring(0, 10), 0) ?: 0
    }
    val isOwnerLazy by lazy {
        arguments?.getBoolean("y_is_ownerke".substring(10, 12) + "y_is_ownerke".substring(0, 10), false) ?: false
    }
    val roomTypeLazy by lazy {
        arguments?.getInt("y_room_typeke".substring(11, 13) + "y_room_typeke".substring(0, 11), -1) ?: -1
    }
    /**
     * Bundle.getInt without a default returns 0 for a missing key, so MODE_NONE applies only when
     * there are no arguments at all.
     */
    val modeTypeLazy by lazy {
        arguments?.getInt("y_mode_typeke".substring(11, 13) + "y_mode_typeke".substring(0, 11))
            ?: RoomModeType.MODE_NONE.value
    }

    var isSemiOpenUser: Boolean = false

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.0F

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewUtils.dpToPx(480f).toInt()


    /**
     * Owners get neither button: both are hidden and the pager loses its padding. This reads
     * binding, so getDataBinding must already have run.
     */
    override fun onBeforeInit() {
        if (isOwnerLazy) {
            binding.tabTitle.setGone()
            binding.titleText.setGone()
            binding.viewPager.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Shared with PageChangeHandler, which skips the first count report and then clears this flag.
     */
    var firstLoad = true

    override fun getDataBinding(): ViewDataBinding? {
        // Creates viewModel and binding, the lateinit fields every later method relies on.
        viewModel = ViewModelProvider(this)[BaseLiveViewModel::class.java]
        binding = TabPagerBaseBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = this
        return binding
    }

    override fun onViewReady() {
        // tabTitle acts as the follow button and titleText as the member button, as
        // setFollowButton and setMemberButton style them.
        binding.tabTitle.setThrottledClickListener(FlagEventSender)
        binding.titleText.setThrottledClickListener(BottomMenuAction(this))
        binding.tabLayout.addOnTabSelectedListener(RankTabSelectionListener())
    }

    fun getRoomId(): String = roomIdLazy

    override fun onViewInflated() {
        // Registered even when the room id is blank, so PageChangeHandler runs in every case.
        viewModel.state.observeAll(this, PageChangeHandler(this))
        // A blank id skips the request, so setMemberCount, setupPager and setupTabs are not
        // triggered from here.
        if (!getRoomId().isBlankUtils()) {
            isSemiOpenUser = arguments?.getBoolean("is" + "_semi_open_user") ?: false
            val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getLiveProfileCard(getRoomId()))
            // Success goes to RoomInfoObserver and failure to TabResetHandler. Both end by
            // building the pager and tabs, so the tabs appear either way. The observers are
            // attached before startIn launches the request.
            request.dataEvents.observe(this, RoomInfoObserver(this))
            request.errorEvents.observe(this, TabResetHandler(this))
            request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            LoadingDialogHelper.resetLoading(request)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // defaultDialog comes from the base class. A dialog still showing is dismissed here so it
        // does not outlive the fragment.
        if (defaultDialog?.isShowing == true) {
            defaultDialog?.dismiss()
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where refreshButtonState may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(paramTag: ParamTag) {
        when (paramTag.code) {
            4165 -> {
                // For 4165 the data must be a Boolean, and for 4169 an Int, or the cast throws.
                // For example, true sets status 1 and false sets 0.
                val isFollow = paramTag.data as Boolean
                roomInfo?.roomFollowStatus = if (isFollow) 1 else 0
                refreshButtonState()
            }

            4169 -> {
                val code = paramTag.data as Int
                // Only 2 is applied. Any other value, such as the 1 ExitRoomHandler posts, leaves
                // the status unchanged.
                if (code == 2) {
                    roomInfo?.roomFollowStatus = code
                    refreshButtonState()
                }
            }
        }
    }

    fun refreshButtonState() {
        // A null roomInfo or a status outside 0, 1 and 2 matches no branch and leaves the buttons
        // untouched. For example, status 1 shows both buttons: the follow button in its followed
        // style and the member button in its non-member style.
        when (roomInfo?.roomFollowStatus) {
            0 -> {
                binding.tabTitle.setVisible()
                binding.titleText.setVisible()
                setFollowButton(false)
                setMemberButton(false)
            }

            1 -> {
                binding.tabTitle.setVisible()
                binding.titleText.setVisible()
                setFollowButton(true)
                setMemberButton(false)
            }

            2 -> {
                // At status 2 the follow button is hidden, not restyled; only the member button
                // changes.
                binding.tabTitle.setGone()
                binding.titleText.setVisible()
                setMemberButton(true)
            }
        }
    }

    fun setFollowButton(isFollow: Boolean) {
        if (isFollow) {
            binding.tabTitle.setBackgroundResource(R.drawable.gpp)
            binding.tabTitle.text = getString3(R.string.s4_)
            binding.tabTitle.setTextColor(getAttrValue(R.color.cmw))
        } else {
            binding.tabTitle.setBackgroundResource(R.drawable.gmk)
            binding.tabTitle.text = getString3(R.string.s49)
            binding.tabTitle.setTextColor(getAttrValue(R.color.cxn))
        }
    }

    fun setMemberButton(isMember: Boolean) {
        if (isMember) {
            binding.titleText.setBackgroundResource(R.drawable.gpp)
            binding.titleText.text = getString3(R.string.r6l)
            binding.titleText.setTextColor(getAttrValue(R.color.cmw))
        } else {
            binding.titleText.setBackgroundResource(R.drawable.grm)
            // A missing roomInfo, profile or fee counts as 0, which shows the plain label.
            val priceInt: Int = roomInfo?.profile?.memberFee ?: 0
            val label = getString3(R.string.r6k)
            if (priceInt > 0) {
                val builder = SpannableStringBuilder()
                // Example: a fee of 30 builds label + "( ". The span turns that trailing space
                // into the icon, and "30" and ")" follow, so the result reads label(icon30).
                builder.append(label).append("( ")
                val drawable = getDrawable(R.mipmap.ml2)
                if (drawable != null) {
                    // The icon is drawn at 90% of its intrinsic size, truncated; for example,
                    // 40x40 becomes 36x36.
                    drawable.setBounds(
                        0,
                        0,
                        (drawable.intrinsicWidth * 0.9f).toInt(),
                        (drawable.intrinsicHeight * 0.9f).toInt()
                        )
                    val span = SafeBitmapSpan(drawable)
                    // The span covers exactly the last character, the space appended above. The
                    // price and closing bracket are appended only when the drawable loaded.
                    builder.setSpan(span, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(priceInt.toString())
                    builder.append(")")
                }
                binding.titleText.text = builder
            } else {
                binding.titleText.text = label
            }
            binding.titleText.setTextColor(getAttrValue(R.color.fmr))
        }
    }

    object Launcher {
        fun show(
            fragmentActivity: FragmentActivity,
            roomId: String, position: Int,
            isOwner: Boolean,
            isSemiOpenUser: Boolean,
            roomType: Int,
            modeType: Int
            ) {
            // Shows nothing when DeviceUtils rejects the activity.
            if (DeviceUtils.isInvalid(fragmentActivity)) return

            val manager = fragmentActivity.supportFragmentManager
            val transaction = manager.beginTransaction()
            // An instance already added under this tag is shown again as it is. It keeps the
            // arguments it was created with, so the values passed in this call do not reach it.
            val old = manager.findFragmentByTag(StringCodec.decode("omProfileInfoDialogRo"))
            if (old != null) {
                transaction.show(old)
            } else {
                val newFragment = ProfileInfoDialog()
                newFragment.arguments = Bundle().apply {
                    putString(StringCodec.decode("y_live_idke"), roomId)
                    putInt(StringCodec.decode("y_positionke"), position)
                    putBoolean(StringCodec.decode("y_is_ownerke"), isOwner)
                    putBoolean(StringCodec.decode("_semi_open_useris"), isSemiOpenUser)
                    putInt(StringCodec.decode("y_room_typeke"), roomType)
                    putInt(StringCodec.decode("y_mode_typeke"), modeType)
                }
                transaction.add(newFragment, StringCodec.decode("omProfileInfoDialogRo"))
            }
            // commitAllowingStateLoss lets the commit go through after the activity has saved its
            // state, though the change can be lost when that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    class TabsAdapter(
        fragment: Fragment,
        private val titles: List<String>,
        private val roomId: String,
        private val isOwner: Boolean
    ) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Position 0 is the profile page; every other position gives the members page.
            return if (position == TAB_INDEX_FIRST) {
                RoomProfileFragment.newInstance(roomId, isOwner)
            } else {
                RoomMembersFragment.newInstance(roomId)
            }
        }

        /**
         * The count comes from the titles list, which setMemberCount always builds with two
         * entries.
         */
        override fun getItemCount(): Int = titles.size
    }


    /**
     * Each call creates and attaches a new mediator, whose lambda reads the tabTitles property at
     * the time each tab is configured.
     */
    fun setupTabs() {
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
            ) { tab, position ->
            tab.text = tabTitles[position]
        }
        mediator.attach()
    }

    /**
     * Builds a two-entry title list: a fixed first title, and rcw formatted with num (for example
     * 12) for the second.
     */
    fun setMemberCount(num: Int) {
        memberCount = num
        val titles1 = ArrayList<String>()
        titles1.add(getString3(R.string.s4x))
        titles1.add(getFormattedString(R.string.rcw, num))
        // A new list is assigned instead of mutating the old one. An adapter built earlier keeps
        // the previous list, while the mediator reads this one.
        this.tabTitles = titles1
    }

}
