/*
 * Concrete binding that shows or hides the match layout from the item's observable state and
 * passes the item to its nested header and footer bindings. setItem stores the MatchScrollFragment
 * and sets a dirty bit, while nested binding changes, state changes and invalidateAll set other
 * bits. executeBindings snapshots and clears the bits under a lock, registers the item's
 * observableState so later changes return through onFieldChange, and sets the root's visibility.
 * It then passes the item on and finally runs the header and footer bindings. Lifecycle owner and
 * pending-state queries are forwarded to both nested bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

import app.match.MatchScrollFragment;

public final class VelvoToScrollBinding extends VelvoToBinding {
    /**
     * Five binding slots: the root at 0, the two included layouts at 1 and 2, and the id-mapped
     * views at 3 and 4, all filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    public VelvoToScrollBinding(Object databindingComponent, View view, ConstraintLayout layoutMatch, SVGAImageView svgaMatch, TabHeaderBinding layoutHeader, TextView textView0, TabFooterBinding layoutFooter) {
        super(databindingComponent, view, layoutMatch, svgaMatch, layoutHeader, textView0, layoutFooter);
    }

    /**
     * Bit layout: 1 means the footer changed, 2 the header changed, 4 the item's observable state
     * changed, 8 a new item was set, and 16 everything was invalidated.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchScrollFragment item = Item;
        boolean flag = false;
        int visibilityIntValue = 0;
        // 28 is 4|8|16, so visibility is recomputed only when the state value, the item or
        // everything changed. A header or footer change alone, bit 1 or 2, skips this block.
        if ((dirtyFlags & 28) != 0) {
            ObservableInt observableItem = null;

            if (item != null) {
                observableItem = item.observableState;
            }

            // Registers observableItem as local field 2, so its changes arrive in onFieldChange as
            // localFieldId 2 and set bit 4. With a null item, no observable is watched in that
            // slot.
            updateRegistration(2, observableItem);
            if (observableItem != null) {
                int value = observableItem.get();
                // For example, a state of 1 gives flag true and the layout stays visible. A state
                // of 0 or 2, or a null item, leaves flag false and the layout becomes GONE.
                flag = value == 1;
            }

            if ((dirtyFlags & 28) != 0) {
                if (flag) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // visibilityIntValue starts at 0, which equals View.VISIBLE, so only the hidden case
            // needs an assignment.
            if (!flag) {
                visibilityIntValue = View.GONE;
            }
        }

        if ((dirtyFlags & 28) != 0) {
            this.rootLayout.setVisibility(visibilityIntValue);
        }
        // 24 is 8|16, so the item is pushed to both nested bindings only when it was replaced or
        // everything was invalidated, not when only its state changed.
        if ((dirtyFlags & 24) != 0) {
            layoutHeader.setItem(item);

            layoutFooter.setItem(item);

        }
        // The nested bindings are executed on every pass, so their own pending changes run even
        // when neither mask matched.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutFooter);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding's bits are nonzero or when either nested binding is still
            // dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutFooter.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 16 falls inside both masks, 28 and 24, so the next pass recomputes
            // visibility and re-pushes the item. The nested bindings are invalidated as well.
            mDirtyFlags = 16L;
        }

        this.layoutHeader.invalidateAll();
        this.layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 23 is handled. The value is cast to MatchScrollFragment, which throws
        // ClassCastException on other non-null types, and any other id returns false.
        switch (variableId) {
            case 23 -> {
                setItem((MatchScrollFragment) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the footer, 1 the header, and 2 the
        // observable state registered in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onFooterChanged((TabFooterBinding) object, fieldId);
            case 1:
                return onTabHeaderChanged((TabHeaderBinding) object, fieldId);
            case 2:
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(ObservableInt Item, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 4, which the 28 mask picks up on the
        // next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * For field id 0 this sets bit 2. That bit lies outside both masks, so it only makes
     * hasPendingBindings true, and the nested bindings run anyway.
     */
    public final boolean onTabHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Drops the binding argument and delegates on the field id alone.
     */
    private boolean onTabHeaderChanged(TabHeaderBinding Item, int fieldId) {
        return onTabHeaderChanged(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner as this binding.
        this.layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For field id 0 this sets bit 1, which, like the header bit, lies outside both masks and only
     * marks this binding as pending.
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(TabFooterBinding Item, int fieldId) {
        return onFooterChanged(fieldId);
    }

    @Override
    public final void setItem(MatchScrollFragment Item) {
        // The item is stored before the bit is set, so the scheduled pass reads the new value. Bit
        // 8 lies in both masks, so visibility and the nested items are both refreshed.
        this.Item = Item;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // Notifies listeners under property id 23, the same id setVariable routes here, and then
        // schedules a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    static {
        String[] includes0 = new String[2];
        // each layout name is stored with its last two characters moved to the end; move them back to the front
        int offset0 = 56 - 2 % 56;
        String head0 = "tract_include_fragment_tab_fake_match_scroll_678913868ex".substring(0, offset0);
        includes0[0] = "tract_include_fragment_tab_fake_match_scroll_678913868ex".substring(offset0, 56).concat(head0);
        // The same split is applied to the second name, again at 54.
        int offset1 = 56 - 2 % 56;
        String head1 = "tract_include_fragment_tab_fake_match_scroll_863230780ex".substring(0, offset1);
        includes0[1] = "tract_include_fragment_tab_fake_match_scroll_863230780ex".substring(offset1, 56).concat(head1);
        // @formatter:off
        sIncludes.setIncludes(0, includes0, new int[] {1, 2}, new int[] {R.layout.o_t, R.layout.o_r});
        // @formatter:on
        sViewsWithIds = new SparseIntArray();
        // Views with these two ids go into binding slots 3 and 4, after the included layouts at 1
        // and 2.
        sViewsWithIds.put(R.id.h1l, 3);
        sViewsWithIds.put(R.id.isl, 4);
    }
}
