/*
 * Coroutine body that asks the account repository for pick-me info on the current room before a
 * check starts. It is a two-step state machine: step 0 starts the fetch and may suspend, and step
 * 1 resumes with the fetch result. Both steps then fall through to shared handling of the Result2.
 * On success it launches MelraRaDialogTask with the room name and the info, and a network failure
 * is logged. Every response is then passed to CallSession for reporting.
 */
package app.call.ui;

import com.jalsazo.lib.wire.publish.NetException;

import app.async.MainLauncher;
import app.config13.Logger2;
import app.events3.AppComponents;
import app.moment2.MelraRaAction;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.talvovo.MelraRaRepository;
import app.player.util.CallSession;
import app.text.SliceAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;

public final class MelraRaCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine: 0 before the fetch and 1 after it resumes. Any other value
    * is rejected by the default branch.
    */
   public int state;
   /**
    * Holds the room name across the suspension, because locals do not survive a resume. Step 1
    * reads it back so the dialog task gets the same room.
    */
   public String sessionId;
   public final ChatFragment host;

   public MelraRaCheckTask(ChatFragment host, Continuation<? super MelraRaCheckTask> completion) {
      super(2, (Continuation) completion);
      this.host = host;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new MelraRaCheckTask(this.host, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MelraRaCheckTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ChatFragment host = this.host;
      String roomName;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         roomName = host.viewModel.getRoomName();
         MelraRaRepository repository = AppComponents.Holder.getSelf().getAccount();
         MelraRaAction action = MelraRaAction.PICK_ME_ACTION_BEFORE_START_CHECK;
         this.sessionId = roomName;
         // The state must be advanced before the call, because the repository may suspend and
         // later resume this object, which then enters case 1.
         this.state = 1;
         result = repository.fetchMelraRaInfo(roomName, action, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         roomName = this.sessionId;
         // Rethrows if the fetch completed with an exception instead of a value.
         ResultKt.throwOnFailure(result);
         break;
      default:
         String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
         // Reached only when the object is resumed in an unknown state. The message is built from
         // slices of a literal.
         throw new IllegalStateException(message);
      }

      Result2 response = (Result2)result;
      StringBuilder builder;
      if (response instanceof Success) {
         MelraRaInfo info = (MelraRaInfo)((Success)response).value;
         MainLauncher.launch(new MelraRaDialogTask(host, roomName, info, null));
         builder = new StringBuilder();
         SliceAppender.appendSlice("ckMeAction onSuccess: pi", 22, 24, "ckMeAction onSuccess: pi".substring(0, 22), builder);
         Logger2.logInfo("eA", builder.append(info).toString());
      }

      // Checked independently of the success branch. A Failure whose error is not a NetException
      // is not logged here, but it still reaches the reporting call below.
      if (response instanceof Failure) {
         Throwable error = ((Failure)response).error;
         if (error instanceof NetException) {
            NetException exception = (NetException)error;
            builder = new StringBuilder();
            SliceAppender.appendSlice("ckMeAction error: pi", 18, 20, "ckMeAction error: pi".substring(0, 18), builder);
            Logger2.logInfo("eA", builder.append(exception).toString());
         }
      }

      // Runs for every response, whether it succeeded or failed.
      CallSession.INSTANCE.reportNetException(response);
      return Unit.INSTANCE;
   }
}
