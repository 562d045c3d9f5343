/*
 * Concrete binding for a tab screen layout. The static block registers two included layouts and
 * two views found by id. The public constructor maps the inflated tree into a six-slot array and
 * hands the slots to the base class, then clears inflation tags, adopts the included bindings and
 * schedules a first rebind. One mDirtyFlags bitmask is shared by onFieldChange, invalidateAll and
 * executeBindings: change notifications set a bit, and executeBindings clears the mask and runs
 * both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

import androidx.databinding.ViewDataBinding;

public final class PartyTabBinding extends TabHostBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // include tags are rebuilt from their stored, rotated form
        String[] includeTags = new String[2];
        // % binds tighter than -, so split is 48 - 2 = 46. For the 48-character stored string, the
        // tag becomes its last two characters followed by its first 46; the same holds for the
        // second tag.
        int split = 48 - 2 % 48;
        String head = "tract_include_fragment_tab_party_v2_1110172955ex".substring(0, split);
        includeTags[0] = "tract_include_fragment_tab_party_v2_1110172955ex".substring(split, 48).concat(head);
        int split1 = 48 - 2 % 48;
        String head1 = "tract_include_fragment_tab_party_v2_1701978001ex".substring(0, split1);
        includeTags[1] = "tract_include_fragment_tab_party_v2_1701978001ex".substring(split1, 48).concat(head1);
        // Both includes sit inside the view in slot 1, and their bindings land in slots 2 and 3 of
        // the mapped array, paired in order with the two layout resources.
        sIncludes.setIncludes(1
            , includeTags
            , new int[] {2, 3}
            , new int[] {R.layout.o8p, R.layout.o8m});
        // Views found by id go to slots 4 and 5, after the root in slot 0, the include parent in
        // slot 1 and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5s, 4);
        sViewsWithIds.put(R.id.ivf, 5);
    }

    public PartyTabBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns an array sized 6, so every slot index
        // registered above must stay below 6.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartyTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (SwipeRefreshBinding2) bindings[2]
                , (TabLayout) bindings[4]
                , (TextHintBinding) bindings[3]
                , (ViewPager2) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that data binding used to find this view while mapping, as was just done
        // for the root in slot 0.
        this.rootLayout.setTag(null);
        // Each included binding is registered as a child of this one. The null checks skip an
        // include that the mapped tree did not contain.
        if (this.refreshHeader != null) {
            setContainedBinding(this.refreshHeader);
        }
        if (this.tabsContent != null) {
            setContainedBinding(this.tabsContent);
        }
        // Stores this binding on the root view under the dataBinding id, so a later lookup from
        // that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1 or 0x2 change bit. Both children are then
                // invalidated, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        refreshHeader.invalidateAll();
        tabsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the children are asked
            // only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshHeader.hasPendingBindings()) {
            return true;
        }
        if (tabsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so setting a variable on this binding
        // never changes its views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(refreshHeader);
        executeBindingsOn(tabsContent);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeTabsContent (bit 0x1), and local field 1 sets 0x2 inline.
        // Only fieldId 0 marks anything dirty; every other combination returns false, so no rebind
        // is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeTabsContent(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTabsContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner as this binding, so any lifecycle-aware observation
        // inside them follows one lifecycle.
        this.refreshHeader.setLifecycleOwner(lifecycleOwner);
        this.tabsContent.setLifecycleOwner(lifecycleOwner);
    }

    // one bit per included binding; the highest bit marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
