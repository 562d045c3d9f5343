/*
 * Coroutine that ends the current user's live session through LiveRoomApi.endLive, then stores
 * FALSE under a key in KvStore. It is a two-state machine. Label 0 checks the user id, saves it in
 * liveKey, sets label 1 and calls the suspending endLive. Label 1 resumes with the call's result.
 * Both paths share a tail that logs the response and writes the flag. Any exception in either
 * state is logged and ends the coroutine without writing the flag, and an empty uid ends it
 * without calling the server.
 */
package app.live.stop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.core4.AppContext;
import app.flags.StringAppender;
import app.kv.KvStore;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;
import codec.StringCodec;
import kotlin.jvm.functions.Function2;
import live.room.api.LiveRoomApi;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StopLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Keeps the uid across the suspension in endLive so that case 1 can still log it.
    */
   public String liveKey;
   /**
    * 0 on first entry and 1 after endLive has suspended. Any other value is rejected by the
    * default branch.
    */
   public int label;
   public final String roomId;

   public StopLiveCoroutine(String roomId, Continuation<? super StopLiveCoroutine> completion) {
      super(2, (Continuation) completion);
      this.roomId = roomId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The new instance has only the room id; liveKey and label start at their defaults.
      return (Continuation<Unit>) (Continuation) new StopLiveCoroutine(this.roomId, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StopLiveCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If endLive returns this marker, it has suspended. The marker is passed back up so the
      // caller waits for the resume.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      String key;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);

         try {
            UserManager.INSTANCE.getClass();
            key = UserManager.getUid();
            // No logged-in user means nothing is sent and the stored flag stays as it was.
            if (TextUtils.isEmpty(key)) {
               return Unit.INSTANCE;
            }

            Context context = AppContext.application;
            String packageName = context.getPackageName();
            LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
            String roomId = this.roomId;
            // Stored before the call so that, if it suspends, resumption enters case 1 with the
            // key already available.
            this.liveKey = key;
            this.label = 1;
            Object response = api.endLive("", key, packageName, roomId, this);
            if (response == suspended) {
               return suspended;
            }

            // endLive finished without suspending, so its value goes straight to the shared tail
            // below.
            result = response;
         } catch (Exception e) {
            String tagTail = "-livedq".substring(0, 5);
            String tag = "-livedq".substring(5, 7).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("-live main stop live error dq", 27, 29, "-live main stop live error dq".substring(0, 27), builder);
            Log.e(tag, builder.append(e).toString());
            return Unit.INSTANCE;
         }
         break;
      case 1:
         // Resumed after endLive returned.
         key = this.liveKey;

         try {
            // A failed call arrives as a failure result. It is rethrown here so it is logged and
            // the flag is left unchanged.
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            String tagTail = "-livedq".substring(0, 5);
            String tag = "-livedq".substring(5, 7).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("-live main stop live error dq", 27, 29, "-live main stop live error dq".substring(0, 27), builder);
            Log.e(tag, builder.append(e).toString());
            return Unit.INSTANCE;
         }
         break;
      default:
         // Reached only if invokeSuspend runs with a label other than 0 or 1.
         throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
      }

      try {
         // A failing cast or store write is caught here and only logged.
         ApiResponse response = (ApiResponse) result;
         Log.i(StringCodec.decode("-livedq"), StringCodec.decode("in stop live ma") + key + StringCodec.decode("esult=,r") + response);
         KvStore store = KvStore.INSTANCE;
         String storeKey = StringCodec.decode("y_start_liveke");
         Boolean value = Boolean.FALSE;
         store.getClass();
         // Written only after endLive has produced a response, so an error or an empty uid leaves
         // the previous value.
         KvStore.put(value, storeKey);
      } catch (Exception e) {
         String tagTail = "-livedq".substring(0, 5);
         String tag = "-livedq".substring(5, 7).concat(tagTail);
         StringBuilder builder = new StringBuilder();
         StringAppender.appendRotated("-live main stop live error dq", 27, 29, "-live main stop live error dq".substring(0, 27), builder);
         Log.e(tag, builder.append(e).toString());
      }

      return Unit.INSTANCE;
   }
}
