/*
 * Binds a new-version update dialog: a ConstraintLayout root and a nested LinearLayout hold three
 * included layouts and four id'd views in a nine-slot array. Construction maps the tree, passes
 * the slots to NewVersionBaseBinding, attaches the three includes as children and invalidates.
 * Change callbacks set 0x1, 0x2 and 0x4 in mDirtyFlags, and invalidateAll sets 0x8. Execution,
 * pending checks and lifecycle changes reach the same three children after this binding's own
 * step.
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
import jalsazo.camvideo.live.lib_commons.widget.IconTopTextView;

public final class NewVersionDialogBinding extends NewVersionBaseBinding {

    /**
     * Slots: 0 is the root, 1 the LinearLayout, 2 to 4 the included bindings and 5 to 8 the id'd
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
      // Tags are passed through StringCodec.decode before registration.
      String[] includeTags = { strings.StringCodec.decode("tract_include_dialog_new_version_update_1418562170ex") };
      // Under slot 0: R.layout.nra goes into slot 2.
      sIncludes.setIncludes(
          0, includeTags, new int[]{2}, new
          int[]{R.layout.nra});

      String[] includeTags1 = {
          strings.StringCodec.decode("tract_include_dialog_new_version_update_843488323ex"),
          strings.StringCodec.decode("tract_include_dialog_new_version_update_1065452453ex")
      };
      // Under slot 1: R.layout.nrb goes into slot 3 and R.layout.nrd into slot 4, paired by
      // position with the two tags.
      sIncludes.setIncludes(
          1, includeTags1,
          new int[]{3, 4}, new int[]{R.layout.nrb, R.layout.nrd});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz0, 5);
        sViewsWithIds.put(R.id.i8i, 6);
        sViewsWithIds.put(R.id.ik4, 7);
        sViewsWithIds.put(R.id.icm, 8);
    }

    /**
     * Starts at -1 until invalidateAll sets exactly 0x8.
     */
    public long mDirtyFlags = -1L;

    public NewVersionDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NewVersionDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot casts: 2 is ImageBinding5, 6 and 8 are TextViews, 7 is IconTopTextView, 4 is
        // IconTopTextBinding and 3 is LabelBinding6. The base reads one view from each include, so
        // slots 2, 3 and 4 must be filled. Slot 5 stays a local.
        super(bindingComponent, root, (ImageBinding5) bindings[2],
            (TextView) bindings[6], (TextView) bindings[8],
            (IconTopTextView) bindings[7], (IconTopTextBinding) bindings[4],
            (LabelBinding6) bindings[3]);
        ImageView headerImage = (ImageView) bindings[5];
        // Each include is attached as a child only when non-null.
        if (this.contentInclude != null) {
            setContainedBinding(this.contentInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        if (this.buttonInclude != null) {
            setContainedBinding(this.buttonInclude);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the first pass covers this binding and all three
        // children.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any change bits with the single full-invalidate bit.
                mDirtyFlags = 0x8L;
        }
        contentInclude.invalidateAll();
        buttonInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include; the first true ends the check.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 receives an IconTopTextBinding, footerInclude's type, and sets 0x1 through
        // onChangeButtonInclude. Case 1 receives a LabelBinding6, buttonInclude's type, and sets
        // 0x2 through onChangeTitle. Case 2 receives an ImageBinding5 and sets 0x4 inline. Any
        // other local id returns false.
        switch (localFieldId) {
            case 0 :
                IconTopTextBinding footer = (IconTopTextBinding) object;
                return onChangeButtonInclude(fieldId);
            case 1 :
                LabelBinding6 title = (LabelBinding6) object;
                return onChangeTitle(fieldId);
            case 2 :
                ImageBinding5 content = (ImageBinding5) object;
                // fieldId 0: the included binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and returns true; any other field id returns false with the flags
     * untouched.
     */
    public final boolean onChangeButtonInclude(int fieldId) {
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
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing comes first; the three children then run their own pending work, as nothing
            // here is evaluated directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(buttonInclude);
        executeBindingsOn(footerInclude);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base gets the owner first, then each include, so all three follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled without storing it.
        return true;
    }

}
