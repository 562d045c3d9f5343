/*
 * Binds a dialog layout whose two included sub-layouts, a header and a body, share one
 * GameListDialog presenter. The static tables tell mapBindings where the includes and the id-only
 * views sit. The constructor hands the mapped objects to RecyclerItemBaseBinding, attaches the
 * includes as children and calls invalidateAll. Setting the presenter through setVariable or
 * setPresenter marks a dirty bit and requests a rebind; executeBindings then passes the presenter
 * to both includes and runs their bindings. Dirty bits: 0x1 header changed, 0x2 body changed, 0x4
 * presenter set, 0x8 full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import app.roomcall.GameListDialog;

public final
class InviteChooseDialogBinding extends RecyclerItemBaseBinding  {

    /**
     * Sized for the seven binding slots that mapBindings fills, the same count the constructor
     * passes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayoutList = new String[2];
        // each tag has its last two characters moved to the front
        int strLen = 55 - 2 % 55;
        String str = "tract_include_dialog_invite_choose_question_704515920ex".substring(0, strLen);
        includeLayoutList[0] = "tract_include_dialog_invite_choose_question_704515920ex".substring(strLen, 55).concat(str);
        int strLen1 = 56 - 2 % 56;
        String str1 = "tract_include_dialog_invite_choose_question_1141984735ex".substring(0, strLen1);
        includeLayoutList[1] = "tract_include_dialog_invite_choose_question_1141984735ex".substring(strLen1, 56).concat(str1);
        // Both includes sit under the view in slot 1 and land in slots 2 and 3, each matched by
        // tag to its layout resource.
        sIncludes.setIncludes(1,
            includeLayoutList,
            new int[] {2, 3},
            new int[] {R.layout.nsu, R.layout.nsx});
        // Views found by resource id rather than by tag, placed in slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ht2, 4);
        sViewsWithIds.put(R.id.i9j, 5);
        sViewsWithIds.put(R.id.hn5, 6);
    }

    /**
     * Starts with every bit set, but the invalidateAll call at the end of construction replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;

    public InviteChooseDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InviteChooseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 root FrameLayout, 1 ConstraintLayout, 2 and 3 the included bindings, 4
        // and 6 id-matched views.
        super(bindingComponent, root, (AbstractViewBinding) bindings[2], (AbstractRecyclerViewBinding) bindings[3],
                (TextView) bindings[6], (View) bindings[4]);
        TextView questionTitle = (TextView) bindings[5];
        ViewDataBinding headerBinding = this.includeHeader;
        // Registering the include as a contained binding ties it to this parent; the null check
        // skips registration when that slot was not filled.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding bodyBinding = this.includeBody;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change flagged while bindings run sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameListDialog presenter = this.presenter;
        // 0xc is 0x4 | 0x8: a new presenter or a full invalidate. Example: right after
        // construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the presenter, still null if
        // none was set, is pushed to both includes.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.includeHeader.setItem(presenter);
            this.includeBody.setItem(presenter);
        }
        // Child bindings run on every pass, including passes where only the header bit 0x1 or body
        // bit 0x2 was set, which this method does not test.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeBody);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so earlier bits give way to the full-refresh bit; the
                // includes are invalidated too so the whole tree rebinds.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        includeBody.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the presenter variable, the same id setPresenter sends through
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setPresenter((GameListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header include and slot 1 the body include; only fieldId 0, a whole-object
        // change, sets a bit and returns true so the framework schedules a rebind.
        switch (localFieldId) {
            case 0 :
                AbstractViewBinding includeBinding = (AbstractViewBinding) object;
                return onChangeIncludeHeader(fieldId);
            case 1 :
                boolean changed = false;
                AbstractRecyclerViewBinding recyclerViewBinding = (AbstractRecyclerViewBinding) object;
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
    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeBody.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setPresenter(GameListDialog Presenter) {
        // Bit 0x4 makes the next executeBindings hand this presenter to both includes.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
