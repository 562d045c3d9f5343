/*
 * Sends a Base64 avatar image and a file name to AccountApi.updateAvatar, then applies the answer
 * to the MediaUploadViewModel and to the stored user. It runs as a two-state machine. Label 0
 * sends the request and may suspend, and label 1 resumes with the result. Both states then
 * continue into the same response handling. A success response with a non-empty avatar URL posts
 * that URL, updates and saves the current UserInfo, and logs an event. Any other response, and any
 * exception from the request or the handling, posts an error message and logs it.
 */
package app.profile2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UploadAvatarModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.analytics4.EventLogger;
import app.api3.AccountApi;
import app.call.TextResHelper;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.settings.UserSettings;
import app.text.StringDecoder;
import app.user.info.UserInfoCache;
import app.user3.UserManager;
import json.gson.GsonUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AvatarUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume state: 0 before the request, 1 after updateAvatar has returned or resumed;
   * invokeSuspend rejects any other value.
   */
  public int label;
  public final MediaUploadViewModel uploader;
  /**
   * Base64 image payload that AvatarUploader produces; it is passed unchanged as the second
   * argument of updateAvatar.
   */
  public final String encoded;
  public final String fileName;

  public AvatarUploadTask(String encoded, String fileName, MediaUploadViewModel mediaUploadViewModel, Continuation<? super AvatarUploadTask> continuation) {
    super(2, (Continuation) continuation);
    this.encoded = encoded;
    this.fileName = fileName;
    this.uploader = mediaUploadViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    MediaUploadViewModel mediaUploadViewModel = uploader;
    handled: {
      Throwable e;
      failed: {
        if (label != 0) {
          if (label != 1) {
            // Any label other than 0 or 1 is an invalid resume and ends with
            // IllegalStateException.
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
          }
          try {
            // Label 1 means updateAvatar suspended and has now resumed this object, so a failed
            // request is rethrown here and reported through the exception path.
            ResultKt.throwOnFailure(result);
          } catch (Exception e3) {
            e = e3;
            break failed;
          }
        } else {
          // On the first run this check sits outside the try, so a failed start result propagates
          // instead of being reported.
          ResultKt.throwOnFailure(result);
          try {
            AccountApi accountApi = ApiServiceFactory.create2(AccountApi.class, true, false);
            String region = UserManager.prefs.getRegion();
            String str = encoded;
            String str2 = fileName;
            // The label must be set before the call, because a suspended updateAvatar later
            // resumes this same object and the label tells invokeSuspend where to continue.
            this.label = 1;
            result = accountApi.updateAvatar(region, str, str2, this);
            if (result == coroutine_suspended) {
              return coroutine_suspended;
            }
          } catch (Exception e2) {
            e = e2;
            break failed;
          }
        }
        try {
          ApiResponse response = (ApiResponse) result;
          // Success needs both the response flag and a non-empty avatar URL; a success response
          // with an empty URL falls through to the error branch, and a null data object throws
          // inside this try and is reported as an exception.
          if (response.isSuccess() && ((UploadAvatarModel)response.getData()).getAvatarUrl().length() > 0) {

            String avatarUrl = ((UploadAvatarModel)response.getData()).getAvatarUrl();

            if(((UploadAvatarModel)response.getData()).getCheckPicRsp().length()>0){
              // The whole model is kept as JSON on the view model only when it carries a non-empty
              // check result.
              mediaUploadViewModel.avatarCheckJson = ((UploadAvatarModel)response.getData()).toJsonString();
            }

            mediaUploadViewModel.urlLiveData.postValue(avatarUrl);
            UserInfo userInfo = UserManager.getUserInfo2();
            if (userInfo != null) {
              // For anchors the URL is stored as the audit URL with audit status "0", and their
              // avatar URL is left as it is; other users have their avatar URL replaced.
              if (userInfo.isAnchor()) {
                userInfo.setAvatarAuditStatus("0");
                userInfo.setAvatarAuditUrl(avatarUrl);
              } else userInfo.setAvatarUrl(avatarUrl);
              UserSettings settings = UserManager.prefs;
              // The updated UserInfo is serialised and written back to the account store, so later
              // reads of the stored account see the new URL.
              String userJson = GsonUtils2.toJson2(userInfo);
              settings.getAccountStore().write(userJson);
            }
            String uid = UserManager.getUid();
            // Dropping the cache entry for the current uid makes the next lookup load fresh user
            // info.
            UserInfoCache.cache.remove(uid);
            EventLogger logger2 = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
            logger2.putParam(StringDecoder.decode("gms"), StringDecoder.decode("cSu"));
            logger2.putParam(StringDecoder.decode("atar_urlav"), avatarUrl);
            EventLogger.sendDefault(logger2, false, 3);
            break handled;
          }
          String msg = response.getMsg();
          // Failure responses post the server message to pathLiveData, and post it, or a string
          // resource when it is null, to observable.
          mediaUploadViewModel.pathLiveData.postValue(msg);
          mediaUploadViewModel.observable.postValue(msg == null ? TextResHelper.getStringById(R.string.rsf) : msg);

          EventLogger logger3 = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
          logger3.putParam(StringDecoder.decode("gms"),
              new StringBuilder().append(StringDecoder.decode("r:Er")).append(msg == null ? StringDecoder.decode("") : msg)
              .toString());
          EventLogger.sendDefault(logger3, false, 3);
          break handled;
        } catch (Exception e1) {
          e = e1;
        }
      }
      // Reached only through break failed: an exception from the request, from throwOnFailure on
      // resume, or from the response handling.
      String message = e.getMessage();
      mediaUploadViewModel.observable.postValue(message == null ? TextResHelper.getStringById(R.string.rsf) : message);
      EventLogger logger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
      String key = StringDecoder.decode("gms");
      StringBuilder builder = new StringBuilder().append(StringDecoder.decode("r:Er"));
      String message1 = e.getMessage();
      logger.putParam(key, builder.append(message1 == null ? StringDecoder.decode("") : message1).toString());
      EventLogger.sendDefault(logger, false, 3);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    String fileName = this.fileName;
    MediaUploadViewModel uploader = this.uploader;
    return (Continuation<Unit>) (Continuation) new AvatarUploadTask(encoded, fileName, uploader, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object p2, Object p3) {
    // invoke builds a fresh copy through create and starts it at label 0, with Unit as the initial
    // result.
    return ((AvatarUploadTask) (Object) create((CoroutineScope) p2, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
  }
}
