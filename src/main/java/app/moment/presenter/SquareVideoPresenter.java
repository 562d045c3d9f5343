package app.moment.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.config13.Logger2;
import app.player.PlayerManager;
import app.player2.PlayerListener;
import app.player2.VideoPlayer;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.moment.VideoProto;
import jalsazo.camvideo.live.square.view.SquareItemView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import strings.StringDecoder;

/**
 * Plays the video of a moment item (the moment detail header, the mention list) in one shared
 * player. updateVideo queues the item; DebouncedRenderJob collects the queue with a debounce and
 * PlaybackItemCollector binds the player to the item's view and starts it; PlayerEventListener
 * reports the player's callbacks. The player follows the owner's lifecycle and is released when
 * the owner is destroyed.
 */
public final class SquareVideoPresenter {
    /** The screen's root view; the item views played here sit under it. */
    public final View rootView;
    /** Items to play; DebouncedRenderJob debounces it so only the last of a burst is played. */
    public final MutableSharedFlow<PlaybackItem> eventFlow =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** The shared player. */
    public final PlayerManager playerHolder = new PlayerManager();
    /** False until the first item has set the player up. */
    public final AtomicBoolean prepared = new AtomicBoolean(false);
    /** The moments handed to updateVideo, by position. */
    public final ArrayList<MomentData> pendingTasks = new ArrayList<>();
    /** Optional extra listener that each player callback is forwarded to first. */
    public PlayerListener playbackTask;
    /** The item view now playing. */
    public SquareItemView squareItemView;
    /** The moment now playing and its position. */
    public MomentData currentMoment;
    public int currentPos = -1;
    /** Last known duration of the clip in ms (cached by PlayerEventListener). */
    public long playCount;

    public SquareVideoPresenter(View rootView, LifecycleOwner owner) {
        this.rootView = rootView;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DebouncedRenderJob(this, null));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    release();
                }
            }
        });
    }

    /**
     * Plays the moment's video in the given item view. A moment without video pauses the player.
     */
    public final void updateVideo(SquareItemView itemView, MomentData momentData, int position) {
        if (itemView == null || momentData == null) {
            return;
        }
        if (position < pendingTasks.size()) {
            pendingTasks.set(position, momentData);
        } else {
            pendingTasks.add(momentData);
            position = pendingTasks.size() - 1;
        }
        currentPos = position;
        currentMoment = momentData;
        if (!momentData.getHasVideo()) {
            pauseVideo();
            return;
        }
        eventFlow.tryEmit(new PlaybackItem(itemView, momentData, position));
    }

    /** VideoPlayer.pause() is the call that sets the player going again (see SimpleLivePlayer). */
    public final void resumeVideo() {
        VideoPlayer player = playerHolder.player;
        if (player != null && currentMoment != null && currentMoment.getHasVideo()) {
            player.pause();
        }
    }

    /** VideoPlayer.prepare() is the call that holds the player (see SimpleLivePlayer). */
    public final void pauseVideo() {
        VideoPlayer player = playerHolder.player;
        if (player != null) {
            player.prepare();
        }
    }

    public final void release() {
        playbackTask = null;
        squareItemView = null;
        playerHolder.release();
    }

    /**
     * Logs the moment's video URL; with a player holder the holder also starts it (the next
     * pending item is only logged, with no holder).
     */
    public static void logPlayUrl(PlayerManager holder, MomentData momentData) {
        VideoProto video = momentData != null ? momentData.getFirstVideo() : null;
        String url = video != null ? video.getUrl() : null;
        if (url == null || url.isEmpty()) {
            return;
        }
        Logger2.logDebug(StringDecoder.decode("uarePlayControllerSq"), StringDecoder.decode("ayUrl url=pl") + url);
        if (holder != null) {
            holder.logMessage(url);
        }
    }
}
