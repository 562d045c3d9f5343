/*
 * Adds entries to queued UI animations from an integer-selected task. Kind 6 appends an enter-room
 * entry to the rank enter view's pending queue and asks the view to play the next one. Any other
 * kind moves member ids, pending ids and an optional user info from a room state into the chat
 * fragment's marquee view. It then starts the marquee's animator if the view is not already marked
 * running. Both branches only add to queues owned by the views and leave playback to them.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;


import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.liveroom.ui.RoomChatFragment;
import app.roomstate.RoomState;
import app.chat.item.ChatUserInfoHolder;
import app.user.info.UserInfoCache;
import app.live.model2.EnterRoomInfo;
import live.room.ui.RankEnterAnimController;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;
import jalsazo.camvideo.live.live.view.VerticalMarqueeView;
import lat.LiveRoomViewModel;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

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
            case 6: {
                RankEnterAnimController controller = (RankEnterAnimController) arg;
                EnterRoomInfo enterInfo = (EnterRoomInfo) arg2;
                LiveRankEnterAnimView rankEnterView = controller.enterAnimView;
                if (rankEnterView != null) {
                    // Adding before playNext lets an idle view pick up this entry at once. When
                    // the view is null, the entry is dropped.
                    rankEnterView.pendingQueue.add(enterInfo);
                    rankEnterView.playNext();
                }
                return;
            }
            default: {
                RoomState state = (RoomState) arg;
                RoomChatFragment fragment = (RoomChatFragment) arg2;
                // A null state or a missing marquee view ends the task without queuing anything.
                if (state != null) {
                    VerticalMarqueeView marqueeView = fragment.getMarqueeView();
                    if (marqueeView != null) {
                        List<String> titles = state.memberIds;
                        List<String> subtitles = state.pendingIds;
                        ChatUserInfoHolder holder = state.sessionInfo;
                        if (holder != null) {
                            NimChatUserInfo userInfo = holder.userInfo;
                            if (userInfo != null) {
                                LiveRoomViewModel viewModel = fragment.viewModel;
                                // Outside private rooms, the intimacy relation info is cleared on
                                // the holder's own user info object before it is queued. Anything
                                // else holding that object sees the change too.
                                if (!viewModel.isPrivateRoom()) {
                                    userInfo.setIntimacyRelationInfo(null);
                                }
                                UserInfoCache cache = UserInfoCache.INSTANCE;
                                info = userInfo;
                            }
                        }
                        // The ids go after any items already pending, so earlier entries are shown
                        // first.
                        marqueeView.pendingItems.addAll((Collection) titles);
                        marqueeView.pendingIcons.addAll((Collection) subtitles);
                        if (info != null) {
                            marqueeView.pendingBadges.add(info);
                        }
                        AtomicBoolean running = marqueeView.isRunning;
                        // The flag is set before the animator starts, so later tasks only enqueue
                        // and do not restart the marquee. A null animator leaves the flag set
                        // without starting anything.
                        if (!running.get()) {
                            running.set(true);
                            ValueAnimator animator = marqueeView.animator;
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
