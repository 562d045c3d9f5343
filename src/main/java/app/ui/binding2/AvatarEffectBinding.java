/*
 * Binds the lucky-effect layout when it inflates to several root views. It maps twelve slots
 * across all roots and has no includes or variables. Its binding work amounts to clearing one
 * dirty bit, because executeBindings writes no view. The class mainly locates the views and marks
 * the roots as bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class AvatarEffectBinding extends AbstractLuckyEffectBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        // Slots 8 to 11 are found by id, and slots 0 to 7 come from tags on the views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.kp1, 8);
        VIEWS_WITH_IDS.put(R.id.iww, 9);
        VIEWS_WITH_IDS.put(R.id.h2q, 10);
        VIEWS_WITH_IDS.put(R.id.h2r, 11);
    }

    public AvatarEffectBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings over the array of roots fills a single twelve-element array shared by all of
        // them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, null, VIEWS_WITH_IDS));
    }

    private AvatarEffectBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is frameRoot. frameBottom (8), rootDivider (9), imageBadge (10) and textName (11)
        // are the id-mapped views, so only the other eight views, slots 0 to 7, have their tags
        // cleared below.
        super(bindingComponent, roots[0], (FrameLayout) bindings[3], (FrameLayout) bindings[8], (FrameLayout) bindings[0], (AvatarImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[10], (DtTextView) bindings[11], (LottieAnimationView) bindings[1], (AnimEffectView) bindings[7], (DtTextView) bindings[4], (DtTextView) bindings[5], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        this.frameTop.setTag(null);
        this.frameRoot.setTag(null);
        this.avatarView.setTag(null);
        this.imageIcon.setTag(null);
        this.lottieView.setTag(null);
        this.effectView.setTag(null);
        this.textCount.setTag(null);
        this.textTitle.setTag(null);
        // Tags every root with this binding, so DataBindingUtil.getBinding finds it from any of
        // the roots.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written in this pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so there is no change to react to.
        return false;
    }
}
