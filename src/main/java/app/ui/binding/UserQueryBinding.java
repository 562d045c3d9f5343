package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import strings.StringDecoder;

/**
 * Binding for the user query layout, with four included layouts; each gets its own dirty bit, and
 * this binding keeps one more for a full rebind.
 */
public final class UserQueryBinding extends UserInfoBaseBinding {

    public static final iN_2.aA_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 11 binding slots, the same count passed to dR below, so every index used here
        // must stay within 0..10.
        sIncludes = new iN_2.aA_2(11);
        // Includes in slots 3, 4 and 5 sit under the view in slot 0. The three arrays are read by
        // position and must stay the same length.
        sIncludes.g(
                0,
                new int[] {
                        3,
                        4,
                        5,
                },
                new int[] {
                        R.layout.nef,
                        R.layout.nee,
                        R.layout.neg,
                },
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_query_785091776ex"),
                        StringDecoder.decode("tract_include_activity_user_query_1851755468ex"),
                        StringDecoder.decode("tract_include_activity_user_query_1076827273ex"),
                }
        );
        // The include in slot 2 sits under the view in slot 1.
        sIncludes.g(
                1,
                new int[] {
                        2,
                },
                new int[] {
                        R.layout.neh,
                },
                new String[] {
                        StringDecoder.decode("tract_include_activity_user_query_1188793962ex"),
                }
        );
        // Maps plain view ids to their binding slots (6..10); these slots must not clash with the
        // include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5y, 6);
        sViewsWithIds.put(R.id.kei, 7);
        sViewsWithIds.put(R.id.kuv, 8);
        sViewsWithIds.put(R.id.hw_, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until gO in the constructor
     * replaces the flags with 16.
     */
    public long mDirtyFlags = -1L;
    public UserQueryBinding(View view, cc bindingComponent) {
        this(view, bindingComponent, iN_2.dR(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private UserQueryBinding(View view, cc bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers set up in the static block. Moving a view to another
        // slot means changing both places.
        super(bindingComponent, view, ((EditText) bindings[7]), (EmptyBindingBase) bindings[2], (AbstractGroupBinding) bindings[5], (LinearLayout) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[9], (View) bindings[6], (AbstractTitleBinding2) bindings[3], (AbstractNoteBinding) bindings[4]);
        ImageView emptyView = (ImageView) bindings[10];
        // included layouts point back to this binding as their container
        if (this.headerInclude != null) {
            // Each include gets this binding as its container before gO runs at the end of the
            // constructor.
            this.headerInclude.nz = this;
        }
        if (this.contentInclude != null) {
            this.contentInclude.nz = this;
        }
        // Clears the layout tags so they are not read as binding expressions again.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.nz = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.nz = this;
        }
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.kap, this);
        // Runs last, once every field and back-reference is set.
        gO();
    }

    // clears the dirty flags and runs the included layouts' pending bindings
    @Override
    public final void b2() {
        synchronized(this) {
            // Nothing is read from the flags before they are cleared, because this layout binds no
            // values itself.
            mDirtyFlags = 0;
        }
        this.headerInclude.d1();
        this.headerBinding.d1();
        this.footerBinding.d1();
        this.contentInclude.d1();
    }
    // true while this binding or an included one still has changes to bind
    @Override
    public final boolean bw() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.bw()) {
            return true;
        }
        if (headerBinding.bw()) {
            return true;
        }
        if (footerBinding.bw()) {
            return true;
        }
        if (contentInclude.bw()) {
            return true;
        }
        return false;
    }
    // marks everything dirty and schedules a rebind
    @Override
    public final void gO() {
        synchronized(this) {
            // Bit 16 (0x10) sits above the four per-include bits 1, 2, 4 and 8, so a full rebind
            // is told apart from a single include change.
            mDirtyFlags = 16;
        }
        headerInclude.gO();
        headerBinding.gO();
        footerBinding.gO();
        contentInclude.gO();
        gf();
    }

    // this layout declares no variables, every id is accepted
    @Override
    public final boolean iD(int variableId, Object variable)  {
        return true;
    }

    // sets the dirty flag of the included layout whose observable changed
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryTitle(fieldId);
            case 1 :
                return onChangeQueryHint(fieldId);
            case 2 :
                return onChangeQueryInput(fieldId);
            case 3 :
                // Only field id 0 marks the include as changed; any other id reports no change.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Dirty bit 1 is set for the include in local field 0.
     */
    public final boolean onChangeQueryTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Dirty bit 2 is set for the include in local field 1.
     */
    public final boolean onChangeQueryHint(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Dirty bit 4 is set for the include in local field 2.
     */
    public final boolean onChangeQueryInput(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    // passes the lifecycle owner on to the included layouts
    @Override
    public final void lA(nY lifecycleOwner) {
        // The own lifecycle is set first, then the includes get the same owner.
        super.lA(lifecycleOwner);
        this.headerInclude.lA(lifecycleOwner);
        this.headerBinding.lA(lifecycleOwner);
        this.footerBinding.lA(lifecycleOwner);
        this.contentInclude.lA(lifecycleOwner);
    }
}
