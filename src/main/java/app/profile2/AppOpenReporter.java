/*
 * Reports an app open to the server as a coroutine body. Step 0 gathers three device-environment
 * booleans, a stored long from KvStore, the installer package name, the push token and a device
 * id, then sends them through UserApi.accessUser. Step 1 picks up the response after a suspension.
 * With a response it sends an analytics event holding the second flag and the response status,
 * then writes log lines. An exception inside either guarded step ends in an error analytics event
 * carrying the exception's message, and the coroutine returns Unit instead of rethrowing.
 */
package app.profile2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics4.EventLogger;
import app.api3.UserApi;
import app.config13.AppInfoProvider;
import app.call.DeviceEnvChecker;
import app.settings.AppFlags;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.DatingApplication;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.push2.PushTokenHelper;
import app.callreport.DeviceIdHelper;
import app.kv.KvStore;
import text.StringDecoder;
import app.config13.ConfigHolder2;
import app.config13.Logger2;

public final class AppOpenReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the second environment flag (ev) across the suspension so step 1 can put it in the
    * event.
    */
   public boolean sendFlag;
   public int state;
   /**
    * Holds the first environment flag (bv) across the suspension so step 1 can log it.
    */
   public boolean gpFlag;
   /**
    * Sent unchanged as the platformType argument of accessUser.
    */
   public final int userId;

   public AppOpenReporter(int i, Continuation<? super AppOpenReporter> continuationCompanion0) {
      // Arity 2 matches the two arguments that Function2.invoke receives.
      super(2, (Continuation) continuationCompanion0);
      this.userId = i;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      // Builds a fresh instance with the same userId and state 0, so each launch runs the whole
      // sequence from the start.
      return (Continuation) (new AppOpenReporter(this.userId, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      // Creates a fresh instance and runs it at once, with Unit as the initial result.
      return ((AppOpenReporter) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Read once on entry: 0 on the first call, 1 when resumed after accessUser suspended.
      int label = this.state;

      label33: {
         Exception error;
         label34: {
            boolean gpFlag;
            boolean sendFlag;
            Object apiResponse;
            switch (label) {
               case 0:
                  ResultKt.throwOnFailure(result);

                  try {
                     boolean bv;
                     boolean ev;
                     boolean sv;
                     // When AppFlags.isEggEnabled() is true, the three flags come from AppFlags;
                     // otherwise DeviceEnvChecker probes the device for them.
                     if (AppFlags.isEggEnabled()) {
                        bv = AppFlags.isSimEnabled();
                        ev = AppFlags.isRoEnabled();
                        sv = AppFlags.isVpEnabled();
                     } else {
                        bv = DeviceEnvChecker.hasSimCard();
                        ev = DeviceEnvChecker.isRooted();
                        sv = DeviceEnvChecker.hasNetworkInterface();
                     }

                     String var10000 = "y_open_timeke".substring(0, 11);
                     // The KvStore key is built by joining two substrings of one literal.
                     long timeAppOpen = KvStore.getLong("y_open_timeke".substring(11, 13).concat(var10000));
                     Context context = DatingApplication.appContext;
                     String installer = ConfigHolder2.cachePath;
                     // The installer name is looked up once and cached in ConfigHolder2; later runs skip
                     // the package manager entirely.
                     if (installer == null) {
                        String source = null;
                        try {
                           String packageName = context.getPackageName();
                           PackageManager packageManager = context.getPackageManager();
                           // On API 30 (R) and above the install-source API is tried first; if it
                           // returns null, or on older versions, getInstallerPackageName is used.
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                              source = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
                           }
                           if (source == null) {
                              source = packageManager.getInstallerPackageName(packageName);
                           }
                           // A null source is stored as null, so the cache stays empty and the
                           // next run repeats the lookup. On NameNotFoundException nothing is
                           // cached.
                           ConfigHolder2.cachePath = source;
                        } catch (PackageManager.NameNotFoundException notFound) {
                           source = "";
                        }
                        // Ensures installer is never null when passed on; a null lookup becomes
                        // "".
                        installer = source != null ? source : "";
                     }

                     UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                     String pushToken = PushTokenHelper.token;
                     String encryptedDeviceId = DeviceIdHelper.getDeviceId();
                     int platformType = this.userId;
                     // The flags are copied to fields and state is set to 1 before the suspending
                     // call, because a resume re-enters invokeSuspend in case 1 with only the
                     // fields left.
                     this.gpFlag = bv;
                     this.sendFlag = ev;
                     this.state = 1;
                     String channel = AppInfoProvider.getChannelName(context);
                     gpFlag = bv;
                     sendFlag = ev;
                     // Passing this as the continuation lets accessUser return either the response
                     // or COROUTINE_SUSPENDED.
                     apiResponse = userApi.accessUser(bv, ev, sv, true, channel, pushToken, timeAppOpen, installer, encryptedDeviceId, platformType, this);
                     if (apiResponse == suspended) {
                        return suspended;
                     }
                  } catch (Exception e) {
                     error = e;
                     break label34;
                  }
                  break;
               case 1:
                  // Restores the flags saved before suspending; throwOnFailure rethrows a failed
                  // result so it reaches the error event.
                  sendFlag = this.sendFlag;
                  gpFlag = this.gpFlag;
                  try {
                     ResultKt.throwOnFailure(result);
                     apiResponse = result;
                  } catch (Exception e) {
                     error = e;
                     break label34;
                  }
                  break;
               // Any other state throws IllegalStateException, outside the error handling.
               default:
                  String var3_1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var3_1));
            }

            try {
               // A bad cast, or any failure while building or sending the event, goes to the error
               // event below.
               ApiResponse response = (ApiResponse) apiResponse;
               String alertMsg = StringDecoder.decode("er_accessus");
               EventLogger event = new EventLogger(alertMsg);
               // The event's two params are the saved second flag and the response status, both as
               // strings.
               event.putParam(StringDecoder.decode("_rootis"), String.valueOf(sendFlag));
               event.putParam(StringDecoder.decode("atusst"), String.valueOf(response.getStatus()));
               EventLogger.send(event, false, 3);
               // Logs the saved first flag beside a fresh DeviceEnvChecker.hasSimCard() result.
               Logger2.log(StringDecoder.decode("-userdq"), StringDecoder.decode("sSimCard=ha") + gpFlag + StringDecoder.decode("eal hasSim=,r") + DeviceEnvChecker.hasSimCard());
               Logger2.info(StringDecoder.decode("-fcmdq"), StringDecoder.decode("m=fc") + PushTokenHelper.token);
               if (response.isSuccess()) {
                  Logger2.info(StringDecoder.decode("inViewModelMa"), StringDecoder.decode("cessUser ret successac"));
               }
               break label33;
            } catch (Exception e) {
               error = e;
            }
         }

         // Error path: the event name comes from joining two substrings of one literal.
         String var11 = "er_accessus".substring(0, 9);
         EventLogger errorEvent = new EventLogger("er_accessus".substring(9, 11).concat(var11));
         String var13_1 = "rorer".substring(0, 3);
         // String.valueOf turns a null exception message into the text "null".
         errorEvent.putParam("rorer".substring(3, 5).concat(var13_1), String.valueOf(error.getMessage()));
         EventLogger.send(errorEvent, false, 3);
      }

      return Unit.INSTANCE;
   }
}
