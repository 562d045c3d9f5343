/*
 * Coroutine body that serializes a NotifyRalroLix request with its ADAPTER and Base64-encodes the
 * bytes. It logs the text and dispatches it as a one-entry event map to the controller's view
 * model. It never suspends: invoke builds a fresh instance through create and runs invokeSuspend
 * to completion.
 */
package app.game.bridge2;

import android.util.Base64;

import app.config13.Logger2;
import app.ralrolix.NotifyRalroLix;
import codec.StringCodec;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;

public final class RalroLixDataReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NotifyRalroLix request;
   public final RalroLixController controller;

   public RalroLixDataReporter(NotifyRalroLix request, RalroLixController controller, Continuation<? super RalroLixDataReporter> completion) {
      super(2, (Continuation) completion);
      this.request = request;
      this.controller = controller;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each run gets its own instance carrying the same request and controller but bound to the
      // new completion.
      return (Continuation<Unit>) (Continuation) new RalroLixDataReporter(this.request, this.controller, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RalroLixDataReporter) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is encoded or dispatched.
      ResultKt.throwOnFailure(result);
      byte[] bytes = NotifyRalroLix.ADAPTER.encode(this.request);
      RalroLixController gameController = this.controller;
      gameController.getClass();
      String base64;
      // A null encoding gives an empty payload; the event is still dispatched.
      if (bytes != null) {
         try {
            // Keeps the checked catch below valid.
            if (false) {
               throw (UnsupportedEncodingException) null;
            }
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. For example, the bytes
            // 0x01 0x02 encode to "AQI=".
            byte[] encoded = Base64.encode(bytes, 2);
            Charset charset = Charsets.UTF_8;
            base64 = new String(encoded, charset);
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            base64 = "";
         }
      } else {
         base64 = "";
      }

      String tag = Logger2.defaultTag;
      Logger2.logDebug(StringCodec.decode("cialGameControllerSo"), StringCodec.decode("tifyRalroLix base64Data: No") + base64);
      HashMap map = new HashMap<>();
      map.put(StringCodec.decode("gms"), base64);
      // Dispatched even when the payload is empty, so the view model always receives the event.
      gameController.getViewModelImpl().dispatchEvent(StringCodec.decode("tifyReceivedno"), map);
      return Unit.INSTANCE;
   }
}
