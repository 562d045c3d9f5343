/*
 * Fetches violation statistics with UserApi2.queryViolationStat as a coroutine, sending the shared
 * form body from FormBodyHolder. The ApiResponse is posted into viewModel.punishData whatever its
 * status, then logged. On an exception or a failed resume nothing is posted and only the error is
 * logged, so punishData keeps whatever value it had before.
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
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.net9.ApiServiceFactory;
import strings.StringHelper;
import app.config13.Logger2;

public final class PunishDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   /**
    * View model whose punishData receives the response; create carries it into each fresh
    * instance.
    */
   public final UserInfoViewModel viewModel;

   public PunishDataLoader(UserInfoViewModel viewModel, Continuation<? super PunishDataLoader> continuationCompanion0) {
      super(2, (Continuation) continuationCompanion0);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      return (Continuation) (new PunishDataLoader(this.viewModel, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((PunishDataLoader) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      label10: {
         Exception error;
         label11: {
            switch (this.state) {
            case 0:
               ResultKt.throwOnFailure(result);

               try {
                  UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                  // Set before the call so that a resume enters case 1.
                  this.state = 1;
                  // FormBodyHolder.getFormBody() is read at call time, not when the coroutine is
                  // created.
                  result = userApi.queryViolationStat(FormBodyHolder.getFormBody(), this);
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
                  // throwOnFailure rethrows a failed result, which sends it to the logging-only
                  // error path.
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break label11;
               }
               break;
            default:
               // Any other state throws IllegalStateException.
               String var5 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var5));
            }

            try {
               ApiResponse value = (ApiResponse) result;
               // Posted without checking isSuccess, so error responses reach observers too.
               this.viewModel.punishData.postValue(value);
               String var6 = "ViewModelMe".substring(0, 9);
               String tag = "ViewModelMe".substring(9, 11).concat(var6);
               String var7 = "nishData success pu".substring(0, 17);
               // The tag and the message prefix are each joined from two substrings; the
               // response's toString follows.
               Logger2.log(tag, "nishData success pu".substring(17, 19).concat(var7) + value);
               break label10;
            } catch (Exception e) {
               error = e;
            }
         }

         // Unlike the success path, nothing is posted here.
         String var6 = "ViewModelMe".substring(0, 9);
         String tag = "ViewModelMe".substring(9, 11).concat(var6);
         StringBuilder builder = new StringBuilder();
         StringHelper.appendRotated("nishData pu", 9, 11, "nishData pu".substring(0, 9), builder);
         Logger2.log(tag, builder.append(error).toString());
      }

      return Unit.INSTANCE;
   }
}
