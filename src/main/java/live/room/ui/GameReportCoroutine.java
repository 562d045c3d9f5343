/*
 * Coroutine that waits one second, reports an event for the current room, dismisses the
 * controller's share dialog and records a gift share. The game id it reports depends on the view
 * model's room type. The room name, room type and room mode come from the same view model at
 * report time. Its only suspension point is the delay, so label moves from 0 to 1 once.
 */
package live.room.ui;

import android.app.Dialog;

import app.event6.EventReporter;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import lat.LiveRoomViewModel;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class GameReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 before the delay, 1 after it resumes.
     */
    public int label;
    public final GameWinShareController controller;

    public GameReportCoroutine(GameWinShareController gameWinShareController, Continuation<? super GameReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = gameWinShareController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance with label 0, so the one-second delay runs again.
        return (Continuation<Unit>) (Continuation) new GameReportCoroutine(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GameReportCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 means a resume in a state this code never sets, so it
        // throws.
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before delay so that, if delay suspends, the resume enters the label 1
            // branch and goes straight to the report.
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        GameWinShareController controller = this.controller;
        LiveRoomViewModel liveRoomViewModel = controller.viewModel;
        Integer roomType = liveRoomViewModel.roomType.getValue();
        String gameId;
        // Room type 1 takes the id from the room info's game info, 2 takes the cached game id, and
        // anything else, including no value, reports an empty string. For example, room type 1
        // with no room info gives null.
        if (roomType == null || roomType.intValue() != 1) {
            if (roomType == null || roomType.intValue() != 2) {
                gameId = "";
            } else {
                LiveRoomViewModel liveRoomViewModel2 = controller.viewModel;
                gameId = liveRoomViewModel2.cachedGameId.getValue();
            }
        } else {
            LiveRoomViewModel liveRoomViewModel2 = controller.viewModel;
            LiveRoomInfo roomInfo = liveRoomViewModel2.roomInfo.getValue();
            if (roomInfo != null) {
                GameInfo gameInfo = roomInfo.getGameInfo();
                if (gameInfo != null) {
                    gameId = gameInfo.getGameId();
                } else {
                    gameId = null;
                }
            } else {
                gameId = null;
            }
        }
        String eventId = StringDecoder.decode("ickcl");
        String eventSource = StringDecoder.decode("osecl");
        // A null id can come only from room type 1, or from type 2 with no cached value, and is
        // replaced by a decoded default.
        String reportedGameId = gameId == null ? StringDecoder.decode("") : gameId;
        LiveRoomViewModel liveRoomViewModel3 = controller.viewModel;
        String roomName = liveRoomViewModel3.getRoomName();
        LiveRoomViewModel liveRoomViewModel4 = controller.viewModel;
        // String.valueOf on a missing room type yields the text null rather than throwing.
        String roomTypeText = String.valueOf(liveRoomViewModel4.roomType.getValue());
        LiveRoomViewModel liveRoomViewModel5 = controller.viewModel;
        EventReporter.sendAllGiftsEvent(eventId, eventSource, null, null, null, reportedGameId, roomName, roomTypeText, String.valueOf(liveRoomViewModel5.getRoomMode()), 284);
        // The dialog is dismissed only if one is currently held.
        Dialog dialog = controller.shareDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        controller.reportGiftShare(StringDecoder.decode("osecl"));
        return Unit.INSTANCE;
    }
}
