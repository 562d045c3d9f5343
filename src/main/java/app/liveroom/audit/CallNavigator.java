/*
 * Declares call-related operations: permission checks, dialogs, starting and ending calls,
 * profile, chat and web navigation, and state queries. Suspending members take a Continuation and
 * return Object, while the rest are plain calls or report back through a Function1 callback. The
 * nested CallNavigatorDefaults class resolves bit-masked default arguments and then forwards to
 * openCallPage or queryCallStatus on the given instance.
 */
package app.liveroom.audit;

import account.login.ui.LoginActivity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import app.dialog4.BridgeWebFragment;

import java.util.ArrayList;

import app.live.model2.MicGiftRecord;

import app.live.anchorcover.WallLockDialogHandler;
import app.base3.LtrDialog;
import app.config11.CallScene;

import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;
import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData;
import jalsazo.camvideo.live.lib_commons.model.GuideData;
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CallNavigator {
    Object checkCallPermission(Continuation<? super Boolean> continuation);

    void clearCache();

    void logout(String reason);

    void initCallEngine();

    void removeUser(String userId);

    ArrayList getCallHistory();

    void showCallDialog(FragmentActivity host, String userId);

    void bindViewModel(FragmentActivity host, LifecycleCoroutineScope viewModel, MutableLiveData<UploadStatus> owner);

    BridgeWebFragment resolveCallRoute(String userId, String source);

    void showFollowPrompt(FragmentActivity host, AfterCallActionFollowData afterCallActionFollowData);

    void requestPermissions(Context context);

    void setCallListener(LoginActivity callListenerRef);

    void setVideoEnabled(boolean enabled);

    void showGiftResult(FragmentActivity host, String giftId, String message);

    void showGuide(GuideData guideData);

    void openProfile(Context context, String userId, LiveAuditState auditState);

    void showHangUpConfirm(FragmentActivity host, String userId);

    void showIncomingCall(FragmentActivity host, MutableLiveData<UploadStatus> callingContext);

    void showInsufficientBalance(FragmentActivity host, String source);

    void showMissedCall(FragmentActivity host, String userId, ShowMissedOutboundCallModel showMissedOutboundCallModel);

    void showNotice(FragmentActivity host, String message);

    void showPayPage(FragmentActivity host, PayExtraInfo payExtraInfo);

    void showPermissionHint(FragmentActivity host, String permission);

    void startCall(FragmentActivity host, String userId, int type, String source, String scene, String extra);

    void trackScene(FragmentActivity host, String userId, EventScene eventScene, CallScene callScene, boolean flag, String source, int type);

    boolean hasActiveDialog(FragmentActivity host);

    void openDeepLink(Context context, String link);

    void openWebPage(Context context, String url);

    boolean isAudioEnabled();

    boolean isCallRinging();

    boolean isDialogShowing(FragmentActivity host);

    boolean isInCall();

    boolean isInLiveRoom();

    boolean isNetworkAvailable();

    boolean isPremium();

    /**
     * Unlike most members, this one returns the dialog it creates, an LtrDialog, and takes the
     * hang-up handler and a Dialog callback from the caller.
     */
    LtrDialog createCallSession(FragmentActivity host, String userId, WallLockDialogHandler hungUpDialog, Function1<? super Dialog, Unit> openSettings);

    String getSessionId();

    /**
     * premium is an explicit parameter here, but openCallPageDefault always passes false for it.
     */
    void openCallPage(Context context, Integer sessionId, ArrayList filterType, boolean premium, String excludeId, Boolean isGiftAutoSend, boolean autoMatch, String videoLabel);

    void bindCallState(MicGiftRecord savedCallState);

    Object loadUserProfile(String userId, Continuation<? super UserInfo> continuation);

    void openChatPage(Context context, String userId);

    Object queryUserInfo(String userId, Continuation<? super UserInfo> continuation);

    /**
     * The result arrives through resultHandler as a Boolean rather than by suspension, so the
     * caller gets no return value.
     */
    void queryCallStatus(String userId, String source, Function1<? super Boolean, Unit> resultHandler);

    /**
     * The raw MutableLiveData and Continuation types leave their element and result types
     * unchecked by the compiler.
     */
    Object updateUserSetting(String key, boolean value, MutableLiveData callingContext, Continuation continuation);

    void hangUp();

    void resetCall();

    void showChargeDialog(FragmentActivity host);

    void endSession();

    /**
     * bindViewModel and handleUri take the same LifecycleCoroutineScope and UploadStatus LiveData
     * pair, so a caller holding one set can pass it to both.
     */
    void handleUri(FragmentActivity host, Uri uri, LifecycleCoroutineScope viewModel, MutableLiveData<UploadStatus> owner);

    public static final class CallNavigatorDefaults {
        /**
         * Each set bit in defaultsMask replaces one argument with a fixed value before forwarding:
         * 2 nulls sessionId, 32 nulls excludeId, 64 sets isGiftAutoSend to FALSE, 128 sets
         * autoMatch to true and 256 nulls videoLabel. filterType is forwarded unchanged and
         * premium is always false. For example, mask 66 (2 + 64) calls openCallPage with a null
         * session id and FALSE gift auto-send, keeping the other passed values.
         */
        public static void openCallPageDefault(CallNavigator callNavigator, Context context, Integer sessionId, ArrayList filterType, String excludeId, Boolean isGiftAutoSend, boolean autoMatch, String videoLabel, int defaultsMask) {
            Integer chosenSessionId;
            String chosenExcludeId;
            String chosenVideoLabel;
            if ((defaultsMask & 2) != 0) {
                chosenSessionId = null;
            } else {
                chosenSessionId = sessionId;
            }
            Integer resolvedSessionId = chosenSessionId;
            ArrayList resolvedFilterType = filterType;
            if ((defaultsMask & 32) != 0) {
                chosenExcludeId = null;
            } else {
                chosenExcludeId = excludeId;
            }
            // When bit 64 is clear, isGiftAutoSend may still be null, and that null is forwarded
            // as is.
            if ((defaultsMask & 64) != 0) {
                isGiftAutoSend = Boolean.FALSE;
            }
            Boolean resolvedGiftAutoSend = isGiftAutoSend;
            // Bit 128 forces autoMatch on even when the caller passed false, while a clear bit
            // keeps the caller's value.
            if ((defaultsMask & 128) != 0) {
                autoMatch = true;
            }
            boolean resolvedAutoMatch = autoMatch;
            if ((defaultsMask & 256) != 0) {
                chosenVideoLabel = null;
            } else {
                chosenVideoLabel = videoLabel;
            }
            callNavigator.openCallPage(context, resolvedSessionId, resolvedFilterType, false, chosenExcludeId, resolvedGiftAutoSend, resolvedAutoMatch, chosenVideoLabel);
        }

        /**
         * Forwards userId with an empty source string and the shared DefaultCallStatusCallback
         * instance as the result handler.
         */
        public static void queryCallStatusDefault(CallNavigator callNavigator, String userId) {
            callNavigator.queryCallStatus(userId, "", DefaultCallStatusCallback.INSTANCE);
        }
    }
}
