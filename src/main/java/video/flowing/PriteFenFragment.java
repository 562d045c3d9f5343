/*
 * Shows one recommended video full screen with its cover, host info, call price and call button,
 * and plays it through a PlayerManager. The lifecycle drives the flow: initViews finds the views
 * and reads the RecoVideoEntity and position from the arguments. bindData picks the HLS or plain
 * URL, builds the player and starts loading, and onViewLoaded fills in the nickname and avatar.
 * The shared playerListener updates the loading, first-frame and completion flags and swaps the
 * cover and loading views; onResume attaches it and pausePlayback, also run on
 * CallDelayCheckEvent, detaches it. Show, start, first render, pause, completion and error are
 * reported through VideoUtils with videoUid and getVideoId().
 */
package video.flowing;

import logformat.LogHelper;

import app.dispatch.FieldAppender;
import logtext.StringHelper;

import logcombo.ComboLogger;

import app.player.util.CallSession;
import app.player.util.VideoUtils;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.opensource.svgaplayer.SVGAImageView;

import textutils.StringMatcher;

import app.ui3.CommonClickListener;

import kotlin.Lazy;

import jp.wasabeef.glide.transformations.CropTransformation;

import app.callreport.FromPageTracker;

import app.kv.DeviceUtils;
import app.kv.ViewUtils;

import java.util.List;
import java.util.Locale;

import app.chat2.FlowingTopController;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import app.player2.PlayerListener;
import app.player2.VideoPlayer;

import app.player.PlayerManager;

import app.image3.ImageLoader;

import com.jalsazo.lib.images.ResourceImages;

import org.greenrobot.eventbus.Subscribe;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

import org.greenrobot.eventbus.ThreadMode;

import callevents.CallDelayCheckEvent;

import app.bus.AutoRegister;

import app.im.sync.BaseFragment;

import strings.StringDecoder;

@AutoRegister
public final class PriteFenFragment extends BaseFragment {
    public StyledPlayerView playerContainer;
    public ImageView coverImage;
    public RelativeLayout loadingLayout;
    public SVGAImageView svgaView;
    public ConstraintLayout callLayout;

    public TextView priceText;
    public View overlayView;

    public String playUrl = StringDecoder.decode("");
    /**
     * Set on player error, and cleared on first render and in the first onUrlChanged case.
     */
    public boolean loading;
    public int playPosition;
    public String videoUid = StringDecoder.decode("");
    public RecoVideoEntity videoEntity;
    public PlayerManager player;
    /**
     * Becomes true on the first rendered frame and is never reset, even when onError rebuilds the
     * player. It gates completion reporting, hiding the cover on state changes, and whether
     * pausing or loading shows the cover again.
     */
    public boolean firstFrameRendered;
    public String mimeType = StringDecoder.decode("");
    /**
     * Guards loadAndPlay so the play-start report is sent once per fragment instance, error
     * retries included.
     */
    public boolean statsReported;
    /**
     * Keeps the completion report to one, although position updates keep arriving near the end.
     */
    public boolean completionReported;
    public StyledPlayerView playerView;
    public static final int NO_VALUE = 0;

    /**
     * One listener instance shared by every PlayerManager this fragment creates; initPlayer and
     * onResume attach it, pausePlayback removes it.
     */
    public final PlayerListener playerListener = new PlayerListener() {
        @Override
        public final void onPositionChanged(long currentPos, long duration) {
            PlayerListener.PlayerListenerHelper.logVideoStart();
            // Completion counts only after a frame was shown and once the position is within 1000
            // of the duration. With duration 15000, position 14000 passes because 15000 is not
            // less than 15000, while 13999 returns.
            if (!firstFrameRendered) return;
            if (currentPos + 1000 < duration) return;
            String logTag = Logger2.logTag;
            Logger2.logInfo("dq".concat("-PriteFenFragment"), "ha".concat("ndlePlayCompleted"));
            if (completionReported) return;
            String uid = videoUid;
            String videoId = getVideoId();
            VideoPlayer videoPlayer = player.player;
            // Reports the player's duration, or 0 when the manager has no player.
            VideoUtils.reportPlayCompleted(videoPlayer != null ? videoPlayer.getDuration() : 0L, uid, videoId);
            completionReported = true;
        }

        @Override
        public final void onError(Exception exception) {
            loading = true;
            // A null exception or null message is reported as an empty string.
            VideoUtils.reportPlayError(videoUid, getVideoId(),
                    exception != null && exception.getMessage() != null
                            ? exception.getMessage() : "");
            // The player is only rebuilt while the activity is alive. The old manager is released
            // before initPlayer replaces it, and the new one is loaded with the same URL.
            if (!DeviceUtils.isActivityGone(getActivity())) {
                showCover(true);
                player.release();
                initPlayer();
                loadAndPlay();
            }
            String logTag = Logger2.logTag;
            String tag = "dq".concat("-PriteFenFragment");
            LogHelper.appendAndLog(new StringBuilder().append("ha".concat("ndlePlayError,")), playUrl, tag);
        }

        @Override
        public final void onRenderedFirstFrame() {
            PlayerListener.PlayerListenerHelper.logEvent();
            // From here on the cover may be hidden and completion can be reported.
            firstFrameRendered = true;
            loading = false;
            String logTag = Logger2.logTag;
            String tagEnd = "-PriteFenFragmentdq".substring(0, 21);
            String tag = "-PriteFenFragmentdq".substring(21, 23).concat(tagEnd);
            FieldAppender.logJoined("RenderedFirstFrameon", 18, 20, "RenderedFirstFrameon".substring(0, 18), tag);
            VideoUtils.reportFirstRender(videoUid, getVideoId(), mimeType);
        }

        @Override
        public final void onUrlChanged(String url) {
            String logTag = Logger2.logTag;
            Logger2.logInfo(StringDecoder.decode("-PriteFenFragmentdq"),
                    StringDecoder.decode("PlayerStateChanged=on") + url);
            // The switch goes on the hash first and equals then confirms, because different
            // strings can share a hash. The two later cases share one branch, and the ternary
            // picks which string to compare for each hash.
            int hashCode = url.hashCode();
            switch (hashCode) {
                case -954181324:
                    if (url.equals(StringDecoder.decode("ATE_BUFFERINGST"))) {
                        loading = false;
                        // Before the first frame the cover stays up, since there is no picture to
                        // reveal yet.
                        if (firstFrameRendered) showCover(false);
                    }
                    break;
                case 295512396:
                case 307247157:
                    if (hashCode == 295512396
                            ? url.equals(StringDecoder.decode("ATE_ENDEDST"))
                            : url.equals(StringDecoder.decode("ATE_READYST"))) {
                        // Records the wall-clock time of this state in the shared VideoUtils
                        // field.
                        VideoUtils.playTimestamp = System.currentTimeMillis();
                        ImageView covHimg = coverImage;
                        if (covHimg != null) {
                            ViewUtils.setGoneIfHidden(covHimg, false);
                        }
                        RelativeLayout lolayout = loadingLayout;
                        if (lolayout != null) {
                            ViewUtils.setGoneIfHidden(lolayout, false);
                        }
                        SVGAImageView svgaImageView = svgaView;
                        if (svgaImageView != null) {
                            svgaImageView.bw();
                        }
                    }
                    break;
            }
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            PlayerListener.PlayerListenerHelper.logMetrics();
            // Acts only when playback starts after a frame has been drawn, then makes the same
            // cover, loading and animation calls as the second onUrlChanged branch.
            if (!isPlaying) return;
            if (!firstFrameRendered) return;
            String logTag = Logger2.logTag;
            String tagEnd = "-PriteFenFragmentdq".substring(0, 21);
            String tag = "-PriteFenFragmentdq".substring(21, 23).concat(tagEnd);
            FieldAppender.logJoined("IsPlayingChanged trueon", 21, 23, "IsPlayingChanged trueon".substring(0, 21), tag);
            ImageView covHimg = coverImage;
            if (covHimg != null) {
                ViewUtils.setGoneIfHidden(covHimg, false);
            }
            RelativeLayout lolayout = loadingLayout;
            if (lolayout != null) {
                ViewUtils.setGoneIfHidden(lolayout, false);
            }
            SVGAImageView svgaImageView = svgaView;
            if (svgaImageView != null) {
                svgaImageView.bw();
            }
        }
    };

    @Override
    public final void initViews() {
        // Each lookup reads the root view again and leaves the field null when there is none, so
        // later code null-checks these views.
        View rootView = getRootView();
        playerContainer = (rootView != null) ? (StyledPlayerView) rootView.findViewById(R.id.hy4) : null;
        rootView = getRootView();
        coverImage = (rootView != null) ? (ImageView) rootView.findViewById(R.id.kve) : null;
        rootView = getRootView();
        loadingLayout = (rootView != null) ? (RelativeLayout) rootView.findViewById(R.id.irh) : null;
        rootView = getRootView();
        svgaView = (rootView != null) ? (SVGAImageView) rootView.findViewById(R.id.kyz) : null;
        rootView = getRootView();
        ConstraintLayout topLayout = (rootView != null) ? (ConstraintLayout) rootView.findViewById(R.id.iyb) : null;
        rootView = getRootView();
        ImageView headerImage = (rootView != null) ? (ImageView) rootView.findViewById(R.id.kx0) : null;
        rootView = getRootView();
        ImageView iconImage = (rootView != null) ? (ImageView) rootView.findViewById(R.id.k1k) : null;
        rootView = getRootView();
        callLayout = (rootView != null) ? (ConstraintLayout) rootView.findViewById(R.id.iy9) : null;
        rootView = getRootView();
        overlayView = (rootView != null) ? rootView.findViewById(R.id.iw3) : null;
        rootView = getRootView();
        SVGAImageView callAnimView = (rootView != null) ? (SVGAImageView) rootView.findViewById(R.id.h1o) : null;
        rootView = getRootView();
        TextView infoText = (rootView != null) ? (TextView) rootView.findViewById(R.id.i40) : null;
        rootView = getRootView();
        priceText = (rootView != null) ? (TextView) rootView.findViewById(R.id.i4x) : null;
        Bundle arguments = getArguments();
        // The entity is required: without arguments it stays null, and the getVideoUrl call below
        // throws.
        videoEntity = (arguments != null)
                ? (RecoVideoEntity) arguments.getSerializable(
                        "y_datake".substring(6, 8).concat("y_datake".substring(0, 6)))
                : null;
        arguments = this.getArguments();
        // Position defaults to 0 when no arguments were given.
        playPosition = (arguments != null)
                ? arguments.getInt("y_positionke".substring(10, 12).concat("y_positionke".substring(0, 10)))
                : 0;
        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("-PriteFenFragmentdq");
        ComboLogger.logWithInt(new StringBuilder().append(StringDecoder.decode("ndex=mI")), playPosition, tag);
        String videoUrl = videoEntity.getVideoUrl();
        if (videoUrl != null) {
            videoUrl.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode("tpht"));
        }
        String uid = videoEntity.getUid();
        // A missing uid falls back to the decoded default, so videoUid is never null in reports.
        uid = uid == null ?
                StringDecoder.decode("") : uid;
        videoUid = uid;
        // The show report is sent from initViews, before any playback starts.
        VideoUtils.reportVideoShow(uid, getVideoId());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.l5x;
    }

    @Override
    public final void bindData() {
        // playerView must be set before initPlayer, which does nothing while it is null.
        playerView = playerContainer;
        initPlayer();
        RecoVideoEntity videoEntity = this.videoEntity;
        String url = videoEntity.getVideoUrl();
        // Without a plain video URL no playback is tried and a toast is shown, but the cover,
        // price and call button are still set up below.
        if (url == null || url.length() == 0) {
            Lazy toastHolder = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShort(getString(R.string.skr));
        } else {
            // HLS is preferred when present. mimeType follows the chosen source and is sent with
            // the start and first-render reports.
            url = videoEntity.getHls();
            if (url == null || url.length() == 0) {
                playUrl = videoEntity.getVideoUrl();
                mimeType = "mp".concat("4");
            } else {
                playUrl = videoEntity.getHls();
                mimeType = "m3".concat("u8");
            }
            loadAndPlay();
        }
        loadCover(this.videoEntity.getCoverUrl());
        TextView priceText = this.priceText;
        if (priceText != null) {
            Object[] args = new Object[1];
            args[0] = this.videoEntity.getVideoCallPrice();
            priceText.setText(ResourceUtils.getFormattedString(R.string.r2l, args));
        }
        ConstraintLayout conLayout = callLayout;
        if (!(conLayout == null)) {
            // The layout itself is passed so the listener can disable it and later enable it
            // again.
            conLayout.setOnClickListener(new CallClickListener(conLayout, this));
        }
    }

    @Override
    public final void onViewLoaded() {
        View rootView = getRootView();
        if (rootView != null) {
            // The top bar controller gets the root view and the entity, and the nickname and
            // avatar are then read back through it.
            FlowingTopController flowingCont = new FlowingTopController(rootView, this,
                    true);
            flowingCont.videoEntity = this.videoEntity;
            View childView = flowingCont.rootView2;
            TextView nicknameText = (TextView) childView.findViewById(R.id.i3c);
            RecoVideoEntity videoEntity1 = flowingCont.videoEntity;
            String nickName;
            if (videoEntity1 == null || (nickName = videoEntity1.getNickname()) == null) {
                // Falls back to a fixed placeholder when the entity or its nickname is missing.
                nickName = "ni".concat("ckname");
            }
            nicknameText.setText(nickName);
            Lazy serviceLazy = ImageLoader.serviceLazy;
            Context context = flowingCont.context;
            childView = flowingCont.rootView2;
            ImageView avatarView = (ImageView) childView.findViewById(R.id.kx9);
            videoEntity1 = flowingCont.videoEntity;
            String avatarUrl = videoEntity1 != null ? videoEntity1.getAvatarUrl() : null;
            ImageLoader.loadWithDefaultPlaceholder(context, avatarView, avatarUrl, 0.0F);
        }
    }

    public final String getVideoId() {
        // The entity's item id wins when present; the URL is parsed only when it is null.
        String videoId = this.videoEntity.getItemId();
        if (videoId == null) {
            // Without an item id, derive it from the second path segment of the video URL.
            String videoUrl = this.videoEntity.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                // Example: a path /v/abc.mp4 gives segments [v, abc.mp4], and index 1 picks
                // abc.mp4, which is passed to StringMatcher.replace with .mp4 and an empty
                // replacement. A path with one segment gives null from getOrNull and so an empty
                // string.
                List<String> pathSegments = Uri.parse(videoUrl).getPathSegments();
                if (!pathSegments.isEmpty()) {
                    videoUrl = CollectionsKt.getOrNull(pathSegments, 1);
                } else {
                    videoUrl = null;
                }
                if (videoUrl == null) {
                    videoUrl = "";
                }
            } else {
                videoUrl = "";
            }
            videoId = StringMatcher.replace(videoUrl, ".m".concat("p4"), "", false);
        }
        return videoId;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the static play counter shared through VideoUtils.
        VideoUtils.playCount = 0;
        PlayerManager playerManager = this.player;
        // player must exist here; it is created only by initPlayer, and only when a player view
        // was found.
        playerManager.release();
        // Drops every pending message and runnable on the main handler so none runs after destroy.
        getMainHandler().removeCallbacksAndMessages(null);
        StyledPlayerView styledPlayerView = playerView;
        if (styledPlayerView != null) {
            // Unhooks the view from the released player.
            styledPlayerView.setPlayer(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String pageEnd = "deo_flowingvi".substring(0, 11);
        String page = "deo_flowingvi".substring(11, 13).concat(pageEnd);
        // Records this page with FromPageTracker each time it resumes.
        FromPageTracker.update(page, null, 2);
        if (!(playerView == null)) {
            PlayerManager boplayerManager = this.player;
            // Re-attaches the shared listener that pausePlayback removed, so state callbacks
            // resume with the page.
            boplayerManager.errorListener = playerListener;
            VideoPlayer videoPlayer = boplayerManager.player;
            if (videoPlayer != null) {
                videoPlayer.addListener(boplayerManager.errorListener);
            }

            PlayerManager playerManager =
                    this.player;
            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                // The player is then paused, so resuming the page does not itself start playback.
                videoPlayer.pause();
            }
        }
    }

    public final void loadAndPlay() {
        // Play start is reported on the first call only; later calls from onError skip it.
        if (!statsReported) {
            VideoUtils.reportPlayStart(videoUid, getVideoId(), mimeType);
            statsReported = true;
        }
        if (!firstFrameRendered) {
            showCover(true);
        }
        PlayerManager playerManager = this.player;
        // Hands playUrl to the player manager; onError calls this again after rebuilding the
        // player.
        playerManager.logMessage(playUrl);
    }

    public final void loadCover(String coverUrl) {
        ImageView imvIMageView = coverImage;
        if (!(imvIMageView == null)) {
            // The cover view gets true before loading, the same value showCover passes for the
            // loading layout.
            ViewUtils.setGoneIfHidden(imvIMageView,
                    true);
        }
        ImageView imvImage = coverImage;
        if (!(imvImage == null)) {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            Context context = requireContext();
            Integer defaultId = R.mipmap.lio;
            // No request is made once DeviceUtils reports the context gone.
            if (!DeviceUtils.isContextGone(context)) {
                // The crop size follows the screen. Width 1080 gives 1080 / 6 * 7 = 1260, and
                // because the division comes first, width 1085 also gives 180 * 7 = 1260.
                int width = CallSession.getScreenWidth(context);
                int height = width / 6 * 7;
                RequestOptions options = new RequestOptions()
                        .transform(new CropTransformation(width, height, CropTransformation.CropType.TOP))
                        .override(Integer.MIN_VALUE);
                RequestBuilder<Drawable> lgLoad = (RequestBuilder) Glide.with(context)
                        .load(coverUrl)
                        .dontAnimate();
                if (defaultId != null) {
                    // The default mipmap, with the same crop, is shown as a thumbnail until the
                    // cover URL loads.
                    lgLoad = lgLoad.thumbnail(ResourceImages.buildGlideRequest(
                            Glide.with(context), defaultId).apply(options));
                }
                lgLoad.apply(options).into(imvImage);
            }
        }
    }

    public final void initPlayer() {
        StyledPlayerView styledPlayerView = this.playerView;
        if (!(styledPlayerView == null)) {
            // Each call builds a fresh manager; onError relies on this after releasing the old
            // one.
            this.player = new PlayerManager();
            PlayerManager playerManager = this.player;
            playerManager.initialize();
            playerManager = this.player;
            playerManager.playerView = styledPlayerView;
            VideoPlayer videoPlayer = playerManager.player;
            if (!(videoPlayer == null)) {
                videoPlayer.detachView(styledPlayerView);
            }

            playerManager = this.player;
            videoPlayer = playerManager.player;
            if (!(videoPlayer == null)) {
                // Every new player is set to full volume.
                videoPlayer.setVolume(1.0F);
            }
            playerManager = this.player;
            playerManager.errorListener = playerListener;
            videoPlayer = playerManager.player;
            if (!(videoPlayer == null)) {
                videoPlayer.addListener(playerManager.errorListener);
            }
            styledPlayerView.setOnClickListener(new CommonClickListener(this, 6));
        }
    }

    public final void showCover(boolean showVideoCover) {
        // Only the true case reloads the cover; the loading layout and the SVGA animation get the
        // same calls either way.
        if (showVideoCover) {
            RecoVideoEntity videoEntity = this.videoEntity;
            loadCover(videoEntity.getCoverUrl());
        }
        RelativeLayout lolayout = loadingLayout;
        if (lolayout != null) {
            ViewUtils.setGoneIfHidden(lolayout, true);
        }
        SVGAImageView svgaImageView = svgaView;
        if (svgaImageView != null) {
            svgaImageView.eq();
        }
    }

    /**
     * EventBus delivers this on the main thread, so pausePlayback runs on the UI thread like the
     * lifecycle calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallDelayCheckEvent(CallDelayCheckEvent event) {
        pausePlayback();
    }

    public final void pausePlayback() {
        // If no frame was ever shown, the cover is put back over the empty player.
        if (!firstFrameRendered) showCover(true);
        String logTag = Logger2.logTag;
        String tagEnd = "-PriteFenFragmentdq".substring(0, 21);
        String tag = "-PriteFenFragmentdq".substring(21, 23).concat(tagEnd);
        StringHelper.logJoined("PlayerPauseon", 11, 13, "PlayerPauseon".substring(0, 11), tag);
        String uid = this.videoUid;
        String videoId = getVideoId();
        VideoPlayer videoPlayer = this.player.player;
        // The pause report carries the current position, or 0 when there is no player.
        VideoUtils.reportPlayPause(videoPlayer != null ? videoPlayer.getCurrentPosition() : 0L, uid, videoId);
        PlayerManager playerManager = this.player;
        videoPlayer = playerManager.player;
        if (!(videoPlayer == null)) {
            // Calls the player's prepare() and then detaches the shared listener, so no state or
            // error callbacks arrive until onResume adds it back.
            videoPlayer.prepare();
        }
        playerManager = this.player;
        videoPlayer = playerManager.player;
        if (!(videoPlayer == null)) {
            videoPlayer.removeListener(playerManager.errorListener);
        }
    }
}
