/*
 * Uploads a picked image as the user's avatar and reports the outcome.
 * ProfileViewModel.resolveUploadPath turns the media into an encoded string, which is sent with
 * the stored region to AccountApi.updateAvatar. On a successful reply with a non-empty avatar URL,
 * the cached UserInfo is updated and written back as JSON, and AvatarSaveCoroutine runs on the
 * main dispatcher. Finally the current uid's UserInfoCache entry is dropped and a success event is
 * logged. Every failure goes to viewModel.showError plus a failure event, and the coroutine still
 * finishes with Unit.
 */
package app.profile2;

import app.analytics4.EventLogger;
import app.api3.AccountApi;
import app.user.info.UserInfoCache;
import com.luck.picture.lib.entity.LocalMedia;
import app.nativecache.JsonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UploadAvatarModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.settings.UserSettings;
import strings.StringDecoder;
import app.user3.UserManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AvatarUploadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Kept in a field because locals do not survive a suspension: the final step after the
     * main-thread save (label 2) reads the avatar URL from it.
     */
    public ApiResponse<UploadAvatarModel> response;
    /**
     * Resume point of the state machine: 0 before the request, 1 while updateAvatar is suspended,
     * 2 while the main-thread save is suspended.
     */
    public int label;

    public final ProfileViewModel viewModel;
    public final LocalMedia media;

    public AvatarUploadCoroutine(ProfileViewModel viewModel, LocalMedia media, Continuation<? super AvatarUploadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AvatarUploadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvatarUploadCoroutine(viewModel, media, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ApiResponse<UploadAvatarModel> response;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProfileViewModel viewModel = this.viewModel;
        int i = this.label;
        // Resumed after withContext. The response is restored from the field, and control skips
        // the large else branch to the cache-clearing and success-logging step.
        if (i == 2) {
            response = this.response;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                // Failures from the main-thread save are reported like every other error here: the
                // message goes to the UI, its text is added to the failure event, and no exception
                // is rethrown.
                viewModel.showError(ex.getMessage());
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                String message = ex.getMessage();
                eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (message == null ? StringDecoder.decode("") : message));
                EventLogger.sendDefault(eventLogger, false, 3);
                return Unit.INSTANCE;
            }
        } else {
            if (i == 0) {
                ResultKt.throwOnFailure(result);
                try {
                    // For an oversize file without a small enough compressed copy,
                    // resolveUploadPath has already posted its own error before returning null, so
                    // this branch posts a second message.
                    String resolvedPath = ProfileViewModel.resolveUploadPath(viewModel, media);
                    // A null or empty result, including the one returned for a null media, stops
                    // here before any network call.
                    if (resolvedPath == null || resolvedPath.length() == 0) {
                        viewModel.showError(StringDecoder.decode("c errorpi"));
                        EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                        eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:pic error.Er"));
                        EventLogger.sendDefault(eventLogger, false, 3);
                        return Unit.INSTANCE;
                    }

                    AccountApi accountApi = ApiServiceFactory.create2(AccountApi.class, true, false);
                    String region = UserManager.prefs.getRegion();
                    // The label is set before the call so that, if updateAvatar suspends, the
                    // resumed invokeSuspend enters the label 1 branch with the response or failure
                    // as its result.
                    this.label = 1;
                    result = accountApi.updateAvatar(region, resolvedPath, "", this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception ex) {
                    viewModel.showError(ex.getMessage());
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                    String message = ex.getMessage();
                    eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (message == null ? StringDecoder.decode("") : message));
                    EventLogger.sendDefault(eventLogger, false, 3);
                    return Unit.INSTANCE;
                }

            } else if (i == 1) {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception ex) {
                    viewModel.showError(ex.getMessage());
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                    String message = ex.getMessage();
                    eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (message == null ? StringDecoder.decode("") : message));
                    EventLogger.sendDefault(eventLogger, false, 3);
                    return Unit.INSTANCE;
                }

            } else {
                // Any other label means the state machine was driven out of order, so an
                // IllegalStateException is thrown.
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
            }

            try {
                response = (ApiResponse<UploadAvatarModel>) result;
                // Both a failed reply and a successful one with an empty avatar URL count as
                // errors and show the server's msg. For example, isSuccess true with avatarUrl ""
                // gives length 0 and takes this branch. A null data object throws and is caught
                // below.
                if (!response.isSuccess() || response.getData().getAvatarUrl().length() <= 0) {
                    viewModel.showError(response.getMsg());
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                    String msg = response.getMsg();
                    eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (msg == null ? StringDecoder.decode("") : msg));
                    EventLogger.sendDefault(eventLogger, false, 3);
                    return Unit.INSTANCE;
                }

                String avatarUrl = response.getData().getAvatarUrl();
                UserInfo userInfo = UserManager.getUserInfo2();
                // Without a current user the local copy is not touched, but the main-thread save
                // and cache clearing still run.
                if (userInfo != null) {
                    // Anchors get the new avatar queued for review instead of applied directly.
                    if (userInfo.isAnchor()) {
                        // For anchors the URL goes into the audit fields with audit status "0",
                        // and avatarUrl keeps its old value. Every other user gets avatarUrl
                        // replaced directly.
                        userInfo.setAvatarAuditStatus("0");
                        userInfo.setAvatarAuditUrl(avatarUrl);
                    } else {
                        userInfo.setAvatarUrl(avatarUrl);
                    }

                    UserSettings userSettings = UserManager.prefs;
                    String json = JsonUtils.toJson(userInfo);
                    // The whole UserInfo, not only the changed field, is serialised and written to
                    // the account store.
                    userSettings.getAccountStore().write(json);
                }

                // The main dispatcher is needed because AvatarSaveCoroutine calls
                // LiveData.setValue.
                MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
                AvatarSaveCoroutine avatarSaveCoroutine = new AvatarSaveCoroutine(viewModel, response, null);
                // Response and label must be stored before withContext, since a suspension here
                // resumes through the label 2 branch.
                this.response = response;
                this.label = 2;
                // If withContext finishes without suspending, control continues straight to the
                // final step with response still held in the local variable.
                if (BuildersKt.withContext(coroutineContext, avatarSaveCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception ex) {
                viewModel.showError(ex.getMessage());
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
                String message = ex.getMessage();
                eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (message == null ? StringDecoder.decode("") : message));
                EventLogger.sendDefault(eventLogger, false, 3);
                return Unit.INSTANCE;
            }
        }

        try {
            UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
            String userId = UserManager.getUid();
            // Removing the current uid's entry means the cache no longer holds the pre-upload
            // record for this user.
            UserInfoCache.cache.remove(userId);
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
            eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("cSu"));
            // The success event carries the new avatar URL as a parameter.
            eventLogger.putParam(StringDecoder.decode("atar_urlav"), response.getData().getAvatarUrl());
            EventLogger.sendDefault(eventLogger, false, 3);
            return Unit.INSTANCE;
        } catch (Exception ex) {
            viewModel.showError(ex.getMessage());
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_avatar_update_resin"));
            String message = ex.getMessage();
            eventLogger.putParam(StringDecoder.decode("gms"), StringDecoder.decode("r:Er") + (message == null ? StringDecoder.decode("") : message));
            EventLogger.sendDefault(eventLogger, false, 3);
            return Unit.INSTANCE;
        }
    }
}
