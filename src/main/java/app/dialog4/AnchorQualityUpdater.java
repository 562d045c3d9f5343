/*
 * Main-thread coroutine body that copies three fields of an AnchorQualityInfo into text views
 * found under a given view. AnchorQualityLoader launches it after a successful fetch. It has no
 * suspension point, so one invokeSuspend call does all the work.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorQualityInfo;

public final class AnchorQualityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final View view;
   public final AnchorQualityInfo info;

   public AnchorQualityUpdater(View view, AnchorQualityInfo info, Continuation<? super AnchorQualityUpdater> completion) {
      super(2, (Continuation)completion);
      this.view = view;
      this.info = info;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only if the coroutine was started with a failure result, and otherwise continues
      // straight to the view updates.
      ResultKt.throwOnFailure(result);
      View view = this.view;
      // Each lookup searches the view's hierarchy, and a missing id would give a null TextView and
      // throw on setText.
      TextView tv_short_call_rate = (TextView)view.findViewById(R.id.i4q);
      AnchorQualityInfo info = this.info;
      // The percent sign is appended by string concatenation, so a rate of 12 is shown as "12%".
      tv_short_call_rate.setText(info.getShortCallRate() + "%");
      ((TextView)view.findViewById(R.id.i4w)).setText(info.getTodayCallCnt());
      ((TextView)view.findViewById(R.id.iae)).setText(info.getLatestAverageCallDuration());
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the view and the info into a new instance bound to the given completion.
      return (Continuation<Unit>) (Continuation) new AnchorQualityUpdater(this.view, this.info, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AnchorQualityUpdater) (Object) create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
