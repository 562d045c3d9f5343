/*
 * Concrete data binding for a game rank settlement list layout with two included child layouts and
 * no binding variables. The static block builds the include table and the id-to-slot map, and the
 * constructor maps the view tree into five slots and passes them to the abstract base. Dirty flags
 * then track the two children: a child change sets a bit, invalidateAll marks a full rebind and
 * cascades to both children, and executeBindings clears the bits and runs each child's bindings in
 * order.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GameRankSettleListBinding extends AbstractRankSettleBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // the include tags are stored with their last two characters moved to the end
        int startSplit = 52 - 2 % 52;
        String strIdDoub = "tract_include_view_game_rank_settle_list_229269014ex";
        String strId = strIdDoub.substring(startSplit, 52) + strIdDoub.substring(0, startSplit);
        int startSplit2 = 53 - 2 % 53;
        String strIdDoub2 = "tract_include_view_game_rank_settle_list_1772521236ex";
        String strId2 = strIdDoub2.substring(startSplit2, 53) + strIdDoub2.substring(0, startSplit2);

        // Both includes sit under slot 0, the root ConstraintLayout, and fill slots 1 and 2. Ids
        // iil and icm map to slots 3 and 4, the title text and the click area.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] {strId, strId2}, new int[] {1, 2}, new int[] {R.layout.o0l, R.layout.o0k});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.iil, 3);
        SPARSE_VIEWS.put(R.id.icm, 4);
    }

    /**
     * All bits start set, so the binding is pending until the first invalidateAll. Bits 0x1 and
     * 0x2 track the two observed children, and 0x4 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public GameRankSettleListBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, INCLUDES, SPARSE_VIEWS));
    }
    private GameRankSettleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageBackgroundBaseBinding) bindings[1]
            , (RecyclerBaseBinding3) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // initialize views
        if (tabBinding != null) {
            // Makes this binding the child's container, so the child's changes are reported here.
            setContainedBinding(tabBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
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
        // Cascades the full rebind into both children; both must be non-null here.
        tabBinding.invalidateAll();
        listBinding.invalidateAll();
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
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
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
        // Local field 1 is the RecyclerBaseBinding3 child; for either field, only bound field id 0
        // sets a dirty bit.
        switch (p_localFieldId) {
            case 0 :
                return onChangeSettleItems(p_boundFieldId);
            case 1 :
                return onChangeSettleItems1((RecyclerBaseBinding3) p_object, p_boundFieldId);
        }
        return false;
    }
    public final boolean onChangeSettleItems(int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSettleItems1(RecyclerBaseBinding3 p_object, int p_boundFieldId) {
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
        tabBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

        executeBindingsOn(tabBinding);
        executeBindingsOn(listBinding);
    }
}
