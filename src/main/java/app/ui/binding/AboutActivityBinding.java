/*
 * Binds an about screen whose root ConstraintLayout holds two included layouts and four views
 * found by id, all placed in one seven-slot bindings array. The public constructor has mapBindings
 * fill that array, hands the slots to the base class, attaches both included bindings as children
 * and marks everything dirty. Change callbacks set bits 0x1 and 0x2 in mDirtyFlags, and
 * invalidateAll sets 0x4. executeBindings clears the flags and forwards the pass to both children,
 * so this layout evaluates no expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class AboutActivityBinding extends BagInfoBinding {

    /**
     * Seven slots: 0 is the root, 2 and 3 hold the included bindings, and 1, 4, 5 and 6 hold the
     * views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
      String[] includeTags = new String[2];
      // each tag gets its last two characters moved to its front
      int splitIndex = 40 - 2 % 40;
      String head = "tract_include_activity_about_114860130ex".substring(0, splitIndex);
      includeTags[0] = "tract_include_activity_about_114860130ex".substring(splitIndex, 40).concat(head);
      int splitIndex1 = 40 - 2 % 40;
      String head1 = "tract_include_activity_about_251432560ex".substring(0, splitIndex1);
      includeTags[1] = "tract_include_activity_about_251432560ex".substring(splitIndex1, 40).concat(head1);
      // Registers both tags under the root (slot 0) and puts R.layout.nch into slot 2 and
      // R.layout.ncf into slot 3. The tag, slot and layout arrays pair by position, so they must
      // stay the same length and order.
      sIncludes.setIncludes(
          0, includeTags,
          new int[]{2, 3}, new int[]{R.layout.nch, R.layout.ncf});

        // Each id maps to the slot where mapBindings stores that view; the view in slot 4 is read
        // only into a local in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5u, 1);
        sViewsWithIds.put(R.id.jxe, 4);
        sViewsWithIds.put(R.id.jxg, 5);
        sViewsWithIds.put(R.id.jxb, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AboutActivityBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree from root and returns an array of length 7, indexed
        // by the slots above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AboutActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix the slot contract: slots 6 and 5 must be TextViews, 2 a TextBaseBinding2,
        // 3 a ListHeaderBinding and 1 a View. A view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, (TextView) bindings[6],
            (TextView) bindings[5]
            , (TextBaseBinding2) bindings[2], (ListHeaderBinding) bindings[3],
            (View) bindings[1]);
        AppCompatImageView headerImage = (AppCompatImageView) bindings[4];
        // Registering each included binding as a child lets the framework run its rebinds along
        // with this one.
        if (this.infoSection != null) {
            setContainedBinding(this.infoSection);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.detailSection != null) {
            setContainedBinding(this.detailSection);
        }
        // Tagging root with R.id.dataBinding lets later lookups on this view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flag writes hold this object's lock; the child calls that follow run outside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        infoSection.invalidateAll();
        detailSection.invalidateAll();
        // Comes last so the scheduled pass finds both the own flag and the children dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and a child is asked only when this binding has nothing
        // pending.
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 receives a ListHeaderBinding and records it as bit 0x1 through
            // onChangeInfoSection. Case 1 records a TextBaseBinding2 as 0x2. Any other local id
            // returns false.
            case 0 :
                ListHeaderBinding detail = (ListHeaderBinding) object;
                return onChangeInfoSection(fieldId);
            case 1 :
                boolean changed = false;
                TextBaseBinding2 info = (TextBaseBinding2) object;
                // fieldId 0: the included binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; any other field id leaves the flags alone
     * and reports no change.
     */
    public final boolean onChangeInfoSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the children run, so a change arriving during their
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoSection);
        executeBindingsOn(detailSection);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoSection.setLifecycleOwner(lifecycleOwner);
        detailSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing.
        return true;
    }

}
