/*
 * Live video preview panel with rounded corners that shows a shared player alongside a loading
 * spinner, optional SVGA and title overlays, a free-card icon and a cover mask. Playback goes
 * through a VideoPlaybackController. onAttachedToWindow hooks up its listener and player,
 * onDetachedFromWindow unhooks them, and release tears them down and clears the controller. Every
 * delayed job runs on mainHandler, so detach and release can cancel all of them at once. The
 * spinner's animator is built once, and its play time is saved on detach and restored on the next
 * start.
 */
package jalsazo.camvideo.live.internal.widget.customlayout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.opensource.svgaplayer.SVGAImageView;

import app.actions.CleanupRunnable;

import app.config13.ClickUtils;
import app.config13.Logger2;

import app.core3.StyleableIds;

import app.dispatch.StringHelper;

import app.evronex.DebouncedClickListener;
import app.evronex.EvroNexPlayerListener;
import app.evronex.EvroNexSwitchThree;
import app.evronex.EvroNexSwitchTwo;
import app.evronex.FunctionComparator;
import app.evronex.IndexCallback;
import app.evronex.RoundedOutlineProvider;
import app.evronex.TabComparator;
import app.evronex.TextCallback;

import app.live3.VideoPlaybackController;

import app.player2.PlayerListener;
import app.player2.VideoPlayer.VideoPlayerHelper;

import app.ui4.ViewUtils;


import java.util.concurrent.ConcurrentSkipListSet;

import jalsazo.camvideo.live.R;

public final class EvroNexView extends FrameLayoutWrapper {
    public static final int DEFAULT_STATE;
    public ObjectAnimator rotateAnimator;
    /**
     * Play time saved from the spinner animator on detach and applied again when the spinner next
     * starts.
     */
    public long animationPlayTime;
    public ViewStub loadingStub;
    public View loadingView;
    public ImageView loadingImage;
    public ImageView spinnerImage;
    public boolean overlaysShown;
    public SVGAImageView svgaView;
    public TextView titleView;
    public final ImageView actionView;
    public final StyledPlayerView playerView;
    public final FrameLayout containerLayout;
    public final ImageView freeCardIcon;
    public final ImageView maskView;
    public boolean shouldShow;
    public boolean overlaysHidden;
    /**
     * Set true on detach and false on attach; read and written through getMIsPaused and
     * setMIsPaused.
     */
    public boolean paused;
    public boolean enabled;
    /**
     * When true, scheduleRetry runs the retry with no delay instead of after 600 ms.
     */
    public boolean immediateRetry;
    public VideoPlaybackController playerManager;
    /**
     * Bound to the main looper, so posted retries run on the UI thread, and a single
     * removeCallbacksAndMessages(null) cancels them all.
     */
    public final Handler mainHandler;
    /**
     * Skip-list set ordered by the wrapped comparator; elements that the comparator judges equal
     * count as duplicates and are stored once.
     */
    public final ConcurrentSkipListSet<TextCallback> listeners;
    public final EvroNexPlayerListener playerListener;
    public String playUrl;
    public final CleanupRunnable retryRunnable;
    public final boolean svgaEnabled;
    public String type;
    public IndexCallback childClickListener;
    public boolean useRtcMode;
    public boolean rtcVisible;

    static {
        DEFAULT_STATE = 0;
    }

    public EvroNexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvroNexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, -1);

        mainHandler = new Handler(Looper.getMainLooper());
        type = "";
        enabled = true;

        ConcurrentSkipListSet<TextCallback> tempList = new ConcurrentSkipListSet<>(
                new FunctionComparator(TabComparator.INSTANCE)
        );
        listeners = tempList;

        playerListener = new EvroNexPlayerListener(this);

        playUrl = "";

        retryRunnable = new CleanupRunnable(this, 3);

        // With no theme the typed array stays null, and every flag below falls back to false.
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = null;
        if (theme != null) {
            typedArray = theme.obtainStyledAttributes(
                    attrs, StyleableIds.evroNexViewAttrs, -1, 0);
        }
        if (typedArray != null) {
            typedArray.getBoolean(0, false);
        }

        boolean svgaFlag;
        // Index 1 turns on the SVGA and title overlays, and index 2 decides whether the mute
        // button is shown.
        if (typedArray != null && typedArray.getBoolean(1, false)) {
            svgaFlag = true;
        } else {
            svgaFlag = false;
        }

        svgaEnabled = svgaFlag;

        boolean muteVisible;
        if (typedArray != null && typedArray.getBoolean(2, false)) {
            muteVisible = true;
        } else {
            muteVisible = false;
        }

        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        inflater.inflate(R.layout.lc8, this);
        // The typed array is recycled only after all the values it holds have been read.
        if (typedArray != null) {
            typedArray.recycle();
        }

        // Without the SVGA flag these two views are never looked up and stay null, which every
        // overlay method checks for.
        if (svgaFlag) {
            svgaView = findViewById(R.id.h1m);
            titleView = findViewById(R.id.i8p);
        }

        actionView = findViewById(R.id.h49);
        playerView = findViewById(R.id.kmd);
        containerLayout = findViewById(R.id.h8s);

        View muteButton = findViewById(R.id.iu2);
        ClickUtils.setThrottledClickListener(muteButton, new EvroNexSwitchTwo(this));
        app.kv.ViewUtils.setGoneIfHidden(muteButton, muteVisible);

        if (actionView != null) {
            actionView.setOnClickListener(new DebouncedClickListener(actionView, this));
        }

        View resizeButton = findViewById(R.id.iwg);
        ClickUtils.setThrottledClickListener(resizeButton, new EvroNexSwitchThree(this));
        freeCardIcon = findViewById(R.id.h4n);
        maskView = findViewById(R.id.k14);

        // Rounded clipping is applied only when 9 dp converts to a positive pixel radius.
        float cornerRadius = app.kv.ViewUtils.dpToPx(9.0F);
        if (!(cornerRadius <= 0.0F)) {
            setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
            setClipToOutline(true);
        }
    }

    private final void setLoadingAnimation(ImageView target) {
        // The animator is built on the first call only; later calls reuse it and keep its original
        // target.
        if (this.rotateAnimator == null) {
            String ending = "tationro".substring(0, 6);
            // The property name is spliced from two substrings of one literal. Values run from 0
            // to 360 over 800 ms with a linear interpolator, and a repeat count of -1 repeats them
            // forever.
            ObjectAnimator anim = ObjectAnimator.ofFloat(target,
                    "tationro".substring(6, 8).concat(ending),
                    new float[]{0.0F, 360.0F});
            rotateAnimator = anim;
            if (anim != null) {
                anim.setDuration(800L);
            }

            ValueAnimator animator = rotateAnimator;
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
            }

            animator = rotateAnimator;
            if (animator != null) {
                animator.setRepeatCount(-1);
            }
        }

        ValueAnimator animator = rotateAnimator;
        if (animator != null) {
            animator.start();
        }

        // Setting the play time after start moves the spinner to the point saved on detach; before
        // the first detach that point is 0.
        animator = rotateAnimator;
        if (animator != null) {
            animator.setCurrentPlayTime(animationPlayTime);
        }
    }

    public final String getPlayUrl() {
        // Reads the URL from the shared player, not from the playUrl field.
        return VideoPlaybackController.sharedPlayer.getCurrentUrl();
    }

    public final void scheduleRetry() {
        // Removing first keeps at most one retry pending, so two quick calls restart the wait
        // instead of queuing two retries.
        mainHandler.removeCallbacks(retryRunnable);
        long delay = immediateRetry ? 0L : 600L;
        mainHandler.postDelayed(retryRunnable, delay);
    }

    public final void release(boolean destroyPlayer) {
        VideoPlaybackController manager = playerManager;
        if (manager != null) {
            Logger2.debug("dq".concat("-LivePlayManager"), "on".concat("Destroy"));
            // The panel's view is detached from the shared player, then the callback is
            // unregistered and cleared, then the view's player is set to null.
            StyledPlayerView view = manager.playerView;
            if (view != null) {
                VideoPlaybackController.sharedPlayer.detachView(view);
            }

            PlayerListener callback = manager.playbackCallback;
            VideoPlaybackController.sharedPlayer.removeListener(callback);
            manager.playbackCallback = null;
            view = manager.playerView;
            if (view != null) {
                view.setPlayer(null);
            }
        }

        // Every pending retry and other posted job is dropped before the manager is cleared.
        mainHandler.removeCallbacksAndMessages(null);
        // The shared player is destroyed only when asked and only if a manager was present; this
        // check must come before playerManager is nulled.
        if (destroyPlayer && playerManager != null) {
            VideoPlayerHelper.destroyPlayer(VideoPlaybackController.sharedPlayer);
        }
        playerManager = null;
    }

    public final void hideOverlays() {
        // Does nothing unless overlaysShown is set. It makes the SVGA view and title visible and
        // hides the action and free-card icons.
        if (overlaysShown) {
            SVGAImageView svga = svgaView;
            if (svga != null) {
                ViewUtils.setVisible(svga);
            }

            svga = svgaView;
            if (svga != null) {
                svga.eq();
            }

            TextView title = titleView;
            if (title != null) {
                ViewUtils.setVisible(title);
            }

            ImageView action = actionView;
            if (action != null) {
                ViewUtils.setInvisible(action);
            }

            ImageView freeCard = freeCardIcon;
            if (freeCard != null) {
                ViewUtils.setInvisible(freeCard);
            }
        }
    }

    public final void showOverlays() {
        // Undoes hideOverlays for the SVGA view, title and action icon, but leaves the free-card
        // icon unchanged.
        SVGAImageView svga = svgaView;
        if (svga != null) {
            ViewUtils.setGone(svga);
        }

        svga = svgaView;
        if (svga != null) {
            svga.bw();
        }

        TextView title = titleView;
        if (title != null) {
            ViewUtils.setGone(title);
        }

        ImageView action = actionView;
        if (action != null) {
            ViewUtils.setVisible(action);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Coming back into a window clears the paused flag and brings the loading overlay back.
        paused = false;
        String tagSuffix = "-EvroNexViewdq".substring(0, 15);
        String tag = "-EvroNexViewdq".substring(15, 17).concat(tagSuffix);
        StringHelper.log("AttachedToWindowon", 16, 18, "AttachedToWindowon".substring(0, 16), tag);
        this.updateLoadingState();
        // The listener is reattached to the shared player and recorded as the manager's callback
        // before bindPlayer runs; release and detach remove this same listener.
        VideoPlaybackController manager = playerManager;
        if (manager != null) {
            manager.playbackCallback = playerListener;
            VideoPlaybackController.sharedPlayer.addListener(playerListener);
        }

        manager = playerManager;
        if (manager != null) {
            manager.bindPlayer();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String tagSuffix = "-EvroNexViewdq".substring(0, 15);
        String tag = "-EvroNexViewdq".substring(15, 17).concat(tagSuffix);
        StringHelper.log("DetachedFromWindowon", 18, 20, "DetachedFromWindowon".substring(0, 18), tag);
        paused = true;
        // All posted jobs, a pending retry among them, are cancelled while the view is detached.
        mainHandler.removeCallbacksAndMessages(null);
        VideoPlaybackController manager = playerManager;
        if (manager != null) {
            VideoPlaybackController.sharedPlayer.removeListener(playerListener);
            manager.playbackCallback = null;
        }

        manager = playerManager;
        if (manager != null) {
            StyledPlayerView view = manager.playerView;
            if (view != null) {
                VideoPlaybackController.sharedPlayer.detachView(view);
            }
        }

        // Saving the play time before cancel lets the next setLoadingAnimation resume the spin
        // from the same angle.
        if (rotateAnimator != null) {
            ValueAnimator anim = rotateAnimator;
            animationPlayTime = anim.getCurrentPlayTime();
            anim.cancel();
        }

    }

    public final void updateLoadingState() {
        View stubView = loadingStub;
        // A visible stub means the loading overlay is already up, so nothing is shown or
        // restarted.
        if (stubView != null && stubView.getVisibility() == View.VISIBLE) {
            return;
        }

        // If either the SVGA view or the title is visible, showOverlays hides both and shows the
        // action icon before the spinner appears.
        View svga = svgaView;
        if (svga == null || svga.getVisibility() != View.VISIBLE) {
            View title = titleView;
            if (title != null && title.getVisibility() == View.VISIBLE) {
                this.showOverlays();
            }
        } else {
            this.showOverlays();
        }

        ViewStub stub = loadingStub;
        // On the first call the stub is found, inflated, and its root and two images are cached.
        // Later calls make the cached stub visible instead.
        if (stub == null) {
            ViewStub foundStub = (ViewStub) this.findViewById(R.id.iwq);
            loadingStub = foundStub;

            View inflated;
            if (foundStub != null) {
                inflated = foundStub.inflate();
            } else {
                inflated = null;
            }

            loadingView = inflated;
            spinnerImage = inflated != null ? (ImageView) inflated.findViewById(R.id.krd) : null;
            View root = loadingView;
            loadingImage = root != null ? (ImageView) root.findViewById(R.id.kx9) : null;
        } else if (stub != null) {
            ViewUtils.setVisible(stub);
        }

        // Every call that gets past the early return starts or resumes the spinner.
        this.setLoadingAnimation(spinnerImage);
    }

    public final void setChildClickListener(IndexCallback listener) {
        childClickListener = listener;
    }

    public final void setFreeCard(boolean show) {
        ImageView icon = freeCardIcon;
        if (icon != null) {
            boolean visible;
            ImageView action = actionView;
            // The icon shows only when it is asked for and the action icon is currently visible.
            // For example, show=true after hideOverlays has made the action icon invisible still
            // keeps the icon hidden.
            if (show && action != null && action.getVisibility() == View.VISIBLE) {
                visible = true;
            } else {
                visible = false;
            }

            app.kv.ViewUtils.setGoneIfHidden(icon, visible);
        }
    }

    public final void setMaskVisible(boolean visible) {
        View mask = maskView;
        if (mask != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden mask takes no space.
            mask.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * Shows the RTC container instead of the player while RTC mode is on, then lays the panel out
     * again.
     */
    public final void updateLayout() {
        app.kv.ViewUtils.setVisibleOrGone(playerView, !useRtcMode);
        // The container needs both flags, so in RTC mode with rtcVisible false neither the player
        // nor the container is shown.
        app.kv.ViewUtils.setVisibleOrGone(containerLayout, useRtcMode && rtcVisible);
        requestLayout();
    }

    /**
     * Fades the cover (the mask image) in over the video until the next frame arrives.
     */
    public final void showCoverWithFade() {
        View cover = maskView;
        if (cover != null) {
            // Cancelling first stops a running fade from overwriting the alpha that was just reset
            // to 0.
            cover.animate().cancel();
            cover.setAlpha(0.0F);
            cover.setVisibility(View.VISIBLE);
            cover.animate().alpha(1.0F).setDuration(300L).start();
        }
    }

    /**
     * Drops the cover and the loading overlay once video shows.
     */
    public final void reset() {
        mainHandler.removeCallbacks(retryRunnable);
        // The pending retry is removed and then run at once, so it runs now and once rather than
        // again after its delay.
        retryRunnable.run();
        View cover = maskView;
        if (cover != null) {
            cover.animate().cancel();
            // Full alpha is restored before the mask is hidden, so a later setMaskVisible(true)
            // shows it opaque.
            cover.setAlpha(1.0F);
        }
        setMaskVisible(false);
    }

    public final boolean getMIsPaused() {
        return this.paused;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public final void setMIsPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
