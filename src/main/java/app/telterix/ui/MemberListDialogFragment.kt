/*
 * Shows a bottom sheet 438 dp tall that lists task items for a room. After the view is inflated,
 * the sheet requests the owner task page for liveId through a FlowResource tied to the view
 * model's roomInfo. An observer on roomInfo passes its taskList to the list adapter. A click on
 * the title opens the rank dialog, and a click on the icon opens the rules page.
 */
package app.telterix.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.PlainItemBinder
import app.base3.BaseDialogFragment2
import app.config13.ClickUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.lifecycle2.FlowResource
import app.live.vm.LiveRoomViewModel
import app.live.vm.ViewModelTextUpdater
import app.liveroom.audit.WebDialogHandler
import app.net9.ApiServiceFactory
import app.ui.binding2.CardListBinding
import app.ui4.LoadingDialogHelper
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt
import unnamed.ConfigHelper

class MemberListDialogFragment : BaseDialogFragment2() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Read once from the arguments, and empty when there are none.
     */
    private val liveId: String by lazy {
        val arguments: Bundle? = this.arguments
        arguments?.let {
            ConfigHelper.getBundleSubstring("y_live_idke", 9, 11, "y_live_idke".substring(0, 9), it)
        } ?: ""
    }

    val avatarRes: Int = R.mipmap.lij

    private val adapter: PlainItemBinder by lazy {
        PlainItemBinder()
    }

    private lateinit var viewModel: LiveRoomViewModel
    private lateinit var binding: CardListBinding

    override fun getGravity(): Int {
        return 80
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    /**
     * A fixed 438 dp, converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int {
        return ViewUtils.intDpToPx(438).toInt()
    }

    override fun getDimAmount(): Float {
        return 0.0F
    }

    /**
     * Assigns the lateinit view model and binding, which onBeforeInit and onViewInflated use next;
     * the view model is also bound to the layout as its user data.
     */
    override fun getDataBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras
        )[LiveRoomViewModel::class.java]

        binding = CardListBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setUserData(viewModel)

        return binding
    }

    override fun onBeforeInit() {
        binding.listView.adapter = adapter
    }

    override fun onViewInflated() {
        // Each change to roomInfo replaces the adapter's list with its taskList.
        this.viewModel.roomInfo.observe(this) { roomInfo ->
            adapter.submitList(roomInfo.taskList)
        }

        // The request runs on every inflation with the current liveId, and its results go through
        // FlowResource with roomInfo and a ViewModelTextUpdater.
        val viewModel = this.viewModel
        val liveId: String = this.liveId
        val taskFlow =
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getOwnerTaskPage(liveId)
        val resource = FlowResource(taskFlow, viewModel.roomInfo)
        val textUpdater = ViewModelTextUpdater(viewModel)
        resource.dataEvents.observe(null, textUpdater)
        resource.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.resetLoading(resource)
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(this.binding.titleText) {
            // Opens the rank dialog for the same liveId, and this sheet stays open.
            RankDialogFragment.DialogLauncher.show(this.requireActivity(), this.liveId)
        }
        ClickUtils.setThrottledClickListener(this.binding.iconImage) {
            // Opens the rules page only while the activity is still alive.
            if (!DeviceUtils.isActivityDead(this.getActivity()))
                ServiceLocator.get(WebDialogHandler::class.java).openUrl(this.requireActivity(), CommonConstantsKt.getFANS_CLUE_RULE_URL())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
