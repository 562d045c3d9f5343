/*
 * Binds a fourteen-slot layout to RoomFansRankBaseBinding, with three included layouts as child
 * bindings. The static tables place the item and header includes inside the root and the footer
 * include inside the LinearLayout at slot 1, and map nine ids to slots 5 to 13. The private
 * constructor casts those slots into the base class and registers the includes. onFieldChange
 * raises one bit per include, and executeBindings clears the mask and flushes the item, header and
 * footer in that order. invalidateAll, hasPendingBindings and setLifecycleOwner walk the same
 * three children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class RoomFansRankListBinding2 extends RoomFansRankBaseBinding {

    // region Fields
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Bit mask: 1, 2 and 4 mark the item, footer and header includes, and 8 marks a full
     * invalidation. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // endregion

    static {
        // Six entries, covering the root, the LinearLayout and the slots they contain.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);

        String[] headerID = new String[2];
        headerID[0] = StringResolver.decoder.decode("tract_include_fragment_room_fans_rank_list_942160564ex");
        headerID[1] = StringResolver.decoder.decode("tract_include_fragment_room_fans_rank_list_504298344ex");
        // The root at slot 0 holds two includes: slot 2 from layout o9x, cast to
        // RecyclerBindingBase, and slot 3 from o9r, cast to ProfileCardBindingBase.
        INCLUDES.setIncludes(0, headerID, new int[]{2, 3}, new int[]{R.layout.o9x, R.layout.o9r});

        String[] footerID = new String[1];
        footerID[0] = StringResolver.decoder.decode("tract_include_fragment_room_fans_rank_list_807634955ex");
        // The LinearLayout at slot 1 holds the footer include, at slot 4 from layout o9w.
        INCLUDES.setIncludes(1, footerID, new int[]{4}, new int[]{R.layout.o9w});

        VIEWS_BY_ID = new SparseIntArray();

        // i37 lands in slot 5, which becomes countText; the fans_rank ids fill slots 6 to 13 in
        // the order the base constructor takes them.
        VIEWS_BY_ID.put(R.id.i37, 5);
        VIEWS_BY_ID.put(R.id.fans_rank_empty_button, 6);
        VIEWS_BY_ID.put(R.id.fans_rank_hint, 7);
        VIEWS_BY_ID.put(R.id.fans_rank_num_text, 8);
        VIEWS_BY_ID.put(R.id.fans_rank_not_ranked, 9);
        VIEWS_BY_ID.put(R.id.fans_rank_icon, 10);
        VIEWS_BY_ID.put(R.id.fans_rank_age_text, 11);
        VIEWS_BY_ID.put(R.id.fans_rank_level_icon, 12);
        VIEWS_BY_ID.put(R.id.fans_rank_coins_text, 13);
    }

    // region Constructor
    public RoomFansRankListBinding2(View _root, DataBindingComponent _bindingComponent) {
        // mapBindings fills fourteen slots from one walk of the view tree.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 14, INCLUDES, VIEWS_BY_ID));
    }

    private RoomFansRankListBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot 3 is passed first as the header and slot 2 third as the item include; the argument
        // order follows the base constructor, not the slot order.
        super(_bindingComponent, _root, (ProfileCardBindingBase) bindings[3], (LinearLayout) bindings[1], (RecyclerBindingBase) bindings[2], (TextView) bindings[5], (TextBindingBaseD) bindings[4], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (View) bindings[9], (android.widget.ImageView) bindings[10], (TextView) bindings[11], (android.widget.ImageView) bindings[12], (TextView) bindings[13]);
        LinearLayout listLayout = (LinearLayout) bindings[1];
        ConstraintLayout coreLayout = (ConstraintLayout) bindings[0];
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        // Clears the tags that mapBindings used to find these two views.
        listLayout.setTag(null);
        coreLayout.setTag(null);
        ViewDataBinding itemBindingBase = this.itemBinding;
        if (itemBindingBase != null) {
            setContainedBinding(itemBindingBase);
        }

        ViewDataBinding footerBindingBase = this.footerBinding;
        if (footerBindingBase != null) {
            setContainedBinding(footerBindingBase);
        }

        final int BINDINGS_ID = R.id.dataBinding;
        // Stores this binding on the root under R.id.dataBinding so the library can return it for
        // this view.
        _root.setTag(BINDINGS_ID, this);
        this.invalidateAll();
    }
    // endregion

    // region executeBindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a change during the flush sets a
            // new bit.
            this.mDirtyFlags = 0L;
        }

        // Flushes only the includes; no expressions of this binding are evaluated.
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; then each include is asked in turn, and the first with
            // pending work returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }

        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the three child bits (1, 2, 4), so it marks a full invalidation.
            this.mDirtyFlags = 8L;
        }

        this.itemBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();

        // Schedules executeBindings through the library after the children are invalidated.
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
        // localFieldID 0 is the item include (bit 1), 1 the footer (bit 2) and 2 the header (bit
        // 4); each accepts only fieldID 0. Other ids return false.
        switch (localFieldID) {
            case 0:
                RecyclerBindingBase bl = (RecyclerBindingBase) observable;
                return this.onChange0(fieldID);

            case 1:
                TextBindingBaseD footerBinding = (TextBindingBaseD) observable;
                return this.onChange1(fieldID);

            case 2:
                ProfileCardBindingBase hc = (ProfileCardBindingBase) observable;
                // The header case is handled inline: fieldID 0 sets bit 4 and returns true, and
                // any other field returns false.
                boolean result = true;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    result = false;
                }
                return result;
        }

        return false;
    }
    // endregion

    // region setLifecycleOwner
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so its observers share this binding's lifecycle.
        itemBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 1 for the item include when its field 0 changes.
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
     * Sets bit 2 for the footer include when its field 0 changes.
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
    // endregion
}
