/*
 * Asks the payment service to run a payment for a scene, and if it reports no success, shows the
 * pay dialog on the main thread. The work is a two-step coroutine body. Its label field records
 * which suspension it resumes from: first the payment call, then a switch to the main dispatcher
 * that runs PayRewardDialogShower with the same context, scene, tag and extra info.
 */
package app.gift7;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.pay.PaymentManager;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class PayRewardChecker extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the payment call, 1 after it, 2 after the dialog step. Any other value
    * makes invokeSuspend throw IllegalStateException.
    */
   public int label;
   public final Context context;
   public final EventScene scene;
   public final String tag;
   public final PayExtraInfo extraInfo;

   public PayRewardChecker(Context context, EventScene scene, String tag, PayExtraInfo extraInfo, Continuation<? super PayRewardChecker> completion) {
      super(2, (Continuation) completion);
      this.context = context;
      this.scene = scene;
      this.tag = tag;
      this.extraInfo = extraInfo;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is ignored. The fresh instance carries the same captured arguments but
      // starts at label 0 with the new completion.
      return (Continuation<Unit>) (Continuation) new PayRewardChecker(context, scene, tag, extraInfo, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PayRewardChecker) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
               throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PaymentManager paymentManager = (PaymentManager) ServiceLocator.get(PaymentManager.class);
         Context context = this.context;
         EventScene scene = this.scene;
         String tag = this.tag;
         // A null tag becomes an empty string only for the payment call; the dialog step below
         // still receives the original, possibly null, tag.
         String token = tag == null ? "" : tag;
         PayExtraInfo extraInfo = this.extraInfo;
         // Set before the call so that, if the call suspends, the resumed run skips this branch
         // and goes straight to reading the payment outcome.
         this.label = 1;
         result = paymentManager.launchPayment(context, scene, token, extraInfo, this);
         if (result == suspended) {
            return suspended;
         }
      }
      // The payment outcome is read as a Boolean; true ends the body without any dialog.
      if ((Boolean) result) {
         return Unit.INSTANCE;
      }
      // Payment did not succeed: show the pay dialog on the main thread.
      MainCoroutineDispatcher main = Dispatchers.getMain();
      Context context = this.context;
      EventScene scene = this.scene;
      String tag = this.tag;
      PayExtraInfo extraInfo = this.extraInfo;
      PayRewardDialogShower shower = new PayRewardDialogShower(context, scene, tag, extraInfo, null);
      // If withContext suspends, the body resumes at label 2, which only rethrows a failure and
      // finishes.
      this.label = 2;
      if (BuildersKt.withContext(main, shower, this) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
