/*
 * Chat dialog variant of BaseInputPanel. The constructor makes this panel the click listener for
 * the send, more and emoji buttons, and starts PanelStateCollector on the owner's lifecycle scope
 * to watch stateFlow. A tap on "more" logs an event with the pending chat entrance source, reports
 * the click, and opens the image picker only if the permission check passes. showUserActions shows
 * or hides five controls as a group; the lifecycle hooks log, and onDestroy also cancels the
 * collapse animation.
 */
package app.chat.inputpanel;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;

import app.chat3.CanSendReference;
import app.chat3.MsgCallFromFunction;
import app.chat3.SetCallFromFunction;
import app.chat3.UserPropertiesProvider;

import app.gift7.InputType;

import app.chat.media.AnchorViewHolder;

import tasks.PanelRunnable;

import analytics.CallEventTracker;

import app.config13.Logger2;

import logging.LogHelper;

import strings.StringDecoder;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import kotlinx.coroutines.BuildersKt;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogChatInputPanel extends BaseInputPanel {
    /**
     * Cancelled in onDestroy when non-null.
     */
    public AnimatorSet collapseAnimator;
    /**
     * A single instance is created here and returned by every createHideTask call, so the same
     * Runnable object is posted each time.
     */
    public final PanelRunnable hideRunnable;

    public DialogChatInputPanel(View view, androidx.lifecycle.LifecycleCoroutineScope owner, Container container,
                                UserPropertiesProvider userPropertiesProvider, CanSendReference canSendReference,
                                MsgCallFromFunction msgCallFromFunction, SetCallFromFunction setCallFromFunction,
                                PanelAction panelAction, AnchorViewHolder anchorViewHolder,
                                MessageListPanelEx messageListPanelEx, StateFlow stateFlow) {
        super(view, owner, container, userPropertiesProvider, canSendReference, msgCallFromFunction,
              setCallFromFunction, panelAction, anchorViewHolder, messageListPanelEx, stateFlow);
        this.hideRunnable = new PanelRunnable(this, 9);

        View sendBtn = this.sendButton;
        if (sendBtn != null) {
            // Each button may be absent from the layout, so each one is checked before a listener
            // is attached.
            sendBtn.setOnClickListener(this);
        }
        View moreButton = this.moreButton;
        if (moreButton != null) {
            moreButton.setOnClickListener(this);
        }
        View emojiPanel = this.emojiButton;
        if (emojiPanel != null) {
            emojiPanel.setOnClickListener(this);
        }
        // The collector runs in the owner's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PanelStateCollector(stateFlow, this));
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final Runnable createHideTask() {
        return this.hideRunnable;
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onMoreClicked() {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("box_try_send_picin"));
        String key = StringDecoder.decode("omfr");

        LinkedHashMap linkedHashMap = CallEventTracker.pendingCalls;

        // The parameter value is the pending call recorded under the decoded key, or a decoded
        // default when nothing is pending, so putParam never receives null.
        String lookupPending = CallEventTracker.getPendingCall(StringDecoder.decode("er_chatting_entranceus"));
        if (lookupPending == null) {
            lookupPending = StringDecoder.decode("");
        }

        eventLogger.putParam(key, lookupPending);
        EventLogger.sendDefault(eventLogger, false, 3);
        // The click is logged and reported before the permission check, so it is counted even when
        // the picker does not open.
        this.clickReporter.onAction(BuildState.CLICK_PICTURE);
        // Image permission is checked with a false flag; on denial the method returns without
        // opening the picker.
        if (!this.permissionCheck.invoke(InputType.Image, Boolean.FALSE).booleanValue()) {
            return;
        }
        this.mediaPicker.openPicker(false);
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onExtendPanel() {
        // The emoji picker is hidden and the text field and send button are shown before the hide
        // task is scheduled 200 ms later on mainHandler.
        hideEmojiPicker();
        TextView topCardContainer = this.editText;
        if (topCardContainer != null) {
            topCardContainer.setVisibility(View.VISIBLE);
        }
        View topCardContainer2 = this.sendButton;
        if (topCardContainer2 != null) {
            topCardContainer2.setVisibility(View.VISIBLE);
        }
        this.mainHandler.postDelayed(createHideTask(), 200L);
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        super.onDestroy(owner);

        String str = Logger2.logTag;
        String substring = "veDialogChatInputPanelLi".substring(0, 22);
        String tag = "veDialogChatInputPanelLi".substring(22, 24).concat(substring);
        // Logs through LogHelper with a tag assembled from two substrings of one literal.
        LogHelper.logSplit("Destroy callon", 12, 14, "Destroy callon".substring(0, 12), tag);
        AnimatorSet animatorSetOrNull = this.collapseAnimator;
        if (animatorSetOrNull != null) {
            // Cancelling stops a running collapse animation from continuing after the panel is
            // destroyed.
            animatorSetOrNull.cancel();
        }
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onResume() {
        String str = Logger2.logTag;
        String substring = "veDialogChatInputPanelLi".substring(0, 22);
        String tag = "veDialogChatInputPanelLi".substring(22, 24).concat(substring);
        LogHelper.logSplit("Resume callon", 11, 13, "Resume callon".substring(0, 11), tag);
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final boolean consumeVisibility(boolean z) {
        View topCardRoot = this.emoticonPicker;
        // Visibility is read before runHideTask hides the picker, so the return value reports
        // whether the picker was showing beforehand; 0 is View.VISIBLE.
        boolean z2 = topCardRoot != null && topCardRoot.getVisibility() == 0;
        runHideTask(z);
        return z2;
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void hideUserActions(UserInfo userInfo, boolean z, boolean z2, boolean z3) {
        // The arguments are ignored; the only effect is a static setActive(false) call on
        // PanelStateCollector.
        PanelStateCollector.setActive(false);
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onPause() {
        String str = Logger2.logTag;
        String substring = "veDialogChatInputPanelLi".substring(0, 22);
        String tag = "veDialogChatInputPanelLi".substring(22, 24).concat(substring);
        LogHelper.logSplit("Pause callon", 10, 12, "Pause callon".substring(0, 10), tag);
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void showUserActions(UserInfo userInfo, boolean z, boolean z2, boolean z3) {
        // The local names do not match the fields they hold: "moreButton" holds emojiButton,
        // "topCardRoot" holds moreButton, "findViewById" holds editText, and "topCardContainer"
        // holds sendButton.
        View moreButton = this.emojiButton;
        View topCardRoot = this.moreButton;
        View findViewById = this.editText;
        View topCardContainer = this.sendButton;
        View voiceButton = this.voiceButton;

        // Only z decides the outcome: true sets all five controls to GONE and false sets all of
        // them to VISIBLE, skipping any that are null.
        if (z) {
            if (voiceButton != null) {
                voiceButton.setVisibility(View.GONE);
            }
            if (topCardContainer != null) {
                topCardContainer.setVisibility(View.GONE);
            }
            if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
            if (topCardRoot != null) {
                topCardRoot.setVisibility(View.GONE);
            }
            if (moreButton != null) {
                moreButton.setVisibility(View.GONE);
            }
        } else {
            if (voiceButton != null) {
                voiceButton.setVisibility(View.VISIBLE);
            }
            if (topCardContainer != null) {
                topCardContainer.setVisibility(View.VISIBLE);
            }
            if (findViewById != null) {
                findViewById.setVisibility(View.VISIBLE);
            }
            if (topCardRoot != null) {
                topCardRoot.setVisibility(View.VISIBLE);
            }
            if (moreButton != null) {
                moreButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // app.chat.inputpanel.BaseInputPanel
    public final void onUserChanged(boolean z, UserInfo userInfo) {
    }
}
