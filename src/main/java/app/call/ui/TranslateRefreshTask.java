/*
 * Main-thread step that runs after the translation switch changes. It shows a confirm dialog whose
 * callback is a VideoItemInitializer on the same host, then refreshes the chat list.
 * TranslateSwitchTask launches it on the main dispatcher.
 */
package app.call.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.config13.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;

public final class TranslateRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatFragment host;

   public TranslateRefreshTask(ChatFragment host, Continuation<? super TranslateRefreshTask> completion) {
      super(2, (Continuation) completion);
      this.host = host;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new TranslateRefreshTask(this.host, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TranslateRefreshTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ChatFragment host = this.host;
      String message = ResourceUtils.getString(R.string.s_q);
      host.showConfirmDialog(message, new VideoItemInitializer(host));
      // notifyDataSetChanged rebinds every row, so all items are redrawn after the switch. An
      // adapter that has not been set yet is skipped.
      RecyclerView.Adapter adapter = host.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
