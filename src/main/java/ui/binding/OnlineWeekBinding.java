package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import util.StringDecoder;

/**
 * Binds a layout with three nested includes and three plain text views; each include maps to one
 * dirty bit listed at the end of this class.
 */
public final class OnlineWeekBinding extends ContentEarnBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {StringDecoder.decode("tract_include_activity_anchor_week_online_2143474891ex"),
                StringDecoder.decode("tract_include_activity_anchor_week_online_1829124231ex")};
        // Slots 3 and 5 are filled from include layouts under slot 0, slot 4 from one under slot
        // 1; these indices must agree with the casts in the private constructor.
        sIncludes.setIncludes(0, layouts, new int[]{3, 5}, new int[]{R.layout.ndk, R.layout.ndf});
        String[] innerLayouts = {StringDecoder.decode("tract_include_activity_anchor_week_online_1512341203ex")};
        sIncludes.setIncludes(1, innerLayouts, new int[]{4}, new int[]{R.layout.nde});
        // Keys are view ids, values are slots in the bindings array; all slots must stay below the
        // size 9 passed to dR.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5u, 2);
        sViewsWithIds.put(R.id.ilc, 6);
        sViewsWithIds.put(R.id.ilm, 7);
        sViewsWithIds.put(R.id.iln, 8);
    }

    public OnlineWeekBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OnlineWeekBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order here must follow the superclass parameter order, not slot numbering; swapping
        // two include types gives a ClassCastException at startup.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (HeaderIncludeBinding) bindings[4]
            , (FooterIncludeBinding) bindings[5]
            , (View) bindings[2]
            , (TitleIncludeBinding) bindings[3]
            );
        // These views are looked up only to fill their slots and are not kept in fields.
        TextView firstText = (TextView) bindings[6];
        TextView secondText = (TextView) bindings[7];
        TextView thirdText = (TextView) bindings[8];
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
            // Each include gets this binding as its parent through nz, so its changes reach jc
            // here.
            setContainedBinding(headerInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding footerInclude = this.footerInclude;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        androidx.databinding.ViewDataBinding titleInclude = this.titleInclude;
        if (titleInclude != null) {
            setContainedBinding(titleInclude);
        }
        // Tagging the root with this binding lets the same view return it later instead of binding
        // twice.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules a first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 only, so after this call exactly one bit is set here while every
                // include is invalidated too.
                mDirtyFlags = 0x8L;
        }
        this.titleInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are title, header and footer; any other id is ignored and
        // returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                FooterIncludeBinding footerInclude = (FooterIncludeBinding) object;
                // Only fieldId 0 marks the footer dirty; other field ids leave the bits untouched.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            HeaderIncludeBinding headerInclude = (HeaderIncludeBinding) object;
            return onChangeHeaderInclude(fieldId);
        }
        TitleIncludeBinding titleInclude = (TitleIncludeBinding) object;
        return onChangeTitleInclude(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeHeaderInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): footerInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
