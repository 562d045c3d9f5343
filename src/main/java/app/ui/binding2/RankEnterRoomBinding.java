/*
 * Concrete data binding for a rank enter-room layout with two included child layouts and no
 * binding variables. The static block builds the include table and the id-to-slot map, and the
 * constructor maps the view tree into seven slots and passes them to the base class. Dirty bits
 * follow the two observed children and a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit includedBinding2 before includedBinding.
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

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class RankEnterRoomBinding extends AnimEffectBaseBinding3  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // the include tags are stored with their last two characters moved to the end
        int startSplit = 47 - 2 % 47;
        String strIdDoub = "tract_include_layout_rank_enter_room_21637123ex";
        String strId = strIdDoub.substring(startSplit, 47) + strIdDoub.substring(0, startSplit);
        int startSplit2 = 49 - 2 % 49;
        String strIdDoub2 = "tract_include_layout_rank_enter_room_1526776741ex";
        String strId2 = strIdDoub2.substring(startSplit2, 49) + strIdDoub2.substring(0, startSplit2);

        // The include under slot 0 fills slot 3, and the include under slot 1, a ConstraintLayout,
        // fills slot 2. Ids jzj, i_d and j04 map to slots 4, 5 and 6: an image, a text and an
        // animation view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {strId}, new int[] {3}, new int[] {R.layout.otw});
        INCLUDES.setIncludes(1, new String[] {strId2}, new int[] {2}, new int[] {R.layout.otr});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.jzj, 4);
        SPARSE_VIEWS.put(R.id.i_d, 5);
        SPARSE_VIEWS.put(R.id.j04, 6);
    }

    /**
     * All bits start set, so the binding is pending until the first invalidateAll. Bits 0x1 and
     * 0x2 track the two observed children, and 0x4 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public RankEnterRoomBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, INCLUDES, SPARSE_VIEWS));
    }
    private RankEnterRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AnimEffectView) bindings[6]
            , (AnimEffectBaseBinding2) bindings[3]
            , (AnimEffectViewBaseBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            );
        // initialize views
        if (includedBinding != null) {
            // Makes this binding the child's container, so the child's changes reach onFieldChange
            // here.
            setContainedBinding(includedBinding);
        }
        if (includedBinding2 != null) {
            setContainedBinding(includedBinding2);
        }
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data-binding library find this binding from its view;
        // invalidateAll then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children must be non-null here, because the full rebind is cascaded into each of
        // them.
        includedBinding2.invalidateAll();
        includedBinding.invalidateAll();
        // rebind binding expressions
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding2.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int p_id, Object p_variable) {
        // No variables are declared, so nothing is stored, yet every id is reported as handled.
        boolean p_updated = true;
        return p_updated;
    }

    @Override
    public final boolean onFieldChange(int p_localFieldId, Object p_object, int p_boundFieldId) {
        // Local field 1 is the AnimEffectViewBaseBinding child; for either field, only bound field
        // id 0 sets a dirty bit.
        switch (p_localFieldId) {
            case 0 :
                return onChangeRankData(p_boundFieldId);
            case 1 :
                return onChangeRankData1((AnimEffectViewBaseBinding) p_object, p_boundFieldId);
        }
        return false;
    }
    public final boolean onChangeRankData(int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeRankData1(AnimEffectViewBaseBinding p_object, int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding2.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

        executeBindingsOn(includedBinding2);
        executeBindingsOn(includedBinding);
    }
}
