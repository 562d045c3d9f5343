package app.dordario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics4.EventLogger;
import app.gift7.ChatSource;
import app.image3.ImageLoader;
import app.player2.PlayerListener;
import app.player2.SimpleLivePlayer;
import app.profile2.RecoVideoRefreshViewModel;
import app.ui.binding.TabVideoItemBindingBase;
import app.ui4.ViewUtils;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import strings.StringDecoder;

/**
 * Pager adapter of the video tab: one full-page row per recommended video, one shared player that
 * moves to the page on screen. Page changes emit a VideoItemSession to playerEvents; the debounced
 * collector (DebouncedPlayCoroutine, VideoFlowCollector) prepares the player once, attaches it to
 * the row's view and calls startPlayback.
 */
public final class VideoWallAdapter extends RecyclerView.Adapter<VideoWallAdapter.VideoHolder> {
    public final Context context;
    public final ChatSource chatSource;
    public final RecoVideoRefreshViewModel viewModel;
    public final ArrayList<RecoVideoEntity> videos = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Sessions of the page on screen; only the last of a quick burst is played. */
    public final MutableSharedFlow<VideoItemSession> playerEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Set once the shared player has been initialised. */
    public final AtomicBoolean playerPrepared = new AtomicBoolean(false);
    /** True while a video of this adapter is playing. */
    public final AtomicBoolean playing = new AtomicBoolean(false);
    /** Listener of the page on screen; the player's forwarding listener calls it. */
    public PlayerListener videoListener;
    public int currentIndex;
    /** A start that came while the tab was hidden; onVideoPlay runs it. */
    public boolean pendingStart;
    public RecyclerView.ViewHolder pendingHolder;
    /** Taps on a playing cover do nothing while set. */
    public boolean clickBlocked;
    /** Taps on the play button do nothing while set. */
    public boolean isBusy;
    public boolean hideSocialElements;
    public boolean isVisibleToUser = true;
    private SimpleLivePlayer player;

    public VideoWallAdapter(Context context, ChatSource chatSource, RecoVideoRefreshViewModel viewModel) {
        this.context = context;
        this.chatSource = chatSource;
        this.viewModel = viewModel;
        // The sessions are collected for as long as the hosting activity lives.
        if (context instanceof FragmentActivity) {
            BuildersKt.launch(LifecycleKt.getCoroutineScope(((FragmentActivity) context).getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebouncedPlayCoroutine(this, null));
        }
    }

    public final SimpleLivePlayer getPlayer() {
        if (player == null) {
            player = new SimpleLivePlayer();
        }
        return player;
    }

    /** The entity bound to the row whose root view is given, or null when the row is not bound. */
    public static RecoVideoEntity findEntity(VideoWallAdapter adapter, View rowRoot) {
        Object tag = rowRoot.getTag(R.id.hpo);
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            if (position >= 0 && position < adapter.videos.size()) {
                return adapter.videos.get(position);
            }
        }
        return null;
    }

    /** The tab's event for one video, with the same keys as the tab's page event. */
    public static EventLogger createLogger(RecoVideoEntity entity) {
        EventLogger logger = new EventLogger(StringDecoder.decode("ge_tab_videopa"));
        logger.putParam(StringDecoder.decode("chor_statusan"), entity.getUserOnlineStatus().name());
        logger.putParam(StringDecoder.decode("rget_uidta"), entity.getUid());
        logger.putParam(StringDecoder.decode("em_idit"), entity.getItemId());
        return logger;
    }

    /** Plays the given video again from its page. */
    public static void playVideo(VideoWallAdapter adapter, RecoVideoEntity entity) {
        int position = adapter.videos.indexOf(entity);
        if (position >= 0) {
            adapter.startPlayback(entity, position);
        }
    }

    /** Starts the entity's video on the shared player; while the tab is hidden it waits for onVideoPlay. */
    public final void startPlayback(RecoVideoEntity entity, int position) {
        if (position != currentIndex) {
            return;
        }
        if (!isVisibleToUser) {
            pendingStart = true;
            return;
        }
        pendingStart = false;
        String url = entity.getHls();
        if (url == null || url.isEmpty()) {
            url = entity.getVideoUrl();
        }
        if (url == null) {
            return;
        }
        entity.getPlayState().reset();
        getPlayer().play(url, true);
        playing.set(true);
    }

    /** Resumes the page on screen (or runs the start that waited). */
    public final void onVideoPlay() {
        if (!isVisibleToUser) {
            return;
        }
        if (pendingStart && currentIndex >= 0 && currentIndex < videos.size()) {
            startPlayback(videos.get(currentIndex), currentIndex);
        } else if (playing.get()) {
            // The player's pause() restarts playback, prepare() pauses it (see SimpleLivePlayer).
            getPlayer().pause();
        }
    }

    /** Pauses the page on screen. */
    public final void onVideoStop() {
        if (playerPrepared.get()) {
            getPlayer().prepare();
        }
    }

    @Override
    public final VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TabVideoItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tab_video, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public final void onBindViewHolder(VideoHolder holder, int position) {
        TabVideoItemBindingBase binding = holder.binding;
        RecoVideoEntity entity = videos.get(position);
        // The row remembers its position so the click handlers find their entity at click time.
        binding.rootLayout.setTag(R.id.hpo, position);
        ImageLoader.loadWithOptions(context, binding.imageView1, entity.getCoverUrl() == null ? "" : entity.getCoverUrl());
        ImageLoader.loadWithOptions(context, binding.imageView6, entity.getAvatarUrl() == null ? "" : entity.getAvatarUrl());
        binding.textView2.setText(entity.getNickname());
        binding.textView3.setText(entity.getCountry());
        ViewUtils.setGone(binding.imageView7);
        // The progress bar carries the row's player listener; the page-change listener reads it.
        binding.progressBar.setTag(new RowPlayerListener(binding));
        binding.rootLayout.setOnClickListener(new VideoCoverClickListener(binding.rootLayout, this, binding));
        binding.imageView3.setOnClickListener(new ChatClickListener(binding.imageView3, this, binding));
        binding.imageView2.setOnClickListener(new FollowClickListener2(binding.imageView2, this, binding));
        binding.imageView4.setOnClickListener(new RemoveClickListener(binding.imageView4, this, binding));
        binding.textView2.setOnClickListener(new InfoClickListener(binding.textView2, this, binding));
        binding.imageView5.setOnClickListener(new VideoItemClickListener(binding.imageView5, this, binding));
        binding.svgaView2.setOnClickListener(new RecoVideoClickListener(binding.svgaView2, this, binding));
        // Social buttons are hidden for the review build.
        if (hideSocialElements) {
            ViewUtils.setGone(binding.imageView3);
            ViewUtils.setGone(binding.imageView2);
            ViewUtils.setGone(binding.svgaView2);
        } else {
            ViewUtils.setVisible(binding.imageView3);
            ViewUtils.setVisible(binding.imageView2);
            ViewUtils.setVisible(binding.svgaView2);
        }
        binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final TabVideoItemBindingBase binding;

        public VideoHolder(TabVideoItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Shows the row's progress, hides its cover on the first frame and shows the play mark while paused. */
    static final class RowPlayerListener implements PlayerListener {
        final TabVideoItemBindingBase binding;

        RowPlayerListener(TabVideoItemBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public void onRenderedFirstFrame() {
            ViewUtils.setGone(binding.imageView1);
        }

        @Override
        public void onError(Exception error) {
            ViewUtils.setVisible(binding.imageView1);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                ViewUtils.setGone(binding.imageView7);
            } else {
                ViewUtils.setVisible(binding.imageView7);
            }
        }

        @Override
        public void onPositionChanged(long position, long duration) {
            if (duration > 0) {
                binding.progressBar.setMax(1000);
                binding.progressBar.setProgress((int) (position * 1000 / duration));
            }
        }

        @Override
        public void onUrlChanged(String url) {
            ViewUtils.setVisible(binding.imageView1);
        }
    }
}
