/*
 * Binds a dialog layout to two values, an item and a list title. The layout's root holds three
 * included sub-layouts and a count text view. Each setter stores its value, sets a bit in the
 * shared dirtyFlags mask and requests a rebind. onFieldChange sets the low bits when an included
 * binding reports a change, and invalidateAll sets bit 0x20, which both masks in executeBindings
 * test, so a full pass pushes both values. executeBindings takes and clears the mask under the
 * object's lock, pushes each changed value into the includes and the count text, and then runs the
 * includes' own pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.telterix.ui.FansDialogFragment;
import jalsazo.camvideo.live.R;
import text.StringDecoder;

public final class FansClubUserTaskDialogBinding extends BaseGameHistoryBinding {

    /**
     * Describes the three included layouts that mapBindings inflates inside the root, so they come
     * back in the bindings array as nested bindings rather than plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to slots in the array mapBindings returns; slots 2, 6 and 7 are found
     * by id rather than by binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so work is pending before the constructor's invalidateAll
     * replaces it with 0x20. Bits 0x1, 0x2 and 0x4 are changes reported by the includes, 0x8 the
     * item, 0x10 the list title and 0x20 a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight slots in all, the same count the public constructor passes to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includeJapi = {
                StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_1291684812ex"),
                StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_781724470ex"),
                StringDecoder.decode("tract_include_fragment_dialog_fans_club_user_task_282802037ex")};
        // Slot 0, the root, owns the includes. Each name pairs with slot 3, 4 or 5 and with the
        // layout at the same position, so the three arrays must keep the same length and order.
        INCLUDES.setIncludes(0,
                includeJapi,
                new int[]{3, 4, 5},
                new int[]{R.layout.n1r, R.layout.n10, R.layout.n1v});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.khs, 2);
        VIEW_IDS.put(R.id.kod, 6);
        VIEW_IDS.put(R.id.koe, 7);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include keeps its own lifecycle owner, so it receives the same one here; LiveData
        // observed inside an include then follows this dialog's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads this binding's own flags under the same lock the setters use. The includes are
        // checked outside the lock, and the first one with pending work ends the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x20 is in both masks in
            // executeBindings and already forces every value to be pushed.
            dirtyFlags = 32L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    public FansClubUserTaskDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the view tree once and returns eight entries, indexed as INCLUDES and
        // VIEW_IDS lay out.
        this(view, component,
                androidx.databinding.ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private FansClubUserTaskDialogBinding(View view, androidx.databinding.DataBindingComponent component,
            Object[] bindings) {
        // Slots 3, 4 and 5 are the included bindings. Slot 1, the count text, is absent from
        // VIEW_IDS, so it is found by its binding tag.
        super(component, view, (View) bindings[2],
                (TextView) bindings[6],
                (ImageView) bindings[7], (FansClubUserTaskBinding) bindings[4],
                (TextView) bindings[1],
                (FansClubRecyclerBinding) bindings[5],
                (NameImageBinding) bindings[3]);
        androidx.databinding.ViewDataBinding refBinding = this.headerBinding;
        // Makes this binding the container of the include, so the include's rebinds are driven
        // through this binding instead of running on their own.
        if (refBinding != null) setContainedBinding(refBinding);
        // Clears the binding tag that mapBindings matched this view by.
        this.countText.setTag(null);
        androidx.databinding.ViewDataBinding refBinding2 = this.listBinding;
        if (refBinding2 != null) setContainedBinding(refBinding2);
        androidx.databinding.ViewDataBinding refBinding3 = this.footerBinding;
        if (refBinding3 != null) setContainedBinding(refBinding3);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under that id, so later lookups on the view find
        // it.
        view.setTag(R.id.dataBinding, this);
        // Must stay last: the first full pass is marked and scheduled only after every field and
        // include is wired.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter running during the pass
            // sets a fresh bit for the next pass instead of being lost.
            oldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Both values are read once after the snapshot, so one pass pushes a consistent pair.
        String title = this.listTitle;
        FansDialogFragment info = this.item;

        // 0x30 is the title bit 0x10 plus the full bit 0x20. For example, after only setListTitle
        // the flags are 0x10: 0x10 & 0x30 is 0x10, so the title is pushed, while 0x10 & 0x28 is 0,
        // so the item is skipped.
        long index = oldDirtyFlags & 0x30L;
        // 0x28 is the item bit 0x8 plus 0x20, so the item reaches all three includes on an item
        // change or a full rebind.
        if ((oldDirtyFlags & 0x28L) != 0) {
            this.headerBinding.setItem(info);
            this.listBinding.setItem(info);
            this.footerBinding.setItem(info);
        }

        if (index != 0) {
            this.headerBinding.setTitle(title);
            // The count text belongs to this layout, not to an include, so it is the one view set
            // directly.
            TextViewBindingAdapter.setText(this.countText, title);
            this.listBinding.setTitle(title);
            this.footerBinding.setTitle(title);
        }

        // Runs whether or not a mask matched, so a pass started only by bit 0x1, 0x2 or 0x4 still
        // lets each include run its own pending bindings.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.listBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 6 are the ids these setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller can tell it was not handled.
        if (4 == variableId) {
            setItem((FansDialogFragment) variable);
        } else if (6 == variableId) {
            setListTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListTitle(String title) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value.
        this.listTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setItem(FansDialogFragment item) {
        // Follows the same steps as setListTitle, with bit 0x8 and property id 4.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // localFieldId names the observed object and index names its changed property. Cases 0, 1
        // and 2 are the FansClubRecyclerBinding, FansClubUserTaskBinding and NameImageBinding
        // includes, which set bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0: {
                FansClubRecyclerBinding recyclerBinding = (FansClubRecyclerBinding) object;
                return onChangeStatus(index);
            }
            case 1: {
                FansClubUserTaskBinding taskBinding = (FansClubUserTaskBinding) object;
                return onChangeProgress(index);
            }
            case 2: {
                NameImageBinding nameBinding = (NameImageBinding) object;
                // Only index 0 marks the include changed; any other index returns false, so no
                // rebind is requested.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Sets bit 0x2 for the task include, only when index is 0.
     */
    public final boolean onChangeProgress(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for the recycler include, only when index is 0.
     */
    public final boolean onChangeStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

}
