/*
 * Reacts to each page selection in the video pager. It logs the position and the number of seen
 * ids, shows binding.relativeContainer once the seen count reaches the page limit while
 * lockDiscover is set, and releases views for pages after the first. For a position inside the
 * adapter list it sends a scroll event and a show report while the fragment is resumed, and loads
 * the cover image. When the page's view holder exists it records the id as seen, stops the current
 * playback and launches PlayerEventEmitter for the new holder. Near the end of the list it
 * requests more items.
 */
package app.videotab;

import app.dispatch.FcmTokenListener;


import app.media.CrashShieldReporter;

import app.analytics4.EventLogger;

import app.dordario.PlayerEventEmitter;
import app.dordario.VideoWallAdapter;

import app.ui.binding.ViewPagerBaseBinding;

import app.ui4.ViewUtils;

import app.player2.PlayerListener;

import app.player.util.VideoUtils;

import app.image3.ImageLoader;

import kotlinx.coroutines.BuildersKt;

import app.profile2.RecoVideoRefreshViewModel;

import app.config13.Logger2;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final VideoTabFragment fragment;
    public final ViewPagerBaseBinding binding;
    public VideoPageChangeListener(VideoTabFragment fragment, ViewPagerBaseBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        VideoTabFragment fragment = this.fragment;
        int stable = VideoTabFragment.DEFAULT_INDEX;
        RecoVideoRefreshViewModel viewModel = this.fragment.videoViewModel;
        int seenCount = viewModel.seenIds.size();
        String logTag = Logger2.logTag;
        String tag = StringDecoder.StringDecoder.decode("deoTabFragmentVi");
        StringBuilder builder = new StringBuilder();
        // The debug line holds the position and seen-id count; lockDiscover is appended and the
        // line is logged under the decoded tag.
        FcmTokenListener.appendLabeled("PageSelected=on", builder, position, "alreadySize=, ", seenCount);
        CrashShieldReporter.appendAndLog(builder.append(StringDecoder.StringDecoder.decode("isLockDiscover=, ")), this.fragment.lockDiscover, tag);
        RecoVideoRefreshViewModel currentViewModel = this.fragment.videoViewModel;
        // Both conditions must hold: with pageLimit 20, reaching 20 seen ids shows the container
        // only when lockDiscover is true; nothing here hides it again.
        if (currentViewModel.seenIds.size() >= currentViewModel.pageLimit && this.fragment.lockDiscover) {
            ViewUtils.setVisible(this.binding.relativeContainer);
        }
        // Position 0 keeps its views, while every later page calls releaseViews before the rest of
        // the handling.
        if (position > 0) {
            this.fragment.releaseViews();
        }
        VideoWallAdapter adapter = fragment.videoAdapter;
        if (adapter != null) {
            ViewPagerBaseBinding binding = this.binding;
            ArrayList<RecoVideoEntity> videos = adapter.videos;
            // An out-of-range position, or a null adapter, skips everything below, including the
            // load-more check.
            if (position >= 0 && position < videos.size()) {
                RecoVideoEntity entity = videos.get(position);
                if (fragment.isResumed()) {
                    // adapter.currentIndex still holds the earlier page here, because it only
                    // moves further down and only when a view holder is found.
                    String direction = StringDecoder.StringDecoder.decode(position > adapter.currentIndex ? "up" : "wndo");
                    EventLogger event = VideoTabFragment.buildVideoEvent(entity);
                    EventLogger.putParams("rollsc", event, StringDecoder.StringDecoder.decode("b_actionsu"), "rectiondi", direction);
                    EventLogger.sendDefault(event, false, 3);
                    if (fragment.isResumed()) {
                        String uid = entity.getUid();
                        // A null uid or item id is sent as an empty string.
                        String uidValue = uid == null ? "" : uid;
                        String itemId = entity.getItemId();
                        VideoUtils.reportVideoShow(uidValue, itemId == null ? "" : itemId);
                    }
                }
                Lazy imageLoader = ImageLoader.serviceLazy;
                // The cover loads into the shared binding image view for every in-range selection,
                // even when no view holder is found.
                ImageLoader.loadWithOptions(binding.imageView.getContext(), binding.imageView, entity.getCoverUrl());
                // ViewPager2's first child is its internal RecyclerView; the lookup gives null
                // when no holder is bound at that position, and then the playback setup is
                // skipped.
                View child = binding.pager.getChildAt(0);
                if (child instanceof RecyclerView) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) child).findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        String itemId = entity.getItemId();
                        if (itemId != null) {
                            // This addition raises the seen count that later selections compare
                            // against pageLimit; a null item id is not recorded.
                            fragment.videoViewModel.seenIds.add(itemId);
                        }
                        Logger2.logDebug(StringDecoder.StringDecoder.decode("s-logxh"), StringDecoder.StringDecoder.decode("dateVideoView curPos = up") + adapter.currentIndex + StringDecoder.StringDecoder.decode("osition = ,p") + position);
                        // Captured before currentIndex is overwritten below; the stop position is
                        // reported only while the player is playing and this index is within the
                        // list, so -1 is skipped.
                        int previous = adapter.currentIndex;
                        // Report where playback of the previous item stopped.
                        if (adapter.getPlayer().isPlaying() && previous >= 0 && previous < adapter.videos.size()) {
                            RecoVideoEntity previousEntity = adapter.videos.get(previous);
                            String previousUid = previousEntity.getUid();
                            String uidValue = previousUid == null ? StringDecoder.StringDecoder.decode("") : previousUid;
                            String previousItemId = previousEntity.getItemId();
                            String itemValue = previousItemId == null ? StringDecoder.StringDecoder.decode("") : previousItemId;
                            VideoUtils.reportPlayPause(adapter.getPlayer().getCurrentPosition(), uidValue, itemValue);
                        }
                        adapter.pendingStart = false;
                        // The player is stopped only when the adapter's playing flag is set.
                        if (adapter.playing.get()) {
                            adapter.getPlayer().stop();
                            Logger2.logDebug("xh".concat("s-log"), "vi".concat("deo stop"));
                        }
                        // The new entity's play state is reset and currentIndex set to this
                        // position, so the next selection compares against it.
                        entity.getPlayState().reset();
                        adapter.currentIndex = position;
                        adapter.pendingHolder = null;
                        // The player view, the two sibling views set visible and gone, and the
                        // PlayerListener kept as the progress bar's tag all come from the item
                        // layout; a tag of another type throws ClassCastException.
                        StyledPlayerView playerView = (StyledPlayerView) holder.itemView.findViewById(R.id.hpo);
                        ViewUtils.setVisible(holder.itemView.findViewById(R.id.h4h));
                        ViewUtils.setGone(holder.itemView.findViewById(R.id.h9s));
                        PlayerListener listener = (PlayerListener) ((ProgressBar) holder.itemView.findViewById(R.id.irm)).getTag();
                        Context context = adapter.context;
                        LifecycleOwner lifecycleOwner;
                        // The emitter runs on the activity's lifecycle scope, which cancels it
                        // when that lifecycle is destroyed; if the adapter's context is not a
                        // FragmentActivity, no emitter starts.
                        if (context instanceof FragmentActivity) {
                            lifecycleOwner = (FragmentActivity) context;
                        } else {
                            lifecycleOwner = null;
                        }
                        if (lifecycleOwner != null) {
                            BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerEventEmitter(adapter, playerView, entity, listener, position, null));
                        }
                    }
                }
                // Load more when fewer than four items remain.
                if (adapter.videos.size() - position < 4) {
                    // With 10 videos, position 7 leaves 10 - 7 = 3 < 4, so more are requested,
                    // while position 6 leaves 4 and does not; this runs whether or not a holder
                    // was found.
                    fragment.refreshList(false);
                }
            }
        }
    }
}
