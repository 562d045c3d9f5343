/*
 * A coroutine that sends one heartbeat for a private room call and acts on the reply. It calls
 * submitEvaluation with the call id, the room's begin time, the current time and the channel. A
 * successful reply can fire a one-time end-of-room event, and can replace the room's heartbeat
 * Timer with a new HeartbeatTask when the reply gives a different interval. A Failure result, or
 * an exception from the call or from handling the reply, is logged and not rethrown.
 */
package lat;

import notify.CallHeartbeatResponse;
import notify.PrivateRoomCallInfo2;
import notify.PrivateRoomStatus;
import notify.PrivateRoomStatusInfo2;

import java.util.Timer;

import app.privateroom.ProfileServiceHolder;
import app.privateroom.PrivateRoomService;
import kotlin.coroutines.Continuation;
import decoding.StringDecoder;
import errorlog.ExceptionLogger;
import live.room.model.StringPair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.flags.StringAppender;
import app.config13.Logger2;

public final class RoomHeartbeatFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the service call and 1 while it is suspended.
    */
   public int label;
   /**
    * Sent as the call id and used in the success log.
    */
   public final String roomId;
   public final PrivateRoomViewModel2 room;
   /**
    * Passed to submitEvaluation unchanged.
    */
   public final int channel;

   public RoomHeartbeatFetcher(String roomId, PrivateRoomViewModel2 room, int channel, Continuation<? super RoomHeartbeatFetcher> continuation) {
      super(2, (Continuation) continuation);
      this.roomId = roomId;
      this.room = room;
      this.channel = channel;
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      PrivateRoomViewModel2 room = this.room;
      int channel = this.channel;
      return (Continuation<Unit>) (Continuation) new RoomHeartbeatFetcher(this.roomId, room, channel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((RoomHeartbeatFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Leaving the done block skips the error logging; leaving the failed block lands on it, with
      // error set.
      done: {
         Exception error;
         failed: {
            // Label 1 means submitEvaluation (the heartbeat call) suspended and this is its resumption, with the response
            // in obj.
            if (label != 0) {
               if (label != 1) {
                  String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                  throw new IllegalStateException(s1);
               }
               try {
                  ResultKt.throwOnFailure(obj);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultKt.throwOnFailure(obj);
               try {
                  PrivateRoomService service = ProfileServiceHolder.getService();
                  String callId = this.roomId;
                  // The room's begin time and the current wall-clock time are both sent with the
                  // heartbeat.
                  long beginTime = this.room.beginTime;
                  long currentTimeMillis = System.currentTimeMillis();
                  int channel = this.channel;
                  // The label is set before the call, so a suspended call resumes into the label 1
                  // branch.
                  this.label = 1;
                  obj = service.submitEvaluation(callId, beginTime, currentTimeMillis, channel, this);
                  if (obj == coroutine_suspended) {
                     return coroutine_suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }
            try {
               Result2 result = (Result2) obj;
               PrivateRoomViewModel2 room = this.room;
               String callId = this.roomId;
               boolean isSuccess = result instanceof Success;
               String missingCallId = null;
               if (isSuccess) {
                  // A Success result's value is assumed to be a CallHeartbeatResponse; any other
                  // type fails the cast and is logged as an error.
                  CallHeartbeatResponse response = (CallHeartbeatResponse) ((Success) result).value;
                  PrivateRoomCallInfo2 callProto = response.getCall_info();
                  PrivateRoomStatusInfo2 statusInfo;
                  PrivateRoomStatus status;
                  // The status is null when the reply has no call info or the call info has no
                  // status info.
                  if (callProto != null && (statusInfo = callProto.getStatus_ino()) != null) {
                     status = statusInfo.getStatus();
                  } else {
                     status = null;
                  }
                  // An END status sends the event only while room.isHeartbeatStarted is false, and
                  // then sets that flag, so repeated END replies send it once.
                  if (status == PrivateRoomStatus.PRIVATE_ROOM_STATUS_END && !room.isHeartbeatStarted) {
                     room.isHeartbeatStarted = true;
                     String s2 = "ent_check_room_existev".substring(0, 20);
                     String s3 = "ent_check_room_existev".substring(20, 22).concat(s2);
                     room.sendEvent(new StringPair(s3));
                  }
                  // The reply's interval is in seconds and is converted to milliseconds, for
                  // example 10 gives 10000.
                  long interval = response.getNext_heartbeat_time() * 1000;
                  // A zero, negative or unchanged interval keeps the current timer. For example,
                  // with 5000 stored and 10000 received, the old Timer and heartbeatJob are
                  // cancelled and a new Timer runs HeartbeatTask at once and then every 10000 ms.
                  if (interval > 0L && interval != room.heartbeatIntervalMs) {
                     room.heartbeatIntervalMs = interval;
                     Timer heartbeatTimer = room.heartbeatTimer;
                     if (heartbeatTimer != null) {
                        // A cancelled Timer cannot schedule again, so a new Timer is created
                        // below.
                        heartbeatTimer.cancel();
                     }
                     Job heartbeatJob = room.heartbeatJob;
                     if (heartbeatJob != null) {
                        heartbeatJob.cancel(null);
                     }
                     room.heartbeatJob = null;
                     (room.heartbeatTimer = new Timer()).schedule(new HeartbeatTask(room), 0L, room.heartbeatIntervalMs);
                  }
                  String defaultTag = Logger2.DEFAULT_TAG;
                  Logger2.d(PrivateRoomViewModel2.TAG,
                        StringDecoder.decode("artbeat success he") + room.heartbeatIntervalMs + StringDecoder.decode("allId:,c") + callId
                        + StringDecoder.decode("tatus:,s") + status);
               }
               PrivateRoomViewModel2 room1 = this.room;
               // A Failure is logged with the room's current call id, not roomId, and with the
               // stored interval.
               if (result instanceof Failure) {
                  Throwable failure = ((Failure) result).error;
                  String defaultTag = Logger2.DEFAULT_TAG;
                  String tag = PrivateRoomViewModel2.TAG;
                  StringBuilder builder = new StringBuilder().append(StringDecoder.decode("artbeat fail next time:he"))
                        .append(room1.heartbeatIntervalMs).append(StringDecoder.decode("allId:,c"));
                  // A room with no call info logs a null call id.
                  PrivateRoomCallInfo info = room1.callInfo;
                  Logger2.e(tag,
                        builder.append(info != null ? info.getRoomCallId() : missingCallId).append(StringDecoder.decode("rror:,e"))
                        .append(failure.getMessage()).toString());
               }
               // A result that is neither Success nor Failure reaches this point without any
               // logging.
               break done;
            } catch (Exception e) {
               error = e;
            }
         }
         // Reached after a failed service call or an exception while handling the reply; the error
         // is logged with the room's tag.
         String defaultTag = Logger2.DEFAULT_TAG;
         String tag = PrivateRoomViewModel2.TAG;
         StringBuilder builder = new StringBuilder();
         StringAppender.appendParts("ngle heartbeat error e:si", 23, 25, "ngle heartbeat error e:si".substring(0, 23), builder);
         ExceptionLogger.log(builder, error, tag);
      }
      // Returns Unit whether the heartbeat succeeded, failed or threw.
      return Unit.INSTANCE;
   }
}
