/*
 * Bottom, undimmed dialog that lists new-user room tasks and their rewards. Arguments are read
 * lazily into properties. onBeforeInit wires the list and reports a page event, and onViewReady
 * sets the click handlers. onDataLoaded fetches task data on IO, then fills the list, the reward
 * views and the status-driven UI on Main, or closes the dialog when there is no task.
 */
package app.dialog6

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.ui3.ActionCallback
import app.bus.EventBus as AppEventBus
import app.image3.ImageLoader
import app.keys.StringKeys
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.live.LiveSidebarUseType as GiftModels
import app.drasatec.LiveSidebarUseRsp
import app.live.binders.ToggleItemAdapter
import app.paging.Success
import app.call.TextResHelper as ResUtils
import app.room.data.UserServiceHolder
import app.analytics4.EventLogger as EventParams
import app.ui.binding2.SuperWinBaseBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import unnamed.BundleArgs

/**
 * @className TaskRewardDialog
 */

class TaskRewardDialog : BaseDialogFragment2() {

    /**
     * Assigned in getDataBinding before the activity check, so it is set even when the dialog
     * dismisses right away.
     */
    private lateinit var binding: SuperWinBaseBinding2

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ToggleItemAdapter() }

    /**
     * Last status passed to updateTabUi; it stays -1 until task data arrives.
     */
    @JvmField var currentTab = -1

    companion object {
        const val DEFAULT_INDEX = 0


        @JvmStatic
        fun TaskRewardDialog.updateTabUi(tab: Int) {
            // Status 2 shows the second description string, passes true for the close button flag
            // and dims the root to 0.4. Status 0 shows the first string at half alpha and
            // disabled. Any other value, e.g. 1, shows the first string enabled at full alpha.
            currentTab = tab
            binding.descriptionText.text = ResUtils.getString(
                if (tab == 2) R.string.sh6 else R.string.sho
            )
            binding.descriptionText.alpha = if (tab == 0) 0.5f else 1.0f
            binding.descriptionText.isEnabled = tab != 0
            ViewUtils.setGoneIfHidden(binding.closeButton, tab == 2)
            binding.rootLayout.alpha = if (tab == 2) 0.4f else 1.0f
        }
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = SuperWinBaseBinding2.inflate(layoutInflater)

        if (DeviceUtils.isActivityInvalid(activity)) {
            dismiss()
        }

        return binding
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(500)

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    /**
     * Read once on first access, so later changes to the arguments bundle are not seen.
     */
    val sessionId by lazy {
        arguments?.let { BundleArgs.read("ve_idli", 5, 7, "ve_idli".substring(0, 5), it) }.toString()
    }

    private val omId by lazy {
        arguments?.let { BundleArgs.read("om_idro", 5, 7, "om_idro".substring(0, 5), it) }.toString()
    }

    val anchorInfo by lazy {
        // Null when the argument is absent, but reportTaskEvent requires it to be present.
        arguments?.getSerializable("ner_infoow".substring(8, 10) + "ner_infoow".substring(0, 8)) as AnchorInfo?
    }

    private val modeType by lazy {
        // Falls back to 0 when there are no arguments or the key is missing.
        arguments?.getInt("de_typemo".substring(7, 9) + "de_typemo".substring(0, 7)) ?: 0
    }

    override fun onBeforeInit() {
        binding.itemList.layoutManager = LinearLayoutManager(requireActivity())
        binding.itemList.adapter = adapter

        // Sends the page event once per init, with an empty extra value.
        reportTaskEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), "")
    }

    override fun onViewReady() {
        val descriptionText = binding.descriptionText
        descriptionText.setOnClickListener(PayClickHandler(descriptionText, this))

        adapter.onItemClickListener = ActionCallback(this, 8)
    }

    override fun onDataLoaded() {
        // Bound to the view lifecycle, so the request is cancelled when the view is destroyed. The
        // network call runs on IO and every view update switches to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = UserServiceHolder.getService().sendRoomAction(
                GiftModels.LIVE_SIDEBAR_USE_TYPE_NEW_USER_PARTY_ROOM_TASK.value,
                sessionId
            )
            // Any non-Success result returns silently, leaving the list empty and the dialog open.
            if (result !is Success<*>) return@launch

            val newUserEvbeRoTask = (result.value as LiveSidebarUseRsp).newUserEvbeRoTask
            if (newUserEvbeRoTask == null) {
                withContext(Dispatchers.Main) {
                    // With no task, an event is posted and the dialog closes.
                    // dismissAllowingStateLoss does not throw if state was already saved.
                    AppEventBus.post(ParamTag(4200, null))
                    dismissAllowingStateLoss()
                }
            } else {
                withContext(Dispatchers.Main) {
                    adapter.setNewData(newUserEvbeRoTask.taskList)
                    updateTabUi(newUserEvbeRoTask.taskStatus)

                    val taskStatusBeanList = newUserEvbeRoTask.rewardList
                    // getOrNull avoids an index error when fewer than two rewards arrive; a
                    // missing entry gives a null icon.
                    val first = taskStatusBeanList.getOrNull(0)
                    val second = taskStatusBeanList.getOrNull(1)
                    ImageLoader.loadWithOptions(requireActivity(), binding.badgeImage, first?.reward?.resIcon)

                    binding.titleText.text = "x${first?.reward?.amount}"

                    ImageLoader.loadWithOptions(requireActivity(), binding.coinIcon, second?.reward?.resIcon)
                    binding.amountText.text = "x${second?.reward?.amount}"

                    // The subtitle hides only once the second reward is marked after-recharge.
                    ViewUtils.setGoneIfHidden(binding.subtitleText, second?.afterRecharge == true)
                }
            }
        }
    }

    /**
     * 任务页埋点
     */
    fun reportTaskEvent(action: String, extra: String) {
        val oml = omId
        // Throws if anchorInfo was not passed; a null anchorUid is reported as an empty string.
        val anchorUid = anchorInfo!!.anchorUid
        val targetUid = anchorUid ?: ""
        val sessionIdValue = sessionId
        val modeTypeValue = modeType.toString()

        // The event gets its parameters through three addPairs calls and is sent once by report.
        val event = EventLogger(StringKeys.resolve("w_user_task_pagene"))
        EventParams.addPairs("pety", event, action, "skta", extra)
        EventParams.addPairs("om_idro", event, oml, "rget_uidta", targetUid)
        EventParams.addPairs("ve_idli", event, sessionIdValue, "de_typemo", modeTypeValue)
        event.report()
    }
}
