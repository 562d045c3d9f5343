/*
 * Runs one call to UserApi2.UserApiDefaults.sendWelcomeDefault as a coroutine and throws the
 * result away. Exceptions from the call or from a failed resume are printed and swallowed, so the
 * coroutine ends with Unit.
 */
package app.profile2;

import app.api3.UserApi2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;

public final class ConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;

   // Not meant to be called; always throws.
   public ConfigFetcher() {
      super(0);
      throw null;
   }

   /**
    * Takes the arity from the caller; create passes 2.
    */
   public ConfigFetcher(int i, Continuation continuationCompanion0) {
      super(i, continuationCompanion0);
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      // Always builds a new instance with arity 2 and the given completion.
      return (Continuation) (new ConfigFetcher(2, continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((ConfigFetcher) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
      case 0:
         ResultKt.throwOnFailure(result);

         try {
            UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
            // Set before the call so that a resume enters case 1.
            this.state = 1;
            if (UserApi2.UserApiDefaults.sendWelcomeDefault(userApi, this) == suspended) {
               return suspended;
            }
            break;
         } catch (Exception error) {
            error.printStackTrace();
            break;
         }
      // Only checks the resumed result for failure; its value is unused.
      case 1:
         try {
            ResultKt.throwOnFailure(result);
         } catch (Exception error) {
            error.printStackTrace();
         }
         break;
      // Any other state throws IllegalStateException.
      default:
         String var3 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var3));
      }

      return Unit.INSTANCE;
   }
}
