/*
 * Sends the given path to UserApi2.exchangeSpecie as a coroutine and posts the ApiResponse into
 * the view model's cashData. When the call returns, the response is posted whatever its own status
 * and then logged. An exception or a failed resume posts null to cashData and logs the error. So a
 * null in cashData marks a failed call, while a response with an error status is still a response.
 * create copies path and viewModel into each fresh instance.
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
import app.net9.ApiServiceFactory;
import strings.StringHelper;
import app.config13.Logger2;

public final class ProfileChangeTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   /**
    * Sent unchanged as the only request argument.
    */
   public final String path;
   public final UserInfoViewModel viewModel;

   public ProfileChangeTask(String path, UserInfoViewModel viewModel, Continuation<? super ProfileChangeTask> continuationCompanion0) {
      super(2, (Continuation) continuationCompanion0);
      this.path = path;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      return (Continuation) (new ProfileChangeTask(this.path, this.viewModel, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((ProfileChangeTask) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Read into a local so both the success path and the error path post to the same view model.
      UserInfoViewModel viewModel = this.viewModel;

      label10: {
         Exception error;
         label11: {
            switch (this.state) {
            case 0:
               ResultKt.throwOnFailure(result);

               try {
                  UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                  String var4x = this.path;
                  // Set before the call so that a resume enters case 1.
                  this.state = 1;
                  result = userApi.exchangeSpecie(var4x, this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break label11;
               }
               break;
            // throwOnFailure rethrows a failed result, which sends it to the null-posting error
            // path.
            case 1:
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break label11;
               }
               break;
            // Any other state throws IllegalStateException.
            default:
               String var6 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var6));
            }

            try {
               ApiResponse value = (ApiResponse) result;
               // Posted without checking isSuccess; observers must read the status themselves.
               viewModel.cashData.postValue(value);
               String var7 = "ViewModelMe".substring(0, 9);
               String tag = "ViewModelMe".substring(9, 11).concat(var7);
               String var8 = "change fail ex".substring(0, 12);
               // The tag and the message prefix are each joined from two substrings; the
               // response's toString follows.
               Logger2.log(tag, "change fail ex".substring(12, 14).concat(var8) + value);
               break label10;
            } catch (Exception e) {
               error = e;
            }
         }

         // A null value tells observers the call itself failed.
         viewModel.cashData.postValue(null);
         String var7 = "ViewModelMe".substring(0, 9);
         String tag = "ViewModelMe".substring(9, 11).concat(var7);
         StringBuilder builder = new StringBuilder();
         // StringHelper.appendRotated writes the message text into builder before the exception is
         // appended.
         StringHelper.appendRotated("changeFile ex", 11, 13, "changeFile ex".substring(0, 11), builder);
         Logger2.log(tag, builder.append(error).toString());
      }

      return Unit.INSTANCE;
   }
}
