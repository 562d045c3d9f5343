/*
 * Sends one heartbeat through UserApi.DefaultUserApis.heartbeat as a coroutine and mirrors the
 * outcome into ApplyModel.isMuted. With a response, isMuted becomes its isSuccess() and an
 * analytics event is sent with "1" or "0". An exception or a failed resume sets isMuted to false
 * and prints the stack trace. LiveData.setValue must run on the main thread, so this coroutine has
 * to resume there.
 */
package app.profile2;

import java.util.Locale;

import app.analytics4.EventLogger;
import app.api3.UserApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.callreport.AppClock;

public final class StatusToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   /**
    * Model whose isMuted LiveData shows the outcome; create carries it into each fresh instance.
    */
   public final ApplyModel model;

   public StatusToggleTask(ApplyModel model, Continuation<? super StatusToggleTask> continuationCompanion0) {
      super(2, (Continuation) continuationCompanion0);
      this.model = model;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      return (Continuation) (new StatusToggleTask(this.model, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((StatusToggleTask) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ApplyModel model = this.model;

      label10: {
         Exception error;
         label11: {
            switch (this.state) {
            case 0:
               ResultKt.throwOnFailure(result);

               try {
                  UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                  String var4x = "flineOf".substring(0, 5);
                  // The status text is joined from two substrings and lowercased with the default
                  // locale.
                  String msg$iv = "flineOf".substring(5, 7).concat(var4x).toLowerCase(Locale.getDefault());
                  // Whole seconds by integer division: 12345 ms gives 12.
                  long currentTimeSeconds = System.currentTimeMillis() / 1000;
                  // Read at call time and sent unchanged.
                  int clockSource = AppClock.lastLoginState;
                  this.state = 1;
                  // The nulls, the empty string and 496 are passed straight to the default helper;
                  // this is the continuation.
                  result = UserApi.DefaultUserApis.heartbeat(userApi, msg$iv, currentTimeSeconds, "", clockSource, null, null, null, null, this, 496);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break label11;
               }
               break;
            case 1:
               try {
                  // throwOnFailure rethrows a failed result, which sends it to the error path
                  // below.
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break label11;
               }
               break;
            default:
               String var3 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var3));
            }

            try {
               ApiResponse v = (ApiResponse) result;
               // Both isMuted and the event's flag follow the response's isSuccess(), not just the
               // fact that a reply came back.
               model.isMuted.setValue(v.isSuccess());
               String successFlag = v.isSuccess() ? "1" : "0";
               // The event name and its parameter name are each built by concatenation.
               String eventAction = "of".concat("fline_button_click");
               EventLogger event = new EventLogger(eventAction);
               event.putParam("is".concat("_success"), successFlag);
               EventLogger.send(event, false, 3);
               break label10;
            } catch (Exception e) {
               error = e;
            }
         }

         // Failure always leaves isMuted false.
         model.isMuted.setValue(Boolean.FALSE);
         error.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
