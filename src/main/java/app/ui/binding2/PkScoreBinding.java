/*
 * Shows blue and red scores from a PKScoreProgressView and shares that view with three included
 * bindings. setScoreView or setVariable stores the view and marks the binding dirty.
 * executeBindings reads both score LiveData objects, registers them, writes the blue score to
 * titleView and the red score to subtitleView, and passes the view on to the includes. Dirty bits:
 * 0x1 blue score, 0x2 progress include, 0x4 red score, 0x8 footer include, 0x10 header include,
 * 0x20 score view set, 0x40 full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.livedata.LiveScoreData;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.PKScoreProgressView;
import stringresolver.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final
class PkScoreBinding extends PkScoreProgressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // One tag per included layout, matched in order to slots 3, 4 and 5 under the root in slot
        // 0.
        String[] includeLayoutList = {StringDecoder.decode("tract_include_view_pk_score_progress_view_353741490ex"),
                StringDecoder.decode("tract_include_view_pk_score_progress_view_131482104ex"),
                StringDecoder.decode("tract_include_view_pk_score_progress_view_729110103ex")};
        sIncludes.setIncludes(0,
            includeLayoutList,
            new int[] {3, 4, 5},
            new int[] {R.layout.oyq, R.layout.oyt, R.layout.oyr});
        // Views found by resource id, in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hor, 6);
        sViewsWithIds.put(R.id.hpb, 7);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PKScoreProgressView scoreView = mScoreView;
        Integer scoreViewRedScoreLiveGetValue = null;
        String scoreText = null;
        String redScoreText;

        // 0x65 joins the blue mask 0x61 and the red mask 0x64; both contain 0x20 and 0x40, so a
        // new score view or a full refresh rereads both scores.
        if ((dirtyFlags & 0x65L) != 0L) {
            String blueScoreText;
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveScoreData scoreViewBlueScoreLive;
                if (scoreView != null) {
                    scoreViewBlueScoreLive = scoreView.getBlueScoreLive();
                } else {
                    scoreViewBlueScoreLive = null;
                }
                updateLiveDataRegistration(0, scoreViewBlueScoreLive);
                // safeUnbox turns a missing LiveData or a null value into 0, so the text becomes
                // "0"; a stored value of 12 gives "12".
                blueScoreText = String.valueOf(ViewDataBinding.safeUnbox(scoreViewBlueScoreLive != null ? scoreViewBlueScoreLive.getValue() : null));
            } else {
                blueScoreText = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveScoreData scoreViewRedScoreLive;
                if (scoreView != null) {
                    scoreViewRedScoreLive = scoreView.getRedScoreLive();
                } else {
                    scoreViewRedScoreLive = null;
                }
                updateLiveDataRegistration(2, scoreViewRedScoreLive);
                // scoreViewRedScoreLiveGetValue is still null here, so without a LiveData
                // safeUnbox again yields 0.
                scoreText = String.valueOf(ViewDataBinding.safeUnbox(scoreViewRedScoreLive != null ? scoreViewRedScoreLive.getValue() : scoreViewRedScoreLiveGetValue));
            }
            // At this point scoreText holds the red text; the swap leaves redScoreText with red
            // and scoreText with blue. If the red block was skipped, redScoreText is null but is
            // not applied, because the subtitle update tests the same 0x64 mask.
            redScoreText = scoreText;
            scoreText = blueScoreText;
        } else {
            redScoreText = null;
        }
        // 0x60: only a new score view or a full refresh passes the view to the three includes.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.headerBinding.setScoreView(scoreView);
            this.progressBinding.setScoreView(scoreView);
            this.footerBinding.setScoreView(scoreView);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, scoreText);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, redScoreText);
        }
        // Child bindings run on every pass; bits 0x2, 0x8 and 0x10 are not tested above and only
        // keep hasPendingBindings true until this method clears them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of the three includes still has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which every mask in executeBindings contains, and
                // invalidates the includes so the whole tree rebinds.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the score view variable, the id setScoreView reports; any other id returns
        // false.
        if (20 == variableId) {
            setScoreView((PKScoreProgressView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 blue score LiveData, 1 progress include, 2 red score LiveData, 3 footer
        // include, 4 header include. Only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                LiveScoreData scoreViewBlueScoreLive = (LiveScoreData) object;
                return onChangeScoreViewBlueScoreLive(fieldId);
            case 1 :
                LottieScoreBaseBinding progressBindingObject = (LottieScoreBaseBinding) object;
                return onChangeProgressBindingAnchorState(fieldId);
            case 2 :
                LiveScoreData scoreViewRedScoreLive = (LiveScoreData) object;
                return onChangeScoreViewRedScoreLive(fieldId);
            case 3 :
                ScoreViewBinding footerBindingObject = (ScoreViewBinding) object;
                return onChangeFooterBinding(fieldId);
            case 4 :
                ScoreViewBaseBinding headerBindingObject = (ScoreViewBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeScoreViewBlueScoreLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBindingAnchorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScoreViewRedScoreLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setScoreView(PKScoreProgressView ScoreView) {
        this.mScoreView = ScoreView;
        synchronized(this) {
            // 0x20 is in the blue, red and include masks, so the next pass rereads both scores,
            // re-registers their LiveData and hands the view to the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    public PkScoreBinding(Object baseViewDataBinding,
            View root, ScoreViewBaseBinding HeaderBinding,
                  TextView subtitle,
                  LottieAnimationView anchorState, LottieScoreBaseBinding ProgressBinding,
                  ScoreViewBinding FooterBinding, TextView title,
                  ConstraintLayout container1) {
        // Forwards the views unchanged to PkScoreProgressBinding.
        super(baseViewDataBinding, root ,HeaderBinding, subtitle, anchorState, ProgressBinding, FooterBinding, title, container1);
    }

    public PkScoreBinding(View view, DataBindingComponent component) {
        // Eight slots, filled using the include table and the id map above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, PkScoreBinding.sIncludes, PkScoreBinding.sViewsWithIds));
    }

    private PkScoreBinding(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot mapping: 0 container, 1 subtitle, 2 title, 3 header include, 4 footer include, 5
        // progress include, 6 anchorState.
        this(component, view, (ScoreViewBaseBinding) boundViews[3], (TextView) boundViews[1], (LottieAnimationView) boundViews[6], (LottieScoreBaseBinding) boundViews[5], (ScoreViewBinding) boundViews[4], (TextView) boundViews[2], (ConstraintLayout) boundViews[0]);
        // Every bit is set here, then replaced by 0x40 when invalidateAll runs at the end.
        this.mDirtyFlags = -1L;
        // Each include is registered as a contained binding to tie it to this parent; empty slots
        // are skipped.
        ViewDataBinding includedScoreBase = this.headerBinding;
        if(includedScoreBase != null) {
          setContainedBinding(includedScoreBase);
        }
        this.rootLayout.setTag(null);
        ViewDataBinding includedLottieScore = this.progressBinding;
        if(includedLottieScore != null) {
          setContainedBinding(includedLottieScore);
        }
        ViewDataBinding includedScore = this.footerBinding;
        if(includedScore != null) {
          setContainedBinding(includedScore);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
