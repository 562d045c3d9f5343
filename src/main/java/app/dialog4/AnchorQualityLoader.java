/*
 * Fetches the current user's anchor quality data and shows it in a view, as a coroutine whose
 * invokeSuspend resumes by label. On the first run it builds a UserApi client and calls
 * getQualityReview with the current uid. If that call suspends, the framework calls invokeSuspend
 * again with the response. A successful response is stored in the static
 * CommonUtils.anchorQualityInfo, and AnchorQualityUpdater is launched on the main dispatcher to
 * fill the view. Any exception ends the coroutine quietly with Unit. The throttled click listeners
 * read the stored field later.
 */
package app.dialog4;

import android.view.View;

import app.api3.UserApi;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.thumbnail.CommonUtils;
import app.user3.UserManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.AnchorQualityInfo;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * A coroutine that fetches anchor quality info for the current uid, stores it on CommonUtils,
 * and hands the view update to AnchorQualityUpdater.
 */
public final class AnchorQualityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine: 0 before the request is issued, 1 once it has been issued
    * and invokeSuspend is being re-entered with its outcome.
    */
   public int label;
   /**
    * Passed unchanged to AnchorQualityUpdater, so it must contain the text views that the updater
    * looks up.
    */
   public final View view;

   public AnchorQualityLoader(View view, Continuation<? super AnchorQualityLoader> completion) {
      super(2, (Continuation)completion);
      this.view = view;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // A non-zero label means this is a resumption, and 1 is the only valid resumption state.
      if (label != 0) {
         if (label != 1) {
            // The message moves the literal's last two characters (45 to 47) in front of its first
            // 45.
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
         }

         // On resumption, result carries the request outcome, and a failure ends the coroutine
         // before any UI work.
         try {
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            // 加载失败时静默忽略
            return Unit.INSTANCE;
         }
      } else {
         ResultKt.throwOnFailure(result);

         try {
            UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
            String uid = UserManager.getUid();
            // Set before the call so that a suspended request resumes into the label-1 branch
            // instead of issuing a second request.
            this.label = 1;
            result = api.getQualityReview(uid, this);
            // When the call suspends, control returns to the dispatcher, and the response arrives
            // later through a new invokeSuspend call.
            if (result == suspended) {
               return suspended;
            }
         } catch (Exception e) {
            return Unit.INSTANCE;
         }
      }

      // Both paths meet here, with result holding the ApiResponse, whether the call returned
      // directly or the coroutine resumed.
      try {
         ApiResponse response = (ApiResponse)result;
         if (response.isSuccess()) {
            // The static field is written before the UI update, and an unsuccessful response
            // leaves its previous value untouched.
            AnchorQualityInfo info = CommonUtils.anchorQualityInfo = (AnchorQualityInfo)response.getData();
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            // View changes are launched on the main dispatcher in GlobalScope, so the update is
            // not tied to the caller's scope and may run after the view has left the screen.
            BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, new AnchorQualityUpdater(this.view, info, null));
         }
      } catch (Exception e) {
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance carrying the same view, so label begins at 0 again.
      return (Continuation<Unit>) (Continuation) new AnchorQualityLoader(this.view, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AnchorQualityLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
