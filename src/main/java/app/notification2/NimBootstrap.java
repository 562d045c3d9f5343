/*
 * Starts the NIM SDK and its UIKit, and checks whether a call screen launched. init stores the
 * context, builds SDKOptions with the app key decrypted from configuration, restores any saved
 * login from shared preferences and calls NIMClient.init; when fullInit is true, it also posts
 * InitTask(0) to the main thread. initNimUIKit runs once, guarded by uiKitInitialized, and
 * registers the message view holders, the notification strings and the locale receiver.
 * checkLaunchCallActivityAsync and checkLaunchCall are hand-written suspend state machines backed
 * by LaunchCallContinuation and ConnectContinuation. The first waits 6 s and, if no CallActivity
 * exists, hands off to the second, which may relaunch the call after 1 s.
 */
package app.notification2;

import app.analytics4.EventLogger;
import app.call.activity.CallActivity;
import app.call9.CallRepoHolder;
import app.callreport.AppClock;
import app.callreport.ChatStateManager;
import app.chat.attach.CallAttachment;
import app.chat.attach.CallBillAttachment;
import app.chat.attach.CallInfoAttachment;
import app.chat.attach.ExpiringRefAttachment;
import app.chat.attach.GameRoomAttachment;
import app.chat.attach.GiftMessage;
import app.chat.attach.HintAttachment;
import app.chat.attach.LinkAttachment;
import app.chat.attach.MomentMessage;
import app.chat.attach.TranslatedTextAttachment;
import app.chat.attach.TransferAttachment;
import app.chat.attach.UnknownMsgAttachment;
import app.chat.attach.UserProfile;
import app.chat.sharecard.BlankMessageViewHolder;
import app.chat.sharecard.CallMessageViewHolder;
import app.chat.sharecard.ChatFrameViewHolder;
import app.chat.sharecard.EmojiTextViewHolder;
import app.chat.sharecard.FileStatusViewHolder;
import app.chat.sharecard.GiftMessageViewHolder;
import app.chat.sharecard.LinkMessageViewHolder;
import app.chat.sharecard.MomentCardViewHolder;
import app.chat.sharecard.SessionInfoViewHolder;
import app.chat.sharecard.ShareRoomCardViewHolder;
import app.chat.sharecard.TipMessageViewHolder;
import app.chat.sharecard.UserInfoViewHolder;
import app.config13.ActivityStack;
import app.config13.AppInfoProvider;
import app.config13.Logger;
import app.config13.Logger2;
import app.config13.XorCrypto;
import app.core3.BuildFlags;
import app.dialog4.PermissionUtils;
import app.kv.KvStore;
import app.notify.PushContentProvider;
import app.notify.RecentDigestCustomization;
import app.user.info.NimUserInfoProvider;
import app.user.info.UserInfoCache;

import appconfig.AppConfig;

import kotlinx.coroutines.Job;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import logflags.FlagLogger;
import logformat.LogLine;
import logutil.LogAppender;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;

import app.media.EventParams;

import app.config11.CallScene;

import textcodec.StringDecoder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * Netease NIM SDK and UIKit bootstrap.
 */
public final class NimBootstrap {

    /**
     * Shared instance. It is also used as the owner of the continuations built below.
     */
    public static final NimBootstrap INSTANCE = new NimBootstrap();

    /**
     * Flipped from false to true by the first initNimUIKit call only. Every later call returns at
     * once.
     */
    public static final AtomicBoolean uiKitInitialized = new AtomicBoolean(false);
    public static final HashMap<String, Job> sessionsByAccount = new HashMap<>();

    /**
     * Set to true only in init when fullInit is set, right after InitTask is posted. Nothing shown
     * resets it, and its value is logged after the fullInit block.
     */
    public static boolean sdkInitialized;
    public static Job activeSession;

    public static void init(DatingApplication application, boolean fullInit) {
        // Must come first, because the preference reads below and LocaleHelper.updateNimStrings
        // both fetch the context through ContextUtil.
        ContextUtil.setContext(application);
        String defaultTag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("mEntranceNi"), StringDecoder.decode("MClient.init0NI"));

        // Build SDK options.
        AppConfig configProvider = CacheHandle.config;
        SDKOptions sdkOptions = new SDKOptions();
        Boolean releaseBuild = BuildFlags.ALIAS_TRUE;
        String rsaConfig = configProvider.encryptedAppKey();
        String secret = AppInfoProvider.getSigningKey(application);
        // The app key depends on both the configured encrypted value and the signing key read from
        // the application.
        sdkOptions.appKey = XorCrypto.decrypt(rsaConfig, secret);
        // Only the encrypted value rsaConfig goes into this log line; the decrypted key does not.
        Logger2.logDebug(StringDecoder.decode("mSDKOptionConfigNi"),
                StringDecoder.decode("Debug=is") + "false" + StringDecoder.decode("sReleasePkgName=,i")
                        + releaseBuild + StringDecoder.decode("ppKey=,a") + rsaConfig);
        sdkOptions.userInfoProvider = UserInfoCache.INSTANCE;
        sdkOptions.preloadAttach = true;
        sdkOptions.thumbnailSize = ScreenUtil.getMsgImageMaxEdge();
        sdkOptions.messageNotifierCustomization = NotifierCustomizer.customizer;
        sdkOptions.sessionReadAck = true;
        sdkOptions.animatedImageThumbnailEnabled = true;
        sdkOptions.asyncInitSDK = true;
        sdkOptions.reducedIM = false;
        sdkOptions.checkManifestConfig = false;
        sdkOptions.enableTeamMsgAck = false;
        sdkOptions.shouldConsiderRevokedMessageUnreadCount = true;
        MixPushConfig mixPushConfig = new MixPushConfig();
        mixPushConfig.fcmCertificateName = "fc".concat("m_jalsazo_V1");
        sdkOptions.mixPushConfig = mixPushConfig;
        sdkOptions.useXLog = false;
        // Uses TRUE when nothing is stored under this key.
        Boolean disableAwake = KvStore.getBooleanOrDefault("di".concat("sable_awake"), Boolean.TRUE);
        sdkOptions.disableAwake = disableAwake;
        Logger2.logInfo(StringDecoder.decode("mSDKOptionConfigNi"), StringDecoder.decode("-nim disableAwake=dq") + disableAwake);
        sdkOptions.reportIgnoredMessage = true;

        // Restore login info from prefs.
        String account = ContextUtil.getContext()
                .getSharedPreferences("ni".concat("m_shared_pref"), 0)
                .getString(StringDecoder.decode("countac"), null);
        LogAppender.appendAndLog("tUserAccount2=ge", new StringBuilder(), account, StringDecoder.decode("mPreferencesNi"));

        String nimUid = ContextUtil.getContext()
                .getSharedPreferences("ni".concat("m_shared_pref"), 0)
                .getString("to".concat("ken"), null);
        // The value passed to this log call is account; the token in nimUid is not logged.
        LogAppender.appendAndLog("m uid=ni", new StringBuilder(), account, StringDecoder.decode("mEntranceNi"));

        LoginInfo loginInfo = null;
        // Login info is built only when both account and token are non-empty. Otherwise loginInfo
        // stays null and NIMClient.init starts without a saved login. For example, an empty token
        // leaves loginInfo null even when account is set.
        if (account != null && account.length() != 0 && nimUid != null && nimUid.length() != 0) {
            NimUIKit.setAccount(account);
            loginInfo = new LoginInfo(account, nimUid);
        }
        LogLine.appendAndLog(new StringBuilder().append(StringDecoder.decode("m account=ni")),
                loginInfo != null ? loginInfo.getAccount() : null, StringDecoder.decode("mEntranceNi"));

        // Must run before the posted InitTask, because that task looks up MsgService and
        // MsgServiceObserve from this client.
        NIMClient.init(application, loginInfo, sdkOptions);

        // With fullInit false, the sync-data observer and InitTask are never set up, and
        // sdkInitialized keeps its earlier value.
        if (fullInit) {
            LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new InitTask(0));
            sdkInitialized = true;
        }

        FlagLogger.appendAndLog(new StringBuilder().append(StringDecoder.decode("MClient.init2=NI")),
                sdkInitialized, StringDecoder.decode("mEntranceNi"));

        Logger.LogTag logTag = CallRepoHolder.callKey$delegate;
        CallEventHandler initialAttempt = new CallEventHandler();
        // Adds a new CallEventHandler only when the list holds no equal element, so repeated init calls
        // do not grow the list unless equality is by identity.
        if (!CallRepoHolder.pendingList.contains(initialAttempt)) {
            CallRepoHolder.pendingList.add(initialAttempt);
        }
    }

    /**
     * Returns true on API 29+ when overlays may not be drawn and no activity is started;
     * false on any failure.
     */
    public static boolean hasOverlayPermission() {
        Object result;
        try {
            boolean denied = false;
            // Below API 29, denied stays false, so the method returns false. For example, on API
            // 33 with overlays not allowed: activityCount 0 gives true, and activityCount 1 gives
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DatingApplication app = DatingApplication.instance;
                if (!Settings.canDrawOverlays(app == null ? null : app)) {
                    ActivityStack.INSTANCE.getClass();
                    // An activityCount of 0 means no activity is in the foreground; denied needs
                    // both this and a missing overlay permission.
                    if (ActivityStack.activityCount == 0) {
                        denied = true;
                    }
                }
            }
            result = denied;
        } catch (Throwable t) {
            // Any Throwable from the checks is wrapped here and turned into false below.
            result = new Result.Failure(t);
        }
        if (result instanceof Result.Failure) {
            return false;
        }
        return (boolean) result;
    }

    public static void trackFunnel(String action, String funnelId, String at, CallScene callScene, boolean turnOff) {
        // When turnOff is set, the chat status for the scene key is reset with false before the
        // event is sent. A null scene, or a scene whose value is null, falls back to a fixed key
        // built from the literal.
        if (turnOff) {
            ChatStateManager chatState = ChatStateManager.instance;
            ChatStateManager state = ChatStateManager.ChatStateHolder.getInstance();
            String sceneKey = callScene == null ? null : callScene.getValue();
            if (sceneKey == null) {
                sceneKey = "llUserActivity_startCall1Ca".substring(25, 27)
                        .concat("llUserActivity_startCall1Ca".substring(0, 25));
            }
            state.updateAvChatStatus(sceneKey, at, false);
        }

        // The funnel event carries action, funnelId, at and the scene. String.valueOf gives "null"
        // when callScene is null.
        EventLogger logger = new EventLogger(StringDecoder.decode("ll_funnelca"));
        EventLogger.putParams("t0ex", logger, action, "at_idch", funnelId);
        logger.putParam(EventParams.putAndGetKey(at, logger, "ll_tag_idca", "llSceneCa"),
                String.valueOf(callScene));
        EventLogger.sendDefault(logger, false, 3);
    }

    public static void initNimUIKit() {
        // compareAndSet lets only one caller through, even when calls race. The options, view
        // holders and receiver are therefore registered only once per process.
        if (!uiKitInitialized.compareAndSet(false, true)) return;

        String sdkDataDir = NIMClient.getSdkStorageDirPath();
        DatingApplication app = DatingApplication.instance;
        UIKitOptions uiKitOptions = new UIKitOptions();
        // The UIKit cache directory is the app subfolder of the SDK's storage directory.
        uiKitOptions.appCacheDir = new File(sdkDataDir, "ap".concat("p")).getPath();
        uiKitOptions.messageLeftBackground = R.drawable.dg7;
        uiKitOptions.messageRightBackground = R.drawable.dg8;
        uiKitOptions.loadSticker = false;
        NimUIKit.init(app, uiKitOptions, new NimUserInfoProvider());
        NimUIKit.setRecentCustomization(new RecentDigestCustomization());
        NimUIKit.setCustomPushContentProvider(new PushContentProvider());

        // Register all custom message renderers.
        NimUIKit.registerMsgItemViewHolder(UnknownMsgAttachment.class, MsgViewHolderUnknown.class);
        // The base MsgAttachment type maps to the plain text holder. The specific attachment
        // classes are registered with their own holders.
        NimUIKit.registerMsgItemViewHolder(MsgAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(TranslatedTextAttachment.class, EmojiTextViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CallBillAttachment.class, BlankMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ExpiringRefAttachment.class, FileStatusViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CallAttachment.class, CallMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftMessage.class, GiftMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GameRoomAttachment.class, ShareRoomCardViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LinkAttachment.class, LinkMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(MomentMessage.class, MomentCardViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(UserProfile.class, UserInfoViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TransferAttachment.class, SessionInfoViewHolder.class);
        // TipMessageViewHolder serves as the tip holder and also renders HintAttachment below.
        NimUIKit.registerTipMsgViewHolder(TipMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CallInfoAttachment.class, ChatFrameViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HintAttachment.class, TipMessageViewHolder.class);
        NIMClient.toggleNotification(true);

        // Apply localized notification strings and refresh them whenever the locale changes.
        LocaleChangeReceiver receiver = LocaleHelper.LocaleHolder.instance.localeReceiver;
        // Applies the strings once now; the receiver registered next reapplies them on each locale
        // change.
        LocaleHelper.updateNimStrings();

        IntentFilter filter = new IntentFilter("an".concat("droid.intent.action.LOCALE_CHANGED"));
        // The receiver is registered on the global context. The compareAndSet guard above keeps
        // this to one registration.
        ContextUtil.getContext().registerReceiver(receiver, filter);
    }

    /**
     * Same as trackFunnel with no scene, so a turnOff call resets the fallback key.
     */
    public static void trackFunnelFrom(NimBootstrap self, String action, String funnelId, String at, boolean turnOff) {
        trackFunnel(action, funnelId, at, null, turnOff);
    }

    /**
     * Waits 6 s; if no {@link CallActivity} is open by then, reports the launch failure and
     * continues with {@link #checkLaunchCall}.
     */
    public static final Object checkLaunchCallActivityAsync(NimBootstrap nimBootstrap, String tagId, String atId, CallScene callInfo, Continuation cont) {
        LaunchCallContinuation continuation;
        // The frame is reused only when it is a LaunchCallContinuation with the top bit set, which
        // marks a resume from invokeSuspend. Clearing the bit restores the step number; for
        // example, state 1 | MIN_VALUE becomes 1. Any other continuation gets a fresh frame that
        // wraps it.
        if (cont instanceof LaunchCallContinuation) {
            continuation = (LaunchCallContinuation) cont;
            int j = continuation.state;
            if ((j & Integer.MIN_VALUE) != 0) {
                continuation.state = j - Integer.MIN_VALUE;
            } else {
                continuation = new LaunchCallContinuation(nimBootstrap, cont);
            }
        } else {
            continuation = new LaunchCallContinuation(nimBootstrap, cont);
        }

        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuation.state;

        // State 0 is a fresh start, 1 is a resume after the 6 s delay, and 2 is a resume after
        // checkLaunchCall. Any other value throws.
        if (i == 0) {
            ResultKt.throwOnFailure(result);
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
        }

        // Any Exception from here on is printed, and the method returns Unit. This includes a
        // failed result rethrown by throwOnFailure.
        try {
            if (i != 2) {
                if (i == 1) {
                    nimBootstrap = continuation.bootstrap;
                    tagId = continuation.tagId;
                    atId = continuation.atId;
                    callInfo = continuation.callInfo;
                    ResultKt.throwOnFailure(result);
                } else {
                    // The arguments are saved in the frame before the delay so they survive
                    // suspension; they are read back when state is 1.
                    continuation.bootstrap = nimBootstrap;
                    continuation.tagId = tagId;
                    continuation.atId = atId;
                    continuation.callInfo = callInfo;
                    continuation.state = 1;
                    // If delay suspends, the marker is returned to the caller. The resume then
                    // re-enters here with state 1.
                    if (DelayKt.delay(6000L, continuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                ActivityStack.INSTANCE.getClass();
                // The failure path runs only when no CallActivity exists after the wait.
                if (ActivityStack.findActivity(CallActivity.class) == null) {
                    String defaultTag = Logger2.logTag;
                    Logger2.logInfo(StringDecoder.decode("mEntranceNi"), StringDecoder.decode("-call kill_in_launch_faildq"));
                    ChatStateManager chatState = ChatStateManager.instance;
                    // The in-call flag is read now and passed to checkLaunchCall as its isLast
                    // argument.
                    boolean rtcBackground = ChatStateManager.ChatStateHolder.getInstance().isInCall().get();
                    EventLogger logger = new EventLogger(StringDecoder.decode("ll_in_launch_failki"));
                    logger.putParam(StringDecoder.decode("at_idch"), atId);
                    logger.putParam(StringDecoder.decode("ll_tag_idca"), tagId);
                    // callInfo is dereferenced here. A null callInfo throws, and the catch prints
                    // it, so neither the funnel event nor checkLaunchCall follows.
                    logger.putParam(StringDecoder.decode("t0ex"), callInfo.getValue());
                    EventLogger.sendDefault(logger, false, 3);

                    // atId goes in as funnelId and tagId as at, with no scene and no status reset.
                    trackFunnelFrom(nimBootstrap, StringDecoder.decode("33-"), atId, tagId, false);

                    String tagName = StringDecoder.decode("ll_in_launch_failki");
                    // The saved fields are cleared before state 2, since nothing after
                    // checkLaunchCall reads them.
                    continuation.bootstrap = null;
                    continuation.tagId = null;
                    continuation.atId = null;
                    continuation.callInfo = null;
                    continuation.state = 2;
                    // If checkLaunchCall suspends, the marker is returned. The resume enters with
                    // state 2 and only checks the result.
                    if (nimBootstrap.checkLaunchCall(tagName, tagId, continuation, rtcBackground) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } else {
                ResultKt.throwOnFailure(result);
            }

            String defaultTag = Logger2.logTag;
            // Logged when a CallActivity was found, and also after the failure path finishes
            // without an exception.
            Logger2.logInfo("Ni".concat("mEntrance"), "dq".concat("-call checkLaunchCallActivity ok"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Updates the call status; on the last attempt, while the app is in the background and the
     * mandatory permissions are granted, prepares the clock, waits 1 s and relaunches the call.
     */
    public final Object checkLaunchCall(String type, String endReason, Continuation continuation, boolean isLast) {
        ConnectContinuation continuation2;
        // Uses the same top-bit resume convention as above, applied to ConnectContinuation.flags.
        if (continuation instanceof ConnectContinuation) {
            ConnectContinuation continuation3 = (ConnectContinuation) continuation;
            int flags = continuation3.flags;
            if ((flags & Integer.MIN_VALUE) != 0) {
                continuation3.flags = flags - Integer.MIN_VALUE;
                continuation2 = continuation3;
            } else {
                continuation2 = new ConnectContinuation(this, continuation);
            }
        } else {
            continuation2 = new ConnectContinuation(this, continuation);
        }
        Object obj = continuation2.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation2.flags;
        String tag = type;

        if (state == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (state != 1 && state != 2) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }

        try {
            // On a fresh start, the status is always reset with endReason before the relaunch
            // checks.
            if (state == 0) {
                ChatStateManager chatState = ChatStateManager.instance;
                ChatStateManager.ChatStateHolder.getInstance().updateAvChatStatus(StringDecoder.decode("ter_reset_timeen"), endReason, false);
                ActivityStack.INSTANCE.getClass();
                // The app counts as background when ActivityStack tracks zero activities.
                boolean isBackground = ActivityStack.activityCount == 0;
                boolean mandatory = PermissionUtils.isSpecialModeActive();
                String defaultTag = Logger2.logTag;
                Logger2.logInfo(StringDecoder.decode("mEntranceNi"),
                        StringDecoder.decode("pe:ty") + type + StringDecoder.decode("checkLaunchCallActivity last:, ")
                                + isLast + StringDecoder.decode("isBackground:, ") + isBackground
                                + StringDecoder.decode("isMandatoryPermissions:, ") + mandatory);
                // A relaunch needs all three conditions. For example, isLast true and background
                // true but mandatory false returns Unit after the reset only.
                if (!isLast || !isBackground || !mandatory) {
                    return Unit.INSTANCE;
                }
                AppClock appClock = AppClock.INSTANCE;
                // The tag is saved in the frame so it survives a suspension in prepare or delay;
                // after a resume it is read back into tag.
                continuation2.tag = tag;
                continuation2.flags = 1;
                // If prepare suspends, the resume enters with state 1, restores tag and then
                // continues to the 1 s delay.
                if (appClock.prepare(continuation2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                tag = continuation2.tag;
                ResultKt.throwOnFailure(obj);
            }

            // State 2 means the delay has already finished, so the code goes straight to the
            // relaunch.
            if (state != 2) {
                continuation2.tag = tag;
                continuation2.flags = 2;
                if (DelayKt.delay(1000L, continuation2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            AppClock.INSTANCE.getClass();
            // Relaunches with the type argument, while endReason is used only for the status
            // reset. checkLaunchCallActivityAsync passes its launch-failure tag as type.
            AppClock.relaunch(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
