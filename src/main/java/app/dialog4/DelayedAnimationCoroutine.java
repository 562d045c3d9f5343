/*
 * Coroutine that waits 100 ms and then loads a raw animation resource into
 * binding.goodsTagLottieView and plays it. The label field lets invokeSuspend run twice: label 0
 * starts the delay, and label 1 continues after the delay to the animation step. If delay does not
 * suspend, both steps run in a single call.
 */
package app.dialog4;

import app.ui.binding.GoldenEggDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import jalsazo.camvideo.live.R;

public final class DelayedAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the delay has started and 1 after it; no other value is valid.
    */
   public int label;
   public final GoldenEggDialogBinding binding;

   public DelayedAnimationCoroutine(GoldenEggDialogBinding binding, Continuation<? super DelayedAnimationCoroutine> completion) {
      super(2, (Continuation)completion);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedAnimationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            // The % operator binds tighter than the minus sign, so split is 47 - 2 = 45, and the
            // message moves the last two characters in front of the first 45.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // Set before the delay so that resumption enters the label-1 branch and does not start
         // the delay again.
         this.label = 1;
         if (DelayKt.delay(100L, this) == suspended) {
            return suspended;
         }
      }

      // Reached on resumption after the delay, or directly when the delay did not suspend.
      GoldenEggDialogBinding binding = this.binding;
      binding.goodsTagLottieView.setAnimation(R.raw.mqs);
      binding.goodsTagLottieView.playAnimation();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance with the same binding and label 0.
      return (Continuation<Unit>) (Continuation) new DelayedAnimationCoroutine(this.binding, (Continuation)completion);
   }
}
