/*
 * Shows a bottom dialog with two tabs whose pages are MicApplyFragment instances for the same
 * room, differing only in the type string each receives. Lazy properties read the room id, role,
 * theme, mode type and starting position from the arguments on first use. onViewInflated hands
 * these to TabPagerAdapter and links the pager to the tab layout. For a non-zero start position,
 * it also posts a scroll task to the pager. A TakeMic event with the matching tag position can
 * close the dialog.
 */
package app.tabs

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base3.BaseDialogFragment2
import org.greenrobot.eventbus.Subscribe
import app.ui6.ViewCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding2.RoomApplyMicDialogBaseBinding
import app.kv.ViewUtils
import live.party.ParamTagV2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.TakeMic
import live.mic.apply.MicApplyFragment
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import tasks.ScrollToPositionTask
import unnamed.ConfigHelper
import app.config13.ResourceUtils

@AutoRegister
class MicTabsFragment : BaseDialogFragment2() {

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val ARG_ROOM_ID = "y_live_idke"
        private const val ARG_POSITION = "y_positionke"
        private const val ARG_ROOM_ROLE = "pe_room_rolety"
        private const val ARG_ROOM_THEME = "pe_room_themety"
        private const val ARG_MODE_TYPE = "y_mode_typeke"
    }

    var binding: RoomApplyMicDialogBaseBinding? = null
    /**
     * Its size sets the page count, so it must stay in step with the two branches of
     * createFragment.
     */
    @JvmField val tabTitles: ArrayList<String> = arrayListOf(
        ResourceUtils.getString3(R.string.rebadge_option),
        ResourceUtils.getString3(R.string.rec_align),
    )

    /**
     * Same key and indices as the room id in ContributionRankingFragment, with an empty string
     * when there are no arguments.
     */
    private val liveId by lazy {
        arguments?.let { bundle ->
            ConfigHelper.getBundleSubstring(
                ARG_ROOM_ID,
                9,
                11,
                ARG_ROOM_ID.substring(0, 9),
                bundle
            )
        } ?: ""
    }

    // Argument keys are stored with their head moved to the end; the tail is put back in front.
    val position by lazy {
        arguments?.let { bundle ->
            val key = ARG_POSITION.substring(0, 10)
            // Gives 0 both when the key is missing and when there are no arguments.
            bundle.getInt(ARG_POSITION.substring(10, 12) + key, DEFAULT_INDEX)
        } ?: DEFAULT_INDEX
    }

    private val roomRole by lazy {
        arguments?.let { bundle ->
            ConfigHelper.getBundleSubstring(
                ARG_ROOM_ROLE,
                12,
                14,
                ARG_ROOM_ROLE.substring(0, 12),
                bundle
            )
        } ?: ""
    }

    private val roomTheme by lazy {
        arguments?.let { bundle ->
            ConfigHelper.getBundleSubstring(
                ARG_ROOM_THEME,
                13,
                15,
                ARG_ROOM_THEME.substring(0, 13),
                bundle
            )
        } ?: ""
    }

    private val modeType by lazy {
        arguments?.let { bundle ->
            val key = ARG_MODE_TYPE.substring(0, 11)
            // Unlike the fallback below, a bundle without this key gives getInt's own default of
            // 0, since no default is passed.
            bundle.getInt(ARG_MODE_TYPE.substring(11, 13) + key)
        } ?: RoomModeType.MODE_NONE.value
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewUtils.intDpToPx(380).toInt()
    override fun getDimAmount(): Float = 0f

    override fun onViewReady() {}

    override fun onBeforeInit() {}

    override fun getDataBinding(): ViewDataBinding? {
        binding = RoomApplyMicDialogBaseBinding.inflate(layoutInflater)
        binding!!.pagerModel = this
        return binding
    }

    override fun onViewInflated() {
        val adapter = TabPagerAdapter(
            fragment = this,
            titles = tabTitles,
            roomId = liveId,
            roomRole = roomRole,
            roomTheme = roomTheme,
            modeType = modeType
        )
        binding!!.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both page fragments alive rather than recreating one
        // on each swipe.
        binding!!.viewPager.offscreenPageLimit = 2

        // Auto-refresh re-syncs the tabs when the adapter's data changes, and smooth scroll
        // animates page changes made from a tab tap.
        val mediator = TabLayoutMediator(
            /* tabLayout = */ binding!!.tabLayout,
            /* viewPager = */ binding!!.viewPager,
            /* enableAutoRefresh = */ true,
            /* smoothScroll = */ true,
            /* tabConfigurationStrategy = */ ViewCallbacks(this)
        )
        mediator.attach()

        binding!!.tabLayout.addOnTabSelectedListener(TabStyler())

        if (position > 0) {
            // Only queued for a start position above 0; posting runs the task after the adapter
            // and mediator set up above.
            binding!!.viewPager.post(ScrollToPositionTask(this, 10))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the base dialog if it is still on screen when the fragment is destroyed.
        if (defaultDialog?.isShowing == true) {
            defaultDialog?.dismiss()
        }
    }

    class TabPagerAdapter(
        fragment: Fragment,
        private val titles: ArrayList<String>,
        private val roomId: String,
        private val roomRole: String,
        private val roomTheme: String,
        private val modeType: Int
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = titles.size
        /**
         * Position 0 gets the first type string and every other position the second; with two
         * titles, only positions 0 and 1 occur.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MicApplyFragment.Factory.newInstance(
                    modeType,
                    roomId,
                    "ty" + "pe_audience",
                    roomRole,
                    roomTheme
                )

                else -> MicApplyFragment.Factory.newInstance(
                    modeType,
                    roomId,
                    "ty" + "pe_applicant",
                    roomRole,
                    roomTheme
                )
            }
        }
    }

    /**
     * EventBus delivers the event on the main thread, so dismiss runs where UI calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(tag: ParamTagV2) {
        // Only this tag position is handled, and a payload that is not a TakeMic ends the call.
        when (tag.position) {
            86021 -> {
                val payload = tag.payload as? TakeMic ?: return
                // Closes the apply-mic dialog once taking the mic no longer goes through applying.
                if (!payload.isApplyWay()) {
                    dismiss()
                }
            }
        }
    }
}
