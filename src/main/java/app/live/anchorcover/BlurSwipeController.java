/*
 * Turns vertical touch gestures on the room view into paging of a blurred image panel. bindView
 * creates the touch controller and registers swipeListener on it; the panel exists only for
 * non-host users. Each gesture result either moves the panel's image with the finger or, on the
 * closing event, picks an animation that finishes or cancels the page change. onRelease removes
 * the listener, so bindView must have run before it.
 */
package app.live.anchorcover;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Set;

import app.live.model2.ScaleConfig;
import app.ui.UiUtils;
import live.room.ui.EffectListener;
import live.room.ui.RoomTouchController;

import liveroom.controller.BaseRoomController;

import logging.ComboLogger;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.BlurFrameLayout;

import text.TextTransform;

import app.config13.Logger2;

import app.kv.ViewUtils;

public final class BlurSwipeController extends BaseRoomController {
    /**
     * This stays null for the host, which makes swipeListener ignore every gesture in that case.
     */
    public FollowListHolder blurPanel;
    public FrameLayout container;
    public RoomTouchController roomView;
    /**
     * Handles gesture results. Mode 2 tracks an ongoing drag frame by frame. Mode 1 decides how a
     * partly moved image settles. scaleConfig.count (3 or 4) selects which neighbouring page is
     * involved.
     */
    public final EffectListener swipeListener = new EffectListener() {
        @Override
        public final void onResult(ScaleConfig scaleConfig) {
            FollowListHolder holder = BlurSwipeController.this.blurPanel;
            if (holder != null) {
                BlurFrameLayout layout = holder.followList;
                // While forbidScroll is set, every gesture result is dropped.
                if (!layout.forbidScroll) {
                    int mode = scaleConfig.mode;
                    ArrayList data = layout.data;
                    boolean z = false;
                    if (mode != 1) {
                        // Nothing moves when the panel has no data, and nothing moves while the
                        // translate animation is still running.
                        if (mode == 2 && !data.isEmpty()) {
                            Animator animator = layout.translateAnimator;
                            if (animator == null || !animator.isRunning()) {
                                // The image is at rest, either centred (0) or fully off-screen
                                // (|translation| ≥ its height). In that state the next page is
                                // prepared and the image is placed just outside the view before
                                // the drag offset is applied.
                                if (layout.iv.getTranslationY() == 0.0F
                                        || Math.abs(layout.iv.getTranslationY()) >= layout.iv.getMeasuredHeight()) {
                                    int count = scaleConfig.count;
                                    if (count != 3) {
                                        if (count == 4) {
                                            String prefix = Logger2.PREFIX;
                                            Logger2.d("xh".concat("s-BlurFrameLayout"), "mo".concat("ve down "));
                                            int curPos = layout.curPos;
                                            // At the first item there is no page in this
                                            // direction. The panel marks shouldFresh, clears both
                                            // images and returns before any translation, so this
                                            // frame does not move.
                                            if (curPos == 0) {
                                                layout.shouldFresh = true;
                                                layout.modelPos = curPos;
                                                layout.iv.setImageResource(0);
                                                layout.ivHolder.setImageResource(0);
                                                return;
                                            }
                                            // Switches page and parks the image one full height
                                            // above the view. For example, with a height of 1000
                                            // px the translation becomes -1000, and the drag below
                                            // pulls it in from there.
                                            layout.switchPage(true);
                                            View imageView = layout.iv;
                                            imageView.setTranslationY(-(float) imageView.getMeasuredHeight());
                                        }
                                    } else {
                                        String prefix = Logger2.PREFIX;
                                        String tag = TextTransform.apply("s-BlurFrameLayoutxh");
                                        ComboLogger.logAppended(new StringBuilder().append(TextTransform.apply("ve up mo")), layout.curPos, tag);
                                        // At the last item there is no next page. The panel sets
                                        // shouldLoad and clears the images instead of switching,
                                        // but the image is still parked below.
                                        if (layout.curPos == data.size() - 1) {
                                            Logger2.d(TextTransform.apply("s-BlurFrameLayoutxh"), TextTransform.apply("setIvResre"));
                                            layout.shouldLoad = true;
                                            layout.modelPos = layout.curPos;
                                            layout.iv.setImageResource(0);
                                            layout.ivHolder.setImageResource(0);
                                        } else {
                                            Logger2.d(TextTransform.apply("s-BlurFrameLayoutxh"), TextTransform.apply("adUrllo"));
                                            layout.switchPage(false);
                                        }
                                        // Parks the image one full height below the view
                                        // (+height), so the drag offset pulls it upward into
                                        // place.
                                        View imageView = layout.iv;
                                        imageView.setTranslationY(imageView.getMeasuredHeight());
                                    }
                                }
                                // A visibility of 4 is View.INVISIBLE. The image is made visible
                                // again before it is moved so the drag can be seen.
                                if (layout.iv.getVisibility() == 4) {
                                    layout.iv.setVisibility(View.VISIBLE);
                                }
                                View imageView2 = layout.iv;
                                // Each frame adds -scale to the current translation. For example,
                                // a translation of 1000 with scale 30 becomes 970.
                                imageView2.setTranslationY(imageView2.getTranslationY() + (-scaleConfig.scale));
                            }
                        }
                    } else {
                        String prefix = Logger2.PREFIX;
                        Logger2.d(TextTransform.apply("s-BlurFrameLayoutxh"), TextTransform.apply("nger upfi"));
                        // Settling only applies when the image is partway in: not centred and not
                        // fully off-screen.
                        if (layout.iv.getTranslationY() != 0.0F
                                && !(Math.abs(layout.iv.getTranslationY()) >= layout.iv.getMeasuredHeight())) {
                            Animator animator2 = layout.translateAnimator;
                            // The isStarted check also covers an animation that is delayed but not
                            // yet running, so a second settle cannot begin on top of it.
                            if (animator2 == null || !animator2.isStarted()) {
                                Animator animator3 = layout.translateAnimator;
                                if (animator3 == null || !animator3.isRunning()) {
                                    float dpToPx = ViewUtils.dpToPx(80.0F);
                                    // z is true when the gesture's |scale| is at most 80 dp. For
                                    // example, at density 3 the threshold is 240 px, so a scale of
                                    // 100 gives z = true and an empty animType.
                                    if (Math.abs(scaleConfig.scale) <= dpToPx) {
                                        z = true;
                                    }
                                    Logger2.d(TextTransform.apply("s-BlurFrameLayoutxh"),
                                            TextTransform.apply("imTy curPos=an") + layout.curPos + TextTransform.apply("ize= s") + data.size());
                                    String animType = TextTransform.apply("");
                                    // When z is false, the image commits to the change. An edge
                                    // case (count 4 at the first item, or count 3 at the last
                                    // item) picks a special animType, and modelPos is copied into
                                    // curPos before the animation runs.
                                    if (!z) {
                                        int count = scaleConfig.count;
                                        if (count != 3) {
                                            if (count == 4 && layout.curPos == 0) {
                                                animType = TextTransform.apply("eshfr");
                                            }
                                        } else if (layout.curPos == data.size() - 1) {
                                            animType = TextTransform.apply("adlo");
                                        }
                                        layout.curPos = layout.modelPos;
                                    }
                                    layout.executeAnim(animType, z);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            FragmentActivity activity = BlurSwipeController.this.activity;
            UiUtils.hideKeyboard(activity);
        }
    };

    @Override
    public void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    @Override
    public void onRelease() {
        RoomTouchController roomTouchController = this.roomView;
        // roomView is assigned only in bindView, so calling this before bindView fails on a null
        // roomView.
        roomTouchController.listeners.remove(this.swipeListener);
    }

    @Override
    public void bindView(View view) {
        this.container = (FrameLayout) view.findViewById(R.id.hqx);
        boolean host = isHost();
        LifecycleOwner owner = getOwner();
        // Only non-host users get the blur panel; a host keeps blurPanel null.
        if (!host) {
            this.blurPanel = new FollowListHolder(view, owner);
        }
        // A new RoomTouchController is created on each bindView call, and the contains check stops
        // the same listener from being added twice to its set.
        Set listeners = (this.roomView = new RoomTouchController(this.container, owner)).listeners;
        EffectListener listener = this.swipeListener;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public BlurSwipeController(View view, LifecycleOwner owner) {
        super(view, owner);
    }
}
