/*
 * Concrete binding for a sign-in dialog layout made of a root FrameLayout, a constraint layout
 * that holds three child bindings, and four views mapped by id: an image, a text, a RecyclerView
 * and a frame. It binds no variables of its own. Its work is to register the three children, keep
 * their lifecycle owner in step, and forward invalidation, pending checks and binding execution to
 * them. dirtyFlags marks a full invalidate as 0x8 and child changes as 0x1, 0x2 and 0x4, but
 * executeBindings only clears it before running the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

import util.TextCodec;

public final class SignInDialogBinding extends ListItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the root, 1 is the constraint layout whose three includes go to slots
        // 2, 3 and 4, and 5 to 8 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[] {TextCodec.decode("tract_include_fragment_dialog_sign_in_868538562ex"), TextCodec.decode("tract_include_fragment_dialog_sign_in_768003068ex"), TextCodec.decode("tract_include_fragment_dialog_sign_in_298631310ex")}, new int[] {2, 3, 4}, new int[] {R.layout.o29, R.layout.o24, R.layout.o23});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.huq, 5);
        VIEW_IDS.put(R.id.hv6, 6);
        VIEW_IDS.put(R.id.huv, 7);
        VIEW_IDS.put(R.id.kdn, 8);
    }

    public long dirtyFlags = -1L;

    public SignInDialogBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, INCLUDES, VIEW_IDS));
    }

    private SignInDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 4 becomes the item binding, slot 2 the card binding and slot 3 the action binding;
        // slots 5 to 8 become the image, the RecyclerView, the text and the frame.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[1], (FrameLayout) bindings[8], (ImageView) bindings[5], (AbstractCaptionBinding3) bindings[4], (AbstractImageBinding6) bindings[2], (RecyclerView) bindings[7], (TextView) bindings[6], (AbstractCaptionBinding4) bindings[3]);
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Each child is registered only if mapBindings filled its slot, so it rebinds along with
        // this parent.
        if (this.itemBinding != null) {
            setContainedBinding(this.itemBinding);
        }
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view here is bound directly, so a pass is just clearing the flags and running each
        // child in the order card, action, item.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding report pending.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 is a bit that none of the change handlers use, so it marks a full invalidate
                // on its own.
                dirtyFlags = 0x8L;
        }
        cardBinding.invalidateAll();
        actionBinding.invalidateAll();
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 set 0x1, 0x2 and 0x4 respectively when fieldId is 0; any other
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onActionChanged(fieldId);
            case 1 :
                return onCardChanged(fieldId);
            case 2 :
                return onItemChanged((AbstractCaptionBinding3) object, fieldId);
        }
        return false;
    }

    public final boolean onActionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCardChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(AbstractCaptionBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner, so the LiveData they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
