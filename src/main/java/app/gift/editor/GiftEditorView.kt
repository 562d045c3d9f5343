/*
 * Controls the live room's gift action editor panel. It gets a view model shared at activity scope
 * and builds a fresh ComposeView into the container when an event bus room event asks for the
 * panel. It hides the panel on other room events, room changes, container taps or view model
 * events. Opening and closing are logged through showHint, and a key-value flag lets the rule page
 * open by itself only once per room type and mode.
 */
package app.gift.editor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.bus.EventBusHelper
import app.bus.AutoRegister as EventBusSubscriber
import app.config13.Logger2
import app.config13.ToastUtil
import app.gift.ui.GiftActionEditor
import app.kv.KvStore
import app.live.model.NotificationCmdMessage
import app.live.model2.ActionTokenD
import app.live.model2.GiftSendEvent
import app.live.model2.RoomEvent
import app.live.model2.SelectInfo
import app.liveroom.audit.CallNavigator
import liveroom.controller.BaseRoomController
import live.party.ParamTag as LiveRoomEvent
import lat.GiftActionViewModel
import app.model.ReportPayload
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.Strings
import app.analytics4.EventLogger as EventTracker
import app.ui4.ViewUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * GiftEditorView - Gift action editor controller for live room.
 * Manages the gift action editor panel and reports its actions.
 */
@EventBusSubscriber
class GiftEditorView(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner) {

    var editorContainer: FrameLayout? = null

    var actionViewModel: GiftActionViewModel? = null

    /**
     * Recomposes when panelState emits, and while in the composition collects the view model's
     * events, which can close the editor or show toasts.
     */
    @Composable
    private fun GiftEditorContent(viewModel: GiftActionViewModel) {
        val editorState = viewModel.panelState.collectAsState()
        val onDismiss = { hideEditor(true) }
        // Remembered per host and state object; the callback reads the state when clicked, so it
        // opens the rule URL current at that moment.
        val onShowRule = remember(this, editorState) { ReadInputAndSubmit(this, editorState) }
        val editorValue = editorState.value
        val onIntent = remember(viewModel) { ViewModelIntentForwarder(viewModel) }
        GiftActionEditor(
            onDismiss,
            onShowRule,
            { giftIndex: Int ->
                val args = GiftSendEvent(
                    false,
                    SendGiftFromType.SelectGiftForActionEdit.type,
                    null,
                    null,
                    null,
                    giftIndex
                )
                // Posts the slot index, tagged with the action-edit source type, as a command
                // message on the event bus; nothing here waits for a reply.
                EventBusHelper.post(NotificationCmdMessage(8216, args))
            },
            editorValue,
            onIntent
        )
        // Keyed on the events flow, so collection restarts only if the view model exposes a
        // different flow object.
        LaunchedEffect(viewModel.events) {
            GiftEventCollector(viewModel, this@GiftEditorView).collectEvents()
        }
    }

    override fun bindView(view: View) {

        // Built on the activity's store, so every caller using this activity gets the same
        // GiftActionViewModel instance.
        val viewModelProvider = ViewModelProvider(
            activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        actionViewModel = viewModelProvider[GiftActionViewModel::class]

        val layout = view.findViewById<FrameLayout>(R.id.hq2)
        editorContainer = layout
        layout?.setOnClickListener { hideEditor(true) }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // The view model gets the new room before the editor is closed without a hint.
        actionViewModel?.handleAction(RoomEvent.SetRoom(roomInfo))
        hideEditor(false)
    }

    // Key of the "show rule on first open" flag for the current room type and mode
    fun buildGiftRuleKey(): String {
        val liveRoomInfo = viewModel.roomInfo.value
        val id = liveRoomInfo?.roomType?.toString() ?: ""
        val id2 = viewModel.roomInfo.value?.modeType?.toString() ?: ""
        // Evaluates to 23 because % binds before minus; the literal's last two characters go in
        // front of the first 23, then room type and mode type follow, joined by an underscore and
        // empty when unknown.
        val split = 25 - 2 % 25
        val head = "ow_gfa_rule_first_time_sh".substring(0, split)
        return StringBuilder()
            .append("ow_gfa_rule_first_time_sh".substring(split, 25) + head)
            .append(id)
            .append('_')
            .append(id2)
            .toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: LiveRoomEvent) {
        val code = event.position
        // Codes 4109 and 4117 close the editor with a hint, 4168 closes it only for a String
        // payload other than manager, 4195 opens it, and any other code is ignored.
        if (code != 4109 && code != 4117) {
            if (code != 4168) {
                if (code == 4195) {
                    val container = editorContainer
                    // Visibility 0 is View.VISIBLE, so opening is skipped while the panel already
                    // shows.
                    if (container != null && container.getVisibility() != 0) {
                        Logger2.logDebug(Strings.restore("omGiftForActionEditorRo"), Strings.restore("ow gfa editorsh"))
                        val curVM = actionViewModel

                        if (curVM != null) {
                            // Any earlier ComposeView is dropped and a new one placed full width
                            // at the bottom, so each opening starts a new composition.
                            container.removeAllViews()
                            val composeView = ComposeView(activity)
                            composeView.setContent {
                                GiftEditorContent(curVM)
                            }
                            container.addView(composeView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
                            ViewUtils.setVisible(container)
                            showHint(Strings.restore("t_showse"))
                            val initRuleUrl = curVM.panelState.value.ruleUrl
                            val ruleFirstTime = buildGiftRuleKey()
                            // Defaults to true, so an unwritten key opens the rule page;
                            // openGiftSelector then writes false.
                            val firstShowRule = KvStore.getBooleanOrDefault(ruleFirstTime, true)
                            Logger2.logDebug(Strings.restore("omGiftForActionEditorRo"), Strings.restore("nShowRule ca") + firstShowRule)
                            if (initRuleUrl != null && firstShowRule) {
                                openGiftSelector(initRuleUrl)
                            }
                        }
                    }
                }
            } else {
                val payload = event.payload as? String
                if (payload != null && payload != "manager") {
                    val container = editorContainer
                    if (container != null && container.getVisibility() == 0) {
                        hideEditor(true)
                        ToastUtil.show(R.string.sf8)
                    }
                }
            }
        } else {
            hideEditor(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectGiftForActionEvent(evt: ReportPayload) {
        // Forwards the gift picked in the panel to the view model: the payload carries the slot
        // index, gift id, group, name and image url, in SelectInfo's order.
        actionViewModel?.handleAction(SelectInfo(evt.code, evt.title, evt.content, evt.url, evt.label))
    }

    fun hideEditor(invoke: Boolean) {

        // Does nothing before bindView has found the container, or when the panel is not visible.
        val container = editorContainer ?: return

        if (container.getVisibility() == 0) {
            Logger2.logDebug(Strings.restore("omGiftForActionEditorRo"), Strings.restore("de gfa editorhi"))
            container.removeAllViews()
            if (container.getVisibility() != 4) {
                // INVISIBLE keeps the container's layout space.
                container.setVisibility(View.INVISIBLE)
            }

            // Tells the view model the editor closed; invoke only decides whether the cancel hint
            // is logged.
            actionViewModel?.handleAction(ActionTokenD.instance)

            if (invoke) {
                showHint(Strings.restore("t_cancelse"))
            }
        }
    }

    fun showHint(event: String) {
        // Missing room info gives empty strings, so the event is still sent.
        val roomInfo = viewModel.roomInfo.value
        val roomType = roomInfo?.roomType?.toString() ?: ""
        val number = roomInfo?.roomId ?: ""
        val modeType = roomInfo?.modeType?.toString() ?: ""
        val eventLogger = EventLogger(Strings.restore("ve_pay_action_setli"))
        // Each addParams call adds two name and value pairs to the same logger before the single
        // send.
        EventTracker.addParams(
            "b_actionsu",
            eventLogger,
            event,
            "om_typero",
            roomType
        )
        EventTracker.addParams(
            "ve_idli",
            eventLogger,
            number,
            "de_typemo",
            modeType
        )
        eventLogger.send()
    }

    fun openGiftSelector(ruleUrl: String?) {
        if (ruleUrl == null) return
        val ruleFirstTime = buildGiftRuleKey()
        // Cleared before opening, so later openings for this room type and mode no longer show the
        // rule page by themselves.
        KvStore.putBoolean(ruleFirstTime, false)
        val navigator = ServiceLocator.get(CallNavigator::class.java)
        navigator.openWebPage(activity, ruleUrl)
    }


}
