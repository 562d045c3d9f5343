package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;


import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.callbacks.UseCase;
import app.coroutine.JsBridgeImpl;
import app.liveroom.ui.RoomChatFragment;
import app.roomstate.RoomState;
import attach.SessionConfig;
import attach.UseCaseAttachState;
import bridgecallback.BridgeCallback;
import bridgemessage.FriendChannelMessage;
import app.chat.item.ChatUserInfoHolder;
import coreutil.UserInfoCache;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import live.room.ui.RankEnterAnimController;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;
import jalsazo.camvideo.live.live.view.VerticalMarqueeView;
import rankenter.RankEnterInfo;
import lat.RoomViewModel;
import suggestedevents.TextFieldObserver;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    /**
     * Each kind below casts arg and arg2 to fixed types, so the arguments have to match the kind
     * chosen.
     */
    public ViewUpdateTask(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NimChatUserInfo info = null;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                CameraController camera = (CameraController) arg;
                UseCase useCase = (UseCase) arg2;
                UseCaseAttachState attachState = camera.useCaseAttachState;
                camera.debugLog("Use case " + useCase + " ACTIVE", null);
                try {
                    // The attach map key is the use case name followed by its hash code, for
                    // example "Preview" and 12345 give "Preview12345"; line 194 has to build the
                    // same key.
                    String key = useCase.getName() + useCase.hashCode();
                    SessionConfig sessionConfig = useCase.sessionConfig;
                    HashMap map = attachState.attachInfoMap;
                    UseCaseAttachState.AttachInfo attachInfo = (UseCaseAttachState.AttachInfo) map.get(key);
                    // A missing entry is created here, so marking a use case active also registers
                    // it.
                    if (attachInfo == null) {
                        attachInfo = new UseCaseAttachState.AttachInfo(sessionConfig);
                        map.put(key, attachInfo);
                    }
                    attachInfo.active = true;
                    attachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.sessionConfig);
                    camera.updateCaptureSessionConfig();
                } catch (NullPointerException e) {
                    camera.debugLog("Failed to set already detached use case active", null);
                }
                return;
            }
            case 2: {
                View view = (View) arg;
                TextFieldObserver observer = (TextFieldObserver) arg2;
                HashMap observers = TextFieldObserver.observers;
                if (!CrashShieldHandler.isObjectCrashing(TextFieldObserver.class)) {
                    try {
                        // Only EditText views are processed; any other view is ignored.
                        if (view instanceof EditText) {
                            observer.processEditText(view);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, TextFieldObserver.class);
                    }
                }
                return;
            }
            case 5: {
                JsBridgeImpl bridge = (JsBridgeImpl) arg;
                FriendChannelMessage message = (FriendChannelMessage) arg2;
                AtomicInteger idCounter = JsBridgeImpl.idCounter;
                BridgeCallback callback = bridge.getCallback();
                if (callback != null) {
                    String channel = message.channel;
                    String content = message.content;
                    callback.onMessage(bridge.bridgeId, channel, content);
                }
                return;
            }
            case 6: {
                RankEnterAnimController controller = (RankEnterAnimController) arg;
                RankEnterInfo enterInfo = (RankEnterInfo) arg2;
                LiveRankEnterAnimView rankEnterView = controller.rankEnterView;
                // With no animation view attached the entry info is dropped and is not queued.
                if (rankEnterView != null) {
                    rankEnterView.queue.add(enterInfo);
                    rankEnterView.playNext();
                }
                return;
            }
            default: {
                RoomState state = (RoomState) arg;
                RoomChatFragment fragment = (RoomChatFragment) arg2;
                if (state != null) {
                    VerticalMarqueeView marqueeView = fragment.marqueeView;
                    if (marqueeView != null) {
                        List<String> titles = state.titles;
                        List<String> subtitles = state.subtitles;
                        ChatUserInfoHolder holder = state.userHolder;
                        if (holder != null) {
                            NimChatUserInfo userInfo = holder.userInfo;
                            if (userInfo != null) {
                                RoomViewModel viewModel = fragment.roomViewModel;
                                // Intimacy info is cleared on the shared user object itself, not
                                // on a copy, whenever the room does not show it.
                                if (!viewModel.showsIntimacy()) {
                                    userInfo.setIntimacyRelationInfo(null);
                                }
                                UserInfoCache cache = UserInfoCache.INSTANCE;
                                info = userInfo;
                            }
                        }
                        // New titles and subtitles are appended, so earlier marquee entries stay
                        // in place.
                        marqueeView.titles.addAll((Collection) titles);
                        marqueeView.subtitles.addAll((Collection) subtitles);
                        if (info != null) {
                            marqueeView.userInfos.add(info);
                        }
                        AtomicBoolean running = marqueeView.running;
                        // The running flag makes sure the animator is started only once, and later
                        // updates only add entries.
                        if (!running.get()) {
                            running.set(true);
                            ValueAnimator animator = marqueeView.animator;
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                } else {
                    int defaultIndex = RoomChatFragment.defaultIndex;
                }
                return;
            }
        }
    }
}
