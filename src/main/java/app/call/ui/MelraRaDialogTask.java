/*
 * Runs after a successful pick-me check to show the pick-me dialog for the room. It first flags
 * the host as loaded. It then turns the info's total duration into whole minutes and reads the
 * room type and mode from the host's view model. Finally it adds a ViewModelPopupFragment that
 * carries the room name and these three values as arguments. If a fragment with the same tag
 * already exists, that fragment is shown instead, so repeated runs do not stack dialogs.
 */
package app.call.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.flags.StringDecoder;
import app.kv.DeviceUtils;
import app.melrara.ViewModelPopupFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;
import jalsazo.camvideo.live.live.data.MelraRaTimeInfo;

public final class MelraRaDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Room name handed over by MelraRaCheckTask; it becomes one of the dialog's arguments.
    */
   public final String sessionId;
   public final MelraRaInfo info;
   public final ChatFragment host;

   public MelraRaDialogTask(ChatFragment host, String sessionId, MelraRaInfo info, Continuation<? super MelraRaDialogTask> completion) {
      super(2, (Continuation) completion);
      this.host = host;
      this.sessionId = sessionId;
      this.info = info;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      String sessionId = this.sessionId;
      MelraRaInfo info = this.info;
      return (Continuation)(new MelraRaDialogTask(this.host, sessionId, info, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MelraRaDialogTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BaseRoomController room = this.host;
      FragmentActivity activity = room.activity;
      // The check succeeded, so the pick-me row opens its dialog directly from now on.
      this.host.setMelraRaLoaded(true);

      MelraRaInfo info = this.info;
      MelraRaTimeInfo timeInfo;
      long totalSeconds;
      if (info != null && (timeInfo = info.getTimeInfo()) != null) {
         totalSeconds = timeInfo.getTotalDurationSec();
      } else {
         totalSeconds = 0L;
      }

      // Integer division drops leftover seconds: 125 seconds gives 2 minutes and 59 seconds gives
      // 0. Missing info or missing time info also gives 0.
      int minutes = (int)(totalSeconds / 60);
      Integer roomType = room.viewModel.roomType.getValue();
      // An unset room type value falls back to 0.
      int roomTypeValue = roomType == null ? 0 : roomType.intValue();
      String roomMode = String.valueOf(room.viewModel.getRoomMode());
      // Nothing is shown when the activity is destroyed or missing. The loaded flag above has
      // already been set in either case.
      if (!DeviceUtils.isActivityDestroyed(activity) && activity != null) {
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Looks up an earlier dialog by the same tag that is used when adding one below.
            Fragment existing = fragmentManager.findFragmentByTag(StringDecoder.decode("artMelraRaDialogSt"));
            if (existing != null) {
               transaction.show(existing);
            } else {
               Fragment dialog = new ViewModelPopupFragment();
               Bundle arguments = new Bundle();
               arguments.putString(StringDecoder.decode("y_live_idke"), this.sessionId);
               arguments.putInt(StringDecoder.decode("nutemi"), minutes);
               arguments.putInt(StringDecoder.decode("om_typero"), roomTypeValue);
               arguments.putString(StringDecoder.decode("de_typemo"), roomMode);
               dialog.setArguments(arguments);
               transaction.add(dialog, StringDecoder.decode("artMelraRaDialogSt"));
            }

            // Commits even if the activity has already saved its state, accepting that the change
            // may be lost on restore instead of throwing.
            transaction.commitAllowingStateLoss();
         }
      }

      com.google.android.exoplayer2.util.u.b2(4143, null);
      return Unit.INSTANCE;
   }
}
