/*
 * Binds a fifteen-slot fragment layout to RoomFragmentBaseBinding, wiring six included layouts in
 * as child bindings and tracking their changes in one bit mask. The static block describes the
 * includes and the id-mapped views. mapBindings fills the slot array, and the private constructor
 * casts those slots into the base class fields and registers each include as a contained binding.
 * Child observables report through onFieldChange, which sets one bit of mDirtyFlags per child.
 * executeBindings clears the mask and flushes every child, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to all six children in turn.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class PushRoomPreviewBinding3 extends RoomFragmentBaseBinding {

    // region Fields
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids to slot indexes in the bindings array; the constructor passes slot 2 as the
     * overlay view, slot 10 as the close button and slot 11 as the list view.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Bit mask of pending changes: bit n (value 1 << n) marks a change in the child watched as
     * local field n, and 64 marks a full invalidation. It starts at -1 so every bit reads as set
     * until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // endregion

    static {
        // Sized to the fifteen binding slots; only the views at slots 0 and 1 carry includes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);

        // The tag names come from StringResolver and are paired by array position with the target
        // slots and layout resources passed alongside them.
        String[] layoutID = new String[3];
        layoutID[0] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_1638261514ex");
        layoutID[1] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_233104728ex");
        layoutID[2] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_217381178ex");
        // The view at slot 0 holds three includes, whose bindings go to slots 3, 4 and 5 and are
        // inflated from layouts o99, o9g and o9b.
        INCLUDES.setIncludes(0, layoutID, new int[]{3, 4, 5}, new int[]{R.layout.o99, R.layout.o9g, R.layout.o9b});

        String[] footerID = new String[3];
        footerID[0] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_2100962199ex");
        footerID[1] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_900203987ex");
        footerID[2] = StringResolver.decoder.decode("tract_include_fragment_pushroom_preview_1725144845ex");
        // The view at slot 1 holds the other three includes, put in slots 6, 7 and 8.
        INCLUDES.setIncludes(1, footerID, new int[]{6, 7, 8}, new int[]{R.layout.o9a, R.layout.o9i, R.layout.o97});

        VIEWS_BY_ID = new SparseIntArray();

        VIEWS_BY_ID.put(R.id.iyd, 2);

        VIEWS_BY_ID.put(R.id.kr2, 9);
        VIEWS_BY_ID.put(R.id.kq1, 10);
        VIEWS_BY_ID.put(R.id.hwi, 11);

        VIEWS_BY_ID.put(R.id.i70, 12);
        VIEWS_BY_ID.put(R.id.iic, 13);
        VIEWS_BY_ID.put(R.id.ii7, 14);
    }

    // region Constructor
    public PushRoomPreviewBinding3(View _root, DataBindingComponent _bindingComponent) {
        // mapBindings walks the view tree from _root once, using INCLUDES and VIEWS_BY_ID to fill
        // the fifteen-entry array that the private constructor then unpacks.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 15, INCLUDES, VIEWS_BY_ID));
    }

    private PushRoomPreviewBinding3(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // The constructor casts below depend on these indices. Changing an index in INCLUDES or
        // VIEWS_BY_ID means changing the matching cast.
        // The debug and info TextViews at 12 to 14 are cast here but not passed to the base class.
        // Index 2 is passed as the base class's overlayView.
        super(_bindingComponent, _root, (BaseLayoutBinding) bindings[3], (ConstraintLayout) bindings[0], (ViewBinding2) bindings[8], (FrameBaseBinding) bindings[5], (ImageView) bindings[10], (ImageItemBinding8) bindings[6], (RecyclerView) bindings[11], (ScrollPanelBinding) bindings[4], (ConstraintLayout) bindings[1], (RecyclerPanelBinding) bindings[7], (View) bindings[2]);
        // Slots 0 and 1 are cast again here only so their tags can be cleared below.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout bottomPanel = (ConstraintLayout) bindings[1];
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // Registering an include as contained ties its rebinds to this parent binding; each
            // one is registered only when present.
            setContainedBinding(headerBinding);
        }

        // Clears the tag that mapBindings used to find this view.
        contentLayout.setTag(null);
        ViewDataBinding userBinding = this.userInfoBinding;
        if (userBinding != null) {
            setContainedBinding(userBinding);
        }

        ViewDataBinding frameBindingBase = this.frameBinding;
        if (frameBindingBase != null) {
            setContainedBinding(frameBindingBase);
        }

        ViewDataBinding footerBindingBase = this.footerBinding;
        if (footerBindingBase != null) {
            setContainedBinding(footerBindingBase);
        }

        ViewDataBinding bottomBindingBase = this.bottomBinding;
        if (bottomBindingBase != null) {
            setContainedBinding(bottomBindingBase);
        }

        bottomPanel.setTag(null);
        ViewDataBinding giftBindingBase = this.giftBinding;
        if (giftBindingBase != null) {
            setContainedBinding(giftBindingBase);
        }

        // Stores this binding on the root under R.id.dataBinding, so the library can hand the same
        // instance back for this view.
        final int BINDINGS_ID = R.id.dataBinding;
        _root.setTag(BINDINGS_ID, this);
        // Marks everything dirty, so the first pass performs a full rebind.
        this.invalidateAll();
    }
    // endregion

    // region executeBindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the children run, so a change reported
            // during this pass sets a fresh bit that a later pass will see.
            this.mDirtyFlags = 0L;
        }

        // No expressions of its own are evaluated here; the pass only flushes each of the six
        // includes, in this order.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.bottomBinding);
        executeBindingsOn(this.frameBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.giftBinding);
        executeBindingsOn(this.userInfoBinding);
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; then the children are asked in turn, and
            // the first one with pending work ends the search.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }

        if (this.frameBinding.hasPendingBindings()) {
            return true;
        }

        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }

        if (this.giftBinding.hasPendingBindings()) {
            return true;
        }

        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds bits, dropping earlier ones; executeBindings never reads
            // which bits are set, so nothing is lost.
            this.mDirtyFlags = 64L;
        }

        this.headerBinding.invalidateAll();

        this.bottomBinding.invalidateAll();
        this.frameBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.giftBinding.invalidateAll();

        this.userInfoBinding.invalidateAll();

        // Asks the library to schedule executeBindings once the children have been invalidated.
        this.requestRebind();
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ignores both arguments and reports every variable as handled.
        return true;
    }
    // endregion

    // region jc
    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // localFieldID is the index of the watched child. Each case accepts only fieldID 0 and
        // sets bit 1 << localFieldID; for example, case 3 sets 8 through onChange3. Any other id
        // or field returns false, meaning no rebind is needed.
        switch (localFieldID) {
            case 0:
                ViewBinding2 uc = (ViewBinding2) observable;
                return this.onChange0(fieldID);

            case 1:
                ScrollPanelBinding sc = (ScrollPanelBinding) observable;
                return this.onChange1(fieldID);

            case 4:
                BaseLayoutBinding hc = (BaseLayoutBinding) observable;
                return this.onChange4(fieldID);

            case 3:
                ImageItemBinding8 fb = (ImageItemBinding8) observable;
                return this.onChange3(fieldID);

            case 5:
                RecyclerPanelBinding gb = (RecyclerPanelBinding) observable;
                // Case 5 is handled inline under the same rule: fieldID 0 sets bit 32 and returns
                // true.
                boolean result = true;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else {
                    result = false;
                }
                return result;

            case 2:
                FrameBaseBinding frameBinding = (FrameBaseBinding) observable;
                return this.onChange2(fieldID);
        }

        return false;
    }
    // endregion

    // region setLifecycleOwner
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        frameBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        giftBinding.setLifecycleOwner(lifecycleOwner);
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks the header child, local field 4, with bit 16 when its field 0 changes; other fields
     * are ignored.
     */
    public final boolean onChange4(int fieldID) {
        if (fieldID != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;

                return true;
            }
        }
    }

    /**
     * Marks the footer child, local field 3, with bit 8.
     */
    public final boolean onChange3(int fieldID) {
        if (fieldID != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;

                return true;
            }
        }
    }

    /**
     * Marks the bottom child, local field 1, with bit 2.
     */
    public final boolean onChange1(int fieldID) {
        if (fieldID != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        }
    }

    /**
     * Marks the user info child, local field 0, with bit 1.
     */
    public final boolean onChange0(int fieldID) {
        if (fieldID != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    /**
     * Marks the frame child, local field 2, with bit 4.
     */
    public final boolean onChange2(int fieldID) {
        if (fieldID != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;

                return true;
            }
        }
    }
    // endregion
}
