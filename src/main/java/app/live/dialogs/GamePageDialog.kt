/*
 * Shows a bottom, full-width, undimmed four-column grid of games for one live room. The launcher
 * writes the live id, role, source page and type into the arguments. getDataBinding then fetches
 * two activity-scoped view models, and onDataLoaded requests the game list from LiveRoomApi and
 * hands the results to GameListHandler. onViewReady wires item clicks to FragmentCallbacks and
 * dismissal to ExitAction, and every analytics event goes through logEvent.
 */
package app.live.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.callbacks.FragmentCallbacks
import app.codec.StringCodec
import kotlinx.coroutines.CoroutineStart
import app.kv.DeviceUtils
import app.live.binders.GameListAdapter
import app.ui4.LoadingDialogHelper
import app.net9.ApiServiceFactory
import app.ui.binding2.BaseRecyclerBinding
import app.util3.AppUtils
import lat.GameRankGuideViewModel
import lat.RoomTimerViewModel
import live.room.api.LiveRoomApi

class GamePageDialog : BaseDialogFragment2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Read from the fragment arguments
    val liveId by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)) ?: ""
    }
    val role by lazy {
        arguments?.getString("om_rolero".substring(7, 9) + "om_rolero".substring(0, 7)) ?: ""
    }
    val fromPage by lazy {
        arguments?.getString("ge_frompa".substring(7, 9) + "ge_frompa".substring(0, 7)) ?: ""
    }
    val type by lazy {
        // Falls back to -1 when the arguments or the key are missing; the value is passed
        // unchanged to GameListAdapter.
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), -1) ?: -1
    }

    lateinit var binding: BaseRecyclerBinding
    val adapter by lazy { GameListAdapter(type) }

    override fun onViewInflated() {
        // Logs one event on inflation, passing an empty string as the value field.
        logEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), "")
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = BaseRecyclerBinding.inflate(layoutInflater)
        if (DeviceUtils.isLowMemoryDevice(activity)) {
            dismiss()
            return binding
        }
        // Both view models come from the activity's store, so they outlive this dialog and are
        // shared with other screens of the same activity.
        timerViewModel = ViewModelProvider(requireActivity())[RoomTimerViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[GameRankGuideViewModel::class.java]
        binding.lifecycleOwner = this
        return binding
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    lateinit var timerViewModel: RoomTimerViewModel

    lateinit var viewModel : GameRankGuideViewModel

    var isLoaded : Boolean = false

    override fun onViewReady() {
        adapter.setOnItemClickListener(FragmentCallbacks(this, 4))
        onDismissListener = ExitAction(this)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDataLoaded() {
        val guideViewModel = viewModel
        // The request runs in the guide view model's viewModelScope, so closing the dialog doesn't
        // cancel it; only clearing that activity-scoped view model does. Results are observed with
        // this fragment as the lifecycle owner.
        val call = app.draw.AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .getGameList("ga" + "me", liveId, "su" + "per_win")
        )
        call.startIn(guideViewModel.viewModelScope, CoroutineStart.DEFAULT)
        call.dataEvents.observe(this, GameListHandler(this))
        LoadingDialogHelper.resetLoading(call)
    }

    override fun onBeforeInit() {
        // A span count of 4 gives four games per row.
        binding.itemList.layoutManager = GridLayoutManager(context, 4)
        binding.itemList.adapter = adapter
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun logEvent(action: String, value : String) {
        // Builds one event per call with the action, the caller's value, the user role from
        // AppUtils.rotateString and the room role, then sends it.
        val userRole = AppUtils.rotateString()
        val roomRole = role
        val logger = EventLogger(StringCodec.decode("per_win_game_pagesu"))
        logger.put(StringCodec.decode("ent_actionev"), action)
        logger.put(StringCodec.decode("pety"), value)
        logger.put(StringCodec.decode("lero"), userRole)
        logger.put(StringCodec.decode("om_rolero"), roomRole)
        logger.send()
    }

    override fun onDestroyView() {
        // This override and onResume below only delegate to the base class.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    object Launcher {
        /**
         * Opens the game grid of a room (the super-win panel's "join" opens it). Nothing is shown
         * when the activity is gone; an instance already added under the tag is kept, so a second
         * call does not stack another dialog. The keys are the ones the dialog reads back.
         */
        fun show(activity: FragmentActivity?, liveId: String, fromPage: String, role: String, type: Int) {
            if (activity == null || DeviceUtils.isActivityInvalid(activity)) return
            val manager = activity.supportFragmentManager
            val tag = "Ga" + "mePageDialog"
            // Returns before building anything if any fragment with this tag exists, whatever its
            // type.
            if (manager.findFragmentByTag(tag) != null) return
            val dialog = GamePageDialog()
            val bundle = Bundle()
            // These key expressions match the ones the lazy properties read, so both sides must be
            // changed together.
            bundle.putString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), liveId)
            bundle.putString("om_rolero".substring(7, 9) + "om_rolero".substring(0, 7), role)
            bundle.putString("ge_frompa".substring(7, 9) + "ge_frompa".substring(0, 7), fromPage)
            bundle.putInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), type)
            dialog.arguments = bundle
            manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        }
    }

}
