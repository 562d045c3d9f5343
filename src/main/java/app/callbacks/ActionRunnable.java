/*
 * Runs one of several deferred actions, chosen by an int kind, against a single target whose
 * runtime type must match that kind. Kinds 2 to 6 quit a handler thread, close a stream, dispatch
 * app lifecycle, invoke a callback or report a recorder error. Kind 7 times out a private call: it
 * logs, hangs up with a reason, ends the call and may show a toast. Every other kind treats the
 * target as a music player controller.
 */
package app.callbacks;

import android.os.HandlerThread;
import android.widget.ImageView;

import app.call.ui.RoomMusicPlayerController;
import app.config13.AudioRecorder2;
import app.config13.Logger2;
import app.config13.ToastUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding2.PlayerPanelBaseBinding;
import notify.PrivateRoomAction;
import notify.PrivateRoomEndReason;
import lat.PrivateRoomViewModel2;
import live.room.ui.PrivateCallFragment;

import java.util.stream.IntStream;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run and so fixes the cast applied to target; a mismatch throws
     * ClassCastException when the runnable executes.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry any of the branch types.
     */
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 2) {
            ((HandlerThread) this.target).quit();
            return;
        }
        if (kind == 3) {
            ((IntStream) this.target).close();
            return;
        }
        if (kind == 4) {
            ComInfoJsImp.dispatchAppLifecycle((ComInfoJsImp) this.target);
            return;
        }
        if (kind == 5) {
            ((Function0) this.target).invoke();
            return;
        }
        // A recorder without an onError callback makes this branch a no-op; otherwise the callback
        // receives an IllegalStateException saying the output file is null.
        if (kind == 6) {
            Function1 onError = ((AudioRecorder2) this.target).onError;
            if (onError != null) {
                onError.invoke(new IllegalStateException("Ou".concat("tput file is null")));
                return;
            }
            return;
        }
        // Reached by every kind outside 2 to 7, including 0 and 1, so those must carry a
        // RoomMusicPlayerController.
        if (kind != 7) {
            RoomMusicPlayerController roomMusicPlayerController = (RoomMusicPlayerController) this.target;
            // The repeat image is tagged "replay" only when the adapter holds a list and the
            // binding exists; otherwise nothing changes.
            if (roomMusicPlayerController.getMusicAdapter().musicList != null) {
                ImageView repeatImage = null;
                PlayerPanelBaseBinding playerPanelBaseBinding = roomMusicPlayerController.binding;
                if (playerPanelBaseBinding != null) {
                    repeatImage = playerPanelBaseBinding.repeatImage;
                }
                if (repeatImage != null) {
                    repeatImage.setTag("re".concat("play"));
                }
            }
            return;
        }
        PrivateCallFragment privateCallFragment = (PrivateCallFragment) this.target;
        // The log message is "timeout " followed by the room call id, or the text "null" when
        // there is no call info.
        StringBuilder builder = new StringBuilder().append("ti".concat("meout "));
        PrivateRoomViewModel2 privateRoomViewModel2 = privateCallFragment.viewModel;
        if (privateRoomViewModel2 == null) {
            privateRoomViewModel2 = null;
        }
        PrivateRoomCallInfo privateRoomCallInfo = privateRoomViewModel2.callInfo;
        String message = builder.append(privateRoomCallInfo != null ? privateRoomCallInfo.getRoomCallId() : null).toString();
        Logger2.logError(PrivateCallFragment.TAG, message);
        PrivateRoomViewModel2 privateRoomViewModel22 = privateCallFragment.viewModel;
        PrivateRoomViewModel2 actionViewModel = privateRoomViewModel22 == null ? null : privateRoomViewModel22;
        if (privateRoomViewModel22 == null) {
            privateRoomViewModel22 = null;
        }
        // The hang-up reason depends on isCallEnded: CLIENT_MISS while the call is not ended,
        // CLIENT_WAIT_TIMEOUT once it is.
        actionViewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP, !PrivateRoomViewModel2.isCallEnded() ? PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_MISS : PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT);
        // Ends the call with reason "timeout" and an empty second argument, after the hang-up
        // action has been sent.
        privateCallFragment.endCallWithReason("ti".concat("meout"), "");
        PrivateRoomViewModel2 privateRoomViewModel23 = privateCallFragment.viewModel;
        if (privateRoomViewModel23 == null) {
            privateRoomViewModel23 = null;
        }
        // Checked again after hang-up and endCallWithReason, so the toast reflects the state those
        // calls leave behind.
        if (PrivateRoomViewModel2.isCallEnded()) {
            ToastUtil.showLongRes(R.string.s5l);
        }
    }

    /**
     * Takes target before kind, the reverse of DispatchRunnable's constructor.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
