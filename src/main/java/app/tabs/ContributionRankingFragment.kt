/*
 * Shows a bottom dialog listing the users returned for one room and mic user, opened or closed
 * through ContributionRankingLauncher.show. The launcher packs the room id, mic uid and avatar URL
 * into the arguments, and the lazy properties read them back on first use. getDataBinding creates
 * the view model and binding that every later callback dereferences. onBeforeInit attaches the
 * adapter and avatar, and onViewInflated starts the list request. MicListUpdateHandler fills the
 * adapter, and the two click handlers work through the same adapter, binding and viewModel.
 */
package app.tabs

import audience.view.RoomUserBinding
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import live.room.api.LiveRoomApi
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.ui.binding2.RecyclerDialogBaseBinding
import app.kv.DeviceUtils
import app.kv.ViewUtils
import bundles.BundleArgs
import kotlinx.coroutines.CoroutineStart
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.net9.ApiServiceFactory
import app.live.action2.ContributionRankErrorHandler
import app.live.action2.SetNicknameOnResult
import app.live.action2.StringState
import app.draw.AppUtils
import text.StringDecoder
import unnamed.ConfigHelper
import app.config13.ClickUtils
import app.ui4.LoadingDialogHelper

class ContributionRankingFragment : BaseDialogFragment2() {

    companion object {
        private const val ARG_ROOM_ID = "y_live_idke"
        private const val ARG_MIC_AVATAR = "y_mic_avatarke"
        private const val ARG_MIC_UID = "y_mic_uidke"
    }

    /**
     * Created on first access and shared with MicItemClickHandler, which looks up tapped rows in
     * its items.
     */
    val adapter: RoomUserBinding by lazy { RoomUserBinding() }

    /**
     * Set in getDataBinding and never cleared here; every binding!! in this class and its handlers
     * relies on that call having run first.
     */
    var binding: RecyclerDialogBaseBinding? = null
    var viewModel: StringState? = null
    /**
     * Read once on first access, falling back to an empty string when there are no arguments; the
     * key and indices match those MicTabsFragment uses for its room id.
     */
    private val liveId by lazy {
        arguments?.let { b ->
            ConfigHelper.getBundleSubstring(
                ARG_ROOM_ID,
                9,
                11,
                ARG_ROOM_ID.substring(0, 9),
                b
            )
        } ?: ""
    }
    private val micAvatar by lazy {
        arguments?.let { b ->
            ConfigHelper.getBundleSubstring(
                ARG_MIC_AVATAR,
                12,
                14,
                ARG_MIC_AVATAR.substring(0, 12),
                b
            )
        } ?: ""
    }
    private val micUid by lazy {
        arguments?.let { b ->
            ConfigHelper.getBundleSubstring(
                ARG_MIC_UID,
                9,
                11,
                ARG_MIC_UID.substring(0, 9),
                b
            )
        } ?: ""
    }

    /**
     * Anchors the dialog to the bottom at full width and a fixed 498 dp height, with a dim amount
     * of 0 so the content behind is not darkened.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewUtils.intDpToPx(498).toInt()
    override fun getDimAmount(): Float = 0f
    override fun getDataBinding(): ViewDataBinding? {
        // Scoped to this fragment's own ViewModelStore, so the instance lives as long as the
        // fragment, not its activity.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(StringState::class)
        binding = RecyclerDialogBaseBinding.inflate(layoutInflater, null, false)
        binding!!.listModel = this
        binding!!.headerModel = viewModel
        return binding
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding!!.backIcon, CopyTextClickListener(this))
        binding!!.recyclerView.setOnItemClickListener(true, MicItemClickHandler(this))
    }

    override fun onBeforeInit() {
        binding!!.recyclerView.adapter = adapter
        ImageLoader.loadWithDefaultPlaceholder(
            binding!!.emptyImage.context,
            binding!!.emptyImage,
            micAvatar,
            0f,
            R.mipmap.lip
        )
    }

    override fun onViewInflated() {
        val model = viewModel!!
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getMicUserList(liveId, micUid, 1)
        )
        val onSuccess = request.dataEvents
        // The nickname and error handlers observe with no lifecycle owner, while
        // MicListUpdateHandler is bound to this fragment; the request runs on viewModelScope and
        // is cancelled when that view model is cleared.
        onSuccess.observe(null, SetNicknameOnResult(model))
        request.errorEvents.observe(null, ContributionRankErrorHandler)
        request.startIn(model.viewModelScope, CoroutineStart.DEFAULT)
        onSuccess.observe(this, MicListUpdateHandler(this))
        LoadingDialogHelper.resetLoading(request)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    object ContributionRankingLauncher {
        fun show(
            activity: FragmentActivity?,
            liveId: String,
            input: LiveMicUserInfo
        ) {
            val uid = input.uid
            if (uid.isNullOrBlank()) {
                return
            }
            // uid is already known to be non-blank here, so orEmpty only satisfies the type, while
            // the avatar URL may still be empty.
            val targetUid = input.uid.orEmpty()
            val avatarUrl = input.micSeatUserInfo?.getAvatarUrl().orEmpty()
            if (DeviceUtils.isActivityFinished(activity) || liveId.isBlank() || activity == null) return
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            val existing = fm.findFragmentByTag(StringDecoder.decode("ntributionRankingDialogCo"))
            // Calling show while a fragment with this tag is present removes it instead of adding
            // a second one, so repeated calls toggle the dialog.
            if (existing != null) {
                ft.remove(existing)
            } else {
                val fragment = ContributionRankingFragment()
                val bundle = Bundle()
                // Room id and mic uid go in through BundleArgs, and the avatar goes in under its
                // decoded key; getBundleSubstring must read back those same keys.
                BundleArgs.putStrings(ARG_ROOM_ID, bundle, liveId, ARG_MIC_UID, targetUid)
                bundle.putString(StringDecoder.decode(ARG_MIC_AVATAR), avatarUrl)
                fragment.arguments = bundle
                ft.add(fragment, StringDecoder.decode("ntributionRankingDialogCo"))
            }
            // Allows the commit after the activity has saved its state, at the price that the
            // change may be lost if that state is restored.
            ft.commitAllowingStateLoss()
        }
    }
}
