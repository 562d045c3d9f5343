/*
 * Binds a ClubUserTask item to a layout that includes a nested status binding. The view
 * constructor maps three slots: slot 0 is the root ConstraintLayout, slot 1 the included
 * AbstractStatusBinding, and slot 2 the TextView found by id. bindItem stores the item and sets
 * bit 0x2. executeBindings forwards the item to the header's setStatus and then runs the header's
 * pending bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner all reach down
 * to the header, so parent and child stay in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.live.model2.ClubUserTask;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class FansClubTaskBinding extends ItemHeaderBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Three slots in total; only slot 0 contains an include.
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] includesTexts = new String[1];
        // % binds tighter than -, so this is 51 - (2 % 51) = 51 - 2 = 49. The literal is 51
        // characters long, so the piece from 49 to 51 and the first 49 together cover it exactly.
        int splitIndex = 51 - 2 % 51;
        // the include tag is stored with its two leading characters moved to the end
        String head = "tract_include_item_fans_club_user_task_1740848760ex".substring(0, splitIndex);
        includesTexts[0] = "tract_include_item_fans_club_user_task_1740848760ex".substring(splitIndex, 51).concat(head);

        // The include inside slot 0 whose tag matches includesTexts[0] uses the given layout, and
        // its binding goes into slot 1.
        includes.setIncludes(0, includesTexts, new int[]{1}, new int[]{R.layout.og8});
        viewIds = new SparseIntArray();
        // The view with this id is placed in slot 2, which the constructor casts to the title
        // TextView.
        viewIds.put(R.id.ilu, 2);
    }

    public long dirtyFlags;

    public FansClubTaskBinding(Object bindingComponent, View root, AbstractStatusBinding header, TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, header, titleText, rootLayout);
    }

    public FansClubTaskBinding(View view, DataBindingComponent scene) {
        this(scene, view, ViewDataBinding.mapBindings(scene, view, 3, FansClubTaskBinding.includes, FansClubTaskBinding.viewIds));
    }

    private FansClubTaskBinding(DataBindingComponent scene, View view, Object[] views) {
        this(scene, view, (AbstractStatusBinding) views[1], (TextView) views[2], (ConstraintLayout) views[0]);
        // This value lasts only until invalidateAll below replaces it with 0x4.
        this.dirtyFlags = -1L;
        // Link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.header;
        if (includedBinding != null) {
          // Linking lets the header's rebind requests go through this binding.
          setContainedBinding(includedBinding);
        }
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubUserTask itemValue = item;
        // 0x6 covers bindItem (0x2) and invalidateAll (0x4). A header change alone (0x1) does not
        // resend the item. A null item still reaches setStatus as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setStatus(itemValue);
        }
        // This runs outside the mask check, so the header's own dirty state is flushed on every
        // pass, not only when the item changed.
        executeBindingsOn(this.header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the included layout.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so checks on this binding see nested
        // work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChange((AbstractStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(AbstractStatusBinding object, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 routes to bindItem; other ids return false.
        if (10 == variableId) {
            bindItem((ClubUserTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware data follows this
        // binding's owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindItem(ClubUserTask item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
