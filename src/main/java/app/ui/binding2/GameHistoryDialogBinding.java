/*
 * Binds a dialog layout with a LinearLayout root and two included children, a ChildHeaderBinding
 * and a ChildBinding, and forwards one MicHistoryDialog item and one CoreViewModel detail to both.
 * bindItem and bindDetail store the value in the inherited field, set a dirty bit and request a
 * rebind. executeBindings then reads and clears the bits under the lock, pushes the stored values
 * into each child and runs the children's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach both children as well as this binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import jalsazo.camvideo.live.R;

public final class GameHistoryDialogBinding extends MultiChildBinding {

    /**
     * Include table with three slots; the static block gives slot 0, the root, its two included
     * layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

    public long mDirtyFlags = -1L;

    /**
     * Maps three views. Index 0 is the LinearLayout root; index 1 is cast to ChildBinding and
     * index 2 to ChildHeaderBinding, matching the include indices set in the static block.
     */
    public GameHistoryDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private GameHistoryDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ChildHeaderBinding) bindings[2], (ChildBinding) bindings[1]);

        // Only a non-null child is attached with setContainedBinding, which makes this binding its
        // container.
        if (this.firstChild != null) {
            setContainedBinding(this.firstChild);
        }

        if (this.secondChild != null) {
            setContainedBinding(this.secondChild);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and it falls inside both masks that executeBindings
            // tests, 0x14 and 0x18. One invalidateAll therefore pushes both the item and the
            // detail into both children.
            mDirtyFlags = 0x10L;
        }
        secondChild.invalidateAll();
        firstChild.invalidateAll();
        requestRebind();
    }


    static {
        // Each tag is rebuilt by moving its last two characters to the front.
        String[] layoutTags = new String[2];
        String tagBody0 = "tract_include_fragment_dialog_game_history_713637720ex".substring(0, 52);
        layoutTags[0] = "tract_include_fragment_dialog_game_history_713637720ex".substring(52, 54).concat(tagBody0);
        String tagBody1 = "tract_include_fragment_dialog_game_history_532198849ex".substring(0, 52);
        layoutTags[1] = "tract_include_fragment_dialog_game_history_532198849ex".substring(52, 54).concat(tagBody1);
        // The tags, view indices and layout ids are matched by position: tag 0 goes with view
        // index 1 and R.layout.nz2, and tag 1 with index 2 and R.layout.n11.
        includedLayouts.setIncludes(0,
            layoutTags,
            new int[]{1 , 2},
            new int[]{R.layout.nz2, R.layout.n11});
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when its own flags are nonzero or when either child still
        // has work.
        if (secondChild.hasPendingBindings()) {
            return true;
        }
        if (firstChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 takes a MicHistoryDialog and id 34 a CoreViewModel; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            bindItem((MicHistoryDialog) variable);
        }
        else if (34 == variableId) {
            bindDetail((CoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MicHistoryDialog model = this.item;
        CoreViewModel detail = this.detail;
        // Example: after bindItem alone the flags are 0x4. 0x14 & 0x4 is nonzero and 0x18 & 0x4 is
        // zero, so only the item reaches the two children.
        if ((0x14L & dirtyFlags) != 0) {

                this.firstChild.bindItem(model);

                this.secondChild.bindItem(model);
        }
        // This branch is taken for bindDetail's 0x8 or the full-refresh 0x10, and both children
        // receive the same detail object.
        if ((0x18L & dirtyFlags) != 0) {

                this.firstChild.bindDetail(detail);

                this.secondChild.bindDetail(detail);
        }

        // Runs each child's pending bindings now, after the new values have been pushed into it.
        executeBindingsOn(secondChild);
        executeBindingsOn(firstChild);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ChildHeaderBinding and 1 the ChildBinding. Field id 0 sets 0x1 or
        // 0x2; any other id or local field returns false. Those two bits only make
        // hasPendingBindings report work, since executeBindings tests 0x4, 0x8 and 0x10.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            ChildBinding child = (ChildBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ChildHeaderBinding header = (ChildHeaderBinding) object;
        return onChangeFirstChild(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passes the same owner to both children, so the parent and its includes observe under one
        // lifecycle.
        super.setLifecycleOwner(owner);
        secondChild.setLifecycleOwner(owner);
        firstChild.setLifecycleOwner(owner);
    }

    @Override
    public final void bindItem(MicHistoryDialog model) {

        this.item = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void bindDetail(CoreViewModel data) {

        this.detail = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Handles a change from the header child: only field id 0 sets 0x1 and returns true.
     */
    public final boolean onChangeFirstChild(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
