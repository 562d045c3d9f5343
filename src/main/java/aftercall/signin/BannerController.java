/*
 * Lays out the top banner and gives it a slide animation. initView finds the R.id.kpy frame and
 * records the status-bar inset height in distance. It then builds an app.anim.BannerController
 * over that frame, tied to the owner's lifecycle scope, with a fixed buffer policy and the
 * BannerAnimator defined below. BannerAnimator slides the banner in from one provider offset above
 * its resting place and back out by the same offset. GuideEventSender reads guideType and
 * guideScene when it confirms the guide.
 */
package aftercall.signin;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.anim.AnimatorFactory;
import app.anim.BufferPolicy;
import app.base3.LifecycleViewPresenter;
import app.dispatch.GiftCountHolder;
import app.guide.GuideScene;
import app.guide.GuideType;
import app.util5.CommonUtils;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import jalsazo.camvideo.live.R;

import app.live.GetRoomInfoReply;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Sets up the top banner in the R.id.kpy container, measuring its offset from the root window
 * insets, and holds the guide type and scene reported for it.
 */
public final class BannerController extends LifecycleViewPresenter {

    public volatile boolean shown;
    public final GuideType guideType = GuideType.GUIDE_TYPE_ENTER_ROOM;
    public final GuideScene guideScene = GuideScene.GUIDE_SCENE_TO_PHOTO_WALL_TAB;
    /**
     * Starts at 0 and is only written by initView when the frame exists and its root insets are
     * available.
     */
    public int distance;
    /**
     * Stays null unless initView has found R.id.kpy; each later initView call replaces it with a
     * new instance.
     */
    public app.anim.BannerController slideController;

    public BannerController(View rootView, LifecycleOwner host) {
        super(rootView, host, false);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void initView(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.kpy);
        if (frameLayout != null) {
            // getRootWindowInsets gives null while the view is not attached, and distance then
            // keeps its previous value (0 on the first call).
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(frameLayout);
            if (rootInsets != null) {
                // Type mask 1 is WindowInsetsCompat's status-bar type. For example, top 72 and
                // bottom 0 give a distance of 72, and Math.abs keeps the result positive whichever
                // edge is larger.
                Insets insetValues = rootInsets.getInsets(1);
                if (insetValues != null) {
                    this.distance = Math.abs(insetValues.bottom - insetValues.top);
                }
            }
            // Builds a tag by moving the final two characters of the 37-character literal (indices
            // 35 to 36) to the front of the first 35.
            String str = "inTopPopRecommendLiveRoomControllerMa".substring(35, 37) + "inTopPopRecommendLiveRoomControllerMa".substring(0, 35);
            GiftCountHolder.logJoined("it banner controllerin", 20, 22, "it banner controllerin".substring(0, 20), str);
            this.slideController = new app.anim.BannerController(frameLayout, CommonUtils.lifecycleScopeOf(lifecycleOwner), new BufferPolicy.FixedBuffer(), new BannerAnimator(0));
        }
    }

    public static final class BannerAnimator implements AnimatorFactory {

        public final Function1<View, Float> translationProvider;

        /**
         * The int argument is unused, and the translation always comes from
         * FloatViewHeightGetter.INSTANCE (the view's height).
         */
        public BannerAnimator(int i) {
            this.translationProvider = FloatViewHeightGetter.INSTANCE;
        }

        @Override
        public ViewPropertyAnimator enterAnimator(long duration, View view) {
            // The start offset is set before animate() so the first frame already draws above the
            // resting place. For a 120 px view, translationY jumps to -120 and then animates to 0.
            view.setTranslationY(-this.translationProvider.invoke(view).floatValue());
            return view.animate()
                    .translationY(0.0f)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public ViewPropertyAnimator exitAnimator(long duration, View view) {
            // The exit animation moves the view to minus the provider value and leaves it there,
            // so a later enter must reset the offset, which enterAnimator does.
            ViewPropertyAnimator translationY = view.animate()
                    .translationY(-this.translationProvider.invoke(view).floatValue())
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator());
            return translationY;
        }
    }
}
