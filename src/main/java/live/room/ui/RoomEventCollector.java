/*
 * Handles each event from the private call's event flow; each event is a string pair whose first
 * value selects the case. The value is matched by hash code and then by equals against decoded
 * constants, and each matching case acts on the fragment. One case adds the room container
 * fragment and sends the answer action. Three cases send an end action with a reason and end the
 * call. One case removes the pending timeout check, two cases split on whether the view model's
 * device id is the own user's, and one case may schedule a timeout. Unmatched events are only
 * logged, and every path returns Unit so collection continues.
 */
package live.room.ui;

import app.main.activity.live.call.end.CallEndActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import live.room.model.EmptyPlaceholder;
import live.room.model.StringPair;

import notify.PrivateRoomAction;
import notify.PrivateRoomEndReason;

import app.bus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.config13.Logger2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom;

import app.report4.ReportHelper;
import lat.PrivateRoomViewModel2;
import app.liveroom.ui.RoomContainerFragment;
import app.user2.SpecieSettleScene;
import strings.StringDecoder;
import app.kv.DeviceUtils;
import app.kv.FragmentUtils;

public final class RoomEventCollector<T> implements FlowCollector {
    public final PrivateCallFragment fragment;

    public RoomEventCollector(PrivateCallFragment privateCallFragment) {
        this.fragment = privateCallFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        // Unchecked cast: any other type throws ClassCastException out of emit. Inside
        // RoomEventCollectJob that exception is caught and logged, and collection stops.
        StringPair stringPair = (StringPair) obj;
        // The first string is used as the event name, and the second carries extra detail that only the
        // error branch passes on.
        String eventName = stringPair.first;
        Logger2.logInfo(PrivateCallFragment.TAG, StringDecoder.decode("ent ev") + eventName);
        PrivateCallFragment privateCallFragment = this.fragment;
        // The hash only narrows the candidates. Each case still compares with equals, so a
        // different string with the same hash just reaches break.
        switch (eventName.hashCode()) {
            case -697976134:
                if (eventName.equals(StringDecoder.decode("ent_callee_answerev"))) {
                    FragmentActivity activity = privateCallFragment.activity;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The container fragment is added into R.id.kdl before the answer action is
                    // sent to the view model.
                    FragmentUtils.addFragment(supportFragmentManager, R.id.kdl, RoomContainerFragment.newInstance(privateCallFragment.roomParams));
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    viewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_ANSWER);
                }
                break;
            case -219877733:
                if (eventName.equals(StringDecoder.decode("ent_callee_rejectev"))) {
                    ReportHelper.report(StringDecoder.decode("llee_rejectca"), null, null, null, null, null, null, 126);
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    viewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_REJECT,
                            PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT);
                    // The report, the view model action and endCallWithReason run in that order.
                    // The detail passed here is empty.
                    privateCallFragment.endCallWithReason(StringDecoder.decode("llee_rejectca"), "");
                }
                break;
            case 433681092:
                if (eventName.equals(StringDecoder.decode("ent_beginev"))) {
                    // Removes only pending posts of checkTimeoutRunnable. timeoutRunnable is a
                    // separate field and is not affected here.
                    privateCallFragment.mainHandler.removeCallbacks(privateCallFragment.checkTimeoutRunnable);
                }
                break;
            case 528806089:
                if (eventName.equals(StringDecoder.decode("ent_caller_cancelev"))) {
                    ReportHelper.report(StringDecoder.decode("ller_cancelca"), null, null, null, null, null, null, 126);
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    viewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_CANCEL,
                            PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL);
                    privateCallFragment.endCallWithReason(StringDecoder.decode("ller_cancelca"), "");
                }
                break;
            case 783138268:
                if (eventName.equals(StringDecoder.decode("ent_agora_errorev"))) {
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    viewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP,
                            PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_AGORA);
                    // This is the only case that forwards the pair's second string as the end-call
                    // detail.
                    privateCallFragment.endCallWithReason(StringDecoder.decode("ora_errorag"), stringPair.second);
                }
                break;
            case 1077634275:
                if (eventName.equals(StringDecoder.decode("ent_hang_upev"))) {
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    // Proceeds only when the device id is the own user's and timeoutActive is
                    // true. The case at hash 1157133703 sets that flag, so this branch acts only
                    // after that event, or after something else sets the flag.
                    if (viewModel.isOwnUser(viewModel.deviceId) && privateCallFragment.timeoutActive) {
                        EventBus.post(new EmptyPlaceholder());
                        FragmentActivity activity = privateCallFragment.activity;
                        SpecieSettleScene specieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
                        PrivateRoomCallInfo privateRoomCallInfo = privateCallFragment.viewModel.callInfo;
                        // The room call id is passed as null when the view model has no call info.
                        CallEndActivity.CallEndLauncher.launch(activity, specieSettleScene,
                                privateRoomCallInfo != null ? privateRoomCallInfo.getRoomCallId() : null,
                                FinishFrom.PrivateFinish.toString());
                        privateCallFragment.endCallWithReason(StringDecoder.decode("ng_upha"), "");
                    }
                }
                break;
            case 1157133703:
                if (eventName.equals(StringDecoder.decode("ent_close_roomev"))) {
                    // The flag is set before the hang-up action is sent, which enables the
                    // own-user branch of the hash 1077634275 case. Only when the device id is not
                    // the own user's does this case end the call directly.
                    privateCallFragment.timeoutActive = true;
                    PrivateRoomViewModel2 viewModel = privateCallFragment.viewModel;
                    viewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP,
                            PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP);
                    PrivateRoomViewModel2 currentViewModel = privateCallFragment.viewModel;
                    if (!currentViewModel.isOwnUser(currentViewModel.deviceId)) {
                        privateCallFragment.endCallWithReason(StringDecoder.decode("ng_upha"), "");
                    }
                }
                break;
            case 2101063983:
                if (eventName.equals(StringDecoder.decode("ent_check_room_existev"))) {
                    FragmentActivity activity = privateCallFragment.activity;
                    // When the room check fails, timeoutRunnable is posted on the main handler to
                    // run after 3000 ms. When the check passes, nothing is scheduled.
                    if (!DeviceUtils.checkRoomExists(activity)) {
                        privateCallFragment.mainHandler.postDelayed(privateCallFragment.timeoutRunnable, 3000L);
                    }
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
