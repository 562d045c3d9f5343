/*
 * Asks UserManager.fetchUserInfo for user info as a coroutine and posts a non-null UserInfo to the
 * view model's observable LiveData. A null result leaves the LiveData unchanged. There is no
 * try/catch, so a failure reaches the launcher. UserInfoViewModel.attachLifecycle launches it.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.user3.UserManager;

public final class UserInfoLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   /**
    * View model whose observable receives the loaded user; create carries it into each fresh
    * instance.
    */
   public final UserInfoViewModel viewModel;

   public UserInfoLoader2(UserInfoViewModel viewModel, Continuation<? super UserInfoLoader2> continuationCompanion0) {
      super(2, (Continuation) continuationCompanion0);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      return (Continuation) (new UserInfoLoader2(this.viewModel, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((UserInfoLoader2) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         UserManager userManager = UserManager.INSTANCE;
         // Set before the call so that a resume enters case 1 with the UserInfo as result.
         this.state = 1;
         // The empty string is passed straight to fetchUserInfo; what UserManager does with it is
         // its own rule.
         result = userManager.fetchUserInfo("", this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Rethrows a failed result instead of posting it.
         ResultKt.throwOnFailure(result);
         break;
      default:
         String var3 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var3));
      }

      // Reached both directly and after a resume; result holds the fetched UserInfo in either
      // case.
      UserInfo it = (UserInfo) result;
      MutableLiveData<UserInfo> observable = this.viewModel.observable;
      // A null result posts nothing, so observers keep the previous user.
      if (it == null) {
         return Unit.INSTANCE;
      }
      observable.postValue(it);
      return Unit.INSTANCE;
   }
}
