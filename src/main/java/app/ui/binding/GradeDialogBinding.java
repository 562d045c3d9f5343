/*
 * Binds a grade dialog whose root LinearLayout holds a ConstraintLayout, with five included
 * layouts and four id'd views in an eleven-slot bindings array. Construction maps the inflated
 * tree into slots, passes them to GiftItemBindingBase, attaches each non-null included binding as
 * a child and invalidates everything. Five change callbacks each own one bit of mDirtyFlags, from
 * 0x1 to 0x10, and invalidateAll owns 0x20. Invalidation, pending checks, execution and lifecycle
 * changes are all forwarded to the same five children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GradeDialogBinding extends GiftItemBindingBase {

    /**
     * Eleven slots: 0 is the root LinearLayout, 1 the inner ConstraintLayout, 2 to 6 the included
     * bindings, and 7 to 10 the views from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
      // Each tag is passed through StringCodec.decode, and setIncludes receives the result rather
      // than the literal.
      String[] includeTags = { strings.StringCodec.decode("tract_include_dialog_grade_1252006615ex") };
      // Includes under slot 0, the outer root: one layout, R.layout.ns9, bound into slot 6.
      sIncludes.setIncludes(
          0, includeTags, new int[]{6}, new
          int[]{R.layout.ns9});

      String[] includeTags1 = {
          strings.StringCodec.decode("tract_include_dialog_grade_443913375ex"),
          strings.StringCodec.decode("tract_include_dialog_grade_11267213ex"),
          strings.StringCodec.decode("tract_include_dialog_grade_1450988063ex"),
          strings.StringCodec.decode("tract_include_dialog_grade_908475732ex")
      };
      // Includes under slot 1, the ConstraintLayout. The four tags pair by position with slots 2
      // to 5 and layouts ns8, ns4, ns_ and nsc, so reordering one array without the others
      // mismatches them.
      sIncludes.setIncludes(
          1, includeTags1,
          new int[]{2, 3, 4, 5}, new int[]{R.layout.ns8, R.layout.ns4, R.layout.ns_, R.layout.nsc});

        // Slots 7 to 10 receive the plain views that carry these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irw, 7);
        sViewsWithIds.put(R.id.k16, 8);
        sViewsWithIds.put(R.id.ila, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x20.
     */
    public long mDirtyFlags = -1L;

    public GradeDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GradeDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are passed out of numeric order. The parameter order of GiftItemBindingBase
        // decides which slot lands in which field, so each cast type here must follow it.
        super(bindingComponent, root, (IconBindingBase) bindings[6], (ImageView) bindings[8],
                (MultiImageBindingBase) bindings[3], (TextView) bindings[10], (NoteBindingBase) bindings[5],
                (TextView) bindings[9], (DescriptionBindingBase) bindings[4], (ButtonBindingBase) bindings[2],
                (View) bindings[7]);
        // Each included binding is attached as a child only when the base stored a non-null one.
        if (this.includedBadge != null) {
            setContainedBinding(this.includedBadge);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.includedPanel != null) {
            setContainedBinding(this.includedPanel);
        }
        if (this.includedInfo != null) {
            setContainedBinding(this.includedInfo);
        }
        if (this.includedStatus != null) {
            setContainedBinding(this.includedStatus);
        }
        if (this.includedTag != null) {
            setContainedBinding(this.includedTag);
        }
        // Tags root with this binding, so lookups through the view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five change bits, so a full invalidate stays distinct from
                // any single child change.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated after the own flag is set, and requestRebind comes last so
        // the scheduled pass finds all of them dirty.
        includedTag.invalidateAll();
        includedPanel.invalidateAll();
        includedStatus.invalidateAll();
        includedInfo.invalidateAll();
        includedBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; the order does not change the result.
        if (includedTag.hasPendingBindings()) {
            return true;
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        if (includedBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding reported: 0 is a ButtonBindingBase (0x1), 1
        // a NoteBindingBase (0x2), 2 an IconBindingBase (0x4), 3 a MultiImageBindingBase (0x8) and
        // 4 a DescriptionBindingBase (0x10). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                // The cast checks only the type; the local variable is never read.
                ButtonBindingBase title = (ButtonBindingBase) object;
                return onChangeTitle(fieldId);
            case 1 :
                NoteBindingBase grade = (NoteBindingBase) object;
                return onChangeGrade(fieldId);
            case 2 :
                IconBindingBase cancelButton = (IconBindingBase) object;
                return onChangeCancelButton(fieldId);
            case 3 :
                MultiImageBindingBase content = (MultiImageBindingBase) object;
                return onChangeContent(fieldId);
            case 4 :
                DescriptionBindingBase info = (DescriptionBindingBase) object;
                // fieldId 0: the included binding changed as a whole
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
    /**
     * Sets 0x1 and reports a change only for fieldId 0. For example, fieldId 3 returns false and
     * leaves the flags untouched.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x2.
     */
    public final boolean onChangeGrade(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    public final boolean onChangeCancelButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so after zeroing, its pass consists only
            // of the five executeBindingsOn calls below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTag);
        executeBindingsOn(includedPanel);
        executeBindingsOn(includedStatus);
        executeBindingsOn(includedInfo);
        executeBindingsOn(includedBadge);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base gets the owner first and then each child, so observers inside the included
        // layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTag.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
        includedStatus.setLifecycleOwner(lifecycleOwner);
        includedInfo.setLifecycleOwner(lifecycleOwner);
        includedBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Treats any variable id as handled and keeps nothing.
        return true;
    }

}
