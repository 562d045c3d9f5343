/*
 * Fetches the current user's info from the user API and, on a successful response, switches to the
 * main dispatcher to run ExperienceCallUpdater with that response. As a suspend lambda it resumes
 * through label: 0 starts the request, 1 resumes after the API call and 2 resumes after the
 * main-thread update. Exceptions from the request, the response handling or the update are caught
 * and logged under the activity's log tag, and the coroutine then completes normally with Unit.
 */
package app.callbacks5;

import app.api3.UserApi;

import app.live.user.UserInfoActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.config13.Logger2;

import logging.TagValidator;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;

import app.flags.StringAppender;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ExperienceCallFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final UserInfoActivity activity;

   public ExperienceCallFetcher(UserInfoActivity activity, Continuation<? super ExperienceCallFetcher> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ExperienceCallFetcher(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExperienceCallFetcher) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Breaking out of done skips the log and ends the coroutine; breaking out of failed reaches
      // the error log with the caught exception held in error.
      done: {
         Exception error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  // Label 2 means the main-thread update has finished, so only a failed result
                  // remains to check.
                  if (label != 2) {
                     String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                     String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                     throw new IllegalStateException(message);
                  }
                  try {
                     ResultKt.throwOnFailure(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }
               // Label 1 means the API result has arrived in result; it falls through to the
               // response handling below.
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               // At label 0 the incoming result is checked outside any try, so a failure here
               // propagates instead of being logged.
               ResultKt.throwOnFailure(result);
               try {
                  UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                  // The request key is the literal with its last two characters moved to the
                  // front.
                  String head = "n_experience_callca".substring(0, 17);
                  String key = "n_experience_callca".substring(17, 19).concat(head);
                  // The label is set before the call, so a resumption after suspension enters the
                  // label 1 branch.
                  this.label = 1;
                  result = api.getUserInfo(key, this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }
            try {
               ApiResponse response = (ApiResponse) result;
               // An unsuccessful response is not treated as an error: it skips the update and ends
               // without logging.
               if (response.isSuccess()) {
                  CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
                  MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                  UserInfoActivity activity = this.activity;
                  // The null completion is replaced when withContext starts the lambda through
                  // create.
                  ExperienceCallUpdater updater = new ExperienceCallUpdater(activity, response, null);
                  this.label = 2;
                  if (BuildersKt.withContext(mainDispatcher, updater, this) == suspended) {
                     return suspended;
                  }
               }
               break done;
            } catch (Exception e) {
               error = e;
            }
         }
         String logTag = Logger2.logTag;
         String head = "erInfoActUs".substring(0, 9);
         String tag = "erInfoActUs".substring(9, 11).concat(head);
         StringBuilder builder = new StringBuilder();
         StringAppender.append("e:", 2, 2, "e:".substring(0, 2), builder);
         TagValidator.logError(builder, error, tag);
      }
      return Unit.INSTANCE;
   }
}
