/*
 * Concrete binding for the golden egg dialog. It maps the inflated tree into an eleven-slot array,
 * passes the views and five included bindings to the abstract parent, and registers each include
 * as a child. One include sits under slot 0 and four under slot 1. invalidateAll, the change
 * callbacks and executeBindings share a six-bit dirty mask under this object's lock. Every pass,
 * invalidation and lifecycle owner is passed on to all five includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GoldenEggDialogBindingImpl extends GoldenEggDialogBinding {

    /**
     * Eleven slots: containers 0 and 1, includes 2 to 6, and views found by id 7 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_1222896415ex")
        };
        // The single include under slot 0 binds into slot 2, which the constructor passes on as
        // the footer.
        includes.setIncludes(0, includeLayouts, new int[] {2}, new int[] {R.layout.nnw});
        String[] includeLayouts1 = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_2062727190ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_930221851ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_537690257ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_1827458114ex")
        };
        // Four includes under slot 1 fill slots 3 to 6, paired with the four layouts by position.
        includes.setIncludes(1, includeLayouts1,
                new int[] {3, 4, 5, 6}, new int[] {R.layout.nnv, R.layout.nnz, R.layout.nny, R.layout.nnu});
        viewIds = new SparseIntArray();
        // Untagged views with these ids land in slots 7 to 10.
        viewIds.put(R.id.iqr, 7);
        viewIds.put(R.id.h5z, 8);
        viewIds.put(R.id.ibn, 9);
        viewIds.put(R.id.h6j, 10);
    }

    public GoldenEggDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private GoldenEggDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot to parent parameter: 2 footer, 1 root layout, 6 header, 5 share, 3 steps, 10 close
        // image, 4 hype layout, 9 title, 7 inline header view. These casts must follow any change
        // to the slot tables.
        super(bindingComponent, root, (IncludeLayoutBinding) bindings[2], (ConstraintLayout) bindings[1],
                (HeaderRootBinding) bindings[6], (ContentRootBinding) bindings[5],
                (ImageHeaderBinding2) bindings[3], (ImageView) bindings[10], (TextHeaderBinding6) bindings[4],
                (TextView) bindings[9], (View) bindings[7]);
        ImageView backgroundImage = (ImageView) bindings[8];
        // The local variables shadow the fields but hold the same references. Each include becomes
        // a child only if it is non-null.
        ViewDataBinding layoutGoldenEggFooter = this.layoutGoldenEggFooter;
        if (layoutGoldenEggFooter != null) {
            setContainedBinding(layoutGoldenEggFooter);
        }
        // Clears the layout tag on the root layout once mapBindings has used it.
        dialogRootLayout.setTag(null);
        ViewDataBinding layoutGoldenEggHeader = this.layoutGoldenEggHeader;
        if (layoutGoldenEggHeader != null) {
            setContainedBinding(layoutGoldenEggHeader);
        }
        ViewDataBinding layoutGoldenEggShare = this.layoutGoldenEggShare;
        if (layoutGoldenEggShare != null) {
            setContainedBinding(layoutGoldenEggShare);
        }
        ViewDataBinding layoutGoldenEggSteps = this.layoutGoldenEggSteps;
        if (layoutGoldenEggSteps != null) {
            setContainedBinding(layoutGoldenEggSteps);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBinding layoutHeaderHypeLayout = this.layoutHeaderHypeLayout;
        if (layoutHeaderHypeLayout != null) {
            setContainedBinding(layoutHeaderHypeLayout);
        }
        // Lets the library return this binding for root.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run, so a change flagged during their pass
            // stays pending for the next one.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutGoldenEggFooter);
        executeBindingsOn(layoutGoldenEggSteps);
        executeBindingsOn(layoutHeaderHypeLayout);
        executeBindingsOn(layoutGoldenEggShare);
        executeBindingsOn(layoutGoldenEggHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, full invalidation. All five includes are invalidated before the
            // rebind request.
            mDirtyFlags = 0x20L;
        }
        layoutGoldenEggFooter.invalidateAll();
        layoutGoldenEggSteps.invalidateAll();
        layoutHeaderHypeLayout.invalidateAll();
        layoutGoldenEggShare.invalidateAll();
        layoutGoldenEggHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this mask has any bit set or any of the five includes, checked in order, has
        // pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutGoldenEggFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutGoldenEggSteps.hasPendingBindings()) {
            return true;
        }
        if (layoutHeaderHypeLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutGoldenEggShare.hasPendingBindings()) {
            return true;
        }
        if (layoutGoldenEggHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs 0 steps, 1 share, 2 header, 3 footer, 4 hype, which is not the slot
        // order. Each sets the bit listed at the field, and only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                ImageHeaderBinding2 stepsBinding = (ImageHeaderBinding2) object;
                return onChangeLayoutGoldenEggSteps(fieldId);
            }
            case 1: {
                ContentRootBinding shareBinding = (ContentRootBinding) object;
                return onChangeLayoutGoldenEggShare(fieldId);
            }
            case 2: {
                HeaderRootBinding headerBinding = (HeaderRootBinding) object;
                return onChangeLayoutGoldenEggHeader(fieldId);
            }
            case 3: {
                IncludeLayoutBinding footerBinding = (IncludeLayoutBinding) object;
                return onChangeLayoutGoldenEggFooter(fieldId);
            }
            case 4: {
                TextHeaderBinding6 hypeBinding = (TextHeaderBinding6) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * A whole-object change on the footer sets bit 3.
     */
    public final boolean onChangeLayoutGoldenEggFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the steps include sets bit 0.
     */
    public final boolean onChangeLayoutGoldenEggSteps(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the header sets bit 2.
     */
    public final boolean onChangeLayoutGoldenEggHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change on the share include sets bit 1.
     */
    public final boolean onChangeLayoutGoldenEggShare(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All five includes share this dialog's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoldenEggFooter.setLifecycleOwner(lifecycleOwner);
        layoutGoldenEggSteps.setLifecycleOwner(lifecycleOwner);
        layoutHeaderHypeLayout.setLifecycleOwner(lifecycleOwner);
        layoutGoldenEggShare.setLifecycleOwner(lifecycleOwner);
        layoutGoldenEggHeader.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: layoutGoldenEggSteps, bit 1: layoutGoldenEggShare, bit 2: layoutGoldenEggHeader,
    // bit 3: layoutGoldenEggFooter, bit 4: layoutHeaderHypeLayout, bit 5: full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
