/*
 * Runs a fast login as a suspendable state machine: it sends a request event, calls the user API's
 * fastLogin with the login type and the device id, and on success stores the user, notifies the
 * dispatcher and logs a button event that depends on the identity type. A non-success response
 * goes to the dispatcher, shows the server message as a toast and is logged, with status 4501 sent
 * to the success logger instead. Any exception caught while requesting or handling the response
 * goes to one shared failure path at the end.
 */
package app.login;

import app.analytics2.ReportParams;
import app.analytics4.EventLogger;
import app.api3.UserApi2;
import app.callreport.DeviceIdHelper;
import app.charmap.RecordInfo;
import app.charmap.SingleResourceFactory;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.game3.ChatUtils;
import app.user.UserManager;
import app.util.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class FastLoginJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the request and 1 while fastLogin is pending; invokeSuspend rejects
    * any other value.
    */
   public int label;
   public final String loginType;
   public final LoginEventDispatcher dispatcher;

   /**
    * Arity 2 matches Function2; completion is the continuation that is resumed when this job
    * finishes.
    */
   public FastLoginJob(String loginType, LoginEventDispatcher dispatcher, Continuation<? super FastLoginJob> completion) {
      super(2, (Continuation) completion);
      this.loginType = loginType;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each call makes a new job with the same login type and dispatcher, so every invocation
      // starts at label 0.
      return (Continuation<Unit>) (Continuation) new FastLoginJob(this.loginType, this.dispatcher, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Starts the job at once with Unit as the first result; it runs until the first suspension
      // or to the end.
      return ((FastLoginJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Returned when fastLogin suspends; the coroutine machinery calls invokeSuspend again later
      // with the real result.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Falls back to an empty toast text when a failed response has no message.
      String message = "";
      Exception error;
      // Each caught exception breaks out of this block and lands in the shared failure path below
      // it.
      failed: {
         // Label 0 starts the request, label 1 resumes after it.
         if (this.label != 0) {
            if (this.label != 1) {
               String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(tail));
            }
            try {
               // Rethrows a failure delivered to the suspended fastLogin call, so network errors
               // reach the failure path.
               ResultKt.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // This check sits outside the try, so a failure passed in before the request starts
            // goes to the caller instead of the failure path.
            ResultKt.throwOnFailure(result);
            try {
               String type = this.loginType;
               String eventName = StringDecoder.decode("st_login_requestfa");
               // The event is built by a factory that ServiceLocator looks up, filled with the
               // login type and sent at once.
               ReportParams params = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
               // A null login type is replaced with a decoded default, so null is never passed to
               // put.
               params.put(StringDecoder.decode("enesc"), type == null ? StringDecoder.decode("") : type);
               params.send();
               Logger2.logInfo(StringDecoder.decode("countNetImplAc"),
                     StringDecoder.decode("stLogin did=fa") + ServiceLocator.get(RecordInfo.class).getSubtitle());
               UserApi2 api = ApiServiceFactory.create2(UserApi2.class, true, true);
               String requestType = this.loginType;
               String deviceId = DeviceIdHelper.getDeviceId();
               // Set before the call so that, if fastLogin suspends, the resumed call takes the
               // label 1 branch.
               this.label = 1;
               result = api.fastLogin(requestType, deviceId, this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }

         try {
            // Reached straight after a call that did not suspend, or after resuming at label 1; in
            // both cases result holds the response.
            ApiResponse response = (ApiResponse) result;
            if (response.isSuccess()) {
               UserData data = (UserData) response.getData();
               // isNew is false when data is null, and null data leaves userInfo null.
               boolean isNew = data != null && data.getIsNew();
               UserInfo userInfo = data == null ? null : data.getUserInfo();
               // Logged before the null check, so a success response with no user info is logged
               // first as a success and then as an error with code -1.
               ChatUtils.logStLoginSuccess(userInfo, this.loginType, response.getStatus());
               if (userInfo == null) {
                  String tail = "er nullus".substring(0, 7);
                  ChatUtils.logStLoginError(-1, "er nullus".substring(7, 9).concat(tail), this.loginType);
                  return Unit.INSTANCE;
               }

               this.dispatcher.reportLoginSuccess(userInfo, StringDecoder.decode("stfa"));
               // Profile flag: when isNeedEditGender is false the profile is marked as needing
               // completion; when it is true and base info is unfinished, users who are not
               // anchors are marked as not needing it; otherwise the flag is left alone.
               if (!((UserData) response.getData()).isNeedEditGender()) {
                  app.user3.UserManager.instance.setNeedCompleteProfile(true);
               } else if (!userInfo.isBaseInfoFinish()) {
                  if (!app.user3.UserManager.isAnchorRole()) {
                     app.user3.UserManager.instance.setNeedCompleteProfile(false);
                  }
               }

               UserManager userManager = UserManager.SingletonHolder.INSTANCE;
               // The user is stored before dispatchLoginSuccess so listeners read the new user from
               // userManager.user.
               userManager.setUser(userInfo);
               // The register event is sent only when the response data marks the user as new.
               if (((UserData) response.getData()).getIsNew()) {
                  ChatUtils.sendRegisterEvent(StringDecoder.decode("estgu"));
               }

               String type = this.loginType;
               Logger2.logInfo("Ac".concat("countNetImpl"), "on".concat("FastLoginSuc -> "));
               // Passes userManager.user, not userInfo, so listeners get whatever setUser stored.
               this.dispatcher.dispatchLoginSuccess(4, true, isNew, userManager.user, type);
               String identityType = userInfo.getIdentityType();
               if (identityType != null) {
                  // Each case checks the hash first and then equals, so an identity type that only
                  // shares a hash falls to break and logs nothing.
                  switch (identityType.hashCode()) {
                     // This case, the one for 106642798 and the one for 497130182 log the same
                     // decoded account type; only the guest case chooses between two values.
                     case -1240244679: {
                        if (!identityType.equals(StringDecoder.decode("oglego"))) {
                           break;
                        }
                        String clickType = StringDecoder.decode("ickcl");
                        String accountType = StringDecoder.decode("d_accountol");
                        String buttonEvent = StringDecoder.decode("st_login_buttonfa");
                        EventLogger logger = new EventLogger(buttonEvent);
                        logger.putParam(StringDecoder.decode("pety"), clickType);
                        logger.putParam(StringDecoder.decode("count_typeac"), accountType);
                        EventLogger.sendDefault(logger, false, 3);
                        break;
                     }
                     case 98708952: {
                        if (!identityType.equals(StringDecoder.decode("estgu"))) {
                           break;
                        }
                        // New guests and returning guests get different account type values in an
                        // otherwise identical button event.
                        if (((UserData) response.getData()).getIsNew()) {
                           String clickType = StringDecoder.decode("ickcl");
                           String accountType = StringDecoder.decode("w_guestne");
                           String buttonEvent = StringDecoder.decode("st_login_buttonfa");
                           EventLogger logger = new EventLogger(buttonEvent);
                           logger.putParam(StringDecoder.decode("pety"), clickType);
                           logger.putParam(StringDecoder.decode("count_typeac"), accountType);
                           EventLogger.sendDefault(logger, false, 3);
                           break;
                        }
                        String clickType = StringDecoder.decode("ickcl");
                        String accountType = StringDecoder.decode("d_guestol");
                        String buttonEvent = StringDecoder.decode("st_login_buttonfa");
                        EventLogger logger = new EventLogger(buttonEvent);
                        logger.putParam(StringDecoder.decode("pety"), clickType);
                        logger.putParam(StringDecoder.decode("count_typeac"), accountType);
                        EventLogger.sendDefault(logger, false, 3);
                        break;
                     }
                     case 106642798: {
                        if (!identityType.equals(StringDecoder.decode("oneph"))) {
                           break;
                        }
                        String clickType = StringDecoder.decode("ickcl");
                        String accountType = StringDecoder.decode("d_accountol");
                        String buttonEvent = StringDecoder.decode("st_login_buttonfa");
                        EventLogger logger = new EventLogger(buttonEvent);
                        logger.putParam(StringDecoder.decode("pety"), clickType);
                        logger.putParam(StringDecoder.decode("count_typeac"), accountType);
                        EventLogger.sendDefault(logger, false, 3);
                        break;
                     }
                     case 497130182: {
                        if (!identityType.equals(StringDecoder.decode("cebookfa"))) {
                           break;
                        }
                        String clickType = StringDecoder.decode("ickcl");
                        String accountType = StringDecoder.decode("d_accountol");
                        String buttonEvent = StringDecoder.decode("st_login_buttonfa");
                        EventLogger logger = new EventLogger(buttonEvent);
                        logger.putParam(StringDecoder.decode("pety"), clickType);
                        logger.putParam(StringDecoder.decode("count_typeac"), accountType);
                        EventLogger.sendDefault(logger, false, 3);
                        break;
                     }
                     default:
                        break;
                  }
               }
               // A null or unknown identity type still ends here as a success; only the button
               // event is skipped.
               return Unit.INSTANCE;
            }

            // Non-success response: the dispatcher gets the server status and message before the
            // toast is shown.
            this.dispatcher.fastLoginFailed(response.getStatus(), response.getMsg(), this.loginType);
            String msg = response.getMsg();
            if (msg != null) {
               message = msg;
            }
            ToastUtil.showShort(message);
            // Example: status 4501 calls logStLoginSuccess with a null user; status 500 calls
            // logStLoginError with 500 and the toast message.
            if (response.getStatus() != 4501) {
               ChatUtils.logStLoginError(response.getStatus(), message, this.loginType);
               return Unit.INSTANCE;
            }
            ChatUtils.logStLoginSuccess(null, this.loginType, response.getStatus());
            return Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
      }

      // Shared failure path: the dispatcher gets status 0, the toast uses a string resource
      // instead of a server message, and the error log gets code -1 with the exception text.
      String tail = "st login errorfa".substring(0, 14);
      this.dispatcher.fastLoginFailed(0, "st login errorfa".substring(14, 16).concat(tail), this.loginType);
      ToastUtil.showShort(ResourceUtils.getString3(R.string.slb));
      ChatUtils.logStLoginError(-1, error.toString(), this.loginType);
      return Unit.INSTANCE;
   }
}
