/*
 * Drives the chat screen's bottom input bar on top of BaseInputPanel and receives the audio
 * recorder's callbacks. The constructor looks up the bar's views, routes their clicks into one
 * onClick dispatcher, and starts collecting the panel flow. showUserActions decides which controls
 * exist for the viewed user, then calls hideUserActions, which calls onUserChanged, so each step
 * can read visibilities set by the one before. Recording goes onRecordStart → stopRecording or
 * onRecordReachedMaxTime → onRecordSuccess, which sends the audio message through container.proxy.
 * onPause cancels an active recording. onDestroy releases the recorder and, when the stored
 * translation status is on, runs translateMessages(false) outside the lifecycle scope.
 */
package app.chat.inputpanel;

import app.draw.AppUtils;

import app.analytics4.EventLogger;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ui.action.AnimatorUtil;

import app.core4.AppContext;

import app.user3.CoinBalanceRepository;
import app.user3.CoinRefreshJob;

import builders.FlagLogger;
import builders.SplitAppender;

import analytics.CallEventTracker;

import app.chat3.CallFromSwitchHandler;
import app.chat3.CanSendReference;
import app.chat3.GiftPanelFragment;
import app.chat3.MsgCallFromFunction;
import app.chat3.RecordAudioPermissionAction;
import app.chat3.SetCallFromFunction;
import app.chat3.UserPropertiesProvider;

import com.jalsazo.lib.wire.publish.NetException;
import com.netease.nim.base.common.dialog.EasyAlertDialogHelper;
import com.netease.nim.base.common.util.NetworkUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.kv.DeviceUtils;
import app.kv.KvStore;
import app.kv.ViewUtils;

import app.ui.gift.ShakeAnimator;

import config.FeatureFlags;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dialog.MediaDialogHelper;

import app.bus.EventBus;

import app.model.ResultWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.follow5.GiftRepository;
import app.chat3.ChatLoadCoroutine;

import app.player.util.VideoUtils;
import app.player.util.CallSession;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import app.liveroom.audit.LiveRoomHost;

import app.chat5.LockMode;

import logs.SplitLogger;

import app.async.MainLauncher;

import app.chat.media.AnchorViewHolder;
import app.chat.media.MediaPicker;
import app.chat.media.PickerOptionListener;
import app.chat.media.RecordTimerHolder;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import message.MessageType;

import app.translate.TranslateSwitchResult;

import live.room.ui.RechargeRewardController;

import app.gift7.InputType;

import app.recent2.RecordingState;

import app.events3.AppComponents;

import app.paging.Result2;
import app.paging.Failure;
import app.paging.Success;

import com.jalsazo.lib.ralratia.ServiceLocator;

import strings.StringDecoder;

import tasks.PanelRunnable;

import text.PrefixedFlagLogger;
import text.ValueAppender;


import app.media.CrashShieldReporter;

import app.translation.TranslationSceneRequest;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import ext.ViewsKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ChatInputPanel extends BaseInputPanel implements IAudioRecordCallback {
    /**
     * Built on first getValue from ViewWrapperProvider and cast to ShakeAnimator at every use; the
     * value may be null, so each caller checks it. onPause, onResume and onDestroy call getValue,
     * so they create the value even if hideUserActions never showed the private chat entry.
     */
    public final Lazy inputStateHolder;
    public final View audioModeView;
    public final View giftButton;
    public final Button recordButton;
    public final View cancelButton;
    public final View privateChatView;
    public final ImageView translateIcon;
    public final View officialBadgeView;
    public final View giftContainer;
    public final TextView priceText;
    public final View videoCallButton;
    /**
     * Sent as a parameter on every gift panel open and close event.
     */
    public final String sessionId;
    public final FragmentManager fragmentManager;
    /**
     * Called with 1 from onClick when privateChatView is tapped, once the user check and the
     * reward dialog have both let the tap through.
     */
    public final Function1<Object, Unit> onGiftClick;
    public final RecordTimerHolder recordPanel;
    /**
     * Called from onClick when videoCallButton is tapped, with no checks in this class.
     */
    public final Function0<Unit> onCallClick;
    /**
     * Every use in this class is null-checked except the max-time dialog's OK action. onPause only
     * cancels a recording when this is non-null.
     */
    public AudioRecorder audioRecorder;
    public AnimatorSet animatorSet;
    /**
     * Gates only the visible part of onRecordStart; the recording flags are still set when this is
     * false.
     */
    public boolean isRecordEnabled;
    public boolean mediaEnabled;
    /**
     * Wall-clock milliseconds set by showGiftPanel. hideGiftPanel does not clear it, so a later
     * hide with no new open reports time since the last open. Example: opened at 1,000,000 and
     * hidden at 1,004,500 gives a duration of 4500.
     */
    public long giftPanelOpenTime;
    public MessageType panelState;
    /**
     * The single Runnable that createHideTask hands out, so onExtendPanel and the base class post
     * the same instance each time.
     */
    public final PanelRunnable delayedTask;
    /**
     * True from onRecordStart until stopRecording. onRecordFail uses it to choose which toast to
     * show.
     */
    public boolean isRecording;
    /**
     * Filled on the first successful lookup in onUserChanged. While the view is missing, each call
     * searches rootView again.
     */
    public View rebateView;
    public boolean isSpecialUser;
    /**
     * The LifecycleCoroutineScope parameter both goes to the base class and runs the flow
     * collector, so the collector ends when that scope is cancelled.
     */
    public ChatInputPanel(
        View view,
        androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner,
        String sessionId,
        Container container,
        CanSendReference canSend,
        MsgCallFromFunction callFragment,
        SetCallFromFunction setCallFrom,
        FragmentManager fragmentManager,
        UserPropertiesProvider userProps,
        CallFromSwitchHandler giftClick,
        RecordTimerHolder recordTimer,
        AnchorViewHolder anchorViewHolder,
        PanelAction binding,
        MessageListPanelEx messageList,
        RecordAudioPermissionAction callPermission,
        StateFlow flow,
        MessageType messageType
    ) {
        super(view, lifecycleOwner, container, userProps, canSend, callFragment, setCallFrom, binding, anchorViewHolder, messageList, flow);
        this.sessionId = sessionId;
        this.fragmentManager = fragmentManager;
        this.onGiftClick = giftClick;
        this.recordPanel = recordTimer;
        this.onCallClick = callPermission;
        this.panelState = messageType;

        // findViewById returns null when a layout lacks an id, so every field below may be null,
        // and each later use checks it.
        this.audioModeView = view.findViewById(jalsazo.camvideo.live.R.id.k51);
        this.giftButton = view.findViewById(jalsazo.camvideo.live.R.id.k65);
        this.recordButton = (Button) view.findViewById(jalsazo.camvideo.live.R.id.k69);
        this.cancelButton = view.findViewById(jalsazo.camvideo.live.R.id.k6_);
        this.privateChatView = view.findViewById(jalsazo.camvideo.live.R.id.k67);
        this.translateIcon = (ImageView) view.findViewById(jalsazo.camvideo.live.R.id.i6s);
        this.officialBadgeView = view.findViewById(jalsazo.camvideo.live.R.id.k0h);
        this.giftContainer = view.findViewById(jalsazo.camvideo.live.R.id.h7k);
        this.priceText = (TextView) view.findViewById(jalsazo.camvideo.live.R.id.i9e);
        this.videoCallButton = view.findViewById(jalsazo.camvideo.live.R.id.k63);
        // Must exist before anything can call createHideTask, because that method returns this
        // field as it is.
        this.delayedTask = new PanelRunnable(this, 5);

        ViewWrapperProvider callScene = new ViewWrapperProvider(this);
        // The provider runs only on the first getValue, and later calls return the same object.
        Lazy lazyValue = LazyKt.lazy(callScene);
        this.inputStateHolder = lazyValue;
        Button button;
        if ((button = this.recordButton) != null) {
            // The record button gets a touch listener instead of a click listener, so press and
            // release are handled outside onClick.
            button.setOnTouchListener(new RecordTouchListener(this));
        }

        View cancelBtn;
        if ((cancelBtn = this.cancelButton) != null) {
            // Every button below shares this panel as listener. onClick calls super.onClick first,
            // then dispatches on the view id. sendButton, moreButton and emojiButton are inherited
            // fields, not looked up here.
            cancelBtn.setOnClickListener(this);
        }
        View audioModeBtn;
        if ((audioModeBtn = this.audioModeView) != null) {
            audioModeBtn.setOnClickListener(this);
        }
        View sendBtn;
        if ((sendBtn = this.sendButton) != null) {
            sendBtn.setOnClickListener(this);
        }
        View moreBtn;
        if ((moreBtn = this.moreButton) != null) {
            moreBtn.setOnClickListener(this);
        }
        View emojiBtn;
        if ((emojiBtn = this.emojiButton) != null) {
            emojiBtn.setOnClickListener(this);
        }
        View giftBtn;
        if ((giftBtn = this.giftButton) != null) {
            giftBtn.setOnClickListener(this);
        }
        View privateChatBtn;
        if ((privateChatBtn = this.privateChatView) != null) {
            privateChatBtn.setOnClickListener(this);
        }
        ImageView translateBtn;
        if ((translateBtn = this.translateIcon) != null) {
            translateBtn.setOnClickListener(this);
        }
        View videoCallBtn;
        if ((videoCallBtn = this.videoCallButton) != null) {
            videoCallBtn.setOnClickListener(this);
        }

        // Started last, so the collector sees a panel whose views and listeners are already in
        // place.
        BuildersKt.launch(lifecycleOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowStateCollector(flow, this));
    }

    /**
     * Returns false only when the raw X lies within the view's on-screen width and the raw Y is at
     * most 40 px above its top; Y has no lower bound. Example: view at (100, 500) with width 200:
     * a touch at (150, 470) is inside because 470 ≥ 460; (150, 450) is outside; (350, 900) is
     * outside because 350 > 300.
     */
    public static boolean isTouchOutside(MotionEvent event, View view) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        if (event.getRawX() >= pos[0]) {
            float rawX = event.getRawX();
            int left = pos[0];
            if (rawX <= view.getWidth() + left && event.getRawY() >= pos[1] - 40) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean consumeVisibility(boolean fromEmoticonPicker) {
        boolean hasOverlay = false;
        View picker;
        if ((picker = this.emoticonPicker) == null || picker.getVisibility() != 0) {
            View gift;
            if ((gift = this.giftContainer) != null && gift.getVisibility() == 0) {
                hasOverlay = true;
            }
        } else {
            hasOverlay = true;
        }
        this.runHideTask(fromEmoticonPicker);
        return hasOverlay;
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        View callBtn;
        if ((callBtn = this.videoCallButton) != null) {
            ViewUtils.setGoneIfHidden(callBtn, enabled);
        }
    }

    @Override
    public final void onUserChanged(boolean isSelf, UserInfo user) {
        boolean hasCallHost = false;
        String videoCallPrice = user.getDisplayVideoCallPrice();
        if (!(videoCallPrice == null || videoCallPrice.length() == 0)) {
            TextView priceView = this.priceText;
            int visibility;
            if (isSelf) {
                if (priceView != null) {
                    priceView.setVisibility(View.GONE);
                }
            } else if (priceView != null) {
                // For another user, the price follows the visibility of privateChatView and falls
                // back to GONE when that view is absent.
                View inputEmojiView = this.privateChatView;
                if (inputEmojiView != null) {
                    visibility = inputEmojiView.getVisibility();
                } else {
                    visibility = View.GONE;
                }
                priceView.setVisibility(visibility);
            }

            // The label is formatted with getValidRate, not the display price checked above. An
            // empty display price leaves the label's visibility and text untouched.
            String validRate = String.valueOf(user.getValidRate());

            if (priceView != null) {
                priceView.setText(container.activity.getString(jalsazo.camvideo.live.R.string.r2l, new Object[]{validRate}));
            }
        }

        // True only for a non-official user viewing themself. It drives the official badge and
        // blocks the rebate view below.
        if (isSelf && !user.isOfficialUser()) {
            hasCallHost = true;
        }
        View officialBadge;
        if ((officialBadge = this.officialBadgeView) != null) {
            ViewUtils.setGoneIfHidden(officialBadge, hasCallHost);
        }

        View rebate = this.rebateView;
        if (rebate == null) {
            rebate = this.rootView.findViewById(jalsazo.camvideo.live.R.id.kw1);
            if (rebate != null) {
                this.rebateView = rebate;
            }
        }
        if (rebate != null) {
            // Example: another user (hasCallHost false) with 15 rebate minutes passes true; the
            // same user with 0 minutes, or any self view, passes false.
            ViewUtils.setGoneIfHidden(rebate, (!hasCallHost && user.getCallRebateMinute() > 0));
        }
    }

    @Override
    public final void showUserActions(UserInfo user, boolean isInBlacklist, boolean isViewUserInfo, boolean hideUserActions) {
        ImageView translateBtn = this.translateIcon;
        View giftSticker = this.giftButton;
        View inputEmojiView = this.moreButton;
        View uploadFile = this.editText;
        View recordSendMsg = this.sendButton;
        View audioModeLayout = this.audioModeView;
        View cancelLayout = this.cancelButton;
        View recordSwitch = this.voiceButton;
        View inputEmojiSwitch = this.emojiButton;

        // Both flags lead here, but only a blacklist without hideUserActions removes the typing
        // controls. With hideUserActions set, those controls keep their state and only the emoji
        // button's end margin changes.
        if (isInBlacklist || hideUserActions) {
            if (!hideUserActions) {
                if (recordSwitch != null) {
                    ViewsKt.gone(recordSwitch);
                }
                if (cancelLayout != null) {
                    ViewsKt.gone(cancelLayout);
                }
                if (audioModeLayout != null) {
                    ViewsKt.gone(audioModeLayout);
                }
                if (recordSendMsg != null) {
                    ViewsKt.gone(recordSendMsg);
                }
                if (uploadFile != null) {
                    ViewsKt.gone(uploadFile);
                }
                if (inputEmojiView != null) {
                    ViewsKt.gone(inputEmojiView);
                }
                if (inputEmojiSwitch != null) {
                    ViewsKt.gone(inputEmojiSwitch);
                }
            } else if (inputEmojiSwitch != null) {
                ViewGroup.LayoutParams params = inputEmojiSwitch.getLayoutParams();
                // The margin is set only under a ConstraintLayout parent. setLayoutParams is
                // called again so the changed margin is applied.
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) params).setMarginEnd((int) ViewUtils.intDpToPx(26));
                    inputEmojiSwitch.setLayoutParams(params);
                }
            }
            // Reached in both blocked cases: every entry that starts a gift, call, badge or
            // translation is removed.
            if (giftSticker != null) {
                ViewsKt.gone(giftSticker);
            }
            View videoCallEntry = this.privateChatView;
            if (videoCallEntry != null) {
                ViewsKt.gone(videoCallEntry);
            }
            View officialBadge = this.officialBadgeView;
            if (officialBadge != null) {
                ViewsKt.gone(officialBadge);
            }
            View callBtn = this.videoCallButton;
            if (callBtn != null) {
                ViewsKt.gone(callBtn);
            }
            if (translateBtn != null) {
                ViewsKt.gone(translateBtn);
            }
        } else {
            if (recordSwitch != null) {
                recordSwitch.setVisibility(View.VISIBLE);
            }
            if (cancelLayout != null) {
                // Restores text mode: cancelButton stays GONE while the voice and audio mode
                // entries reappear, the same pairing that onExtendPanel produces.
                cancelLayout.setVisibility(View.GONE);
            }
            if (audioModeLayout != null) {
                audioModeLayout.setVisibility(View.VISIBLE);
            }
            if (recordSendMsg != null) {
                recordSendMsg.setVisibility(View.VISIBLE);
            }
            if (uploadFile != null) {
                uploadFile.setVisibility(View.VISIBLE);
            }
            if (inputEmojiView != null) {
                inputEmojiView.setVisibility(View.VISIBLE);
            }
            if (inputEmojiSwitch != null) {
                inputEmojiSwitch.setVisibility(View.VISIBLE);
            }
            // The gift button is only made visible under the flag. With the flag off, it keeps
            // whatever visibility it had.
            if (FeatureFlags.giftEntryEnabled && giftSticker != null) {
                giftSticker.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the visibilities above, because it sets privateChatView and the outbound
        // state, and then its own forced-false rule wins.
        hideUserActions(user, isInBlacklist, isViewUserInfo, hideUserActions);

        String tag = StringDecoder.decode("faultChatInputPanelDe");
        FlagLogger.appendAndLog(new StringBuilder().append(StringDecoder.decode("dateTranslation have=up")), AppUtils.translationAvailable, tag);

        // Official, campaign and interactive users never show the translate icon, whatever
        // AppUtils.translationAvailable says.
        boolean isHideTranslate = (user != null && user.isOfficialUser())
            || (user != null && user.isCampaignUser())
            || (user != null && user.isInteractiveUser());
        if (isHideTranslate) {
            if (translateBtn != null) {
                ViewsKt.gone(translateBtn);
            }
        } else {
            if (translateBtn != null) {
                ViewUtils.setGoneIfHidden(translateBtn, AppUtils.translationAvailable);
            }
            if (translateBtn != null) {
                // The selected state mirrors canSend, which translateMessages sets from the
                // server's reply. translateMessages reads this selected state to decide the next
                // request, so the two must stay in step.
                translateBtn.setSelected(canSend);
            }
            // Logged each time this layout runs while translation is available, reporting the
            // current state. It uses a different source value from the event that
            // translateMessages sends after a tap.
            if (AppUtils.translationAvailable) {
                String source = StringDecoder.decode("owsh");
                String senderAccid = StringDecoder.decode("im");
                String result = StringDecoder.decode(canSend ? "enop" : "osecl");

                EventLogger eventLogger = new EventLogger(StringDecoder.decode("anslate_switchtr"));
                EventLogger.putParams("pety", eventLogger, source, "omfr", senderAccid);
                eventLogger.putParam(StringDecoder.decode("sultre"), result);
                EventLogger.sendDefault(eventLogger, false, 3);
            }
        }
    }

    @Override
    public final void onExtendPanel() {
        hideEmojiPicker();
        hideGiftPanel();
        Button recordSwitch;
        if ((recordSwitch = this.recordButton) != null) {
            recordSwitch.setVisibility(View.GONE);
        }
        View uploadFile;
        if ((uploadFile = this.editText) != null) {
            uploadFile.setVisibility(View.VISIBLE);
        }
        View recordSendMsg;
        if ((recordSendMsg = this.sendButton) != null) {
            recordSendMsg.setVisibility(View.VISIBLE);
        }
        View cancelLayout;
        if ((cancelLayout = this.cancelButton) != null) {
            cancelLayout.setVisibility(View.GONE);
        }
        View recordSwitch2;
        if ((recordSwitch2 = this.audioModeView) != null) {
            // The key is joined from two substrings. The TRUE default means a missing value keeps
            // audioModeView GONE.
            String s = "rst_review_since_3_0_1fi".substring(0, 22);
            String reviewKey = "rst_review_since_3_0_1fi".substring(22, 24).concat(s);
            recordSwitch2.setVisibility(!KvStore.getBooleanOrDefault(reviewKey, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        }
        // postDelayed does not remove an earlier post of the same Runnable, so quick repeated
        // calls queue delayedTask more than once.
        this.mainHandler.postDelayed(createHideTask(), 200L);
    }

    @Override
    public final Runnable createHideTask() {
        return this.delayedTask;
    }

    /**
     * fromUser chooses both the feedback and the scope. A tap uses the lifecycle scope of
     * rootView's context and returns when none is found. The non-user path (from onDestroy) uses a
     * fresh MainScope, so the request is not cancelled with the screen that is being torn down.
     */
    public final void translateMessages(boolean fromUser) {
        Context context = AppContext.application;
        if (!NetworkUtil.isNetAvailable(context != null ? context : null)) {
            // Without network, only a tap shows a toast; the onDestroy path returns without
            // feedback.
            if (fromUser) {
                ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.rsf);
            }
            return;
        }
        CoroutineScope scope;
        if (fromUser) {
            androidx.lifecycle.Lifecycle lifecycleOwner = VideoUtils.findLifecycle(this.rootView.getContext());
            scope = lifecycleOwner != null ? androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner) : null;
        } else {
            scope = CoroutineScopeKt.MainScope();
        }
        if (scope == null) {
            return;
        }
        // Suspend body: switches translation remotely, stores the result and reports it when asked by the user
        final class TranslateTask extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume state: 0 before the network call, 1 after the suspended call returns a
             * result.
             */
            public int label;

            public TranslateTask(Continuation<? super TranslateTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new TranslateTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object receiver, Object completion) {
                return ((TranslateTask) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                ChatInputPanel panel = ChatInputPanel.this;
                if (state != 0) {
                    if (state != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    TranslationSceneRequest api = AppComponents.Holder.getSelf().getConfig();
                    View view = panel.translateIcon;
                    // Asks for the opposite of the icon's selected state, so each call toggles it.
                    // From onDestroy, a selected icon makes this false; an unselected or missing
                    // icon makes it true.
                    boolean enable = !(view != null ? view.isSelected() : false);
                    this.label = 1;
                    result = api.fetchTranslationScene(1, enable, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Result2 outcome = (Result2) result;
                boolean success = outcome instanceof Success;
                boolean notify = fromUser;
                if (success) {
                    TranslateSwitchResult status = (TranslateSwitchResult) ((Success) outcome).value;
                    Logger2.i(StringDecoder.decode("faultChatInputPanelDe"), StringDecoder.decode("erateTranslateSwitch success op") + status);
                    String key = StringDecoder.decode("_translate_statusim");
                    // Stored whether or not the call came from a tap, so the onDestroy path still
                    // updates the value that onDestroy checks next time.
                    boolean enabled = status.im;
                    KvStore.putBoolean(key, enabled);
                    // Only a tap updates the icon, through SelectedStateSetter on MainLauncher,
                    // and shows a toast, because this coroutine was launched on Dispatchers.IO.
                    if (notify) {
                        MainLauncher.launch(new SelectedStateSetter(panel, status, null));
                        // The assignment sets panel.canSend to status.im and branches on the new
                        // value. Example: status.im true stores canSend = true and shows the sla
                        // string.
                        if (panel.canSend = status.im) {
                            ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.sla);
                        } else {
                            ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.sld);
                        }
                        String source = StringDecoder.decode("ickcl");
                        String senderAccid = StringDecoder.decode("im");
                        String switchResult = StringDecoder.decode(panel.canSend ? "enop" : "osecl");
                        String eventName = StringDecoder.decode("anslate_switchtr");
                        EventLogger eventLogger = new EventLogger(eventName);
                        EventLogger.putParams("pety", eventLogger, source, "omfr", senderAccid);
                        eventLogger.putParam(StringDecoder.decode("sultre"), switchResult);
                        EventLogger.sendDefault(eventLogger, false, 3);
                    }
                }
                // Only NetException failures are logged here. Other failures pass silently unless
                // a tap leads to the report below.
                if (outcome instanceof Failure) {
                    Throwable error = ((Failure) outcome).error;
                    if (error instanceof NetException) {
                        NetException e = (NetException) error;
                        String s = "faultChatInputPanelDe".substring(0, 19);
                        String tag = "faultChatInputPanelDe".substring(19, 21).concat(s);
                        StringBuilder builder = new StringBuilder();
                        SplitAppender.append("erateTranslateSwitch error: op", 28, 30,
                                "erateTranslateSwitch error: op".substring(0, 28), builder);
                        Logger2.e(tag, builder.append(e).toString());
                    }
                }
                // A tap reports any outcome, success or failure, to CallSession; the onDestroy
                // path reports nothing.
                if (notify) {
                    CallSession.INSTANCE.reportNetException(outcome);
                }
                return Unit.INSTANCE;
            }
        }
        // Runs on the IO dispatcher in whichever scope was picked above, so cancelling a lifecycle
        // scope also cancels a request that a tap started.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateTask(null));
    }

    @Override
    public final void hideUserActions(UserInfo user, boolean isInBlacklist, boolean isViewUserInfo, boolean hideUserActions) {
        AnchorViewHolder inputState = this.inputState;
        View inputEmojiView = this.privateChatView;
        if (inputEmojiView != null) {
            String tag = StringDecoder.decode("faultChatInputPanelDe");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("chorType=an"));
            ValueAppender.appendWithSuffix(sb, user != null ? user.getAnchorType() : null, "sPartyAnchor=,i");
            Logger2.d(tag, sb.append(user != null ? Boolean.valueOf(user.isPartyAnchor()) : null).toString());
            int[] candidates = {7, 8, 9};
            int index = 0;
            int visibility;
            // None of the candidates equals 28, so the scan always ends in the checks below
            while (true) {
                check: {
                    if (index < 3) {
                        if (28 != candidates[index]) {
                            index++;
                            continue;
                        }
                        if (AppUtils.isAllowedInterviewee()) {
                            break check;
                        }
                    }
                    // The entry becomes VISIBLE only when all of these hold and the stored flag
                    // (default TRUE) is false. Each show runs onCreate and then onResume on the
                    // ShakeAnimator, even if the entry was already visible.
                    if (!isInBlacklist && !AppUtils.isAllowedInterviewee() && !hideUserActions && user != null && !user.isPartyAnchor()) {
                        String s = "rst_review_since_3_0_1fi".substring(0, 22);
                        String reviewKey = "rst_review_since_3_0_1fi".substring(22, 24).concat(s);
                        if (!KvStore.getBooleanOrDefault(reviewKey, Boolean.TRUE)) {
                            Lazy holder = this.inputStateHolder;
                            ShakeAnimator component = (ShakeAnimator) holder.getValue();
                            if (component != null) {
                                component.onCreate();
                            }
                            ShakeAnimator component1 = (ShakeAnimator) holder.getValue();
                            if (component1 != null) {
                                component1.onResume();
                            }
                            visibility = View.VISIBLE;
                            break;
                        }
                    }
                }
                // Reached when any condition fails, or through the break out of check, so GONE is
                // the default.
                visibility = View.GONE;
                break;
            }
            // Set before onUserChanged, because onUserChanged copies this visibility into
            // priceText for another user.
            inputEmojiView.setVisibility(visibility);
            if (user != null) {
                onUserChanged(isViewUserInfo, user);
            }
            // Read straight from the current flow value. A ShowLock state counts like a hidden
            // private chat entry in the outbound rule below.
            boolean showLock = this.panelStateFlow.getValue().unpaidBehavior == LockMode.ShowLock;
            Logger2.d(StringDecoder.decode("faultChatInputPanelDe"),
                    new StringBuilder().append(StringDecoder.decode("erInfo visibility = us")).append(inputEmojiView.getVisibility() == 8)
                    .append(StringDecoder.decode("ockMarkVisible =  l")).append(showLock).append(StringDecoder.decode("sAnchorDisplay() =  i"))
                    .append(AppUtils.isAllowedInterviewee()).append(StringDecoder.decode("asRelation =  h"))
                    .append(!(user != null && user.getHasRelation() == 1)).toString());
            // Example: entry GONE (8), no lock, not an allowed interviewee → true. Entry VISIBLE,
            // no lock → false. An allowed interviewee also needs hasRelation == 1.
            inputState.setOutboundVisible((inputEmojiView.getVisibility() == 8 || showLock) && (!AppUtils.isAllowedInterviewee() || user != null && user.getHasRelation() == 1));
        } else {
            Logger2.d(StringDecoder.decode("faultChatInputPanelDe"),
                    new StringBuilder().append(StringDecoder.decode("erInfo isAnchorDisplay() = us")).append(AppUtils.isAllowedInterviewee())
                    .append(StringDecoder.decode("asRelation =  h")).append(!(user != null && user.getHasRelation() == 1))
                    .append(StringDecoder.decode("nlyReceive=  o")).append(isInBlacklist).toString());
            // Without the entry, the blacklist and hide flags are checked directly instead of
            // through the entry's visibility.
            inputState.setOutboundVisible((!AppUtils.isAllowedInterviewee() || user != null && user.getHasRelation() == 1) && !isInBlacklist && !hideUserActions);
        }

        // Runs after both branches, so these user types or hideUserActions always end with
        // outbound hidden, whatever was set above.
        if ((user != null && user.isOfficialUser()) || (user != null && user.isCampaignUser()) || (user != null && user.isInteractiveUser()) || (user != null && user.isGameUser()) || hideUserActions) {
            String s = "faultChatInputPanelDe".substring(0, 19);
            String tag = "faultChatInputPanelDe".substring(19, 21).concat(s);
            SplitLogger.log("erInfo OfficialUser\u3001CampaignUser\u3001isInteractiveUserus", 50, 52,
                    "erInfo OfficialUser\u3001CampaignUser\u3001isInteractiveUserus".substring(0, 50), tag);
            inputState.setOutboundVisible(false);
        }
    }

    @Override
    public final void onMoreClicked() {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("box_try_send_picin"));
        String key = StringDecoder.decode("omfr");
        String entrance = CallEventTracker.getPendingCall(StringDecoder.decode("er_chatting_entranceus"));
        eventLogger.putParam(key, entrance == null ? StringDecoder.decode("") : entrance);
        EventLogger.sendDefault(eventLogger, false, 3);

        InputType mediaType = InputType.Image;
        Boolean restricted = Boolean.FALSE;
        // The picker opens only when permissionCheck allows an Image input with the restricted
        // flag false.
        if (!permissionCheck.invoke(mediaType, restricted).booleanValue()) {
            return;
        }
        MediaPicker picker = this.mediaPicker;
        MediaDialogHelper.showPickerDialog((FragmentActivity) picker.getContainer().activity, false, new PickerOptionListener(picker));
    }

    public final void onDetached() {
        // The input views are reset when the panel is detached.
        resetInputViews();
    }

    /**
     * isRecording is cleared before completeRecord, so a failure callback that arrives afterwards
     * takes onRecordFail's non-recording branch. The keep-screen-on flag is cleared even when no
     * recorder exists.
     */
    public final void stopRecording(boolean cancel) {
        this.isRecording = false;
        // The flag is cleared whether or not a recorder exists.
        this.container.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AudioRecorder recorder = this.audioRecorder;
        if (recorder != null) {
            recorder.completeRecord(cancel);
        }
        Button recordSwitch;
        if ((recordSwitch = this.recordButton) != null) {
            recordSwitch.setText(jalsazo.camvideo.live.R.string.ryf);
        }
        RecordTimerHolder recordPanel = this.recordPanel;
        View recordLayout = recordPanel.container;
        if (recordLayout != null) {
            recordLayout.setVisibility(View.GONE);
        }
        Chronometer timer = recordPanel.timer;
        if (timer != null) {
            timer.stop();
        }
        if (timer != null) {
            // Setting the base to now makes the chronometer show zero the next time it is
            // displayed.
            timer.setBase(SystemClock.elapsedRealtime());
        }
    }

    /**
     * Unlike onExtendPanel, this leaves the send button alone and shows audioModeView without
     * checking the stored flag.
     */
    public final void resetInputViews() {
        Button recordSwitch;
        if ((recordSwitch = this.recordButton) != null) {
            recordSwitch.setVisibility(View.GONE);
        }
        View uploadFile;
        if ((uploadFile = this.editText) != null) {
            uploadFile.setVisibility(View.VISIBLE);
        }
        View cancelLayout;
        if ((cancelLayout = this.cancelButton) != null) {
            cancelLayout.setVisibility(View.GONE);
        }
        View audioModeLayout;
        if ((audioModeLayout = this.audioModeView) != null) {
            audioModeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the panel. It opens only when giftContainer exists and is GONE (8). If the container
     * is VISIBLE, INVISIBLE or missing, the call goes to hideGiftPanel.
     */
    public final void showGiftPanel(boolean isVideoCall) {
        // If the IM gift tab is not cached yet, its load (ChatLoadCoroutine) is started first. The
        // panel still opens.
        String imTab = "im".substring(2, 2).concat("im".substring(0, 2));
        if (GiftRepository.INSTANCE.getGiftCache().get(imTab) == null) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatLoadCoroutine(2, null));
        }

        View giftPanel = this.giftContainer;
        // Opening adds the gift fragment only when none is found under fragTag. Otherwise it posts
        // a ResultWrapper on EventBus and leaves the existing fragment in place.
        if (giftPanel != null && giftPanel.getVisibility() == 8) {
            String fragTag = StringDecoder.decode("ft_fraggi");
            FragmentManager fm = this.fragmentManager;
            Fragment existingFragment = fm.findFragmentByTag(fragTag);
            Container container = this.container;
            if (existingFragment == null) {
                container.proxy.setCallFrom();
                String s = "gi".concat("ft_frag");
                GiftBundleProvider bundleProvider = new GiftBundleProvider(this, isVideoCall);

                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                Fragment existingFragment2 = fm.findFragmentByTag(s);
                if (existingFragment2 != null) {
                    transaction.show(existingFragment2);
                } else {
                    // Inside the transaction a fragment under the second tag is shown again;
                    // otherwise a new GiftPanelFragment replaces the content of giftContainer's
                    // id, with arguments from GiftBundleProvider.
                    transaction.replace(jalsazo.camvideo.live.R.id.h7k, GiftPanelFragment.class, (Bundle) bundleProvider.invoke(), s);
                }
                // commitAllowingStateLoss does not throw after the activity has saved its state,
                // but the transaction may then be lost on restore.
                transaction.commitAllowingStateLoss();
            } else {
                EventBus.post(new ResultWrapper(32769, 0));
            }
            // The previous coin refresh job stored in the static field is cancelled before a new
            // one starts, so repeated opens leave only the newest job in that field.
            Job refreshJob = CoinBalanceRepository.scope;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            CoinBalanceRepository.scope = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinRefreshJob(2, null));
            this.giftPanelOpenTime = System.currentTimeMillis();
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("box_giftin"));
            eventLogger.putParam(CrashShieldReporter.putAndGet("uetr", eventLogger, CrashShieldReporter.putAndGet("im", eventLogger, StringDecoder.decode("enesc"), "siblevi"), "rgetUidta"), this.sessionId);
            EventLogger.sendDefault(eventLogger, false, 3);
            // After the keyboard and pickers close and text mode returns, the edit field gets
            // focus. The send button and panel are then animated in, and the container is told
            // that the bar expanded.
            hideKeyboard();
            hideEmojiPicker();
            resetInputViews();
            View inputField;
            if ((inputField = this.editText) != null) {
                inputField.requestFocus();
            }
            AnimatorUtil.show(this.sendButton);
            AnimatorUtil.show(giftPanel);
            container.proxy.onInputPanelExpand();
        } else {
            hideGiftPanel();
        }
    }

    /**
     * Logs a close event even when the panel was already hidden. onExtendPanel and the audio mode
     * click call this too, so they also send it.
     */
    public final void hideGiftPanel() {
        View giftPanel;
        if ((giftPanel = this.giftContainer) != null) {
            giftPanel.setVisibility(View.GONE);
        }
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("box_giftin"));
        eventLogger.putParam(CrashShieldReporter.putAndGet("lsefa", eventLogger, CrashShieldReporter.putAndGet("im", eventLogger, StringDecoder.decode("enesc"), "siblevi"), "rgetUidta"), this.sessionId);
        // The duration is added only once an open time exists, measured from the most recent
        // showGiftPanel.
        if (this.giftPanelOpenTime > 0L) {
            long duration = System.currentTimeMillis() - this.giftPanelOpenTime;
            eventLogger.putParam(StringDecoder.decode("itSecwa"), String.valueOf(duration));
        }
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == jalsazo.camvideo.live.R.id.k6_) {
            onExtendPanel();
        } else if (id != null && id == jalsazo.camvideo.live.R.id.k51) {
            View inputField;
            if ((inputField = this.editText) != null) {
                inputField.setVisibility(View.GONE);
            }
            Button recordSwitch;
            if ((recordSwitch = this.recordButton) != null) {
                recordSwitch.setVisibility(View.VISIBLE);
            }
            hideKeyboard();
            hideEmojiPicker();
            hideGiftPanel();
            View recordSwitch2;
            if ((recordSwitch2 = this.audioModeView) != null) {
                recordSwitch2.setVisibility(View.GONE);
            }
            View cancelLayout;
            if ((cancelLayout = this.cancelButton) != null) {
                cancelLayout.setVisibility(View.VISIBLE);
            }
            View recordSendMsg;
            if ((recordSendMsg = this.sendButton) != null) {
                recordSendMsg.setVisibility(View.GONE);
            }
        } else {
            if (id != null && id == jalsazo.camvideo.live.R.id.k65) {
                // The event is posted on every tap, whether this tap opens or closes the panel.
                showGiftPanel(false);
                EventBus.post(new ResultWrapper(32771, null));
            } else if (id != null && id == jalsazo.camvideo.live.R.id.k67) {
                Activity hostActivity = this.container.activity;
                FragmentActivity activity = hostActivity instanceof FragmentActivity ? (FragmentActivity) hostActivity : null;
                if (activity != null) {
                    if (!AppUtils.isAllowedInterviewee()) {
                        UserProperties user = (UserInfo) this.userInfoProvider.invoke();
                        if (user != null && user.isUser()) {
                            ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.mzi);
                            return;
                        }
                    }
                    if (RechargeRewardController.RewardDialogs.INSTANCE.tryShowRewardDialog(activity, EventScene.LiveRoomPay)) {
                        return;
                    }
                    this.onGiftClick.invoke(1);
                }
            } else if (id != null && id == jalsazo.camvideo.live.R.id.k63) {
                this.onCallClick.invoke();
            } else if (id != null && id == jalsazo.camvideo.live.R.id.i6s) {
                translateMessages(true);
            }
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        super.onDestroy(owner);
        Logger2.d(StringDecoder.decode("faultChatInputPanelDe"), StringDecoder.decode("Destroy callon"));
        AudioRecorder recorder = this.audioRecorder;
        if (recorder != null) {
            recorder.destroyAudioRecorder();
        }
        ShakeAnimator stateHolder = (ShakeAnimator) this.inputStateHolder.getValue();
        if (stateHolder != null) {
            stateHolder.onDestroy();
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        String key = StringDecoder.decode("_translate_statusim");
        boolean enabled = KvStore.getBooleanOrDefault(key, Boolean.FALSE);
        String tag = StringDecoder.decode("faultChatInputPanelDe");
        PrefixedFlagLogger.log("oseTranslate openTranslate: cl", new StringBuilder(), enabled, tag);
        if (enabled) {
            translateMessages(false);
        }
    }

    @Override
    public final void onPause() {
        String s = "faultChatInputPanelDe".substring(0, 19);
        String tag = "faultChatInputPanelDe".substring(19, 21).concat(s);
        SplitLogger.log("Pause callon", 10, 12, "Pause callon".substring(0, 10), tag);
        if (this.audioRecorder != null) {
            stopRecording(true);
        }
        ShakeAnimator stateHolder = (ShakeAnimator) this.inputStateHolder.getValue();
        if (stateHolder != null) {
            stateHolder.onPause();
        }
    }

    @Override
    public final void onRecordCancel() {
        RecordingState.INSTANCE.setRecording(false);
    }

    @Override
    public final void onRecordFail() {
        RecordingState.INSTANCE.setRecording(false);
        if (this.isRecording) {
            ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.ryr);
        } else {
            Object minDuration = ServiceLocator.get(LiveRoomHost.class);
            if (((LiveRoomHost) minDuration).getMaxViewers() > 0) {
                ToastUtil.showLong(ResourceUtils.getString(jalsazo.camvideo.live.R.string.sek));
            }
        }
    }

    @Override
    public final void onRecordReachedMaxTime(int maxDuration) {
        RecordTimerHolder recordPanel = this.recordPanel;
        View recordLayout = recordPanel.container;
        if (recordLayout != null) {
            recordLayout.setVisibility(View.GONE);
        }
        Chronometer timer = recordPanel.timer;
        if (timer != null) {
            timer.stop();
        }
        if (timer != null) {
            timer.setBase(SystemClock.elapsedRealtime());
        }

        Container container = this.container;
        if (DeviceUtils.isFinishing(container.activity)) {
            return;
        }
        Context activity = container.activity;
        EasyAlertDialogHelper.createOkCancelDiolag(activity, "", activity.getString(jalsazo.camvideo.live.R.string.ryw), false, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public final void doCancelAction() {
            }

            @Override
            public final void doOkAction() {
                // Only OK ends the recording, passing true and the reported maximum duration.
                // Cancel does nothing, so the recorder keeps its current state.
                audioRecorder.handleEndRecord(true, maxDuration);
            }
        }).show();
    }

    @Override
    public final void onRecordReady() {
    }

    @Override
    public final void onRecordStart(File audioFile, RecordType recordType) {
        RecordingState.INSTANCE.setRecording(true);
        this.isRecording = true;
        if (!this.isRecordEnabled) {
            return;
        }
        Button recordSwitch;
        if ((recordSwitch = this.recordButton) != null) {
            recordSwitch.setText(jalsazo.camvideo.live.R.string.ryk);
        }
        RecordTimerHolder recordPanel = this.recordPanel;
        recordPanel.applyRecordingState(false);
        View timerLayout = recordPanel.container;
        if (timerLayout != null) {
            timerLayout.setVisibility(View.VISIBLE);
        }
        // The base is reset before start, so the timer counts from zero for each recording.
        Chronometer timer = recordPanel.timer;
        if (timer != null) {
            timer.setBase(SystemClock.elapsedRealtime());
        }
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public final void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        RecordingState.INSTANCE.setRecording(false);
        Container container = this.container;
        IMMessage audioMessage = MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, audioLength);
        Map<String, Object> ext = audioMessage.getRemoteExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        this.otherGiftQueue.invoke(ext);
        // Needed because a freshly created map is not attached to the message until it is set
        // back.
        audioMessage.setRemoteExtension(ext);
        container.proxy.sendMessage(audioMessage, false);
    }

    @Override
    public final void onResume() {
        String s = "faultChatInputPanelDe".substring(0, 19);
        String tag = "faultChatInputPanelDe".substring(19, 21).concat(s);
        SplitLogger.log("Resume callon", 11, 13, "Resume callon".substring(0, 11), tag);
        ShakeAnimator stateHolder = (ShakeAnimator) this.inputStateHolder.getValue();
        if (stateHolder != null) {
            stateHolder.onResume();
        }
    }
}
