package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.livedata.LiveScoreData;

import app.settings.AppFlags;

import app.config13.Logger2;

import app.ui.binding2.PkScoreProgressBinding;

import app.ui4.ViewUtils;

import strings.Scrambler;

import unnamed.TextBuilderKt;

import jalsazo.camvideo.live.R;

/**
 * PK score bar split between the blue and the red side. The split is clamped
 * to [0.167, 0.833]; beyond those limits the matching animation is played.
 */
public final class PKScoreProgressView extends FrameLayoutWrapper {
    public final ConstraintSet constraintSet;
    public final PkScoreProgressBinding binding;
    public final LiveScoreData redScoreLive;
    public final LiveScoreData blueScoreLive;
    public int totalScore;
    public float progress;

    public PKScoreProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final PkScoreProgressBinding getBinding() {
        return this.binding;
    }

    public final LiveScoreData getBlueScoreLive() {
        return this.blueScoreLive;
    }

    public final LiveScoreData getRedScoreLive() {
        return this.redScoreLive;
    }

    /**
     * Progress is the blue share of the total, e.g. blue 30 and red 70 give 0.3; a total of 0 or
     * less gives an even 0.5.
     */
    public final void setScores(int blueScore, int redScore) {
        this.blueScoreLive.dG(blueScore);
        this.redScoreLive.dG(redScore);
        this.totalScore = blueScore + redScore;
        this.progress = this.totalScore > 0 ? (float) blueScore / this.totalScore : 0.5f;
        updateProgress();
    }

    public final void updateProgress() {
        if (AppFlags.isEggEnabled()) {
            String tag = Scrambler.unscramble("ScoreProgressViewPK");
            StringBuilder builder = new StringBuilder();
            builder.append(Scrambler.unscramble("uePercent=bl"));
            builder.append(this.progress);
            builder.append(Scrambler.unscramble("otalScore= t"));
            TextBuilderKt.appendNumberAndText(builder, this.totalScore, "edScoreLive= r");
            Logger2.logDebug(tag, builder.append(this.redScoreLive.getValue()).append(Scrambler.unscramble("lueScoreLive= b")).append(this.blueScoreLive.getValue()).toString());
        }
        int targetTextId = R.id.k28;
        float minGuide = 0.167f;
        float maxGuide = 0.833f;
        // Guide position is clamped to [0.167, 0.833] so neither side shrinks below about one
        // sixth; 0.05 becomes 0.167.
        float adjustedGuide = this.progress <= minGuide ? minGuide : this.progress >= maxGuide ? maxGuide : this.progress;
        // The constraint set is mutated and reapplied to the root layout, so the guide must be set
        // before the apply call.
        this.constraintSet.getConstraint(targetTextId).layout.guidePercent = adjustedGuide;
        this.constraintSet.applyTo(this.binding.rootLayout);
        // The unclamped progress picks the animation: at or below the low limit one animation
        // plays, at or above the high limit the other, otherwise both are hidden.
        if (this.progress <= 0.167f) {
            ViewUtils.setVisible(this.binding.animationView);
            this.binding.animationView.playAnimation();
            ViewUtils.setGone(this.binding.progressAnimation);
        } else if (this.progress >= 0.833f) {
            ViewUtils.setVisible(this.binding.progressAnimation);
            this.binding.progressAnimation.playAnimation();
            ViewUtils.setGone(this.binding.animationView);
        } else {
            ViewUtils.setGone(this.binding.animationView);
            ViewUtils.setGone(this.binding.progressAnimation);
        }
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    /**
     * Only stores the value; progress and bars are not recomputed until the next call to set the
     * scores.
     */
    public final void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public PKScoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (PkScoreProgressBinding) DataBindingUtil.inflate(com.jalsazo.lib.images.InflaterHelper.inflateWithAssets(context), R.layout.llq, this, true, null);
        this.progress = 0.5f;
        this.blueScoreLive = new LiveScoreData(0);
        this.redScoreLive = new LiveScoreData(0);
        this.constraintSet = new ConstraintSet();
        // The context must be a lifecycle owner, otherwise this cast throws.
        this.binding.setLifecycleOwner((LifecycleOwner) context);
        this.binding.setScoreView(this);
        // Captures the layout's initial constraints so later updates start from them.
        this.constraintSet.clone(this.binding.rootLayout);
    }
}
