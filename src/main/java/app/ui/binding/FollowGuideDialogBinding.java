/*
 * Binds a follow-guide dialog whose layout nests three included layouts. The constructor maps the
 * inflated view tree into a seven-slot array, hands the views and included bindings to the base
 * class, and registers each included binding as a child. A dirty bit mask, guarded by
 * synchronizing on this, is shared by the change callbacks, invalidateAll and executeBindings.
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears the mask and passes
 * the work on to the three includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class FollowGuideDialogBinding extends ItemInfoBindingBase {

    /**
     * The binding array has 7 slots: slots 0 and 1 are the two tagged container views, 2 to 4 are
     * the included layouts, and 5 and 6 are the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_follow_guide_1574206924ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_follow_guide_1514696728ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_follow_guide_924560475ex")
        };
        // The view in slot 1 holds the three includes. Their bindings land in slots 2, 3 and 4,
        // inflated from the listed layouts by position, so the tag, slot and layout arrays must
        // stay the same length and in the same order.
        includes.setIncludes(1, includeLayouts, new int[] {2, 3, 4}, new int[] {R.layout.nn_, R.layout.nn9, R.layout.nn7});
        // Views with these ids carry no binding tag, so mapBindings finds them by id and stores
        // them in slots 5 and 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.i8s, 5);
        viewIds.put(R.id.i8n, 6);
    }

    public FollowGuideDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root once and fills the array that the private constructor then
        // unpacks by slot index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private FollowGuideDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix which slot feeds which base-class parameter. Moving a view to another slot
        // in the static tables means changing the matching index here, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (ImageSlotBindingBase) bindings[2], (ImageBaseBindingD) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5], (TextBaseBindingC) bindings[3]);
        ViewDataBinding iPIFollowHead = this.headerInclude;
        if (headerInclude != null) {
            // setContainedBinding makes this binding the parent of the include, so the include's
            // rebinds run as part of this binding's pass.
            setContainedBinding(headerInclude);
        }
        ViewDataBinding iTFollowGuide = this.bodyInclude;
        if (bodyInclude != null) {
            setContainedBinding(bodyInclude);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding tVCurrentStep = this.footerInclude;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        // Storing this under R.id.dataBinding lets the library return this binding when asked for
        // the binding attached to root.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first frame runs a full binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared under the lock before the includes run. A change flagged while they
        // run sets its bit again and is handled by a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(bodyInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, full invalidation, and it replaces the all-ones starting value. Each
            // include is also invalidated so that it redoes all of its own bindings.
            mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first sign of work: any bit set in this mask, or pending bindings in
        // any include, checked in that order.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable never changes what
        // executeBindings does.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported a change. fieldId 0 is the data binding
        // library's whole-object change id. Each include sets its own bit, as listed at the field,
        // and any other field id returns false.
        switch (localFieldId) {
            case 0: {
                ImageBaseBindingD followGuideBinding = (ImageBaseBindingD) object;
                return onChangeITFollowGuide(fieldId);
            }
            case 1: {
                ImageSlotBindingBase followHeadBinding = (ImageSlotBindingBase) object;
                return onChangeIPIFollowHead(fieldId);
            }
            case 2: {
                TextBaseBindingC currentStepBinding = (TextBaseBindingC) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 only for fieldId 0. Returning true tells the caller that a rebind is needed.
     */
    public final boolean onChangeIPIFollowHead(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as above, but for bit 0.
     */
    public final boolean onChangeITFollowGuide(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, so anything they observe follows this
        // dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        bodyInclude.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: iTFollowGuide, bit 1: iPIFollowHead, bit 2: tVCurrentStep, bit 3: full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
