/*
 * Shows a bottom sheet with games in a four-column grid and a horizontal row of function entries,
 * driven by a game type and a source page passed as arguments. The launcher object builds those
 * arguments and does nothing when a fragment with its tag already exists. The base-class hooks
 * split the work: getDataBinding inflates the layout and fetches the activity-scoped model,
 * onViewReady wires click handlers, onBeforeInit attaches adapters and logs a page event, and
 * onDataLoaded requests the list. Every hook after getDataBinding dereferences binding, so each
 * depends on getDataBinding having run first.
 */
package app.dialog6

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.callbacks.MultiCallback
import app.config13.ActivityStack
import app.ui4.resetLoading
import ext.visible
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.live.binders.AnimatedItemBinder
import app.live.binders.GameItemAdapter
import app.live.ui.LiveRoomActivity
import app.live3.RoomReporter
import app.net9.ApiServiceFactory
import jalsazo.camvideo.live.internal.activity.GameWallActivity as GamePrimaryActivity
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity as GameSecondaryActivity
import app.draw.AppUtils
import app.analytics4.EventLogger as EventTracker
import app.text.StringCodec
import app.ui.binding2.GameCenterBaseBinding
import jalsazo.camvideo.live.R
import lat.GameRankGuideViewModel
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi

class GameListDialog : BaseDialogFragment2() {
    /**
     * Game type argument, or -1 when there are no arguments or the key is absent. The key is built
     * by moving the literal's last two characters to the front.
     */
    private val gameType by lazy {
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), -1) ?: -1
    }
    /**
     * getString's default makes this an empty string when the key is missing; the rotated literal
     * is used only when there are no arguments at all.
     */
    val fromPage by lazy {
        arguments?.getString("omfr".substring(2, 4) + "omfr".substring(0, 2), "")
            ?: ("om_livefr".substring(7, 9) + "om_livefr".substring(0, 7))
    }

    /**
     * 540 dp tall, full width, pinned to the bottom, with no background dim.
     */
    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(540)
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Both adapters use unsynchronized lazy init, so they must only be touched from one thread;
     * the game adapter is built with the game type.
     */
    private val gameAdapter by lazy(LazyThreadSafetyMode.NONE) { GameItemAdapter(gameType) }
    private val tagAdapter by lazy(LazyThreadSafetyMode.NONE) { AnimatedItemBinder() }
    private var viewModel: GameRankGuideViewModel? = null
    private var binding: GameCenterBaseBinding? = null
    /**
     * Evaluated once, when the dialog object is created: true if the current activity is either
     * game activity. It changes the platform value sent in onDataLoaded.
     */
    val isOverseas = ActivityStack.currentActivity is GamePrimaryActivity || ActivityStack.currentActivity is GameSecondaryActivity

    override fun getDataBinding(): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.n90, null, false)
        // A finishing host makes the dialog dismiss itself and return early, so viewModel stays
        // null.
        if (DeviceUtils.isFinishing(activity)) {
            dismiss()
            return binding!!
        }
        // Scoped to the activity, so the model and the viewModelScope the request runs in outlive
        // this dialog.
        viewModel = ViewModelProvider(requireActivity())[GameRankGuideViewModel::class.java]
        return binding!!
    }

    override fun onViewReady() {
        val iconImage = binding!!.imageView
        iconImage.setOnClickListener(CloseButtonClickHandler(iconImage, this))
        // Both adapters report item clicks through MultiCallback, which is given this dialog along
        // with the ids 9 and 11.
        gameAdapter.setOnItemClickListener(MultiCallback(this, 9))
        tagAdapter.setOnItemClickListener(MultiCallback(this, 11))
        // Replaces any earlier dismiss listener with one that does nothing.
        onDismissListener = {
        }
    }

    override fun onBeforeInit() {
        binding!!.headerBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding!!.headerBinding.recyclerView.adapter = gameAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.adapter = tagAdapter
        val pgn = StringCodec.decode("owsh")
        // The logged source is the game type when fromPage is "from_live", otherwise the source
        // page itself. For example, fromPage "from_live" with gameType 3 logs "3".
        val fromJg = if (fromPage == "from_live") {
            gameType.toString()
        } else {
            fromPage
        }
        val logger = EventLogger(StringCodec.decode("me_list_pagega"))
        EventTracker.putParams("ent_actionev", logger, pgn, "urceso", fromJg)
        logger.send()
    }

    override fun onDataLoaded() {
        val vm = viewModel
        // Platform parameter: one rotated literal for the live room or either game activity,
        // another one otherwise.
        val pfm = if (fromPage == "from_live" || isOverseas) {
            "mega".substring(2, 4) + "mega".substring(0, 2)
        } else {
            "oating_lobbyfl".substring(12, 14) + "oating_lobbyfl".substring(0, 12)
        }
        // A room id is sent only when the top activity is the live room and the reporter holds an
        // id; otherwise an empty string is sent.
        val liveId = if (ActivityStack.topActivity is LiveRoomActivity) {
            RoomReporter.liveId ?: ""
        } else {
            ""
        }

        val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGameList(
            pfm, liveId, null
        ))
        // The request runs in the model's scope, while results are observed with this dialog as
        // the owner.
        resource.startIn(vm!!.viewModelScope, CoroutineStart.DEFAULT)
        resource.dataEvents.observe(this) { data ->
            if (data?.list.isNullOrEmpty()) return@observe
            data?.let {
                it.list?.let { cds -> gameAdapter.setNewData(cds) }
            }
            // The function row is shown only when entries exist, and nothing here hides it again.
            if (!data?.functionEntranceList.isNullOrEmpty()) {
                binding!!.recyclerView.visible()
                tagAdapter.setNewData(data?.functionEntranceList)
            }
        }
        resource.resetLoading()
    }

    object GameListLauncher {
        /**
         * Shows at most one instance, because an existing fragment under the tag ends the call.
         */
        fun showDialog(fragmentManager: FragmentManager, gameType: Int, fromPage: String) {
            val tag = StringCodec.decode("meCenterDialogGa")
            if (fragmentManager.findFragmentByTag(tag) != null) return
            val bundle = Bundle().apply {
                putInt(StringCodec.decode("om_typero"), gameType)
                putString(StringCodec.decode("omfr"), fromPage)
            }
            val dialog = GameListDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, tag)
        }
    }
}
