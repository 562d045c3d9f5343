/*
 * Concrete data binding for a floating game-won layout with three included child layouts and no
 * binding variables. The static block builds the include table, with tags returned by
 * StringDecoder.decode, and the id-to-slot map. The constructor maps the view tree into seven
 * slots and passes them to the abstract base. Three dirty bits follow the three observed children,
 * a fourth marks a full rebind, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit the children in the same order: info, score, then rank.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

import strings.StringDecoder;

public final class GameWonFloatBinding extends AbstractGameWonInfoBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // Both tags here belong to includes under slot 0, the root ConstraintLayout; they fill
        // slots 2 and 4 in the same order.
        String[] strIdArr = new String[2];
        strIdArr[0] = StringDecoder.decode("tract_include_view_game_won_float_535114672ex");
        strIdArr[1] = StringDecoder.decode("tract_include_view_game_won_float_186172984ex");
        // Seven slots: 0 is the root ConstraintLayout, and 1 is the LinearLayout whose single
        // include fills slot 3. Ids kuc and igc map to slots 5 and 6, the close button and the
        // title.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, strIdArr, new int[] {2, 4}, new int[] {R.layout.o0o, R.layout.o0j});
        String[] strIdArr1 = new String[1];
        strIdArr1[0] = StringDecoder.decode("tract_include_view_game_won_float_1112288163ex");
        INCLUDES.setIncludes(1, strIdArr1, new int[] {3}, new int[] {R.layout.o0i});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.kuc, 5);
        SPARSE_VIEWS.put(R.id.igc, 6);
    }

    /**
     * All bits start set, so the binding is pending until the first invalidateAll. Bits 0x1, 0x2
     * and 0x4 track the three observed children, and 0x8 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public GameWonFloatBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, INCLUDES, SPARSE_VIEWS));
    }
    private GameWonFloatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageBase2Binding) bindings[2]
            , (ImageView) bindings[5]
            , (TextBaseBinding7) bindings[4]
            , (TightTextView) bindings[6]
            , (TextBase2Binding) bindings[3]
            );
        // initialize views
        if (infoBinding != null) {
            // Makes this binding the child's container, so the child's changes reach onFieldChange
            // here.
            setContainedBinding(infoBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1])
            .setTag(null);
        if (rankBinding != null) {
            setContainedBinding(rankBinding);
        }
        if (scoreBinding != null) {
            setContainedBinding(scoreBinding);
        }
        // Tagging the root lets the data-binding library find this binding from its view;
        // invalidateAll then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // All three children must be non-null here, since each is invalidated so the full rebind
        // reaches every included layout.
        infoBinding.invalidateAll();
        scoreBinding.invalidateAll();
        rankBinding.invalidateAll();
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
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (scoreBinding.hasPendingBindings()) {
            return true;
        }
        if (rankBinding.hasPendingBindings()) {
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
        // Local fields 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Field 2 is the TextBase2Binding
        // child, and only bound field id 0 counts as a change.
        switch (p_localFieldId) {
            case 0 :
                return onChangeWonScore(p_boundFieldId);
            case 1 :
                return onChangeWonInfo(p_boundFieldId);
            case 2 :
                return onChangeWonScore1((TextBase2Binding) p_object, p_boundFieldId);
        }
        return false;
    }
    public final boolean onChangeWonScore(int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeWonInfo(int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeWonScore1(TextBase2Binding p_object, int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        scoreBinding.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

        executeBindingsOn(infoBinding);
        executeBindingsOn(scoreBinding);
        executeBindingsOn(rankBinding);
    }
}
