/*
 * Toggles chat translation for the video call through the config service and applies the outcome.
 * It requests the opposite of the host's current translateSwitch and suspends once. On success it
 * stores the server's answer, launches TranslateRefreshTask on the main thread, shows a toast for
 * the new state and sends an analytics event. A network failure is logged as an error. Every
 * response goes to CallSession for reporting.
 */
package app.call.ui;

import com.jalsazo.lib.wire.publish.NetException;

import app.analytics4.EventLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.config13.Logger2;
import app.config13.ToastUtil;
import app.events3.AppComponents;
import app.flags.StringDecoder;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import app.text.SliceAppender;
import app.translate.TranslateSwitchResult;
import app.translation.TranslationSceneRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;

public final class TranslateSwitchTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the request and 1 after it resumes; other values are rejected.
    */
   public int label;
   public final ChatFragment host;

   public TranslateSwitchTask(ChatFragment host, Continuation<? super TranslateSwitchTask> completion) {
      super(2, (Continuation) completion);
      this.host = host;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new TranslateSwitchTask(this.host, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TranslateSwitchTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ChatFragment host = this.host;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         TranslationSceneRequest request = AppComponents.Holder.getSelf().getConfig();
         // The request asks for the inverse of the current state, so each run tries to flip it: a
         // current true sends a request for false.
         boolean enable = !host.translateSwitch;
         // Set before the call so that a suspended request resumes this object into case 1.
         this.label = 1;
         result = request.fetchTranslationScene(2, enable, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
         throw new IllegalStateException(message);
      }

      Result2 response = (Result2)result;
      if (response instanceof Success) {
         TranslateSwitchResult switchResult = (TranslateSwitchResult)((Success)response).value;
         Logger2.logInfo("eA", StringDecoder.decode("erateTranslateSwitch success op") + switchResult);
         // The stored state comes from the server's reply rather than from the value requested, so
         // the host keeps whatever state the server reports.
         host.translateSwitch = switchResult.call;
         // Launched in GlobalScope, so the refresh is not cancelled along with this task. It runs
         // on the main dispatcher because it shows a dialog and touches the adapter.
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TranslateRefreshTask(host, null));
         if (switchResult.call) {
            ToastUtil.showShortRes(R.string.sla);
         } else {
            ToastUtil.showShortRes(R.string.sld);
         }

         String firstParam = StringDecoder.decode("ickcl");
         String secondParam = StringDecoder.decode("deo_callvi");
         // The state parameter is chosen after the update above, so it reports the new state.
         String stateParam = StringDecoder.decode(host.translateSwitch ? "enop" : "osecl");
         String eventName = StringDecoder.decode("anslate_switchtr");
         EventLogger event = new EventLogger(eventName);
         EventLogger.putParams("pety", event, firstParam, "omfr", secondParam);
         event.putParam(StringDecoder.decode("sultre"), stateParam);
         // Sends the event with the default send options.
         EventLogger.sendDefault(event, false, 3);
      }

      if (response instanceof Failure) {
         Throwable error = ((Failure)response).error;
         if (error instanceof NetException) {
            NetException exception = (NetException)error;
            StringBuilder builder = new StringBuilder();
            SliceAppender.appendSlice("erateTranslateSwitch error: op", 28, 30, "erateTranslateSwitch error: op".substring(0, 28), builder);
            Logger2.logError("eA", builder.append(exception).toString());
         }
      }

      // Runs for every response, including successes and failures whose error is not a
      // NetException.
      CallSession.INSTANCE.reportNetException(response);
      return Unit.INSTANCE;
   }
}
