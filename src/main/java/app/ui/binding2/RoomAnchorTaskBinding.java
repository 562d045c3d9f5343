/*
 * Binds a room anchor task row with a container, badge icon, progress bar and one included
 * NameTextBinding4, and has no variables of its own. The constructor maps four views, hands them
 * to PkScoreBaseBinding and registers the include as a child. executeBindings only clears its bits
 * and runs the include. Dirty bits: 0x1 include changed, 0x2 full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final
class RoomAnchorTaskBinding extends PkScoreBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayoutList = new String[1];
        // moves the last two characters of the stored tag to the front
        int strLen = 47 - 2 % 47;
        String str = "tract_include_view_room_anchor_task_176459805ex".substring(0, strLen);
        includeLayoutList[0] = "tract_include_view_room_anchor_task_176459805ex".substring(strLen, 47).concat(str);
        // The single include sits under the root in slot 0 and lands in slot 1.
        sIncludes.setIncludes(0,
            includeLayoutList,
            new int[] {1},
            new int[] {R.layout.oyu});
        // Slots 2 and 3 are found by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jvu, 2);
        sViewsWithIds.put(R.id.hma, 3);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2 and invalidates the include so it rebinds too.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the include, is handled; fieldId 0 sets bit 0x1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        NameTextBinding4 Include = (NameTextBinding4) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }
    public RoomAnchorTaskBinding(Object baseViewDataBinding,
            View root, ConstraintLayout container1,
                  ImageView badgeIcon, ProgressBar progressBar,
                  NameTextBinding4 Include) {
        super(baseViewDataBinding, root ,container1, badgeIcon, progressBar, Include);
    }

    public RoomAnchorTaskBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, RoomAnchorTaskBinding.sIncludes, RoomAnchorTaskBinding.sViewsWithIds));
    }

    private RoomAnchorTaskBinding(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot mapping: 0 container, 1 include, 2 badge icon, 3 progress bar.
        this(component, view, (ConstraintLayout) boundViews[0], (ImageView) boundViews[2], (ProgressBar) boundViews[3], (NameTextBinding4) boundViews[1]);
        // Replaced by 0x2 when invalidateAll runs at the end.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        ViewDataBinding includedNameText = this.include;
        if(includedNameText != null) {
          setContainedBinding(includedNameText);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
