/*
 * Concrete binding for a layout with several root views, filling BonusDialogBaseBinding from a
 * 13-slot array. Slots 0 to 11 are views found by their binding tags and slot 12 is found by id;
 * after clearing those tags the constructor tags every root through setRootTag. With no variables,
 * includes or observed objects, its only state is a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.background.DtBackgroundView;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class ViewCardBinding2 extends BonusDialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // R.id.hai fills slot 12, which the constructor passes as animationPrimary.
        viewIdMap.put(R.id.hai, 12);
    }

    public ViewCardBinding2(DataBindingComponent bindingComponent, View[] rootViews) {
        // No includes; 13 slots.
        this(bindingComponent, rootViews, ViewDataBinding.mapBindings(bindingComponent, rootViews, 13, null, viewIdMap));
    }

    private ViewCardBinding2(DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
        // Slot order differs from argument order: frameLeft is slot 0, footerDivider slot 1,
        // backgroundView slot 9 and animationPrimary slot 12.
        super(bindingComponent, rootViews[0],
                (DtBackgroundView) bindings[9],
                (View) bindings[11],
                (FrameLayout) bindings[0],
                (FrameLayout) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[12],
                (LottieAnimationView) bindings[5],
                (DtTextView) bindings[7],
                (View) bindings[1]);

        // Tags are cleared on twelve views; animationPrimary, which came from the id map, is not
        // cleared.
        backgroundView.setTag(null);

        divider.setTag(null);

        frameLeft.setTag(null);

        frameRight.setTag(null);

        iconTop.setTag(null);

        iconMiddle.setTag(null);

        iconBottom.setTag(null);

        iconEnd.setTag(null);

        iconBadge.setTag(null);

        animationSecondary.setTag(null);

        titleText.setTag(null);

        footerDivider.setTag(null);
        // Each root view in the array is tagged with this binding.
        setRootTag(rootViews);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit; executeBindings just clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // No observed objects, so field changes never mark anything dirty.
        return false;
    }
}
