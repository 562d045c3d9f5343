/*
 * Binds a ClubUserTask to a row with an avatar image, a name text view and an included header
 * binding, using the fields its base class declares. setVariable stores the task in userModel and
 * sets a dirty bit. executeBindings snapshots and clears the bits, loads the task icon into the
 * avatar image, passes the task to the included binding's bindItem and then flushes that binding.
 * Lifecycle owner, invalidation and pending checks are all forwarded to the included binding.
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

import app.ui.binding.ImageBindingAdapter;
import app.live.model2.ClubUserTask;

import jalsazo.camvideo.live.R;

public final class FansClubUserTaskBinding2 extends ItemBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps R.id.hzz to slot 3, so mapBindings places that view where the constructor casts it to
     * TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 for a change from the included binding, 2 for a new task, 4 for invalidateAll.
     */
    public long mDirtyFlags;

    public FansClubUserTaskBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4,
                sIncludes, sViewsWithIds));
    }

    private FansClubUserTaskBinding2(View view, DataBindingComponent component, Object[] objects) {
        super(component, view,
                (ImageView) objects[1],
                (TextView) objects[3],
                (ItemHeaderBindingBase) objects[2]);
        mDirtyFlags = -1L;
        avatarImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        if (taskPart != null) {
            setContainedBinding(taskPart);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] includeNames = new String[1];
        // the last two characters are moved to the front
        int split = 51 - 2 % 51;
        String head = "tract_include_item_fans_club_user_task_2121936349ex".substring(0, split);
        includeNames[0] = "tract_include_item_fans_club_user_task_2121936349ex".substring(split, 51).concat(head);
        int[] includeIndexes = new int[] {2};
        int[] includeLayouts = new int[] {R.layout.ogc};
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hzz, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ClubUserTask task = this.userModel;

        // Mask 6 means a new task or a full invalidation. A flag of 1 alone reaches only
        // executeBindingsOn below.
        long mask = dirtyFlags & 6L;
        String icon = null;
        if (mask != 0 && task != null) {
            icon = task.getTaskIcon();
        }

        if (mask != 0) {
            ImageBindingAdapter.loadImage(avatarImage, icon, null);
            // bindItem receives the task even when it is null; in that case the icon is loaded as
            // null.
            taskPart.bindItem(task);
        }
        executeBindingsOn(taskPart);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        taskPart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean flag = true;
        // Accepts only id 10. The cast throws ClassCastException if a non-null value is not a
        // ClubUserTask.
        if (10 == fieldId) {
            userModel = (ClubUserTask) value;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        // Local slot 0 is the one slot ItemBaseBinding2 reserves and is typed here as the included
        // binding; field id 0 from it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ItemHeaderBindingBase header = (ItemHeaderBindingBase) value;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskPart.setLifecycleOwner(lifecycleOwner);
    }

}
