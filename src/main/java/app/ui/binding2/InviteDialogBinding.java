/*
 * Binds the room invite dialog layout over an 8-slot view map. It hands the list, the refresh
 * layout, a text view and three included bindings to AbstractRefreshListBinding, then manages the
 * footer, state and header includes as child bindings. It stores no variable of its own, so
 * executeBindings only clears mDirtyFlags and runs the three children. A change in any child sets
 * one dirty bit, and invalidateAll and setLifecycleOwner fan out to all three children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings.StringDecoder;
import jalsazo.camvideo.live.R;

public final class InviteDialogBinding extends AbstractRefreshListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // There are eight slots. Slot 0 holds one include placed in slot 2, and slot 1 holds two
        // includes placed in slots 3 and 4, each paired with the layout at the same position.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] strArr = new String[1];
        // StringDecoder produces the include tag names when the class loads. Each name must line
        // up with the layout at the same position in the matching array.
        strArr[0] = StringDecoder.decode("tract_include_dialog_room_invite_250787740ex");
        INCLUDES.setIncludes(0, strArr, new int[]{2}, new int[]{R.layout.nuk});
        String[] strArr2 = new String[2];
        strArr2[0] = StringDecoder.decode("tract_include_dialog_room_invite_1234069582ex");
        strArr2[1] = StringDecoder.decode("tract_include_dialog_room_invite_940694420ex");
        INCLUDES.setIncludes(1, strArr2, new int[]{3, 4}, new int[]{R.layout.nuf, R.layout.nui});
        // Views found by id go to slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ih5, 5);
        sViewsWithIds.put(R.id.hz7, 6);
        sViewsWithIds.put(R.id.h8f, 7);
    }

    public InviteDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private InviteDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the tables above: slots 0 and 1 are layouts, slots 2 to 4 are the
        // includes and slots 5 to 7 are the views found by id. A slot that holds another type
        // throws ClassCastException here.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[7], (LinearLayout) bindings[0], (SwipeRefreshLayout) bindings[6], (BaseTextHolderBinding) bindings[3], (TitleBaseBinding) bindings[4], (BaseViewOnlyBinding) bindings[2], (TextView) bindings[5]);
        // The TextView at slot 5 is the dialog's close button.
        TextView textView = (TextView) bindings[5];
        this.root.setTag(null);
        this.root.setTag(null);
        // Each include is made a child only if present, so that its rebind requests are routed
        // through this binding.
        if (this.stateView != null) {
            setContainedBinding(this.stateView);
        }
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in footer, state, header order, and the first one with pending
        // work ends the check.
        if (this.footer.hasPendingBindings() || this.stateView.hasPendingBindings() || this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit and sits above the three child bits 1, 2 and 4.
            this.mDirtyFlags = 8L;
        }
        this.footer.invalidateAll();
        this.stateView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        // Index 0 is the footer, index 1 the state view and index 2 the header. Each handler sets
        // its own bit: 1, 2 or 4.
        switch (index) {
            case 0:
                BaseViewOnlyBinding footerBinding = (BaseViewOnlyBinding) obj;
                return onChangeFooter(i);
            case 1:
                BaseTextHolderBinding stateBinding = (BaseTextHolderBinding) obj;
                return onChangeState(i);
            case 2:
                return onChangeHeader((TitleBaseBinding) obj, i);
            default:
                return false;
        }
    }

    public final boolean onChangeFooter(int i) {
        // Only property id 0, the change of all properties, sets the bit; any other id returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeHeader(TitleBaseBinding TitleBaseBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Reports any id as handled, but no field in this class stores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because none of their bits triggers work of
        // its own in this class.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each child applies its own pending changes, in footer, state, header order.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.stateView);
        executeBindingsOn(this.headerView);
    }
}
