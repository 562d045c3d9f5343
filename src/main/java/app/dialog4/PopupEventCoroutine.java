/*
 * Coroutine that yields once, then applies a two-color gradient to binding.titleText and logs an
 * analytics event that records popupType. The label field lets invokeSuspend pick up after the
 * yield: label 0 yields, and label 1 continues to the styling and logging. If yield does not
 * suspend, everything runs in one call.
 */
package app.dialog4;

import app.analytics4.EventLogger;
import app.strings.StringDecoder;
import app.text.ListJoiner;
import app.ui.binding.GoldenEggDialogBinding;
import app.ui4.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;

public final class PopupEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final GoldenEggDialogBinding binding;
   /**
    * Sent as the value of the event's single added parameter.
    */
   public final String popupType;

   public PopupEventCoroutine(GoldenEggDialogBinding binding, String popupType, Continuation<? super PopupEventCoroutine> completion) {
      super(2, (Continuation)completion);
      this.binding = binding;
      this.popupType = popupType;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PopupEventCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // Only labels 0 and 1 are valid; any other value throws.
         if (label != 1) {
            // The message moves the literal's last two characters in front of its first 45.
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // Set before yielding so that re-entry skips the yield and goes straight to the work
         // below.
         this.label = 1;
         // yield returns the suspended marker when it gives up the thread, and the dispatcher then
         // calls invokeSuspend again with label 1.
         if (kotlinx.coroutines.YieldKt.yield(this) == suspended) {
            return suspended;
         }
      }

      ViewUtils.applyGradient(
         this.binding.titleText, R.color.cxo, R.color.cum, true);

      // The two halves of the four-character literal are swapped, and the result is one of the
      // parts joined into the parameter key.
      String tail = "owsh".substring(0, 2);
      String rotated = "owsh".substring(2, 4).concat(tail);
      // The event name comes from StringDecoder, and the logger is created with that name.
      String decoded = StringDecoder.decryptString("upon_popupco");
      EventLogger logger = new EventLogger(decoded);
      // ListJoiner builds the parameter key from literals and the logger, and the value is
      // popupType.
      logger.putParam(ListJoiner.join("ent_actionev", logger, rotated, "omfr"), this.popupType);
      EventLogger.sendDefault$default(logger, false, 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance with the same binding and popupType, and label 0.
      return (Continuation<Unit>) (Continuation) new PopupEventCoroutine(this.binding, this.popupType, (Continuation)completion);
   }
}
