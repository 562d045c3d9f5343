/*
 * Shows the pay fragment for a scene from inside a coroutine. PayRewardChecker runs it on the main
 * dispatcher after a payment attempt that did not succeed. Its body never suspends, so it keeps no
 * resume state and finishes in one call.
 */
package app.gift7;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class PayRewardDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final EventScene scene;
   public final String tag;
   public final PayExtraInfo info;

   public PayRewardDialogShower(Context context, EventScene scene, String tag, PayExtraInfo info, Continuation<? super PayRewardDialogShower> completion) {
      super(2, (Continuation) completion);
      this.context = context;
      this.scene = scene;
      this.tag = tag;
      this.info = info;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PayRewardDialogShower(context, scene, tag, info, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a fresh instance from the captured fields and runs its body with
      // Unit as input.
      return ((PayRewardDialogShower) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The stored context must be a FragmentActivity; any other Context fails this cast with
      // ClassCastException before the fragment is shown.
      FragmentActivity activity = (FragmentActivity) context;
      String tag = this.tag;
      PayExtraInfo info = this.info;
      PayLauncher.showPayFragment(activity, scene, tag, info);
      return Unit.INSTANCE;
   }
}
