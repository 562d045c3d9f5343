/*
 * Room controller for the wish-gift entry. bindView hides a banner, embeds a WishGiftFragment with
 * the room params, and makes the container a tap entry that posts a command and reports an
 * analytics event. It then starts fetching the received/total progress. onInitView sets up the
 * activity-scoped UserInfoHolder, and loadGiftList relies on it. So room updates and EventBus
 * events that reload the anchor's list must arrive after onInitView, or the lateinit access
 * throws.
 */
package live.room.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import android.view.View
import app.config13.Logger2
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.live.ui.LiveRoomActivity
import com.google.gson.JsonObject
import com.youth.banner.Banner
import app.event4.WantGiftEvent
import interaction.ClickActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.party.ParamTag
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.R
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.room.api.LiveRoomApi
import app.live.model.NotificationCmdMessage
import liveroom.controller.BaseRoomController
import lat.UserInfoHolder
import roomstate.RoomCmdViewModel
import app.live.binders.TaskBannerAdapter
import textcodec.KeyCodec
import app.analytics4.EventLogger as EventParams
import app.analytics4.EventLogger
import app.kv.FragmentUtils
import app.user3.UserManager
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.liveroom.ui.WishGiftFragment
import java.util.ArrayList

//想要礼物
@BindEventBus
class WantGiftFragment(rootView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(rootView, lifecycleOwner) {

    private lateinit var giftContainer: ConstraintLayout
    private lateinit var wantGiftViewModel: UserInfoHolder
    /**
     * Keeps the embedded child fragment created in bindView.
     */
    private var giftFragment: WishGiftFragment ?=null

    private lateinit var timesText: TextView

    private lateinit var progressBar: ProgressBar


    override fun bindView(rootView: View) {
        val banner = rootView.findViewById<Banner<*, *>>(R.id.j1e)
        banner.setGone()

        giftContainer = rootView.findViewById<ConstraintLayout>(R.id.k_0)
        timesText=rootView.findViewById(R.id.inn)
        progressBar= rootView.findViewById(R.id.hmd)

        TaskBannerAdapter(activity, ArrayList<Any>())

        // The fragment gets roomParams under "om_data" and is added to R.id.hr2 through the
        // owner's childFragmentManager. The cast means lifecycleOwner must be a Fragment, or
        // bindView throws ClassCastException.
        giftFragment =
            WishGiftFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("om_data", roomParams)
                }
            }.also {
                FragmentUtils.addFragment((lifecycleOwner as Fragment).childFragmentManager,
                    R.id.hr2, it
                )
            }

        val container = giftContainer
        container.setOnClickListener {
            // The entry becomes unclickable at once and is re-enabled 600 ms later, so repeat taps
            // in that window do nothing.
            container.isClickable = false
            ClickActions.onEntryClick(activity)
            // Runs in the owner's lifecycleScope and waits 50 ms before posting command 8204 and
            // reporting. It is dropped if the owner is destroyed during the delay.
            lifecycleOwner.lifecycleScope.launch {
                delay(50L)
                EventBusHelper.post(NotificationCmdMessage(8204, null))
                // report the click, the second value depends on the room state of the live room activity
                val firstValue = KeyCodec.decode("owsh")
                val secondKey = if (activity is LiveRoomActivity) {
                    // The activity-scoped RoomCmdViewModel is shared with every other caller using
                    // the same activity, and only a non-null cmdData value selects "sidein".
                    val roomCmd = ViewModelProvider(activity)[RoomCmdViewModel::class.java].cmdData?.value
                    if (roomCmd != null) "sidein" else "tsideou"
                } else {
                    "tsideou"
                }
                val secondValue = KeyCodec.decode(secondKey)
                val uid = UserManager.getUid()
                // The event name and every parameter key pass through KeyCodec.decode, and the
                // current uid is attached before report().
                val event = EventLogger(KeyCodec.decode("ve_task_intention_gift_pageli"))
                EventParams.putPairs("pety", event, firstValue, "omfr", secondValue)
                event.put(KeyCodec.decode("rget_uidta"), uid)
                event.report()
            }
            // re-enable the entry after a short delay to ignore repeated taps
            container.postDelayed({ container.isClickable = true }, 600L)
        }

        startPolling()
    }

    /**
     * Only one progress job is kept. startPolling cancels a still-active one before replacing it,
     * so calls from bindView and from command 8205 do not stack.
     */
    private var pollJob: Job? = null

    private fun startPolling() {
        pollJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        try {
            pollJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                // repeatOnLifecycle runs updateProgress once each time the owner reaches STARTED
                // and cancels it when the owner drops below STARTED. So progress is fetched once
                // per start, not on a timer.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    updateProgress()
                }
            }
        } catch (e: Exception) {
            val tag = ""
            Logger2.logError("" + tag, e.message.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun updateProgress() {
        try {
            // The request runs on IO, and the code resumes on the main dispatcher to touch the
            // views.
            val baseResp = withContext(Dispatchers.IO) {
                val create2 =
                    ApiServiceFactory.create2(
                        LiveRoomApi::class.java,
                        true,
                        true
                    )
                create2.getAnchorWishGift(app.network9.FormBodyHolder.getFormBody())
            }
            // On success two string fields are read from data, for example received "3" and total
            // "10". That shows "3/10", with max 10 and progress 3. A non-numeric value throws
            // after the text is set, leaving the bar unchanged. Non-object data or a missing field
            // also ends in the catch block, and an unsuccessful response changes nothing.
            if (baseResp.isSuccess) {
                val totalKey = "tal_timesto".substring(0, 9)
                val timesto=(baseResp.data as JsonObject).get("tal_timesto".substring(9, 11) + totalKey).asString
                val receivedKey = "ceive_timesre".substring(0, 11)
                val received=(baseResp.data as JsonObject).get("ceive_timesre".substring(11, 13) + receivedKey).asString
                timesText.text="$received/$timesto"

                progressBar.max=timesto.toInt()
                progressBar.progress=received.toInt()

            }
        }catch (e:Exception){
            val tag = ""
            Logger2.logError("" + tag, e.message.toString())

        }
    }


    override fun onInitView() {
        // This must run before any loadGiftList call.
        wantGiftViewModel =ViewModelProvider(activity)[UserInfoHolder::class.java]

        loadGiftList()
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        wantGiftViewModel.loadResult.observe(lifecycleOwner){
            if(it==null)
                return@observe
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

        loadGiftList()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(data: ParamTag){
        // Code 4098 reloads the anchor's gift list.
        when (data.code) {

            4098 -> {
                loadGiftList()
            }
            4125 -> {
                data.data as Boolean
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(data: WantGiftEvent){
        val anchorId = roomParams?.getAnchorUid()
        // Only refresh events for the anchor of this room reload the list.
        if(data.anchorId==anchorId){
            loadGiftList()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(data: NotificationCmdMessage){
        when (data.code) {

            // Command 8205 cancels and relaunches the progress job.
            8205 -> {
                startPolling()
            }
            8206 -> {
                data.payload as Boolean
            }

        }

    }

    private fun loadGiftList() {
        // Without room params or an anchor uid there is nothing to load, so it returns quietly.
        val anchorId = roomParams?.getAnchorUid()?:return
        wantGiftViewModel.loadData(anchorId)
    }



}
